/*
 * Exposes the views of the day_item_view layout as public final fields: one ImageView and five
 * TextViews. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.day_item_view. They use the default binding component unless one is passed. The result
 * is whichever subclass the framework creates for that layout, cast to this type.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mg.yurao.R;

public abstract class DayItemViewBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView dayButton;

    @androidx.annotation.NonNull
    public final TextView dayContent;

    @androidx.annotation.NonNull
    public final ImageView dayIcon;

    @androidx.annotation.NonNull
    public final TextView dayTitle;

    @androidx.annotation.NonNull
    public final TextView dayType;

    @androidx.annotation.NonNull
    public final TextView dayNumber;

    /**
     * Parameters are filled by position. Five of them are TextViews, so swapping two, such as
     * dayTitle and dayNumber, compiles but wires the wrong views.
     */
    protected DayItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dayButton, TextView dayContent, ImageView dayIcon, TextView dayTitle,
            TextView dayType, TextView dayNumber) {
        // The base binding is set up first, then the views are stored as passed, with no null
        // checks behind the @NonNull marks.
        super(_bindingComponent, _root, _localFieldCount);
        this.dayButton = dayButton;
        this.dayContent = dayContent;
        this.dayIcon = dayIcon;
        this.dayTitle = dayTitle;
        this.dayType = dayType;
        this.dayNumber = dayNumber;
    }

    @androidx.annotation.NonNull
    public static DayItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the view is inflated detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DayItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot and adds only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DayItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // Passes root through, so the parent's layout params apply even when attachToRoot is
        // false.
        return (DayItemViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.day_item_view, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DayItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and never attaches.
        return (DayItemViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.day_item_view, null, false, component);
    }

    public static DayItemViewBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that is already inflated from day_item_view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DayItemViewBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // component may be null. The cast assumes the view came from day_item_view.
        return (DayItemViewBinding)bind(component, view, R.layout.day_item_view);
    }
}
