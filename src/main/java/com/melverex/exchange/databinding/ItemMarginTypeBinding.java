/*
 * Links the item_margin_type layout to two bindable values: an OrderType in mData and an
 * OnItemClickListener in mItemP. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_margin_type, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. The object returned is therefore a concrete subclass that implements the
 * abstract setters. Getters only return the fields, and the setters are where changes are recorded
 * for a rebind.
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
import com.melverex.exchange.entity.OrderType;
import com.melverex.exchange.interfaces.OnItemClickListener;

public abstract class ItemMarginTypeBinding extends ViewDataBinding {
  @Bindable
  protected OrderType mData;

  @Bindable
  protected OnItemClickListener mItemP;

  protected ItemMarginTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete setter stores the value in mData, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable OrderType data);

  @Nullable
  public OrderType getData() {
    return mData;
  }

  public abstract void setItemP(@Nullable OnItemClickListener itemP);

  @Nullable
  public OnItemClickListener getItemP() {
    return mItemP;
  }

  @NonNull
  public static ItemMarginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so the app-wide
    // default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarginTypeBinding>inflateInternal(inflater, R.layout.item_margin_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, with root null and attachToRoot false.
    return ViewDataBinding.<ItemMarginTypeBinding>inflateInternal(inflater, R.layout.item_margin_type, null, false, component);
  }

  public static ItemMarginTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarginTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_margin_type layout for this cast to hold.
    return (ItemMarginTypeBinding)bind(component, view, R.layout.item_margin_type);
  }
}
