/*
 * Holds typed, final references to the views of the activity_futures_detail layout, plus two
 * bindable variables: a FutureDetailUIHook and a FutureContractFmViewModel. An instance comes
 * either from one of the static inflate methods, which build a new view tree from that layout, or
 * from bind, which wraps a view tree that already exists. Both paths end in ViewDataBinding and
 * use the default binding component unless the caller passes one. After that, setUiHook and
 * setViewModel supply the data, and the matching getters read back the protected fields.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.ui.ModuleStatusTextView;
import com.melverex.exchange.ui.AutoHeightViewPager;
import com.melverex.exchange.ui.FuturePairListSelectView;
import com.melverex.exchange.ui.MaintainBar;
import com.melverex.exchange.ui.MarketOnlineReminder;
import com.melverex.exchange.ui.StatusConstraintLayout;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.ui.TipConstraintLayout;
import com.melverex.exchange.ui.WinkButton;
import com.melverex.exchange.viewmodel.FutureContractFmViewModel;
import com.melverex.exchange.viewmodel.FutureContractFmViewModel.FutureDetailUIHook;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.evleza.klinelib.chart.FutureMainSubTimeLineView;
import com.evleza.klinelib.chart.MyChartInfoView;
import com.evleza.klinelib.chart.StandardDepthLineView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so a concrete subclass implements the two setters. Every view field is final and
 * assigned exactly once in the constructor, so a view reference never changes for the life of the
 * binding.
 */
