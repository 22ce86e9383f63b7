/*
 * Provides the concrete InviteFragmentBinding for a layout whose root is a RelativeLayout holding
 * nine id-mapped views. The constructor maps the tree into a ten-slot array and hands nine slots
 * to the base class in its parameter order. It then keeps the root privately, tags the root with
 * this binding and marks everything dirty. No variables are bound, so executeBindings only resets
 * the flag.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class UserInfoBinding extends InviteFragmentBinding  {

@androidx.annotation.Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
private static final SparseIntArray sViewsWithIds;
static {
    // title_layout takes slot 1 and userinfo_loginout_button takes slot 9. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1        );
    sViewsWithIds.put(R.id.back_btn, 2            );
    sViewsWithIds.put(R.id.inputInviteTextview, 3 );
    sViewsWithIds.put(R.id.invate_tops_textview, 4);
    sViewsWithIds.put(R.id.count_view, 5          );
    sViewsWithIds.put(R.id.userinfo_kaivip_textview, 6);
    sViewsWithIds.put(R.id.count_textview, 7      );
    sViewsWithIds.put(R.id.userinfo_invite_textview, 8);
    sViewsWithIds.put(R.id.userinfo_loginout_button, 9);
}
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;

    public UserInfoBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 slots: the root plus the nine ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,                sViewsWithIds));
    }
    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow InviteFragmentBinding's parameter order: slot 2 (back_btn) first as
        // ImageView, and slot 9 last as Button. Each cast throws ClassCastException if the view in
        // that slot has another type.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2], (TextView) bindings[7], (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[6], (Button) bindings[9]
                );
        // The root is stored here because the base constructor takes no argument for it.
        this.mboundView0 = (RelativeLayout) bindings[0];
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
        // requestRebind runs outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

}
