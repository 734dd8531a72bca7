package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.evleza.klinelib.chart.FutureMainSubTimeLineView;

/**
 * Binding for the activity_kline_land_future_chart layout. Its only view reference is the chart
 * held in kline, and it has no bindable variables.
 */
public abstract class ActivityKlineLandFutureChartBinding extends ViewDataBinding {
  @NonNull
  public final FutureMainSubTimeLineView kline;

  protected ActivityKlineLandFutureChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FutureMainSubTimeLineView kline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kline = kline;
  }

  @NonNull
  public static ActivityKlineLandFutureChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters registered there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ActivityKlineLandFutureChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityKlineLandFutureChartBinding>inflateInternal(inflater, R.layout.activity_kline_land_future_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKlineLandFutureChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static ActivityKlineLandFutureChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityKlineLandFutureChartBinding>inflateInternal(inflater, R.layout.activity_kline_land_future_chart, null, false, component);
  }

  public static ActivityKlineLandFutureChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ActivityKlineLandFutureChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_kline_land_future_chart, or binding it fails.
    return (ActivityKlineLandFutureChartBinding)bind(component, view, R.layout.activity_kline_land_future_chart);
  }
}
