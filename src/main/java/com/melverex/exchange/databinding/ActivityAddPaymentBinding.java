/*
 * Holds typed references to the views of the activity_add_payment layout, plus one bindable
 * AddPaymentMethodViewModel. Static inflate and bind methods route to the ViewDataBinding base
 * with R.layout.activity_add_payment, and a subclass passes the views to the protected
 * constructor, where they are stored once as final fields. The view model stays null until the
 * abstract setViewModel is called.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.AddPaymentMethodViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Abstract, so instances come from inflate or bind as a subclass that implements setViewModel.
 */
public abstract class ActivityAddPaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText etAccount;

  @NonNull
  public final MaterialEditText etBankAddress;

  @NonNull
  public final MaterialEditText etExpiryDate;

  @NonNull
  public final MaterialEditText etMemo;

  @NonNull
  public final MaterialEditText etName;

  @NonNull
  public final MaterialEditText etNameBank;

  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTakePhoto;

  @Bindable
  protected AddPaymentMethodViewModel mViewModel;

  protected ActivityAddPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText etAccount, MaterialEditText etBankAddress, MaterialEditText etExpiryDate,
      MaterialEditText etMemo, MaterialEditText etName, MaterialEditText etNameBank,
      MaterialEditText etPassword, BaseThemeHeader header, ImageView ivQrCode,
      ImageView ivTakePhoto, LinearLayout layoutContainer, ScrollView scrollView, TextView tvNext,
      TextView tvTakePhoto) {
    // The base class receives the binding component, root view and local field count before the
    // views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etBankAddress = etBankAddress;
    this.etExpiryDate = etExpiryDate;
    this.etMemo = etMemo;
    this.etName = etName;
    this.etNameBank = etNameBank;
    this.etPassword = etPassword;
    this.header = header;
    this.ivQrCode = ivQrCode;
    this.ivTakePhoto = ivTakePhoto;
    this.layoutContainer = layoutContainer;
    this.scrollView = scrollView;
    this.tvNext = tvNext;
    this.tvTakePhoto = tvTakePhoto;
  }

  public abstract void setViewModel(@Nullable AddPaymentMethodViewModel viewModel);

  @Nullable
  public AddPaymentMethodViewModel getViewModel() {
    // Null until setViewModel stores a value.
    return mViewModel;
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component before delegating to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityAddPaymentBinding>inflateInternal(inflater, R.layout.activity_add_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the view unattached for the caller to place.
    return ViewDataBinding.<ActivityAddPaymentBinding>inflateInternal(inflater, R.layout.activity_add_payment, null, false, component);
  }

  public static ActivityAddPaymentBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for layout id activity_add_payment; view should be that layout's
    // root.
    return (ActivityAddPaymentBinding)bind(component, view, R.layout.activity_add_payment);
  }
}
