/*
 * Holds typed references to the views of the address management layout,
 * R.layout.activity_address_management, and the AddressManagementViewModel slot. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which creates the concrete
 * subclass and supplies the five views to the protected constructor; setViewModel is left to that
 * subclass.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.wallet.viewmodel.AddressManagementViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAddressManagementBinding extends ViewDataBinding {
  /**
   * All five view fields are final and set once in the constructor, so each always refers to the
   * same view of this binding's tree.
   */
  @NonNull
  public final EmptyErrorLayout eelView;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddAddress;

  /**
   * Last value passed to setViewModel, null until then; getViewModel returns it directly.
   */
  @Bindable
  protected AddressManagementViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass will track; the views follow in the
   * same order as the fields.
   */
  protected ActivityAddressManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyErrorLayout eelView, BaseThemeHeader header,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvAddAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eelView = eelView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAddAddress = tvAddAddress;
  }

  /**
   * ActivityAddressManagementBindingImpl implements this by storing the model, flagging it dirty
   * and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable AddressManagementViewModel viewModel);

  @Nullable
  public AddressManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot follows LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of inflate that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and types the returned binding through the explicit
    // type argument.
    return ViewDataBinding.<ActivityAddressManagementBinding>inflateInternal(inflater, R.layout.activity_address_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of inflate that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static ActivityAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressManagementBinding>inflateInternal(inflater, R.layout.activity_address_management, null, false, component);
  }

  @NonNull
  public static ActivityAddressManagementBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, such as one set as the activity content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of bind that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static ActivityAddressManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind(Object, View, int) finds the binding for this layout id and the
    // result is cast to this type.
    return (ActivityAddressManagementBinding)bind(component, view, R.layout.activity_address_management);
  }
}
