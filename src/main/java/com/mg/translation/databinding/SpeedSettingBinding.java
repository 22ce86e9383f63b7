/*
 * Holds the result style panel's fourteen views as public final fields, each set once in the
 * constructor from the views that SpeedSettingBindingImpl looks up; the binding hooks come from
 * FixedViewsBinding.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.speed_setting_view, the result style panel; SpeedSettingBindingImpl maps
 * its views.
 */
public abstract class SpeedSettingBinding extends FixedViewsBinding {
    /**
     * Each setting keeps its control and label in separate fields: alpha and size have a seek bar
     * plus a TextView, and the hide and source-show options have a row plus a Switch.
     */
    @NonNull
    public final SeekBar alphaSeekBar;
    @NonNull
    public final TextView alphaText;
    /**
     * Both colour lists are RecyclerViews, with the layout ids background_color_list and
     * font_color_list.
     */
    @NonNull
    public final RecyclerView backgroundColorList;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView dismissButton;
    @NonNull
    public final LinearLayout emptyArea;
    @NonNull
    public final RecyclerView fontColorList;
    @NonNull
    public final LinearLayout hideOptionRow;
    @NonNull
    public final Switch hideOptionSwitch;
    /**
     * The panel root, taken from slot 0 rather than from an id.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SeekBar sizeSeekBar;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final LinearLayout sourceShowRow;
    @NonNull
    public final Switch sourceShowSwitch;

    /**
     * Parameters run alphabetically by field name, with rootLayout tenth; SpeedSettingBindingImpl
     * passes its casts in exactly this order, so any reordering here must be mirrored there.
     */
    protected SpeedSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar alphaSeekBar,
            TextView alphaText, RecyclerView backgroundColorList, ImageView closeButton, TextView dismissButton,
            LinearLayout emptyArea, RecyclerView fontColorList, LinearLayout hideOptionRow, Switch hideOptionSwitch,
            LinearLayout rootLayout, SeekBar sizeSeekBar, TextView sizeText, LinearLayout sourceShowRow,
            Switch sourceShowSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaSeekBar = alphaSeekBar;
        this.alphaText = alphaText;
        this.backgroundColorList = backgroundColorList;
        this.closeButton = closeButton;
        this.dismissButton = dismissButton;
        this.emptyArea = emptyArea;
        this.fontColorList = fontColorList;
        this.hideOptionRow = hideOptionRow;
        this.hideOptionSwitch = hideOptionSwitch;
        this.rootLayout = rootLayout;
        this.sizeSeekBar = sizeSeekBar;
        this.sizeText = sizeText;
        this.sourceShowRow = sourceShowRow;
        this.sourceShowSwitch = sourceShowSwitch;
    }
}
