/*
 * Holds typed references to the views of the automatic login settings layout,
 * R.layout.activity_auto_login_setting, and the AutoLoginViewModel slot. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which creates the concrete subclass and
 * supplies the views to the protected constructor. setViewModel is left to that subclass, and
 * getViewModel returns the last model stored.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.MenuItemSwitcher;
import com.melverex.exchange.ui.material.MaterialRadioButton;
import com.melverex.exchange.viewmodel.AutoLoginViewModel;

public abstract class ActivityAutoLoginSettingBinding extends ViewDataBinding {
  @NonNull
  public final BaseThemeHeader header;

  /**
   * All view fields are final and set once in the constructor, so each keeps referring to the same
   * view of this binding's tree.
   */
  @NonNull
  public final ConstraintLayout llGesture;

  @NonNull
  public final ConstraintLayout llNotVerify;

  @NonNull
  public final ConstraintLayout llTouch;

  @NonNull
  public final MenuItemSwitcher menuAutoLogin;

  @NonNull
  public final TextView menuGesture;

  @NonNull
  public final TextView menuNotVerify;

  @NonNull
  public final TextView menuTouch;

  /**
   * Nothing in this class links the checked states of the three radio buttons to each other or to
   * the model.
   */
  @NonNull
  public final MaterialRadioButton rbGesture;

  @NonNull
  public final MaterialRadioButton rbNotVerify;

  @NonNull
  public final MaterialRadioButton rbTouch;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvSelectType;

  @Bindable
  protected AutoLoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the views follow in field
   * order.
   */
  protected ActivityAutoLoginSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseThemeHeader header, ConstraintLayout llGesture,
      ConstraintLayout llNotVerify, ConstraintLayout llTouch, MenuItemSwitcher menuAutoLogin,
      TextView menuGesture, TextView menuNotVerify, TextView menuTouch,
      MaterialRadioButton rbGesture, MaterialRadioButton rbNotVerify, MaterialRadioButton rbTouch,
      TextView tvBottomTip, TextView tvSelectType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llGesture = llGesture;
    this.llNotVerify = llNotVerify;
    this.llTouch = llTouch;
    this.menuAutoLogin = menuAutoLogin;
    this.menuGesture = menuGesture;
    this.menuNotVerify = menuNotVerify;
    this.menuTouch = menuTouch;
    this.rbGesture = rbGesture;
    this.rbNotVerify = rbNotVerify;
    this.rbTouch = rbTouch;
    this.tvBottomTip = tvBottomTip;
    this.tvSelectType = tvSelectType;
  }

  public abstract void setViewModel(@Nullable AutoLoginViewModel viewModel);

  @Nullable
  public AutoLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAutoLoginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot follows LayoutInflater rules for root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of inflate that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static ActivityAutoLoginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and types the result through the explicit type
    // argument.
    return ViewDataBinding.<ActivityAutoLoginSettingBinding>inflateInternal(inflater, R.layout.activity_auto_login_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoLoginSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller places the root view, for example as activity
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of inflate that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static ActivityAutoLoginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout parameters are applied.
    return ViewDataBinding.<ActivityAutoLoginSettingBinding>inflateInternal(inflater, R.layout.activity_auto_login_setting, null, false, component);
  }

  @NonNull
  public static ActivityAutoLoginSettingBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the version of bind that defaults to {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static ActivityAutoLoginSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind(Object, View, int) finds the binding for this layout id and the
    // result is cast to this type.
    return (ActivityAutoLoginSettingBinding)bind(component, view, R.layout.activity_auto_login_setting);
  }
}
