/*
 * Supplies the concrete TranslateBaseBinding for a layout with six id-mapped views and a
 * LinearLayout root. The constructor maps the tree once and passes the views to the base class in
 * its parameter order. It then keeps the root privately, tags the root with this binding and marks
 * it dirty. No variables or observed fields exist, so each rebind only clears mDirtyFlags.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public class TranslateActivityBinding extends TranslateBaseBinding  {

@androidx.annotation.Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
private static final SparseIntArray sViewsWithIds;
static {
    // Maps each id to a slot. For example, close_btn goes to 4 and edittext to 5, and recyclerView
    // takes slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.source_textview, 1        );
    sViewsWithIds.put(R.id.main_center_view, 2       );
    sViewsWithIds.put(R.id.to_textview, 3            );
    sViewsWithIds.put(R.id.close_btn, 4              );
    sViewsWithIds.put(R.id.edittext, 5               );
    sViewsWithIds.put(R.id.recyclerView, 6               );
}
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before the first invalidateAll() call.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public TranslateActivityBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 slots: the root at 0 plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,                sViewsWithIds));
    }
    private TranslateActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's order: slot 4 (close_btn) first as ImageView, then
        // slot 5 as EditText, slot 2 as ImageView, slot 6 as RecyclerView, and slots 1 and 3 as
        // TextView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4], (EditText) bindings[5], (ImageView) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[1], (TextView) bindings[3]
                );
        // Slot 0 is the root. The base class takes no argument for it, so it is stored here.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Cleared before setRootTag(root) runs, so it sees the root untagged.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set.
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

        // Reports no change for any field, since with 0 local fields none are watched.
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
        // requestRebind() is called after the lock is released.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does, since no values flow into the views.
            mDirtyFlags = 0L;
        }

    }

}
