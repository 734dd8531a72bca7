/*
 * Holds typed references to the views of the spot trade screen. These include the order book,
 * order type selector, trade panel, tabs with a view pager, refresh layout and top bar. It also
 * holds two bindable values: a SpotTradeViewModel and a SpotTradeViewModel.UIHook callback. A
 * subclass built from fragment_spot_trade supplies the views through the constructor and
 * implements setViewModel and setCallback. The static inflate and bind methods resolve to that
 * subclass through ViewDataBinding, with DataBindingUtil.getDefaultComponent used when no
 * component is passed.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.AutoSizeTextView;
import com.melverex.exchange.basiclib.ui.HeaderNestedScrollView;
import com.melverex.exchange.ui.FlingSmartRefreshLayout;
import com.melverex.exchange.ui.MaintenanceLayout;
import com.melverex.exchange.ui.MarketOnlineReminder;
import com.melverex.exchange.ui.OrderBookViewSingleColumn;
import com.melverex.exchange.ui.SpotOrderTypeView;
import com.melverex.exchange.ui.SpotTradePanelView;
import com.melverex.exchange.viewmodel.SpotTradeViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSpotTradeBinding extends ViewDataBinding {
  /**
   * Each view field is final, non-null and set once in the constructor, so callers can read it at
   * any time after inflation.
   */
  @NonNull
  public final ConstraintLayout bg1;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivConfig;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRisk;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final MaintenanceLayout maintainBar;

  @NonNull
  public final MarketOnlineReminder morOnline;

  @NonNull
  public final HeaderNestedScrollView nestedScrollView;

  @NonNull
  public final OrderBookViewSingleColumn orderBookView;

  @NonNull
  public final SpotOrderTypeView orderTypeView;

  @NonNull
  public final RelativeLayout rlRisk;

  @NonNull
  public final FlingSmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final SpotTradePanelView tradePanel;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLogin;

  /**
   * Although it is named like a text view, tvPlaceOrder is typed as StateButton, so code that
   * treats it as a TextView must go through that type.
   */
  @NonNull
  public final com.melverex.exchange.ui.StateButton tvPlaceOrder;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvSellAmount;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final AutoSizeTextView tvSymbol;

  @NonNull
  public final View vTabDivider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The callback is set through setCallback; getCallback returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected SpotTradeViewModel.UIHook mCallback;

  /**
   * The view model is set through setViewModel and, like the callback, may be null.
   */
  @Bindable
  protected SpotTradeViewModel mViewModel;

  /**
   * Arguments are matched to fields by position, and many share a type (several ImageView,
   * TextView and ConstraintLayout parameters). A caller that swaps two of them still compiles but
   * wires the wrong views.
   */
  protected FragmentSpotTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bg1, ConstraintLayout clBanner, Guideline guidelineVertical,
      ImageView ivConfig, AppCompatImageView ivFav, ImageView ivMenu, ImageView ivMore,
      ImageView ivRisk, ConstraintLayout layoutTop, MaintenanceLayout maintainBar,
      MarketOnlineReminder morOnline, HeaderNestedScrollView nestedScrollView,
      OrderBookViewSingleColumn orderBookView, SpotOrderTypeView orderTypeView, RelativeLayout rlRisk,
      FlingSmartRefreshLayout smartRefreshLayout, Space spaceTop, TabLayout tab,
      SpotTradePanelView tradePanel, TextView tvChange, TextView tvLogin,
      com.melverex.exchange.ui.StateButton tvPlaceOrder, TextView tvRisk, TextView tvSellAmount,
      TextView tvSellPrice, AutoSizeTextView tvSymbol, View vTabDivider, ViewPager viewPager) {
    // The base constructor receives the component, the root and the count of observable slots
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg1 = bg1;
    this.clBanner = clBanner;
    this.guidelineVertical = guidelineVertical;
    this.ivConfig = ivConfig;
    this.ivFav = ivFav;
    this.ivMenu = ivMenu;
    this.ivMore = ivMore;
    this.ivRisk = ivRisk;
    this.layoutTop = layoutTop;
    this.maintainBar = maintainBar;
    this.morOnline = morOnline;
    this.nestedScrollView = nestedScrollView;
    this.orderBookView = orderBookView;
    this.orderTypeView = orderTypeView;
    this.rlRisk = rlRisk;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spaceTop = spaceTop;
    this.tab = tab;
    this.tradePanel = tradePanel;
    this.tvChange = tvChange;
    this.tvLogin = tvLogin;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvRisk = tvRisk;
    this.tvSellAmount = tvSellAmount;
    this.tvSellPrice = tvSellPrice;
    this.tvSymbol = tvSymbol;
    this.vTabDivider = vTabDivider;
    this.viewPager = viewPager;
  }

  /**
   * Each subclass decides whether setting the callback marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setCallback(@Nullable SpotTradeViewModel.UIHook callback);

  @Nullable
  public SpotTradeViewModel.UIHook getCallback() {
    return mCallback;
  }

  /**
   * Same contract as setCallback, but for the view model.
   */
  public abstract void setViewModel(@Nullable SpotTradeViewModel viewModel);

  @Nullable
  public SpotTradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSpotTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the view to root only if attachToRoot is true; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpotTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spot_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpotTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpotTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is created with no parent and is not attached.
    return ViewDataBinding.<FragmentSpotTradeBinding>inflateInternal(inflater, R.layout.fragment_spot_trade, null, false, component);
  }

  public static FragmentSpotTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpotTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from fragment_spot_trade, since the result is cast to this
    // type.
    return (FragmentSpotTradeBinding)bind(component, view, R.layout.fragment_spot_trade);
  }
}
