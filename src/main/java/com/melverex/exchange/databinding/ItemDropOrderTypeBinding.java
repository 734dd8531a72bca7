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
import com.melverex.exchange.entity.OrderType;
import com.melverex.exchange.ui.OrderTypeView.OrderTypeSelect;

/**
 * Base binding for R.layout.item_drop_order_type, with variables data (OrderType) and itemP
 * (OrderTypeSelect). Only ItemDropOrderTypeBindingImpl's setters flag the views for a rebind.
 */
public abstract class ItemDropOrderTypeBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected OrderType mData;
  /**
   * ItemDropOrderTypeBindingImpl reads itemP only when the TextView is clicked. Replacing it
   * changes nothing on screen. Assigning mData directly leaves the dirty flags unset, so the views
   * keep the old values.
   */
  @Bindable
  protected OrderTypeSelect mItemP;

  /**
   * With a count of 0, as ItemDropOrderTypeBindingImpl passes, no observable field is watched.
   * Changes inside an OrderType appear only after setData or invalidateAll.
   */
  protected ItemDropOrderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable OrderType Data);

  /**
   * Returns whatever setData last received, which may be null.
   */
  public @Nullable OrderType getData() {
    return mData;
  }

  public abstract void setItemP(@Nullable OrderTypeSelect ItemP);

  /**
   * Returns whatever setItemP last received, which may be null.
   */
  public @Nullable OrderTypeSelect getItemP() {
    return mItemP;
  }

  /**
   * Inflates the view hierarchy rooted at {@code root}. The XML file used to create the view must
   * have a {@code layout} tag as the root. The inflated root view has
   * {@link DataBindingUtil#getBinding(View)} non-null, and you can use the generated binding
   * immediately.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy
   * @param root The root View for the inflated hierarchy. The XML file used to create the
   *             ViewDataBinding must be have a {@code layout} tag as the root.
   * @param attachToRoot Pass true to add the hierarchy as a child of root, or false to not attach
   *
   * @return The binding of the inflated view hierarchy.
   */
  @NonNull
  public static ItemDropOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy rooted at {@code root}. The XML file used to create the view must
   * have a {@code layout} tag as the root. The inflated root view has
   * {@link DataBindingUtil#getBinding(View)} non-null, and you can use the generated binding
   * immediately.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy
   * @param root The root View for the inflated hierarchy. The XML file used to create the
   *             ViewDataBinding must be have a {@code layout} tag as the root.
   * @param attachToRoot Pass true to add the hierarchy as a child of root, or false to not attach
   * @param bindingComponent The DataBindingComponent to use.
   *
   * @return The binding of the inflated view hierarchy.
   *
   * @deprecated use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
   */
  @Deprecated
  @NonNull
  public static ItemDropOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the binding registered for R.layout.item_drop_order_type is this class or a
    // subclass. A different registration makes it throw ClassCastException.
    return (ItemDropOrderTypeBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_drop_order_type, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view hierarchy without a parent. The XML file used to create the view must
   * have a {@code layout} tag as the root. The inflated root view has
   * {@link DataBindingUtil#getBinding(View)} non-null, and you can use the generated binding
   * immediately.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy. This inflater will be
   *                 provided to the binding's constructor, so any
   *                 {@link android.view.LayoutInflater.Factory2} factories installed on it will
   *                 resolve and apply to the view construction.
   *
   * @return The binding of the inflated view hierarchy.
   */
  @NonNull
  public static ItemDropOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached. Without a parent, the root's layout_ attributes produce no LayoutParams
    // until a container adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy without a parent. The XML file used to create the view must
   * have a {@code layout} tag as the root. The inflated root view has
   * {@link DataBindingUtil#getBinding(View)} non-null, and you can use the generated binding
   * immediately.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy. This inflater will be
   *                 provided to the binding's constructor, so any
   *                 {@link android.view.LayoutInflater.Factory2} factories installed on it will
   *                 resolve and apply to the view construction.
   * @param bindingComponent The DataBindingComponent to use.
   *
   * @return The binding of the inflated view hierarchy.
   *
   * @deprecated use {@link #inflate(LayoutInflater inflater)}
   */
  @Deprecated
  @NonNull
  public static ItemDropOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is always null and attachToRoot always false here.
    return (ItemDropOrderTypeBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_drop_order_type, null, false, bindingComponent);
  }

  /**
   * Bind a view to an associated binding. Requires that the View contain a binding associated with
   * this Binding, i.e. that the View was inflated from the layout associated with this Binding.
   *
   * This is useful when the layout containing the Binding contains a {@code <merge>} tag.
   *
   * @param view View corresponding to this Binding.
   *
   * @return A Binding for the given View.
   */
  @NonNull
  public static ItemDropOrderTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view to an associated binding. Requires that the View contain a binding associated with
   * this Binding, i.e. that the View was inflated from the layout associated with this Binding.
   *
   * This is useful when the layout containing the Binding contains a {@code <merge>} tag.
   *
   * @param view View corresponding to this Binding.
   * @param bindingComponent The DataBindingComponent to use.
   *
   * @return A Binding for the given View.
   *
   * @deprecated use {@link #bind(View view)}
   */
  @Deprecated
  @NonNull
  public static ItemDropOrderTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This works only for a view inflated from R.layout.item_drop_order_type. Any other view fails
    // at bind or at the cast.
    return (ItemDropOrderTypeBinding)bind(bindingComponent, view, R.layout.item_drop_order_type);
  }
}
