/*
 * Declares the binding type for activity_earning_detail. It exposes five views as public final
 * fields, EmptyErrorLayout, header, RecyclerView, SmartRefreshLayout and the ImageView tvRight,
 * plus a bindable DefiEarningDetailViewModel. Static inflate and bind overloads build an instance
 * for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and the subclass supplies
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
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.wallet.viewmodel.DefiEarningDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityEarningDetailBinding extends ViewDataBinding {
  @NonNull
  public final EmptyErrorLayout eelView;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tvRight is typed as ImageView. The implementation attaches its click callback here.
   */
  @NonNull
  public final ImageView tvRight;

  /**
   * Read by getViewModel and, in the subclass, by the click callback. Null until set.
   */
  @Bindable
  protected DefiEarningDetailViewModel mViewModel;

  /**
   * Stores view references that the subclass has already resolved from the layout. Nothing here
   * observes data.
   */
  protected ActivityEarningDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyErrorLayout eelView, BaseThemeHeader header,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ImageView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eelView = eelView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRight = tvRight;
  }

  public abstract void setViewModel(@Nullable DefiEarningDetailViewModel viewModel);

  @Nullable
  public DefiEarningDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a custom DataBindingComponent needs the four-argument
    // overload or DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_earning_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEarningDetailBinding>inflateInternal(inflater, R.layout.activity_earning_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent. The caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_earning_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attachToRoot to inflateInternal with the
    // activity_earning_detail layout.
    return ViewDataBinding.<ActivityEarningDetailBinding>inflateInternal(inflater, R.layout.activity_earning_detail, null, false, component);
  }

  @NonNull
  public static ActivityEarningDetailBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEarningDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of an activity_earning_detail layout.
    return (ActivityEarningDetailBinding)bind(component, view, R.layout.activity_earning_detail);
  }
}
