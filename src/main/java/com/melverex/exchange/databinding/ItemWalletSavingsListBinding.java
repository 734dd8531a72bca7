/*
 * Declares the views and bindable values of a savings list item built on a constraint layout: a
 * guideline, the ivIcon and ivNext image views and ten text views, plus an OnItemClickListener and
 * a FinanceEntity. Static factories inflate R.layout.item_wallet_savings_list or bind an existing
 * view, and subclasses implement the two setters that fill those values.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.interfaces.OnItemClickListener;
import com.melverex.exchange.wallet.entity.FinanceEntity;

public abstract class ItemWalletSavingsListBinding extends ViewDataBinding {
  @Bindable
  protected OnItemClickListener mItemP;

  @Bindable
  protected FinanceEntity mData;

  /**
   * The guideline is exposed like the other views so callers can reach it directly.
   */
  public final Guideline guideline;

  public final ImageView ivIcon;

  public final AppCompatImageView ivNext;

  public final TextView tvLeft;

  public final TextView tvLeftTitle;

  public final TextView tvMiddle;

  public final TextView tvMiddleTitle;

  public final TextView tvName;

  public final TextView tvRight;

  public final TextView tvRightTitle;

  public final TextView tvTop;

  public final TextView tvTopLeft;

  public final TextView tvTopLeft2;

  /**
   * Each argument is stored in the field of the same name; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected ItemWalletSavingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivIcon, AppCompatImageView ivNext, TextView tvLeft,
      TextView tvLeftTitle, TextView tvMiddle, TextView tvMiddleTitle, TextView tvName,
      TextView tvRight, TextView tvRightTitle, TextView tvTop, TextView tvTopLeft,
      TextView tvTopLeft2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.tvLeft = tvLeft;
    this.tvLeftTitle = tvLeftTitle;
    this.tvMiddle = tvMiddle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvRightTitle = tvRightTitle;
    this.tvTop = tvTop;
    this.tvTopLeft = tvTopLeft;
    this.tvTopLeft2 = tvTopLeft2;
  }

  public abstract void setItemP(@Nullable OnItemClickListener itemP);

  public OnItemClickListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable FinanceEntity data);

  public FinanceEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemWalletSavingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletSavingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemWalletSavingsListBinding>inflateInternal(inflater, R.layout.item_wallet_savings_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletSavingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletSavingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller attaches the root view itself.
    return ViewDataBinding.<ItemWalletSavingsListBinding>inflateInternal(inflater, R.layout.item_wallet_savings_list, null, false, component);
  }

  public static ItemWalletSavingsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletSavingsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from item_wallet_savings_list.
    return (ItemWalletSavingsListBinding)bind(component, view, R.layout.item_wallet_savings_list);
  }
}
