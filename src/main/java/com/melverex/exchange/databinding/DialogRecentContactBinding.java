/*
 * Declares typed handles for the views of the dialog_recent_contact layout and two bindable slots.
 * The views are an EmptyErrorLayout, a close icon, a RecyclerView inside a SmartRefreshLayout, and
 * a title. One slot holds the view model whose observables drive the views. The other holds a
 * separate hook that receives the close and reload actions. Instances come from the static inflate
 * and bind overloads, which hand the layout id to ViewDataBinding and return the concrete
 * subclass.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.viewmodel.WalletRecentContactsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DialogRecentContactBinding extends ViewDataBinding {
  @NonNull
  public final EmptyErrorLayout eelView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept apart from mViewModel: the subclass forwards close and reload events here, and while it
   * is null those events are dropped.
   */
  @Bindable
  protected WalletRecentContactsViewModel.WalletRecentContactsHook mUiHook;

  /**
   * Its observables decide what is shown; it stays null until setViewModel is called.
   */
  @Bindable
  protected WalletRecentContactsViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may watch; the views come already cast
   * from its bindings array.
   */
  protected DialogRecentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyErrorLayout eelView, ImageView ivClose, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eelView = eelView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and schedule a rebind.
   */
  public abstract void setUiHook(
      @Nullable WalletRecentContactsViewModel.WalletRecentContactsHook uiHook);

  @Nullable
  public WalletRecentContactsViewModel.WalletRecentContactsHook getUiHook() {
    return mUiHook;
  }

  public abstract void setViewModel(@Nullable WalletRecentContactsViewModel viewModel);

  @Nullable
  public WalletRecentContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the layout only when attachToRoot is true; otherwise it only lends layout
    // parameters.
    return ViewDataBinding.<DialogRecentContactBinding>inflateInternal(inflater, R.layout.dialog_recent_contact, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout parameters until it is added to one.
    return ViewDataBinding.<DialogRecentContactBinding>inflateInternal(inflater, R.layout.dialog_recent_contact, null, false, component);
  }

  @NonNull
  public static DialogRecentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_recent_contact layout.
    return (DialogRecentContactBinding)bind(component, view, R.layout.dialog_recent_contact);
  }
}
