/*
 * Binds a row whose root is a ConstraintLayout holding iv_icon, tv_title, iv_arrow_right and
 * tvUnRead into PersonalItemMenuBinding. mapBindings fills slots from the static id table, the
 * private constructor passes them to the superclass, and the binding then attaches itself to the
 * root and requests a first pass that only clears mDirtyFlags.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class MenuItemBinding extends PersonalItemMenuBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_arrow_right, 3);
    sViewsWithIds.put(R.id.tvUnRead, 4);
  }

  public MenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // Index 0 of bindings is the root view, the rest follow sViewsWithIds.
  private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the superclass's parameter order: slot 3, iv_arrow_right, comes before slot
    // 1, iv_icon.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1],
        (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[4]);
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
