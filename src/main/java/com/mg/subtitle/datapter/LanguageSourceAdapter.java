/*
 * Fills a language list in which entries with a title become section headers and the rest become
 * selectable language rows. A language row shows the display name from LanguageNames, the
 * localized name resource, an optional code line, an auto-detect suffix and a download marker.
 * Selection comes only from mSelectedCode, set by setSelectedCode, and is read during binding.
 */
package com.mg.subtitle.datapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.translation.utils.TranslateUtils;
import com.mg.yurao.R;

import java.util.List;

import language.LanguageItem;
import language.LanguageNames;

import org.jetbrains.annotations.NotNull;

/**
 * Language picker that mixes section headers with language rows. The row whose code equals the
 * value given to setSelectedCode is highlighted.
 */
public class LanguageSourceAdapter extends BaseQuickAdapter<LanguageItem, BaseViewHolder> {

    private final Context mContext;
    /**
     * Chosen at construction; when false each language row also shows its raw code.
     */
    private boolean isEnglish;
    private String mSelectedCode;
    public LanguageSourceAdapter(Context context, List<LanguageItem> list,boolean english) {
        super(R.layout.bottom_language_item_view, list);
        mContext = context;
        isEnglish = english;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, LanguageItem item) {
        if (item == null) {
            return;
        }
        // Container of a language row; hidden for header entries so a single layout serves both
        // kinds.
        RelativeLayout layout = baseViewHolder.getView(com.mg.base.R.id.layout);
        TextView titleView = baseViewHolder.getView(R.id.title_textview);
        // A non-empty title makes the entry a header: only the title view is visible.
        if(!TextUtils.isEmpty(item.getTitle())){
            titleView.setText(item.getTitle());
            titleView.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            // mSelectedCode is null until setSelectedCode runs, so no row matches before then.
            // getCode() must be non-null here.
            if(item.getCode().equals(mSelectedCode)){
                layout.setBackgroundColor(ContextCompat.getColor(mContext, com.mg.base.R.color.white));
                // Background is set on the layout directly and again through the holder; both
                // target the same view.
                baseViewHolder.setBackgroundColor(com.mg.base.R.id.layout,ContextCompat.getColor(mContext, com.mg.base.R.color.white));
                baseViewHolder.setTextColor(R.id.textview, ContextCompat.getColor(mContext, com.mg.base.R.color.translate_language_select_color));
                baseViewHolder.setTextColor(R.id.english_title, ContextCompat.getColor(mContext, com.mg.base.R.color.translate_language_select_color));
            } else{
                // Unselected rows get recycler_bg and the 262626 text colour back, replacing any
                // selected style a recycled view kept.
                layout.setBackground(AppCompatResources.getDrawable(mContext,R.drawable.recycler_bg));
                baseViewHolder.setTextColor(R.id.textview, ContextCompat.getColor(mContext, R.color.color_262626));
                baseViewHolder.setTextColor(R.id.english_title, ContextCompat.getColor(mContext, R.color.color_262626));
            }

            // source_textview shows the display name for the code.
            baseViewHolder.setText(R.id.source_textview, LanguageNames.getDisplayName(item.getCode()));
            String title = mContext.getString(item.getNameResId());
            // In English mode english_title is not written here, so it keeps what the layout or a
            // previous bind left in it.
            if(!isEnglish){
                baseViewHolder.setText(R.id.english_title,item.getCode());
            }
            // Auto-detect entries get the auto_latin_str text in brackets after their name, e.g.
            // "Name (label)".
            if(TranslateUtils.isAutoDetectLanguage(item)){
                baseViewHolder.setText(R.id.textview,title+" ("+mContext.getString(R.string.auto_latin_str)+")");
            } else {
                baseViewHolder.setText(R.id.textview,title);
            }
            // The download marker is visible only for entries reporting isDownloadable.
            baseViewHolder.setVisible(R.id.download_view,item.isDownloadable());
        }
    }

    /**
     * Only stores the code; rows already bound keep their look until they are bound again, for
     * example after a notify call.
     */
    public void setSelectedCode(String code){
        mSelectedCode = code;
    }
}
