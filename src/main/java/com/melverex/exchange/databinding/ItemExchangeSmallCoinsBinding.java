/*
 * Declares the typed binding for the item_exchange_small_coins layout. It exposes two guidelines,
 * a MaterialCheckBox and two TextViews, and holds two bindable values: a SmallCoinsListListener
 * and a Coins item. The static factories inflate that layout or attach to an existing root through
 * ViewDataBinding. The concrete subclass implements both setters, sending checkbox clicks to the
 * listener and filling the row's texts and checked state from the Coins item.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.Coins;
import com.melverex.exchange.interfaces.SmallCoinsListListener;
import com.melverex.exchange.ui.material.MaterialCheckBox;

public abstract class ItemExchangeSmallCoinsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glV1;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final MaterialCheckBox ivIcon;

  @NonNull
  public final TextView tvAab;

  @NonNull
  public final TextView tvCoinName;

  /**
   * Read only when the checkbox is clicked, so a listener set after binding still receives the
   * next click.
   */
  @Bindable
  protected SmallCoinsListListener mItemP;

  /**
   * Its itemSelect drives the checkbox, and the subclass writes the checkbox state back into it
   * when the box changes.
   */
  @Bindable
  protected Coins mData;

  protected ItemExchangeSmallCoinsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glV1, Guideline glV2, MaterialCheckBox ivIcon, TextView tvAab,
      TextView tvCoinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.ivIcon = ivIcon;
    this.tvAab = tvAab;
    this.tvCoinName = tvCoinName;
  }

  public abstract void setItemP(@Nullable SmallCoinsListListener ItemP);

  @Nullable
  public SmallCoinsListListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable Coins data);

  @Nullable
  public Coins getData() {
    return mData;
  }

  @NonNull
  public static ItemExchangeSmallCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeSmallCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a component here replaces the default one that the three-argument inflate supplies.
    return ViewDataBinding.<ItemExchangeSmallCoinsBinding>inflateInternal(inflater, R.layout.item_exchange_small_coins, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeSmallCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeSmallCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeSmallCoinsBinding>inflateInternal(inflater, R.layout.item_exchange_small_coins, null, false, component);
  }

  public static ItemExchangeSmallCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeSmallCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind finds or creates for item_exchange_small_coins to this
    // type.
    return (ItemExchangeSmallCoinsBinding)bind(component, view, R.layout.item_exchange_small_coins);
  }
}
