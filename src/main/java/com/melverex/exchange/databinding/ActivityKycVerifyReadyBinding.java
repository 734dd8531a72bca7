/*
 * Declares the abstract binding for the activity_kyc_verify_ready layout. It holds final
 * references to that layout's views, two bindable variables for a view model and a UI hook, and
 * static factories that inflate or bind the layout. Every factory passes the layout id to
 * ViewDataBinding, using DataBindingUtil's default component unless one is given. Setting the
 * variables is left to a subclass, which stores them in the protected fields that the getters
 * read.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.viewmodel.KycVerifyReadyViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivityKycVerifyReadyBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierStep;

  @NonNull
  public final MaterialEditText etIdType;

  @NonNull
  public final MaterialEditText etResidentCountry;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final MaterialEditText tvCountry;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRegionTitle;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final StatusTextView tvStep1Bg;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final StatusTextView tvStep2Bg;

  /**
   * Stays null until a subclass's setViewModel stores a value, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected KycVerifyReadyViewModel mViewModel;

  /**
   * Second bindable variable. Like mViewModel, it stays null until setUiHook stores a value.
   */
  @Bindable
  protected KycVerifyReadyViewModel.KycVerifyReadyUIHook mUiHook;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
   * subclass can register. The views arrive already found and cast, and are stored without checks.
   */
  protected ActivityKycVerifyReadyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierStep, MaterialEditText etIdType,
      MaterialEditText etResidentCountry, Guideline glCenter, BaseThemeHeader header,
      ImageView ivTop, NestedScrollView nsvRoot, MaterialEditText tvCountry, TextView tvDesc,
      TextView tvNext, TextView tvRegionTitle, TextView tvStep1, StatusTextView tvStep1Bg,
      TextView tvStep2, StatusTextView tvStep2Bg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierStep = barrierStep;
    this.etIdType = etIdType;
    this.etResidentCountry = etResidentCountry;
    this.glCenter = glCenter;
    this.header = header;
    this.ivTop = ivTop;
    this.nsvRoot = nsvRoot;
    this.tvCountry = tvCountry;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvRegionTitle = tvRegionTitle;
    this.tvStep1 = tvStep1;
    this.tvStep1Bg = tvStep1Bg;
    this.tvStep2 = tvStep2;
    this.tvStep2Bg = tvStep2Bg;
  }

  public abstract void setViewModel(@Nullable KycVerifyReadyViewModel viewModel);

  @Nullable
  public KycVerifyReadyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUiHook(@Nullable KycVerifyReadyViewModel.KycVerifyReadyUIHook uiHook);

  @Nullable
  public KycVerifyReadyViewModel.KycVerifyReadyUIHook getUiHook() {
    return mUiHook;
  }

  /**
   * root supplies the layout params and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityKycVerifyReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityKycVerifyReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null, since the public overloads pass whatever DataBindingUtil's
    // default is.
    return ViewDataBinding.<ActivityKycVerifyReadyBinding>inflateInternal(inflater, R.layout.activity_kyc_verify_ready, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKycVerifyReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityKycVerifyReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityKycVerifyReadyBinding>inflateInternal(inflater, R.layout.activity_kyc_verify_ready, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityKycVerifyReadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityKycVerifyReadyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for the layout id passed here.
    return (ActivityKycVerifyReadyBinding)bind(component, view, R.layout.activity_kyc_verify_ready);
  }
}
