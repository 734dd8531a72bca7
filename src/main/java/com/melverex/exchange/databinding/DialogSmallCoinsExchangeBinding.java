/*
 * Abstract binding for the dialog_small_coins_exchange layout that holds fourteen view references
 * plus two bindable variables, a DialogSmallCoinsHook and a DialogSmallCoinsViewModel. Subclasses
 * supply the setters that store these variables and schedule view updates, and the getters return
 * whatever was last stored. The static inflate and bind factories fill in the default binding
 * component when none is given and return the binding for this layout.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.OtcOrderButton;
import com.melverex.exchange.viewmodel.DialogSmallCoinsViewModel;
import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogSmallCoinsExchangeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBtn;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lavSuccess;

  @NonNull
  public final TextView tvAab;

  @NonNull
  public final OtcOrderButton tvConfirm;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultReason;

  @NonNull
  public final TextView tvSelectCoin;

  @NonNull
  public final TextView tvSelectCoinValue;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @Bindable
  protected DialogSmallCoinsViewModel.DialogSmallCoinsHook mUiHook;

  @Bindable
  protected DialogSmallCoinsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already resolved and are stored as final fields, so they cannot be replaced after
   * construction.
   */
  protected DialogSmallCoinsExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBtn, ConstraintLayout clResult, ImageView ivClose,
      LottieAnimationView lavSuccess, TextView tvAab, OtcOrderButton tvConfirm, TextView tvGet,
      TextView tvMarket, TextView tvResult, TextView tvResultReason, TextView tvSelectCoin,
      TextView tvSelectCoinValue, View viewLine, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBtn = barrierBtn;
    this.clResult = clResult;
    this.ivClose = ivClose;
    this.lavSuccess = lavSuccess;
    this.tvAab = tvAab;
    this.tvConfirm = tvConfirm;
    this.tvGet = tvGet;
    this.tvMarket = tvMarket;
    this.tvResult = tvResult;
    this.tvResultReason = tvResultReason;
    this.tvSelectCoin = tvSelectCoin;
    this.tvSelectCoinValue = tvSelectCoinValue;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Abstract, so the subclass decides how storing the hook schedules a rebind.
   */
  public abstract void setUiHook(
      @Nullable DialogSmallCoinsViewModel.DialogSmallCoinsHook uiHook);

  @Nullable
  public DialogSmallCoinsViewModel.DialogSmallCoinsHook getUiHook() {
    return mUiHook;
  }

  public abstract void setViewModel(@Nullable DialogSmallCoinsViewModel viewModel);

  @Nullable
  public DialogSmallCoinsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSmallCoinsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmallCoinsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater. The result is cast to this binding type based on
    // the layout id.
    return ViewDataBinding.<DialogSmallCoinsExchangeBinding>inflateInternal(inflater, R.layout.dialog_small_coins_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmallCoinsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmallCoinsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout gets no layout params from a
    // container.
    return ViewDataBinding.<DialogSmallCoinsExchangeBinding>inflateInternal(inflater, R.layout.dialog_small_coins_exchange, null, false, component);
  }

  public static DialogSmallCoinsExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmallCoinsExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, looking it up by the same layout id
    // the inflate methods use.
    return (DialogSmallCoinsExchangeBinding)bind(component, view, R.layout.dialog_small_coins_exchange);
  }
}
