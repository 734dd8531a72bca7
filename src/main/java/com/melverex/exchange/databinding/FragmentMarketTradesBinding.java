/*
 * Gives typed access to the market trades layout: a guideline, a holder view, four header labels
 * and the recycler list, plus one bindable view model whose setter is left abstract. Instances
 * come from the static inflate and bind factories. The concrete subclass uses the view model to
 * fill two of the headers.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.MarketTradesViewModel;

/**
 * Holds references only. Rebinding logic and the view model setter belong to the concrete
 * subclass.
 */
public abstract class FragmentMarketTradesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View holder;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The getter returns this field directly. Only the subclass's setter assigns it and schedules a
   * rebind.
   */
  @Bindable
  protected MarketTradesViewModel mViewModel;

  /**
   * The local field count sizes the base class's observable slots. The view arguments arrive
   * already found in the inflated tree.
   */
  protected FragmentMarketTradesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, View holder, TextView label1, TextView label2, TextView label3,
      TextView label4, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.holder = holder;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MarketTradesViewModel viewModel);

  @Nullable
  public MarketTradesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true, the layout is added to root at once.
   */
  @NonNull
  public static FragmentMarketTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketTradesBinding>inflateInternal(inflater, R.layout.fragment_market_trades, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to a container.
   */
  @NonNull
  public static FragmentMarketTradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketTradesBinding>inflateInternal(inflater, R.layout.fragment_market_trades, null, false, component);
  }

  public static FragmentMarketTradesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketTradesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from fragment_market_trades. The layout id selects the
    // matching binding class.
    return (FragmentMarketTradesBinding)bind(component, view, R.layout.fragment_market_trades);
  }
}
