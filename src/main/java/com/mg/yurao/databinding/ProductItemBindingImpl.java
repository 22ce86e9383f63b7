/*
 * Connects a layout with item_view, tips_name, price_name, tip_textviews and tehui_flag children
 * to the VipItemViewBinding type. mapBindings gathers the root and those five views into a
 * six-slot array, and the private constructor passes them on by slot. With no variables, the only
 * state is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.yurao.R;

public class ProductItemBindingImpl extends VipItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so the five ids use slots 1 to 5 and the array size is 6.
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.tips_name, 2);
        sViewsWithIds.put(R.id.price_name, 3);
        sViewsWithIds.put(R.id.tip_textviews, 4);
        sViewsWithIds.put(R.id.tehui_flag, 5);
    }

    public ProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers. The root FrameLayout
        // from slot 0 comes first, and TextViews from slots 3, 4 and 2 are mixed with the
        // ImageView from slot 5, so a wrong index still compiles when the type matches.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // frameContainer, inherited from the parent, has its tag cleared before setRootTag
        // attaches this binding to the root view.
        this.frameContainer.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first queued rebind sees a complete binding.
        invalidateAll();
    }
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the binding dirty, because no variables need separate bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing depends on data, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
