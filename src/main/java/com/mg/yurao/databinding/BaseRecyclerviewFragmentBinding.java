/*
 * Abstract binding for base_recyclerview_fragment that exposes emptyView, a TextView, and
 * recyclerView as public final fields, set once by the protected constructor. Each inflate and
 * bind overload resolves to inflateInternal or bind with R.layout.base_recyclerview_fragment. When
 * none is given, DataBindingUtil's default component is filled in.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public abstract class BaseRecyclerviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observed objects to track; the views are stored
   * as passed.
   */
  protected BaseRecyclerviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BaseRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view; with attachToRoot true, the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for this layout id is not a
    // BaseRecyclerviewFragmentBinding.
    return ((BaseRecyclerviewFragmentBinding)inflateInternal(inflater, R.layout.base_recyclerview_fragment, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static BaseRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((BaseRecyclerviewFragmentBinding)inflateInternal(inflater, R.layout.base_recyclerview_fragment, null, false, component));
  }

  public static BaseRecyclerviewFragmentBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one; the view is expected to
    // come from base_recyclerview_fragment.
    return (BaseRecyclerviewFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_recyclerview_fragment);
  }

  @Deprecated
  public static BaseRecyclerviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseRecyclerviewFragmentBinding)bind(component, view, R.layout.base_recyclerview_fragment);
  }
}
