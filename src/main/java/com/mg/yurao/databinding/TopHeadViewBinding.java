/*
 * Abstract binding for top_head_view that exposes a Toolbar, the root LinearLayout and a TextView
 * named title as public final fields. Each inflate and bind overload ends in inflateInternal or
 * bind with R.layout.top_head_view. When no component is given, DataBindingUtil's default
 * component is used.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class TopHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike the base activity and history bindings, this binding makes the root view public;
   * TopHeadViewBindingImpl passes its slot 0 into this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  /**
   * title is filled from the view with id tvTitle in TopHeadViewBindingImpl, so the field name and
   * the id name differ.
   */
  protected TopHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, LinearLayout root, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static TopHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException at runtime if the object built for this layout is not a
    // TopHeadViewBinding.
    return ((TopHeadViewBinding)inflateInternal(inflater, R.layout.top_head_view, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static TopHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((TopHeadViewBinding)inflateInternal(inflater, R.layout.top_head_view, null, false, component));
  }

  public static TopHeadViewBinding bind(@NonNull View view) {
    return (TopHeadViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.top_head_view);
  }

  @Deprecated
  public static TopHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopHeadViewBinding)bind(component, view, R.layout.top_head_view);
  }
}
