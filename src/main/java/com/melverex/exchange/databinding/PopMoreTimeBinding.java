/*
 * Abstract data binding for the pop_more_time layout, exposing its single RecyclerView to callers.
 * Each inflate and bind overload ends in one ViewDataBinding call, inflateInternal or bind, with
 * R.layout.pop_more_time. The non-deprecated overloads pass DataBindingUtil's default component.
 * PopMoreTimeBindingImpl supplies the mapped RecyclerView through the protected constructor.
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

/**
 * The pop of further k-line periods: one list, filled by the detail activities.
 */
public abstract class PopMoreTimeBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it can be read as soon as inflate or bind returns.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields; PopMoreTimeBindingImpl passes 0.
   */
  protected PopMoreTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopMoreTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of inflate that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static PopMoreTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopMoreTimeBinding>inflateInternal(inflater, R.layout.pop_more_time, root, attachToRoot, component);
  }

  @NonNull
  public static PopMoreTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of inflate that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static PopMoreTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root is left unattached.
    return ViewDataBinding.<PopMoreTimeBinding>inflateInternal(inflater, R.layout.pop_more_time, null, false, component);
  }

  @NonNull
  public static PopMoreTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of bind that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static PopMoreTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, by layout id, instead of inflating a new one.
    return (PopMoreTimeBinding)bind(component, view, R.layout.pop_more_time);
  }
}
