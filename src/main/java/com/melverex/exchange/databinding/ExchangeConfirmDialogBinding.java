/*
 * Declares the view references and the view model slot for the exchange_confirm_dialog layout, and
 * offers static inflate and bind entry points that all resolve to that layout. The views are fixed
 * at construction as public final fields. The view model is held in a @Bindable field and is set
 * through the abstract setViewModel, which ExchangeConfirmDialogBindingImpl implements by
 * recording a dirty bit and requesting a rebind.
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
import com.melverex.exchange.ui.OtcOrderButton;
import com.melverex.exchange.viewmodel.ExchangeConfirmViewModel;

public abstract class ExchangeConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivClosed;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final OtcOrderButton tvConfirm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @Bindable
  protected ExchangeConfirmViewModel mViewModel;

  /**
   * _localFieldCount is handed to the base class as the number of observable slots the subclass
   * registers. The constructor only stores the views it is given.
   */
  protected ExchangeConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, ImageView ivClosed, TextView labelPrice, TextView labelTotal, TextView tvAmount,
      OtcOrderButton tvConfirm, TextView tvPrice, TextView tvTip, TextView tvTitle, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.ivClosed = ivClosed;
    this.labelPrice = labelPrice;
    this.labelTotal = labelTotal;
    this.tvAmount = tvAmount;
    this.tvConfirm = tvConfirm;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Nullable
  public ExchangeConfirmViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ExchangeConfirmViewModel viewModel);

  @NonNull
  public static ExchangeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent; the deprecated overloads take an explicit component
    // instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExchangeConfirmDialogBinding>inflateInternal(inflater, R.layout.exchange_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ExchangeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ExchangeConfirmDialogBinding>inflateInternal(inflater, R.layout.exchange_confirm_dialog, null, false, component);
  }

  public static ExchangeConfirmDialogBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is exchange_confirm_dialog.
    return (ExchangeConfirmDialogBinding)bind(component, view, R.layout.exchange_confirm_dialog);
  }
}
