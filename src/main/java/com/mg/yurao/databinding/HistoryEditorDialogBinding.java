/*
 * Gives typed access to the ten views of history_editor_dialog. These are a title, a source text
 * and a translated text each with a flag label, cancel and confirm labels, two spacer views and
 * the RelativeLayout root. The static inflate and bind methods route to the data binding base
 * class with that layout id. The subclass built there calls the constructor below, which is the
 * only writer of the final fields. The source and translation texts are EditText fields; the rest
 * are TextViews or plain Views.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class HistoryEditorDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelTextView;
    @NonNull
    public final TextView confirmTextView;
    /**
     * Public here, so the subclass reaches the root through this field instead of keeping its own.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View spaceCenter;
    @NonNull
    public final View spaceView;
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView sourceFlagTextView;

    @NonNull
    public final EditText sourceEditText;

    @NonNull
    public final TextView translateFlagTextView;

    @NonNull
    public final EditText translateEditText;

    /**
     * Parameter names follow the translation_result_* view ids while the fields use shorter names.
     * Argument order, not names, decides which view lands in which field, so a subclass that swaps
     * two TextView arguments still compiles and crosses them.
     */
    protected HistoryEditorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cancelTextView
            , TextView confirmTextView
            , RelativeLayout rootLayout
            , View spaceCenter
            , View spaceView
            , TextView titleView
            , TextView translationResultSourceFlagTextview
            , EditText translationResultSourceTextview
            , TextView translationResultTranslateFlagTextview
            , EditText translationResultTranslateTextview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTextView = cancelTextView;
        this.confirmTextView = confirmTextView;
        this.rootLayout = rootLayout;
        this.spaceCenter = spaceCenter;
        this.spaceView = spaceView;
        this.titleView = titleView;
        this.sourceFlagTextView = translationResultSourceFlagTextview;
        this.sourceEditText = translationResultSourceTextview;
        this.translateFlagTextView = translationResultTranslateFlagTextview;
        this.translateEditText = translationResultTranslateTextview;
    }

    /**
     * Default-component shortcut for the four-argument overload; root and attachToRoot follow
     * LayoutInflater rules.
     */
    @NonNull
    public static HistoryEditorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryEditorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HistoryEditorDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.history_editor_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false.
     */
    @NonNull
    public static HistoryEditorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryEditorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HistoryEditorDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.history_editor_dialog, null, false, component);
    }

    /**
     * Binds to an existing root view of history_editor_dialog using the default component.
     */
    public static HistoryEditorDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HistoryEditorDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (HistoryEditorDialogBinding) bind(component, view, R.layout.history_editor_dialog);
    }
}
