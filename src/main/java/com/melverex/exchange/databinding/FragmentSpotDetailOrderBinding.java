/*
 * Declares the base binding for the fragment_spot_detail_order layout: a tab container, a
 * TabLayout, a ViewPager and a SpotDetailOrderTabViewModel variable. Each static factory inflates
 * or binds that one layout resource and casts the result to this type.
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
import androidx.viewpager.widget.ViewPager;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.SpotDetailOrderTabViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSpotDetailOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpContainer;

  @Bindable
  protected SpotDetailOrderTabViewModel mViewModel;

  /**
   * The subclass passes its own count of observable slots along with views already mapped from the
   * layout.
   */
  protected FragmentSpotDetailOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout tabContainer, TabLayout tabLayout, ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.vpContainer = vpContainer;
  }

  /**
   * Subclasses store the model, mark the bindings dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable SpotDetailOrderTabViewModel viewModel);

  @Nullable
  public SpotDetailOrderTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component set through DataBindingUtil.
   */
  @NonNull
  public static FragmentSpotDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpotDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpotDetailOrderBinding>inflateInternal(inflater, R.layout.fragment_spot_detail_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpotDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpotDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root has no parent until the caller adds
    // it.
    return ViewDataBinding.<FragmentSpotDetailOrderBinding>inflateInternal(inflater, R.layout.fragment_spot_detail_order, null, false, component);
  }

  public static FragmentSpotDetailOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpotDetailOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Bind the existing view without inflating.
    return (FragmentSpotDetailOrderBinding)bind(component, view, R.layout.fragment_spot_detail_order);
  }
}
