/*
 * Exposes the views of the activity_my_price_reminder layout as final fields and declares two
 * bindable variables, a view model and a UI hook, whose setters a concrete subclass must supply.
 * The static inflate overloads build the view tree from that layout through
 * ViewDataBinding.inflateInternal, while bind attaches a binding to a view tree that already
 * exists. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * callers normally use those and leave the deprecated component-taking forms alone. The getters
 * only return the protected fields, so they show whatever the subclass setter last stored.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.viewmodel.MyPriceReminderViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyPriceReminderBinding extends ViewDataBinding {
  @NonNull
  public final EmptyErrorLayout eelView;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ConstraintLayout loadingRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The hook is held here for getUiHook; only the subclass setter writes it.
   */
  @Bindable
  protected MyPriceReminderViewModel.MyPriceReminderViewModelHook mUiHook;

  @Bindable
  protected MyPriceReminderViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount tells the base class
   * how many observable slots the subclass will register listeners in.
   */
  protected ActivityMyPriceReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyErrorLayout eelView, BaseThemeHeader header, ConstraintLayout loadingRecord,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eelView = eelView;
    this.header = header;
    this.loadingRecord = loadingRecord;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setUiHook(@Nullable MyPriceReminderViewModel.MyPriceReminderViewModelHook uiHook);

  @Nullable
  public MyPriceReminderViewModel.MyPriceReminderViewModelHook getUiHook() {
    return mUiHook;
  }

  public abstract void setViewModel(@Nullable MyPriceReminderViewModel viewModel);

  @Nullable
  public MyPriceReminderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyPriceReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so the four-argument form does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPriceReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The LayoutInflater rules apply: with attachToRoot false, a non-null root only supplies
    // layout parameters, and the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityMyPriceReminderBinding>inflateInternal(inflater, R.layout.activity_my_price_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPriceReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPriceReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new tree is neither attached nor given a parent's
    // layout parameters.
    return ViewDataBinding.<ActivityMyPriceReminderBinding>inflateInternal(inflater, R.layout.activity_my_price_reminder, null, false, component);
  }

  public static ActivityMyPriceReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPriceReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the view passed in must be the root of an
    // activity_my_price_reminder tree for the cast to fit.
    return (ActivityMyPriceReminderBinding)bind(component, view, R.layout.activity_my_price_reminder);
  }
}
