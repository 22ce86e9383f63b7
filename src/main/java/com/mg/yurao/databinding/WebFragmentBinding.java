/*
 * Holds six views of the web_fragment layout: imageError, progressBar, netErrorLayout, refreshBtn,
 * webContainer and webView. Factories either inflate R.layout.web_fragment through
 * ViewDataBinding.inflateInternal or wrap an existing tree with ViewDataBinding.bind. Overloads
 * without a component use DataBindingUtil's default. A subclass looks up the views and passes them
 * to the constructor, which stores each one in a final field.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.subtitle.web.base.X5WebView;
import com.mg.yurao.R;

public abstract class WebFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView imageError;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout netErrorLayout;
    @NonNull
    public final TextView refreshBtn;
    @NonNull
    public final RelativeLayout webContainer;
    /**
     * Typed as X5WebView from com.mg.subtitle.web.base, so the view in the layout must be that
     * class or a subclass, or the subclass's cast fails.
     */
    @NonNull
    public final X5WebView webView;

    /**
     * netErrorLayout and webContainer are both RelativeLayouts, so swapping them in a call still
     * compiles.
     */
    protected WebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageError, ProgressBar progressBar, RelativeLayout netErrorLayout,
      TextView refreshBtn, RelativeLayout webContainer, X5WebView webView) {
        // The three leading arguments go to ViewDataBinding unchanged. The views are then stored
        // as given, with no null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageError = imageError;
        this.progressBar = progressBar;
        this.netErrorLayout = netErrorLayout;
        this.refreshBtn = refreshBtn;
        this.webContainer = webContainer;
        this.webView = webView;
    }

    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and the
        // caller attaches it itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params to the inflated view, and attachToRoot decides whether the
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WebFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.web_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (WebFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.web_fragment, null, false, component);
    }

    public static WebFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The view must be the root of a web_fragment tree. ViewDataBinding.bind picks the binding
        // class by layout id, so the root of another layout makes this cast fail.
        return (WebFragmentBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.web_fragment);
    }
}
