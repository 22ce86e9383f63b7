/*
 * Exposes the views of the activity_main layout as typed public fields. It also offers static
 * factories that either inflate that layout or wrap a view tree already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_main, so the concrete binding for that layout supplies the looked-up views
 * through the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final FrameLayout container;

  @androidx.annotation.NonNull
  public final ImageView layoutApp;

  @androidx.annotation.NonNull
  public final ImageView layoutHelp;

  @androidx.annotation.NonNull
  public final LinearLayout mainTopView;

  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout toolbar;

  @androidx.annotation.NonNull
  public final ImageView userInfoView;

  /**
   * Subclasses pass views they have already looked up in the inflated tree. The fields are final,
   * so they are fixed once this runs, and their NonNull promise holds only if the caller passes
   * non-null views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView layoutApp, ImageView layoutHelp, LinearLayout mainTopView,
      RelativeLayout rootLayout, RelativeLayout toolbar, ImageView userInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutApp = layoutApp;
    this.layoutHelp = layoutHelp;
    this.mainTopView = mainTopView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.userInfoView = userInfoView;
  }

  @androidx.annotation.NonNull
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's XML layout parameters
    // are not resolved against any container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A parent passed with attachToRoot false lets its layout parameters apply to the inflated
    // root while leaving the caller to add the view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Used when the tree already exists, and expects a view inflated from activity_main. The
    // library returns a ViewDataBinding, which is cast down to this type.
    return (ActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
