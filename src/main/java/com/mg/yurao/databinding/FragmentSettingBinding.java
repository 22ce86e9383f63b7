/*
 * Holds the seventeen views of the fragment_setting layout as public final fields, each set once
 * in the constructor: seek bars, switches, two lists, labels and containers. Callers get an
 * instance through the static inflate or bind overloads. These fill in the default binding
 * component when none is given and end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_setting. The object returned is a subclass that supplies the views in
 * constructor order.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public abstract class FragmentSettingBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView alphaLeft;

    @androidx.annotation.NonNull
    public final TextView alphaProgressTextview;

    @androidx.annotation.NonNull
    public final TextView alphaRight;

    @androidx.annotation.NonNull
    public final TextView alphaTextview;

    /**
     * This class only stores the seek bar and attaches no listener or range to it. Any setup
     * happens through this field after inflation.
     */
    @androidx.annotation.NonNull
    public final SeekBar alphaSeekBar;

    /**
     * One of three Switch fields. The class sets none of their states, so the checked state is
     * whatever the layout or the caller gives it.
     */
    @androidx.annotation.NonNull
    public final Switch autoSaveSwitch;

    /**
     * Stored without an adapter or layout manager. Until the caller provides them, the list shows
     * nothing.
     */
    @androidx.annotation.NonNull
    public final RecyclerView styleRecyclerView;

    @androidx.annotation.NonNull
    public final ScrollView settingsScrollView;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @androidx.annotation.NonNull
    public final View dividerView;

    @androidx.annotation.NonNull
    public final Switch speedSourceSwitch;

    @androidx.annotation.NonNull
    public final LinearLayout speedSourceView;

    @androidx.annotation.NonNull
    public final TextView speedTitleTextview;

    @androidx.annotation.NonNull
    public final Switch speedTypeSwitch;

    @androidx.annotation.NonNull
    public final RecyclerView colorRecyclerView;

    @androidx.annotation.NonNull
    public final SeekBar textSizeSeekBar;

    @androidx.annotation.NonNull
    public final TextView textsizeTextview;

    @androidx.annotation.NonNull
    public final LinearLayout translationAlertDialogRootView;

    /**
     * Parameters are filled by position. There are three Switches, two SeekBars, two
     * RecyclerViews, two LinearLayouts and six TextViews, so reordering same-typed ones compiles
     * but swaps views. For example, autoSaveSwitch and speedTypeSwitch would trade places.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView alphaLeft, TextView alphaProgressTextview, TextView alphaRight,
            TextView alphaTextview, SeekBar alphaSeekBar, Switch autoSaveSwitch,
            RecyclerView styleRecyclerView, ScrollView settingsScrollView, View dividerView,
            Switch speedSourceSwitch, LinearLayout speedSourceView, TextView speedTitleTextview,
            Switch speedTypeSwitch, RecyclerView colorRecyclerView, SeekBar textSizeSeekBar,
            TextView textsizeTextview, LinearLayout translationAlertDialogRootView) {
        // The root and local field count reach ViewDataBinding before any view is stored. The
        // views are then kept exactly as passed, so a null from a subclass would break the
        // @NonNull marks.
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaLeft = alphaLeft;
        this.alphaProgressTextview = alphaProgressTextview;
        this.alphaRight = alphaRight;
        this.alphaTextview = alphaTextview;
        this.alphaSeekBar = alphaSeekBar;
        this.autoSaveSwitch = autoSaveSwitch;
        this.styleRecyclerView = styleRecyclerView;
        this.settingsScrollView = settingsScrollView;
        this.dividerView = dividerView;
        this.speedSourceSwitch = speedSourceSwitch;
        this.speedSourceView = speedSourceView;
        this.speedTitleTextview = speedTitleTextview;
        this.speedTypeSwitch = speedTypeSwitch;
        this.colorRecyclerView = colorRecyclerView;
        this.textSizeSeekBar = textSizeSeekBar;
        this.textsizeTextview = textsizeTextview;
        this.translationAlertDialogRootView = translationAlertDialogRootView;
    }

    @androidx.annotation.NonNull
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shortest form: no parent, not attached, default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot and adds only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // With a non-null root and attachToRoot false, the view gets the parent's layout params
        // but is left for the caller to add.
        return (FragmentSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved against one.
        return (FragmentSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
    }

    public static FragmentSettingBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that is already inflated from fragment_setting instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // component may be null. The cast assumes the view was inflated from fragment_setting.
        return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
    }
}
