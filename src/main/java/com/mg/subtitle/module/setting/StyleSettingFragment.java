/*
 * Settings page for how translation results look, plus three behaviour switches. onViewCreated
 * builds the style and colour option lists, binds them to two two-column grids, then binds the
 * alpha and text-size seek bars and the switches. Every change is written straight through
 * AppUtils or PreferenceHelper and the affected grid is redrawn. Appearance changes also post an
 * empty-payload event on LiveEventBus, so listeners react to the key alone. The lists must exist
 * before the adapters, and the adapters before the seek bar listeners that refresh styleAdapter.
 */
package com.mg.subtitle.module.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.AppUtils;
import com.app.base.Logger;
import com.app.base.PreferenceHelper;
import com.mg.base.vo.ResultStyleVO;
import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.datapter.ResultColorItemAdapter;
import com.mg.subtitle.datapter.ResultStyleItemAdapter;
import com.mg.subtitle.view.GridSpaceItemDecoration;
import com.mg.translation.utils.EventKeys;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentSettingBinding;

import java.util.ArrayList;
import java.util.List;

public class StyleSettingFragment extends BaseFragment<FragmentSettingBinding> {

    /**
     * Built in markReady. Click handlers index these lists by adapter position, so each must be
     * the same list its adapter shows.
     */
    private List<ResultStyleVO> styleList;
    private List<ResultStyleVO> colorList;
    private ResultStyleItemAdapter styleAdapter;
    private ResultColorItemAdapter colorAdapter;

