/*
 * Connects one risk-limit row, inflated from R.layout.item_risk_limit, to a RiskLimitEntity. The
 * class holds the row container, two guidelines and the value text view, and stores the entity
 * passed to setData. The inflate and bind factories create or attach the layout and return the
 * concrete binding. A caller gets a binding from one of these factories and then calls setData.
 * The subclass stores the entity and schedules the view update, and getData returns the last
 * stored entity, or null before the first call.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.RiskLimitEntity;

public abstract class ItemRiskLimitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRiskLimit;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvRiskLimitValue;

  /**
   * Written only through the subclass's setData, and read back by getData and by the binding pass
   * that fills the views.
   */
  @Bindable
  protected RiskLimitEntity mData;

  protected ItemRiskLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRiskLimit, Guideline guideline1, Guideline guideline2,
      TextView tvRiskLimitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRiskLimit = clRiskLimit;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvRiskLimitValue = tvRiskLimitValue;
  }

  public abstract void setData(@Nullable RiskLimitEntity data);

  @Nullable
  public RiskLimitEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemRiskLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so a component installed app-wide through
    // DataBindingUtil also applies to rows inflated here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiskLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_risk_limit under root and returns the binding typed to this
    // class. root may be null, and the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemRiskLimitBinding>inflateInternal(inflater, R.layout.item_risk_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRiskLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiskLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated row detached, so the caller must add its root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemRiskLimitBinding>inflateInternal(inflater, R.layout.item_risk_limit, null, false, component);
  }

  public static ItemRiskLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRiskLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a layout inflated from item_risk_limit, because the
    // layout id passed here selects which binding is built for it.
    return (ItemRiskLimitBinding)bind(component, view, R.layout.item_risk_limit);
  }
}
