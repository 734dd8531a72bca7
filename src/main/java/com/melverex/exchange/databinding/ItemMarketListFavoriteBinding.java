/*
 * Base type for the item_market_list_favorite row. It holds ten view references, including
 * auto-sizing pair and price texts, plus two bindable variables: a ListItemClickListener and a
 * CoinAdapterWrappedBean. Subclasses implement the two setters, and the getters return the stored
 * values. The inflate and bind factories all target R.layout.item_market_list_favorite, and the
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.AutoSizeTextView;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.interfaces.ListItemClickListener;

/**
 * View fields are final and fixed at construction, so a binding always refers to the same views of
 * one inflated row.
 */
public abstract class ItemMarketListFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLeverage;

  @NonNull
  public final AutoSizeTextView tvPairName;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AutoSizeTextView tvPrice;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvVolume;

  /**
   * Protected and read by the getters; null until a setter stores a value.
   */
  @Bindable
  protected ListItemClickListener mItemP;

  @Bindable
  protected CoinAdapterWrappedBean mData;

  /**
   * Views arrive already located by the subclass; this constructor only stores them and passes the
   * local field count on to ViewDataBinding.
   */
  protected ItemMarketListFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, Guideline guidelineH, ImageView ivBg,
      ImageView ivIcon, TextView tvLeverage, AutoSizeTextView tvPairName,
      AppCompatTextView tvPercentage, AutoSizeTextView tvPrice, TextView tvValue,
      TextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.guidelineH = guidelineH;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvLeverage = tvLeverage;
    this.tvPairName = tvPairName;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvValue = tvValue;
    this.tvVolume = tvVolume;
  }

  /**
   * Subclasses implement both setters, storing the value and scheduling a rebind.
   */
  public abstract void setItemP(@Nullable ListItemClickListener mItemP);

  public ListItemClickListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable CoinAdapterWrappedBean mData);

  public CoinAdapterWrappedBean getData() {
    return mData;
  }

  @NonNull
  public static ItemMarketListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, and attaches to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads taking a component are marked deprecated and go straight to inflateInternal
    // with the favorite layout.
    return ViewDataBinding.<ItemMarketListFavoriteBinding>inflateInternal(inflater, R.layout.item_market_list_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketListFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so layout parameters from a parent are
    // not applied.
    return ViewDataBinding.<ItemMarketListFavoriteBinding>inflateInternal(inflater, R.layout.item_market_list_favorite, null, false, component);
  }

  public static ItemMarketListFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketListFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats an existing view as the favorite layout and casts the binding returned for it.
    return (ItemMarketListFavoriteBinding)bind(component, view, R.layout.item_market_list_favorite);
  }
}
