/*
 * Fills ContrastItemBinding's fields from one pass over the inflated contrast_item_view tree and
 * tracks whether a rebind is pending. Construction maps the views, tags the root with this binding
 * and marks everything dirty. The layout has no variables, so executeBindings only clears the
 * flag.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class ContrastItemBindingImpl extends ContrastItemBinding  {

@androidx.annotation.Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
private static final SparseIntArray sViewsWithIds;
static {
    // Id-to-slot map. iv_icon goes to slot 1, which the constructor passes as ivIcon, and
    // iv_arrow_right goes to slot 4, which becomes ivArrowRight.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1         );
    sViewsWithIds.put(R.id.tv_title, 2        );
    sViewsWithIds.put(R.id.tv_dest, 3         );
    sViewsWithIds.put(R.id.iv_arrow_right, 4  );
    sViewsWithIds.put(R.id.bottm_sapce, 5     );
}
    private long mDirtyFlags = -1L;

    public ContrastItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 slots: the root ConstraintLayout at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,                sViewsWithIds));
    }
    private ContrastItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ContrastItemBinding's parameter order, not slot numbers. bottmSapce is
        // slot 5, and contentLayout, the root, is slot 0.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5], (ImageView) bindings[4], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]
                );
        // contentLayout is the root here, so clearing its tag and then calling setRootTag(root)
        // leaves the root tagged with this binding.
        contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so the first executeBindings pass runs.
        invalidateAll();
    }
    /**
     * This layout binds no variables, so every variable id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // 0 was passed to super and this always reports no change, so no field change marks this
        // binding dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock means a check on one thread sees a reset made by executeBindings on another.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

}
