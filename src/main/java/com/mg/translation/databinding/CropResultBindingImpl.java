/*
 * Maps the crop result layout into CropResultBinding: a two-slot array holds the root LinearLayout
 * at 0 and the crop_result_text view at 1, and each slot is cast into its matching field.
 */
package com.mg.translation.databinding;

import android.view.View;

import com.mg.translation.R;

public class CropResultBindingImpl extends CropResultBinding {
    private static final android.util.SparseIntArray viewIds;
    static {
        // Slot 0 is the root LinearLayout (the bubble), slot 1 its text.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.crop_result_text, 1);
    }

    public CropResultBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 2 is the array size: the root plus one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private CropResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }
}
