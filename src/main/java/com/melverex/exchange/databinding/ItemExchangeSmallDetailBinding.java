/*
 * Declares the typed binding for the item_exchange_small_detail layout. Two guidelines and two
 * TextViews are public fields, alongside a bindable SmallCoinsListListener and a bindable
 * ConvertDetailItem. Its static factories inflate that layout or attach to an existing root
 * through ViewDataBinding, and the concrete subclass fills the texts from the ConvertDetailItem.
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
import com.melverex.exchange.entity.ConvertDetailItem;
import com.melverex.exchange.interfaces.SmallCoinsListListener;

public abstract class ItemExchangeSmallDetailBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glV1;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final TextView tvAab;

  @NonNull
  public final TextView tvCoinName;

  @Bindable
  protected SmallCoinsListListener mItemP;

  /**
   * Source of the row's texts. The subclass's setData stores it and schedules a rebind, and
   * getData returns it.
   */
  @Bindable
  protected ConvertDetailItem mData;

  /**
   * The view arguments are stored and exposed unchanged; the subclass passes views picked out of
   * its bindings array.
   */
  protected ItemExchangeSmallDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glV1, Guideline glV2, TextView tvAab, TextView tvCoinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.tvAab = tvAab;
    this.tvCoinName = tvCoinName;
  }

  public abstract void setItemP(@Nullable SmallCoinsListListener ItemP);

  @Nullable
  public SmallCoinsListListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable ConvertDetailItem data);

  @Nullable
  public ConvertDetailItem getData() {
    return mData;
  }

  @NonNull
  public static ItemExchangeSmallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default binding component. With attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeSmallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeSmallDetailBinding>inflateInternal(inflater, R.layout.item_exchange_small_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeSmallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeSmallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root view is not attached and its layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ItemExchangeSmallDetailBinding>inflateInternal(inflater, R.layout.item_exchange_small_detail, null, false, component);
  }

  public static ItemExchangeSmallDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeSmallDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for item_exchange_small_detail to this type.
    return (ItemExchangeSmallDetailBinding)bind(component, view, R.layout.item_exchange_small_detail);
  }
}
