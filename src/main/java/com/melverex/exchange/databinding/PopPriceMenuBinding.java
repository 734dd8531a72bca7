/*
 * Wraps the pop_price_menu layout in a typed object that exposes its RecyclerView as recyclerView.
 * Each inflate shape and bind comes as a pair. The short form fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated long form. Only the long
 * form uses R.layout.pop_price_menu and ViewDataBinding's internal inflation or binding.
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

public abstract class PopPriceMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected PopPriceMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopPriceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPriceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<PopPriceMenuBinding>inflateInternal(inflater, R.layout.pop_price_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PopPriceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPriceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopPriceMenuBinding>inflateInternal(inflater, R.layout.pop_price_menu, null, false, component);
  }

  public static PopPriceMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPriceMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from pop_price_menu.
    return (PopPriceMenuBinding)bind(component, view, R.layout.pop_price_menu);
  }
}
