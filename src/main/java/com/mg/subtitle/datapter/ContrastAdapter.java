/*
 * Binds OCR results to contrast_item_view rows, placing each result's source text and translated
 * text side by side.
 */
package com.mg.subtitle.datapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ContrastAdapter extends BaseQuickAdapter<OcrResultVO, BaseViewHolder> {

    public ContrastAdapter(List<OcrResultVO> dataList) {
        super(R.layout.contrast_item_view,dataList);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, OcrResultVO ocrResultVO) {
        // Source string goes to tv_title and the translated string to tv_dest.
        baseViewHolder.setText(R.id.tv_title,ocrResultVO.getSourceStr());
        baseViewHolder.setText(R.id.tv_dest,ocrResultVO.getDestStr());
    }

}
