/*
 * Abstract binding for the activity_exchange_small_black layout. It exposes the header, list, spot
 * name text and tip view as final fields and holds an ExchangeSmallBlackViewModel variable. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads pass the layout id to ViewDataBinding's
 * inflateInternal or bind. A subclass supplies setViewModel, and getViewModel returns whatever
 * that setter last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.ui.ModuleStatusTextView;
import com.melverex.exchange.viewmodel.ExchangeSmallBlackViewModel;

public abstract class ActivityExchangeSmallBlackBinding extends ViewDataBinding {
  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSpotName;

  @NonNull
  public final ModuleStatusTextView tvTip;

  @Bindable
  protected ExchangeSmallBlackViewModel mViewModel;

  /**
   * Called by the subclass with views already cast from its mapped bindings array;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected ActivityExchangeSmallBlackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseThemeHeader header, RecyclerView recyclerView,
      TextView tvSpotName, ModuleStatusTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.tvSpotName = tvSpotName;
    this.tvTip = tvTip;
  }

  public static ActivityExchangeSmallBlackBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeSmallBlackBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityExchangeSmallBlackBinding>inflateInternal(inflater, R.layout.activity_exchange_small_black, root, attachToRoot, component);
  }

  public static ActivityExchangeSmallBlackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeSmallBlackBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached and the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<ActivityExchangeSmallBlackBinding>inflateInternal(inflater, R.layout.activity_exchange_small_black, null, false, component);
  }

  public static ActivityExchangeSmallBlackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeSmallBlackBinding bind(View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this type.
    return (ActivityExchangeSmallBlackBinding)bind(component, view, R.layout.activity_exchange_small_black);
  }

  public abstract void setViewModel(@Nullable ExchangeSmallBlackViewModel viewModel);

  @Nullable
  public ExchangeSmallBlackViewModel getViewModel() {
    return mViewModel;
  }
}
