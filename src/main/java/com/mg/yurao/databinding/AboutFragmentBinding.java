/*
 * Declares the typed view holder for the about_fragment layout: seven public final view fields,
 * set once by the constructor, plus static factories that either inflate R.layout.about_fragment
 * or bind a view tree that already exists. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind forms end in ViewDataBinding.bind. The library
 * therefore builds the concrete subclass that supplies the views, and each factory casts the
 * result to this class. Use inflate to create a new view tree and bind to wrap one that is already
 * inflated.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mg.yurao.R;

/**
 * Abstract, so only a subclass that has located the views can be constructed. The fields never
 * change after construction.
 */
public abstract class AboutFragmentBinding extends ViewDataBinding{

    // views
    @androidx.annotation.NonNull
    public final RelativeLayout layoutAppVersion;
    @androidx.annotation.NonNull
    public final RelativeLayout layoutHelp;
    @androidx.annotation.NonNull
    public final RelativeLayout layoutPrivacyAgreement;
    @androidx.annotation.NonNull
    public final RelativeLayout layoutUserAgreement;
    @androidx.annotation.NonNull
    public final ImageView rightEar;
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final TextView tvVersion;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * binding may watch. Each view argument is stored as given.
     */
    protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutAppVersion, RelativeLayout layoutHelp, RelativeLayout layoutPrivacyAgreement
        , RelativeLayout layoutUserAgreement, ImageView rightEar, LinearLayout contentLayout, TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAppVersion = layoutAppVersion; 
        this.layoutHelp = layoutHelp; 
        this.layoutPrivacyAgreement = layoutPrivacyAgreement; 
        this.layoutUserAgreement = layoutUserAgreement; 
        this.rightEar = rightEar; 
        this.contentLayout = contentLayout; 
        this.tvVersion = tvVersion; 
    }

    @androidx.annotation.NonNull
    public static AboutFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Both non-deprecated inflate forms fall through to the deprecated four-argument one, with
        // DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters for the new root view.
     */
    @androidx.annotation.NonNull
    public static AboutFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AboutFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if inflateInternal returns a binding of another class.
        return (AboutFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.about_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AboutFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false, so the
        // returned root view is detached.
        return (AboutFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.about_fragment, null, false, component);
    }

    /**
     * Wraps an existing view tree without inflating anything. The view is expected to be the root
     * of an about_fragment layout.
     */
    public static AboutFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (AboutFragmentBinding)ViewDataBinding.bind(component, view, R.layout.about_fragment);
    }
}
