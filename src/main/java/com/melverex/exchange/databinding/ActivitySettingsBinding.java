/*
 * Declares the typed view handle for the activity_settings layout: fourteen public final view
 * references, seven of them MenuItem2 rows, plus a bindable SettingsViewModel slot. The
 * constructor receives every view in one fixed order and assigns each exactly once, so the
 * concrete subclass must pass the mapped views in that same order. The static inflate and bind
 * factories all resolve R.layout.activity_settings through ViewDataBinding. Overloads without a
 * component argument fall back to DataBindingUtil.getDefaultComponent(). Behaviour of setViewModel
 * is left to the subclass.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.MenuItem2;
import com.melverex.exchange.viewmodel.SettingsViewModel;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * A plain View; the subclass forces it GONE on every full rebind and routes its clicks to the
   * view model's onClick.
   */
  @NonNull
  public final View blockDebug;

  /**
   * The subclass switches its label between R.string.logout and R.string.sign_in and its
   * visibility between VISIBLE and GONE, both from the view model's isLogin.
   */
  @NonNull
  public final TextView btnLoginLogout;

  @NonNull
  public final ConstraintLayout clNight;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final MenuItem2 menuClearCache;

  @NonNull
  public final MenuItem2 menuColorPref;

  @NonNull
  public final MenuItem2 menuCurrency;

  @NonNull
  public final MenuItem2 menuDomainSelect;

  @NonNull
  public final MenuItem2 menuLanguage;

  @NonNull
  public final MenuItem2 menuOnlineTime;

  @NonNull
  public final MenuItem2 menuPushLanguage;

  @NonNull
  public final TextView tvDarKLightDesc;

  @NonNull
  public final TextView tvDarkLightTitle;

  /**
   * Assigned by the subclass's setViewModel and may be null. The subclass's bindings and click
   * handlers read it, and handlers ignore clicks while it is null.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Parameter order must match the order in which the subclass passes the mapped views; each
   * argument is cast to its type there, not here.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blockDebug, TextView btnLoginLogout, ConstraintLayout clNight, BaseThemeHeader header,
      ImageView ivRight, MenuItem2 menuClearCache, MenuItem2 menuColorPref, MenuItem2 menuCurrency,
      MenuItem2 menuDomainSelect, MenuItem2 menuLanguage, MenuItem2 menuOnlineTime,
      MenuItem2 menuPushLanguage, TextView tvDarKLightDesc, TextView tvDarkLightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockDebug = blockDebug;
    this.btnLoginLogout = btnLoginLogout;
    this.clNight = clNight;
    this.header = header;
    this.ivRight = ivRight;
    this.menuClearCache = menuClearCache;
    this.menuColorPref = menuColorPref;
    this.menuCurrency = menuCurrency;
    this.menuDomainSelect = menuDomainSelect;
    this.menuLanguage = menuLanguage;
    this.menuOnlineTime = menuOnlineTime;
    this.menuPushLanguage = menuPushLanguage;
    this.tvDarKLightDesc = tvDarKLightDesc;
    this.tvDarkLightTitle = tvDarkLightTitle;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the caller only picks the parent and whether the inflated root is
    // attached to it.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is returned unattached.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_settings, since the cast assumes bind returns this
    // binding type for that layout id.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
