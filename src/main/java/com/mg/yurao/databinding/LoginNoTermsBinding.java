/*
 * Binds a login layout that lacks the terms text and white line into LoginActivityBinding. The
 * static id table fixes each view's slot, mapBindings fills those slots from the root, and the
 * private constructor casts them into the base fields. The instance then attaches itself to the
 * root and requests a first binding pass; holding no variables, its binding work only sets and
 * clears mDirtyFlags.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class LoginNoTermsBinding extends LoginActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 is the root; the mapBindings count of 11 is these 10
    // ids plus that root.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.welcome, 3);
    sViewsWithIds.put(R.id.tvGoogle, 4);
    sViewsWithIds.put(R.id.ivGoogle, 5);
    sViewsWithIds.put(R.id.tvTiktok, 6);
    sViewsWithIds.put(R.id.privacy_check, 7);
    sViewsWithIds.put(R.id.tvPrivacy_layout, 8);
    sViewsWithIds.put(R.id.user_textview, 9);
    sViewsWithIds.put(R.id.tvPrivacy, 10);
  }

  public LoginNoTermsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // This layout has no terms text and no white line; those views are passed as null.
  private LoginNoTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the second is icon from slot
    // 2, the third ivGoogle from slot 5.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2],
        (ImageView) bindings[5], (AppCompatCheckBox) bindings[7], (Toolbar) bindings[1],
        (TextView) bindings[4], (TextView) bindings[10], (LinearLayout) bindings[8], null,
        (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[3], null);
    // Clears the root's tag before setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind is requested only after every field is set.
    invalidateAll();
  }
}
