/*
 * Typed view holder for the share-position dialog layout: the constructor stores each view
 * reference a subclass passes in, and public final fields expose them to callers. Two bindable
 * variables, a SharePositionViewModel and the dialog's UIHook, are readable here but set only
 * through abstract setters that a subclass implements. The static inflate and bind methods are the
 * entry points; each overload ends in a ViewDataBinding call with R.layout.dialog_share_position,
 * the shorter ones supplying DataBindingUtil's default component.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.fragment.SharePositionDialog;
import com.melverex.exchange.viewmodel.SharePositionViewModel;

/**
 * Fixes the set of views and the variable accessors; how variable changes reach the views is left
 * to the implementing subclass.
 */
public abstract class DialogSharePositionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View holderData;

  @NonNull
  public final View holderDataSavings;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView ivSearchBar;

  @NonNull
  public final TextView labelEntryPrice;

  @NonNull
  public final TextView labelMarkPrice;

  @NonNull
  public final TextView labelSymbol;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEntryPrice;

  @NonNull
  public final TextView tvMarkPrice;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvRoe;

  @NonNull
  public final TextView tvSaveShare;

  @NonNull
  public final TextView tvSavingsRoe;

  @NonNull
  public final TextView tvSavingsTitle;

  @NonNull
  public final TextView tvSymbol;

  @Bindable
  protected SharePositionViewModel mViewModel;

  @Bindable
  protected SharePositionDialog.UIHook mHook;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. View
   * arguments must follow the declared order, since neighbouring parameters of the same type, such
   * as the TextViews, could be swapped without a compile error.
   */
  protected DialogSharePositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, View divider1, View divider2, View holderData, View holderDataSavings,
      ImageView ivBg, ImageView ivQrCode, TextView ivSearchBar, TextView labelEntryPrice,
      TextView labelMarkPrice, TextView labelSymbol, ConstraintLayout layoutContent, TextView tvBack,
      TextView tvDesc, TextView tvDownload, TextView tvEntryPrice, TextView tvMarkPrice,
      AppCompatTextView tvPercent, AppCompatTextView tvRoe, TextView tvSaveShare,
      TextView tvSavingsRoe, TextView tvSavingsTitle, TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.holderData = holderData;
    this.holderDataSavings = holderDataSavings;
    this.ivBg = ivBg;
    this.ivQrCode = ivQrCode;
    this.ivSearchBar = ivSearchBar;
    this.labelEntryPrice = labelEntryPrice;
    this.labelMarkPrice = labelMarkPrice;
    this.labelSymbol = labelSymbol;
    this.layoutContent = layoutContent;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvDownload = tvDownload;
    this.tvEntryPrice = tvEntryPrice;
    this.tvMarkPrice = tvMarkPrice;
    this.tvPercent = tvPercent;
    this.tvRoe = tvRoe;
    this.tvSaveShare = tvSaveShare;
    this.tvSavingsRoe = tvSavingsRoe;
    this.tvSavingsTitle = tvSavingsTitle;
    this.tvSymbol = tvSymbol;
  }

  /**
   * Abstract so the implementing subclass can store the model and trigger its own rebind; the
   * getter below only returns the stored field.
   */
  public abstract void setViewModel(@Nullable SharePositionViewModel viewModel);

  @Nullable
  public SharePositionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHook(@Nullable SharePositionDialog.UIHook hook);

  @Nullable
  public SharePositionDialog.UIHook getHook() {
    return mHook;
  }

  /**
   * When attachToParent is true the inflated root is added to parent; a non-null parent also
   * supplies layout params for the root when it is not attached.
   */
  @NonNull
  public static DialogSharePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component; every inflate overload ends in
    // inflateInternal with this same layout id.
    return ViewDataBinding.<DialogSharePositionBinding>inflateInternal(inflater, R.layout.dialog_share_position, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSharePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, as the null parent and false flag in the
    // overload below show.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSharePositionBinding>inflateInternal(inflater, R.layout.dialog_share_position, null, false, component);
  }

  /**
   * Wraps a view already inflated from the dialog_share_position layout, using the default
   * component.
   */
  @NonNull
  public static DialogSharePositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this type.
    return (DialogSharePositionBinding)bind(component, view, R.layout.dialog_share_position);
  }
}
