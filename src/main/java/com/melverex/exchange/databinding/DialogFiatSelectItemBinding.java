/*
 * Abstract binding for one row of a fiat currency selection list. It exposes the row's icon, code
 * text and status text views, plus two bindable variables: a FiatCurrency item and a click
 * listener for it. The concrete subclass implements both setters and fills the views from the
 * item. Static inflate and bind methods produce instances from layout dialog_fiat_select_item.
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
import com.melverex.exchange.entity.FiatCurrencyLimits;
import com.melverex.exchange.interfaces.ListItemClickListener;
import com.melverex.exchange.ui.StatusTextView;

public abstract class DialogFiatSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCoinCode;

  @NonNull
  public final StatusTextView tvCurrent;

  /**
   * Receives the row click and is read back by getItemP; it may be null.
   */
  @Bindable
  protected ListItemClickListener mItemP;

  /**
   * The currency this row shows, read back by getData; null is accepted.
   */
  @Bindable
  protected FiatCurrencyLimits.FiatCurrency mData;

  /**
   * tvCurrent is a StatusTextView rather than a plain TextView, so the layout must declare that
   * type or the subclass cast fails.
   */
  protected DialogFiatSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvCoinCode, StatusTextView tvCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvCoinCode = tvCoinCode;
    this.tvCurrent = tvCurrent;
  }

  /**
   * Implementations must store the listener and request a rebind.
   */
  public abstract void setItemP(@Nullable ListItemClickListener ItemP);

  @Nullable
  public ListItemClickListener getItemP() {
    return mItemP;
  }

  /**
   * Same contract as setItemP, for the row's currency.
   */
  public abstract void setData(@Nullable FiatCurrencyLimits.FiatCurrency Data);

  @Nullable
  public FiatCurrencyLimits.FiatCurrency getData() {
    return mData;
  }

  /**
   * Delegates to the deprecated four-argument form, using the default component, which may be
   * null.
   */
  @NonNull
  public static DialogFiatSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFiatSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFiatSelectItemBinding>inflateInternal(inflater, R.layout.dialog_fiat_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFiatSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFiatSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and not attached, so it has no parent layout params yet.
    return ViewDataBinding.<DialogFiatSelectItemBinding>inflateInternal(inflater, R.layout.dialog_fiat_select_item, null, false, component);
  }

  /**
   * Binds a row view already inflated from dialog_fiat_select_item.
   */
  public static DialogFiatSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFiatSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails at runtime when the view belongs to another layout.
    return (DialogFiatSelectItemBinding)bind(component, view, R.layout.dialog_fiat_select_item);
  }
}
