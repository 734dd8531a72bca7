/*
 * Holds the views of a trade pair search row (a favorite icon plus change, price and symbol
 * labels) with the bound coin entry and a presenter from the search activity. Instances come from
 * the inflate overloads or from bind on an existing view. A subclass supplies both abstract
 * setters: it stores the value, flags it as changed and schedules a rebind.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.TradePairSearchActivity;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;

public abstract class ItemTradePairSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbFavorite;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Presenter that receives the row and favorite icon clicks; getItemP returns the last value set,
   * or null before any call.
   */
  @Bindable
  protected TradePairSearchActivity.SingleItemPresenter mItemP;

  /**
   * Wrapped coin entry whose inner data supplies the symbol, price, change, leverage and favorite
   * state.
   */
  @Bindable
  protected CoinAdapterWrappedBean mData;

  protected ItemTradePairSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbFavorite, TextView tvChange, TextView tvPrice,
      TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFavorite = cbFavorite;
    this.tvChange = tvChange;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  public abstract void setItemP(@Nullable TradePairSearchActivity.SingleItemPresenter itemP);

  @Nullable
  public TradePairSearchActivity.SingleItemPresenter getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable CoinAdapterWrappedBean data);

  @Nullable
  public CoinAdapterWrappedBean getData() {
    return mData;
  }

  /**
   * Forwards with the default binding component; root lends layout parameters and is the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemTradePairSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradePairSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTradePairSearchBinding>inflateInternal(inflater, R.layout.item_trade_pair_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the row gets container layout parameters only
   * once it is added.
   */
  @NonNull
  public static ItemTradePairSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradePairSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTradePairSearchBinding>inflateInternal(inflater, R.layout.item_trade_pair_search, null, false, component);
  }

  public static ItemTradePairSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTradePairSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the trade pair search layout.
    return (ItemTradePairSearchBinding)bind(component, view, R.layout.item_trade_pair_search);
  }
}
