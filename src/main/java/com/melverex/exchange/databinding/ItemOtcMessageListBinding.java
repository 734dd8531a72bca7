/*
 * Declares the abstract binding for the item_otc_message_list layout. It keeps final references to
 * the avatar and the name, text, time and unread-count views, plus two bindable variables: a
 * message list item and a click listener for it. A concrete subclass implements both setters. The
 * static factories inflate the layout or bind an existing view through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.MessageListItem;
import com.melverex.exchange.interfaces.OnBindingItemClickListener;
import com.github.bassaer.chatmessageview.view.AvatarViewK;

public abstract class ItemOtcMessageListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AvatarViewK avAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  /**
   * Backs getData; only subclass setters assign it.
   */
  @Bindable
  protected MessageListItem mData;

  /**
   * Backs getItemP; listener typed to receive a message list item.
   */
  @Bindable
  protected OnBindingItemClickListener<MessageListItem> mItemP;

  /**
   * Forwards the observable field count and stores the five view references it is handed.
   */
  protected ItemOtcMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarViewK avAvatar, TextView tvName, TextView tvText, TextView tvTime, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avAvatar = avAvatar;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  /**
   * Abstract; the concrete binding decides how the value reaches the views.
   */
  public abstract void setData(@Nullable MessageListItem Data);

  @Nullable
  public MessageListItem getData() {
    return mData;
  }

  public abstract void setItemP(
      @Nullable OnBindingItemClickListener<MessageListItem> ItemP);

  @Nullable
  public OnBindingItemClickListener<MessageListItem> getItemP() {
    return mItemP;
  }

  @NonNull
  public static ItemOtcMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtcMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_otc_message_list, attaching to root only when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ItemOtcMessageListBinding>inflateInternal(inflater, R.layout.item_otc_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtcMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtcMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemOtcMessageListBinding>inflateInternal(inflater, R.layout.item_otc_message_list, null, false, component);
  }

  public static ItemOtcMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtcMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_otc_message_list.
    return (ItemOtcMessageListBinding)bind(component, view, R.layout.item_otc_message_list);
  }
}
