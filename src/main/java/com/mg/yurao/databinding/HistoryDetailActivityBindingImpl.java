/*
 * Concrete binding for history_detail_activity with no variables and no observed fields, so its
 * work is limited to finding views. mapBindings fills eight slots: slot 0 holds the root
 * LinearLayout and slots 1 to 7 hold the views listed in sViewsWithIds. The constructor casts
 * those slots and passes them to the superclass. mDirtyFlags only records whether a rebind is
 * pending, and executeBindings clears it without touching any view.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class HistoryDetailActivityBindingImpl extends HistoryDetailActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout root;

  /**
   * Starts at -1, so the binding reads as pending until the first executeBindings; the constructor
   * resets it to 0x1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.back_btn, 2);
    sViewsWithIds.put(R.id.export_btn, 3);
    sViewsWithIds.put(R.id.layout, 4);
    sViewsWithIds.put(R.id.title_textview, 5);
    sViewsWithIds.put(R.id.time_textview, 6);
    sViewsWithIds.put(R.id.settings, 7);
  }

  public HistoryDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is slot 0 for the root plus the seven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private HistoryDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, matching the empty switch in onFieldChange; the arguments follow the
    // superclass parameter order, so the slot numbers here are not sequential.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[4]
        , (FrameLayout) bindings[7]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[5]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object _localFieldObj, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
