/*
 * Holds the header and three image views of the activity_fiat_order_detail layout plus a bindable
 * FiatOrderDetailViewModel, and offers static factories that inflate or bind that layout. Each
 * factory ends in inflateInternal or bind with that layout id and either the given component or
 * the default one. A subclass supplies the views through the protected constructor and implements
 * setViewModel.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.FiatOrderDetailViewModel;

public abstract class ActivityFiatOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  /**
   * Set by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected FiatOrderDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass registers; each view field is
   * assigned exactly once.
   */
  protected ActivityFiatOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseThemeHeader header, ImageView ivFirst, ImageView ivSecond,
      ImageView ivThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
  }

  public abstract void setViewModel(@Nullable FiatOrderDetailViewModel viewModel);

  @Nullable
  public FiatOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFiatOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiatOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityFiatOrderDetailBinding>inflateInternal(inflater, R.layout.activity_fiat_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFiatOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiatOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<ActivityFiatOrderDetailBinding>inflateInternal(inflater, R.layout.activity_fiat_order_detail, null, false, component);
  }

  public static ActivityFiatOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFiatOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_fiat_order_detail.
    return (ActivityFiatOrderDetailBinding)bind(component, view, R.layout.activity_fiat_order_detail);
  }
}
