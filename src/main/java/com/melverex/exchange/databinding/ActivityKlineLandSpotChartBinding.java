package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.evleza.klinelib.chart.StandardMainSubTimeLineView;

/**
 * Binding for the activity_kline_land_spot_chart layout. Its only view reference is the chart held
 * in kline, and it has no bindable variables.
 */
public abstract class ActivityKlineLandSpotChartBinding extends ViewDataBinding {
  @NonNull
  public final StandardMainSubTimeLineView kline;

  protected ActivityKlineLandSpotChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StandardMainSubTimeLineView kline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kline = kline;
  }

  @NonNull
  public static ActivityKlineLandSpotChartBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityKlineLandSpotChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityKlineLandSpotChartBinding>inflateInternal(inflater, R.layout.activity_kline_land_spot_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKlineLandSpotChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static ActivityKlineLandSpotChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityKlineLandSpotChartBinding>inflateInternal(inflater, R.layout.activity_kline_land_spot_chart, null, false, component);
  }

  public static ActivityKlineLandSpotChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ActivityKlineLandSpotChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_kline_land_spot_chart, or binding it fails.
    return (ActivityKlineLandSpotChartBinding)bind(component, view, R.layout.activity_kline_land_spot_chart);
  }
}
