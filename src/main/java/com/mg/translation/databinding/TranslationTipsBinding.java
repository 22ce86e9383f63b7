/*
 * Exposes the two views of translation_tips_view: a LinearLayout root and the TextView that shows
 * the tip. The constructor stores them in public final fields. The static methods either bind an
 * already inflated view or inflate the layout. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated forms, which call
 * ViewDataBinding.bind or inflateInternal and cast the result to this type.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.R;

public abstract class TranslationTipsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final TextView tipsView;
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    /**
     * Takes tipsView before rootLayout. The subclass must pass slot 1 and slot 0 of its bindings
     * array in that order.
     */
    protected TranslationTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tipsView
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsView = tipsView;
        this.rootLayout = rootLayout;
    }

    //bind methods
    @Deprecated
    public static TranslationTipsBinding bindTranslationTips(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on view having been inflated from translation_tips_view.
        return (TranslationTipsBinding)bind(component, view, R.layout.translation_tips_view);
    }
    public static TranslationTipsBinding bindTranslationTips(@androidx.annotation.NonNull View view) {
        // Binds with the default component instead of an explicit one.
        return bindTranslationTips(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TranslationTipsBinding inflateTranslationTips(
@androidx.annotation.NonNull LayoutInflater inflater
, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component
    ) {
        // A given root provides layout parameters for the inflated LinearLayout, and attachToRoot
        // also adds the tree to root when true.
        return (TranslationTipsBinding)inflateInternal(inflater, R.layout.translation_tips_view
            , root, attachToRoot, component);
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static TranslationTipsBinding inflateTranslationTips(
@androidx.annotation.NonNull LayoutInflater inflater
, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so the root stays detached and the caller must add it somewhere
        // itself.
        return (TranslationTipsBinding)inflateInternal(inflater, R.layout.translation_tips_view, null, false, component);
    }

    @androidx.annotation.NonNull
    public static TranslationTipsBinding inflateTranslationTips(
@androidx.annotation.NonNull LayoutInflater inflater
, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated form of the four-argument inflate, using the default component.
        return inflateTranslationTips(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static TranslationTipsBinding inflateTranslationTips(
@androidx.annotation.NonNull LayoutInflater inflater
    ) {
        // Detached inflation with the default component. This suits a tip view that is placed by
        // hand.
        return inflateTranslationTips(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
