/*
 * Declares the typed binding for the layout dialog_otc_order_list_filter. It holds final
 * references to the dialog's labels, expandable sections, radio groups, date picker and two
 * buttons, plus a bindable OtcOrderListFilterViewModel. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with that one layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.melverex.exchange.ui.DatePickerLayout;
import com.melverex.exchange.ui.ExpandableLayout;
import com.melverex.exchange.ui.MultipleLineRadioGroupPro;
import com.melverex.exchange.viewmodel.OtcOrderListFilterViewModel;

public abstract class DialogOtcOrderListFilterBinding extends ViewDataBinding {
  @NonNull
  public final DatePickerLayout datePickerLayout;

  @NonNull
  public final ExpandableLayout expandRgStatus;

  @NonNull
  public final ExpandableLayout expandRgType;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView labelType;

  @NonNull
  public final MultipleLineRadioGroupPro rgStatus;

  @NonNull
  public final MultipleLineRadioGroupPro rgType;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  /**
   * Set by the subclass in setViewModel; getViewModel returns it as is, and it stays null until a
   * model is set.
   */
  @Bindable
  protected OtcOrderListFilterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views are stored in the order given, so a subclass must pass them in exactly this order.
   */
  protected DialogOtcOrderListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePickerLayout datePickerLayout, ExpandableLayout expandRgStatus,
      ExpandableLayout expandRgType, TextView labelDate, TextView labelTime,
      TextView labelType, MultipleLineRadioGroupPro rgStatus,
      MultipleLineRadioGroupPro rgType, TextView tvOne, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerLayout = datePickerLayout;
    this.expandRgStatus = expandRgStatus;
    this.expandRgType = expandRgType;
    this.labelDate = labelDate;
    this.labelTime = labelTime;
    this.labelType = labelType;
    this.rgStatus = rgStatus;
    this.rgType = rgType;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  /**
   * DialogOtcOrderListFilterBindingImpl stores the model here and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OtcOrderListFilterViewModel viewModel);

  @Nullable
  public OtcOrderListFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogOtcOrderListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtcOrderListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOtcOrderListFilterBinding>inflateInternal(inflater, R.layout.dialog_otc_order_list_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOtcOrderListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtcOrderListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogOtcOrderListFilterBinding>inflateInternal(inflater, R.layout.dialog_otc_order_list_filter, null, false, component);
  }

  @NonNull
  public static DialogOtcOrderListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtcOrderListFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_otc_order_list_filter.
    return (DialogOtcOrderListFilterBinding)bind(component, view, R.layout.dialog_otc_order_list_filter);
  }
}
