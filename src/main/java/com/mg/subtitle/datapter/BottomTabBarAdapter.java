/*
 * Turns a list of ItemModel entries into the icon-and-label tabs of a MagicIndicator
 * CommonNavigator. The navigator asks getCount for the number of tabs and then calls getTitleView
 * once per position; each call inflates layout_main_bottom_tab, fills it from the entry and
 * attaches a listener that restyles the label on selection changes. The lastIndex field belongs to
 * the adapter, so every tab created by it reads and writes the same value. No indicator is drawn
 * under the tabs.
 */
package com.mg.subtitle.datapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import com.app.base.Logger;
import com.mg.subtitle.module.glide.GlideImageLoader;
import com.mg.subtitle.view.ItemModel;
import com.mg.yurao.R;
import com.mg.yurao.databinding.MainBottomTabBinding;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class BottomTabBarAdapter extends CommonNavigatorAdapter {

    /**
     * Last index passed to onSelected, shared by all tab views; selection callbacks compare
     * against it before restyling.
     */
    private int lastIndex = 0;
    private List<ItemModel> mDataList;
    public BottomTabBarAdapter(List<ItemModel> dataList){
        this.mDataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs, so the navigator asks for no title views before a list
        // is given.
        return mDataList==null?0:mDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // Inflated with no parent and then handed to the CommonPagerTitleView, which holds it as
        // its content.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_main_bottom_tab,null);
        commonPagerTitleView.setContentView(view);
        // The binding is captured by the listener below, so later selection callbacks restyle this
        // same tab's views.
        MainBottomTabBinding binding = MainBottomTabBinding.bind(view);
        binding.labelView.setText(mDataList.get(index).getLabel());
        binding.iconView.setImageResource(mDataList.get(index).getIconRes());
        Logger.error("getTitleView:"+mDataList.get(index).getLabel()+"\tindex:"+index);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                Logger.error("=============onSelected========="+index+"\t"+totalCount);
                // A repeat report for the index already recorded leaves the tab unchanged;
                // otherwise the index is stored and the label turns black and bold.
                if(index == lastIndex){
                    return;
                }
                lastIndex = index;
                binding.labelView.setTextColor(Color.BLACK);
                binding.labelView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // The loader's clear on the icon view runs before the resource is reset, so the
                // static icon from the list is set last and the label returns to normal weight and
                // grey.
                GlideImageLoader.with(context).clear(binding.iconView);
                binding.iconView.setImageResource(mDataList.get(index).getIconRes());
                binding.labelView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.labelView.setTextColor(Color.parseColor("#A2A2A2"));
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks only log the tab position; page switching is left to the navigator.
                Logger.error("=======setOnClickListener========:"+index);
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Null means the navigator gets no indicator view for the tabs.
        return null;
    }
}
