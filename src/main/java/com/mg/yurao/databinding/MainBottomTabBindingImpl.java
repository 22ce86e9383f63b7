/*
 * Builds MainBottomTabBinding from an inflated layout_main_bottom_tab tree. It keeps the root
 * LinearLayout in a private field, because the base class has no field for it. After mapping, it
 * tags the root with itself and marks itself dirty. With no variables to bind, executeBindings
 * just resets the dirty flag.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class MainBottomTabBindingImpl extends MainBottomTabBinding  {

@androidx.annotation.Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
private static final SparseIntArray sViewsWithIds;
static {
    // icon maps to slot 1 and tv_title to slot 2. The constructor casts those slots to ImageView
    // and TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1        );
    sViewsWithIds.put(R.id.tv_title, 2    );
}
    /**
     * -1 sets all 64 bits, and hasPendingBindings() treats any nonzero value as pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public MainBottomTabBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots: the root plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,                sViewsWithIds));
    }
    private MainBottomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iconView comes from slot 1 and labelView from slot 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (TextView) bindings[2]
                );
        // Slot 0 is the root LinearLayout, kept here so its tag can be cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag(root) is called.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

        // No fields are observed, so nothing can report a change.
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
        // Lets the library schedule executeBindings. With nothing bound, that run only clears the
        // flag.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

}
