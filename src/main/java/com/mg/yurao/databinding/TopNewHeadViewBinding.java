/*
 * Abstract binding for top_new_head_view that exposes an ImageView backButton, a TextView
 * titleView and the root RelativeLayout as public final fields. BaseActivityBinding holds one of
 * these as its included header. Each inflate and bind overload ends in inflateInternal or bind
 * with R.layout.top_new_head_view. When none is passed, DataBindingUtil's default component is
 * used.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class TopNewHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleView;

  /**
   * Public root field; TopNewHeadViewBindingImpl fills it from slot 0 of its mapped views.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * The parameter order is backButton, titleView, root, which differs from the slot order 1, 2, 0
   * in TopNewHeadViewBindingImpl.
   */
  protected TopNewHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView titleView, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleView = titleView;
    this.root = root;
  }

  @NonNull
  public static TopNewHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopNewHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopNewHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException at runtime if the object built for this layout is not a
    // TopNewHeadViewBinding.
    return ((TopNewHeadViewBinding)inflateInternal(inflater, R.layout.top_new_head_view, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static TopNewHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((TopNewHeadViewBinding)inflateInternal(inflater, R.layout.top_new_head_view, null, false, component));
  }

  public static TopNewHeadViewBinding bind(@NonNull View view) {
    return (TopNewHeadViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.top_new_head_view);
  }

  @Deprecated
  public static TopNewHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopNewHeadViewBinding)bind(component, view, R.layout.top_new_head_view);
  }
}
