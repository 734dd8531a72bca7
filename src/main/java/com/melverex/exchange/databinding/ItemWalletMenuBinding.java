/*
 * Declares the bound parts of the wallet menu item layout: one icon view plus a listener and a
 * WalletMenuEntity, with static factories that inflate R.layout.item_wallet_menu or bind an
 * existing view to it. Subclasses implement the two setters, and the getters return the stored
 * fields.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.interfaces.OnItemClickListener;
import com.melverex.exchange.wallet.entity.WalletMenuEntity;

public abstract class ItemWalletMenuBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read when the row is tapped.
   */
  @Bindable
  protected OnItemClickListener mItemP;

  @Bindable
  protected WalletMenuEntity mData;

  public final AppCompatImageView ivIcon;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the icon view arrives
   * already resolved.
   */
  protected ItemWalletMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setItemP(@Nullable OnItemClickListener itemP);

  public OnItemClickListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable WalletMenuEntity data);

  public WalletMenuEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemWalletMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletMenuBinding>inflateInternal(inflater, R.layout.item_wallet_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<ItemWalletMenuBinding>inflateInternal(inflater, R.layout.item_wallet_menu, null, false, component);
  }

  public static ItemWalletMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from item_wallet_menu and casts it to this
    // type.
    return (ItemWalletMenuBinding)bind(component, view, R.layout.item_wallet_menu);
  }
}
