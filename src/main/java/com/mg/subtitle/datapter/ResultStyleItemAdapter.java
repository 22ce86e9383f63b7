/*
 * Shows background style swatches and marks the one whose colour equals the stored result
 * background colour. The marked swatch previews the stored settings: alpha, text size and text
 * colour from AppUtils. Other swatches show the item's own alpha and size with white text.
 */
package com.mg.subtitle.datapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.app.base.AppUtils;
import com.app.base.Logger;
import com.mg.base.vo.ResultStyleVO;
import com.mg.yurao.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ResultStyleItemAdapter extends BaseQuickAdapter<ResultStyleVO, BaseViewHolder> {

    private final Context mContext;

    public ResultStyleItemAdapter(Context context, List<ResultStyleVO> data) {
        super(R.layout.result_style_item_view,data);
        mContext = context;
    }

    /**
     * Overwritten with the stored background colour on every bind; no other method reads it.
     */
    private int mBackColor = 0;

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ResultStyleVO resultStyleVO) {
        if (resultStyleVO == null) {
            // A null item is only logged and the recycled row keeps its previous content.
            Logger.error("======null");
            return;
        }
        // Makes item_view a child click target so taps reach the adapter's child click listener.
        addChildClickViewIds(R.id.item_view);
        TextView textview = baseViewHolder.getView(R.id.color_name);
        // The background is set before the alpha calls below, which change the drawable it
        // creates.
        textview.setBackgroundResource(AppUtils.getResultItemBg(resultStyleVO.getColor(),false));
        textview.setText(resultStyleVO.getText());
        mBackColor = AppUtils.getResultBackgroundColor(mContext);
        // Only the swatch matching the stored background colour is marked.
        if(resultStyleVO.getColor() == mBackColor){
            // The stored text colour is a colour code; the swatch shows the colour it stands for.
            int color = AppUtils.getResultItemColor(mContext, AppUtils.getResultTextColor(mContext));
            baseViewHolder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_p_bg);
            // Stored alpha is applied to the swatch background, previewing how transparent the
            // result will appear.
            textview.getBackground().setAlpha(AppUtils.getResultAlpha(mContext));
            // Text size uses the stored result size in sp.
            textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppUtils.getResultTextSize(mContext));
            textview.setTextColor(color);
        } else {
            baseViewHolder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_bg);
            // Unmarked swatches use the item's own alpha and size and white text, replacing a
            // preview left on a recycled row.
            textview.getBackground().setAlpha(resultStyleVO.getAlpha());
            textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, resultStyleVO.getTextSize());
            textview.setTextColor(Color.WHITE);
        }
    }
}
