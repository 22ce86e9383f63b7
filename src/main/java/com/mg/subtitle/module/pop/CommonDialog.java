/*
 * Shows a confirm/cancel prompt built from activity_common_dialog and reports the choice through
 * CommonDialogListener. Views are bound only in onCreate, which AlertDialog runs on first show or
 * create, so the text and style setters change nothing before that. Callers set the listener, show
 * the dialog, then apply texts or the single-button style. Either button closes the dialog before
 * calling back.
 */
package com.mg.subtitle.module.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.mg.yurao.R;

public class CommonDialog extends AlertDialog {

    TextView tipTextView;
    TextView confirmTextView;
    TextView cancelTextView;
    private View spaceView;//空格View，用来适配不同的样式

    private CommonDialogListener listener; //点击事件回调

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Dismisses first, then notifies; with no listener set, the click only closes the dialog.
     */
    private void onCancelClicked(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Same order as cancel: dismiss, then onConfirm if a listener is set.
     */
    private void onConfirmClicked(View view) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * The null checks turn a call made before onCreate into a silent no-op rather than a crash,
     * and the texts are not kept for later.
     */
    public void setConfirmAndCancelText(String confirmText, String cancelText) {
        if (confirmTextView != null) {
            confirmTextView.setText(confirmText);
        }
        if (cancelTextView != null) {
            cancelTextView.setText(cancelText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_dialog);
        tipTextView = findViewById(R.id.tip_textview);
        confirmTextView = findViewById(R.id.comfirm_textview);
        cancelTextView = findViewById(R.id.cancel_textview);
        spaceView = findViewById(R.id.space_view);
        // Looks the cancel view up again; it is the same view already held in cancelTextView.
        findViewById(R.id.cancel_textview).setOnClickListener(this::onCancelClicked);
        confirmTextView.setOnClickListener(this::onConfirmClicked);
    }

    /**
     * GONE (unlike INVISIBLE) frees the space of the cancel view and spacer, and the confirm view
     * takes the bottom_bottom_bg background.
     */
    public void setSingleButtonStyle() {
        if (cancelTextView != null) {
            cancelTextView.setVisibility(View.GONE);
        }
        if (spaceView != null) {
            spaceView.setVisibility(View.GONE);
        }
        if (confirmTextView != null) {
            confirmTextView.setBackgroundResource(R.drawable.bottom_bottom_bg);
        }
    }


    public void setCancelText(String cancelText) {
        if (cancelTextView != null) {
            cancelTextView.setText(cancelText);
        }
    }

    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }

    public void setTipText(String tipText) {
        if (tipTextView != null) {
            tipTextView.setText(tipText);
        }
    }

    public void setConfirmText(String confirmText) {
        if (confirmTextView != null) {
            confirmTextView.setText(confirmText);
        }
    }

    /**
     * Both callbacks run after dismiss() has been called, from the click handler on the UI thread.
     */
    public interface CommonDialogListener {
        void onConfirm();

        void onCancel();
    }
}
