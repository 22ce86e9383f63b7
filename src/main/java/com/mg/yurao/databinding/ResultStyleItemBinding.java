/*
 * Declares the two views of R.layout.result_style_item_view, colorName and a root LinearLayout,
 * plus the static calls that inflate or bind that layout. ColorNameItemBinding is a concrete
 * subclass that fills both fields. Each plain overload adds DataBindingUtil's default component
 * and forwards to a deprecated overload, which reaches ViewDataBinding's inflateInternal or bind
 * with the layout id.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class ResultStyleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView colorName;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Stores the two views as given; ColorNameItemBinding passes 0 as _localFieldCount since it
   * observes no fields.
   */
  protected ResultStyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView colorName, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorName = colorName;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ResultStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResultStyleItemBinding>inflateInternal(inflater, R.layout.result_style_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ResultStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ResultStyleItemBinding>inflateInternal(inflater, R.layout.result_style_item_view, null, false, component);
  }

  public static ResultStyleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultStyleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree instead of inflating, casting the library's result to
    // this type.
    return (ResultStyleItemBinding)bind(component, view, R.layout.result_style_item_view);
  }
}
