/*
 * Declares the view handles and the two bindable variables for the coin select row, plus static
 * factories that inflate item_coin_select_pro or bind an existing view of it; the concrete
 * subclass supplies the setters and the binding logic.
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
import com.melverex.exchange.entity.CurrencySelectEntity;
import com.melverex.exchange.interfaces.ListItemClickListener;

public abstract class ItemCoinSelectProBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinDelete;

  /**
   * Stored by the subclass setter and read at tap time; getItemP returns whatever was last set,
   * null included.
   */
  @Bindable
  protected ListItemClickListener mItemP;

  @Bindable
  protected CurrencySelectEntity mData;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount is how many observable fields
   * the subclass registers.
   */
  protected ItemCoinSelectProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvCoin, TextView tvCoinDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvCoin = tvCoin;
    this.tvCoinDelete = tvCoinDelete;
  }

  public abstract void setItemP(@Nullable ListItemClickListener itemP);

  @Nullable
  public ListItemClickListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable CurrencySelectEntity data);

  @Nullable
  public CurrencySelectEntity getData() {
    return mData;
  }

  /**
   * Without a parent the root's XML layout params are not applied; use the three-argument overload
   * when inflating into a container.
   */
  @NonNull
  public static ItemCoinSelectProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoinSelectProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through to inflateInternal, which builds the binding for this
   * layout; the non-deprecated overloads supply DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static ItemCoinSelectProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinSelectProBinding>inflateInternal(inflater, R.layout.item_coin_select_pro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoinSelectProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoinSelectProBinding>inflateInternal(inflater, R.layout.item_coin_select_pro, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast assumes it came from
   * item_coin_select_pro.
   */
  public static ItemCoinSelectProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinSelectProBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCoinSelectProBinding)bind(component, view, R.layout.item_coin_select_pro);
  }
}
