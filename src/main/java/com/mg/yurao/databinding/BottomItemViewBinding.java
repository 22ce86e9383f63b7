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
 * Binding for R.layout.bottom_item_view: an icon, a RelativeLayout container, an action Button and
 * a label.
 */
public abstract class BottomItemViewBinding extends ViewDataBinding {

    
    @NonNull
    public final ImageView icon;
    
    @NonNull
    public final RelativeLayout container;
    
    @NonNull
    public final Button actionButton;
    
    @NonNull
    public final TextView label;

    /**
     * Parameter order is icon, container, actionButton, label. Subclasses must pass views in
     * exactly this order.
     */
    protected BottomItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , RelativeLayout container
        , Button actionButton
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.actionButton = actionButton;
        this.label = label;
    }

    
    
    @NonNull
    public static BottomItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component. The overload above passes the default one.
     */
    @NonNull
    @Deprecated
    public static BottomItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_item_view, root, attachToRoot, component);
    }
    @NonNull
    public static BottomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, so the layout's root layout params are not applied.
     */
    @NonNull
    @Deprecated
    public static BottomItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BottomItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_item_view, null, false, component);
    }
    /**
     * view must be the root of bottom_item_view. The default binding component is used.
     */
    public static BottomItemViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomItemViewBinding)bind(component, view, R.layout.bottom_item_view);
    }
}
