/*
 * Gives typed access to the include_coin_detail_content layout, a large set of views including
 * charts, tabs, radio buttons, text fields and a refresh container, each kept in a final field
 * filled by the constructor. Two bindable slots, a CoinDetailViewModel and its CoinDetailHook, are
 * stored here; their setters are left to a subclass, while the getters read the fields. Instances
 * come from the inflate overloads, which all end in inflateInternal for this layout, or from bind
 * on a view already inflated from it.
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
import com.melverex.exchange.basiclib.ui.HeaderNestedScrollView;
import com.melverex.exchange.ui.AutoHeightViewPager;
import com.melverex.exchange.ui.MaintainBar;
import com.melverex.exchange.ui.MarketOnlineReminder;
import com.melverex.exchange.ui.ReminderLayout;
import com.melverex.exchange.ui.SpotPairListSelectView;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.ui.TipConstraintLayout;
import com.melverex.exchange.ui.WinkButton;
import com.melverex.exchange.viewmodel.CoinDetailViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.evleza.klinelib.chart.MyChartInfoView;
import com.evleza.klinelib.chart.StandardDepthLineView;
import com.evleza.klinelib.chart.StandardMainSubTimeLineView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every view field is marked NonNull, so a subclass is expected to supply a view for each
 * constructor argument.
 */
public abstract class IncludeCoinDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomChartMargin;

  @NonNull
  public final CheckBox cbMore;

  @NonNull
  public final ConstraintLayout constraintTop;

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
  public final StandardMainSubTimeLineView klineView;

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
  public final HeaderNestedScrollView nestedScrollView;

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
  public final ReminderLayout rlReminder;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final TipConstraintLayout tclTradePoint;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvChangePer;

  @NonNull
  public final TextView tvChangePerStr;

  @NonNull
  public final StatusTextView tvDepth;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighStr;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowStr;

  @NonNull
  public final TextView tvMarginTrade;

  @NonNull
  public final TextView tvPriceLegal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView tvVolStr;

  @NonNull
  public final BaseThemeHeader vHeader;

  @NonNull
  public final StandardDepthLineView viewDepth;

  @NonNull
  public final AutoHeightViewPager viewPagerOrder;

  @NonNull
  public final SpotPairListSelectView viewSpotSelect;

  @NonNull
  public final WinkButton winkButton;

  /**
   * Null until a subclass setUiHook stores one; getUiHook returns it as is.
   */
  @Bindable
  protected CoinDetailViewModel.CoinDetailHook mUiHook;

  /**
   * Set separately from mUiHook, so either may be null while the other is set.
   */
  @Bindable
  protected CoinDetailViewModel mViewModel;

  /**
   * Arguments are matched by position and follow the alphabetical order of the field names; since
   * many share a type, as in the TextView and RadioButton runs, swapping two would still compile
   * yet put the wrong view in a field.
   */
  protected IncludeCoinDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomChartMargin, CheckBox cbMore,
      ConstraintLayout constraintTop, View divider1, FrameLayout flChart, Guideline glTabLine1,
      Guideline glTabLine2, Guideline glTabLine3, Guideline guideCenterV, ImageView ivSetting,
      ImageView ivSidebar, StandardMainSubTimeLineView klineView, LottieAnimationView loading,
      ConstraintLayout loadingKline, MaintainBar maintainBar, MarketOnlineReminder morOnline,
      MyChartInfoView myInfoTop, HeaderNestedScrollView nestedScrollView, RadioGroup radioGroup,
      RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioButton rb5,
      SmartRefreshLayout refreshLayout, ReminderLayout rlReminder, TabLayout tabOrder,
      TipConstraintLayout tclTradePoint, TextView tvAvg, TextView tvChangePer,
      TextView tvChangePerStr, StatusTextView tvDepth, TextView tvHigh, TextView tvHighStr,
      TextView tvLow, TextView tvLowStr, TextView tvMarginTrade, TextView tvPriceLegal,
      TextView tvTitle, TextView tvVol, TextView tvVolStr, BaseThemeHeader vHeader,
      StandardDepthLineView viewDepth, AutoHeightViewPager viewPagerOrder,
      SpotPairListSelectView viewSpotSelect, WinkButton winkButton) {
    // _localFieldCount goes to the base class, which sizes its observable slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChartMargin = bottomChartMargin;
    this.cbMore = cbMore;
    this.constraintTop = constraintTop;
    this.divider1 = divider1;
    this.flChart = flChart;
    this.glTabLine1 = glTabLine1;
    this.glTabLine2 = glTabLine2;
    this.glTabLine3 = glTabLine3;
    this.guideCenterV = guideCenterV;
    this.ivSetting = ivSetting;
    this.ivSidebar = ivSidebar;
    this.klineView = klineView;
    this.loading = loading;
    this.loadingKline = loadingKline;
    this.maintainBar = maintainBar;
    this.morOnline = morOnline;
    this.myInfoTop = myInfoTop;
    this.nestedScrollView = nestedScrollView;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.refreshLayout = refreshLayout;
    this.rlReminder = rlReminder;
    this.tabOrder = tabOrder;
    this.tclTradePoint = tclTradePoint;
    this.tvAvg = tvAvg;
    this.tvChangePer = tvChangePer;
    this.tvChangePerStr = tvChangePerStr;
    this.tvDepth = tvDepth;
    this.tvHigh = tvHigh;
    this.tvHighStr = tvHighStr;
    this.tvLow = tvLow;
    this.tvLowStr = tvLowStr;
    this.tvMarginTrade = tvMarginTrade;
    this.tvPriceLegal = tvPriceLegal;
    this.tvTitle = tvTitle;
    this.tvVol = tvVol;
    this.tvVolStr = tvVolStr;
    this.vHeader = vHeader;
    this.viewDepth = viewDepth;
    this.viewPagerOrder = viewPagerOrder;
    this.viewSpotSelect = viewSpotSelect;
    this.winkButton = winkButton;
  }

  /**
   * A subclass implements this; whatever it stores in mUiHook is what getUiHook later returns.
   */
  public abstract void setUiHook(@Nullable CoinDetailViewModel.CoinDetailHook uiHook);

  @Nullable
  public CoinDetailViewModel.CoinDetailHook getUiHook() {
    return mUiHook;
  }

  /**
   * A subclass implements this; getViewModel returns whatever it stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable CoinDetailViewModel viewModel);

  @Nullable
  public CoinDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeCoinDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root only lends layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCoinDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id and the given component, which may be null.
    return ViewDataBinding.<IncludeCoinDetailContentBinding>inflateInternal(inflater, R.layout.include_coin_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCoinDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCoinDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root.
    return ViewDataBinding.<IncludeCoinDetailContentBinding>inflateInternal(inflater, R.layout.include_coin_detail_content, null, false, component);
  }

  public static IncludeCoinDetailContentBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCoinDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the base bind builds the binding for it, then casts the result to
    // this type.
    return (IncludeCoinDetailContentBinding)bind(component, view, R.layout.include_coin_detail_content);
  }
}
