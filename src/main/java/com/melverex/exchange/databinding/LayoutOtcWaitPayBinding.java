/*
 * Declares the typed view fields and the factory methods for the layout_otc_wait_pay layout, and
 * leaves setViewModel to a subclass that binds an OtcOrderDetailViewModel. Callers get an instance
 * through inflate or bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take a component. Those end in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_otc_wait_pay. The view fields are
 * final and set once in the constructor, so only mViewModel can change later.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.CopyImageView;
import com.melverex.exchange.ui.material.MaterialBarRadioButton;
import com.melverex.exchange.viewmodel.OtcOrderDetailViewModel;

/**
 * Abstract because setViewModel has no body here. A subclass supplies it and does the work of
 * updating these views.
 */
public abstract class LayoutOtcWaitPayBinding extends ViewDataBinding {
  @NonNull
  public final View bgDetail;

  @NonNull
  public final CopyImageView ivPaymentAccount;

  @NonNull
  public final CopyImageView ivPaymentCode;

  @NonNull
  public final CopyImageView ivPaymentName;

  @NonNull
  public final LinearLayout llPaymentContent;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The three radio buttons are declared in the order One, Three, Two, which is also their order
   * in the constructor's parameters. Code that passes them by position must keep that order.
   */
  @NonNull
  public final MaterialBarRadioButton rbPaymentOne;

  @NonNull
  public final MaterialBarRadioButton rbPaymentThree;

  @NonNull
  public final MaterialBarRadioButton rbPaymentTwo;

  /**
   * Also in the order One, Three, Two, the same as the constructor parameters.
   */
  @NonNull
  public final RelativeLayout rlPaymentOne;

  @NonNull
  public final RelativeLayout rlPaymentThree;

  @NonNull
  public final RelativeLayout rlPaymentTwo;

  @NonNull
  public final TextView tvBankAddressContent;

  @NonNull
  public final TextView tvBankAddressTitle;

  @NonNull
  public final TextView tvNameBankContent;

  @NonNull
  public final TextView tvNameBankTitle;

  @NonNull
  public final TextView tvPaymentAccount;

  @NonNull
  public final TextView tvPaymentAccountContent;

  @NonNull
  public final TextView tvPaymentCode;

  @NonNull
  public final TextView tvPaymentCodeContent;

  @NonNull
  public final AppCompatTextView tvPaymentName;

  @NonNull
  public final AppCompatTextView tvPaymentNameContent;

  @NonNull
  public final TextView tvPaymentQrcode;

  @NonNull
  public final AppCompatTextView tvPaymentQrcodeContent;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvWaitAmount;

  @NonNull
  public final TextView tvWaitAmountType;

  @NonNull
  public final TextView tvWaitDescription;

  @NonNull
  public final TextView tvWaitMoney;

  @NonNull
  public final TextView tvWaitPay;

  @NonNull
  public final TextView tvWaitPrice;

  @NonNull
  public final TextView tvWaitPriceType;

  @NonNull
  public final TextView tvWaitTime;

  @NonNull
  public final TextView tvWaitTip;

  @NonNull
  public final View vWaitDetail;

  @Bindable
  protected OtcOrderDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will use. Each view argument
   * is stored as passed into its final field, in the order listed, which is the order the subclass
   * must supply them.
   */
  protected LayoutOtcWaitPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgDetail, CopyImageView ivPaymentAccount, CopyImageView ivPaymentCode,
      CopyImageView ivPaymentName, LinearLayout llPaymentContent, RadioGroup radioGroup,
      MaterialBarRadioButton rbPaymentOne, MaterialBarRadioButton rbPaymentThree,
      MaterialBarRadioButton rbPaymentTwo, RelativeLayout rlPaymentOne,
      RelativeLayout rlPaymentThree, RelativeLayout rlPaymentTwo, TextView tvBankAddressContent,
      TextView tvBankAddressTitle, TextView tvNameBankContent, TextView tvNameBankTitle,
      TextView tvPaymentAccount, TextView tvPaymentAccountContent, TextView tvPaymentCode,
      TextView tvPaymentCodeContent, AppCompatTextView tvPaymentName,
      AppCompatTextView tvPaymentNameContent, TextView tvPaymentQrcode,
      AppCompatTextView tvPaymentQrcodeContent, TextView tvToPay, TextView tvWaitAmount,
      TextView tvWaitAmountType, TextView tvWaitDescription, TextView tvWaitMoney,
      TextView tvWaitPay, TextView tvWaitPrice, TextView tvWaitPriceType, TextView tvWaitTime,
      TextView tvWaitTip, View vWaitDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDetail = bgDetail;
    this.ivPaymentAccount = ivPaymentAccount;
    this.ivPaymentCode = ivPaymentCode;
    this.ivPaymentName = ivPaymentName;
    this.llPaymentContent = llPaymentContent;
    this.radioGroup = radioGroup;
    this.rbPaymentOne = rbPaymentOne;
    this.rbPaymentThree = rbPaymentThree;
    this.rbPaymentTwo = rbPaymentTwo;
    this.rlPaymentOne = rlPaymentOne;
    this.rlPaymentThree = rlPaymentThree;
    this.rlPaymentTwo = rlPaymentTwo;
    this.tvBankAddressContent = tvBankAddressContent;
    this.tvBankAddressTitle = tvBankAddressTitle;
    this.tvNameBankContent = tvNameBankContent;
    this.tvNameBankTitle = tvNameBankTitle;
    this.tvPaymentAccount = tvPaymentAccount;
    this.tvPaymentAccountContent = tvPaymentAccountContent;
    this.tvPaymentCode = tvPaymentCode;
    this.tvPaymentCodeContent = tvPaymentCodeContent;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentNameContent = tvPaymentNameContent;
    this.tvPaymentQrcode = tvPaymentQrcode;
    this.tvPaymentQrcodeContent = tvPaymentQrcodeContent;
    this.tvToPay = tvToPay;
    this.tvWaitAmount = tvWaitAmount;
    this.tvWaitAmountType = tvWaitAmountType;
    this.tvWaitDescription = tvWaitDescription;
    this.tvWaitMoney = tvWaitMoney;
    this.tvWaitPay = tvWaitPay;
    this.tvWaitPrice = tvWaitPrice;
    this.tvWaitPriceType = tvWaitPriceType;
    this.tvWaitTime = tvWaitTime;
    this.tvWaitTip = tvWaitTip;
    this.vWaitDetail = vWaitDetail;
  }

  /**
   * Implemented by the subclass. getViewModel returns whatever that implementation leaves in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable OtcOrderDetailViewModel viewModel);

  @Nullable
  public OtcOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null. attachToRoot decides whether the inflated layout is added to root, as with
   * LayoutInflater.
   */
  @NonNull
  public static LayoutOtcWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The non-deprecated overloads call this one, or the
   * overload below, with the default component.
   */
  @NonNull
  @Deprecated
  public static LayoutOtcWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOtcWaitPayBinding>inflateInternal(inflater, R.layout.layout_otc_wait_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static LayoutOtcWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtcWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOtcWaitPayBinding>inflateInternal(inflater, R.layout.layout_otc_wait_pay, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_otc_wait_pay. The cast in the overload below assumes
   * the binding found for that layout is of this type.
   */
  @NonNull
  public static LayoutOtcWaitPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtcWaitPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOtcWaitPayBinding)bind(component, view, R.layout.layout_otc_wait_pay);
  }
}
