/*
 * Binds a settings layout rooted in a ScrollView, with an inner LinearLayout, switches, seek bars,
 * recycler views and text views, into the fields of FragmentSettingBinding. The static table gives
 * each of the 16 view ids a slot, mapBindings finds those views under the root, and the private
 * constructor casts each slot into the superclass. The binding then registers itself on the root
 * and requests a first pass; afterwards hasPendingBindings, invalidateAll and executeBindings only
 * read, set and clear mDirtyFlags under the instance lock.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

/**
 * Binds R.layout.fragment_setting; it declares no variables, so binding work only tracks the
 * dirty flags.
 */
public class TranslationAlertDialogBinding extends FragmentSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set at first, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.translation_alert_dialog_root_view, 1);
    sViewsWithIds.put(R.id.recyclerview, 2);
    sViewsWithIds.put(R.id.auto_save_view_switch, 3);
    sViewsWithIds.put(R.id.alpha_textview, 4);
    sViewsWithIds.put(R.id.alpha_progress_textview, 5);
    sViewsWithIds.put(R.id.apha_seekbar, 6);
    sViewsWithIds.put(R.id.alpha_left, 7);
    sViewsWithIds.put(R.id.alpha_right, 8);
    sViewsWithIds.put(R.id.textsize_textview, 9);
    sViewsWithIds.put(R.id.textsize_seekbar, 10);
    sViewsWithIds.put(R.id.textColorRecyclerview, 11);
    sViewsWithIds.put(R.id.speed_title_textview, 12);
    sViewsWithIds.put(R.id.speed_source_view, 13);
    sViewsWithIds.put(R.id.speed_source_switch, 14);
    sViewsWithIds.put(R.id.speed_source_lineview, 15);
    sViewsWithIds.put(R.id.speed_type_switch, 16);
  }

  public TranslationAlertDialogBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 covers slot 0, the root, plus the 16 ids put in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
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
    // Runs after the lock is released; the flag value 1 is what makes hasPendingBindings return
    // true again.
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
  private TranslationAlertDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's parameter order: the root ScrollView from slot 0 is
    // eighth, and the LinearLayout from slot 1 is last.
    super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[5],
        (TextView) bindings[8], (TextView) bindings[4], (SeekBar) bindings[6],
        (Switch) bindings[3], (RecyclerView) bindings[2], (ScrollView) bindings[0],
        (View) bindings[15], (Switch) bindings[14], (LinearLayout) bindings[13],
        (TextView) bindings[12], (Switch) bindings[16], (RecyclerView) bindings[11],
        (SeekBar) bindings[10], (TextView) bindings[9], (LinearLayout) bindings[1]);
    // settingsScrollView is a superclass field; its tag is cleared before setRootTag attaches this
    // binding to the root.
    this.settingsScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
