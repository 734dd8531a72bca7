/*
 * Declares the typed view holder for the R.layout.item_address_manage_list row. It holds public
 * final references to the row's root layout, three icons and the label and value text views, plus
 * two bindable variables: a CoinAddress and an OnItemClickListener. The static inflate and bind
 * methods either inflate that layout or attach to an already inflated view through
 * ViewDataBinding, and return the concrete subclass that the binding framework creates for this
 * layout. Callers pass data in through the abstract setters, which the subclass implements to mark
 * the row dirty and schedule a rebind.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.CoinAddress;
import com.melverex.exchange.interfaces.OnItemClickListener;

/**
 * Abstract so that the subclass can supply the setters and the binding logic, while adapters
 * depend only on this type and its view fields.
 */
public abstract class ItemAddressManageListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvChain;

  @NonNull
  public final TextView tvChainTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirmDelete;

  @NonNull
  public final TextView tvFio;

  @NonNull
  public final TextView tvFioTitle;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvMemoTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  /**
   * Row click target. The subclass's click callback reads it at the moment of the click, so
   * replacing it takes effect without a rebind.
   */
  @Bindable
  protected OnItemClickListener mItemP;

  /**
   * Address shown in the row. It may be null, in which case the subclass clears every value text
   * view and hides both optional groups.
   */
  @Bindable
  protected CoinAddress mData;

  /**
   * The subclass resolves every view from its bindings array before calling this. _localFieldCount
   * is the number of observable fields it tracks.
   */
  protected ItemAddressManageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivDelete, ImageView ivEdit, ImageView ivIcon,
      TextView tvAddress, TextView tvAddressTitle, TextView tvChain, TextView tvChainTitle,
      TextView tvCode, TextView tvConfirmDelete, TextView tvFio, TextView tvFioTitle,
      TextView tvMemo, TextView tvMemoTitle, TextView tvRemark, TextView tvRemarkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvChain = tvChain;
    this.tvChainTitle = tvChainTitle;
    this.tvCode = tvCode;
    this.tvConfirmDelete = tvConfirmDelete;
    this.tvFio = tvFio;
    this.tvFioTitle = tvFioTitle;
    this.tvMemo = tvMemo;
    this.tvMemoTitle = tvMemoTitle;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  public abstract void setItemP(@Nullable OnItemClickListener itemP);

  public OnItemClickListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable CoinAddress data);

  public CoinAddress getData() {
    return mData;
  }

  @NonNull
  public static ItemAddressManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_address_manage_list and wraps it in its binding. When
    // attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ItemAddressManageListBinding>inflateInternal(inflater, R.layout.item_address_manage_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddressManageListBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root view gets no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemAddressManageListBinding>inflateInternal(inflater, R.layout.item_address_manage_list, null, false, component);
  }

  public static ItemAddressManageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressManageListBinding bind(@NonNull View view, Object component) {
    // Binds to a view that is already inflated. The cast holds only when that view came from
    // item_address_manage_list.
    return (ItemAddressManageListBinding)bind(component, view, R.layout.item_address_manage_list);
  }
}
