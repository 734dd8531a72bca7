package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

/**
 * Binding of pop_more_menu_future. Its users find the views by id, so it declares none.
 */
public abstract class PopMoreMenuFutureBinding extends ViewDataBinding {
  protected PopMoreMenuFutureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopMoreMenuFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of inflate that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static PopMoreMenuFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopMoreMenuFutureBinding>inflateInternal(inflater, R.layout.pop_more_menu_future, root, attachToRoot, component);
  }

  @NonNull
  public static PopMoreMenuFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of inflate that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static PopMoreMenuFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopMoreMenuFutureBinding>inflateInternal(inflater, R.layout.pop_more_menu_future, null, false, component);
  }

  @NonNull
  public static PopMoreMenuFutureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of bind that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static PopMoreMenuFutureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopMoreMenuFutureBinding)bind(component, view, R.layout.pop_more_menu_future);
  }
}
