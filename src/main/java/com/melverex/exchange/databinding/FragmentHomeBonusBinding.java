/*
 * Declares the typed binding for the bonus countdown layout. It holds final references to the
 * layout's views, two bindable variables (a fragment hook and the home view model), and static
 * factories that inflate or bind that layout. Callers get an instance from inflate or bind, which
 * return the concrete subclass the data binding library builds for the layout. They then pass in
 * variables through the abstract setters. The getters only return the stored fields, so anything a
 * set does beyond storing the value is up to the subclass.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.ModuleStatusTextView;
import com.melverex.exchange.fragment.HomeNativeFragment;
import com.melverex.exchange.viewmodel.HomeFgKtViewModel;

public abstract class FragmentHomeBonusBinding extends ViewDataBinding {
  @NonNull
  public final Barrier brBonusList;

  @NonNull
  public final AppCompatImageView ivBonus;

  @NonNull
  public final RecyclerView rvBonus;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final ModuleStatusTextView tvHour;

  @NonNull
  public final AppCompatTextView tvHourDot;

  @NonNull
  public final ModuleStatusTextView tvMinus;

  @NonNull
  public final AppCompatTextView tvMinusDot;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final ModuleStatusTextView tvSeconds;

  /**
   * Written only by a subclass's setHook; getHook returns the last stored value, or null before
   * any set.
   */
  @Bindable
  protected HomeNativeFragment.Hook mHook;

  @Bindable
  protected HomeFgKtViewModel mViewModel;

  /**
   * Each view argument is stored as passed, in the order the subclass resolved them from the
   * layout; _localFieldCount tells the base class how many observable slots to track.
   */
  protected FragmentHomeBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brBonusList, AppCompatImageView ivBonus, RecyclerView rvBonus,
      AppCompatTextView tvDays, ModuleStatusTextView tvHour, AppCompatTextView tvHourDot,
      ModuleStatusTextView tvMinus, AppCompatTextView tvMinusDot, AppCompatTextView tvMore,
      AppCompatTextView tvNext, ModuleStatusTextView tvSeconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brBonusList = brBonusList;
    this.ivBonus = ivBonus;
    this.rvBonus = rvBonus;
    this.tvDays = tvDays;
    this.tvHour = tvHour;
    this.tvHourDot = tvHourDot;
    this.tvMinus = tvMinus;
    this.tvMinusDot = tvMinusDot;
    this.tvMore = tvMore;
    this.tvNext = tvNext;
    this.tvSeconds = tvSeconds;
  }

  public abstract void setHook(@Nullable HomeNativeFragment.Hook hook);

  @Nullable
  public HomeNativeFragment.Hook getHook() {
    return mHook;
  }

  public abstract void setViewModel(@Nullable HomeFgKtViewModel viewModel);

  @Nullable
  public HomeFgKtViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking inflate paths end here, inflating R.layout.fragment_home_bonus; with
    // attachToRoot false the parent only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentHomeBonusBinding>inflateInternal(inflater, R.layout.fragment_home_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no parent layout parameters and stays detached
    // until the caller adds it.
    return ViewDataBinding.<FragmentHomeBonusBinding>inflateInternal(inflater, R.layout.fragment_home_bonus, null, false, component);
  }

  @NonNull
  public static FragmentHomeBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for a view that is already
    // inflated; the cast holds only for views from fragment_home_bonus.
    return (FragmentHomeBonusBinding)bind(component, view, R.layout.fragment_home_bonus);
  }
}
