/*
 * Holds typed references to the views of the layout_otc_finished layout and a slot for an
 * OtcOrderDetailViewModel, and offers static factories that create or attach this binding. The
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads obtain the binding for a view that is already inflated; all of them return this
 * abstract type, with the concrete subclass chosen by the data binding library from the layout
 * resource. The subclass supplies every view to the constructor and implements setViewModel, while
 * getViewModel only returns mViewModel.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.StatusConstraintLayout;
import com.melverex.exchange.viewmodel.OtcOrderDetailViewModel;

/**
 * A subclass must pass every view to the constructor, because each view field is final and
 * assigned only there.
 */
public abstract class LayoutOtcFinishedBinding extends ViewDataBinding {
  /**
   * Each view reference is set once in the constructor and never reassigned, so callers can hold
   * on to it for the life of the binding.
   */
  @NonNull
  public final StatusConstraintLayout clDispute;

  @NonNull
  public final StatusConstraintLayout clFastBuy;

  @NonNull
  public final StatusConstraintLayout clFinishedDetail;

  @NonNull
  public final StatusConstraintLayout clFinishedUser;

  /**
   * A ConstraintLayout barrier positions itself along the edge of the views it references in the
   * layout and shows no content of its own.
   */
  @NonNull
  public final Barrier finishedBarrier;

  @NonNull
  public final ImageView ivFinishedRight;

  @NonNull
  public final ImageView ivFinishedStatus;

  @NonNull
  public final LinearLayout llFinishedDetail;

  @NonNull
  public final TextView tvFinishedAmount;

  @NonNull
  public final TextView tvFinishedAmountContent;

  @NonNull
  public final TextView tvFinishedDate;

  @NonNull
  public final TextView tvFinishedDateContent;

  @NonNull
  public final TextView tvFinishedDispute;

  @NonNull
  public final TextView tvFinishedDisputeContent;

  @NonNull
  public final TextView tvFinishedName;

  @NonNull
  public final TextView tvFinishedNameContent;

  @NonNull
  public final TextView tvFinishedNickname;

  @NonNull
  public final TextView tvFinishedNicknameContent;

  @NonNull
  public final TextView tvFinishedOrderNumber;

  @NonNull
  public final TextView tvFinishedOrderNumberContent;

  @NonNull
  public final TextView tvFinishedPaymethod;

  @NonNull
  public final TextView tvFinishedPaymethodContent;

  @NonNull
  public final TextView tvFinishedPrice;

  @NonNull
  public final TextView tvFinishedPriceContent;

  @NonNull
  public final TextView tvFinishedQuantity;

  @NonNull
  public final TextView tvFinishedQuantityContent;

  @NonNull
  public final TextView tvFinishedQuantityTitle;

  @NonNull
  public final TextView tvFinishedReferenceCode;

  @NonNull
  public final TextView tvFinishedReferenceIdContent;

  @NonNull
  public final TextView tvFinishedTip;

  @NonNull
  public final TextView tvFinishedTxid;

  @NonNull
  public final TextView tvFinishedTxidContent;

  /**
   * Bindable so that changes to it can be announced through notifyPropertyChanged; protected so
   * the subclass can write it; it starts as null.
   */
  @Bindable
  protected OtcOrderDetailViewModel mViewModel;

  protected LayoutOtcFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusConstraintLayout clDispute, StatusConstraintLayout clFastBuy,
      StatusConstraintLayout clFinishedDetail, StatusConstraintLayout clFinishedUser,
      Barrier finishedBarrier, ImageView ivFinishedRight, ImageView ivFinishedStatus,
      LinearLayout llFinishedDetail, TextView tvFinishedAmount, TextView tvFinishedAmountContent,
      TextView tvFinishedDate, TextView tvFinishedDateContent, TextView tvFinishedDispute,
      TextView tvFinishedDisputeContent, TextView tvFinishedName, TextView tvFinishedNameContent,
      TextView tvFinishedNickname, TextView tvFinishedNicknameContent,
      TextView tvFinishedOrderNumber, TextView tvFinishedOrderNumberContent,
      TextView tvFinishedPaymethod, TextView tvFinishedPaymethodContent, TextView tvFinishedPrice,
      TextView tvFinishedPriceContent, TextView tvFinishedQuantity,
      TextView tvFinishedQuantityContent, TextView tvFinishedQuantityTitle,
      TextView tvFinishedReferenceCode, TextView tvFinishedReferenceIdContent, TextView tvFinishedTip,
      TextView tvFinishedTxid, TextView tvFinishedTxidContent) {
    // The base class receives the binding component, the root view and the number of observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDispute = clDispute;
    this.clFastBuy = clFastBuy;
    this.clFinishedDetail = clFinishedDetail;
    this.clFinishedUser = clFinishedUser;
    this.finishedBarrier = finishedBarrier;
    this.ivFinishedRight = ivFinishedRight;
    this.ivFinishedStatus = ivFinishedStatus;
    this.llFinishedDetail = llFinishedDetail;
    this.tvFinishedAmount = tvFinishedAmount;
    this.tvFinishedAmountContent = tvFinishedAmountContent;
    this.tvFinishedDate = tvFinishedDate;
    this.tvFinishedDateContent = tvFinishedDateContent;
    this.tvFinishedDispute = tvFinishedDispute;
    this.tvFinishedDisputeContent = tvFinishedDisputeContent;
    this.tvFinishedName = tvFinishedName;
    this.tvFinishedNameContent = tvFinishedNameContent;
    this.tvFinishedNickname = tvFinishedNickname;
    this.tvFinishedNicknameContent = tvFinishedNicknameContent;
    this.tvFinishedOrderNumber = tvFinishedOrderNumber;
    this.tvFinishedOrderNumberContent = tvFinishedOrderNumberContent;
    this.tvFinishedPaymethod = tvFinishedPaymethod;
    this.tvFinishedPaymethodContent = tvFinishedPaymethodContent;
    this.tvFinishedPrice = tvFinishedPrice;
    this.tvFinishedPriceContent = tvFinishedPriceContent;
    this.tvFinishedQuantity = tvFinishedQuantity;
    this.tvFinishedQuantityContent = tvFinishedQuantityContent;
    this.tvFinishedQuantityTitle = tvFinishedQuantityTitle;
    this.tvFinishedReferenceCode = tvFinishedReferenceCode;
    this.tvFinishedReferenceIdContent = tvFinishedReferenceIdContent;
    this.tvFinishedTip = tvFinishedTip;
    this.tvFinishedTxid = tvFinishedTxid;
    this.tvFinishedTxidContent = tvFinishedTxidContent;
  }

  /**
   * Left to the subclass; the annotation allows null, which clears the view model.
   */
  public abstract void setViewModel(@Nullable OtcOrderDetailViewModel viewModel);

  @Nullable
  public OtcOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutOtcFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component from DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtcFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters. The type argument makes inflateInternal return this binding type.
    return ViewDataBinding.<LayoutOtcFinishedBinding>inflateInternal(inflater, R.layout.layout_otc_finished, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOtcFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtcFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view's layout parameters are
    // not resolved against any parent until the caller adds the view somewhere.
    return ViewDataBinding.<LayoutOtcFinishedBinding>inflateInternal(inflater, R.layout.layout_otc_finished, null, false, component);
  }

  public static LayoutOtcFinishedBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating one, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOtcFinishedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast; the layout id lets the library
    // pick the subclass that matches this view.
    return (LayoutOtcFinishedBinding)bind(component, view, R.layout.layout_otc_finished);
  }
}
