/*
 * A confirm/cancel dialog that shows one string resource as its tip and relabels its buttons as a
 * settings shortcut and a cancel. The text is fixed at construction, while the listener can be set
 * at any time before confirm is tapped; onCreate wires both buttons when the dialog is first
 * shown.
 */
package com.mg.translation.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mg.translation.R;

/**
 * Explains why the overlay permission is needed before the settings page opens. Confirm hands over
 * to the listener, which closes the dialog; cancel only closes it.
 */
public class FloatPermissionDialog extends Dialog {
    /**
     * String resource shown in the tip view; the public constructor supplies the overlay text and
     * subclasses supply their own.
     */
    private final int messageRes;
    private OnTipConfirmedListener listener;

    public interface OnTipConfirmedListener {
        void onTipConfirmed();
    }

    public FloatPermissionDialog(@NonNull Context context, int themeResId) {
        this(context, themeResId, R.string.float_permission_tips_str);
    }

    protected FloatPermissionDialog(@NonNull Context context, int themeResId, int messageRes) {
        super(context, themeResId);
        this.messageRes = messageRes;
    }

    public void setOnTipConfirmedListener(OnTipConfirmedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_dialog);
        ((TextView) findViewById(R.id.tip_textview)).setText(messageRes);
        ((TextView) findViewById(R.id.comfirm_textview)).setText(R.string.permission_go_setting_str);
        ((TextView) findViewById(R.id.cancel_textview)).setText(R.string.cancel);
        findViewById(R.id.cancel_textview).setOnClickListener(v -> dismiss());
        // With a listener set the dialog stays open, so the listener must dismiss it; without one,
        // confirm acts like cancel.
        findViewById(R.id.comfirm_textview).setOnClickListener(v -> {
            if (listener != null) {
                listener.onTipConfirmed();
            } else {
                dismiss();
            }
        });
    }
}
