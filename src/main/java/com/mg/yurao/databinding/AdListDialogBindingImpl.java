/*
 * Concrete binding for ad_list_dialog: finds three id-tagged views plus the root, hands them to
 * AdListDialogBinding, and tracks one dirty flag that a rebind simply clears, as there are no
 * variables.
 */
package com.mg.yurao.databinding;

import android.view.View;

import com.mg.yurao.R;

public class AdListDialogBindingImpl extends AdListDialogBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the id-tagged views; slot 0 is the root, hence an array of 4.
        sViewsWithIds.put(R.id.ad_view_layout, 1);
        sViewsWithIds.put(R.id.screen_view_layout, 2);
        sViewsWithIds.put(R.id.subtitle_view_layout, 3);
    }
    /**
     * Starts with every bit set, so the new binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public AdListDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 1 (ad_view_layout)
        // comes first, then the root from slot 0 as rootLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Frees the root's tag for app use and stores this binding on the root so it can be found
        // from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
