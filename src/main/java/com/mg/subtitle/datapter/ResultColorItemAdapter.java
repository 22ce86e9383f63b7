/*
 * Shows text colour swatches and marks the one whose colour equals the stored result text colour.
 * Each bind takes the swatch drawable from the item's colour; the marked swatch shows the stored
 * text size and the others their own size.
 */
package com.mg.subtitle.datapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.app.base.AppUtils;
import com.mg.base.vo.ResultStyleVO;
import com.mg.yurao.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ResultColorItemAdapter extends BaseQuickAdapter<ResultStyleVO, BaseViewHolder> {

    private final Context mContext;
    public ResultColorItemAdapter(Context context, List<ResultStyleVO> data) {
        super(R.layout.result_style_item_view,data);
        mContext = context;
    }


    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ResultStyleVO resultStyleVO) {
        if (resultStyleVO == null) {
            return;
        }
        // Registers item_view as a child click view, so the adapter's child click listener fires
        // for taps on it.
        addChildClickViewIds(R.id.item_view);
        TextView textview = baseViewHolder.getView(R.id.color_name);
        // Swatch background comes from AppUtils for the item's colour, with false passed as the
        // second argument.
        textview.setBackgroundResource(AppUtils.getResultItemBg(resultStyleVO.getColor(),false));
        // Stored text colour, read again on every bind.
        int color = AppUtils.getResultTextColor(mContext);
        if(resultStyleVO.getColor() == color){
            baseViewHolder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_p_bg);
            // Marked swatch: highlighted frame and the stored result text size in sp.
            textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppUtils.getResultTextSize(mContext));
        } else {
            baseViewHolder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_bg);
            // Other swatches: plain frame and the item's own text size, undoing a highlight on a
            // recycled view.
            textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, resultStyleVO.getTextSize());
        }
    }
}
