/*
 * Defines the view holder for the activity_common_dialog layout: seven views set once in the
 * constructor and exposed as public final fields, plus static factories that create instances. The
 * inflate overloads all funnel into inflateInternal with R.layout.activity_common_dialog, and the
 * bind overloads funnel into ViewDataBinding.bind. The library therefore decides which concrete
 * subclass fills the views, and every factory casts the result to this class.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mg.yurao.R;

/**
 * Abstract: instances come only through the static factories or a subclass constructor.
 */
public abstract class CommonDialogBinding extends ViewDataBinding{

    // views
    @androidx.annotation.NonNull
    public final TextView cancelTextview;
    @androidx.annotation.NonNull
    public final TextView comfirmTextview;
    @androidx.annotation.NonNull
    public final RelativeLayout dialogLayout;
    @androidx.annotation.NonNull
    public final ImageView imageview;
    @androidx.annotation.NonNull
    public final View spaceCenter;
    @androidx.annotation.NonNull
    public final View spaceView;
    @androidx.annotation.NonNull
    public final TextView tipTextview;

    /**
     * The seven views arrive in this fixed order. spaceCenter and spaceView are plain View, so
     * any View subclass can be passed for them.
     */
    protected CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTextview, TextView comfirmTextview, RelativeLayout dialogLayout
        , ImageView imageview, View spaceCenter, View spaceView
        , TextView tipTextview
    ) {
        // _localFieldCount goes to ViewDataBinding, which uses it as the number of observable
        // fields it may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTextview = cancelTextview; 
        this.comfirmTextview = comfirmTextview; 
        this.dialogLayout = dialogLayout; 
        this.imageview = imageview; 
        this.spaceCenter = spaceCenter; 
        this.spaceView = spaceView; 
        this.tipTextview = tipTextview; 
    }

    @androidx.annotation.NonNull
    public static CommonDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the result detached, using the default component via
        // the two-argument form.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CommonDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component. The four-argument form it calls is deprecated but is
        // still the one that inflates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // A non-null root with attachToRoot false still supplies layout parameters for the
        // dialog's root view without adding it to root.
        return (CommonDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the inflater builds no layout parameters for the root view. Its
        // layout_width and layout_height attributes take no effect until the view is added to a
        // parent.
        return (CommonDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_dialog, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_common_dialog. No new views are
     * created.
     */
    public static CommonDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Returns the result of ViewDataBinding.bind cast to this type. A different binding class causes
        // ClassCastException.
        return (CommonDialogBinding)ViewDataBinding.bind(component, view, R.layout.activity_common_dialog);
    }
}
