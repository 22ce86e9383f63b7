package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class CloseBindingImpl extends CloseBinding {
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Slot 0 is the root; the ids take the slots after it.
        viewIds = new SparseIntArray();
    }

    public CloseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, viewIds));
    }

    private CloseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
