/*
 * Toast-like view that shows a message and asks its owner to remove it through DestroyListener,
 * either after 3 seconds or on a tap. The view never removes itself; the listener does.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.TranslationToastBinding;

public class TranslationToastView extends LinearLayout {

    public TranslationToastView(Context context, String msg, DestroyListener listener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TranslationToastBinding binding = DataBindingUtil.inflate(inflater, R.layout.translation_toast_view, this, true);
        // After a tap the main-looper timer still fires, so onDestroy can run twice and the
        // listener has to tolerate that. The timer callback always runs on the UI thread.
        binding.toastMessage.setText(msg);

        // 延迟3秒自动移除视图
        new Handler(Looper.getMainLooper()).postDelayed(() -> dismissAfterDelay(listener), 3000);

        // 点击视图后移除它
        this.setOnClickListener((v) -> onClickDismiss(listener, v));
    }

    /**
     * Static and captures only the listener, so the timer closure holds no reference to the view.
     * A null listener makes both taps and the timer do nothing.
     */
    private static void onClickDismiss(DestroyListener listener, View v) {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    private static void dismissAfterDelay(DestroyListener listener) {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    /**
     * Implemented by the owner to take the view off screen.
     */
    public interface DestroyListener {
        public void onDestroy();
    }
}
