/*
 * Holds typed references to the six views of the contrast_item_view layout and offers static ways
 * to obtain them. The inflate overloads create a new tree from R.layout.contrast_item_view through
 * ViewDataBinding.inflateInternal, while bind wraps a tree that already exists. Both paths return
 * the library's instance cast to this class. The fields are assigned once in the constructor and
 * never reassigned.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mg.yurao.R;

/**
 * The public fields are final, so code holding a binding reads views without lookups but cannot
 * replace them.
 */
public abstract class ContrastItemBinding extends ViewDataBinding{

    // views
    @androidx.annotation.NonNull
    public final LinearLayout bottmSapce;
    @androidx.annotation.NonNull
    public final ImageView ivArrowRight;
    @androidx.annotation.NonNull
    public final ImageView ivIcon;
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final TextView tvDest;
    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * This parameter order fixes the argument order every subclass must use. Reordering parameters
     * silently swaps views of the same type, such as ivArrowRight and ivIcon, or tvDest and
     * tvTitle.
     */
    protected ContrastItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottmSapce, ImageView ivArrowRight, ImageView ivIcon
        , ConstraintLayout contentLayout, TextView tvDest, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottmSapce = bottmSapce; 
        this.ivArrowRight = ivArrowRight; 
        this.ivIcon = ivIcon; 
        this.contentLayout = contentLayout; 
        this.tvDest = tvDest; 
        this.tvTitle = tvTitle; 
    }

    @androidx.annotation.NonNull
    public static ContrastItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Convenience form with no parent, not attached, and DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ContrastItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the new tree to root when attachToRoot is true. Otherwise root only supplies layout
        // parameters for the inflated root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ContrastItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the library returns a binding of a different class
        // for this layout.
        return (ContrastItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contrast_item_view, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ContrastItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return (ContrastItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contrast_item_view, null, false, component);
    }

    public static ContrastItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContrastItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view is expected to be the root of a contrast_item_view tree. The component argument
        // may be null.
        return (ContrastItemBinding)ViewDataBinding.bind(component, view, R.layout.contrast_item_view);
    }
}
