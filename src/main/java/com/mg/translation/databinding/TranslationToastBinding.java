/*
 * Exposes the one TextView of translation_toast_view as toastMessage. The static methods bind an
 * already inflated view or inflate the layout. The overloads without a component forward to the
 * deprecated forms with DataBindingUtil.getDefaultComponent(), and those forms call
 * ViewDataBinding.bind or inflateInternal and cast the result to this type.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mg.translation.R;

public abstract class TranslationToastBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final TextView toastMessage;

    /**
     * Stores the TextView that the subclass takes from its bindings array. localFieldCount is
     * forwarded to the base class unchanged.
     */
    protected TranslationToastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView toastMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toastMessage = toastMessage;
    }

    //bind methods
    @Deprecated
    public static TranslationToastBinding bindTranslationToast(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes view was inflated from translation_toast_view.
        return (TranslationToastBinding)bind(component, view, R.layout.translation_toast_view);
    }
    public static TranslationToastBinding bindTranslationToast(@androidx.annotation.NonNull View view) {
        // Same bind using the default binding component.
        return bindTranslationToast(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TranslationToastBinding inflateTranslationToast(
@androidx.annotation.NonNull LayoutInflater inflater
, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component
    ) {
        // A non-null root supplies layout parameters for the inflated view, and attachToRoot
        // decides whether it is also added to root.
        return (TranslationToastBinding)inflateInternal(inflater, R.layout.translation_toast_view
            , root, attachToRoot, component);
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static TranslationToastBinding inflateTranslationToast(
@androidx.annotation.NonNull LayoutInflater inflater
, @androidx.annotation.Nullable Object component) {
        // With no parent, the view is returned unattached, ready for a caller to place it itself.
        return (TranslationToastBinding)inflateInternal(inflater, R.layout.translation_toast_view, null, false, component);
    }

    @androidx.annotation.NonNull
    public static TranslationToastBinding inflateTranslationToast(
@androidx.annotation.NonNull LayoutInflater inflater
, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Four-argument inflate with the default component, kept as the non-deprecated form.
        return inflateTranslationToast(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static TranslationToastBinding inflateTranslationToast(
@androidx.annotation.NonNull LayoutInflater inflater
    ) {
        // Unattached inflation with the default component. Callers set text through toastMessage.
        return inflateTranslationToast(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
