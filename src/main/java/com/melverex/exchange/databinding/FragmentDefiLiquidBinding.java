/*
 * Declares the binding type for the fragment_defi_liquid layout. It holds the layout's views, a
 * nested header binding and the bindable DefiLiquidViewModel. Every static inflate and bind
 * overload ends in a ViewDataBinding call that yields a concrete subclass, which implements
 * setViewModel.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.wallet.viewmodel.DefiLiquidViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDefiLiquidBinding extends ViewDataBinding {
  @NonNull
  public final EmptyErrorLayout eelView;

  @NonNull
  public final EmptyErrorLayout eelView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding of an included header layout, exposed as its own binding object rather than as a plain
   * view.
   */
  @NonNull
  public final LayoutSavingsHeaderBinding vHeader;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel, which gives null until
   * one is set.
   */
  @Bindable
  protected DefiLiquidViewModel mViewModel;

  /**
   * Stores the views that the subclass located. _localFieldCount is the number of observable slots
   * that subclass uses.
   */
  protected FragmentDefiLiquidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyErrorLayout eelView, EmptyErrorLayout eelView2, RecyclerView recyclerView,
      FrameLayout tabContainer, TabLayout tabLayout, LayoutSavingsHeaderBinding vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eelView = eelView;
    this.eelView2 = eelView2;
    this.recyclerView = recyclerView;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.vHeader = vHeader;
  }

  public abstract void setViewModel(@Nullable DefiLiquidViewModel viewModel);

  @Nullable
  public DefiLiquidViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDefiLiquidBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component for the one-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDefiLiquidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefiLiquidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_defi_liquid and returns its binding. With
    // attachToParent false, parent is used only for layout parameters.
    return ViewDataBinding.<FragmentDefiLiquidBinding>inflateInternal(inflater, R.layout.fragment_defi_liquid, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDefiLiquidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentDefiLiquidBinding>inflateInternal(inflater, R.layout.fragment_defi_liquid, null, false, component);
  }

  @NonNull
  public static FragmentDefiLiquidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefiLiquidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_defi_liquid.
    return (FragmentDefiLiquidBinding)bind(component, view, R.layout.fragment_defi_liquid);
  }
}
