/*
 * Lists translation engine types and highlights the entry whose flag equals the saved
 * "translate_type" preference. The preference is read each time a row binds, so a changed choice
 * appears on the next bind.
 */
package com.mg.subtitle.datapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.app.base.PreferenceHelper;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.yurao.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LanguageTranslateAdapter extends BaseQuickAdapter<TranslateTypeVO, BaseViewHolder> {

    private final Context mContext;
    public LanguageTranslateAdapter(Context context, List<TranslateTypeVO> list) {
        super(R.layout.bottom_item_view, list);
        mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, TranslateTypeVO item) {
        if (item == null) {
            return;
        }
        // Default 2 applies when nothing is saved, so flag 2 is selected at first.
        int currentType = PreferenceHelper.getInstance(mContext).getInt("translate_type",2);
        // Matching row: white background and ff6a65a1 text.
        if(item.getFlag()==currentType){
            baseViewHolder.setBackgroundColor(com.mg.base.R.id.layout,mContext.getResources().getColor(com.mg.base.R.color.white));
            baseViewHolder.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.color_ff6a65a1));
        } else {
            // Other rows get ripple_bg and black text back, clearing a highlight left on a
            // recycled view.
            baseViewHolder.getView(com.mg.base.R.id.layout).setBackground(mContext.getResources().getDrawable(R.drawable.ripple_bg));
            baseViewHolder.setTextColor(R.id.textview,mContext.getResources().getColor(com.mg.base.R.color.black));
        }
        baseViewHolder.setText(R.id.textview,item.getName());
    }
}
