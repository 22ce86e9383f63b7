/*
 * Abstract holder for six views: a close button, a search field, a center button, a list and two
 * tab labels, each stored once by the constructor for a concrete subclass to supply.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.bottom_layout, the language picker sheet; TranslateActivityBinding maps its
 * views.
 */
public abstract class TranslateBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText searchEditText;

  /** The swap button. */
  @NonNull
  public final ImageView mainCenterView;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final TextView sourceTab;

  @NonNull
  public final TextView targetTab;

  /**
   * sourceTab and targetTab share a type, as do closeButton and mainCenterView, so a swapped
   * argument compiles and binds the wrong view.
   */
  protected TranslateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, EditText searchEditText, ImageView mainCenterView,
      RecyclerView languageRecyclerView, TextView sourceTab, TextView targetTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.searchEditText = searchEditText;
    this.mainCenterView = mainCenterView;
    this.languageRecyclerView = languageRecyclerView;
    this.sourceTab = sourceTab;
    this.targetTab = targetTab;
  }
}
