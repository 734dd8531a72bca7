/*
 * Declares the views and the viewModel slot of the layout-settings screen and offers static ways
 * to inflate or bind R.layout.activity_layout_settings. A subclass supplies setViewModel, which
 * stores into mViewModel for getViewModel to return. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id; the non-deprecated forms pass
 * DataBindingUtil.getDefaultComponent().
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

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.trade.viewmodel.LayoutSettingsViewModel;
import com.melverex.exchange.ui.material.MaterialRadioButton;

public abstract class ActivityLayoutSettingsBinding extends ViewDataBinding {
  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final MaterialRadioButton radioLeft;

  @NonNull
  public final MaterialRadioButton radioRight;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected LayoutSettingsViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass, which sizes its tracking of observed fields by it;
   * the view arguments are stored as given.
   */
  protected ActivityLayoutSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseThemeHeader header, ImageView ivLeft, ImageView ivRight, MaterialRadioButton radioLeft,
      MaterialRadioButton radioRight, TextView tvConfirm, TextView tvContent, TextView tvLeft,
      TextView tvRight, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.radioLeft = radioLeft;
    this.radioRight = radioRight;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTip = tvTip;
  }

  public abstract void setViewModel(@Nullable LayoutSettingsViewModel viewModel);

  @Nullable
  public LayoutSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActivityLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLayoutSettingsBinding>inflateInternal(inflater, R.layout.activity_layout_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view is created detached.
   */
  @NonNull
  public static ActivityLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLayoutSettingsBinding>inflateInternal(inflater, R.layout.activity_layout_settings, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ActivityLayoutSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLayoutSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the superclass bind is told to use R.layout.activity_layout_settings.
    return (ActivityLayoutSettingsBinding)bind(component, view, R.layout.activity_layout_settings);
  }
}
