/*
 * Holds the views of the fragment_multiple_coin layout, a tab strip and a view pager, plus a
 * nullable MultipleSpotOrderViewModel reference. A concrete subclass fills this reference through
 * setViewModel. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_multiple_coin, so the data binding runtime picks the class that
 * matches that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.MultipleSpotOrderViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMultipleCoinBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MultipleSpotOrderViewModel mViewModel;

  /**
   * Stores the two views that the subclass found in the inflated tree; _localFieldCount goes
   * unchanged to the base class, which sizes its observed-field slots from it.
   */
  protected FragmentMultipleCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MultipleSpotOrderViewModel viewModel);

  @Nullable
  public MultipleSpotOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, as LayoutInflater does; with
   * true the new tree is added to root.
   */
  @NonNull
  public static FragmentMultipleCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleCoinBinding>inflateInternal(inflater, R.layout.fragment_multiple_coin, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentMultipleCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleCoinBinding>inflateInternal(inflater, R.layout.fragment_multiple_coin, null, false, component);
  }

  /**
   * Looks up the binding for an already inflated fragment_multiple_coin view using the default
   * component.
   */
  @NonNull
  public static FragmentMultipleCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMultipleCoinBinding)bind(component, view, R.layout.fragment_multiple_coin);
  }
}
