/*
 * Binds spanner_item_view, whose root is itself the TextView exposed as spannerText. Because of
 * that, no id table is needed and mapBindings fills a single slot. The binding has no variables or
 * observed fields, so its dirty flag only records whether the first scheduled rebind has run.
 */
package com.mg.translation.databinding;

import android.view.View;

public class SpannerItemBindingImpl extends SpannerItemBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIds = null;

    public SpannerItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // viewIds is null and the count is 1, so the only slot, index 0, holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private SpannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // spannerText is the root view, so this clears the layout tag that mapBindings read.
        // setRootTag then stores this binding on that same view.
        this.spannerText.setTag(null);
        setRootTag(root);
        // Schedules the first, empty rebind. Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flag. No view is written, so spannerText keeps whatever text the
        // caller sets.
        synchronized(this) {
            dirtyBits = 0L;
        }
    }

    // dirty flag
    private  long dirtyBits = -1L;
}
