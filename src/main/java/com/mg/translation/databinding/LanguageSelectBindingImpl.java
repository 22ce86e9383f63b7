/*
 * Finds the picker's views by id and hands them to LanguageSelectBinding: the static table gives
 * each id a slot, mapBindings fills a nine-slot array from the root, and the private constructor
 * casts slots 1 to 8 into the fields.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class LanguageSelectBindingImpl extends LanguageSelectBinding {
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Slot 0 is the root; the ids take the slots after it.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.back_btn, 1);
        viewIds.put(R.id.close_btn, 2);
        viewIds.put(R.id.edittext, 3);
        // main_center_view is the swap button, in slot 4.
        viewIds.put(R.id.main_center_view, 4);
        viewIds.put(R.id.recyclerView, 5);
        viewIds.put(R.id.root_layout, 6);
        viewIds.put(R.id.source_textview, 7);
        viewIds.put(R.id.to_textview, 8);
    }

    public LanguageSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids; the size must exceed the largest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    /**
     * Slot 0, the root itself, is not passed on; rootLayout comes from root_layout in slot 6.
     */
    private LanguageSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }
}
