package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c0_2;
import androidx.databinding.m_2;

import com.mg.yurao.R;

/**
 * Abstract holder for the six views of the contrast_item_view layout. The fields are public, so
 * callers reach the views directly.
 */
public abstract class ContrastItemBinding extends c0_2{

    // views
    @androidx.annotation.n0_2
    public final LinearLayout layoutRoot;
    @androidx.annotation.n0_2
    public final ImageView iconLeft;
    @androidx.annotation.n0_2
    public final ImageView iconRight;
    @androidx.annotation.n0_2
    public final ConstraintLayout contentLayout;
    @androidx.annotation.n0_2
    public final TextView titleView;
    @androidx.annotation.n0_2
    public final TextView descriptionView;

    /**
     * This parameter order fixes the argument order every subclass must use. Reordering parameters
     * silently swaps views of the same type, such as iconLeft and iconRight, or titleView and
     * descriptionView.
     */
    protected ContrastItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutRoot, ImageView iconLeft, ImageView iconRight
        , ConstraintLayout contentLayout, TextView titleView, TextView descriptionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot; 
        this.iconLeft = iconLeft; 
        this.iconRight = iconRight; 
        this.contentLayout = contentLayout; 
        this.titleView = titleView; 
        this.descriptionView = descriptionView; 
    }

    @androidx.annotation.n0_2
    public static ContrastItemBinding inflate(@androidx.annotation.n0_2 LayoutInflater inflater) {
        // Convenience form with no parent, not attached, and m_2.i() as the component.
        return inflate(inflater, androidx.databinding.m_2.i());
    }

    @androidx.annotation.n0_2
    public static ContrastItemBinding inflate(@androidx.annotation.n0_2 LayoutInflater inflater, @androidx.annotation.p0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
    }

    @Deprecated
    @androidx.annotation.n0_2
    public static ContrastItemBinding inflate(@androidx.annotation.n0_2 LayoutInflater inflater, @androidx.annotation.p0_2 ViewGroup root, boolean attachToRoot, @androidx.annotation.p0_2 Object component) {
        // Uses contrast_item_view, not a name matching the class. Renaming the layout needs this
        // id and the bind id updated together.
        return (ContrastItemBinding) c0_2.X(inflater, R.layout.contrast_item_view, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.n0_2
    public static ContrastItemBinding inflate(@androidx.annotation.n0_2 LayoutInflater inflater, @androidx.annotation.p0_2 Object component) {
        return (ContrastItemBinding) c0_2.X(inflater, R.layout.contrast_item_view, null, false, component);
    }

    public static ContrastItemBinding bind(@androidx.annotation.n0_2 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static ContrastItemBinding bind(@androidx.annotation.n0_2 View view, @androidx.annotation.p0_2 Object component) {
        // If a binding of another type is returned, the cast fails with ClassCastException.
        return (ContrastItemBinding)c0_2.m(component, view, R.layout.contrast_item_view);
    }
}
