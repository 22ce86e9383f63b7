/*
 * Holds the recognition type panel's five views as public final fields, set once from the views
 * that SpeedTypeBindingImpl looks up; FixedViewsBinding supplies the binding hooks.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.speed_type_layout, the recognition type panel; SpeedTypeBindingImpl maps
 * its views.
 */
public abstract class SpeedTypeBinding extends FixedViewsBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView speedTypeList;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order is the contract with SpeedTypeBindingImpl's positional casts; rootLayout,
     * third here, is the root view rather than an id lookup.
     */
    protected SpeedTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton,
            ImageView closeButton, LinearLayout rootLayout, RecyclerView speedTypeList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.speedTypeList = speedTypeList;
        this.titleText = titleText;
    }
}
