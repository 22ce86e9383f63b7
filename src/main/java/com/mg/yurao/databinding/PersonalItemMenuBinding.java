/*
 * Exposes the five views of the personal_item_menu layout as public final fields, each stored
 * once: a ConstraintLayout, two ImageViews and two TextViews. The static inflate and bind
 * overloads supply the default binding component when none is passed. They end in
 * ViewDataBinding.inflateInternal or bind with R.layout.personal_item_menu, and the result is cast
 * to this type.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;

public abstract class PersonalItemMenuBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView ivArrowRight;

    @androidx.annotation.NonNull
    public final ImageView ivIcon;

    @androidx.annotation.NonNull
    public final ConstraintLayout rlRoot;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * A plain TextView. This class never sets its text or visibility, so any count or state shown
     * comes from the layout or the caller.
     */
    @androidx.annotation.NonNull
    public final TextView tvUnRead;

    /**
     * Arguments are positional. ivArrowRight and ivIcon are both ImageViews, as are
     * tvTitle and tvUnRead, so swapping either pair compiles unnoticed.
     */
    protected PersonalItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivArrowRight, ImageView ivIcon, ConstraintLayout rlRoot,
            TextView tvTitle, TextView tvUnRead) {
        // The base binding is set up first, then the five views are stored as passed, with no null
        // checks behind the @NonNull marks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowRight = ivArrowRight;
        this.ivIcon = ivIcon;
        this.rlRoot = rlRoot;
        this.tvTitle = tvTitle;
        this.tvUnRead = tvUnRead;
    }

    @androidx.annotation.NonNull
    public static PersonalItemMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is inflated detached, with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PersonalItemMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot and adds only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PersonalItemMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // Passes root through, so the parent's layout params apply even when attachToRoot is
        // false.
        return (PersonalItemMenuBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.personal_item_menu, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PersonalItemMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Same as a null root with attachToRoot false.
        return (PersonalItemMenuBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.personal_item_menu, null, false, component);
    }

    public static PersonalItemMenuBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that is already inflated from personal_item_menu instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalItemMenuBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // component may be null. The cast assumes the view was inflated from personal_item_menu.
        return (PersonalItemMenuBinding)bind(component, view, R.layout.personal_item_menu);
    }
}
