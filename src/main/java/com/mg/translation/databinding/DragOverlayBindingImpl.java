/*
 * Binds the drag overlay layout. Construction looks up the FrameLayout root, the SelectBtnView
 * with id overlay and the DragScaleView with id dragScaleView, then passes the two custom views to
 * DragOverlayBinding. The layout has no variables and no observed fields, so a rebind only clears
 * the dirty flag and changes no view. The dirty flag is read and written only while holding this
 * object's lock.
 */
package com.mg.translation.databinding;

import android.view.View;

import com.mg.translation.R;

public class DragOverlayBindingImpl extends DragOverlayBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so ids start at 1 and mapBindings must be sized 3.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.overlay, 1);
        viewIds.put(R.id.dragScaleView, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public DragOverlayBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private DragOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow DragOverlayBinding's parameter order rather than slot order, so slot 2
        // (dragScaleView) comes before slot 1 (overlay). If a slot's view had another type, the
        // cast would throw ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (com.mg.translation.view.DragScaleView) bindings[2]
            , (com.mg.translation.view.SelectBtnView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has used it, then setRootTag records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyBits = 0L;
        }
    }

    // dirty flag
    private  long dirtyBits = -1L;
}
