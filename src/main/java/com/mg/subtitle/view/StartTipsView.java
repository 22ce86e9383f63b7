/*
 * A LinearLayout that inflates the start_tips_view layout through data binding, attached to
 * itself, and puts the given desc text into that layout's tipsView. Its only constructor takes
 * that text, so it can be created from code but not inflated from XML.
 */
package com.mg.subtitle.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mg.yurao.R;
import com.mg.yurao.databinding.StartTipsViewBinding;

public class StartTipsView extends LinearLayout {

    private StartTipsViewBinding binding;
    private Context context;

    public StartTipsView(Context context, String desc) {
        super(context);
        this.context = context;
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.start_tips_view, this, true);
        binding.tipsView.setText(desc);
    }
}
