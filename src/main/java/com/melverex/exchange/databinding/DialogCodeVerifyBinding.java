/*
 * Holds typed references to the views of the code-verification dialog layout, together with the
 * DialogCodeVerifyViewModel it displays. The views include a TabLayout, a code input and four
 * CountDownButton fields. The static inflate and bind factories all resolve to
 * R.layout.dialog_code_verify and return the concrete subclass mapped to that layout, which
 * supplies setViewModel. View fields are fixed at construction; mViewModel is the only state that
 * changes.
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
import com.melverex.exchange.ui.CountDownButton;
import com.melverex.exchange.viewmodel.DialogCodeVerifyViewModel;
import com.google.android.material.tabs.TabLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class DialogCodeVerifyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText etCode;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView labelVerify;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPaster;

  @NonNull
  public final TextView tvSafelyVerify;

  @NonNull
  public final CountDownButton tvTabCdb0;

  @NonNull
  public final CountDownButton tvTabCdb1;

  @NonNull
  public final CountDownButton tvTabCdb2;

  @NonNull
  public final CountDownButton tvVoice;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected DialogCodeVerifyViewModel mViewModel;

  /**
   * Receives views already located and cast by the subclass; _localFieldCount tells the base class
   * how many observable registrations to reserve.
   */
  protected DialogCodeVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText etCode, ImageView ivType, TextView labelVerify, TabLayout tabLayout,
      TextView tvDesc, TextView tvPaster, TextView tvSafelyVerify, CountDownButton tvTabCdb0,
      CountDownButton tvTabCdb1, CountDownButton tvTabCdb2, CountDownButton tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivType = ivType;
    this.labelVerify = labelVerify;
    this.tabLayout = tabLayout;
    this.tvDesc = tvDesc;
    this.tvPaster = tvPaster;
    this.tvSafelyVerify = tvSafelyVerify;
    this.tvTabCdb0 = tvTabCdb0;
    this.tvTabCdb1 = tvTabCdb1;
    this.tvTabCdb2 = tvTabCdb2;
    this.tvVoice = tvVoice;
  }

  public abstract void setViewModel(@Nullable DialogCodeVerifyViewModel viewModel);

  @Nullable
  public DialogCodeVerifyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false the root only supplies layout params and
   * the caller attaches the view.
   */
  @NonNull
  public static DialogCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component lets binding adapters come from it instead of from the default component
   * set through DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static DialogCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCodeVerifyBinding>inflateInternal(inflater, R.layout.dialog_code_verify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller has to add the root view itself.
   */
  @NonNull
  @Deprecated
  public static DialogCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCodeVerifyBinding>inflateInternal(inflater, R.layout.dialog_code_verify, null, false, component);
  }

  public static DialogCodeVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from dialog_code_verify.
   */
  @Deprecated
  public static DialogCodeVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCodeVerifyBinding)bind(component, view, R.layout.dialog_code_verify);
  }
}
