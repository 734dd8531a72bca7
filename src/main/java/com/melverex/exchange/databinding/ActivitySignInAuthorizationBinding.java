/*
 * Declares the typed handle for the sign-in authorization layout. It holds nine TextView fields
 * from that layout and the AuthorizationViewModel the layout reads. inflate creates the views from
 * R.layout.activity_sign_in_authorization, and bind wraps a view tree that already exists; both
 * return this type. A subclass implements setViewModel and passes the located views to the
 * protected constructor.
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

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.AuthorizationViewModel;

public abstract class ActivitySignInAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelDevice;

  @NonNull
  public final TextView labelIp;

  @NonNull
  public final TextView labelLocation;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvIntroTip;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLocation;

  /**
   * Null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected AuthorizationViewModel mViewModel;

  /**
   * The views arrive already located, so the constructor only stores them. _localFieldCount sizes
   * the base class's observable tracking.
   */
  protected ActivitySignInAuthorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelDevice, TextView labelIp, TextView labelLocation,
      TextView tvBtnLeft, TextView tvBtnRight, TextView tvDevice, TextView tvIntroTip,
      TextView tvIp, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelDevice = labelDevice;
    this.labelIp = labelIp;
    this.labelLocation = labelLocation;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvDevice = tvDevice;
    this.tvIntroTip = tvIntroTip;
    this.tvIp = tvIp;
    this.tvLocation = tvLocation;
  }

  /**
   * Abstract so the subclass can mark its bindings dirty when the model is replaced.
   */
  public abstract void setViewModel(@Nullable AuthorizationViewModel viewModel);

  @Nullable
  public AuthorizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignInAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component straight to inflateInternal along with this layout's id.
    return ViewDataBinding.<ActivitySignInAuthorizationBinding>inflateInternal(inflater, R.layout.activity_sign_in_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without a container's layout parameters and
    // is not attached.
    return ViewDataBinding.<ActivitySignInAuthorizationBinding>inflateInternal(inflater, R.layout.activity_sign_in_authorization, null, false, component);
  }

  public static ActivitySignInAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInAuthorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class returning the binding registered for this layout id.
    return (ActivitySignInAuthorizationBinding)bind(component, view, R.layout.activity_sign_in_authorization);
  }
}
