/*
 * Holds typed references to the four views of fragment_vip_dialog: two TextViews, a ProgressBar
 * and a RecyclerView. Static factories either inflate R.layout.fragment_vip_dialog or bind an
 * existing tree from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete binding the library
 * creates for this layout fills the four fields through the protected constructor.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public abstract class FragmentVipDialogBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView vipBuyTextview;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView vipTitleTextview;

  /**
   * vipBuyTextview and vipTitleTextview share a type. A swapped argument order would compile and bind
   * the wrong view.
   */
  protected FragmentVipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vipBuyTextview, ProgressBar progressBar, RecyclerView recyclerView,
      TextView vipTitleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipBuyTextview = vipBuyTextview;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.vipTitleTextview = vipTitleTextview;
  }

  @androidx.annotation.NonNull
  public static FragmentVipDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root unattached and its XML layout parameters
    // unresolved.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentVipDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip_dialog, null, false, component);
  }

  @androidx.annotation.NonNull
  public static FragmentVipDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout parameters without adding the view
    // to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentVipDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal builds this layout's binding for the inflated root, and that binding fills
    // the four fields.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip_dialog, root, attachToRoot, component);
  }

  public static FragmentVipDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Returns the binding for a tree already inflated from fragment_vip_dialog, cast down from
    // ViewDataBinding.
    return (FragmentVipDialogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_vip_dialog);
  }
}
