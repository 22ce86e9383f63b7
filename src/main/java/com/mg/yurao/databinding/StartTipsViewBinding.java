/*
 * Gives typed access to the start_tips_view layout's TextView and its root LinearLayout. Static
 * factories either inflate R.layout.start_tips_view or bind an existing view from it. The
 * component-free factories pass DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that do the work, and StartTipsViewBindingImpl fills the two fields through the protected
 * constructor.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class StartTipsViewBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView tipsView;

  /**
   * StartTipsViewBindingImpl fills this from slot 0, the layout's outermost view, so it is the
   * same view as the binding's root.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  protected StartTipsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipsView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsView = tipsView;
    this.rootLayout = rootLayout;
  }

  @androidx.annotation.NonNull
  public static StartTipsViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Detached inflate with no parent. The ViewGroup overload lets a container's layout parameters
    // apply to the root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static StartTipsViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.start_tips_view, null, false, component);
  }

  @androidx.annotation.NonNull
  public static StartTipsViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static StartTipsViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated LinearLayout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.start_tips_view, root, attachToRoot, component);
  }

  public static StartTipsViewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartTipsViewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view already inflated from start_tips_view and casts the result to this type.
    return (StartTipsViewBinding)ViewDataBinding.bind(component, view, R.layout.start_tips_view);
  }
}
