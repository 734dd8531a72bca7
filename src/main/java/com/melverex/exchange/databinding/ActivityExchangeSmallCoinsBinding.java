/*
 * Abstract binding for the activity_exchange_small_coins layout. It holds final references to
 * thirteen views, from the select-all check box and empty/error layout to the refresh layout, list
 * and text views. It also declares two bindable variables, a UI hook and an
 * ExchangeSmallCoinsViewModel. The component-free inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. The constructor only assigns the views it receives. A subclass implements
 * setUiHook and setViewModel, and each getter returns what its setter last stored.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.ui.ModuleStatusTextView;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.ui.material.MaterialCheckBox;
import com.melverex.exchange.viewmodel.ExchangeSmallCoinsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityExchangeSmallCoinsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbAll;

  @NonNull
  public final EmptyErrorLayout eelView;

  /**
   * A ConstraintLayout guideline draws nothing; it only gives other views a line to constrain
   * against.
   */
  @NonNull
  public final Guideline glV1;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ConstraintLayout loadingMarket;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout wraps its content to provide pull-to-refresh and load-more gestures.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ModuleStatusTextView tvArrivalTip;

  @NonNull
  public final TextView tvExchangeAab;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSpotName;

  @NonNull
  public final TextView tvYouWillGet;

  /**
   * Typed by a nested type of the view model; written by the subclass's setUiHook and read back by
   * getUiHook.
   */
  @Bindable
  protected ExchangeSmallCoinsViewModel.ExchangeSmallCoinsHook mUiHook;

  /**
   * Written by the subclass's setViewModel; the getter returns null until that has been called.
   */
  @Bindable
  protected ExchangeSmallCoinsViewModel mViewModel;

  /**
   * The views are taken in alphabetical order of field name rather than layout order, so a
   * subclass must pass its casted slots in exactly this sequence.
   */
  protected ActivityExchangeSmallCoinsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox cbAll, EmptyErrorLayout eelView, Guideline glV1,
      Guideline glV2, BaseThemeHeader header, ConstraintLayout loadingMarket,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ModuleStatusTextView tvArrivalTip, TextView tvExchangeAab, TextView tvSelect,
      TextView tvSpotName, TextView tvYouWillGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.eelView = eelView;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.header = header;
    this.loadingMarket = loadingMarket;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvArrivalTip = tvArrivalTip;
    this.tvExchangeAab = tvExchangeAab;
    this.tvSelect = tvSelect;
    this.tvSpotName = tvSpotName;
    this.tvYouWillGet = tvYouWillGet;
  }

  public static ActivityExchangeSmallCoinsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeSmallCoinsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's id; when attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityExchangeSmallCoinsBinding>inflateInternal(inflater, R.layout.activity_exchange_small_coins, root, attachToRoot, component);
  }

  public static ActivityExchangeSmallCoinsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeSmallCoinsBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityExchangeSmallCoinsBinding>inflateInternal(inflater, R.layout.activity_exchange_small_coins, null, false, component);
  }

  public static ActivityExchangeSmallCoinsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeSmallCoinsBinding bind(View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (ActivityExchangeSmallCoinsBinding)bind(component, view, R.layout.activity_exchange_small_coins);
  }

  /**
   * The subclass stores the hook and decides whether setting it triggers a rebind.
   */
  public abstract void setUiHook(@Nullable ExchangeSmallCoinsViewModel.ExchangeSmallCoinsHook uiHook);

  @Nullable
  public ExchangeSmallCoinsViewModel.ExchangeSmallCoinsHook getUiHook() {
    return mUiHook;
  }

  /**
   * As with setUiHook, the subclass decides whether storing the view model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ExchangeSmallCoinsViewModel viewModel);

  @Nullable
  public ExchangeSmallCoinsViewModel getViewModel() {
    return mViewModel;
  }
}
