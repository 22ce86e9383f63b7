/*
 * Shows translation history categories as rows with a name and a formatted time, and forwards
 * delete, edit and open taps to a caller-supplied listener. The listener is passed in once at
 * construction; each bind wires three click handlers that hand the bound row's object back.
 */
package com.mg.subtitle.datapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.app.base.AppUtils;
import com.mg.base.vo.TranslateClassifyVO;
import com.mg.yurao.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HistoryClassifyAdapter extends BaseQuickAdapter<TranslateClassifyVO, BaseViewHolder> {

    /**
     * Callback for the three row actions; each method receives the category object of the tapped
     * row.
     */
    public interface DeleteListen{
        void delete(TranslateClassifyVO vo);
        void editor(TranslateClassifyVO vo);
        void click(TranslateClassifyVO vo);
    }

    /**
     * May be null; every handler checks it, so rows then ignore taps.
     */
    private DeleteListen mDeleteListen;

    public HistoryClassifyAdapter(Context context, List<TranslateClassifyVO> list, DeleteListen listen) {
        super(R.layout.history_clsyyify_item_view, list);
        mDeleteListen = listen;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TranslateClassifyVO item) {
        // Null entries bind nothing and keep whatever the recycled view showed before.
        if (item == null) {
            return;
        }
        helper.setText(R.id.title_textview, item.getName());
        helper.setText(R.id.time_textview, AppUtils.formatDateHeader(item.getCurTime()));

        // Handlers are set again on every bind so that a recycled view reports its current item,
        // not the one it showed earlier.
        helper.getView(R.id.delete_layout).setOnClickListener(v -> {
            if(mDeleteListen!=null){
                mDeleteListen.delete(item);
            }
        });

        helper.getView(com.mg.base.R.id.layout).setOnClickListener(v -> {
            if(mDeleteListen!=null){
                mDeleteListen.click(item);
            }
        });

        helper.getView(R.id.edit_btn).setOnClickListener(v -> {
            if(mDeleteListen!=null){
                mDeleteListen.editor(item);
            }
        });

    }
}
