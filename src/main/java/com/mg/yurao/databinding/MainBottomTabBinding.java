package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.c0_2;
import androidx.databinding.m_2;

import com.mg.yurao.R;

/**
 * Holds the two views of layout_main_bottom_tab: an icon and a label.
 */
public abstract class MainBottomTabBinding extends c0_2{

    // views
    @androidx.annotation.n0_2
    public final ImageView iconView;
    @androidx.annotation.n0_2
    public final TextView labelView;

    /**
     * Only two views are exposed. The root is not a field here.
     */
    protected MainBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView; 
        this.labelView = labelView; 
    }

    @androidx.annotation.n0_2
    public static MainBottomTabBinding inflate(@androidx.annotation.n0_2 LayoutInflater inflater) {
        // Same as the three-argument form with no parent, not attached, and m_2.i() as the
        // component.
        return inflate(inflater, androidx.databinding.m_2.i());
    }

    @androidx.annotation.n0_2
    public static MainBottomTabBinding inflate(@androidx.annotation.n0_2 LayoutInflater inflater, @androidx.annotation.p0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
    }

    @Deprecated
    @androidx.annotation.n0_2
    public static MainBottomTabBinding inflate(@androidx.annotation.n0_2 LayoutInflater inflater, @androidx.annotation.p0_2 ViewGroup root, boolean attachToRoot, @androidx.annotation.p0_2 Object component) {
        // Every inflate path ends here or in the two-argument deprecated form, and both use
        // layout_main_bottom_tab.
        return (MainBottomTabBinding) c0_2.X(inflater, R.layout.layout_main_bottom_tab, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.n0_2
    public static MainBottomTabBinding inflate(@androidx.annotation.n0_2 LayoutInflater inflater, @androidx.annotation.p0_2 Object component) {
        return (MainBottomTabBinding) c0_2.X(inflater, R.layout.layout_main_bottom_tab, null, false, component);
    }

    public static MainBottomTabBinding bind(@androidx.annotation.n0_2 View view) {
        // Wraps an existing view rather than inflating one. The view must have been inflated from
        // layout_main_bottom_tab.
        return bind(view, m_2.i());
    }

    @Deprecated
    public static MainBottomTabBinding bind(@androidx.annotation.n0_2 View view, @androidx.annotation.p0_2 Object component) {
        return (MainBottomTabBinding)c0_2.m(component, view, R.layout.layout_main_bottom_tab);
    }
}
