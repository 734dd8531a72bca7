/*
 * Declares the view handles and bindable variables for the account nickname edit dialog layout,
 * plus static ways to inflate that layout or attach to an already inflated view. Each inflate or
 * bind overload without a component argument supplies DataBindingUtil's default component and
 * delegates to its deprecated sibling, which hands R.layout.account_profile_edit_dialog to
 * ViewDataBinding. The abstract setters are implemented by a subclass that stores into the
 * protected fields the getters return and then schedules a rebind.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.fragment.AccountActivity;
import com.melverex.exchange.ui.WinkButton;
import com.melverex.exchange.viewmodel.AccountViewModel;

public abstract class AccountProfileEditDialogBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the resolved layout view, so each handle is fixed for
   * the lifetime of the binding.
   */
  @NonNull
  public final WinkButton actionButton;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView tvSave;

  /**
   * Protected so the implementing subclass can assign it in setViewModel; getViewModel returns the
   * last value set, null before any call.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Read when a click happens rather than bound to a view, so replacing it changes which object
   * receives the save and dismiss clicks.
   */
  @Bindable
  protected AccountActivity.Hook mHook;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views arrive
   * already resolved and cast.
   */
  protected AccountProfileEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WinkButton actionButton, EditText etNickname, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.etNickname = etNickname;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHook(@Nullable AccountActivity.Hook hook);

  @Nullable
  public AccountActivity.Hook getHook() {
    return mHook;
  }

  @NonNull
  public static AccountProfileEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AccountProfileEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountProfileEditDialogBinding>inflateInternal(inflater, R.layout.account_profile_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AccountProfileEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AccountProfileEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached (root null, attachToRoot false), so the caller must attach
    // getRoot() to a parent itself.
    return ViewDataBinding.<AccountProfileEditDialogBinding>inflateInternal(inflater, R.layout.account_profile_edit_dialog, null, false, component);
  }

  public static AccountProfileEditDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AccountProfileEditDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding resolve the binding for this layout; the result is cast
    // to this abstract type.
    return (AccountProfileEditDialogBinding)bind(component, view, R.layout.account_profile_edit_dialog);
  }
}
