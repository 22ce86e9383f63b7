/*
 * Lists speed source options and highlights the entry whose flag equals the saved
 * "SPEED_SOURCE_VALUE" preference. The preference is read per bind, so highlighting follows the
 * stored value the next time rows are bound.
 */
package com.mg.subtitle.datapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.app.base.PreferenceHelper;
import com.mg.translation.speed.vo.SpeedSourceVO;
import com.mg.yurao.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LanguageSpeedSourceAdapter extends BaseQuickAdapter<SpeedSourceVO, BaseViewHolder> {

    private final Context mContext;
    public LanguageSpeedSourceAdapter(Context context, List<SpeedSourceVO> list) {
        super(R.layout.bottom_item_view, list);
        mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, SpeedSourceVO item) {
        if (item == null) {
            return;
        }
        // Default 2 is used when nothing is saved, so the flag-2 entry starts out highlighted.
        int source = PreferenceHelper.getInstance(mContext).getInt("SPEED_SOURCE_VALUE",2);
        // Matching row: white background and ff6a65a1 text colour.
        if (item.getFlag() == source) {
            baseViewHolder.setBackgroundColor(com.mg.base.R.id.layout,mContext.getResources().getColor(com.mg.base.R.color.white));
            baseViewHolder.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.color_ff6a65a1));
        } else {
            // Non-matching rows get ripple_bg and black text, clearing any highlight a recycled
            // view still carries.
            baseViewHolder.getView(com.mg.base.R.id.layout).setBackground(mContext.getResources().getDrawable(R.drawable.ripple_bg));
            baseViewHolder.setTextColor(R.id.textview,mContext.getResources().getColor(com.mg.base.R.color.black));
        }
        baseViewHolder.setText(R.id.textview,item.getName());
    }
}
