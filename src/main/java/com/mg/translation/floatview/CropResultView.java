/*
 * Shows one text result in a styled box and reports back once that text has been laid out. The
 * constructor stores the text and both listeners, then initView inflates the layout, applies
 * background, alpha and text size from AppUtils, subscribes four LiveEventBus observers and calls
 * updateText. Each later setResultList takes the same updateText path, which posts finishDisplay
 * on a main-thread handler so the size listener gets the measured height before the dismiss
 * listener runs. The observers restyle the box live when those settings change and are
 * unsubscribed in onDetachedFromWindow.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.AppUtils;
import com.mg.translation.R;
import com.mg.translation.databinding.CropResultBinding;
import com.mg.translation.utils.EventKeys;

public class CropResultView extends LinearLayout {
    private CropResultBinding binding;
    private Context context;
    private String text;
    /**
     * Main-looper handler that carries the delayed finishDisplay; its queue is cleared on every
     * updateText so only the latest post survives.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SizeChangedListener sizeListener;
    private DismissListener dismissListener;
    private float touchX, touchY;
    private int lastWidth, lastHeight;

    public interface SizeChangedListener {
        void onSizeChanged(int realHeight);
    }

    public interface DismissListener {
        void onDismiss();
    }

    public CropResultView(Context context, String text, SizeChangedListener sizeListener, DismissListener dismissListener) {
        super(context);
        this.sizeListener = sizeListener;
        this.dismissListener = dismissListener;
        this.text = text;
        initView(context);
    }

    /**
     * Background and alpha events share one body: setBackgroundResource installs a new drawable,
     * so alpha set on the previous one would not carry over and must be applied again right after.
     * The posted string is ignored and the current values are read from AppUtils.
     */
    private Observer<String> backgroundObserver = new Observer<String>(){
        @Override
        public void onChanged(String s) {
            binding.resultLayout.setBackgroundResource(AppUtils.getResultItemBg(AppUtils.getResultBackgroundColor(context), true));
            binding.resultLayout.getBackground().setAlpha(AppUtils.getResultAlpha(context));
        }
    };
    private Observer<String> alphaObserver = new Observer<String>(){
        @Override
        public void onChanged(String s) {
            binding.resultLayout.setBackgroundResource(AppUtils.getResultItemBg(AppUtils.getResultBackgroundColor(context), true));
            binding.resultLayout.getBackground().setAlpha(AppUtils.getResultAlpha(context));
        }
    };
    private Observer<String> textSizeObserver = new Observer<String>(){
        @Override
        public void onChanged(String s) {
            binding.resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppUtils.getResultTextSize(context));
        }
    };
    private Observer<String> textColorObserver = new Observer<String>(){
        @Override
        public void onChanged(String s) {
            int color = AppUtils.getResultItemColor(context, AppUtils.getResultTextColor(context));
            binding.resultText.setTextColor(color);
        }
    };
    /**
     * Applies the current text color, trims surrounding whitespace only when the text is non-empty
     * (null or empty is set as is), shows the text, then schedules finishDisplay.
     */
    private void updateText() {
        int color = AppUtils.getResultItemColor(context, AppUtils.getResultTextColor(context));
        binding.resultText.setTextColor(color);
        if (!TextUtils.isEmpty(text)) {
            //去除前后空格
            text = text.trim();
        }
        binding.resultText.setText(text);
        // Cancelling pending callbacks first means rapid successive updates produce one report,
        // for the last text.
        handler.removeCallbacksAndMessages(null);
        // getHeight() reflects the last layout pass, so reading it 20 ms later instead of inline
        // gives layout with the new text a chance to run first.
        handler.postDelayed(() -> finishDisplay(), 20);
    }

    /**
     * The height is reported before the dismiss callback; either listener may be null and is then
     * skipped.
     */
    private void finishDisplay() {
        if (sizeListener != null) {
            sizeListener.onSizeChanged(getHeight());
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * observeForever ties these to no lifecycle, so they stay active until onDetachedFromWindow
     * removes them with the same keys.
     */
    public void registerObservers() {
        LiveEventBus.get(EventKeys.RESULT_BACKGROUND_CHANGE, String.class).observeForever(backgroundObserver);
        LiveEventBus.get(EventKeys.RESULT_ALPHA_CHANGE, String.class).observeForever(alphaObserver);
        LiveEventBus.get(EventKeys.RESULT_TEXT_SIZE_CHANGE, String.class).observeForever(textSizeObserver);
        LiveEventBus.get(EventKeys.RESULT_TEXT_COLOR_CHANGE, String.class).observeForever(textColorObserver);
    }

    /**
     * Inflation has to come first because the styling, all four observers and updateText
     * dereference binding.
     */
    public void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.crop_result_view, this, true);

        binding.resultLayout.setBackgroundResource(AppUtils.getResultItemBg(AppUtils.getResultBackgroundColor(context), true));
        binding.resultLayout.getBackground().setAlpha(AppUtils.getResultAlpha(context));
        binding.resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppUtils.getResultTextSize(context));
        registerObservers();
        updateText();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get(EventKeys.RESULT_BACKGROUND_CHANGE, String.class).removeObserver(backgroundObserver);
        LiveEventBus.get(EventKeys.RESULT_ALPHA_CHANGE, String.class).removeObserver(alphaObserver);
        LiveEventBus.get(EventKeys.RESULT_TEXT_SIZE_CHANGE, String.class).removeObserver(textSizeObserver);
        LiveEventBus.get(EventKeys.RESULT_TEXT_COLOR_CHANGE, String.class).removeObserver(textColorObserver);
    }

    /**
     * Replaces the shown text and reruns updateText, so each call ends in a fresh size report
     * followed by the dismiss callback.
     */
    public void setResultList(String text) {
        this.text = text;
        updateText();
    }
}
