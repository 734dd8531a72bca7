/*
 * Declares the typed binding for the item_exchange_small_black layout. It exposes the tvCoinName
 * TextView, holds a bindable Balances value, and offers static factories that either inflate that
 * layout or attach to an already inflated root, all through ViewDataBinding. Callers then pass a
 * Balances to setData, whose implementation in the subclass stores it and schedules the view
 * refresh.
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
import com.melverex.exchange.entity.Balances;

public abstract class ItemExchangeSmallBlackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCoinName;

  /**
   * Read back by getData and by the subclass when it fills the views; the subclass's setData
   * writes it, and null is accepted.
   */
  @Bindable
  protected Balances mData;

  protected ItemExchangeSmallBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCoinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoinName = tvCoinName;
  }

  public abstract void setData(@Nullable Balances data);

  @Nullable
  public Balances getData() {
    return mData;
  }

  @NonNull
  public static ItemExchangeSmallBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default binding component. With attachToRoot false, root
    // only supplies layout parameters, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeSmallBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeSmallBlackBinding>inflateInternal(inflater, R.layout.item_exchange_small_black, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeSmallBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeSmallBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemExchangeSmallBlackBinding>inflateInternal(inflater, R.layout.item_exchange_small_black, null, false, component);
  }

  public static ItemExchangeSmallBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeSmallBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a root view of item_exchange_small_black and casts the
    // result to this type.
    return (ItemExchangeSmallBlackBinding)bind(component, view, R.layout.item_exchange_small_black);
  }
}
