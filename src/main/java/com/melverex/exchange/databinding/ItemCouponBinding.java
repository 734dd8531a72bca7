/*
 * Declares the view handles and the two bindable variables, an OnItemClickListener and a
 * CouponEntity, for the coupon row, with static factories that inflate item_coupon or bind an
 * existing view of it. A subclass supplies setItemP, setData and the logic that fills the views;
 * this class holds the variables and returns them through getters.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.CouponEntity;
import com.melverex.exchange.interfaces.OnItemClickListener;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ProgressBar progressBarUsing;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvTermsOfUse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsing;

  /**
   * Written by the subclass setter; getItemP and getData return the last value set, which may be
   * null.
   */
  @Bindable
  protected OnItemClickListener mItemP;

  @Bindable
  protected CouponEntity mData;

  /**
   * The thirteen views must be passed in exactly this order, since the constructor assigns them by
   * position to the final fields.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoupon, ConstraintLayout clHeader, ProgressBar progressBarUsing,
      TextView tvCode, TextView tvContent, TextView tvContent1, TextView tvDateTitle,
      TextView tvNext, TextView tvQuantity, AppCompatTextView tvTermsOfUse, TextView tvTitle,
      TextView tvType, TextView tvUsing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupon = clCoupon;
    this.clHeader = clHeader;
    this.progressBarUsing = progressBarUsing;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvDateTitle = tvDateTitle;
    this.tvNext = tvNext;
    this.tvQuantity = tvQuantity;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUsing = tvUsing;
  }

  public abstract void setItemP(@Nullable OnItemClickListener itemP);

  @Nullable
  public OnItemClickListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable CouponEntity data);

  @Nullable
  public CouponEntity getData() {
    return mData;
  }

  /**
   * Inflates with no parent and no attachment, using DataBindingUtil's default component.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the parent so its layout params apply to the row's root; attachToRoot decides whether the
   * row is also added to it.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component and go straight to inflateInternal with
   * the item_coupon layout.
   */
  @Deprecated
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  /**
   * For a view already inflated from item_coupon; the cast assumes that layout.
   */
  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
