/*
 * Concrete binding for about_fragment. It locates the layout's views once, hands them to
 * AboutFragmentBinding, and keeps a single dirty-flag word that the binding lifecycle reads and
 * clears. The layout has no variables or observed fields, so executeBindings does nothing beyond
 * resetting the flags.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class AboutFragmentBindingImpl extends AboutFragmentBinding  {

@androidx.annotation.Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
private static final SparseIntArray sViewsWithIds;
static {
    // Maps each view id to its slot in the bindings array. For example, R.id.tv_version maps to 6,
    // and slot 6 later becomes tvVersion. No id maps to slot 0, because that slot holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.right_ear, 1           );
    sViewsWithIds.put(R.id.layout_help, 2         );
    sViewsWithIds.put(R.id.layout_user_agreement, 3);
    sViewsWithIds.put(R.id.layout_privacy_agreement, 4);
    sViewsWithIds.put(R.id.layout_app_version, 5  );
    sViewsWithIds.put(R.id.tv_version, 6          );
}
    /**
     * Shared by hasPendingBindings, invalidateAll and executeBindings, each of which reads or
     * writes it inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public AboutFragmentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the array size: the root at slot 0 plus the six ids above. sIncludes is null
        // because no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,                sViewsWithIds));
    }
    private AboutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order, so layoutAppVersion gets slot 5 and tvVersion gets
        // slot 6. Keep the two lists aligned when adding views.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[5], (RelativeLayout) bindings[2], (RelativeLayout) bindings[4], (RelativeLayout) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[6]
                );
        // contentLayout comes from slot 0, the root. Its tag is cleared, then setRootTag stores
        // this binding on the root so DataBindingUtil.getBinding can return it.
        contentLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() sets the flags to 1 and calls requestRebind(), so a new binding starts with work pending.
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

        // With zero local fields nothing is observed, so returning false means no field change
        // ever schedules a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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
