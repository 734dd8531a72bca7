/*
 * Holds typed references to the views of the trade pair search layout and two bindable variables,
 * a UI hook and a view model, and offers static factories that inflate that layout or bind an
 * existing view tree to it. Each factory passes the layout id to ViewDataBinding, which creates
 * the concrete subclass. That subclass fills the view fields through the protected constructor and
 * implements the two abstract setters, which store the variables and may schedule a rebind;
 * callers read them back through the getters.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.collectionitempicker.CollectionPicker;
import com.melverex.exchange.viewmodel.TradePairSearchViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivityTradePairSearchBinding extends ViewDataBinding {
  @NonNull
  public final CollectionPicker collectionPopular;

  @NonNull
  public final MaterialEditText etSearchKey;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final RecyclerView rlSearch;

  @NonNull
  public final RecyclerView rlSearchHistory;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Returned unchanged by getUiHook; null until a subclass's setUiHook stores a value.
   */
  @Bindable
  protected TradePairSearchViewModel.TradePairUIHook mUiHook;

  @Bindable
  protected TradePairSearchViewModel mViewModel;

  /**
   * Each view argument is assigned to the field of the same name, so a subclass must pass them in
   * exactly this order or fields of the same type, such as the TextViews, would point at the wrong
   * views.
   */
  protected ActivityTradePairSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollectionPicker collectionPopular, MaterialEditText etSearchKey, AppCompatImageView ivClear,
      LinearLayout layoutInput, RecyclerView rlSearch, RecyclerView rlSearchHistory,
      TextView tvCancle, TextView tvPopular, TextView tvSearch, TextView tvSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionPopular = collectionPopular;
    this.etSearchKey = etSearchKey;
    this.ivClear = ivClear;
    this.layoutInput = layoutInput;
    this.rlSearch = rlSearch;
    this.rlSearchHistory = rlSearchHistory;
    this.tvCancle = tvCancle;
    this.tvPopular = tvPopular;
    this.tvSearch = tvSearch;
    this.tvSearchHistory = tvSearchHistory;
  }

  /**
   * Abstract so the concrete binding decides how a new hook is stored and whether a rebind is
   * scheduled.
   */
  public abstract void setUiHook(@Nullable TradePairSearchViewModel.TradePairUIHook UiHook);

  @Nullable
  public TradePairSearchViewModel.TradePairUIHook getUiHook() {
    return mUiHook;
  }

  public abstract void setViewModel(@Nullable TradePairSearchViewModel ViewModel);

  @Nullable
  public TradePairSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root, when given, supplies layout params for the
   * inflated root view, and attachToRoot decides whether that view is added to it.
   */
  @NonNull
  public static ActivityTradePairSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradePairSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_trade_pair_search and returns the binding mapped
    // to that layout, so the layout and this class must stay in step.
    return ViewDataBinding.<ActivityTradePairSearchBinding>inflateInternal(inflater, R.layout.activity_trade_pair_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradePairSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root view gets no layout params from a container and is
    // not attached anywhere; the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradePairSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTradePairSearchBinding>inflateInternal(inflater, R.layout.activity_trade_pair_search, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, using the default component.
   */
  public static ActivityTradePairSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradePairSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind overload takes the layout id so it can build the matching
    // binding; the cast holds because that layout maps to this type.
    return (ActivityTradePairSearchBinding)bind(component, view, R.layout.activity_trade_pair_search);
  }
}
