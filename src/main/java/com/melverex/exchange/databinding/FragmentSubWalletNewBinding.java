/*
 * Declares typed handles to the sub-wallet layout's views and factory methods for that layout, and
 * leaves the binding logic to a subclass that implements setViewModel. Every inflate overload ends
 * in inflateInternal with R.layout.fragment_sub_wallet_new. Every bind overload casts the result
 * of binding an existing view against that same layout. The constructor receives views that have
 * already been located and keeps each in a final field, so the handles cannot be reassigned; the
 * view model is the only non-final field here.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.HeaderNestedScrollView;
import com.melverex.exchange.ui.ReminderLayout;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.wallet.viewmodel.SubWalletNewViewModel;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSubWalletNewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBanner;

  @NonNull
  public final Barrier barrierTab;

  /**
   * Binding of the included wallet header layout rather than a plain view; its own views and model
   * are reached through this object.
   */
  @NonNull
  public final LayoutWalletHeaderBinding header;

  @NonNull
  public final StatusTextView headerBottom;

  @NonNull
  public final HeaderNestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ReminderLayout rlTabReminder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final View vBanner;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTabLine;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final View viewTopBg2;

  /**
   * Holds the model last given to setViewModel and stays null until then.
   */
  @Bindable
  protected SubWalletNewViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, so a subclass must pass them in exactly this
   * sequence; swapping two arguments of the same type compiles but wires the wrong view to a
   * handle.
   */
  protected FragmentSubWalletNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBanner, Barrier barrierTab, LayoutWalletHeaderBinding header,
      StatusTextView headerBottom, HeaderNestedScrollView nestedScrollView,
      SmartRefreshLayout refreshLayout, ReminderLayout rlTabReminder, TabLayout tabLayout,
      TextView tvBanner, View vBanner, ViewPager viewPager, View viewTabLine, View viewTopBg,
      View viewTopBg2) {
    // Passes the local field count on so the superclass can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBanner = barrierBanner;
    this.barrierTab = barrierTab;
    this.header = header;
    this.headerBottom = headerBottom;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rlTabReminder = rlTabReminder;
    this.tabLayout = tabLayout;
    this.tvBanner = tvBanner;
    this.vBanner = vBanner;
    this.viewPager = viewPager;
    this.viewTabLine = viewTabLine;
    this.viewTopBg = viewTopBg;
    this.viewTopBg2 = viewTopBg2;
  }

  public abstract void setViewModel(@Nullable SubWalletNewViewModel viewModel);

  @Nullable
  public SubWalletNewViewModel getViewModel() {
    // Returns the stored model as is, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentSubWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSubWalletNewBinding>inflateInternal(inflater, R.layout.fragment_sub_wallet_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubWalletNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubWalletNewBinding>inflateInternal(inflater, R.layout.fragment_sub_wallet_new, null, false, component);
  }

  public static FragmentSubWalletNewBinding bind(@NonNull View view) {
    // Binds a view that already exists, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubWalletNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_sub_wallet_new.
    return (FragmentSubWalletNewBinding)bind(component, view, R.layout.fragment_sub_wallet_new);
  }
}
