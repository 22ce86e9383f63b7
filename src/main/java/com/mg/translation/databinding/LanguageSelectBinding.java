/*
 * Holds the picker's eight views as public final fields, set once in the constructor from the
 * views that LanguageSelectBindingImpl looks up; FixedViewsBinding supplies the binding hooks.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.translate_bottom_layout, the floating language picker (ToolbarView);
 * LanguageSelectBindingImpl maps its views.
 */
public abstract class LanguageSelectBinding extends FixedViewsBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final EditText searchEditText;
    /** The swap button. */
    @NonNull
    public final ImageView swapButton;
    @NonNull
    public final RecyclerView languageRecyclerView;
    /** The panel, sized by ToolbarView. */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The two tabs; their layout ids are source_textview and to_textview.
     */
    @NonNull
    public final TextView sourceTab;
    @NonNull
    public final TextView targetTab;

    /**
     * LanguageSelectBindingImpl passes its cast slots positionally, so parameter order is its
     * contract: swapping backButton and closeButton here would compile and silently bind each to
     * the other's view, while a type mismatch fails with ClassCastException on construction.
     */
    protected LanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, ImageView closeButton, EditText searchEditText, ImageView swapButton,
            RecyclerView languageRecyclerView, LinearLayout rootLayout, TextView sourceTab, TextView targetTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.searchEditText = searchEditText;
        this.swapButton = swapButton;
        this.languageRecyclerView = languageRecyclerView;
        this.rootLayout = rootLayout;
        this.sourceTab = sourceTab;
        this.targetTab = targetTab;
    }
}
