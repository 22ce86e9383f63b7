/*
 * Lists OCR engine choices and highlights the one whose flag equals the saved "ocr_type"
 * preference. The preference is read on every bind, so a changed choice shows once rows are bound
 * again.
 */
package com.mg.subtitle.datapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.app.base.PreferenceHelper;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.yurao.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LanguageOcrAdapter extends BaseQuickAdapter<OcrTypeVO, BaseViewHolder> {

    private final Context mContext;
    public LanguageOcrAdapter(Context context, List<OcrTypeVO> list) {
        super(R.layout.bottom_item_view, list);
        mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, OcrTypeVO item) {
        if (item == null) {
            return;
        }
        // Default 2 is used when nothing is saved, so the entry with flag 2 shows as selected on
        // first use.
        int currentType = PreferenceHelper.getInstance(mContext).getInt("ocr_type",2);
        // Selected row: white background and primary-coloured text.
        if(item.getFlag()==currentType){
            baseViewHolder.setBackgroundColor(com.mg.base.R.id.layout,mContext.getResources().getColor(com.mg.base.R.color.white));
            baseViewHolder.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            // The else branch must reset both background and text colour, because a recycled row
            // may still carry the selected style.
            baseViewHolder.getView(com.mg.base.R.id.layout).setBackground(mContext.getResources().getDrawable(R.drawable.ripple_bg));
            baseViewHolder.setTextColor(R.id.textview,mContext.getResources().getColor(com.mg.base.R.color.black));
        }
        baseViewHolder.setText(R.id.textview,item.getName());
    }
}
