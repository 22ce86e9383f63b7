/*
 * Holds a typed reference to the FrameLayout container of the task_activity layout. Static
 * factories either inflate R.layout.task_activity or bind an already inflated view. Each
 * component-free overload passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete
 * binding the library creates fills the field through the protected constructor.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class TaskActivityBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final FrameLayout taskContainer;

  /**
   * The single view passed in becomes the final taskContainer field, fixed for the life of the
   * binding.
   */
  protected TaskActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout taskContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskContainer = taskContainer;
  }

  @androidx.annotation.NonNull
  public static TaskActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and its XML layout parameters are not
    // resolved.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TaskActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.task_activity, null, false, component);
  }

  @androidx.annotation.NonNull
  public static TaskActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TaskActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, and taskContainer still refers to
    // the inflated layout's FrameLayout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.task_activity, root, attachToRoot, component);
  }

  public static TaskActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view tree already inflated from task_activity and casts the result to this type.
    return (TaskActivityBinding)ViewDataBinding.bind(component, view, R.layout.task_activity);
  }
}
