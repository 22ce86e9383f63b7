/*
 * Declares the view fields for R.layout.activity_login and the static entry points that inflate or
 * bind that layout. Two concrete subclasses fill the fields from different layout variants: one
 * lacks the terms text and white line, the other the Google icon, which is why ivGoogle, tvTerms
 * and whiteLine are @Nullable. Each plain inflate or bind overload adds DataBindingUtil's default
 * component and forwards to its deprecated twin, which does the work through ViewDataBinding.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  /**
   * Null when the inflated layout variant has no Google icon view.
   */
  @Nullable
  public final ImageView ivGoogle;

  @NonNull
  public final AppCompatCheckBox privacyCheck;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final LinearLayout tvPrivacyLayout;

  @Nullable
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTiktok;

  @NonNull
  public final TextView userTextView;

  @NonNull
  public final TextView welcome;

  @Nullable
  public final View whiteLine;

  /**
   * Only stores the views; _localFieldCount tells ViewDataBinding how many observable fields to
   * track, and both subclasses pass 0.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView icon, ImageView ivGoogle,
      AppCompatCheckBox privacyCheck, Toolbar toolbar, TextView tvGoogle, TextView tvPrivacy,
      LinearLayout tvPrivacyLayout, TextView tvTerms, TextView tvTiktok, TextView userTextView,
      TextView welcome, View whiteLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.ivGoogle = ivGoogle;
    this.privacyCheck = privacyCheck;
    this.toolbar = toolbar;
    this.tvGoogle = tvGoogle;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyLayout = tvPrivacyLayout;
    this.tvTerms = tvTerms;
    this.tvTiktok = tvTiktok;
    this.userTextView = userTextView;
    this.welcome = welcome;
    this.whiteLine = whiteLine;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login through the binding library, which picks the concrete subclass; with
    // attachToRoot false the root is not added to the given parent.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must
    // attach it.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_login and binds the existing view tree rather than
    // inflating a new one, then casts the result to this type.
    return (LoginActivityBinding)bind(component, view, R.layout.activity_login);
  }
}
