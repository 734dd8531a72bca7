/*
 * Declares the data-binding type for the fragment_market_spot_tab layout. It exposes six views as
 * final fields and two bindable variables, a MarketSpotTabUIHook and a MarketSpotTabViewModel, and
 * leaves their setters to a subclass. Every static inflate and bind method resolves
 * R.layout.fragment_market_spot_tab through ViewDataBinding, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given. The constructor only stores
 * the views it receives, and the subclass decides which of them its bindings update.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.viewmodel.MarketSpotTabViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMarketSpotTabBinding extends ViewDataBinding {
  @NonNull
  public final EmptyErrorLayout eelView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ConstraintLayout loadingMarket;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * A bindable hook variable, read back through getUiHook. It stays null until a subclass stores
   * one.
   */
  @Bindable
  protected MarketSpotTabViewModel.MarketSpotTabUIHook mUiHook;

  /**
   * A bindable view-model variable, read back through getViewModel. It stays null until set.
   */
  @Bindable
  protected MarketSpotTabViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout, and the constructor assigns them
   * without any checks.
   */
  protected FragmentMarketSpotTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyErrorLayout eelView, FrameLayout flTab, ConstraintLayout loadingMarket,
      ConstraintLayout root, TabLayout tab, ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eelView = eelView;
    this.flTab = flTab;
    this.loadingMarket = loadingMarket;
    this.root = root;
    this.tab = tab;
    this.vpContainer = vpContainer;
  }

  public abstract void setUiHook(@Nullable MarketSpotTabViewModel.MarketSpotTabUIHook uiHook);

  @Nullable
  public MarketSpotTabViewModel.MarketSpotTabUIHook getUiHook() {
    return mUiHook;
  }

  public abstract void setViewModel(@Nullable MarketSpotTabViewModel viewModel);

  @Nullable
  public MarketSpotTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarketSpotTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketSpotTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflation path, so with attachToRoot true the
    // layout is added to root.
    return ViewDataBinding.<FragmentMarketSpotTabBinding>inflateInternal(inflater, R.layout.fragment_market_spot_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketSpotTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketSpotTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is left detached.
    return ViewDataBinding.<FragmentMarketSpotTabBinding>inflateInternal(inflater, R.layout.fragment_market_spot_tab, null, false, component);
  }

  public static FragmentMarketSpotTabBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketSpotTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_market_spot_tab.
    return (FragmentMarketSpotTabBinding)bind(component, view, R.layout.fragment_market_spot_tab);
  }
}
