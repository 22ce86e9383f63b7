/*
 * Abstract binding for the base_activity layout, exposing the included header's binding and the
 * settings FrameLayout as public final fields. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.base_activity. When the caller gives no
 * component, DataBindingUtil's default component is used. BaseActivityBindingImpl finds the views
 * and hands them to the protected constructor.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class BaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final TopNewHeadViewBinding topNewHeadView;

  @NonNull
  public final FrameLayout settings;

  /**
   * _localFieldCount sizes the base class's table of observed objects; BaseActivityBindingImpl
   * passes 1, the slot it uses for the header.
   */
  protected BaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopNewHeadViewBinding topNewHeadView, FrameLayout settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topNewHeadView = topNewHeadView;
    this.settings = settings;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException at runtime if the object inflateInternal builds for this
    // layout is not a BaseActivityBinding.
    return ((BaseActivityBinding)inflateInternal(inflater, R.layout.base_activity, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view gets no parent layout params and is not
    // attached, so the caller adds getRoot() where it is needed.
    return ((BaseActivityBinding)inflateInternal(inflater, R.layout.base_activity, null, false, component));
  }

  public static BaseActivityBinding bind(@NonNull View view) {
    return (BaseActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_activity);
  }

  @Deprecated
  public static BaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseActivityBinding)bind(component, view, R.layout.base_activity);
  }
}
