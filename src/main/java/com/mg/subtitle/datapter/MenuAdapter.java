/*
 * Binds MenuEntry items to personal_item_menu rows with icon, title and unread marker. Each row's
 * background is picked by its position in a group, taken from the entry's top and bottom flags.
 */
package com.mg.subtitle.datapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.subtitle.module.userinfo.my.MenuEntry;
import com.mg.yurao.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MenuAdapter extends BaseQuickAdapter<MenuEntry, BaseViewHolder> {
    public MenuAdapter(List<MenuEntry> data) {
        super(R.layout.personal_item_menu, data);
    }

    /**
     * Sets all four margins and requests layout, but only when the view's layout params support
     * margins; otherwise it does nothing.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            layoutParams.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MenuEntry item) {
        helper.setImageResource(R.id.iv_icon, item.getIconRes());
        // The unread marker's visibility follows isUnread.
        helper.setVisible(R.id.tvUnRead, item.isUnread());

        helper.setText(R.id.tv_title, item.getTitle());
        ConstraintLayout layout = helper.getView(R.id.rlRoot);
        // isTop is checked first, so an entry flagged both top and bottom gets the top drawable.
        if (item.isTop()) {
            layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.personal_selector_my_item_top));
        } else if (item.isBottom()) {
            layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.personal_selector_my_item_bottom));
        } else {
            // Entries flagged neither way get the middle drawable.
            layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.personal_selector_my_item_middle));
        }

    }
}
