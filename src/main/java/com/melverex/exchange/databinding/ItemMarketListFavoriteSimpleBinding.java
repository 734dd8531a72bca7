/*
 * Base type for a lighter favorites row using R.layout.item_market_list_favorite_simple. It has
 * six views: one guideline, a background image, and leverage, pair, percentage and price texts,
 * where the price is an AppCompatTextView rather than an auto-sizing one. It also holds the same
 * ListItemClickListener and CoinAdapterWrappedBean variables, with abstract setters and plain
 * getters. Its inflate and bind factories mirror those of the other row bindings and differ only
 * in the layout id.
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
 * This type has no guidelineH, ivIcon, tvValue or tvVolume fields, so code moving between this row
 * and the full favorite row cannot use those views.
 */
public abstract class ItemMarketListFavoriteSimpleBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvLeverage;

  @NonNull
  public final AutoSizeTextView tvPairName;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Protected so subclass setters can write it; getItemP returns it unchanged.
   */
  @Bindable
  protected ListItemClickListener mItemP;

  @Bindable
  protected CoinAdapterWrappedBean mData;

  /**
   * Stores the six views in the order received after ViewDataBinding records the local field
   * count.
   */
  protected ItemMarketListFavoriteSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView ivBg, TextView tvLeverage,
      AutoSizeTextView tvPairName, AppCompatTextView tvPercentage, AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivBg = ivBg;
    this.tvLeverage = tvLeverage;
    this.tvPairName = tvPairName;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
  }

  public abstract void setItemP(@Nullable ListItemClickListener mItemP);

  public ListItemClickListener getItemP() {
    return mItemP;
  }

  /**
   * Subclasses must implement this; a null bean is allowed by the annotation.
   */
  public abstract void setData(@Nullable CoinAdapterWrappedBean mData);

  public CoinAdapterWrappedBean getData() {
    return mData;
  }

  @NonNull
  public static ItemMarketListFavoriteSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and adds the view to root only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketListFavoriteSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_market_list_favorite_simple and returns its binding.
    return ViewDataBinding.<ItemMarketListFavoriteSimpleBinding>inflateInternal(inflater, R.layout.item_market_list_favorite_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketListFavoriteSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketListFavoriteSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ItemMarketListFavoriteSimpleBinding>inflateInternal(inflater, R.layout.item_market_list_favorite_simple, null, false, component);
  }

  public static ItemMarketListFavoriteSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketListFavoriteSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for this view under the simple layout id.
    return (ItemMarketListFavoriteSimpleBinding)bind(component, view, R.layout.item_market_list_favorite_simple);
  }
}
