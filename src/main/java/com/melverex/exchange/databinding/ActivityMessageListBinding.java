/*
 * Holds typed references to the three views of the activity_message_list layout, plus two bindable
 * variables that a concrete subclass stores: a UI hook and an abstract message-list view model.
 * The static inflate methods inflate that layout through ViewDataBinding.inflateInternal, and the
 * bind methods attach to a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil's default component. The setters are abstract, so the subclass decides whether
 * assigning a variable schedules a rebind; the getters return the protected fields that the
 * subclass writes.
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

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.ARecyclerView;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.AbstractMessageListViewModel;
import com.melverex.exchange.viewmodel.AbstractMessageListViewModel.UIHook;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ARecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BaseThemeHeader vHeader;

  @Bindable
  protected UIHook mHook;

  @Bindable
  protected AbstractMessageListViewModel mViewModel;

  /**
   * The subclass finds the view arguments in the inflated tree before this runs, so these final
   * fields are set once and stay fixed for the binding's lifetime.
   */
  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ARecyclerView recyclerView, SmartRefreshLayout refreshLayout, BaseThemeHeader vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.vHeader = vHeader;
  }

  public abstract void setHook(@Nullable UIHook hook);

  @Nullable
  public UIHook getHook() {
    return mHook;
  }

  public abstract void setViewModel(@Nullable AbstractMessageListViewModel viewModel);

  @Nullable
  public AbstractMessageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  public static ActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_message_list, since the binding returned is
    // chosen by that layout id.
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