    /**
     * Saves the tapped style's colour as the result background and redraws the whole style grid
     * rather than one item.
     */
    private void onStyleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Logger.debug("===onItemClick==设置：" + position);
        ResultStyleVO vo = styleList.get(position);
        AppUtils.setResultBackgroundColor(requireContext(), vo.getColor());
        styleAdapter.notifyDataSetChanged();
        LiveEventBus.get(EventKeys.RESULT_BG_COLOR_CHANGE, String.class).post("");
    }

    private void onColorItemClick(BaseQuickAdapter adapter, View view, int position) {
        Logger.debug("===onItemClick==设置：" + position);
        ResultStyleVO vo = colorList.get(position);
        AppUtils.setResultTextColor(requireContext(), vo.getColor());
        colorAdapter.notifyDataSetChanged();
        // The selected style swatch previews the text colour.
        styleAdapter.notifyDataSetChanged();
        LiveEventBus.get(EventKeys.RESULT_TEXT_COLOR_CHANGE, String.class).post("");
    }

    /**
     * The switch handlers write through the application-context preferences and post no event.
     */
    private void onSpeedSourceCheckChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceHelper.getInstance(requireContext().getApplicationContext()).putBoolean("SPEED_SOURCE_SHOW_KEY", isChecked);
    }

    private void onSpeedTypeCheckChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceHelper.getInstance(requireContext().getApplicationContext()).putBoolean("SPEED_TYPE_SHOW_KEY", isChecked);
    }

    //自动保存字幕文件的开关
    private void onAutoSaveCheckChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceHelper.getInstance(requireContext().getApplicationContext()).putBoolean("AUTO_SAVE_RESULT_KEY", isChecked);
    }

    /**
     * Both grids use two columns and the same result_space gap. Each RecyclerView needs its own
     * GridLayoutManager, because a layout manager can be attached to only one RecyclerView at a
     * time.
     */
    public void initRecyclerViews() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);

        styleAdapter = new ResultStyleItemAdapter(requireContext(), styleList);
        binding.styleRecyclerView.setLayoutManager(gridLayoutManager);
        int spaceSize = requireContext().getResources().getDimensionPixelOffset(R.dimen.result_space);
        binding.styleRecyclerView.addItemDecoration(new GridSpaceItemDecoration(2, spaceSize, spaceSize));
        binding.styleRecyclerView.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener((adapter, view, position) -> onStyleItemClick(adapter, view, position));

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(requireContext(), 2);
        colorAdapter = new ResultColorItemAdapter(requireContext(), colorList);
        binding.colorRecyclerView.setLayoutManager(gridLayoutManager2);
        binding.colorRecyclerView.addItemDecoration(new GridSpaceItemDecoration(2, spaceSize, spaceSize));
        binding.colorRecyclerView.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener((adapter, view, position) -> onColorItemClick(adapter, view, position));
    }

    public void initSeekBars() {
        // The bar shows transparency, the inverse of the stored alpha (0 to 255): progress = (1 -
        // alpha/255) * 100, truncated. Stored 255 shows 0%, stored 0 shows 100%, and stored 128
        // shows 49%.
        int curAlpha = AppUtils.getResultAlpha(requireContext());
        //透明度
        int curProgress = (int) ((1 - curAlpha / 255f) * 100);
        Logger.debug("alpha:" + curAlpha + "\tprogress:" + curProgress);
        binding.alphaProgressTextview.setText(curProgress + "%");
        // Progress is set before the listener is attached, so showing the stored value writes
        // nothing back.
        binding.alphaSeekBar.setProgress(curProgress);
        binding.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Inverse mapping, truncated: 49% gives (1 - 0.49) * 255 = 130.05, stored as 130.
                // It fires on every step while dragging and also for programmatic changes, since
                // fromUser is not checked.
                int curAlpha = (int) ((1 - progress / 100f) * 255);
                binding.alphaProgressTextview.setText(progress + "%");
                Logger.debug("curAlpha:" + curAlpha);
                AppUtils.setResultAlpha(requireContext(), curAlpha);
                // Same pattern as the grid clicks: save, redraw the style grid, then post the
                // event.
                styleAdapter.notifyDataSetChanged();
                LiveEventBus.get(EventKeys.RESULT_ALPHA_CHANGE, String.class).post("");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Text size is stored as the raw progress value, with no scaling either way.
        binding.textSizeSeekBar.setProgress(AppUtils.getResultTextSize(requireContext()));
        binding.textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                AppUtils.setResultTextSize(requireContext(), progress);
                styleAdapter.notifyDataSetChanged();
                LiveEventBus.get(EventKeys.RESULT_TEXT_SIZE_CHANGE, String.class).post("");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        //显示音频的来源方式
        binding.speedSourceSwitch.setChecked(PreferenceHelper.getInstance(requireContext().getApplicationContext()).getBoolean("SPEED_SOURCE_SHOW_KEY", false));
        // Each switch is set from its stored value before its listener is attached, so restoring
        // the state saves nothing. Both speed switches default to off.
        binding.speedSourceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSpeedSourceCheckChanged(buttonView, isChecked);
        });

        //显示获取音频的类型
        binding.speedTypeSwitch.setChecked(PreferenceHelper.getInstance(requireContext().getApplicationContext()).getBoolean("SPEED_TYPE_SHOW_KEY", false));
        binding.speedTypeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSpeedTypeCheckChanged(buttonView, isChecked);
        });
        //自动保存字幕文件
        binding.autoSaveSwitch.setChecked(PreferenceHelper.getInstance(requireContext().getApplicationContext()).getBoolean("AUTO_SAVE_RESULT_KEY", true));
        // Auto-save defaults to on when nothing is stored.
        binding.autoSaveSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onAutoSaveCheckChanged(buttonView, isChecked);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // markReady must run first, since it builds the lists that initRecyclerViews hands to the
        // adapters. initSeekBars follows because its listeners use styleAdapter.
        markReady();
        initRecyclerViews();
        initSeekBars();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void markReady() {
        // The lists are rebuilt from scratch on each call, so a recreated view gets fresh lists
        // that its new adapters and click handlers share.
        super.markReady();
        styleList = new ArrayList<>();
        // List order is display order, and the first arguments are not in sequence. Clicks go by
        // position, so reordering entries changes which value a grid cell saves.
        styleList.add(new ResultStyleVO(0, 135, 14, requireContext().getString(R.string.result_clolor_black_str)));

        styleList.add(new ResultStyleVO(2, 135, 14, requireContext().getString(R.string.result_clolor_green_str)));

        styleList.add(new ResultStyleVO(1, 135, 14, requireContext().getString(R.string.result_clolor_blue_str)));

        styleList.add(new ResultStyleVO(5, 135, 14, requireContext().getString(R.string.result_clolor_yellow_str)));

        styleList.add(new ResultStyleVO(4, 135, 14, requireContext().getString(R.string.result_clolor_red_str)));

        styleList.add(new ResultStyleVO(3, 135, 14, requireContext().getString(R.string.result_clolor_purple_str)));

        colorList = new ArrayList<>();
        // Colour options use the two-argument form, with a colour resource as the second argument.
        colorList.add(new ResultStyleVO(0, R.color.result_black_item));

        colorList.add(new ResultStyleVO(7, R.color.result_grey_item));

        colorList.add(new ResultStyleVO(6, R.color.result_white_item));

        colorList.add(new ResultStyleVO(5, R.color.result_yellow_item));

        colorList.add(new ResultStyleVO(4, R.color.result_red_item));

        colorList.add(new ResultStyleVO(2, R.color.result_green_item));
    }
}
