/*
 * Declares the bound parts of the recent-contacts wallet row: an included
 * ItemTransferInnerRecentCommonBinding, a listener typed to Receiver and a Receiver value. Static
 * factories inflate R.layout.item_wallet_recent_contacts or bind an existing view. Subclasses
 * implement the two setters, and the getters return the stored fields.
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

public abstract class ItemWalletRecentContactsBinding extends ViewDataBinding {
  @Bindable
  protected ListItemClickListener<Receiver> mItemP;

  @Bindable
  protected Receiver mData;

  /**
   * The binding of the included layout, not a plain view; its own variables are set through it.
   */
  public final ItemTransferInnerRecentCommonBinding viewItem;

  /**
   * _localFieldCount counts observed fields; the included binding is passed in already created.
   */
  protected ItemWalletRecentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTransferInnerRecentCommonBinding viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewItem = viewItem;
  }

  public abstract void setItemP(@Nullable ListItemClickListener<Receiver> itemP);

  public ListItemClickListener<Receiver> getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable Receiver data);

  public Receiver getData() {
    return mData;
  }

  @NonNull
  public static ItemWalletRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletRecentContactsBinding>inflateInternal(inflater, R.layout.item_wallet_recent_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletRecentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<ItemWalletRecentContactsBinding>inflateInternal(inflater, R.layout.item_wallet_recent_contacts, null, false, component);
  }

  public static ItemWalletRecentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletRecentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, which must have been inflated from this layout.
    return (ItemWalletRecentContactsBinding)bind(component, view, R.layout.item_wallet_recent_contacts);
  }
}
