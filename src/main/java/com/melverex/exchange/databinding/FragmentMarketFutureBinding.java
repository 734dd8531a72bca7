/*
 * Declares the binding for the futures market layout: a ConstraintLayout root holding a TabLayout
 * and a ViewPager, plus a bindable view-model slot. The static inflate and bind methods create it
 * from the fragment_market_future layout. They either inflate the layout or attach to an existing
 * view, and return the concrete subclass cast to this type.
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
import com.melverex.exchange.viewmodel.MarketFutureViewModel;

public abstract class FragmentMarketFutureBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpContainer;
  // variables
  @Bindable
  protected MarketFutureViewModel mViewModel;

  /**
   * The subclass passes in the views it found and its count of local observable fields. This
   * constructor only stores the views in the public final fields.
   */
  protected FragmentMarketFutureBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout root
    , com.google.android.material.tabs.TabLayout tab
    , androidx.viewpager.widget.ViewPager vpContainer
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tab = tab;
    this.vpContainer = vpContainer;
  }

  /**
   * Left to the subclass, which decides whether storing a view model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable MarketFutureViewModel viewModel);
  @Nullable
  public MarketFutureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarketFutureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentMarketFutureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Whether the inflated layout is added to root depends on attachToRoot.
    return (FragmentMarketFutureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_future, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentMarketFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentMarketFutureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return (FragmentMarketFutureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_future, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentMarketFutureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketFutureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches to a view that is already inflated from fragment_market_future rather than
    // inflating a new one.
    return (FragmentMarketFutureBinding)bind(bindingComponent, view, R.layout.fragment_market_future);
  }
}
