/*
 * Exposes the tab strip and view pager of the fragment_multiple_future layout, plus a nullable
 * MultipleFutureOrderViewModel reference that the concrete subclass sets. The static factories all
 * resolve to R.layout.fragment_multiple_future through ViewDataBinding.inflateInternal or bind.
 * The shorter overloads forward to the deprecated ones with DataBindingUtil.getDefaultComponent(),
 * so the runtime returns the subclass registered for that layout.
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
import com.melverex.exchange.viewmodel.MultipleFutureOrderViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMultipleFutureBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel is called on the subclass; getViewModel returns whatever was stored
   * last.
   */
  @Bindable
  protected MultipleFutureOrderViewModel mViewModel;

  /**
   * Keeps the two views that the subclass pulled from the inflated tree; _localFieldCount is
   * handed to ViewDataBinding, which sizes its observed-field slots from it.
   */
  protected FragmentMultipleFutureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MultipleFutureOrderViewModel viewModel);

  @Nullable
  public MultipleFutureOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters; when true, the inflated tree is
   * added to root, following LayoutInflater.
   */
  @NonNull
  public static FragmentMultipleFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleFutureBinding>inflateInternal(inflater, R.layout.fragment_multiple_future, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and does not attach, so the root view has no layout parameters from any
   * container.
   */
  @NonNull
  public static FragmentMultipleFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleFutureBinding>inflateInternal(inflater, R.layout.fragment_multiple_future, null, false, component);
  }

  /**
   * Builds or fetches the binding for a view already inflated from fragment_multiple_future, with
   * the default component.
   */
  @NonNull
  public static FragmentMultipleFutureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleFutureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMultipleFutureBinding)bind(component, view, R.layout.fragment_multiple_future);
  }
}
