/*
 * Exposes a typed handle to the pop_period_more layout, whose one exposed view is the RecyclerView
 * rvMinus. Callers get an instance by inflating the layout through an inflate overload or by
 * wrapping an already inflated view with bind. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its counterpart. Only those counterparts hand the
 * layout id to ViewDataBinding.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;

public abstract class PopPeriodMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMinus;

  /**
   * A subclass passes in the RecyclerView it found in the inflated tree. The field is final, so
   * that reference stays fixed for the life of the binding.
   */
  protected PopPeriodMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMinus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMinus = rvMinus;
  }

  @NonNull
  public static PopPeriodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPeriodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPeriodMoreBinding>inflateInternal(inflater, R.layout.pop_period_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopPeriodMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPeriodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<PopPeriodMoreBinding>inflateInternal(inflater, R.layout.pop_period_more, null, false, component);
  }

  public static PopPeriodMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPeriodMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopPeriodMoreBinding)bind(component, view, R.layout.pop_period_more);
  }
}
