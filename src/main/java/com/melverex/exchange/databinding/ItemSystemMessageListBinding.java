/*
 * Holds the views of the system message row layout (a background view plus title, text and time
 * labels) along with the bound message and a click listener. Instances come from the inflate
 * overloads or from bind on an already inflated view. A subclass supplies the abstract setters: it
 * stores the value and, when the message changes, refreshes the labels.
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
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.SystemMessage;
import com.melverex.exchange.interfaces.OnBindingItemClickListener;

public abstract class ItemSystemMessageListBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Message shown in the row; getData returns the last value given to setData, or null before the
   * first call.
   */
  @Bindable
  protected SystemMessage mData;

  /**
   * Listener typed to SystemMessage; getItemP hands back whatever setItemP last stored, or null.
   */
  @Bindable
  protected OnBindingItemClickListener<SystemMessage> mItemP;

  protected ItemSystemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, TextView tvText, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable SystemMessage data);

  @Nullable
  public SystemMessage getData() {
    return mData;
  }

  public abstract void setItemP(
      @Nullable OnBindingItemClickListener<SystemMessage> itemP);

  @Nullable
  public OnBindingItemClickListener<SystemMessage> getItemP() {
    return mItemP;
  }

  /**
   * Forwards to the four-argument form with the default binding component; root supplies layout
   * parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemSystemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemMessageListBinding>inflateInternal(inflater, R.layout.item_system_message_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the row carries no container layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static ItemSystemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSystemMessageListBinding>inflateInternal(inflater, R.layout.item_system_message_list, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the two-argument form assumes the view was inflated from
   * the system message row layout.
   */
  public static ItemSystemMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSystemMessageListBinding)bind(component, view, R.layout.item_system_message_list);
  }
}
