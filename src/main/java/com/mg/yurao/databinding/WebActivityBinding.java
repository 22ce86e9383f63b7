/*
 * Exposes the web_activity layout as two fields: a FrameLayout named settings and the nested
 * TopHeadViewBinding of the header. The static inflate and bind overloads fill in
 * DataBindingUtil's default component and reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.web_activity, then cast the result.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.yurao.R;

public abstract class WebActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout settings;
    /**
     * This is a nested binding rather than a view. Its views are reached through its own fields,
     * and WebActivityBindingImpl keeps it in step with this binding.
     */
    @NonNull
    public final TopHeadViewBinding topHeadView;

    /**
     * WebActivityBindingImpl passes 1 for _localFieldCount, which reserves one observed field for
     * the nested header binding.
     */
    protected WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout settings, TopHeadViewBinding topHeadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settings = settings;
        this.topHeadView = topHeadView;
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WebActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.web_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (WebActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.web_activity, null, false, component);
    }

    public static WebActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The view must be the root of a web_activity tree, or the cast fails, because
        // ViewDataBinding.bind picks the class by layout id.
        return (WebActivityBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.web_activity);
    }
}
