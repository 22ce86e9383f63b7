/*
 * Holds typed references to nine views of the invite_fragment layout, along with the static
 * factories that build the binding. The inflate overloads without a component take
 * DataBindingUtil's default and delegate to the deprecated forms, which inflate
 * R.layout.invite_fragment through ViewDataBinding.inflateInternal and cast the result. The bind
 * overloads do the same for a view tree that already exists. The constructor sets the fields once
 * from whatever the subclass looked up, so they never change for the life of the binding.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.yurao.R;

public abstract class InviteFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final TextView countTextview;
    @NonNull
    public final LinearLayout countView;
    @NonNull
    public final TextView inputInviteTextview;
    @NonNull
    public final TextView invateTopsTextview;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView userinfoInviteTextview;
    @NonNull
    public final TextView userinfoKaivipTextview;
    /**
     * This is the only Button among the fields; the others are text, image or layout views.
     */
    @NonNull
    public final Button userinfoLoginoutButton;

    /**
     * Nine views follow the three base arguments. Five of them share the type TextView, so callers
     * must keep the parameter order, or views land in the wrong fields with no compile error.
     */
    protected InviteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView countTextview, LinearLayout countView,
      TextView inputInviteTextview, TextView invateTopsTextview, RelativeLayout titleLayout,
      TextView userinfoInviteTextview, TextView userinfoKaivipTextview, Button userinfoLoginoutButton) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.countTextview = countTextview;
        this.countView = countView;
        this.inputInviteTextview = inputInviteTextview;
        this.invateTopsTextview = invateTopsTextview;
        this.titleLayout = titleLayout;
        this.userinfoInviteTextview = userinfoInviteTextview;
        this.userinfoKaivipTextview = userinfoKaivipTextview;
        this.userinfoLoginoutButton = userinfoLoginoutButton;
    }

    @NonNull
    public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this form when a container is at hand, so the root gets its layout params.
        // attachToRoot decides whether the root is also added to that container.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InviteFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.invite_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (InviteFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.invite_fragment, null, false, component);
    }

    public static InviteFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InviteFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The view must be the root of an invite_fragment tree. The binding class is picked by
        // layout id, so the root of another layout makes this cast throw.
        return (InviteFragmentBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.invite_fragment);
    }
}
