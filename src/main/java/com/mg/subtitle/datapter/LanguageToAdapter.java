/*
 * Lists target languages and highlights the one whose code equals the saved
 * "translate_country_language" preference. The preference is read on each bind and the row text
 * comes from the language's name resource.
 */
package com.mg.subtitle.datapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.app.base.PreferenceHelper;
import com.mg.yurao.R;

import java.util.List;

import language.LanguageItem;

import org.jetbrains.annotations.NotNull;

public class LanguageToAdapter extends BaseQuickAdapter<LanguageItem, BaseViewHolder> {

    private final Context mContext;
    public LanguageToAdapter(Context context, List<LanguageItem> list) {
        super(R.layout.bottom_item_view, list);
        mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, LanguageItem item) {
        if (item == null) {
            return;
        }
        // Null when nothing is saved.
        String currentCountry = PreferenceHelper.getInstance(mContext).getString("translate_country_language", null);

        // equals(null) is false, so with no saved value no row is highlighted; getCode() must be
        // non-null.
        if(item.getCode().equals(currentCountry)){
            baseViewHolder.setBackgroundColor(com.mg.base.R.id.layout,mContext.getResources().getColor(com.mg.base.R.color.white));
            baseViewHolder.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.colorPrimary));
        } else{
            // Unmatched rows get ripple_bg and black text so a recycled row loses a previous
            // highlight.
            baseViewHolder.getView(com.mg.base.R.id.layout).setBackground(mContext.getResources().getDrawable(R.drawable.ripple_bg));
            baseViewHolder.setTextColor(R.id.textview,mContext.getResources().getColor(com.mg.base.R.color.black));
        }
        baseViewHolder.setText(R.id.textview, mContext.getString(item.getNameResId()));
    }
}
