/*
 * Shows a tip message with a top margin computed from the stored floating-position keys KEY_POS_X
 * and KEY_POS_Y. If either key is missing, stored as -1, it falls back to the right screen edge
 * and half the screen height.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.app.base.PreferenceHelper;
import com.mg.translation.R;
import com.mg.translation.databinding.TranslationTipsBinding;
import com.mg.translation.utils.EventKeys;
import com.mg.translation.utils.ScreenUtils;

public class TranslationTipsView extends LinearLayout {
    private final Context context;

    private final TranslationTipsBinding binding;

    public TranslationTipsView(Context context, String msg) {
        super(context);
        this.context = context;
        LayoutInflater inflater  = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.translation_tips_view, this, true);

        // x is read and defaulted, but only y feeds into the margin.
        int x = PreferenceHelper.getInstance(context).getInt(EventKeys.KEY_POS_X, -1);
        int y = PreferenceHelper.getInstance(context).getInt(EventKeys.KEY_POS_Y, -1);
        // Either coordinate at -1 means there is no saved position, and both are then replaced
        // together.
        if (x == -1 || y == -1) {
            x = ScreenUtils.getScreenWidth(context);
            y = ScreenUtils.getScreenHeight(context) / 2;
        }

        binding.tipsView.setText(msg);
        LayoutParams layoutParams = (LayoutParams) binding.tipsView.getLayoutParams();
        int floatWidth = context.getResources().getDimensionPixelSize(R.dimen.float_width);
        // The top margin is y plus one and a half float widths plus 15 px. For example, y=960 and
        // floatWidth=100 give 960+100+50+15=1125. floatWidth/2 is integer division, so a float
        // width of 101 adds 50. The left margin is kept, and the right and bottom margins are set
        // to zero.
        layoutParams.setMargins(layoutParams.leftMargin, y + floatWidth + floatWidth /2 + 15, 0, 0);
    }
}
