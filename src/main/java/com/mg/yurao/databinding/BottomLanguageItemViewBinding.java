/*
 * Gives typed access to the views of the bottom_language_item_view layout, one public final field
 * per view with an id, plus static factories that produce the binding. Each inflate overload fills
 * in the arguments it lacks and passes down to a deprecated form, which calls
 * ViewDataBinding.inflateInternal with the layout resource and casts the result. The bind
 * overloads do the same for a view tree that already exists. The concrete subclass decides which
 * view goes into which field, so this class only stores what its constructor is given.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.yurao.R;

public abstract class BottomLanguageItemViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView buyFlagView;
    @NonNull
    public final ImageView downloadView;
    @NonNull
    public final TextView englishTitle;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final ImageView sourceImageview;
    @NonNull
    public final TextView sourceTextview;
    @NonNull
    public final TextView textview;
    @NonNull
    public final TextView titleTextview;

    /**
     * The three leading arguments go straight to ViewDataBinding, and _localFieldCount tells the
     * base class how many observable fields the subclass tracks. The eight views are stored as
     * passed, with no null check. Several views share the type TextView or ImageView, so a caller
     * that swaps two of them still compiles but fills the wrong fields.
     */
    protected BottomLanguageItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buyFlagView, ImageView downloadView,
      TextView englishTitle, RelativeLayout layout, ImageView sourceImageview,
      TextView sourceTextview, TextView textview, TextView titleTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyFlagView = buyFlagView;
        this.downloadView = downloadView;
        this.englishTitle = englishTitle;
        this.layout = layout;
        this.sourceImageview = sourceImageview;
        this.sourceTextview = sourceTextview;
        this.textview = textview;
        this.titleTextview = titleTextview;
    }

    @NonNull
    public static BottomLanguageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and the
        // caller attaches it itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomLanguageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params to the inflated view, and attachToRoot decides whether the
        // view is also added to root, as with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomLanguageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomLanguageItemViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_language_item_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BottomLanguageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (BottomLanguageItemViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_language_item_view, null, false, component);
    }

    public static BottomLanguageItemViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomLanguageItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
        // view must be the root of an inflated bottom_language_item_view. ViewDataBinding.bind
        // picks the binding class by the layout id, so the root of another layout makes this cast
        // fail.
        return (BottomLanguageItemViewBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.bottom_language_item_view);
    }
}
