/*
 * Provides typed access to history_fragment's empty-state TextView and its SlideRecyclerView.
 * Static factories inflate the layout or bind to an already inflated root. Each factory ends in
 * the data binding base class with R.layout.history_fragment, which creates the subclass whose
 * constructor assigns both final fields.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.subtitle.view.SlideRecyclerView;
import com.mg.yurao.R;

public abstract class HistoryFragmentBinding extends ViewDataBinding {

    
    @NonNull
    public final TextView emptyView;
    
    @NonNull
    public final SlideRecyclerView recyclerView;

    /**
     * Stores the two views handed over by a subclass, in the order emptyView then recyclerView.
     */
    protected HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyView
        , SlideRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    
    
    /**
     * Default-component form; a non-null root with attachToRoot true adds the inflated view to
     * root.
     */
    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HistoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.history_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HistoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.history_fragment, null, false, component);
    }
    /**
     * Wraps a root view that was already inflated from history_fragment.
     */
    public static HistoryFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (HistoryFragmentBinding)bind(component, view, R.layout.history_fragment);
    }
}
