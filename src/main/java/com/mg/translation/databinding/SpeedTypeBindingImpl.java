/*
 * Finds the recognition type panel's views and hands them to SpeedTypeBinding: four ids take slots
 * 1 to 4, mapBindings fills a five-slot array from the root, and the private constructor casts the
 * slots to the fields.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class SpeedTypeBindingImpl extends SpeedTypeBinding {
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Slot 0 is the root; the ids take the slots after it.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.back_btn, 1);
        viewIds.put(R.id.close_btn, 2);
        viewIds.put(R.id.speed_type_list, 3);
        viewIds.put(R.id.title_text, 4);
    }

    public SpeedTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    /**
     * The root, bindings[0], goes in third as rootLayout, between the close button (slot 2) and
     * the list (slot 3).
     */
    private SpeedTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
