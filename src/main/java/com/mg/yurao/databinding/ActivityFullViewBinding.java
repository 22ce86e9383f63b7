/*
 * Gives typed access to the activity_full_view layout, whose only exposed view is a FrameLayout.
 * Each static inflate and bind overload ends in a call on ViewDataBinding with
 * R.layout.activity_full_view, and fills in the default binding component when none is given. The
 * object returned is the subclass the framework builds for that layout, and that subclass hands
 * the FrameLayout to the protected constructor.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mg.yurao.R;

public abstract class ActivityFullViewBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout fullViewLayout;

    protected ActivityFullViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fullViewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullViewLayout = fullViewLayout;
    }

    @androidx.annotation.NonNull
    public static ActivityFullViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the inflated view is returned detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityFullViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityFullViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // When root is non-null, its layout params apply to the inflated view. The view is added
        // to root only when attachToRoot is true.
        return (ActivityFullViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_full_view, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityFullViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Same as passing a null root with attachToRoot false.
        return (ActivityFullViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_full_view, null, false, component);
    }

    public static ActivityFullViewBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFullViewBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one. The cast assumes
        // the view came from activity_full_view.
        return (ActivityFullViewBinding)bind(component, view, R.layout.activity_full_view);
    }
}
