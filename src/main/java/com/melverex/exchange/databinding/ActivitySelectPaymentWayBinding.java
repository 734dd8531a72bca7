/*
 * Declares the typed view handle for the activity_select_payment_way layout: two public final view
 * references assigned once in the constructor, a bindable SelectPaymentMethodViewModel slot, and
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with that fixed
 * layout id, and bind wraps a view that was already inflated from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). What setViewModel does is left to
 * the concrete subclass.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.ARecyclerView;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.SelectPaymentMethodViewModel;

public abstract class ActivitySelectPaymentWayBinding extends ViewDataBinding {
  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ARecyclerView recyclerView;

  /**
   * Written only through the subclass's setViewModel, so getViewModel returns null until one has
   * been supplied.
   */
  @Bindable
  protected SelectPaymentMethodViewModel mViewModel;

  protected ActivitySelectPaymentWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseThemeHeader header, ARecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SelectPaymentMethodViewModel viewModel);

  @Nullable
  public SelectPaymentMethodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectPaymentWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPaymentWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the caller only chooses the parent and whether the new view
    // is attached to it.
    return ViewDataBinding.<ActivitySelectPaymentWayBinding>inflateInternal(inflater, R.layout.activity_select_payment_way, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPaymentWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPaymentWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached to any container.
    return ViewDataBinding.<ActivitySelectPaymentWayBinding>inflateInternal(inflater, R.layout.activity_select_payment_way, null, false, component);
  }

  public static ActivitySelectPaymentWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPaymentWayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_select_payment_way, because the cast relies on bind
    // returning the binding class for that layout id.
    return (ActivitySelectPaymentWayBinding)bind(component, view, R.layout.activity_select_payment_way);
  }
}
