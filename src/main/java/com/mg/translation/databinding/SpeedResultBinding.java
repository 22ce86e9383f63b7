/*
 * Exposes the views of speed_result_view: a ConstraintLayout root, a RecyclerView, a LinearLayout
 * and four option ImageViews named add, minus, move and setting. The constructor stores them in
 * final fields that callers read directly. The static methods either bind a view already inflated
 * from that layout or inflate it. Unless a component is passed, they use DataBindingUtil's default
 * component. Every path ends in ViewDataBinding.bind or inflateInternal, followed by a cast to
 * this type.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public abstract class SpeedResultBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final ImageView optionAddView;
    @androidx.annotation.NonNull
    public final ImageView optionMinusView;
    @androidx.annotation.NonNull
    public final ImageView optionMoveView;
    @androidx.annotation.NonNull
    public final ImageView optionSettingView;
    @androidx.annotation.NonNull
    public final LinearLayout optionView;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameters are in alphabetical field order, not layout order. The subclass must pass each
     * view from the matching slot of its bindings array, because two ImageViews swapped here would
     * still compile.
     */
    protected SpeedResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView optionAddView
        , ImageView optionMinusView
        , ImageView optionMoveView
        , ImageView optionSettingView
        , LinearLayout optionView
        , RecyclerView recyclerView
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionAddView = optionAddView;
        this.optionMinusView = optionMinusView;
        this.optionMoveView = optionMoveView;
        this.optionSettingView = optionSettingView;
        this.optionView = optionView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    //bind methods
    @Deprecated
    public static SpeedResultBinding bindSpeedResult(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casts the binding the library builds for view. This assumes the view was inflated from
        // speed_result_view.
        return (SpeedResultBinding)bind(component, view, R.layout.speed_result_view);
    }
    public static SpeedResultBinding bindSpeedResult(@androidx.annotation.NonNull View view) {
        return bindSpeedResult(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SpeedResultBinding inflateSpeedResult(
@androidx.annotation.NonNull LayoutInflater inflater
, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component
    ) {
        // A non-null root supplies layout parameters for the inflated ConstraintLayout, and
        // attachToRoot decides whether the tree is also added under root.
        return (SpeedResultBinding)inflateInternal(inflater, R.layout.speed_result_view
            , root, attachToRoot, component);
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static SpeedResultBinding inflateSpeedResult(
@androidx.annotation.NonNull LayoutInflater inflater
, @androidx.annotation.Nullable Object component) {
        // Returns a detached tree. The caller places binding.getRoot() wherever it needs.
        return (SpeedResultBinding)inflateInternal(inflater, R.layout.speed_result_view, null, false, component);
    }

    @androidx.annotation.NonNull
    public static SpeedResultBinding inflateSpeedResult(
@androidx.annotation.NonNull LayoutInflater inflater
, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component. This overload is not deprecated.
        return inflateSpeedResult(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SpeedResultBinding inflateSpeedResult(
@androidx.annotation.NonNull LayoutInflater inflater
    ) {
        // Simplest form: no parent and the default component, giving a detached layout.
        return inflateSpeedResult(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
