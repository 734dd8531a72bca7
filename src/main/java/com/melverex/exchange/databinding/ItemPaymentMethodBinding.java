/*
 * Declares the typed handle for item_payment_method, exposing the swipe container, logo, switch,
 * account, delete and method views as final public fields. It holds a PaymentMethod plus two
 * listeners, one OnPaymentMethodCheckedChangeListener and one OnPaymentMethodItemClickListener.
 * Subclasses set these through the abstract setters, and the getters return them unchanged. Every
 * static inflate and bind overload ends in ViewDataBinding with R.layout.item_payment_method;
 * those without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.PaymentMethod;
import com.melverex.exchange.interfaces.OnPaymentMethodCheckedChangeListener;
import com.melverex.exchange.interfaces.OnPaymentMethodItemClickListener;
import com.melverex.exchange.ui.CstSwipeDelMenuViewGroup;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final CstSwipeDelMenuViewGroup cstSwipe;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Its checked state is driven from the PaymentMethod status by the concrete binding.
   */
  @NonNull
  public final SwitchCompat switcher;

  @NonNull
  public final TextView tvAccount;

  /**
   * Clicks on this view are routed to the delete callback of mItemP by the concrete binding.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMethod;

  /**
   * Stored like the other variables; the concrete setter for it requests no rebind.
   */
  @Bindable
  protected OnPaymentMethodCheckedChangeListener mItemC;

  @Bindable
  protected OnPaymentMethodItemClickListener mItemP;

  @Bindable
  protected PaymentMethod mData;

  /**
   * Parameters follow field-name order rather than layout order; the concrete constructor fills
   * them from binding slots 7, 2, 5, 4, 6 and 3 in turn.
   */
  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CstSwipeDelMenuViewGroup cstSwipe, ImageView ivLogo, SwitchCompat switcher,
      TextView tvAccount, TextView tvDelete, TextView tvMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cstSwipe = cstSwipe;
    this.ivLogo = ivLogo;
    this.switcher = switcher;
    this.tvAccount = tvAccount;
    this.tvDelete = tvDelete;
    this.tvMethod = tvMethod;
  }

  /**
   * Abstract so the concrete class decides how a new checked-change listener is recorded.
   */
  public abstract void setItemC(@Nullable OnPaymentMethodCheckedChangeListener itemC);

  @Nullable
  public OnPaymentMethodCheckedChangeListener getItemC() {
    return mItemC;
  }

  public abstract void setItemP(@Nullable OnPaymentMethodItemClickListener itemP);

  @Nullable
  public OnPaymentMethodItemClickListener getItemP() {
    return mItemP;
  }

  /**
   * Abstract so the concrete class can raise its data bit before a rebind; getData returns the
   * last value stored.
   */
  public abstract void setData(@Nullable PaymentMethod data);

  @Nullable
  public PaymentMethod getData() {
    return mData;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
  }

  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binder for R.layout.item_payment_method through the given component and casts
    // the result to this type.
    return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
  }
}
