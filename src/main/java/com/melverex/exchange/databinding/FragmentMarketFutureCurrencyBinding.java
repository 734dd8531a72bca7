/*
 * Declares the binding for the futures currency market layout. It exposes the header columns,
 * guideline, loading layout, empty and error view, refresh layout and RecyclerView as public final
 * fields, together with a bindable MarketFutureCurrencyViewModel slot. The static inflate and bind
 * methods build it from the fragment_market_future_currency layout. A subclass supplies the views
 * through the protected constructor and implements setViewModel.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel;

/**
 * The fields are assigned once in the constructor and marked NonNull, so callers can use them
 * without null checks for the life of the binding.
 */
public abstract class FragmentMarketFutureCurrencyBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.melverex.exchange.ui.EmptyErrorLayout eelView;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineHeaderV;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout loadingMarket;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  @NonNull
  public final android.widget.TextView tvChagePercent;
  @NonNull
  public final android.widget.TextView tvLastPrice;
  @NonNull
  public final android.widget.TextView tvPair;
  @NonNull
  public final android.widget.TextView tvSep1;
  @NonNull
  public final android.widget.TextView tvVol;
  // variables
  @Bindable
  protected MarketFutureCurrencyViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of their field names, and _localFieldCount tells the
   * base class how many observables the subclass may register. A subclass must pass them in
   * exactly this order, because two arguments with the same type that are swapped would still
   * compile.
   */
  protected FragmentMarketFutureCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.melverex.exchange.ui.EmptyErrorLayout eelView
    , androidx.constraintlayout.widget.Guideline guidelineHeaderV
    , androidx.constraintlayout.widget.ConstraintLayout layoutHeader
    , androidx.constraintlayout.widget.ConstraintLayout loadingMarket
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    , androidx.constraintlayout.widget.ConstraintLayout root
    , android.widget.TextView tvChagePercent
    , android.widget.TextView tvLastPrice
    , android.widget.TextView tvPair
    , android.widget.TextView tvSep1
    , android.widget.TextView tvVol
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eelView = eelView;
    this.guidelineHeaderV = guidelineHeaderV;
    this.layoutHeader = layoutHeader;
    this.loadingMarket = loadingMarket;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.tvChagePercent = tvChagePercent;
    this.tvLastPrice = tvLastPrice;
    this.tvPair = tvPair;
    this.tvSep1 = tvSep1;
    this.tvVol = tvVol;
  }

  /**
   * The subclass decides whether storing a view model marks bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MarketFutureCurrencyViewModel viewModel);
  @Nullable
  public MarketFutureCurrencyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarketFutureCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentMarketFutureCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Shares the fragment_market_future_currency layout with the other overloads. The result is
    // cast to this type, so the layout must yield a subclass of this binding.
    return (FragmentMarketFutureCurrencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_future_currency, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentMarketFutureCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentMarketFutureCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching. The caller must add the root view to a parent
    // itself.
    return (FragmentMarketFutureCurrencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_future_currency, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentMarketFutureCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketFutureCurrencyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated view instead of creating a new one, using the given binding
    // component.
    return (FragmentMarketFutureCurrencyBinding)bind(bindingComponent, view, R.layout.fragment_market_future_currency);
  }
}
