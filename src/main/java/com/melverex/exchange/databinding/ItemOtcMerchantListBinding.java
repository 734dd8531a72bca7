/*
 * Declares the abstract binding for the item_otc_merchant_list layout. It holds final references
 * to the merchant row's avatar, payment icons and labels, and two bindable variables: the
 * advertisement entity and an item click listener. Concrete subclasses implement the setters. The
 * static factories either inflate the layout or attach to an already inflated view through
 * ViewDataBinding. The overloads that take no component pass DataBindingUtil's default component.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.OtcAdEntity;
import com.melverex.exchange.interfaces.OnBindingItemClickListener;
import com.github.bassaer.chatmessageview.view.AvatarViewK;

public abstract class ItemOtcMerchantListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AvatarViewK avAvatar;

  @NonNull
  public final RelativeLayout clUser;

  @NonNull
  public final ImageView ivPaymentOne;

  @NonNull
  public final ImageView ivPaymentThree;

  @NonNull
  public final ImageView ivPaymentTwo;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitTitle;

  @NonNull
  public final TextView tvOperatingHours;

  @NonNull
  public final TextView tvOperatingHoursTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVolume30;

  @NonNull
  public final TextView tvVolume30Title;

  @NonNull
  public final View vIcon;

  /**
   * Backs getData; only subclass setters assign it, so reading it directly skips any rebind.
   */
  @Bindable
  protected OtcAdEntity mData;

  /**
   * Listener that receives the current advertisement entity when the row or its action view is
   * clicked in the subclass shown here.
   */
  @Bindable
  protected OnBindingItemClickListener<OtcAdEntity> mItemP;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; this constructor only
   * forwards it and stores the view references it is handed.
   */
  protected ItemOtcMerchantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarViewK avAvatar, RelativeLayout clUser, ImageView ivPaymentOne,
      ImageView ivPaymentThree, ImageView ivPaymentTwo, TextView tvAction, TextView tvLimit,
      TextView tvLimitTitle, TextView tvOperatingHours, TextView tvOperatingHoursTitle,
      TextView tvPrice, TextView tvPriceTitle, TextView tvQuantity, TextView tvQuantityTitle,
      TextView tvUserName, TextView tvVolume30, TextView tvVolume30Title, View vIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avAvatar = avAvatar;
    this.clUser = clUser;
    this.ivPaymentOne = ivPaymentOne;
    this.ivPaymentThree = ivPaymentThree;
    this.ivPaymentTwo = ivPaymentTwo;
    this.tvAction = tvAction;
    this.tvLimit = tvLimit;
    this.tvLimitTitle = tvLimitTitle;
    this.tvOperatingHours = tvOperatingHours;
    this.tvOperatingHoursTitle = tvOperatingHoursTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvQuantity = tvQuantity;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvUserName = tvUserName;
    this.tvVolume30 = tvVolume30;
    this.tvVolume30Title = tvVolume30Title;
    this.vIcon = vIcon;
  }

  /**
   * The implementation in this document stores the value, marks it dirty and requests a rebind, so
   * views update asynchronously.
   */
  public abstract void setData(@Nullable OtcAdEntity Data);

  @Nullable
  public OtcAdEntity getData() {
    return mData;
  }

  /**
   * Also abstract; the implementation stores the listener for use when a click happens.
   */
  public abstract void setItemP(
      @Nullable OnBindingItemClickListener<OtcAdEntity> ItemP);

  @Nullable
  public OnBindingItemClickListener<OtcAdEntity> getItemP() {
    return mItemP;
  }

  @NonNull
  public static ItemOtcMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtcMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; LayoutInflater still uses a
    // non-null root for layout params when it is false.
    return androidx.databinding.ViewDataBinding.<ItemOtcMerchantListBinding>inflateInternal(inflater, R.layout.item_otc_merchant_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtcMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtcMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root is free-standing.
    return androidx.databinding.ViewDataBinding.<ItemOtcMerchantListBinding>inflateInternal(inflater, R.layout.item_otc_merchant_list, null, false, component);
  }

  public static ItemOtcMerchantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtcMerchantListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_otc_merchant_list; other layouts
    // produce a different binding type.
    return (ItemOtcMerchantListBinding)bind(component, view, R.layout.item_otc_merchant_list);
  }
}
