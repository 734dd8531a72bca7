/*
 * Gives typed access to the views of the dialog_risk_limit layout, including the rvRisk list, and
 * holds one bound RiskLimitViewModel. Instances come from inflate or bind. setViewModel is
 * abstract and supplied by the concrete subclass the library returns, and getViewModel returns the
 * last value stored, or null before any is set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.futures.viewmodel.RiskLimitViewModel;

public abstract class DialogRiskLimitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRiskLimit;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRisk;

  @NonNull
  public final TextView tvRiskLimit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever setViewModel last received; it is null until then.
   */
  @Bindable
  protected RiskLimitViewModel mViewModel;

  /**
   * guideline1 and guideline2 are layout guides passed in like the other views. _localFieldCount
   * tells the base class how many observable slots the subclass tracks.
   */
  protected DialogRiskLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRiskLimit, Guideline guideline1, Guideline guideline2, ImageView ivClose,
      RecyclerView rvRisk, TextView tvRiskLimit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRiskLimit = clRiskLimit;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivClose = ivClose;
    this.rvRisk = rvRisk;
    this.tvRiskLimit = tvRiskLimit;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable RiskLimitViewModel viewModel);

  @Nullable
  public RiskLimitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRiskLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRiskLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload lets a caller pass its own binding component instead of DataBindingUtil's
    // default.
    return ViewDataBinding.<DialogRiskLimitBinding>inflateInternal(inflater, R.layout.dialog_risk_limit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRiskLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRiskLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view takes no layout parameters from a container.
    return ViewDataBinding.<DialogRiskLimitBinding>inflateInternal(inflater, R.layout.dialog_risk_limit, null, false, component);
  }

  public static DialogRiskLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRiskLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_risk_limit for the cast to hold.
    return (DialogRiskLimitBinding)bind(component, view, R.layout.dialog_risk_limit);
  }
}
