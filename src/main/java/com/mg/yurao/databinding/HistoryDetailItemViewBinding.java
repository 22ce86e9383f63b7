/*
 * Abstract binding for history_detail_item_view that exposes a RelativeLayout named layout and
 * four TextViews as public final fields. The TextViews are named for a flag view and a text view
 * on each of the source and translate sides. The protected constructor stores the views that
 * HistoryDetailItemViewBindingImpl finds. Each inflate and bind overload ends in inflateInternal
 * or bind with R.layout.history_detail_item_view, using DataBindingUtil's default component when
 * the caller passes none.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class HistoryDetailItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView translationResultSourceFlagTextview;

  @NonNull
  public final TextView translationResultSourceTextview;

  @NonNull
  public final TextView translationResultTranslateFlagTextview;

  @NonNull
  public final TextView translationResultTranslateTextview;

  /**
   * Views must be passed in this order; HistoryDetailItemViewBindingImpl supplies them from slots
   * 1 to 5 in that same order.
   */
  protected HistoryDetailItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layout, TextView translationResultSourceFlagTextview,
      TextView translationResultSourceTextview, TextView translationResultTranslateFlagTextview,
      TextView translationResultTranslateTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.translationResultSourceFlagTextview = translationResultSourceFlagTextview;
    this.translationResultSourceTextview = translationResultSourceTextview;
    this.translationResultTranslateFlagTextview = translationResultTranslateFlagTextview;
    this.translationResultTranslateTextview = translationResultTranslateTextview;
  }

  @NonNull
  public static HistoryDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params for the inflated view; with attachToRoot true, the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException at runtime if the object built for this layout is not a
    // HistoryDetailItemViewBinding.
    return ((HistoryDetailItemViewBinding)inflateInternal(inflater, R.layout.history_detail_item_view, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static HistoryDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached and
    // without parent layout params.
    return ((HistoryDetailItemViewBinding)inflateInternal(inflater, R.layout.history_detail_item_view, null, false, component));
  }

  public static HistoryDetailItemViewBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; the view is expected to come from
    // history_detail_item_view.
    return (HistoryDetailItemViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.history_detail_item_view);
  }

  @Deprecated
  public static HistoryDetailItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryDetailItemViewBinding)bind(component, view, R.layout.history_detail_item_view);
  }
}
