/*
 * Describes layout_main_bottom_tab, an icon and a label, as two public final fields, together with
 * static factories. The inflate overloads create the views from R.layout.layout_main_bottom_tab
 * through inflateInternal, and bind attaches to views that already exist. Every path returns the
 * library's binding cast to this class, so a mismatched binding fails with ClassCastException.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mg.yurao.R;

/**
 * Abstract: a subclass supplies iconView and labelView in that order.
 */
public abstract class MainBottomTabBinding extends ViewDataBinding{

    // views
    @androidx.annotation.NonNull
    public final ImageView iconView;
    @androidx.annotation.NonNull
    public final TextView labelView;

    /**
     * iconView comes first and labelView second. Swapping the arguments would not compile, since
     * their types differ.
     */
    protected MainBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView; 
        this.labelView = labelView; 
    }

    @androidx.annotation.NonNull
    public static MainBottomTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, not attached, and DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MainBottomTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Passing attachToRoot true adds the tab's views to root right
        // away.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MainBottomTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (MainBottomTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_bottom_tab, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MainBottomTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (MainBottomTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_bottom_tab, null, false, component);
    }

    /**
     * Reuses views that already exist. Nothing is inflated.
     */
    public static MainBottomTabBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainBottomTabBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (MainBottomTabBinding)ViewDataBinding.bind(component, view, R.layout.layout_main_bottom_tab);
    }
}
