/*
 * Declares the main screen's typed views: the fragment container, the tab bar and three pair-list
 * selector views. It also holds two bindable variables, a MainViewModel and the MainActivity. The
 * static inflate and bind overloads all resolve to ViewDataBinding with R.layout.activity_main,
 * and the variable setters are left abstract for the subclass.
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
import androidx.fragment.app.FragmentContainerView;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.exchange.ui.FuturePairListSelectView;
import com.melverex.exchange.ui.MarginPairListSelectView;
import com.melverex.exchange.ui.SpotPairListSelectView;
import com.melverex.exchange.viewmodel.MainViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final FuturePairListSelectView viewFutureSelect;

  @NonNull
  public final MarginPairListSelectView viewMarginSelect;

  @NonNull
  public final SpotPairListSelectView viewSpotSelect;

  /**
   * Both bindable fields are null until their setters run. The getters below return them as
   * stored.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected MainActivity mActivity;

  /**
   * The subclass supplies the five views from its bindings array in this parameter order, which
   * differs from the order of their slots.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, TabLayout tab, FuturePairListSelectView viewFutureSelect,
      MarginPairListSelectView viewMarginSelect, SpotPairListSelectView viewSpotSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tab = tab;
    this.viewFutureSelect = viewFutureSelect;
    this.viewMarginSelect = viewMarginSelect;
    this.viewSpotSelect = viewSpotSelect;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller places the returned root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
