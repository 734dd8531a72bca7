/*
 * Holds the views of the buy-crypto dialog layout, each in a final field, together with the bound
 * BuyCryptoViewModel. The views are five ImageViews, eight TextViews and three ConstraintLayout
 * holders: vHolderOtc, vHolderFast and vHolderRfq. Callers get an instance from the static inflate
 * overloads, which inflate R.layout.dialog_buy_crypto, or from bind on an already inflated view.
 * In both cases the data binding library creates the concrete subclass and passes the views it
 * found to the constructor. The view model goes in through setViewModel, which the subclass
 * implements, and comes back out through getViewModel.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.BuyCryptoViewModel;

public abstract class DialogBuyCryptoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFastGo;

  @NonNull
  public final ImageView ivOtcGo;

  @NonNull
  public final ImageView ivRfqGo;

  @NonNull
  public final ImageView ivVisa;

  @NonNull
  public final TextView tvFastContent;

  @NonNull
  public final TextView tvFastTitle;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvOtcContent;

  @NonNull
  public final TextView tvOtcTitle;

  @NonNull
  public final TextView tvRfqContent;

  @NonNull
  public final TextView tvRfqTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vHolderFast;

  @NonNull
  public final ConstraintLayout vHolderOtc;

  @NonNull
  public final ConstraintLayout vHolderRfq;

  @Bindable
  protected BuyCryptoViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount tells the base
   * class how many observable slots the subclass watches.
   */
  protected DialogBuyCryptoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivFastGo, ImageView ivOtcGo, ImageView ivRfqGo,
      ImageView ivVisa, TextView tvFastContent, TextView tvFastTitle, TextView tvMore2,
      TextView tvOtcContent, TextView tvOtcTitle, TextView tvRfqContent, TextView tvRfqTitle,
      TextView tvTitle, ConstraintLayout vHolderFast, ConstraintLayout vHolderOtc,
      ConstraintLayout vHolderRfq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFastGo = ivFastGo;
    this.ivOtcGo = ivOtcGo;
    this.ivRfqGo = ivRfqGo;
    this.ivVisa = ivVisa;
    this.tvFastContent = tvFastContent;
    this.tvFastTitle = tvFastTitle;
    this.tvMore2 = tvMore2;
    this.tvOtcContent = tvOtcContent;
    this.tvOtcTitle = tvOtcTitle;
    this.tvRfqContent = tvRfqContent;
    this.tvRfqTitle = tvRfqTitle;
    this.tvTitle = tvTitle;
    this.vHolderFast = vHolderFast;
    this.vHolderOtc = vHolderOtc;
    this.vHolderRfq = vHolderRfq;
  }

  /**
   * The subclass implementation also schedules a rebind, so the new model's needTransfer value is
   * applied on the next pass.
   */
  public abstract void setViewModel(@Nullable BuyCryptoViewModel viewModel);

  @Nullable
  public BuyCryptoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component. root gives layout params, and attachToRoot decides
   * whether the view is added to root.
   */
  @NonNull
  public static DialogBuyCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyCryptoBinding>inflateInternal(inflater, R.layout.dialog_buy_crypto, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is returned unattached.
   */
  @NonNull
  public static DialogBuyCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBuyCryptoBinding>inflateInternal(inflater, R.layout.dialog_buy_crypto, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static DialogBuyCryptoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyCryptoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBuyCryptoBinding)bind(component, view, R.layout.dialog_buy_crypto);
  }
}
