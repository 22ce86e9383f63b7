/*
 * Abstract holder for the views of fragment_speed, whose fields a concrete subclass fills through
 * the constructor. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_speed. The non-deprecated overloads only add DataBindingUtil's default
 * component and delegate to their deprecated twins.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class FragmentSpeedBinding extends ViewDataBinding {
  /**
   * Each field is set once by the constructor and marked NonNull, so fragment_speed must contain
   * every one of these views.
   */
  @NonNull
  public final ImageView mainCenterView;

  @NonNull
  public final RelativeLayout mainSourceView;

  @NonNull
  public final RelativeLayout mainToView;

  @NonNull
  public final LinearLayout mainTypeView;

  @NonNull
  public final TextView speedTips1;

  @NonNull
  public final TextView speedTipsBottom1;

  @NonNull
  public final ImageView speedTopImageView;

  @NonNull
  public final RelativeLayout textLanguageView;

  @NonNull
  public final TextView translationSourceTextView;

  @NonNull
  public final LinearLayout translationStartNewLayout;

  @NonNull
  public final TextView translationToTextView;

  @NonNull
  public final TextView translationTypeTextView;

  @NonNull
  public final ImageView voiceStartButton;

  /**
   * The root view is not among these parameters; a subclass that needs it keeps its own field.
   * Same-typed parameters, like the three RelativeLayouts, can be swapped without a compile error.
   */
  protected FragmentSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainCenterView, RelativeLayout mainSourceView, RelativeLayout mainToView,
      LinearLayout mainTypeView, TextView speedTips1, TextView speedTipsBottom1,
      ImageView speedTopImageView, RelativeLayout textLanguageView,
      TextView translationSourceTextView, LinearLayout translationStartNewLayout,
      TextView translationToTextView, TextView translationTypeTextView, ImageView voiceStartButton) {
    // The field count given here sizes the listeners ViewDataBinding keeps for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCenterView = mainCenterView;
    this.mainSourceView = mainSourceView;
    this.mainToView = mainToView;
    this.mainTypeView = mainTypeView;
    this.speedTips1 = speedTips1;
    this.speedTipsBottom1 = speedTipsBottom1;
    this.speedTopImageView = speedTopImageView;
    this.textLanguageView = textLanguageView;
    this.translationSourceTextView = translationSourceTextView;
    this.translationStartNewLayout = translationStartNewLayout;
    this.translationToTextView = translationToTextView;
    this.translationTypeTextView = translationTypeTextView;
    this.voiceStartButton = voiceStartButton;
  }

  /**
   * Equivalent to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating keeps a single call into inflateInternal for the overloads that take a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentSpeedBinding>inflateInternal(inflater, R.layout.fragment_speed, root, attachToRoot, component);
  }

  /**
   * Same result as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_ attributes do not
    // become layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeedBinding>inflateInternal(inflater, R.layout.fragment_speed, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from fragment_speed, using the default
   * component.
   */
  public static FragmentSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding class through the registered DataBinderMapper for
   * R.layout.fragment_speed, so the class returned depends on that mapper's entry.
   */
  @Deprecated
  public static FragmentSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_speed layout.
    return (FragmentSpeedBinding)bind(component, view, R.layout.fragment_speed);
  }
}
