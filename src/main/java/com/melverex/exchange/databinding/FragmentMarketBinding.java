/*
 * Gives typed access to the views of the market screen layout and to its two bindable variables, a
 * MarketViewModel and its UIHook. The static inflate methods build the view tree from
 * R.layout.fragment_market and return the binding for it, while bind wraps a view tree that was
 * inflated earlier. Setting a variable is abstract here, so a concrete subclass decides how a new
 * value reaches the views. The getters just return the last value stored in the protected fields.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.MaintainBar;
import com.melverex.exchange.viewmodel.MarketViewModel;
import com.google.android.material.tabs.TabLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class FragmentMarketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbEdit;

  @NonNull
  public final MaterialEditText etSearchKey;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final MaintainBar maintainBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Last hook stored by setUiHook; it stays null until one is set, and getUiHook returns it as is.
   */
  @Bindable
  protected MarketViewModel.UIHook mUiHook;

  /**
   * Last view model stored by setViewModel; null until set, which is why getViewModel is nullable.
   */
  @Bindable
  protected MarketViewModel mViewModel;

  /**
   * Keeps each view already found in the inflated tree in a final field; _localFieldCount is
   * passed to ViewDataBinding as the number of observable slots the subclass will register.
   */
  protected FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbEdit, MaterialEditText etSearchKey, FrameLayout flTab, MaintainBar maintainBar,
      ConstraintLayout root, TabLayout tab, TextView tvCancel, View viewSpace, ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEdit = cbEdit;
    this.etSearchKey = etSearchKey;
    this.flTab = flTab;
    this.maintainBar = maintainBar;
    this.root = root;
    this.tab = tab;
    this.tvCancel = tvCancel;
    this.viewSpace = viewSpace;
    this.vpContainer = vpContainer;
  }

  /**
   * Implementations store the hook in mUiHook so getUiHook can return it.
   */
  public abstract void setUiHook(@Nullable MarketViewModel.UIHook uiHook);

  @Nullable
  public MarketViewModel.UIHook getUiHook() {
    return mUiHook;
  }

  public abstract void setViewModel(@Nullable MarketViewModel viewModel);

  @Nullable
  public MarketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so callers without a custom component need only a parent
   * and the attach flag.
   */
  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit component; attachToRoot decides whether the new tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_market, using the default component.
   */
  public static FragmentMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is then
    // cast to this type.
    return (FragmentMarketBinding)bind(component, view, R.layout.fragment_market);
  }
}
