/*
 * Bottom-anchored dialog offering three other apps. Each row opens its package through
 * AppUtils.openApp, records a tracking event, then closes the dialog. onCreate inflates the
 * binding, wires the three rows and applies BaseDialog's bottom layout.
 */
package com.mg.subtitle.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.app.base.EventTracker;
import com.mg.subtitle.utils.AppUtils;
import com.mg.yurao.R;
import com.mg.yurao.databinding.AdListDialogBinding;

public class AdListDialog extends BaseDialog {
    private final Context context;
    private AdListDialogBinding binding;

    public AdListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    private void onChatClick(View v) {
        AppUtils.openApp(context,"com.mg.chat");
        EventTracker.trackEvent(context,"ad_chat_click");
        dismiss();
    }

    private void onSubtitleClick(View v) {
        AppUtils.openApp(context,"com.mg.subtitle.google");
        EventTracker.trackEvent(context,"ad_subtitle_click");
        dismiss();
    }

    private void onScreenClick(View v) {
        AppUtils.openApp(context,"com.screen.translate.google");
        EventTracker.trackEvent(context,"ad_screen_click");
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with the dialog Context's inflater and then set as the content; binding exists
        // only after onCreate has run.
        binding = DataBindingUtil.inflate(mInflater, R.layout.ad_list_dialog, null, true);

        setContentView(binding.getRoot());
        binding.adViewLayout.setOnClickListener(this::onChatClick);
        binding.subtitleViewLayout.setOnClickListener(this::onSubtitleClick);
        binding.screenViewLayout.setOnClickListener(this::onScreenClick);
        // Gives the window full screen width in portrait and the landscape ratio otherwise,
        // anchored to the bottom and cancelable by a touch outside.
        setBottomLayout();

    }
}
