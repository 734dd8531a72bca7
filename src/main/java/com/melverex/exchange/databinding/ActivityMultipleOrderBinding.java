/*
 * Holds typed references to activity_multiple_order's tab frame, top spacer, tab layout, header
 * and view pager, plus a bindable MultipleOrderViewModel in a protected field. The static inflate
 * overloads inflate that layout through inflateInternal, and the bind overloads wrap an
 * already-inflated view. Both fill in DataBindingUtil's default component when none is given.
 * setViewModel is abstract, and the subclass uses it to mark the binding dirty and notify
 * observers.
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
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.MultipleOrderViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMultipleOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final View spaceTop;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final BaseThemeHeader vHead;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MultipleOrderViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register; the
   * views arrive resolved and stay fixed.
   */
  protected ActivityMultipleOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTab, View spaceTop, TabLayout tab, BaseThemeHeader vHead,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTab = flTab;
    this.spaceTop = spaceTop;
    this.tab = tab;
    this.vHead = vHead;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MultipleOrderViewModel viewModel);

  @Nullable
  public MultipleOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMultipleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultipleOrderBinding>inflateInternal(inflater, R.layout.activity_multiple_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultipleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned tree is detached until the caller adds it.
    return ViewDataBinding.<ActivityMultipleOrderBinding>inflateInternal(inflater, R.layout.activity_multiple_order, null, false, component);
  }

  public static ActivityMultipleOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultipleOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_multiple_order, the layout id that selects this
    // binding.
    return (ActivityMultipleOrderBinding)bind(component, view, R.layout.activity_multiple_order);
  }
}
