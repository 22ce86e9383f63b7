/*
 * Wraps vip_center_activity, whose only exposed view is the root FrameLayout. Static factories
 * inflate the layout or bind an existing root. They end in ViewDataBinding with
 * R.layout.vip_center_activity, which builds the subclass that assigns rootFrame through the
 * constructor below.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class VipCenterActivityBinding extends ViewDataBinding {

    
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * rootFrame is the single view passed in; a subclass supplies the layout root here.
     */
    protected VipCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
    }

    
    
    /**
     * Uses the default component; attachToRoot true with a non-null root adds the view to root.
     */
    @NonNull
    public static VipCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VipCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VipCenterActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_center_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false.
     */
    @NonNull
    public static VipCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VipCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (VipCenterActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_center_activity, null, false, component);
    }
    /**
     * Wraps an existing vip_center_activity root instead of inflating.
     */
    public static VipCenterActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VipCenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (VipCenterActivityBinding)bind(component, view, R.layout.vip_center_activity);
    }
}
