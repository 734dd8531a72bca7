/*
 * Declares typed handles for the views of the dialog_quantity_select layout and a bindable slot
 * for its view model. It also provides the static inflate and bind entry points. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind. Either way the caller gets the concrete subclass with its views
 * already mapped. The subclass supplies setViewModel and the work of refreshing the views.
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
import com.melverex.exchange.viewmodel.QuantitySelectViewModel;

public abstract class DialogQuantitySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContracts;

  @NonNull
  public final ImageView ivQuantity;

  @NonNull
  public final TextView tvContracts;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDividerOne;

  @NonNull
  public final View vDividerThree;

  @NonNull
  public final View vDividerTwo;

  /**
   * Written by setViewModel in the subclass and returned unchanged by getViewModel, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected QuantitySelectViewModel mViewModel;

  /**
   * The views arrive already cast from the bindings array the subclass builds. _localFieldCount
   * tells the base class how many observables it may watch.
   */
  protected DialogQuantitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivContracts, ImageView ivQuantity, TextView tvContracts,
      TextView tvDescription, TextView tvQuantity, TextView tvTitle, View vDividerOne,
      View vDividerThree, View vDividerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivContracts = ivContracts;
    this.ivQuantity = ivQuantity;
    this.tvContracts = tvContracts;
    this.tvDescription = tvDescription;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
    this.vDividerOne = vDividerOne;
    this.vDividerThree = vDividerThree;
    this.vDividerTwo = vDividerTwo;
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind, so the views change
   * on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable QuantitySelectViewModel viewModel);

  @Nullable
  public QuantitySelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogQuantitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuantitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, the layout is added to root only when attachToRoot is true;
    // otherwise root only lends layout parameters.
    return ViewDataBinding.<DialogQuantitySelectBinding>inflateInternal(inflater, R.layout.dialog_quantity_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuantitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuantitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view has no layout parameters until it is added to
    // one.
    return ViewDataBinding.<DialogQuantitySelectBinding>inflateInternal(inflater, R.layout.dialog_quantity_select, null, false, component);
  }

  @NonNull
  public static DialogQuantitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuantitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_quantity_select layout, since
    // ViewDataBinding.bind picks the binding by that layout id.
    return (DialogQuantitySelectBinding)bind(component, view, R.layout.dialog_quantity_select);
  }
}
