/*
 * Draws translated sentences in an overlay window that stays above other apps and never takes key
 * focus. The constructor wires the option buttons and applies the stored style once. show() adds
 * the window and subscribes one shared observer to the style events, and dismiss() undoes both, so
 * the two must be paired. Every style change reruns applyStyle, which restyles the list background
 * and makes the adapter rebind each row from the current prefs.
 */
package com.mg.translation.floatview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.base.AppUtils;
import com.app.base.PreferenceHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.vo.TranslateResultVO;
import com.mg.translation.R;
import com.mg.translation.databinding.SpeedResultBinding;
import com.mg.translation.utils.EventKeys;

/**
 * The floating window of live translation: one row per sentence (source and translation), styled
 * from the result prefs and following their change events. Add and minus change the text size,
 * move drags the window, settings asks the owner to open the settings panel.
 */
public class SpeedResultView extends LinearLayout {
    /**
     * Bounds for the result text size; changeTextSize clamps every step into this range.
     */
    private static final int MIN_TEXT_SIZE = 10;
    private static final int MAX_TEXT_SIZE = 40;
    /**
     * Each event here restyles the window; the same observer is added for each one in show and
     * removed for each one in dismiss.
     */
    private static final String[] STYLE_EVENTS = {EventKeys.RESULT_BACKGROUND_CHANGE, EventKeys.RESULT_TEXT_COLOR_CHANGE,
            EventKeys.RESULT_ALPHA_CHANGE, EventKeys.RESULT_TEXT_SIZE_CHANGE, EventKeys.EVENT_SOURCE_SHOW_CHANGED,
            EventKeys.EVENT_HIDE_OPTION_CHANGED};

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final SpeedResultBinding binding;
    private final ResultAdapter adapter = new ResultAdapter();
    /**
     * One observer instance, so removeObserver in dismiss finds what show added; the posted value
     * is ignored.
     */
    private final Observer<String> styleObserver = s -> applyStyle();
    private final OnSettingClickListener listener;
    /**
     * Last raw screen position of a touch on the move handle, updated on every event so each move
     * adds only the distance since the previous one.
     */
    private float touchX;
    private float touchY;

    public SpeedResultView(Context context, OnSettingClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Inflates the layout into this view, so this LinearLayout is what the window manager
        // shows.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.speed_result_view, this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.optionAddView.setOnClickListener(v -> changeTextSize(1));
        binding.optionMinusView.setOnClickListener(v -> changeTextSize(-1));
        binding.optionSettingView.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onSettingClick();
            }
        });
        binding.optionMoveView.setOnTouchListener(this::onMoveTouch);
        // Style is applied before show, so the first frame already uses the stored prefs.
        applyStyle();
    }

    /** Adds the window over other apps, across the top of the screen. */
    public void show() {
        // Overlay windows use TYPE_APPLICATION_OVERLAY from Android O on; older versions use
        // TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Starts a quarter of the way down: on a display 2400 px tall, y is 600.
        params.y = getResources().getDisplayMetrics().heightPixels / 4;
        windowManager.addView(this, params);
        for (String event : STYLE_EVENTS) {
            LiveEventBus.get(event, String.class).observeForever(styleObserver);
        }
    }

    public void dismiss() {
        for (String event : STYLE_EVENTS) {
            LiveEventBus.get(event, String.class).removeObserver(styleObserver);
        }
        // Removing a view that is not attached throws, so the window is removed only when it is
        // attached.
        if (isAttachedToWindow() || getParent() != null) {
            windowManager.removeViewImmediate(this);
        }
    }

    /** Shows a finished sentence; in one-line (subtitle) mode only the newest one stays. */
    public void addResult(TranslateResultVO result) {
        // In subtitle mode the list is emptied before adding, so it holds exactly one sentence;
        // otherwise it grows with every result.
        if (PreferenceHelper.getInstance(context).getBoolean("SUBTITLE_RESULT_SHOW_KEY", false)) {
            adapter.getData().clear();
        }
        adapter.addData(result);
        // Keeps the newest sentence in view.
        binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    private void changeTextSize(int step) {
        // Clamped: at 40 another +1 stays 40, and at 10 another -1 stays 10.
        int size = Math.max(MIN_TEXT_SIZE, Math.min(MAX_TEXT_SIZE, AppUtils.getResultTextSize(context) + step));
        AppUtils.setResultTextSize(context, size);
        // Posts the change so every observer of the size event restyles; the direct applyStyle
        // call also covers the time before show subscribes.
        LiveEventBus.get(EventKeys.RESULT_TEXT_SIZE_CHANGE, String.class).post("");
        applyStyle();
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean onMoveTouch(View v, MotionEvent event) {
        // Only a move shifts the window, but the position is also recorded on down, so a drag
        // starts where the finger touched. Example: raw x 300 on down and 340 on the next move
        // adds 40 to params.x.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            params.x += (int) (event.getRawX() - touchX);
            params.y += (int) (event.getRawY() - touchY);
            // updateViewLayout throws for a view that was never added, so the params are only
            // applied while the window has a parent.
            if (getParent() != null) {
                windowManager.updateViewLayout(this, params);
            }
        }
        touchX = event.getRawX();
        touchY = event.getRawY();
        // Consumes every event so the handle receives the whole gesture.
        return true;
    }

    private void applyStyle() {
        boolean hideOption = PreferenceHelper.getInstance(context).getBoolean("SPEED_HIDE_OPTION_KEY", false);
        binding.optionView.setVisibility(hideOption ? View.GONE : View.VISIBLE);
        // The background drawable is chosen from the stored colour, then given the stored alpha.
        binding.recyclerView.setBackgroundResource(AppUtils.getResultItemBg(AppUtils.getResultBackgroundColor(context), false));
        // mutate gives this view its own drawable state, so the alpha does not spread to other
        // users of the same resource.
        binding.recyclerView.getBackground().mutate().setAlpha(AppUtils.getResultAlpha(context));
        // Rows read colour, size and source visibility in convert, so a full rebind applies the
        // new style to every shown row.
        adapter.notifyDataSetChanged();
    }

    public interface OnSettingClickListener {
        void onSettingClick();
    }

    /**
     * Reads the prefs on each bind instead of caching them, so a rebind always shows the current
     * style.
     */
    private class ResultAdapter extends BaseQuickAdapter<TranslateResultVO, BaseViewHolder> {
        ResultAdapter() {
            super(R.layout.speed_result_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TranslateResultVO item) {
            // The source line is hidden unless the source-show pref is on.
            boolean showSource = PreferenceHelper.getInstance(context).getBoolean("SPEED_SOURCE_SHOW_KEY", false);
            int color = AppUtils.getResultItemColor(context, AppUtils.getResultTextColor(context));
            int size = AppUtils.getResultTextSize(context);
            holder.setText(R.id.result_source_text, item.getFromContent())
                    .setGone(R.id.result_source_text, !showSource)
                    .setText(R.id.result_translate_text, item.getToContent());
            // Both lines share one colour and size, set in sp so they follow the user's font
            // scale.
            for (int id : new int[]{R.id.result_source_text, R.id.result_translate_text}) {
                TextView textView = holder.getView(id);
                textView.setTextColor(color);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        }
    }
}
