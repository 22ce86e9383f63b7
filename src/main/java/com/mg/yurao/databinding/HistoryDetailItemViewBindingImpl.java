/*
 * Concrete binding for history_detail_item_view with no variables or observed fields, so it only
 * finds views once. mapBindings fills six slots: slot 0 gets the root LinearLayout and slots 1 to
 * 5 come from sViewsWithIds. The constructor passes slots 1 to 5 to the superclass in order.
 * invalidateAll sets mDirtyFlags to 0x1 and requests a rebind, and executeBindings clears it and
 * writes nothing to views.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class HistoryDetailItemViewBindingImpl extends HistoryDetailItemViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout root;

  private long mDirtyFlags = -1L;

  static {
    // There are no included layouts, so mapBindings fills only the root and the views listed in
    // sViewsWithIds.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.translation_result_source_flag_textview, 2);
    sViewsWithIds.put(R.id.translation_result_source_textview, 3);
    sViewsWithIds.put(R.id.translation_result_translate_flag_textview, 4);
    sViewsWithIds.put(R.id.translation_result_translate_textview, 5);
  }

  public HistoryDetailItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root's slot plus the five ids mapped above; every mapped index must stay below this
    // count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HistoryDetailItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.root = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root so that bind can find
    // it later.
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
