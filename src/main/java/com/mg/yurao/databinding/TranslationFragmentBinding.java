/*
 * Binds a ConstraintLayout-rooted screen with views such as main_source_view, main_to_view,
 * main_type_view and voice_start_btn into FragmentSpeedBinding, keeping the root in its own field.
 * mapBindings fills 14 slots from the static id table, and the private constructor casts 13 of
 * them into the superclass and keeps slot 0 itself. It then attaches the binding to the root and
 * requests a first pass. No variables or observable fields exist, so mDirtyFlags is the only state
 * the binding methods touch, under the instance lock.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class TranslationFragmentBinding extends FragmentSpeedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Holds slot 0, since the FragmentSpeedBinding constructor takes no root view.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 marks the binding dirty from the start; invalidateAll later sets it to 1 and
   * executeBindings to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.speed_top_imageview, 1);
    sViewsWithIds.put(R.id.translation_start_new_layout, 2);
    sViewsWithIds.put(R.id.speed_tips_1, 3);
    sViewsWithIds.put(R.id.speed_tips_bottom_1, 4);
    sViewsWithIds.put(R.id.text_language_view, 5);
    sViewsWithIds.put(R.id.main_source_view, 6);
    sViewsWithIds.put(R.id.translation_source_textview, 7);
    sViewsWithIds.put(R.id.main_center_view, 8);
    sViewsWithIds.put(R.id.main_to_view, 9);
    sViewsWithIds.put(R.id.translation_to_textview, 10);
    sViewsWithIds.put(R.id.voice_start_btn, 11);
    sViewsWithIds.put(R.id.main_type_view, 12);
    sViewsWithIds.put(R.id.translation_type_textview, 13);
  }

  public TranslationFragmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots: the root at 0 and the 13 ids at slots 1 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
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

  // Index 0 of bindings is the root view, the rest follow sViewsWithIds.
  private TranslationFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass arguments are not in slot order: the first, an ImageView, comes from slot 8,
    // main_center_view.
    super(bindingComponent, root, 0, (ImageView) bindings[8], (RelativeLayout) bindings[6],
        (RelativeLayout) bindings[9], (LinearLayout) bindings[12], (TextView) bindings[3],
        (TextView) bindings[4], (ImageView) bindings[1], (RelativeLayout) bindings[5],
        (TextView) bindings[7], (LinearLayout) bindings[2], (TextView) bindings[10],
        (TextView) bindings[13], (ImageView) bindings[11]);
    // Assigned after super returns, the earliest point a final field of this class can be set, and
    // before setTag, which needs it non-null.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
