/*
 * Exposes the views of translation_speech_setting_view: a title bar with a close ImageView, an
 * auto switch with its container row, and two Spinners for queue and rate. They sit under a
 * RelativeLayout root and a LinearLayout container. The constructor only stores the views in
 * public final fields, so callers attach adapters and listeners themselves. The bindSpeechSetting
 * and inflateSpeechSetting overloads either wrap an existing view or inflate the layout. The
 * overloads without a component use DataBindingUtil's default one and forward to the deprecated
 * forms, which call ViewDataBinding.bind or inflateInternal and cast the result.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mg.translation.R;

public abstract class TranslationSpeechSettingBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView closeBtn;
    @androidx.annotation.NonNull
    public final android.widget.Spinner queueSpanner;
    @androidx.annotation.NonNull
    public final android.widget.Spinner rateSpanner;
    /**
     * rootLayout (RelativeLayout) and translationSettingRootLayout (LinearLayout) are two separate
     * views of different types. Code that needs the outermost view should use rootLayout.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.Switch speedAutoSwitch;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout speedAutoView;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout titleLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout translationSettingRootLayout;

    /**
     * Parameters are in alphabetical field order. The subclass is responsible for taking each one
     * from the right slot of its bindings array.
     */
    protected TranslationSpeechSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeBtn
        , android.widget.Spinner queueSpanner
        , android.widget.Spinner rateSpanner
        , android.widget.RelativeLayout rootLayout
        , android.widget.Switch speedAutoSwitch
        , android.widget.LinearLayout speedAutoView
        , android.widget.RelativeLayout titleLayout
        , android.widget.LinearLayout translationSettingRootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.queueSpanner = queueSpanner;
        this.rateSpanner = rateSpanner;
        this.rootLayout = rootLayout;
        this.speedAutoSwitch = speedAutoSwitch;
        this.speedAutoView = speedAutoView;
        this.titleLayout = titleLayout;
        this.translationSettingRootLayout = translationSettingRootLayout;
    }

    //bind methods
    @Deprecated
    public static TranslationSpeechSettingBinding bindSpeechSetting(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes view was inflated from translation_speech_setting_view, the layout id
        // passed here.
        return (TranslationSpeechSettingBinding)bind(component, view, R.layout.translation_speech_setting_view);
    }
    public static TranslationSpeechSettingBinding bindSpeechSetting(@androidx.annotation.NonNull View view) {
        // Non-deprecated entry point that uses the default binding component.
        return bindSpeechSetting(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TranslationSpeechSettingBinding inflateSpeechSetting(
@androidx.annotation.NonNull LayoutInflater inflater
, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component
    ) {
        // A non-null root provides layout parameters for the inflated RelativeLayout, and
        // attachToRoot decides whether the tree is also added to it.
        return (TranslationSpeechSettingBinding)inflateInternal(inflater, R.layout.translation_speech_setting_view
            , root, attachToRoot, component);
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static TranslationSpeechSettingBinding inflateSpeechSetting(
@androidx.annotation.NonNull LayoutInflater inflater
, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the returned tree is not attached anywhere.
        return (TranslationSpeechSettingBinding)inflateInternal(inflater, R.layout.translation_speech_setting_view, null, false, component);
    }

    @androidx.annotation.NonNull
    public static TranslationSpeechSettingBinding inflateSpeechSetting(
@androidx.annotation.NonNull LayoutInflater inflater
, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument form with the default component.
        return inflateSpeechSetting(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static TranslationSpeechSettingBinding inflateSpeechSetting(
@androidx.annotation.NonNull LayoutInflater inflater
    ) {
        // Detached inflation with the default component, for callers that add the root to a window
        // or container themselves.
        return inflateSpeechSetting(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
