/*
 * Exposes the views of the activity_order_detail layout as final fields, including two
 * ViewStubProxy fields for stub layouts that are only inflated on demand, and declares one
 * bindable view model. A concrete subclass supplies setViewModel and decides how a new view model
 * reaches the views. The inflate overloads build the tree from the layout with inflateInternal,
 * and bind attaches a binding to an existing tree. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated form that takes one.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.viewmodel.OrderDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final View empty;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final StatusTextView label1;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceBottom1;

  /**
   * Before the stub is inflated there is no real view or binding behind the proxy, so callers
   * check isInflated or a null getBinding before touching the stub's content.
   */
  @NonNull
  public final ViewStubProxy viewStubFuture;

  @NonNull
  public final ViewStubProxy viewStubSpot;

  /**
   * Only the subclass setter writes this field; getViewModel returns it unchanged.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * The views are resolved before this runs; the stubs arrive already wrapped in proxies rather
   * than as bare ViewStub objects.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View empty, BaseThemeHeader header, StatusTextView label1, LinearLayout layoutContainer,
      RecyclerView recyclerView, RelativeLayout rlEmpty, SmartRefreshLayout smartRefreshLayout,
      Space spaceBottom, Space spaceBottom1, ViewStubProxy viewStubFuture,
      ViewStubProxy viewStubSpot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.header = header;
    this.label1 = label1;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spaceBottom = spaceBottom;
    this.spaceBottom1 = spaceBottom1;
    this.viewStubFuture = viewStubFuture;
    this.viewStubSpot = viewStubSpot;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout parameters, and the caller
    // attaches the returned view.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_order_detail, so the view must be the root of that layout.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