public abstract class ActivityFuturesDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bottomOnlineMargin;

  @NonNull
  public final CheckBox cbMore;

  @NonNull
  public final StatusConstraintLayout constraintLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final FrameLayout flChart;

  @NonNull
  public final Guideline glTabLine1;

  @NonNull
  public final Guideline glTabLine2;

  @NonNull
  public final Guideline glTabLine3;

  @NonNull
  public final Guideline guideCenterV;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSidebar;

  @NonNull
  public final FutureMainSubTimeLineView klineView;

  @NonNull
  public final TextView labelMark;

  @NonNull
  public final ConstraintLayout layoutOrder;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ConstraintLayout loadingKline;

  @NonNull
  public final MaintainBar maintainBar;

  @NonNull
  public final MarketOnlineReminder morOnline;

  @NonNull
  public final MyChartInfoView myInfoTop;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TipConstraintLayout tclTradePoint;

  @NonNull
  public final View topOnlineMargin;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final StatusTextView tvDepth;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighTips;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowTips;

  @NonNull
  public final TextView tvMarkPrice;

  @NonNull
  public final ModuleStatusTextView tvMultiple;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderCurrent;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPnl;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLegal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView tvVolTips;

  @NonNull
  public final BaseThemeHeader vHeader;

  @NonNull
  public final ImageView viewArrow;

  @NonNull
  public final StandardDepthLineView viewDepth;

  @NonNull
  public final FuturePairListSelectView viewFutureSelect;

  @NonNull
  public final AutoHeightViewPager viewPager;

  @NonNull
  public final WinkButton winkButton;

  /**
   * Starts as null and stays null until something assigns it. getUiHook returns it directly,
   * without any copy or check.
   */
  @Bindable
  protected FutureDetailUIHook mUiHook;

  /**
   * Same pattern as mUiHook: getViewModel returns this field unchanged, and it is null before any
   * assignment.
   */
  @Bindable
  protected FutureContractFmViewModel mViewModel;

  protected ActivityFuturesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomOnlineMargin, CheckBox cbMore, StatusConstraintLayout constraintLayout,
      View divider1, FrameLayout flChart, Guideline glTabLine1, Guideline glTabLine2,
      Guideline glTabLine3, Guideline guideCenterV, ImageView ivSetting, ImageView ivSidebar,
      FutureMainSubTimeLineView klineView, TextView labelMark, ConstraintLayout layoutOrder,
      LottieAnimationView loading, ConstraintLayout loadingKline, MaintainBar maintainBar,
      MarketOnlineReminder morOnline, MyChartInfoView myInfoTop, RadioGroup radioGroup,
      RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioButton rb5,
      SmartRefreshLayout refreshLayout, TabLayout tab, TipConstraintLayout tclTradePoint,
      View topOnlineMargin, TextView tvChange, TextView tvChangePercent, TextView tvClose,
      StatusTextView tvDepth, TextView tvHigh, TextView tvHighTips, TextView tvLow,
      TextView tvLowTips, TextView tvMarkPrice, ModuleStatusTextView tvMultiple,
      TextView tvOrderCount, TextView tvOrderCurrent, TextView tvOrderPrice, TextView tvOrderTitle,
      TextView tvPnl, TextView tvPrice, TextView tvPriceLegal, TextView tvTitle, TextView tvVol,
      TextView tvVolTips, BaseThemeHeader vHeader, ImageView viewArrow, StandardDepthLineView viewDepth,
      FuturePairListSelectView viewFutureSelect, AutoHeightViewPager viewPager, WinkButton winkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOnlineMargin = bottomOnlineMargin;
    this.cbMore = cbMore;
    this.constraintLayout = constraintLayout;
    this.divider1 = divider1;
    this.flChart = flChart;
    this.glTabLine1 = glTabLine1;
    this.glTabLine2 = glTabLine2;
    this.glTabLine3 = glTabLine3;
    this.guideCenterV = guideCenterV;
    this.ivSetting = ivSetting;
    this.ivSidebar = ivSidebar;
    this.klineView = klineView;
    this.labelMark = labelMark;
    this.layoutOrder = layoutOrder;
    this.loading = loading;
    this.loadingKline = loadingKline;
    this.maintainBar = maintainBar;
    this.morOnline = morOnline;
    this.myInfoTop = myInfoTop;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.refreshLayout = refreshLayout;
    this.tab = tab;
    this.tclTradePoint = tclTradePoint;
    this.topOnlineMargin = topOnlineMargin;
    this.tvChange = tvChange;
    this.tvChangePercent = tvChangePercent;
    this.tvClose = tvClose;
    this.tvDepth = tvDepth;
    this.tvHigh = tvHigh;
    this.tvHighTips = tvHighTips;
    this.tvLow = tvLow;
    this.tvLowTips = tvLowTips;
    this.tvMarkPrice = tvMarkPrice;
    this.tvMultiple = tvMultiple;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCurrent = tvOrderCurrent;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPnl = tvPnl;
    this.tvPrice = tvPrice;
    this.tvPriceLegal = tvPriceLegal;
    this.tvTitle = tvTitle;
    this.tvVol = tvVol;
    this.tvVolTips = tvVolTips;
    this.vHeader = vHeader;
    this.viewArrow = viewArrow;
    this.viewDepth = viewDepth;
    this.viewFutureSelect = viewFutureSelect;
    this.viewPager = viewPager;
    this.winkButton = winkButton;
  }

  /**
   * Abstract, so the concrete subclass decides how the hook is stored and what it refreshes. A
   * null argument is allowed by the annotation.
   */
  public abstract void setUiHook(@Nullable FutureDetailUIHook uiHook);

  /**
   * Reflects whatever was last assigned to mUiHook, and is null before any assignment.
   */
  @Nullable
  public FutureDetailUIHook getUiHook() {
    return mUiHook;
  }

  /**
   * Follows the same contract as setUiHook, applied to the view model; null is permitted.
   */
  public abstract void setViewModel(@Nullable FutureContractFmViewModel viewModel);

  @Nullable
  public FutureContractFmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_futures_detail with the default binding component. As with LayoutInflater,
   * attachToRoot true adds the new tree to root. A non-null root with attachToRoot false only
   * supplies layout parameters for the new top-level view.
   */
  @NonNull
  public static ActivityFuturesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pass a specific binding component. Every inflate
   * variant in this class ends in inflateInternal with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityFuturesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFuturesDetailBinding>inflateInternal(inflater, R.layout.activity_futures_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false. The new top-level view
   * therefore gets no parent-derived layout parameters, and the caller must add it to a container.
   */
  @NonNull
  public static ActivityFuturesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuturesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFuturesDetailBinding>inflateInternal(inflater, R.layout.activity_futures_detail, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one. The view is expected to be the root
   * created from activity_futures_detail, because the lookup below is keyed by that layout id.
   */
  public static ActivityFuturesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFuturesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so this cast narrows it to this
    // class.
    return (ActivityFuturesDetailBinding)bind(component, view, R.layout.activity_futures_detail);
  }
}
