/*
 * Defines the typed handle for the layout_otc_paid layout: one final field for each view the
 * layout exposes, plus the order-detail view model the layout displays. The static inflate and
 * bind methods create an instance or find an existing one through ViewDataBinding. A concrete
 * subclass receives the view references in the constructor and implements setViewModel and the
 * binding logic. Callers inflate or bind first, then pass in a view model.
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
import com.melverex.exchange.ui.CopyImageView;
import com.melverex.exchange.viewmodel.OtcOrderDetailViewModel;

/**
 * Abstract, so every instance comes from the inflate or bind factories below; the fields stay
 * valid for as long as the inflated view tree is in use.
 */
public abstract class LayoutOtcPaidBinding extends ViewDataBinding {
  @NonNull
  public final View bgPaidDetail;

  @NonNull
  public final CopyImageView ivPaidReferenceCode;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPaidAmountContent;

  @NonNull
  public final TextView tvPaidDate;

  @NonNull
  public final TextView tvPaidDateContent;

  @NonNull
  public final TextView tvPaidOrderNumber;

  @NonNull
  public final TextView tvPaidOrderNumberContent;

  @NonNull
  public final TextView tvPaidPrice;

  @NonNull
  public final TextView tvPaidPriceContent;

  @NonNull
  public final TextView tvPaidQuantity;

  @NonNull
  public final TextView tvPaidReferenceCode;

  @NonNull
  public final TextView tvPaidReferenceIdContent;

  @NonNull
  public final TextView tvPaidTip;

  @NonNull
  public final View vPaidAmount;

  @NonNull
  public final View vPaidOrderNumber;

  @NonNull
  public final View vPaidPrice;

  @NonNull
  public final View vPaidReferenceCode;

  /**
   * Holds the view model last passed to setViewModel in the subclass; it stays null until that
   * call, so bound expressions must cope with a missing model.
   */
  @Bindable
  protected OtcOrderDetailViewModel mViewModel;

  /**
   * The subclass passes the views in exactly this parameter order; _localFieldCount tells
   * ViewDataBinding how many observable sources the subclass registers (the Impl below passes 2).
   */
  protected LayoutOtcPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgPaidDetail, CopyImageView ivPaidReferenceCode, TextView tvPaidAmount,
      TextView tvPaidAmountContent, TextView tvPaidDate, TextView tvPaidDateContent,
      TextView tvPaidOrderNumber, TextView tvPaidOrderNumberContent, TextView tvPaidPrice,
      TextView tvPaidPriceContent, TextView tvPaidQuantity, TextView tvPaidReferenceCode,
      TextView tvPaidReferenceIdContent, TextView tvPaidTip, View vPaidAmount,
      View vPaidOrderNumber, View vPaidPrice, View vPaidReferenceCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPaidDetail = bgPaidDetail;
    this.ivPaidReferenceCode = ivPaidReferenceCode;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPaidAmountContent = tvPaidAmountContent;
    this.tvPaidDate = tvPaidDate;
    this.tvPaidDateContent = tvPaidDateContent;
    this.tvPaidOrderNumber = tvPaidOrderNumber;
    this.tvPaidOrderNumberContent = tvPaidOrderNumberContent;
    this.tvPaidPrice = tvPaidPrice;
    this.tvPaidPriceContent = tvPaidPriceContent;
    this.tvPaidQuantity = tvPaidQuantity;
    this.tvPaidReferenceCode = tvPaidReferenceCode;
    this.tvPaidReferenceIdContent = tvPaidReferenceIdContent;
    this.tvPaidTip = tvPaidTip;
    this.vPaidAmount = vPaidAmount;
    this.vPaidOrderNumber = vPaidOrderNumber;
    this.vPaidPrice = vPaidPrice;
    this.vPaidReferenceCode = vPaidReferenceCode;
  }

  /**
   * Implementations store the model, observe it, and schedule a rebind instead of updating views
   * immediately.
   */
  public abstract void setViewModel(@Nullable OtcOrderDetailViewModel viewModel);

  @Nullable
  public OtcOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false, root only supplies
   * layout parameters and the returned root view still needs to be added by the caller.
   */
  @NonNull
  public static LayoutOtcPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtcPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_otc_paid and returns the binding whose concrete type belongs to
    // that layout; component is handed on to binding adapters that need one.
    return ViewDataBinding.<LayoutOtcPaidBinding>inflateInternal(inflater, R.layout.layout_otc_paid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOtcPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtcPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view tree is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<LayoutOtcPaidBinding>inflateInternal(inflater, R.layout.layout_otc_paid, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, such as one from an included layout, using the
   * default component.
   */
  @NonNull
  public static LayoutOtcPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOtcPaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view really is the root of layout_otc_paid; any other layout
    // fails the lookup inside ViewDataBinding.bind.
    return (LayoutOtcPaidBinding)bind(component, view, R.layout.layout_otc_paid);
  }
}
