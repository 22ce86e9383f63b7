/*
 * Gives typed, final references to each view of the settings panel layout, so callers use fields
 * instead of looking views up. A subclass collects the views from the inflated layout and hands
 * them all to the protected constructor in one call. After that the fields never change, and each
 * is marked non-null.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.translation_setting_view, the floating settings panel;
 * TranslationSettingBindingImpl maps its views (fields in the order of their ids).
 */
public abstract class TranslationSettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout oneLineView;
    @NonNull
    public final TextView resultSetting;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView speedAutoView;
    @NonNull
    public final TextView speedTypeTextview;
    @NonNull
    public final LinearLayout speedTypeView;
    @NonNull
    public final Switch subtitleOnelineSwitch;
    @NonNull
    public final LinearLayout translationSettingContentLayout;
    @NonNull
    public final NestedScrollView translationSettingRootLayout;
    @NonNull
    public final TextView translationSourceTextview;
    @NonNull
    public final TextView translationToTextview;

    /**
     * The first three arguments go straight to ViewDataBinding, where _localFieldCount is the
     * number of observed fields. Each view argument is stored unchanged in the field of the same
     * name, so a subclass must pass them in this parameter order.
     */
    protected TranslationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout oneLineView, TextView resultSetting, RelativeLayout rootLayout, TextView speedAutoView,
            TextView speedTypeTextview, LinearLayout speedTypeView, Switch subtitleOnelineSwitch,
            LinearLayout translationSettingContentLayout, NestedScrollView translationSettingRootLayout,
            TextView translationSourceTextview, TextView translationToTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oneLineView = oneLineView;
        this.resultSetting = resultSetting;
        this.rootLayout = rootLayout;
        this.speedAutoView = speedAutoView;
        this.speedTypeTextview = speedTypeTextview;
        this.speedTypeView = speedTypeView;
        this.subtitleOnelineSwitch = subtitleOnelineSwitch;
        this.translationSettingContentLayout = translationSettingContentLayout;
        this.translationSettingRootLayout = translationSettingRootLayout;
        this.translationSourceTextview = translationSourceTextview;
        this.translationToTextview = translationToTextview;
    }
}
