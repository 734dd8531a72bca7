/*
 * Holds the views of the total statistics row (a code label and a background view) and the
 * StatisticsEntity they show. Instances come from the inflate overloads or from bind on an
 * existing view. A subclass supplies setData: it stores the entity and schedules the views to
 * refresh.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.StatisticsEntity;

public abstract class ItemTotalStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final View vBg;

  /**
   * Entity shown in the row; getData returns the last value passed to setData, or null before any
   * call.
   */
  @Bindable
  protected StatisticsEntity mData;

  protected ItemTotalStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCode, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.vBg = vBg;
  }

  public abstract void setData(@Nullable StatisticsEntity data);

  @Nullable
  public StatisticsEntity getData() {
    return mData;
  }

  /**
   * Forwards with the default binding component; root lends layout parameters and is the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemTotalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTotalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTotalStatisticsBinding>inflateInternal(inflater, R.layout.item_total_statistics, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the row has no container layout parameters yet.
   */
  @NonNull
  public static ItemTotalStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTotalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTotalStatisticsBinding>inflateInternal(inflater, R.layout.item_total_statistics, null, false, component);
  }

  public static ItemTotalStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTotalStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the total statistics layout.
    return (ItemTotalStatisticsBinding)bind(component, view, R.layout.item_total_statistics);
  }
}
