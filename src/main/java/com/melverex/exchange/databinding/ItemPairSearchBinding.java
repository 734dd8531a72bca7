/*
 * Declares the typed handle for the item_pair_search layout. A String value and a String-typed
 * click listener sit in protected fields. Subclasses fill these fields through the abstract
 * setters, and the getters hand them back unchanged. Every static inflate and bind method reaches
 * ViewDataBinding, either inflating R.layout.item_pair_search or attaching to an existing view,
 * and returns the result as this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.melverex.exchange.interfaces.OnBindingItemClickListener;

public abstract class ItemPairSearchBinding extends ViewDataBinding {
  @Bindable
  protected String mData;

  @Bindable
  protected OnBindingItemClickListener<String> mItemP;

  protected ItemPairSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete subclass can store the value and raise its own dirty bit before
   * asking for a rebind; the getter below only reads the field.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setItemP(@Nullable OnBindingItemClickListener<String> itemP);

  @Nullable
  public OnBindingItemClickListener<String> getItemP() {
    return mItemP;
  }

  @NonNull
  public static ItemPairSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemPairSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPairSearchBinding>inflateInternal(inflater, R.layout.item_pair_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPairSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemPairSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ItemPairSearchBinding>inflateInternal(inflater, R.layout.item_pair_search, null, false, component);
  }

  public static ItemPairSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemPairSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binder for R.layout.item_pair_search through the given component and casts the
    // returned ViewDataBinding to this type.
    return (ItemPairSearchBinding)bind(component, view, R.layout.item_pair_search);
  }
}
