/*
 * Binds translation_tips_view. The tips_view id is mapped to slot 1 of a 2-slot array, with the
 * LinearLayout root in slot 0, and both are handed to TranslationTipsBinding. With no variables or
 * observed fields, the scheduled rebind only clears the dirty flag, so the tip text is whatever
 * callers set on tipsView.
 */
package com.mg.translation.databinding;

import android.view.View;

import com.mg.translation.R;

public class TranslationTipsBindingImpl extends TranslationTipsBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // tips_view takes slot 1 because slot 0 holds the root.
        viewIds.put(R.id.tips_view, 1);
    }

    public TranslationTipsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 2 covers the root and tips_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private TranslationTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // tipsView comes from slot 1 and rootLayout from slot 0, in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Removes the layout tag from the root, then stores this binding on it with setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // Any variable id is reported as set, and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag, which makes hasPendingBindings return false.
            dirtyBits = 0L;
        }
    }

    // dirty flag
    private  long dirtyBits = -1L;
}
