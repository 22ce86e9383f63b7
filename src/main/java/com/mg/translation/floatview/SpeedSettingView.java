/*
 * Floating settings panel for result display, with background and font color grids, an opacity
 * slider, a text size slider and two switches. Each change is stored through AppUtils or
 * PreferenceHelper and then announced on LiveEventBus under its own key with an empty payload.
 * init inflates the layout, applies the saved background and builds the grids. It then restores
 * every control from storage before attaching that control's listener. The back key, the close
 * button and the dismiss button all end in OnCloseListener.onClose.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.AppUtils;
import com.app.base.Logger;
import com.mg.base.vo.ResultStyleVO;
import com.app.base.PreferenceHelper;
import com.mg.translation.R;
import com.mg.translation.databinding.SpeedSettingBinding;
import com.mg.translation.utils.EventKeys;
import com.mg.translation.utils.ScreenUtils;
import com.mg.translation.utils.Constants;
import com.mg.subtitle.datapter.ResultColorItemAdapter;
import com.mg.subtitle.datapter.ResultStyleItemAdapter;
import com.mg.subtitle.view.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SpeedSettingView extends BaseFloatView {

    public boolean expanded;
    private SpeedSettingBinding binding;
    private Context context;

    private List<ResultStyleVO> backgroundColors;
    private ResultStyleItemAdapter backgroundColorAdapter;

    private List<ResultStyleVO> fontColors;
    private ResultColorItemAdapter fontColorAdapter;

    private final int mode;

    private OnCloseListener listener;

    /**
     * mode is assigned before init runs, because init reads it to decide which rows to hide.
     */
    public SpeedSettingView(Context context, int mode, OnCloseListener listener) {
        super(context);
        this.mode = mode;
        this.listener = listener;
        init(context);
    }

    /**
     * Stores the picked color and rebinds every item in the grid. It then posts an empty string,
     * so only the event key tells receivers what changed. position is not used here.
     */
    private void onBackgroundColorSelected(ResultStyleVO data, int position) {
        AppUtils.setResultBackgroundColor(context, data.getColor());
        backgroundColorAdapter.notifyDataSetChanged();
        LiveEventBus.get(EventKeys.EVENT_BG_COLOR_CHANGED, String.class).post("");
    }

    /**
     * Same pattern as the background picker, applied to the text color and its own event key.
     */
    private void onFontColorSelected(ResultStyleVO data, int position) {
        AppUtils.setResultTextColor(context, data.getColor());
        fontColorAdapter.notifyDataSetChanged();
        LiveEventBus.get(EventKeys.EVENT_FONT_COLOR_CHANGED, String.class).post("");
    }

    private void onEmptyAreaClick(View v) {

    }

    /**
     * Writes the switch state under "SPEED_SOURCE_SHOW_KEY", the key initListeners reads at
     * startup, then signals the change.
     */
    private void onSourceShowChanged(CompoundButton buttonView, boolean isChecked) {
        Logger.error("=============:" + isChecked);
        PreferenceHelper.getInstance(context).putBoolean("SPEED_SOURCE_SHOW_KEY", isChecked);
        LiveEventBus.get(EventKeys.EVENT_SOURCE_SHOW_CHANGED, String.class).post("");
    }

    /**
     * Same as the source switch, but under "SPEED_HIDE_OPTION_KEY" and its own event key.
     */
    private void onHideOptionChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceHelper.getInstance(context).putBoolean("SPEED_HIDE_OPTION_KEY", isChecked);
        LiveEventBus.get(EventKeys.EVENT_HIDE_OPTION_CHANGED, String.class).post("");
    }

    /**
     * The back key routes to the same close callback as the two buttons. With no listener set,
     * nothing happens.
     */
    @Override
    public void onBack() {
        if (listener != null) {
            listener.onClose();
        }
    }

    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onClose();
        }
    }

    private void onDismissClick(View v) {
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * Unlike the base version, portrait uses the full screen width, while landscape still applies
     * Constants.landscapeRatio. Height wraps content.
     */
    @Override
    public void adjustWidth(Context context, View rootLayout) {
        int width = 0;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            width = ScreenUtils.getScreenWidth(context);
        } else {
            width = (int) (ScreenUtils.getScreenWidth(context) * Constants.landscapeRatio);
        }
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * Empty hook that init calls after the color lists are built and before listeners are
     * attached. Because init runs from the constructor, an override runs before the subclass's own
     * field initializers.
     */
    public void initExtras() {
    }

    /**
     * The binding must exist before any other step. Control values are restored in initListeners
     * before their listeners are attached. This method is called once, from the constructor.
     */
    public void init(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.speed_setting_view, this, true);
        int colorVal = AppUtils.getResultBackgroundColor(context);
        int resId = AppUtils.getResultItemBg(colorVal, false);
        // The item background resource chosen from the stored color is applied to the root. The
        // next line makes it mostly transparent, at alpha 20 out of 255.
        binding.rootLayout.setBackgroundResource(resId);
        binding.rootLayout.getBackground().setAlpha(20);
        // Compact mode only hides the two switches and their rows. They are still bound and still
        // get listeners.
        if (mode == Constants.MODE_COMPACT) {
            binding.sourceShowSwitch.setVisibility(View.GONE);
            binding.sourceShowRow.setVisibility(View.GONE);
            binding.hideOptionRow.setVisibility(View.GONE);
            binding.hideOptionSwitch.setVisibility(View.GONE);
        }
        initColorLists();
        initExtras();
        initListeners();
        adjustWidth(context, binding.emptyArea);
    }

    /**
     * Builds two six-entry lists, each shown in a six-column grid, so each list fills one row.
     * Both grids use R.dimen.result_space as spacing on both axes. Clicks look the entry up in the
     * list by adapter position, so list order decides what each cell means.
     */
    public void initColorLists() {
        backgroundColors = new ArrayList<>();
        ResultStyleVO data = new ResultStyleVO(0, 135, 14, context.getString(R.string.result_clolor_black_str));
        backgroundColors.add(data);
        data = new ResultStyleVO(2, 135, 14, context.getString(R.string.result_clolor_green_str));
        backgroundColors.add(data);
        data = new ResultStyleVO(1, 135, 14, context.getString(R.string.result_clolor_blue_str));
        backgroundColors.add(data);
        data = new ResultStyleVO(5, 135, 14, context.getString(R.string.result_clolor_yellow_str));
        backgroundColors.add(data);
        data = new ResultStyleVO(4, 135, 14, context.getString(R.string.result_clolor_red_str));
        backgroundColors.add(data);
        data = new ResultStyleVO(3, 135, 14, context.getString(R.string.result_clolor_purple_str));
        backgroundColors.add(data);

        GridLayoutManager layoutManager = new GridLayoutManager(context, 6);
        backgroundColorAdapter = new ResultStyleItemAdapter(context, backgroundColors);
        binding.fontColorList.setLayoutManager(layoutManager);
        int spacing = context.getResources().getDimensionPixelOffset(R.dimen.result_space);
        GridSpaceItemDecoration spaceItemDecoration = new GridSpaceItemDecoration(6, spacing, spacing);
        binding.fontColorList.addItemDecoration(spaceItemDecoration);
        binding.fontColorList.setAdapter(backgroundColorAdapter);
        backgroundColorAdapter.notifyDataSetChanged();
        backgroundColorAdapter.setOnItemClickListener((adapter, view, position) -> onBackgroundColorSelected(backgroundColors.get(position), position));


        // Font color entries carry a color resource id instead of a label string.
        fontColors = new ArrayList<>();
        data = new ResultStyleVO(0, R.color.result_black_item);
        fontColors.add(data);
        data = new ResultStyleVO(7, R.color.result_grey_item);
        fontColors.add(data);
        data = new ResultStyleVO(6, R.color.result_white_item);
        fontColors.add(data);
        data = new ResultStyleVO(5, R.color.result_yellow_item);
        fontColors.add(data);
        data = new ResultStyleVO(4, R.color.result_red_item);
        fontColors.add(data);
        data = new ResultStyleVO(2, R.color.result_green_item);
        fontColors.add(data);


        GridLayoutManager layoutManager2 = new GridLayoutManager(context, 6);
        fontColorAdapter = new ResultColorItemAdapter(context, fontColors);
        binding.backgroundColorList.setLayoutManager(layoutManager2);
        binding.backgroundColorList.addItemDecoration(new GridSpaceItemDecoration(6, spacing, spacing));
        binding.backgroundColorList.setAdapter(fontColorAdapter);
        fontColorAdapter.notifyDataSetChanged();
        fontColorAdapter.setOnItemClickListener((adapter, view, position) -> onFontColorSelected(fontColors.get(position), position));
    }

    /**
     * Each control is set from its stored value before its listener is attached. Restoring state
     * therefore writes nothing back and posts no events.
     */
    public void initListeners() {
        binding.closeButton.setOnClickListener((v -> onCloseClick(v)));
        binding.dismissButton.setOnClickListener((v -> onDismissClick(v)));
        // The empty handler still makes the area clickable, so taps on it are consumed and do
        // nothing.
        binding.emptyArea.setOnClickListener((v -> onEmptyAreaClick(v)));


        int alpha = AppUtils.getResultAlpha(context);
        // The stored alpha is shown as a transparency percentage: alpha 255 gives 0 and alpha 0
        // gives 100. Float division keeps the fraction, and the cast truncates it.
        int progress = (int) ((1 - alpha / 255F) * 100);
        Logger.error("alpha:" + alpha + "\tprogress:" + progress);
        binding.alphaText.setText(progress + "%");
        binding.alphaSeekBar.setProgress(progress);
        binding.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                String per = progress + "%";
                float ratio = ((float) progress / 100);
                // Inverse of the startup mapping: progress 50 gives ratio 0.5 and alpha (int)
                // 127.5 = 127. This runs on every progress step, whatever fromUser is, and each
                // step stores the value and posts an event.
                int curAlpha = (int) ((1 - ratio) * 255);
                binding.alphaText.setText(per);
                Logger.error("curAlpha:" + curAlpha);
                AppUtils.setResultAlpha(context, curAlpha);
                LiveEventBus.get(EventKeys.EVENT_ALPHA_CHANGED, String.class).post("");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The slider position equals the stored text size directly, with no scaling.
        binding.sizeSeekBar.setProgress(AppUtils.getResultTextSize(context));
        binding.sizeText.setText(String.valueOf(AppUtils.getResultTextSize(context)));
        binding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every step stores the raw progress as the text size, shows it in the label and
                // posts an event.
                AppUtils.setResultTextSize(context, progress);
                binding.sizeText.setText(String.valueOf(progress));
                LiveEventBus.get(EventKeys.EVENT_TEXT_SIZE_CHANGED, String.class).post("");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Both switches default to off when nothing is stored.
        boolean isSourceShow = PreferenceHelper.getInstance(context).getBoolean("SPEED_SOURCE_SHOW_KEY", false);
        binding.sourceShowSwitch.setChecked(isSourceShow);
        binding.sourceShowSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSourceShowChanged(buttonView, isChecked));

        boolean isHide = PreferenceHelper.getInstance(context).getBoolean("SPEED_HIDE_OPTION_KEY", false);
        binding.hideOptionSwitch.setChecked(isHide);
        binding.hideOptionSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onHideOptionChanged(buttonView, isChecked));
    }

    public interface OnCloseListener {
        public void onClose();
    }
}
