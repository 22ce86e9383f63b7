/*
 * Lists speed-type options and highlights the entry whose flag equals the saved "speed_type"
 * preference. The preference is read each time a row is bound, so a new choice shows after rows
 * are bound again.
 */
package com.mg.subtitle.datapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.app.base.PreferenceHelper;
import com.mg.translation.speed.vo.SpeedTypeVO;
import com.mg.yurao.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LanguageSpeedAdapter extends BaseQuickAdapter<SpeedTypeVO, BaseViewHolder> {

    private final Context mContext;
    public LanguageSpeedAdapter(Context context, List<SpeedTypeVO> list) {
        super(R.layout.bottom_item_view, list);
        mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, SpeedTypeVO item) {
        if (item == null) {
            return;
        }
        // Default 3 applies when nothing is saved, making flag 3 the selected entry on first use.
        int currentType = PreferenceHelper.getInstance(mContext).getInt("speed_type",3);
        // Selected row gets a white background and ff6a65a1 text.
        if(item.getFlag()==currentType){
            baseViewHolder.setBackgroundColor(com.mg.base.R.id.layout,mContext.getResources().getColor(com.mg.base.R.color.white));
            baseViewHolder.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.color_ff6a65a1));
        } else {
            // Other rows get ripple_bg and black text, undoing a selected style left on a recycled
            // view.
            baseViewHolder.getView(com.mg.base.R.id.layout).setBackground(mContext.getResources().getDrawable(R.drawable.ripple_bg));
            baseViewHolder.setTextColor(R.id.textview,mContext.getResources().getColor(com.mg.base.R.color.black));
        }
        baseViewHolder.setText(R.id.textview,item.getName());
    }
}
