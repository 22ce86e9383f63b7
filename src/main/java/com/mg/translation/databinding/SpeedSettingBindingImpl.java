/*
 * Finds the result style panel's views and hands them to SpeedSettingBinding: thirteen ids map to
 * slots 1 to 13, mapBindings fills a fourteen-slot array from the root, and the private
 * constructor casts each slot to its field.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class SpeedSettingBindingImpl extends SpeedSettingBinding {
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Slot 0 is the root; the ids take the slots after it.
        viewIds = new SparseIntArray();
        // root_layout has no entry: the root view fills slot 0 and becomes rootLayout.
        viewIds.put(R.id.alpha_seekbar, 1);
        viewIds.put(R.id.alpha_text, 2);
        viewIds.put(R.id.background_color_list, 3);
        viewIds.put(R.id.close_btn, 4);
        viewIds.put(R.id.dismiss_btn, 5);
        viewIds.put(R.id.empty_area, 6);
        viewIds.put(R.id.font_color_list, 7);
        viewIds.put(R.id.hide_option_row, 8);
        viewIds.put(R.id.hide_option_switch, 9);
        viewIds.put(R.id.size_seekbar, 10);
        viewIds.put(R.id.size_text, 11);
        viewIds.put(R.id.source_show_row, 12);
        viewIds.put(R.id.source_show_switch, 13);
    }

    public SpeedSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen ids; a new id needs a slot number below this size, or
        // the size has to grow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    /**
     * Slots follow the id table, so the tenth argument, rootLayout, is bindings[0], and every
     * argument after it is shifted by one: sizeSeekBar, the eleventh, is bindings[10].
     */
    private SpeedSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.SeekBar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.Switch) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.SeekBar) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.Switch) bindings[13]);
        setRootTag(root);
        // Marks the binding dirty; the rebind this requests only clears the flag.
        invalidateAll();
    }
}
