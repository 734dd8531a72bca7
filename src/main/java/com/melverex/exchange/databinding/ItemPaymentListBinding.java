/*
 * Declares the typed handle for item_payment_list, exposing the logo ImageView and method TextView
 * as final public fields. It holds a PaymentDisplay and a raw OnBindingItemClickListener for
 * subclasses to bind. The constructor only stores the two views after the ViewDataBinding super
 * call. Values arrive through the abstract setters and come back unchanged through the getters.
 * Every static inflate and bind path goes through ViewDataBinding with R.layout.item_payment_list,
 * and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.PaymentDisplay;
import com.melverex.exchange.interfaces.OnBindingItemClickListener;

public abstract class ItemPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvMethod;

  @Bindable
  protected OnBindingItemClickListener mItemP;

  @Bindable
  protected PaymentDisplay mData;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount is passed
   * straight on to ViewDataBinding.
   */
  protected ItemPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvMethod = tvMethod;
  }

  public abstract void setItemP(@Nullable OnBindingItemClickListener itemP);

  @Nullable
  public OnBindingItemClickListener getItemP() {
    return mItemP;
  }

  /**
   * Abstract so the concrete class can mark its data bit and schedule a rebind; the getter returns
   * the last value stored.
   */
  public abstract void setData(@Nullable PaymentDisplay data);

  @Nullable
  public PaymentDisplay getData() {
    return mData;
  }

  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentListBinding>inflateInternal(inflater, R.layout.item_payment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return ViewDataBinding.<ItemPaymentListBinding>inflateInternal(inflater, R.layout.item_payment_list, null, false, component);
  }

  public static ItemPaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binder for R.layout.item_payment_list through the given component and casts the
    // result to this type.
    return (ItemPaymentListBinding)bind(component, view, R.layout.item_payment_list);
  }
}
