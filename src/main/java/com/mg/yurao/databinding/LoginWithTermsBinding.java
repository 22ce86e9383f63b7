/*
 * Binds a login layout that has the terms text and white line but no Google icon into
 * LoginActivityBinding. mapBindings places each id from the static table in its slot, the private
 * constructor casts those slots into the base fields, and the instance then attaches itself to the
 * root and requests a first binding pass. No variables are bound, so mDirtyFlags is its only
 * state.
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

public class LoginWithTermsBinding extends LoginActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Setting every bit makes hasPendingBindings report pending work until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.welcome, 3);
    sViewsWithIds.put(R.id.tvGoogle, 4);
    sViewsWithIds.put(R.id.tvTiktok, 5);
    sViewsWithIds.put(R.id.privacy_check, 6);
    sViewsWithIds.put(R.id.tvTerms, 7);
    sViewsWithIds.put(R.id.whiteLine, 8);
    sViewsWithIds.put(R.id.tvPrivacy_layout, 9);
    sViewsWithIds.put(R.id.user_textview, 10);
    sViewsWithIds.put(R.id.tvPrivacy, 11);
  }

  public LoginWithTermsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root at 0 plus the 11 ids at slots 1 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
    // Reports every variable id as set and ignores the value, since nothing is stored.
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

  // This layout has no Google icon view; it is passed as null.
  private LoginWithTermsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The whiteLine view in slot 8 is cast only to View; tvTerms comes from slot 7 and tvPrivacy
    // from slot 11.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], null,
        (AppCompatCheckBox) bindings[6], (Toolbar) bindings[1], (TextView) bindings[4],
        (TextView) bindings[11], (LinearLayout) bindings[9], (TextView) bindings[7],
        (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[3],
        (View) bindings[8]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
