package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c0_2;
import androidx.databinding.m_2;

import com.mg.yurao.R;

/**
 * Abstract holder of the about_fragment views. A subclass supplies the views and the binding
 * logic.
 */
public abstract class AboutFragmentBinding extends c0_2{

    // views
    @androidx.annotation.n0_2
    public final RelativeLayout layoutFirst;
    @androidx.annotation.n0_2
    public final RelativeLayout layoutSecond;
    @androidx.annotation.n0_2
    public final RelativeLayout layoutThird;
    @androidx.annotation.n0_2
    public final RelativeLayout layoutFourth;
    @androidx.annotation.n0_2
    public final ImageView imageView;
    @androidx.annotation.n0_2
    public final LinearLayout contentLayout;
    @androidx.annotation.n0_2
    public final TextView titleView;

    /**
     * Views are stored exactly as passed, with no checks. Each field is final and set only here.
     * The Impl passes 0 as the local field count.
     */
    protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutFirst, RelativeLayout layoutSecond, RelativeLayout layoutThird
        , RelativeLayout layoutFourth, ImageView imageView, LinearLayout contentLayout, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst; 
        this.layoutSecond = layoutSecond; 
        this.layoutThird = layoutThird; 
        this.layoutFourth = layoutFourth; 
        this.imageView = imageView; 
        this.contentLayout = contentLayout; 
        this.titleView = titleView; 
    }

    @androidx.annotation.n0_2
    public static AboutFragmentBinding inflate(@androidx.annotation.n0_2 LayoutInflater inflater) {
        // Both non-deprecated inflate forms fall through to the deprecated four-argument one, with
        // m_2.i() as the component.
        return inflate(inflater, androidx.databinding.m_2.i());
    }

    @androidx.annotation.n0_2
    public static AboutFragmentBinding inflate(@androidx.annotation.n0_2 LayoutInflater inflater, @androidx.annotation.p0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
    }

    @Deprecated
    @androidx.annotation.n0_2
    public static AboutFragmentBinding inflate(@androidx.annotation.n0_2 LayoutInflater inflater, @androidx.annotation.p0_2 ViewGroup root, boolean attachToRoot, @androidx.annotation.p0_2 Object component) {
        // The cast throws ClassCastException if c0_2.X returns a binding of another class.
        return (AboutFragmentBinding) c0_2.X(inflater, R.layout.about_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.n0_2
    public static AboutFragmentBinding inflate(@androidx.annotation.n0_2 LayoutInflater inflater, @androidx.annotation.p0_2 Object component) {
        // Passes a null parent and false, so no parent is supplied and the caller must attach the
        // root if needed.
        return (AboutFragmentBinding) c0_2.X(inflater, R.layout.about_fragment, null, false, component);
    }

    public static AboutFragmentBinding bind(@androidx.annotation.n0_2 View view) {
        // Binds an already inflated view instead of inflating a new one. The view must come from
        // about_fragment.
        return bind(view, m_2.i());
    }

    @Deprecated
    public static AboutFragmentBinding bind(@androidx.annotation.n0_2 View view, @androidx.annotation.p0_2 Object component) {
        return (AboutFragmentBinding)c0_2.m(component, view, R.layout.about_fragment);
    }
}
