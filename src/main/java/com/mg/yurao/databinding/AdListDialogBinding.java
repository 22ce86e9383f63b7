/*
 * Abstract holder for the four views of ad_list_dialog, filled in by the constructor of a concrete
 * subclass; inflate and bind create or find that subclass through the default binding component.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * View holder for ad_list_dialog: the three rows of the sister apps.
 */
public abstract class AdListDialogBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final View adViewLayout;

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final View screenViewLayout;

  @androidx.annotation.NonNull
  public final View subtitleViewLayout;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, passed on to
   * ViewDataBinding.
   */
  protected AdListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adViewLayout, LinearLayout rootLayout, View screenViewLayout, View subtitleViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewLayout = adViewLayout;
    this.rootLayout = rootLayout;
    this.screenViewLayout = screenViewLayout;
    this.subtitleViewLayout = subtitleViewLayout;
  }

  @androidx.annotation.NonNull
  public static AdListDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates ad_list_dialog, adding it to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ad_list_dialog, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AdListDialogBinding bind(@androidx.annotation.NonNull View view) {
    // The view must be the root of an ad_list_dialog that is already inflated; the cast assumes
    // the mapper returned this layout's binding.
    return (AdListDialogBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.ad_list_dialog);
  }
}
