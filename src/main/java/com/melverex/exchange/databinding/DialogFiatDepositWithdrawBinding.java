/*
 * Abstract binding for the fiat deposit/withdraw dialog layout. It keeps typed references to eight
 * views of that layout and one bindable view model. Its static factories either inflate the layout
 * or attach to a view that is already inflated, and each factory ends in the data binding library,
 * which creates the concrete subclass. Callers get an instance through inflate or bind, then call
 * setViewModel, which the subclass implements, so that clicks can reach the model.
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
import com.melverex.exchange.wallet.viewmodel.FiatDepositWithdrawViewModel;

public abstract class DialogFiatDepositWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivFiat;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvFiatTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCoin;

  @NonNull
  public final View vFiat;

  /**
   * Stored here so getViewModel can return it; only the concrete setViewModel writes it, and it
   * may stay null.
   */
  @Bindable
  protected FiatDepositWithdrawViewModel mViewModel;

  /**
   * Stores views that the subclass has already located; the final fields never change for the
   * binding's lifetime, and _localFieldCount is handed straight to the base class.
   */
  protected DialogFiatDepositWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivCoin, ImageView ivFiat,
      TextView tvCoinTitle, TextView tvFiatTitle, TextView tvTitle, View vCoin, View vFiat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivFiat = ivFiat;
    this.tvCoinTitle = tvCoinTitle;
    this.tvFiatTitle = tvFiatTitle;
    this.tvTitle = tvTitle;
    this.vCoin = vCoin;
    this.vFiat = vFiat;
  }

  /**
   * Implementations must store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable FiatDepositWithdrawViewModel viewModel);

  @Nullable
  public FiatDepositWithdrawViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null when none was set.
   */
  @NonNull
  public static DialogFiatDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFiatDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under the LayoutInflater rule, with attachToRoot false the root only supplies layout params,
    // and the returned binding's root is not yet added to it.
    return ViewDataBinding.<DialogFiatDepositWithdrawBinding>inflateInternal(inflater, R.layout.dialog_fiat_deposit_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFiatDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFiatDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<DialogFiatDepositWithdrawBinding>inflateInternal(inflater, R.layout.dialog_fiat_deposit_withdraw, null, false, component);
  }

  /**
   * For a view already inflated from dialog_fiat_deposit_withdraw.
   */
  public static DialogFiatDepositWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFiatDepositWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails at runtime if the view was inflated from a different layout.
    return (DialogFiatDepositWithdrawBinding)bind(component, view, R.layout.dialog_fiat_deposit_withdraw);
  }
}
