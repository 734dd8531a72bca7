/*
 * Typed handle for the quick_buy_dialog layout that exposes its order-entry controls and holds a
 * BidOrAskViewModel as a bindable variable. Concrete subclasses receive the found views through
 * the constructor and implement setBidOrAskViewModel. getBidOrAskViewModel reads back the stored
 * value. The short inflate and bind overloads add DataBindingUtil.getDefaultComponent(). The
 * deprecated overloads pass R.layout.quick_buy_dialog to ViewDataBinding.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.AddSubUtils;
import com.melverex.exchange.viewmodel.BidOrAskViewModel;

public abstract class QuickBuyDialogBinding extends ViewDataBinding {
  /**
   * Four fields have the project view type AddSubUtils: amountAddSub, priceAddSub, priceStop and
   * volAddSub.
   */
  @NonNull
  public final AddSubUtils amountAddSub;

  @NonNull
  public final ImageButton ivClosed;

  /**
   * The four percentage radio buttons and rbBuy are exposed one by one alongside radioGroup. The
   * binding itself adds no selection logic between them.
   */
  @NonNull
  public final RadioButton percent100;

  @NonNull
  public final RadioButton percent25;

  @NonNull
  public final RadioButton percent50;

  @NonNull
  public final RadioButton percent75;

  @NonNull
  public final AddSubUtils priceAddSub;

  @NonNull
  public final AddSubUtils priceStop;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final TextView tvBalanceAvailabe;

  @NonNull
  public final TextView tvBalanceMax;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final AddSubUtils volAddSub;

  @Bindable
  protected BidOrAskViewModel mBidOrAskViewModel;

  /**
   * The sixteen view arguments are in alphabetical order of their field names and are assigned one
   * to one. Several share a type, so a subclass that swaps two of them would still compile while
   * wiring the wrong views.
   */
  protected QuickBuyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddSubUtils amountAddSub, ImageButton ivClosed, RadioButton percent100,
      RadioButton percent25, RadioButton percent50, RadioButton percent75,
      AddSubUtils priceAddSub, AddSubUtils priceStop, RadioGroup radioGroup, RadioButton rbBuy,
      TextView tvBalanceAvailabe, TextView tvBalanceMax, TextView tvExpand, TextView tvPlaceOrder,
      TextView tvPriceType, AddSubUtils volAddSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountAddSub = amountAddSub;
    this.ivClosed = ivClosed;
    this.percent100 = percent100;
    this.percent25 = percent25;
    this.percent50 = percent50;
    this.percent75 = percent75;
    this.priceAddSub = priceAddSub;
    this.priceStop = priceStop;
    this.radioGroup = radioGroup;
    this.rbBuy = rbBuy;
    this.tvBalanceAvailabe = tvBalanceAvailabe;
    this.tvBalanceMax = tvBalanceMax;
    this.tvExpand = tvExpand;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPriceType = tvPriceType;
    this.volAddSub = volAddSub;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and applied.
   */
  public abstract void setBidOrAskViewModel(@Nullable BidOrAskViewModel bidOrAskViewModel);

  @Nullable
  public BidOrAskViewModel getBidOrAskViewModel() {
    return mBidOrAskViewModel;
  }

  @NonNull
  public static QuickBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickBuyDialogBinding>inflateInternal(inflater, R.layout.quick_buy_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QuickBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached from any parent.
    return ViewDataBinding.<QuickBuyDialogBinding>inflateInternal(inflater, R.layout.quick_buy_dialog, null, false, component);
  }

  public static QuickBuyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickBuyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuickBuyDialogBinding)bind(component, view, R.layout.quick_buy_dialog);
  }
}
