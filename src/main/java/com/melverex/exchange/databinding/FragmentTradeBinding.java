/*
 * Gives typed access to the views of R.layout.fragment_trade: five public view fields filled once
 * by the constructor, a bindable TradeViewModel slot, and static factories that inflate or bind
 * that layout. Callers get an instance from inflate or bind, then hand it a view model through
 * setViewModel, which a subclass implements, while getViewModel only reads the stored field.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.TradeViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTradeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final TextView ivOrder;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Null until a subclass setViewModel stores a view model; getViewModel returns it unchanged.
   */
  @Bindable
  protected TradeViewModel mViewModel;

  /**
   * Receives views the subclass has already located and keeps them in final fields, so each field
   * points at the same view for the binding's whole life; _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  protected FragmentTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, FrameLayout flTab, TextView ivOrder,
      RelativeLayout layoutTop, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flTab = flTab;
    this.ivOrder = ivOrder;
    this.layoutTop = layoutTop;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable TradeViewModel viewModel);

  @Nullable
  public TradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, null, false, component);
  }

  public static FragmentTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind returns for fragment_trade, so the view must come from that layout.
    return (FragmentTradeBinding)bind(component, view, R.layout.fragment_trade);
  }
}
