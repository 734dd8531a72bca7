/*
 * Exposes a code text view and a background view for the item_statistics layout, together with a
 * bindable StatisticsEntity. The static inflate and bind factories pass that layout id to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default one. The
 * setter is abstract and implemented by the subclass, which also fills the views.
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

public abstract class ItemStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  /**
   * A plain View, not a TextView; the subclass gives it a circle drawable background built from
   * the entity's colour.
   */
  @NonNull
  public final View vBg;

  @Bindable
  protected StatisticsEntity mData;

  protected ItemStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.vBg = vBg;
  }

  /**
   * An implementation stores the value and schedules a rebind, while getData only returns the
   * field.
   */
  public abstract void setData(@Nullable StatisticsEntity Data);

  @Nullable
  public StatisticsEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_statistics and returns its binding; attachToRoot decides
    // whether the row is added to root.
    return ViewDataBinding.<ItemStatisticsBinding>inflateInternal(inflater, R.layout.item_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached.
    return ViewDataBinding.<ItemStatisticsBinding>inflateInternal(inflater, R.layout.item_statistics, null, false, component);
  }

  @NonNull
  public static ItemStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_statistics layout, since the lookup uses that layout id
    // and the result is cast to this type.
    return (ItemStatisticsBinding)bind(component, view, R.layout.item_statistics);
  }
}
