/*
 * Holds non-null references to vip_item_view's views, plus static factories that inflate the
 * layout or wrap an existing root of it. Every factory passes R.layout.vip_item_view to
 * ViewDataBinding, which returns the layout's subclass. That subclass calls the constructor below,
 * which fills the six final fields once; callers then read them directly.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Binding for R.layout.vip_item_view with six non-null views: the root frame, the item row, its
 * name, price and tip texts, and the offer flag.
 */
public abstract class VipItemViewBinding extends ViewDataBinding {

    
    @NonNull
    public final FrameLayout frameContainer;
    
    @NonNull
    public final LinearLayout itemView;
    
    @NonNull
    public final TextView priceName;
    
    @NonNull
    public final ImageView tehuiFlag;
    
    @NonNull
    public final TextView tipTextviews;
    
    @NonNull
    public final TextView tipsName;

    /**
     * Views must arrive in parameter order: frameContainer, itemView, priceName, tehuiFlag,
     * tipTextviews, tipsName. priceName, tipTextviews and tipsName are all TextViews, so a
     * subclass that swapped two of them would still compile.
     */
    protected VipItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer
        , LinearLayout itemView
        , TextView priceName
        , ImageView tehuiFlag
        , TextView tipTextviews
        , TextView tipsName
    ) {
        // Hands the component, root and observed-field count to the base class before any field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.itemView = itemView;
        this.priceName = priceName;
        this.tehuiFlag = tehuiFlag;
        this.tipTextviews = tipTextviews;
        this.tipsName = tipsName;
    }

    
    
    /**
     * Uses the default component; parent and attachToRoot behave as in LayoutInflater.
     */
    @NonNull
    public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VipItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_view, root, attachToRoot, component);
    }
    /**
     * Detached inflation: null parent, no attach.
     */
    @NonNull
    public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VipItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (VipItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_view, null, false, component);
    }
    /**
     * Wraps a view already inflated from vip_item_view.
     */
    public static VipItemViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component may be null; the result of the base bind is cast to VipItemViewBinding.
     */
    @Deprecated
    public static VipItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (VipItemViewBinding)bind(component, view, R.layout.vip_item_view);
    }
}
