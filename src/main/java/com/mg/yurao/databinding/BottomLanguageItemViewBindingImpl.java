/*
 * Supplies the concrete binding for bottom_language_item_view. It finds the views once through
 * ViewDataBinding.mapBindings and hands them to the parent constructor by slot. The layout has no
 * variables or expressions, so the only state is mDirtyFlags: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reports whether it is non-zero, and executeBindings clears it without
 * touching any view.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.mg.yurao.R;

public class BottomLanguageItemViewBindingImpl extends BottomLanguageItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the ids use slots 1 to 8 and the array size passed below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_textview, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.textview, 3);
        sViewsWithIds.put(R.id.english_title, 4);
        sViewsWithIds.put(R.id.source_imageview, 5);
        sViewsWithIds.put(R.id.source_textview, 6);
        sViewsWithIds.put(R.id.buy_flag_view, 7);
        sViewsWithIds.put(R.id.download_view, 8);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public BottomLanguageItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomLanguageItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. buy_flag_view from slot 7
        // comes first and title_textview from slot 1 comes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The root LinearLayoutCompat is kept only in this class and not in the parent.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so
        // later lookups of that view find this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before the first rebind is queued.
        invalidateAll();
    }
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there are no variables to track separately.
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
            // Nothing is bound, so clearing the flags is all that marks the rebind as done.
            mDirtyFlags = 0;
        }
    }
}
