/*
 * Declares the views and the bindable view model of the risk-limit screen, and leaves the
 * rebinding logic to a subclass that implements setViewModel. A holder comes either from inflating
 * activity_risk_limit or from binding an existing view, and each overload without a component uses
 * DataBindingUtil's default component.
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
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.futures.viewmodel.RiskLimitViewModel;

/**
 * Each view field is final and assigned once in the constructor, and the subclass passes its
 * observable field count through to ViewDataBinding.
 */
public abstract class ActivityRiskLimitBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbPriceType;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final TextView tvInitialMarginTitle;

  @NonNull
  public final TextView tvMaintenanceMarginTitle;

  @NonNull
  public final TextView tvMaximumLeverageTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vHolderContent;

  @NonNull
  public final View vHolderTitle;

  /**
   * Protected so the implementing subclass can assign it in setViewModel. getViewModel returns
   * null until a model is set.
   */
  @Bindable
  protected RiskLimitViewModel mViewModel;

  protected ActivityRiskLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cbPriceType, BaseThemeHeader header, TextView tvInitialMarginTitle,
      TextView tvMaintenanceMarginTitle, TextView tvMaximumLeverageTitle, View vDivider,
      View vHolderContent, View vHolderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPriceType = cbPriceType;
    this.header = header;
    this.tvInitialMarginTitle = tvInitialMarginTitle;
    this.tvMaintenanceMarginTitle = tvMaintenanceMarginTitle;
    this.tvMaximumLeverageTitle = tvMaximumLeverageTitle;
    this.vDivider = vDivider;
    this.vHolderContent = vHolderContent;
    this.vHolderTitle = vHolderTitle;
  }

  public abstract void setViewModel(@Nullable RiskLimitViewModel viewModel);

  @Nullable
  public RiskLimitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRiskLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form. attachToRoot has effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRiskLimitBinding>inflateInternal(inflater, R.layout.activity_risk_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiskLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached and without parent layout params.
    return ViewDataBinding.<ActivityRiskLimitBinding>inflateInternal(inflater, R.layout.activity_risk_limit, null, false, component);
  }

  @NonNull
  public static ActivityRiskLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_risk_limit, and the layout id is passed along
    // with it.
    return (ActivityRiskLimitBinding)bind(component, view, R.layout.activity_risk_limit);
  }
}
