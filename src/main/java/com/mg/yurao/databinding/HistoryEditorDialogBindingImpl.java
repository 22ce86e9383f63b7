/*
 * Builds the history editor dialog binding from an inflated view. mapBindings fills a ten-slot
 * array with the root and the nine id'd views, and the constructor forwards them to the parent in
 * its parameter order. It then tags the root and schedules a first binding pass. No variables or
 * observed fields exist, so mDirtyFlags merely records that a pass is owed, and executeBindings
 * resets it.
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

public class HistoryEditorDialogBindingImpl extends HistoryEditorDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns a slot number to each id, with slot 0 for the root. The constructor reads
        // comfirm_textview's slot 9 as confirmTextView and cancel_textview's slot 7 as
        // cancelTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.translation_result_source_flag_textview, 2);
        sViewsWithIds.put(R.id.translation_result_source_textview, 3);
        sViewsWithIds.put(R.id.translation_result_translate_flag_textview, 4);
        sViewsWithIds.put(R.id.translation_result_translate_textview, 5);
        sViewsWithIds.put(R.id.space_center, 6);
        sViewsWithIds.put(R.id.cancel_textview, 7);
        sViewsWithIds.put(R.id.space_view, 8);
        sViewsWithIds.put(R.id.comfirm_textview, 9);
    }

    public HistoryEditorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses ten slots: the root at 0 and the ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HistoryEditorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root RelativeLayout, passed as rootLayout; this class keeps no
        // separate root field.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[0]
            , (View) bindings[6]
            , (View) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
        );
        // rootLayout is already assigned by the parent constructor, so it can be used here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     */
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
