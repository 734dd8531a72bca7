/*
 * Declares typed references to the views of the fragment_future_trade layout: the order book, the
 * trade panel, the order type picker, banner and reminder bars, tabs with a view pager, and the
 * order cost and fee labels. It also holds two bindable variables, a FutureTradeViewModel and the
 * FutureTradeFragment that owns the screen. A concrete subclass supplies the two setters and fills
 * every view field through the constructor. Static inflate and bind methods create or attach a
 * binding for this layout id, using the default component when none is given.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.HeaderNestedScrollView;
import com.melverex.exchange.fragment.FutureTradeFragment;
import com.melverex.exchange.ui.DashUnderlineTextView;
import com.melverex.exchange.ui.FlingSmartRefreshLayout;
import com.melverex.exchange.ui.FutureOrderTypeView;
import com.melverex.exchange.ui.FutureTradePanelView;
import com.melverex.exchange.ui.IpRestrictedLayout;
import com.melverex.exchange.ui.MaintenanceLayout;
import com.melverex.exchange.ui.MarketOnlineReminder;
import com.melverex.exchange.ui.OrderBookViewSingleColumn;
import com.melverex.exchange.ui.ReminderLayout;
import com.melverex.exchange.ui.StateButton;
import com.melverex.exchange.viewmodel.FutureTradeViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFutureTradeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bg1;

  @Nullable
  public final TextView cbBonus;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clTrade;

  @NonNull
  public final FutureTradePanelView futurePanel;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final TextView header;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View holderTitle;

  @NonNull
  public final IpRestrictedLayout ipRestricted;

  @NonNull
  public final ImageView ivCal;

  @NonNull
  public final ImageView ivConfig;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView ivOrder;

  @NonNull
  public final ImageView ivRisk;

  @NonNull
  public final DashUnderlineTextView labelSettlementTime;

  @NonNull
  public final DashUnderlineTextView labelTakerFee;

  @NonNull
  public final ConstraintLayout layoutKline;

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
  public final FutureOrderTypeView orderTypeView;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final ReminderLayout rlReminderQuantity;

  @NonNull
  public final RelativeLayout rlRisk;

  @NonNull
  public final FlingSmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final AppCompatTextView tvOrderCost;

  @NonNull
  public final TextView tvOrderCostCurrency;

  @NonNull
  public final TextView tvOrderCostTips;

  @NonNull
  public final StateButton tvPlaceOrder;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvSellAmount;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSettlementTime;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTakerFee;

  @NonNull
  public final ImageView vInvertedTriangle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Returns null through getViewModel until setViewModel has run.
   */
  @Bindable
  protected FutureTradeViewModel mViewModel;

  /**
   * Holds the owning fragment; getFragment returns null until setFragment has stored it.
   */
  @Bindable
  protected FutureTradeFragment mFragment;

  /**
   * Arguments arrive in the same alphabetical order as the fields, and each is assigned once to
   * its final field; a subclass that reorders same-typed arguments would swap views silently,
   * since many share TextView or ImageView.
   */
  protected FragmentFutureTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bg1, TextView cbBonus, ConstraintLayout clBanner,
      ConstraintLayout clTrade, FutureTradePanelView futurePanel, Guideline guidelineVertical,
      TextView header, View holderTitle, IpRestrictedLayout ipRestricted, ImageView ivCal,
      ImageView ivConfig, AppCompatImageView ivFav, ImageView ivMore, TextView ivOrder,
      ImageView ivRisk, DashUnderlineTextView labelSettlementTime,
      DashUnderlineTextView labelTakerFee, ConstraintLayout layoutKline,
      ConstraintLayout layoutTop, MaintenanceLayout maintainBar, MarketOnlineReminder morOnline,
      HeaderNestedScrollView nestedScrollView, OrderBookViewSingleColumn orderBookView,
      FutureOrderTypeView orderTypeView, RelativeLayout rlAccount,
      ReminderLayout rlReminderQuantity, RelativeLayout rlRisk,
      FlingSmartRefreshLayout smartRefreshLayout, Space spaceTop, TabLayout tab, TextView tvChange,
      TextView tvExpand, TextView tvLogin, AppCompatTextView tvOrderCost,
      TextView tvOrderCostCurrency, TextView tvOrderCostTips, StateButton tvPlaceOrder,
      TextView tvRisk, TextView tvSellAmount, TextView tvSellPrice, TextView tvSettlementTime,
      TextView tvSymbol, TextView tvTakerFee, ImageView vInvertedTriangle, ViewPager viewPager) {
    // _localFieldCount sets how many observable fields the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg1 = bg1;
    this.cbBonus = cbBonus;
    this.clBanner = clBanner;
    this.clTrade = clTrade;
    this.futurePanel = futurePanel;
    this.guidelineVertical = guidelineVertical;
    this.header = header;
    this.holderTitle = holderTitle;
    this.ipRestricted = ipRestricted;
    this.ivCal = ivCal;
    this.ivConfig = ivConfig;
    this.ivFav = ivFav;
    this.ivMore = ivMore;
    this.ivOrder = ivOrder;
    this.ivRisk = ivRisk;
    this.labelSettlementTime = labelSettlementTime;
    this.labelTakerFee = labelTakerFee;
    this.layoutKline = layoutKline;
    this.layoutTop = layoutTop;
    this.maintainBar = maintainBar;
    this.morOnline = morOnline;
    this.nestedScrollView = nestedScrollView;
    this.orderBookView = orderBookView;
    this.orderTypeView = orderTypeView;
    this.rlAccount = rlAccount;
    this.rlReminderQuantity = rlReminderQuantity;
    this.rlRisk = rlRisk;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spaceTop = spaceTop;
    this.tab = tab;
    this.tvChange = tvChange;
    this.tvExpand = tvExpand;
    this.tvLogin = tvLogin;
    this.tvOrderCost = tvOrderCost;
    this.tvOrderCostCurrency = tvOrderCostCurrency;
    this.tvOrderCostTips = tvOrderCostTips;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvRisk = tvRisk;
    this.tvSellAmount = tvSellAmount;
    this.tvSellPrice = tvSellPrice;
    this.tvSettlementTime = tvSettlementTime;
    this.tvSymbol = tvSymbol;
    this.tvTakerFee = tvTakerFee;
    this.vInvertedTriangle = vInvertedTriangle;
    this.viewPager = viewPager;
  }

  /**
   * Abstract; the concrete subclass decides whether storing a new view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable FutureTradeViewModel viewModel);

  @Nullable
  public FutureTradeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract setter for the fragment variable, implemented by the concrete binding.
   */
  public abstract void setFragment(@Nullable FutureTradeFragment fragment);

  @Nullable
  public FutureTradeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFutureTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated root is also added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFutureTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets a caller pass an explicit binding component to
    // inflateInternal.
    return ViewDataBinding.<FragmentFutureTradeBinding>inflateInternal(inflater, R.layout.fragment_future_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFutureTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFutureTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the layout file are not applied
    // until the caller adds it to a container.
    return ViewDataBinding.<FragmentFutureTradeBinding>inflateInternal(inflater, R.layout.fragment_future_trade, null, false, component);
  }

  public static FragmentFutureTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFutureTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_future_trade layout for the cast to this type to
    // hold.
    return (FragmentFutureTradeBinding)bind(component, view, R.layout.fragment_future_trade);
  }
}
