/*
 * Finds the dialog's seven views with ViewDataBinding.mapBindings and passes them to
 * HistoryNameEditorDialogBinding in the order of its parameters. There are no variables or
 * expressions, so binding only resets a dirty flag. The constructor's invalidateAll sets the flag
 * and queues a rebind, and executeBindings sets it back to zero.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.yurao.R;

public class HistoryNameEditorDialogBindingImpl extends HistoryNameEditorDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        // The EditText is found by the id title_textview and reaches the parent as titleEditText
        // through slot 2.
        sViewsWithIds.put(R.id.title_textview, 2);
        sViewsWithIds.put(R.id.space_center, 3);
        sViewsWithIds.put(R.id.cancel_textview, 4);
        sViewsWithIds.put(R.id.space_view, 5);
        // The id comfirm_textview is matched exactly as written, and slot 6 becomes
        // confirmTextView.
        sViewsWithIds.put(R.id.comfirm_textview, 6);
    }

    public HistoryNameEditorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six ids plus the root in slot 0 make 7 slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HistoryNameEditorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters: cancelTextView from slot 4, confirmTextView
        // from slot 6, and the root from slot 0. Two TextViews and two plain Views share types, so
        // a wrong slot still compiles.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (View) bindings[3]
            , (View) bindings[5]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        // rootLayout is the root from slot 0 that was passed to the parent. Its tag is cleared
        // before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first queued rebind sees every field already set.
        invalidateAll();
    }
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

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
            // Any non-zero value means a rebind is owed. After executeBindings the value stays 0
            // until invalidateAll runs again.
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
            // No view depends on data, so resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
