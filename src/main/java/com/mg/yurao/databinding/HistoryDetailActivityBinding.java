/*
 * Abstract binding for history_detail_activity that exposes seven views as public final fields:
 * two RelativeLayouts, three TextViews, an ImageView and a FrameLayout. The protected constructor
 * stores the views that HistoryDetailActivityBindingImpl finds. Each inflate and bind overload
 * funnels into inflateInternal or bind with R.layout.history_detail_activity. When no component is
 * passed, DataBindingUtil's default component is used.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class HistoryDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView exportBtn;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final TextView timeTextview;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTextview;

  /**
   * Parameters come in alphabetical order of field name, not in the slot order
   * HistoryDetailActivityBindingImpl uses, so that class casts each slot to the type of the
   * matching parameter.
   */
  protected HistoryDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView exportBtn, RelativeLayout layout, FrameLayout settings,
      TextView timeTextview, RelativeLayout titleLayout, TextView titleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.exportBtn = exportBtn;
    this.layout = layout;
    this.settings = settings;
    this.timeTextview = timeTextview;
    this.titleLayout = titleLayout;
    this.titleTextview = titleTextview;
  }

  @NonNull
  public static HistoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException at runtime if the object built for this layout is not a
    // HistoryDetailActivityBinding.
    return ((HistoryDetailActivityBinding)inflateInternal(inflater, R.layout.history_detail_activity, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static HistoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((HistoryDetailActivityBinding)inflateInternal(inflater, R.layout.history_detail_activity, null, false, component));
  }

  public static HistoryDetailActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated history_detail_activity view instead of inflating a new one.
    return (HistoryDetailActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.history_detail_activity);
  }

  @Deprecated
  public static HistoryDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryDetailActivityBinding)bind(component, view, R.layout.history_detail_activity);
  }
}
