package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c0_2;
import androidx.databinding.m_2;

import com.mg.yurao.R;

/**
 * Abstract holder for activity_common_dialog. The layout name differs from the class name, so
 * lookups by layout use that id.
 */
public abstract class CommonDialogBinding extends c0_2{

    // views
    @androidx.annotation.n0_2
    public final TextView titleView;
    @androidx.annotation.n0_2
    public final TextView messageView;
    @androidx.annotation.n0_2
    public final RelativeLayout dialogLayout;
    @androidx.annotation.n0_2
    public final ImageView iconView;
    @androidx.annotation.n0_2
    public final View dividerTop;
    @androidx.annotation.n0_2
    public final View dividerBottom;
    @androidx.annotation.n0_2
    public final TextView buttonView;

    /**
     * The seven views arrive in this fixed order. dividerTop and dividerBottom are plain View, so
     * any View subclass can be passed for them.
     */
    protected CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, TextView messageView, RelativeLayout dialogLayout
        , ImageView iconView, View dividerTop, View dividerBottom
        , TextView buttonView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView; 
        this.messageView = messageView; 
        this.dialogLayout = dialogLayout; 
        this.iconView = iconView; 
        this.dividerTop = dividerTop; 
        this.dividerBottom = dividerBottom; 
        this.buttonView = buttonView; 
    }

    @androidx.annotation.n0_2
    public static CommonDialogBinding inflate(@androidx.annotation.n0_2 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.m_2.i());
    }

    @androidx.annotation.n0_2
    public static CommonDialogBinding inflate(@androidx.annotation.n0_2 LayoutInflater inflater, @androidx.annotation.p0_2 ViewGroup root, boolean attachToRoot) {
        // Uses m_2.i() as the component. The four-argument form it calls is deprecated but is
        // still the one that inflates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
    }

    @Deprecated
    @androidx.annotation.n0_2
    public static CommonDialogBinding inflate(@androidx.annotation.n0_2 LayoutInflater inflater, @androidx.annotation.p0_2 ViewGroup root, boolean attachToRoot, @androidx.annotation.p0_2 Object component) {
        return (CommonDialogBinding) c0_2.X(inflater, R.layout.activity_common_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.n0_2
    public static CommonDialogBinding inflate(@androidx.annotation.n0_2 LayoutInflater inflater, @androidx.annotation.p0_2 Object component) {
        // With no parent and attachToRoot false, the caller decides where the dialog content goes.
        return (CommonDialogBinding) c0_2.X(inflater, R.layout.activity_common_dialog, null, false, component);
    }

    public static CommonDialogBinding bind(@androidx.annotation.n0_2 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static CommonDialogBinding bind(@androidx.annotation.n0_2 View view, @androidx.annotation.p0_2 Object component) {
        // Returns the result of c0_2.m cast to this type. A different binding class causes
        // ClassCastException.
        return (CommonDialogBinding)c0_2.m(component, view, R.layout.activity_common_dialog);
    }
}
