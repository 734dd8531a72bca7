/*
 * Declares the binding type for R.layout.fragment_margin_trade. It holds one public final field
 * per view in the layout and a bindable MarginTradeViewModel, and offers static factories that
 * either inflate the layout or bind a view already built from it. Each factory goes through
 * ViewDataBinding with that layout id, and a concrete subclass supplies setViewModel and the
 * binding logic.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.melverex.exchange.trade.viewmodel.MarginTradeViewModel;
import com.melverex.exchange.ui.FlingSmartRefreshLayout;
import com.melverex.exchange.ui.MaintenanceLayout;
import com.melverex.exchange.ui.OrderBookViewSingleColumn;
import com.melverex.exchange.ui.SpotOrderTypeView;
import com.melverex.exchange.ui.SpotTradePanelView;
import com.melverex.exchange.ui.StateButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because setViewModel and the binding steps belong to a subclass; callers use this type
 * to reach views without calling findViewById.
 */
public abstract class FragmentMarginTradeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bg1;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivConfig;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final ImageView ivMarginType;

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
  public final TabLayout tab;

  @NonNull
  public final SpotTradePanelView tradePanel;

  @NonNull
  public final AutoSizeTextView tvBorrowRepay;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvMarginRisk;

  @NonNull
  public final TextView tvMarginRiskTitle;

  @NonNull
  public final AutoSizeTextView tvMarginType;

  @NonNull
  public final StateButton tvPlaceOrder;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvSellAmount;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final AutoSizeTextView tvSymbol;

  @NonNull
  public final View vDividerMargin;

  @NonNull
  public final View vMarginType;

  @NonNull
  public final View vTabDivider;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MarginTradeViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes the table of observable slots the
   * subclass registers; every view argument is stored unchanged in the field of the same name.
   */
  protected FragmentMarginTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bg1, Guideline guidelineVertical, ImageView ivConfig,
      AppCompatImageView ivFav, ImageView ivMarginType, ImageView ivMenu, ImageView ivMore,
      ImageView ivRisk, ConstraintLayout layoutTop, MaintenanceLayout maintainBar,
      HeaderNestedScrollView nestedScrollView, OrderBookViewSingleColumn orderBookView,
      SpotOrderTypeView orderTypeView, RelativeLayout rlRisk,
      FlingSmartRefreshLayout smartRefreshLayout, TabLayout tab, SpotTradePanelView tradePanel,
      AutoSizeTextView tvBorrowRepay, TextView tvChange, TextView tvLogin, TextView tvMargin,
      TextView tvMarginRisk, TextView tvMarginRiskTitle, AutoSizeTextView tvMarginType,
      StateButton tvPlaceOrder, TextView tvRisk, TextView tvSellAmount, TextView tvSellPrice,
      AutoSizeTextView tvSymbol, View vDividerMargin, View vMarginType, View vTabDivider,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg1 = bg1;
    this.guidelineVertical = guidelineVertical;
    this.ivConfig = ivConfig;
    this.ivFav = ivFav;
    this.ivMarginType = ivMarginType;
    this.ivMenu = ivMenu;
    this.ivMore = ivMore;
    this.ivRisk = ivRisk;
    this.layoutTop = layoutTop;
    this.maintainBar = maintainBar;
    this.nestedScrollView = nestedScrollView;
    this.orderBookView = orderBookView;
    this.orderTypeView = orderTypeView;
    this.rlRisk = rlRisk;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tab = tab;
    this.tradePanel = tradePanel;
    this.tvBorrowRepay = tvBorrowRepay;
    this.tvChange = tvChange;
    this.tvLogin = tvLogin;
    this.tvMargin = tvMargin;
    this.tvMarginRisk = tvMarginRisk;
    this.tvMarginRiskTitle = tvMarginRiskTitle;
    this.tvMarginType = tvMarginType;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvRisk = tvRisk;
    this.tvSellAmount = tvSellAmount;
    this.tvSellPrice = tvSellPrice;
    this.tvSymbol = tvSymbol;
    this.vDividerMargin = vDividerMargin;
    this.vMarginType = vMarginType;
    this.vTabDivider = vTabDivider;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model in mViewModel and mark the bindings dirty so the views refresh
   * on the next pass.
   */
  public abstract void setViewModel(@Nullable MarginTradeViewModel viewModel);

  /**
   * Returns the stored model, or null before any setViewModel call.
   */
  public MarginTradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarginTradeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root supplies only the layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarginTradeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a component end here, with the layout id fixed to
    // fragment_margin_trade.
    return ViewDataBinding.<FragmentMarginTradeBinding>inflateInternal(inflater, R.layout.fragment_margin_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarginTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarginTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarginTradeBinding>inflateInternal(inflater, R.layout.fragment_margin_trade, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_margin_trade, using the default component.
   */
  public static FragmentMarginTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarginTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding creating the binding class that matches
    // R.layout.fragment_margin_trade.
    return (FragmentMarginTradeBinding)bind(component, view, R.layout.fragment_margin_trade);
  }
}
