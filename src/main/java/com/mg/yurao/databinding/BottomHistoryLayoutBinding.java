/*
 * Holds typed references to the views of R.layout.bottom_history_layout, which are a close image
 * plus editor and delete rows with their icons. Static factories either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id, which builds the concrete subclass whose constructor
 * fills these final fields. Callers read the fields once a factory returns; the class keeps no
 * other state.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class BottomHistoryLayoutBinding extends ViewDataBinding {

    
    @NonNull
    public final ImageView closeImage;
    
    @NonNull
    public final LinearLayout deleteButton;
    
    @NonNull
    public final ImageView deleteImage;
    
    @NonNull
    public final LinearLayout editorButton;
    
    @NonNull
    public final ImageView editorImage;

    /**
     * Called only by a subclass, which must pass the views in parameter order. _localFieldCount
     * goes to the base class as the number of observed fields; the subclass in this package passes
     * 0.
     */
    protected BottomHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImage
        , LinearLayout deleteButton
        , ImageView deleteImage
        , LinearLayout editorButton
        , ImageView editorImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.deleteButton = deleteButton;
        this.deleteImage = deleteImage;
        this.editorButton = editorButton;
        this.editorImage = editorImage;
    }

    
    
    /**
     * Parent and attachToRoot work as in LayoutInflater: with a non-null root and true, the view
     * is added to root. The component is DataBindingUtil's default.
     */
    @NonNull
    public static BottomHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomHistoryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_history_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied.
     */
    @NonNull
    public static BottomHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BottomHistoryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_history_layout, null, false, component);
    }
    /**
     * The cast in the overload below relies on view being the root of bottom_history_layout.
     */
    public static BottomHistoryLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomHistoryLayoutBinding)bind(component, view, R.layout.bottom_history_layout);
    }
}
