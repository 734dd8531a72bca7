/*
 * Declares references to the views of the fragment_hold_savings layout: two EmptyErrorLayout
 * views, a RecyclerView, a TabLayout in a FrameLayout container, and a nested binding for an
 * included header. It also holds a HoldSavingsViewModel variable. The static inflate and bind
 * methods create or attach a binding for this layout, using the default component when none is
 * passed. A concrete subclass supplies setViewModel.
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
import com.melverex.exchange.wallet.viewmodel.HoldSavingsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHoldSavingsBinding extends ViewDataBinding {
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
   * A nested binding instead of a plain view, so the header's own views are reached through
   * vHeader rather than through fields of this class.
   */
  @NonNull
  public final LayoutSavingsHeaderBinding vHeader;

  @Bindable
  protected HoldSavingsViewModel mViewModel;

  /**
   * Arguments arrive in field order; the two EmptyErrorLayout arguments share a type, so swapping
   * them would compile and silently exchange the views.
   */
  protected FragmentHoldSavingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable HoldSavingsViewModel viewModel);

  /**
   * Returns the last view model stored by setViewModel, or null if none has been set.
   */
  @Nullable
  public HoldSavingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHoldSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component; a null parent is allowed
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHoldSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHoldSavingsBinding>inflateInternal(inflater, R.layout.fragment_hold_savings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHoldSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHoldSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentHoldSavingsBinding>inflateInternal(inflater, R.layout.fragment_hold_savings, null, false, component);
  }

  public static FragmentHoldSavingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHoldSavingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a fragment_hold_savings layout, because the result is cast to
    // this binding type.
    return (FragmentHoldSavingsBinding)bind(component, view, R.layout.fragment_hold_savings);
  }
}
