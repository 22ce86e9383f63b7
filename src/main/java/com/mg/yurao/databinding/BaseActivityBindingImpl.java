/*
 * Concrete binding for base_activity that maps the inflated views into three slots and tracks the
 * included header as its one observed child. Following the static tables, mapBindings puts the
 * root LinearLayout in slot 0, the header's binding in slot 1 and settings in slot 2. mDirtyFlags
 * marks pending work. invalidateAll requests a full rebind and also invalidates the header.
 * executeBindings clears the flags and then runs the header's own pending bindings.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mg.yurao.R;

public class BaseActivityBindingImpl extends BaseActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout root;

  // bit 0x1: included header changed, bit 0x2: full rebind
  private long mDirtyFlags = -1L;

  static {
    // The 3 matches the binding count given to mapBindings, so include indexes must stay between 0
    // and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // the root view (index 0) includes top_new_head_view as binding 1
    String[] layoutNames = {"top_new_head_view"};
    int[] indexes = {1};
    int[] layoutIds = {R.layout.top_new_head_view};
    // Parent index 0 holds the include, and index 1 is the slot that receives the header's
    // binding.
    sIncludes.setIncludes(0, layoutNames, indexes, layoutIds);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.settings, 2);
  }

  public BaseActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BaseActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives the header slot id 0, the only id that onFieldChange handles.
    super(bindingComponent, root, 1
        , (TopNewHeadViewBinding) bindings[1]
        , (FrameLayout) bindings[2]
        );
    // Makes this binding the header's container, so the header's rebind requests are forwarded
    // here.
    this.setContainedBinding(this.topNewHeadView);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not OR-ed, so bit 0x2 replaces a pending 0x1; the header is invalidated just
      // below in any case.
      this.mDirtyFlags = 0x2L;
    }
    this.topNewHeadView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The header keeps its own flags, so this binding reports pending work even when only the
    // header is dirty.
    if (topNewHeadView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _localFieldObj, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopNewHeadView((TopNewHeadViewBinding) _localFieldObj, fieldId);
    }
    return false;
  }
  private boolean onChangeTopNewHeadView(TopNewHeadViewBinding TopNewHeadView, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true; any other id returns false and marks nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.topNewHeadView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables here, so every id returns true and nothing is stored.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(topNewHeadView);
  }
}
