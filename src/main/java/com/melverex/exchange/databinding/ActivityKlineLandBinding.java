/*
 * Declares the typed binding for the activity_kline_land layout. It has one final field per view
 * with an id, two bindable variables (a KlineLandsViewModel and its nested KLineLandsHook), and
 * static factories. The protected constructor is handed every view by a subclass and only stores
 * them, so the fields are fixed for the binding's life. Both setters are abstract, leaving the
 * subclass to decide how each variable reaches the views, while the getters return the stored
 * fields. Every factory resolves to a ViewDataBinding routine keyed by
 * R.layout.activity_kline_land, and overloads without a component fill in DataBindingUtil's
 * default.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.TipConstraintLayout;
import com.melverex.exchange.viewmodel.KlineLandsViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.evleza.klinelib.chart.MyChartInfoView;

public abstract class ActivityKlineLandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ConstraintLayout loadingKline;

  @NonNull
  public final MyChartInfoView myInfoTop;

  @NonNull
  public final RadioButton rb1M;

  @NonNull
  public final RadioButton rb1d;

  @NonNull
  public final RadioButton rb1w;

  @NonNull
  public final RadioButton rbHour;

  @NonNull
  public final RadioButton rbMinus;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RadioGroup rgPeriod;

  @NonNull
  public final Space spaceKline;

  @NonNull
  public final ImageButton tabCloseScreen;

  @NonNull
  public final TipConstraintLayout tclTradePoint;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvHighPrice;

  @NonNull
  public final TextView tvLeverageRange;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLegal;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Held as a ViewStubProxy rather than a plain view because a stub is replaced once it is
   * inflated. The proxy keeps the stub until then and the inflated view afterwards, so callers go
   * through it instead of caching either one.
   */
  @NonNull
  public final ViewStubProxy viewStubFutureKline;

  @NonNull
  public final ViewStubProxy viewStubSpotKline;

  @NonNull
  public final TextView vol24;

  /**
   * Null until setViewModel runs; the subclass's setter stores it here and getViewModel reads it.
   */
  @Bindable
  protected KlineLandsViewModel mViewModel;

  /**
   * Kept apart from the view model, so either one can be set or replaced without touching the
   * other; null until setUiHook runs.
   */
  @Bindable
  protected KlineLandsViewModel.KLineLandsHook mUiHook;

  /**
   * _localFieldCount goes straight to the base class and sizes its table of observed fields. Each
   * view argument is stored unchanged in its matching field.
   */
  protected ActivityKlineLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSetting, LottieAnimationView loading, ConstraintLayout loadingKline,
      MyChartInfoView myInfoTop, RadioButton rb1M, RadioButton rb1d, RadioButton rb1w,
      RadioButton rbHour, RadioButton rbMinus, RadioButton rbTime, RadioGroup rgPeriod,
      Space spaceKline, ImageButton tabCloseScreen, TipConstraintLayout tclTradePoint,
      TextView tvChange, TextView tvHighPrice, TextView tvLeverageRange, TextView tvLowPrice,
      TextView tvPrice, TextView tvPriceLegal, TextView tvSymbol, ViewStubProxy viewStubFutureKline,
      ViewStubProxy viewStubSpotKline, TextView vol24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSetting = ivSetting;
    this.loading = loading;
    this.loadingKline = loadingKline;
    this.myInfoTop = myInfoTop;
    this.rb1M = rb1M;
    this.rb1d = rb1d;
    this.rb1w = rb1w;
    this.rbHour = rbHour;
    this.rbMinus = rbMinus;
    this.rbTime = rbTime;
    this.rgPeriod = rgPeriod;
    this.spaceKline = spaceKline;
    this.tabCloseScreen = tabCloseScreen;
    this.tclTradePoint = tclTradePoint;
    this.tvChange = tvChange;
    this.tvHighPrice = tvHighPrice;
    this.tvLeverageRange = tvLeverageRange;
    this.tvLowPrice = tvLowPrice;
    this.tvPrice = tvPrice;
    this.tvPriceLegal = tvPriceLegal;
    this.tvSymbol = tvSymbol;
    this.viewStubFutureKline = viewStubFutureKline;
    this.viewStubSpotKline = viewStubSpotKline;
    this.vol24 = vol24;
  }

  public abstract void setViewModel(@Nullable KlineLandsViewModel viewModel);

  @Nullable
  public KlineLandsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUiHook(@Nullable KlineLandsViewModel.KLineLandsHook uiHook);

  @Nullable
  public KlineLandsViewModel.KLineLandsHook getUiHook() {
    return mUiHook;
  }

  /**
   * Uses the default component. Pass attachToRoot false when the caller will add the root view to
   * its parent itself.
   */
  @NonNull
  public static ActivityKlineLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated route that takes an explicit component; the shorter overloads call it with the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ActivityKlineLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKlineLandBinding>inflateInternal(inflater, R.layout.activity_kline_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKlineLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  @Deprecated
  public static ActivityKlineLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKlineLandBinding>inflateInternal(inflater, R.layout.activity_kline_land, null, false, component);
  }

  /**
   * The view must come from activity_kline_land, because the result of the base bind is cast to
   * this type.
   */
  public static ActivityKlineLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKlineLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKlineLandBinding)bind(component, view, R.layout.activity_kline_land);
  }
}
