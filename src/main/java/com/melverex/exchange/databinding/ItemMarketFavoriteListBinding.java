/*
 * Links the item_market_favorite_list layout to seven views and two bindable values: a
 * CoinAdapterWrappedBean in mData and a MarketFavoriteItemListener in mItemP. The constructor
 * receives the views from the concrete subclass and keeps them in final fields. Static inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind,
 * both with R.layout.item_market_favorite_list. The abstract setters are where the subclass
 * records changes for a rebind, while the getters only return the fields.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.interfaces.MarketFavoriteItemListener;
import com.melverex.exchange.ui.material.MaterialCheckBox;

public abstract class ItemMarketFavoriteListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Despite its iv prefix, this view is typed as a MaterialCheckBox, not an ImageView.
   */
  @NonNull
  public final MaterialCheckBox ivIcon;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvPairName;

  @NonNull
  public final TextView tvVolume;

  @Bindable
  protected CoinAdapterWrappedBean mData;

  @Bindable
  protected MarketFavoriteItemListener mItemP;

  /**
   * Arguments follow the field order: two guidelines, then ivEdit, ivIcon and ivTop, then the two
   * text views. Several arguments share a type, so a swap compiles without complaint.
   */
  protected ItemMarketFavoriteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline1, Guideline guidelineH, ImageView ivEdit,
      MaterialCheckBox ivIcon, ImageView ivTop, TextView tvPairName, TextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guidelineH = guidelineH;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.ivTop = ivTop;
    this.tvPairName = tvPairName;
    this.tvVolume = tvVolume;
  }

  /**
   * Null is accepted, and the concrete subclass decides how the change is recorded.
   */
  public abstract void setData(@Nullable CoinAdapterWrappedBean data);

  @Nullable
  public CoinAdapterWrappedBean getData() {
    return mData;
  }

  /**
   * Null is accepted for the listener as well.
   */
  public abstract void setItemP(@Nullable MarketFavoriteItemListener itemP);

  @Nullable
  public MarketFavoriteItemListener getItemP() {
    return mItemP;
  }

  @NonNull
  public static ItemMarketFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketFavoriteListBinding>inflateInternal(inflater, R.layout.item_market_favorite_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached to one.
    return ViewDataBinding.<ItemMarketFavoriteListBinding>inflateInternal(inflater, R.layout.item_market_favorite_list, null, false, component);
  }

  public static ItemMarketFavoriteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketFavoriteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_market_favorite_list layout for this cast to hold.
    return (ItemMarketFavoriteListBinding)bind(component, view, R.layout.item_market_favorite_list);
  }
}
