/*
 * Holds the single RelativeLayout view (window) and the AccountViewModel slot for the
 * fragment_account_native layout, and provides static inflate and bind entry points for that
 * layout. setViewModel is abstract, so assigning a view model depends on a concrete subclass.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.AccountViewModel;

public abstract class FragmentAccountNativeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout window;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Stores the only view; _localFieldCount goes to the base class as the subclass's observable
   * slot count.
   */
  protected FragmentAccountNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout window) {
    super(_bindingComponent, _root, _localFieldCount);
    this.window = window;
  }

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @NonNull
  public static FragmentAccountNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent; the deprecated overloads accept an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountNativeBinding>inflateInternal(inflater, R.layout.fragment_account_native, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<FragmentAccountNativeBinding>inflateInternal(inflater, R.layout.fragment_account_native, null, false, component);
  }

  public static FragmentAccountNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes its layout is fragment_account_native.
    return (FragmentAccountNativeBinding)bind(component, view, R.layout.fragment_account_native);
  }
}
