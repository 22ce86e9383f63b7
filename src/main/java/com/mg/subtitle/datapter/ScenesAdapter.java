/*
 * Binds a list of scene codes into rows of bottom_item_view. The row whose code matches the
 * SCENES_TYPE_VALUE preference is highlighted, and each code is labelled as screen or chat
 * translation.
 */
package com.mg.subtitle.datapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.app.base.PreferenceHelper;
import com.mg.yurao.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ScenesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final Context mContext;

    public ScenesAdapter(Context context, List<String> list) {
        super(R.layout.bottom_item_view, list);
        mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder h, String item) {
        // The saved scene is read again on every bind, with "0" as the default, so after the
        // preference changes a rebind is enough to move the highlight.
        String type = PreferenceHelper.getInstance(mContext).getString("SCENES_TYPE_VALUE", "0");
        if (item.equals(type)) {
            h.setBackgroundColor(com.mg.base.R.id.layout, mContext.getResources().getColor(com.mg.base.R.color.white));
            h.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            h.getView(com.mg.base.R.id.layout).setBackground(mContext.getResources().getDrawable(R.drawable.ripple_bg));
            h.setTextColor(R.id.textview, mContext.getResources().getColor(com.mg.base.R.color.black));
        }

        // Only code "0" gets the screen-translate label; every other code, including unknown ones,
        // shows the chat-translate label.
        if (item.equals("0")) {

            h.setText(R.id.textview,mContext.getString(R.string.text_translate_scenes_screen_translate));

        }else {

            h.setText(R.id.textview,mContext.getString(R.string.text_translate_scenes_chat_translate));

        }
    }
}
