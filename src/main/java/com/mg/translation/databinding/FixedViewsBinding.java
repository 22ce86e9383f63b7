/*
 * Gives the view-only bindings the ViewDataBinding hooks they must implement, tracking just a
 * dirty flag under the instance lock: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.mg.translation.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the panel bindings that bind no variables or expressions: a rebind only clears the
 * dirty flag.
 */
public abstract class FixedViewsBinding extends ViewDataBinding {
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings.
     */
    private long dirtyBits = -1L;

    protected FixedViewsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyBits != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyBits = 0L;
        }
    }
}
