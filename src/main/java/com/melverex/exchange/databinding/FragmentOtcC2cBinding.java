/*
 * Describes the fragment_otc_c2c layout as seven typed view references and a nullable
 * OtcC2CFragViewModel. The reference is stored by an abstract setViewModel and read back by
 * getViewModel. The inflate and bind factories resolve to R.layout.fragment_otc_c2c through
 * ViewDataBinding.inflateInternal or bind. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.WinkButton;
import com.melverex.exchange.viewmodel.OtcC2CFragViewModel;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOtcC2cBinding extends ViewDataBinding {
  /**
   * Typed only as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View divider;

  /**
   * A LinearLayout; its children and visibility rules are defined by the layout and callers, not
   * here.
   */
  @NonNull
  public final LinearLayout emptyView;

  /**
   * A FrameLayout that callers can add child views to or replace children in.
   */
  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept separate from recyclerView, so refresh callbacks and list contents are configured on two
   * different fields.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final WinkButton winkButton;

  @Bindable
  protected OtcC2CFragViewModel mViewModel;

  /**
   * View parameters follow the alphabetical order of the field names, from divider through
   * winkButton, so a subclass must pass its views in exactly that order. Swapping two views of the
   * same type, such as divider and another plain View, would compile but wire the wrong widget.
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots from it.
   */
  protected FragmentOtcC2cBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout emptyView, FrameLayout holder, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TabLayout tabLayout, WinkButton winkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.emptyView = emptyView;
    this.holder = holder;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.winkButton = winkButton;
  }

  public abstract void setViewModel(@Nullable OtcC2CFragViewModel viewModel);

  @Nullable
  public OtcC2CFragViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot false uses root only for layout parameters; true adds the tree to root, per
   * LayoutInflater.
   */
  @NonNull
  public static FragmentOtcC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtcC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtcC2cBinding>inflateInternal(inflater, R.layout.fragment_otc_c2c, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no container layout
   * parameters.
   */
  @NonNull
  public static FragmentOtcC2cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtcC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtcC2cBinding>inflateInternal(inflater, R.layout.fragment_otc_c2c, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from fragment_otc_c2c, with the default
   * component.
   */
  @NonNull
  public static FragmentOtcC2cBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtcC2cBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtcC2cBinding)bind(component, view, R.layout.fragment_otc_c2c);
  }
}
