/*
 * Declares the typed view fields and the two bindable variables of the debug screen layout, along
 * with static factories that inflate or bind R.layout.activity_debug. A subclass fills the view
 * fields through the protected constructor and implements the two setters, while the getters here
 * only return the stored fields. The factories without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work through ViewDataBinding.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.CopyImageView;
import com.melverex.exchange.viewmodel.DebugViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivityDebugBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText etToken;

  @NonNull
  public final MaterialEditText etUrl;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final CopyImageView ivTokenCopy;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final SwitchCompat scIpDebug;

  @NonNull
  public final SwitchCompat scJsDebug;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIpDebug;

  @NonNull
  public final TextView tvJsDebug;

  @NonNull
  public final TextView tvLastOne;

  @NonNull
  public final TextView tvTokenConfirm;

  @NonNull
  public final TextView tvTokenValue;

  @Bindable
  protected DebugViewModel.DebugHook mUiHook;

  @Bindable
  protected DebugViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The view
   * arguments are assigned by name, so the subclass must pass them in this exact order.
   */
  protected ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText etToken, MaterialEditText etUrl, BaseThemeHeader header,
      CopyImageView ivTokenCopy, RadioGroup radioGroup, RadioButton rb1, RadioButton rb2,
      RadioButton rb3, RadioButton rb4, RadioButton rb5, SwitchCompat scIpDebug,
      SwitchCompat scJsDebug, TextView tvConfirm, TextView tvIpDebug, TextView tvJsDebug,
      TextView tvLastOne, TextView tvTokenConfirm, TextView tvTokenValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etToken = etToken;
    this.etUrl = etUrl;
    this.header = header;
    this.ivTokenCopy = ivTokenCopy;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.scIpDebug = scIpDebug;
    this.scJsDebug = scJsDebug;
    this.tvConfirm = tvConfirm;
    this.tvIpDebug = tvIpDebug;
    this.tvJsDebug = tvJsDebug;
    this.tvLastOne = tvLastOne;
    this.tvTokenConfirm = tvTokenConfirm;
    this.tvTokenValue = tvTokenValue;
  }

  /**
   * Subclasses store the value and schedule a rebind; the base class only holds the field.
   */
  public abstract void setUiHook(@Nullable DebugViewModel.DebugHook uiHook);

  @Nullable
  public DebugViewModel.DebugHook getUiHook() {
    return mUiHook;
  }

  /**
   * Like setUiHook, the subclass decides how the new model reaches the views.
   */
  public abstract void setViewModel(@Nullable DebugViewModel viewModel);

  @Nullable
  public DebugViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules apply: root supplies layout params, and the view is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding made for it.
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned root view is not attached, and the caller must add
    // it.
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (ActivityDebugBinding)bind(component, view, R.layout.activity_debug);
  }
}
