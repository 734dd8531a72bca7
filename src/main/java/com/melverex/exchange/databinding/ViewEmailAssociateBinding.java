/*
 * Gives typed access to the view_email_associate layout, whose one named view is the
 * MaxLimitRecyclerView rvList, and holds a bindable EmailAssociateView.EmailAssociateViewVM. A
 * concrete subclass supplies rvList and implements setViewModel, and getViewModel reads back the
 * field that subclass writes. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and pass this layout's id to ViewDataBinding.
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
import com.melverex.exchange.ui.EmailAssociateView;
import com.melverex.exchange.ui.MaxLimitRecyclerView;

public abstract class ViewEmailAssociateBinding extends ViewDataBinding {
  @NonNull
  public final MaxLimitRecyclerView rvList;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as it is.
   */
  @Bindable
  protected EmailAssociateView.EmailAssociateViewVM mViewModel;

  protected ViewEmailAssociateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxLimitRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * Abstract, so whether a new model also triggers a refresh depends on the concrete subclass.
   */
  public abstract void setViewModel(@Nullable EmailAssociateView.EmailAssociateViewVM viewModel);

  @Nullable
  public EmailAssociateView.EmailAssociateViewVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewEmailAssociateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmailAssociateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_email_associate and returns its binding cast to this
    // type. root and attachToRoot have their LayoutInflater meaning.
    return ViewDataBinding.<ViewEmailAssociateBinding>inflateInternal(inflater, R.layout.view_email_associate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmailAssociateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmailAssociateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view has no parent layout parameters.
    return ViewDataBinding.<ViewEmailAssociateBinding>inflateInternal(inflater, R.layout.view_email_associate, null, false, component);
  }

  public static ViewEmailAssociateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmailAssociateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the binding the base bind returns is cast to this type.
    return (ViewEmailAssociateBinding)bind(component, view, R.layout.view_email_associate);
  }
}
