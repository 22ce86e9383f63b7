/*
 * Gives typed access to the single TextView of spanner_item_view. It also holds the static entry
 * points that inflate that layout or bind a view already inflated from it. Each overload without a
 * component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The deprecated methods call ViewDataBinding.bind or
 * inflateInternal and cast the result to this type, so every path ends in one of those two library
 * calls.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mg.translation.R;

public abstract class SpannerItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final TextView spannerText;

    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks.
     * spannerText must be the view mapped from the layout, which the subclass takes from its
     * bindings array.
     */
    protected SpannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView spannerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spannerText = spannerText;
    }

    //bind methods
    @Deprecated
    public static SpannerItemBinding bindSpannerItem(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes view was inflated from spanner_item_view, the layout id passed here.
        return (SpannerItemBinding)bind(component, view, R.layout.spanner_item_view);
    }
    public static SpannerItemBinding bindSpannerItem(@androidx.annotation.NonNull View view) {
        return bindSpannerItem(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SpannerItemBinding inflateSpannerItem(
@androidx.annotation.NonNull LayoutInflater inflater
, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component
    ) {
        // When root is given, it supplies layout parameters for the inflated root element, and
        // attachToRoot decides whether the new tree is also added to root as a child.
        return (SpannerItemBinding)inflateInternal(inflater, R.layout.spanner_item_view
            , root, attachToRoot, component);
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static SpannerItemBinding inflateSpannerItem(
@androidx.annotation.NonNull LayoutInflater inflater
, @androidx.annotation.Nullable Object component) {
        // With no parent and attachToRoot false, the item comes back detached, so the caller must
        // add binding.getRoot() to a parent itself.
        return (SpannerItemBinding)inflateInternal(inflater, R.layout.spanner_item_view, null, false, component);
    }

    @androidx.annotation.NonNull
    public static SpannerItemBinding inflateSpannerItem(
@androidx.annotation.NonNull LayoutInflater inflater
, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the library's default component.
        return inflateSpannerItem(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SpannerItemBinding inflateSpannerItem(
@androidx.annotation.NonNull LayoutInflater inflater
    ) {
        // Inflates a detached item with the default component. This is the usual choice when an
        // adapter adds the view itself.
        return inflateSpannerItem(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
