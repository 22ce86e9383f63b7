/*
 * Exposes the views of history_name_editor_dialog as public final fields and offers the usual ways
 * to obtain them: inflate creates the view tree from the layout, and bind wraps a tree that is
 * already inflated. The short overloads take the default binding component from DataBindingUtil
 * and pass down to the deprecated forms. Those forms call ViewDataBinding with
 * R.layout.history_name_editor_dialog and cast the result. A subclass looks up the views and
 * passes them to the constructor.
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

import com.mg.yurao.R;

public abstract class HistoryNameEditorDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView cancelTextView;
    @NonNull
    public final TextView confirmTextView;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * spaceCenter and spaceView are held as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View spaceCenter;
    @NonNull
    public final View spaceView;
    /**
     * Declared as EditText, so the view the subclass places here must be one, or its cast fails.
     */
    @NonNull
    public final EditText titleEditText;
    @NonNull
    public final TextView titleView;

    /**
     * Views are stored exactly as given. cancelTextView, confirmTextView and titleView are all
     * TextViews, so their order among the arguments decides which field each one fills.
     */
    protected HistoryNameEditorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTextView, TextView confirmTextView,
      RelativeLayout rootLayout, View spaceCenter, View spaceView,
      EditText titleEditText, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTextView = cancelTextView;
        this.confirmTextView = confirmTextView;
        this.rootLayout = rootLayout;
        this.spaceCenter = spaceCenter;
        this.spaceView = spaceView;
        this.titleEditText = titleEditText;
        this.titleView = titleView;
    }

    @NonNull
    public static HistoryNameEditorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a fresh tree with no parent, so the caller must attach the root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HistoryNameEditorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // When a container is given, root supplies layout params, and attachToRoot decides whether
        // the tree is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HistoryNameEditorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HistoryNameEditorDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.history_name_editor_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HistoryNameEditorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (HistoryNameEditorDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.history_name_editor_dialog, null, false, component);
    }

    public static HistoryNameEditorDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HistoryNameEditorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
        // view must be the root of this layout. ViewDataBinding.bind chooses the binding class
        // from the layout id, so a view from another layout makes the cast fail.
        return (HistoryNameEditorDialogBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.history_name_editor_dialog);
    }
}
