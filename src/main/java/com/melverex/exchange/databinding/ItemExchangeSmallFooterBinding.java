/*
 * Declares the typed binding for the item_exchange_small_footer layout. It has one public
 * TextView, tvPairName, plus a bindable SmallCoinsListListener and a bindable Coins item that
 * subclasses set through the abstract setters. Its static factories inflate that layout,
 * optionally into a parent, or attach to an already inflated root. Each of them routes through
 * ViewDataBinding with either the default or a caller-given binding component.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.Coins;
import com.melverex.exchange.interfaces.SmallCoinsListListener;

public abstract class ItemExchangeSmallFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPairName;

  @Bindable
  protected SmallCoinsListListener mItemP;

  @Bindable
  protected Coins mData;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the TextView is stored as given.
   */
  protected ItemExchangeSmallFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPairName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPairName = tvPairName;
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
  public static ItemExchangeSmallFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeSmallFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeSmallFooterBinding>inflateInternal(inflater, R.layout.item_exchange_small_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeSmallFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeSmallFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<ItemExchangeSmallFooterBinding>inflateInternal(inflater, R.layout.item_exchange_small_footer, null, false, component);
  }

  public static ItemExchangeSmallFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeSmallFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for item_exchange_small_footer to this type.
    return (ItemExchangeSmallFooterBinding)bind(component, view, R.layout.item_exchange_small_footer);
  }
}
