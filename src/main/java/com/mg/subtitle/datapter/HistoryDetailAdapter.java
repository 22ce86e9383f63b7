/*
 * Binds translation history entries to rows showing the original text and its translation, one
 * entry per row.
 */
package com.mg.subtitle.datapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.base.vo.TranslateResultVO;
import com.mg.yurao.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HistoryDetailAdapter extends BaseQuickAdapter<TranslateResultVO, BaseViewHolder> {

    public HistoryDetailAdapter(Context context, List<TranslateResultVO> list) {
        super(R.layout.history_detail_item_view, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TranslateResultVO item) {
        // A null entry leaves the recycled row's previous text in place.
        if (item == null) {
            return;
        }
        helper.setText(R.id.translation_result_source_textview, item.getFromContent());
        helper.setText(R.id.translation_result_translate_textview, item.getToContent());
    }
}
