/*
 * Exposes typed, non-null references to the four views of bottom_item_view, plus static factories
 * that either inflate that layout or wrap an existing view of it. The factories funnel into
 * ViewDataBinding.inflateInternal or bind with R.layout.bottom_item_view, which creates the
 * layout's concrete subclass. That subclass's constructor is the only place the final view fields
 * are assigned.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Binding for R.layout.bottom_item_view: the download icon, the RelativeLayout root, the pay Button
 * and the text.
 */
public abstract class BottomItemViewBinding extends ViewDataBinding {

    
    @NonNull
    public final ImageView downloadView;
    
    @NonNull
    public final RelativeLayout layout;
    
    @NonNull
    public final Button payMonth;
    
    @NonNull
    public final TextView textview;

    /**
     * Parameter order is downloadView, layout, payMonth, textview. Subclasses must pass views in
     * exactly this order.
     */
    protected BottomItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView downloadView
        , RelativeLayout layout
        , Button payMonth
        , TextView textview
    ) {
        // Passes the component, root and observed-field count to ViewDataBinding before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadView = downloadView;
        this.layout = layout;
        this.payMonth = payMonth;
        this.textview = textview;
    }

    
    
    /**
     * Uses DataBindingUtil's default component. With attachToRoot true and a non-null root, the
     * inflated view is added to root.
     */
    @NonNull
    public static BottomItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The object built for bottom_item_view is expected to be a BottomItemViewBinding; any
        // other type fails this cast at run time.
        return (BottomItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_item_view, root, attachToRoot, component);
    }
    /**
     * Has no parent: inflates with a null root and attachToRoot false, so the caller adds the view
     * itself.
     */
    @NonNull
    public static BottomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BottomItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_item_view, null, false, component);
    }
    /**
     * Wraps a view already inflated from bottom_item_view rather than inflating a new one.
     */
    public static BottomItemViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomItemViewBinding)bind(component, view, R.layout.bottom_item_view);
    }
}
