/*
 * Binds a layout whose child ids are textview, pay_month and download_view to the
 * BottomItemViewBinding type. mapBindings places the root and those three children into a
 * four-slot array. Because there are no variables, the only state is a dirty flag: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.yurao.R;

public class DownloadItemBindingImpl extends BottomItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three child ids take slots 1 to 3 and the root takes slot 0, so mapBindings is asked
        // for 4 entries.
        sViewsWithIds.put(R.id.textview, 1);
        sViewsWithIds.put(R.id.pay_month, 2);
        sViewsWithIds.put(R.id.download_view, 3);
    }

    public DownloadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DownloadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's parameter order. download_view from slot 3 comes
        // first, then the root RelativeLayout from slot 0, the pay_month Button from slot 2, and
        // the textview from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (Button) bindings[2]
            , (TextView) bindings[1]
            );
        // layout, inherited from the parent, has its tag cleared before setRootTag stores this
        // binding on the root view.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the whole binding dirty, because no variables need separate bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value means a rebind is owed. After executeBindings the value is 0
                // until invalidateAll runs again.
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
            // With nothing to bind, clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
