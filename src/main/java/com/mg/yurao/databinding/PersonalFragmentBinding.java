/*
 * Holds seventeen views of the personal_fragment layout as public final fields. They include
 * ConstraintLayout guidelines and a group, two avatar images, a list, login and voice-time labels,
 * and their containers. The static inflate and bind overloads add the default binding component
 * when none is passed. They end in ViewDataBinding.inflateInternal or bind with
 * R.layout.personal_fragment. PersonalFragmentBindingImpl then supplies the views in this
 * constructor's order, which differs from its slot order.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public abstract class PersonalFragmentBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView backButton;

    /**
     * A ConstraintLayout Group acts on its referenced views together. For example, one
     * setVisibility call on it shows or hides all of them.
     */
    @androidx.annotation.NonNull
    public final Group loginGroup;

    /**
     * Guidelines take no space of their own and only serve as anchors for positioning other views.
     * The four guideline fields differ only by name, so their order matters.
     */
    @androidx.annotation.NonNull
    public final Guideline guidelineLeft;

    @androidx.annotation.NonNull
    public final Guideline guidelineRight;

    @androidx.annotation.NonNull
    public final Guideline guidelineVerticalLeft;

    @androidx.annotation.NonNull
    public final Guideline guidelineVerticalRight;

    @androidx.annotation.NonNull
    public final ImageView avatarImage;

    /**
     * Filled from R.id.iv_avatar_layout, while avatarImage comes from R.id.iv_avatar.
     */
    @androidx.annotation.NonNull
    public final ImageView avatarFrame;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final ConstraintLayout speedLayout;

    @androidx.annotation.NonNull
    public final RelativeLayout titleLayout;

    /**
     * Comes from R.id.tv_login. loginGroup is a separate Group, from R.id.group_login.
     */
    @androidx.annotation.NonNull
    public final TextView loginTextView;

    @androidx.annotation.NonNull
    public final ConstraintLayout userInfoView;

    /**
     * Comes from R.id.voice_item_time_textview. The unit label beside it is a separate TextView,
     * from R.id.voice_item_time_unit_textview.
     */
    @androidx.annotation.NonNull
    public final TextView voiceTimeTextView;

    @androidx.annotation.NonNull
    public final TextView voiceTimeUnitTextView;

    @androidx.annotation.NonNull
    public final TextView voiceTipsTextView;

    @androidx.annotation.NonNull
    public final TextView voiceTitleTextView;

    /**
     * Parameters are filled by position from PersonalFragmentBindingImpl. Several share a type:
     * four Guidelines, three ImageViews, five TextViews and two ConstraintLayouts. Swapping two of
     * the same type compiles but silently swaps the views, for example guidelineLeft with
     * guidelineVerticalLeft.
     */
    protected PersonalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, Group loginGroup, Guideline guidelineLeft,
            Guideline guidelineRight, Guideline guidelineVerticalLeft,
            Guideline guidelineVerticalRight, ImageView avatarImage, ImageView avatarFrame,
            RecyclerView recyclerView, ConstraintLayout speedLayout, RelativeLayout titleLayout,
            TextView loginTextView, ConstraintLayout userInfoView, TextView voiceTimeTextView,
            TextView voiceTimeUnitTextView, TextView voiceTipsTextView,
            TextView voiceTitleTextView) {
        // ViewDataBinding is set up first. The views are then stored exactly as passed, without
        // null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.loginGroup = loginGroup;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineVerticalLeft = guidelineVerticalLeft;
        this.guidelineVerticalRight = guidelineVerticalRight;
        this.avatarImage = avatarImage;
        this.avatarFrame = avatarFrame;
        this.recyclerView = recyclerView;
        this.speedLayout = speedLayout;
        this.titleLayout = titleLayout;
        this.loginTextView = loginTextView;
        this.userInfoView = userInfoView;
        this.voiceTimeTextView = voiceTimeTextView;
        this.voiceTimeUnitTextView = voiceTimeUnitTextView;
        this.voiceTipsTextView = voiceTipsTextView;
        this.voiceTitleTextView = voiceTitleTextView;
    }

    @androidx.annotation.NonNull
    public static PersonalFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shortest form: no parent, not attached, default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PersonalFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot and adds only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PersonalFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // With a non-null root and attachToRoot false, the view gets the parent's layout params
        // but is left for the caller to add.
        return (PersonalFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.personal_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PersonalFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and never attaches.
        return (PersonalFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.personal_fragment, null, false, component);
    }

    public static PersonalFragmentBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that is already inflated from personal_fragment instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalFragmentBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // component may be null. The cast assumes the view was inflated from personal_fragment.
        return (PersonalFragmentBinding)bind(component, view, R.layout.personal_fragment);
    }
}
