/*
 * Inflates the translation_close_view layout through data binding and attaches it as this
 * LinearLayout's only child, so a floating window can add it as one ready view with no click
 * handling of its own.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.CloseBinding;

public class CloseView extends LinearLayout{
    private final Context context;
    private final CloseBinding binding;

    public CloseView(Context context) {
        super(context);
        this.context = context;
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.translation_close_view, this, true);
    }
}
