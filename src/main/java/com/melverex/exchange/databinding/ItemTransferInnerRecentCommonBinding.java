/*
 * Declares the typed view holder for the shared transfer row. It exposes an avatar, two barriers,
 * an arrow image and five text views, plus a bindable Receiver and click listener. A subclass
 * fills the text views from the Receiver when bindings run. Callers obtain the holder through
 * inflate or bind and set values through the abstract setters.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.Receiver;
import com.melverex.exchange.interfaces.ListItemClickListener;
import com.github.bassaer.chatmessageview.view.AvatarViewK;

public abstract class ItemTransferInnerRecentCommonBinding extends ViewDataBinding {
  @NonNull
  public final AvatarViewK avAvatar;

  /**
   * Both barriers are layout helpers only; the implementation binds no values to them.
   */
  @NonNull
  public final Barrier barAccount;

  @NonNull
  public final Barrier barSpace;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Filled from XmlBindingUtils.getAccount applied to the Receiver.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  /**
   * Shows the formatted quantity followed by a space and the currency code.
   */
  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTime;

  /**
   * Both its text and its visibility come from the UID value.
   */
  @NonNull
  public final TextView tvUid;

  /**
   * In the implementation, storing this listener triggers no rebind and no view reads it.
   */
  @Bindable
  protected ListItemClickListener<Receiver> mItemP;

  @Bindable
  protected Receiver mData;

  /**
   * Views arrive in a fixed order that the subclass takes from its bindings array, so reordering
   * the parameters would wire the wrong view into each field.
   */
  protected ItemTransferInnerRecentCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarViewK avAvatar, Barrier barAccount, Barrier barSpace,
      ImageView ivArrow, TextView tvAccount, TextView tvName, TextView tvQuantity, TextView tvTime,
      TextView tvUid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avAvatar = avAvatar;
    this.barAccount = barAccount;
    this.barSpace = barSpace;
    this.ivArrow = ivArrow;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.tvTime = tvTime;
    this.tvUid = tvUid;
  }

  public abstract void setItemP(@Nullable ListItemClickListener<Receiver> itemP);

  @Nullable
  public ListItemClickListener<Receiver> getItemP() {
    return mItemP;
  }

  /**
   * Setting data is what makes the implementation recompute all five texts.
   */
  public abstract void setData(@Nullable Receiver data);

  @Nullable
  public Receiver getData() {
    return mData;
  }

  @NonNull
  public static ItemTransferInnerRecentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferInnerRecentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot false when a list adapter adds the view itself.
    return ViewDataBinding.<ItemTransferInnerRecentCommonBinding>inflateInternal(inflater, R.layout.item_transfer_inner_recent_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferInnerRecentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferInnerRecentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransferInnerRecentCommonBinding>inflateInternal(inflater, R.layout.item_transfer_inner_recent_common, null, false, component);
  }

  public static ItemTransferInnerRecentCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferInnerRecentCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base binding returned for this layout id.
    return (ItemTransferInnerRecentCommonBinding)bind(component, view, R.layout.item_transfer_inner_recent_common);
  }
}
