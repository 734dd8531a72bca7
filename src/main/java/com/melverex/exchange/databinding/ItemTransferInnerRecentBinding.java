/*
 * Declares the typed view holder for the recent-transfer item layout. It exposes the included
 * common row as viewItem, plus two bindable values: a click listener over Receiver and the
 * Receiver being shown. Callers get an instance from inflate or bind, then pass values through the
 * abstract setters, which a subclass implements to record the change and schedule a rebind.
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
import com.melverex.exchange.entity.Receiver;
import com.melverex.exchange.interfaces.ListItemClickListener;

public abstract class ItemTransferInnerRecentBinding extends ViewDataBinding {
  @NonNull
  public final ItemTransferInnerRecentCommonBinding viewItem;

  @Bindable
  protected ListItemClickListener<Receiver> mItemP;

  @Bindable
  protected Receiver mData;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; viewItem
   * must be the binding already created for the included layout.
   */
  protected ItemTransferInnerRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTransferInnerRecentCommonBinding viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewItem = viewItem;
  }

  /**
   * ItemTransferInnerRecentBindingImpl stores the listener and schedules a rebind; a null listener
   * makes its clicks do nothing.
   */
  public abstract void setItemP(@Nullable ListItemClickListener<Receiver> itemP);

  @Nullable
  public ListItemClickListener<Receiver> getItemP() {
    return mItemP;
  }

  /**
   * The Receiver given here is the value passed to the listener on click in
   * ItemTransferInnerRecentBindingImpl.
   */
  public abstract void setData(@Nullable Receiver data);

  @Nullable
  public Receiver getData() {
    return mData;
  }

  @NonNull
  public static ItemTransferInnerRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one was set through
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferInnerRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters; when attachToRoot is true the new view is also added to
    // it.
    return ViewDataBinding.<ItemTransferInnerRecentBinding>inflateInternal(inflater, R.layout.item_transfer_inner_recent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferInnerRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferInnerRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply.
    return ViewDataBinding.<ItemTransferInnerRecentBinding>inflateInternal(inflater, R.layout.item_transfer_inner_recent, null, false, component);
  }

  public static ItemTransferInnerRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferInnerRecentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (ItemTransferInnerRecentBinding)bind(component, view, R.layout.item_transfer_inner_recent);
  }
}
