/*
 * Declares the view references and bindable variables for the wallet DeFi list row, plus static
 * factories that inflate or bind item_wallet_defi_list. The constructor fills each public view
 * field once, from views a subclass finds in the inflated tree. mData (a FinanceEntity) and mItemP
 * change only through the abstract setters, which ItemWalletDefiListBindingImpl implements by
 * marking a dirty bit and requesting a rebind. The overloads without a component argument delegate
 * to the ones that take DataBindingUtil's default component.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.interfaces.OnItemClickListener;
import com.melverex.exchange.wallet.entity.FinanceEntity;

public abstract class ItemWalletDefiListBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconPair;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvLeftTitle1;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvMiddle1;

  @NonNull
  public final TextView tvMiddleTitle;

  @NonNull
  public final TextView tvMiddleTitle1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitle1;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopLeft;

  /**
   * Both getters return whatever the last setter stored, and null before any setter call.
   */
  @Bindable
  protected OnItemClickListener mItemP;

  @Bindable
  protected FinanceEntity mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemWalletDefiListBindingImpl passes 0. Most parameters share the TextView type, so a swapped
   * argument would still compile but would store the wrong view in a field.
   */
  protected ItemWalletDefiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierIcon, Guideline guideline, ImageView ivIcon, ImageView ivIconPair,
      ImageView ivNext, TextView tvLeft, TextView tvLeft1, TextView tvLeftTitle,
      TextView tvLeftTitle1, TextView tvMiddle, TextView tvMiddle1, TextView tvMiddleTitle,
      TextView tvMiddleTitle1, TextView tvName, TextView tvRight, TextView tvRight1,
      TextView tvRightTitle, TextView tvRightTitle1, TextView tvTop, TextView tvTopLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierIcon = barrierIcon;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.ivIconPair = ivIconPair;
    this.ivNext = ivNext;
    this.tvLeft = tvLeft;
    this.tvLeft1 = tvLeft1;
    this.tvLeftTitle = tvLeftTitle;
    this.tvLeftTitle1 = tvLeftTitle1;
    this.tvMiddle = tvMiddle;
    this.tvMiddle1 = tvMiddle1;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvMiddleTitle1 = tvMiddleTitle1;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvRight1 = tvRight1;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitle1 = tvRightTitle1;
    this.tvTop = tvTop;
    this.tvTopLeft = tvTopLeft;
  }

  /**
   * The Impl stores the listener and marks bit 0x2. The listener is only read when the row is
   * clicked, not during executeBindings.
   */
  public abstract void setItemP(@Nullable OnItemClickListener ItemP);

  @Nullable
  public OnItemClickListener getItemP() {
    return mItemP;
  }

  /**
   * The Impl marks bit 0x1, and the next pass recomputes the pair Group's visibility from isPair.
   */
  public abstract void setData(@Nullable FinanceEntity Data);

  @Nullable
  public FinanceEntity getData() {
    return mData;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the row is not added to
   * it.
   */
  @NonNull
  public static ItemWalletDefiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletDefiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component is passed through as is; the annotation allows null.
    return ViewDataBinding.<ItemWalletDefiListBinding>inflateInternal(inflater, R.layout.item_wallet_defi_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletDefiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletDefiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached row, which the caller must add to a
    // parent itself.
    return ViewDataBinding.<ItemWalletDefiListBinding>inflateInternal(inflater, R.layout.item_wallet_defi_list, null, false, component);
  }

  @NonNull
  public static ItemWalletDefiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletDefiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_wallet_defi_list.
    return (ItemWalletDefiListBinding)bind(component, view, R.layout.item_wallet_defi_list);
  }
}
