/*
 * Exposes the twenty-three views of the fragment_vip layout as typed final fields. Static
 * factories either inflate R.layout.fragment_vip or bind an already inflated tree. The
 * component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind. FragmentVipBindingImpl looks
 * the views up by slot and passes them in through the protected constructor. The layout's
 * outermost view is not among these fields; that subclass keeps it privately.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public abstract class FragmentVipBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView buyBtn;

  @androidx.annotation.NonNull
  public final RelativeLayout centerInfoView;

  /**
   * Filled from the view whose id is iv_avatar, so the field name and the layout id differ.
   */
  @androidx.annotation.NonNull
  public final ImageView avatar;

  @androidx.annotation.NonNull
  public final LinearLayout mainTopView;

  @androidx.annotation.NonNull
  public final TextView nickname;

  @androidx.annotation.NonNull
  public final LinearLayout openBtnLayout;

  @androidx.annotation.NonNull
  public final TextView openVipBtn;

  @androidx.annotation.NonNull
  public final RelativeLayout payListView;

  @androidx.annotation.NonNull
  public final ProgressBar progressbar;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerview;

  /**
   * This is a ScrollView inside the layout, not the binding's root view. The outermost view sits
   * in slot 0, held by FragmentVipBindingImpl, while this field comes from slot 4.
   */
  @androidx.annotation.NonNull
  public final ScrollView root;

  @androidx.annotation.NonNull
  public final ImageView subtitleFlagIcon;

  @androidx.annotation.NonNull
  public final TextView subtitleTitleTextview;

  @androidx.annotation.NonNull
  public final TextView timeTipsTextview;

  @androidx.annotation.NonNull
  public final ImageView topBackBtn;

  @androidx.annotation.NonNull
  public final RelativeLayout topHead;

  @androidx.annotation.NonNull
  public final ImageView vipFlagEndView;

  @androidx.annotation.NonNull
  public final ImageView vipFlagFirstView;

  @androidx.annotation.NonNull
  public final TextView vipFlagTextview;

  @androidx.annotation.NonNull
  public final TextView vipTipsTextview;

  @androidx.annotation.NonNull
  public final TextView vipTitleTextview;

  @androidx.annotation.NonNull
  public final ImageView voiceFlagIcon;

  @androidx.annotation.NonNull
  public final TextView voiceTitleTextview;

  /**
   * Twenty-three views arrive by position, and nine are TextViews and six are ImageViews. A
   * swapped argument among these would compile and bind the wrong view, so the parameter order
   * must match the casts in FragmentVipBindingImpl.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyBtn, RelativeLayout centerInfoView, ImageView avatar, LinearLayout mainTopView,
      TextView nickname, LinearLayout openBtnLayout, TextView openVipBtn,
      RelativeLayout payListView, ProgressBar progressbar, RecyclerView recyclerview,
      ScrollView root, ImageView subtitleFlagIcon, TextView subtitleTitleTextview,
      TextView timeTipsTextview, ImageView topBackBtn, RelativeLayout topHead,
      ImageView vipFlagEndView, ImageView vipFlagFirstView, TextView vipFlagTextview,
      TextView vipTipsTextview, TextView vipTitleTextview, ImageView voiceFlagIcon,
      TextView voiceTitleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyBtn = buyBtn;
    this.centerInfoView = centerInfoView;
    this.avatar = avatar;
    this.mainTopView = mainTopView;
    this.nickname = nickname;
    this.openBtnLayout = openBtnLayout;
    this.openVipBtn = openVipBtn;
    this.payListView = payListView;
    this.progressbar = progressbar;
    this.recyclerview = recyclerview;
    this.root = root;
    this.subtitleFlagIcon = subtitleFlagIcon;
    this.subtitleTitleTextview = subtitleTitleTextview;
    this.timeTipsTextview = timeTipsTextview;
    this.topBackBtn = topBackBtn;
    this.topHead = topHead;
    this.vipFlagEndView = vipFlagEndView;
    this.vipFlagFirstView = vipFlagFirstView;
    this.vipFlagTextview = vipFlagTextview;
    this.vipTipsTextview = vipTipsTextview;
    this.vipTitleTextview = vipTitleTextview;
    this.voiceFlagIcon = voiceFlagIcon;
    this.voiceTitleTextview = voiceTitleTextview;
  }

  @androidx.annotation.NonNull
  public static FragmentVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so layout parameters on the root element are not
    // resolved. The ViewGroup overload with attachToRoot false applies a container's parameters
    // while leaving the caller to add the view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  @androidx.annotation.NonNull
  public static FragmentVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate overload ends here or in the no-root variant, and both name
    // R.layout.fragment_vip, so the returned object is this layout's binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  public static FragmentVipBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects a view tree inflated from fragment_vip; the library's ViewDataBinding result is cast
    // down to this type.
    return (FragmentVipBinding)ViewDataBinding.bind(component, view, R.layout.fragment_vip);
  }
}
