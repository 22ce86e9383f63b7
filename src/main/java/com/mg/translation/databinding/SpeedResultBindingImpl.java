/*
 * Binds speed_result_view. Six view ids are mapped to slots 1 to 6 of a 7-slot array, with the
 * ConstraintLayout root in slot 0, and the views are handed to SpeedResultBinding in its parameter
 * order. The layout has no variables or observed fields. Because of that, invalidateAll only
 * schedules a rebind, and executeBindings only clears the dirty flag without touching the
 * RecyclerView or the option buttons.
 */
package com.mg.translation.databinding;

import android.view.View;

import com.mg.translation.R;

public class SpeedResultBindingImpl extends SpeedResultBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Slot numbers are recyclerView 1, option_view 2, option_minus_view 3, option_add_view 4,
        // option_setting_view 5 and option_move_view 6, with slot 0 kept for the root. The count
        // of 7 given to mapBindings must cover the highest slot.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.recyclerView, 1);
        viewIds.put(R.id.option_view, 2);
        viewIds.put(R.id.option_minus_view, 3);
        viewIds.put(R.id.option_add_view, 4);
        viewIds.put(R.id.option_setting_view, 5);
        viewIds.put(R.id.option_move_view, 6);
    }

    public SpeedResultBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private SpeedResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass wants add, minus, move, setting, option view, list and root, so the slots
        // are taken as 4, 3, 6, 5, 2, 1, 0. For example, optionMoveView receives slot 6
        // (option_move_view).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's layout tag after mapping, then records this binding on the root with
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id and reports success without storing anything.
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
            // Resets the dirty flag only. The list adapter and button listeners are left for
            // callers to set on the exposed views.
            dirtyBits = 0L;
        }
    }

    // dirty flag
    private  long dirtyBits = -1L;
}
