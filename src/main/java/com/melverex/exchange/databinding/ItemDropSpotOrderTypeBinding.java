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
import com.melverex.exchange.interfaces.OnItemClickListener;

/**
 * Base binding for R.layout.item_drop_spot_order_type. It exposes data (OrderType) and itemP
 * (OnItemClickListener). ItemDropSpotOrderTypeBindingImpl's setters are what mark the view dirty.
 */
public abstract class ItemDropSpotOrderTypeBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected OrderType mData;
  /**
   * ItemDropSpotOrderTypeBindingImpl uses itemP only inside the click callback, so replacing it
   * does not redraw. A direct write to mData sets no dirty flag, so background, text and colors
   * stay as they were.
   */
  @Bindable
  protected OnItemClickListener mItemP;

  /**
   * ItemDropSpotOrderTypeBindingImpl passes 0, so no observable fields are tracked. Edits inside
   * an OrderType show only after setData or invalidateAll.
   */
  protected ItemDropSpotOrderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable OrderType Data);

  public @Nullable OrderType getData() {
    // Returns the value from the latest setData, or null if none was given.
    return mData;
  }

  public abstract void setItemP(@Nullable OnItemClickListener ItemP);

  public @Nullable OnItemClickListener getItemP() {
    // Returns the value from the latest setItemP, or null if none was given.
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
  public static ItemDropSpotOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component supplied is whatever DataBindingUtil.getDefaultComponent() returns, possibly
    // null.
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
  public static ItemDropSpotOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on R.layout.item_drop_spot_order_type being registered to this class or a
    // subclass. Otherwise a ClassCastException is thrown.
    return (ItemDropSpotOrderTypeBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_drop_spot_order_type, root, attachToRoot, bindingComponent);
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
  public static ItemDropSpotOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation happens without a parent. The root view's layout_ attributes get LayoutParams only
    // once it is added somewhere.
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
  public static ItemDropSpotOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates with a null parent and attachToRoot false.
    return (ItemDropSpotOrderTypeBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_drop_spot_order_type, null, false, bindingComponent);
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
  public static ItemDropSpotOrderTypeBinding bind(@NonNull View view) {
    // The view must be the root of R.layout.item_drop_spot_order_type.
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
  public static ItemDropSpotOrderTypeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // A view from any other layout makes bind or this cast fail.
    return (ItemDropSpotOrderTypeBinding)bind(bindingComponent, view, R.layout.item_drop_spot_order_type);
  }
}
