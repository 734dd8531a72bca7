/*
 * Declares the typed view holder for the fragment_coupon layout: six public final view references
 * set once by the constructor and a bindable CouponViewModel whose setter a concrete subclass
 * supplies. The static inflate and bind methods all pass R.layout.fragment_coupon to
 * ViewDataBinding, which chooses the subclass. Callers then set the view model so the subclass can
 * update the views.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.viewmodel.CouponViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final EmptyErrorLayout eelView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvBonus;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final NestedScrollView slContent;

  /**
   * Written only by the subclass setter; null until setViewModel is called, and the getter returns
   * it as is.
   */
  @Bindable
  protected CouponViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order, already resolved from the inflated
   * layout; two arguments share the RecyclerView type, so swapping them would still compile.
   */
  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyErrorLayout eelView, SmartRefreshLayout refreshLayout, RelativeLayout rlContent,
      RecyclerView rvBonus, RecyclerView rvTab, NestedScrollView slContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eelView = eelView;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rvBonus = rvBonus;
    this.rvTab = rvTab;
    this.slContent = slContent;
  }

  public abstract void setViewModel(@Nullable CouponViewModel viewModel);

  @Nullable
  public CouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component-taking overload with the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_coupon.
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
