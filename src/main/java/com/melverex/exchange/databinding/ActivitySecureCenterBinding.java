/*
 * Declares typed handles for the security-center layout: a themed header, four MenuItem rows and
 * one MenuItemSwitcher. It also holds the SecurityCenterViewModel slot, which subclasses fill
 * through setViewModel. Each static inflate and bind variant ends in a ViewDataBinding helper with
 * layout activity_secure_center. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores the views in the order
 * the subclass passes them.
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
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.MenuItem;
import com.melverex.exchange.ui.MenuItemSwitcher;
import com.melverex.exchange.viewmodel.SecurityCenterViewModel;

public abstract class ActivitySecureCenterBinding extends ViewDataBinding {

    @Bindable
    protected SecurityCenterViewModel mViewModel;

  @NonNull
  public final BaseThemeHeader header;
  @NonNull
  public final MenuItem menuAutoLogin;
  @NonNull
  public final MenuItem menuEmail;
  @NonNull
  public final MenuItemSwitcher menuGoogle;
  @NonNull
  public final MenuItem menuMobile;
  @NonNull
  public final MenuItem menuPayment;

  /**
   * Four arguments share the MenuItem type, so swapping two of them would still compile but hand
   * the wrong row to the wrong field.
   */
  protected ActivitySecureCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        BaseThemeHeader header, MenuItem menuAutoLogin,
                                        MenuItem menuEmail, MenuItemSwitcher menuGoogle,
                                        MenuItem menuMobile, MenuItem menuPayment) {
    super(_bindingComponent, _root, _localFieldCount);
      this.header = header;
      this.menuAutoLogin = menuAutoLogin;
      this.menuEmail = menuEmail;
      this.menuGoogle = menuGoogle;
      this.menuMobile = menuMobile;
      this.menuPayment = menuPayment;
  }

    public abstract void setViewModel(@Nullable SecurityCenterViewModel viewModel);

    /**
     * This returns whatever setViewModel last stored, or null before any view model is set.
     */
    @Nullable
    public SecurityCenterViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
  public static ActivitySecureCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecureCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecureCenterBinding>inflateInternal(inflater, R.layout.activity_secure_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecureCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecureCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view is returned detached.
    return ViewDataBinding.<ActivitySecureCenterBinding>inflateInternal(inflater, R.layout.activity_secure_center, null, false, component);
  }

  public static ActivitySecureCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecureCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_secure_center.
    return (ActivitySecureCenterBinding)bind(component, view, R.layout.activity_secure_center);
  }
}
