/*
 * Connects the item_message_list row layout to typed references for a background view and four
 * text views. It also holds two bindable values: a MessageListItem and an
 * OnBindingItemClickListener typed to that item. Every inflate and bind overload resolves to a
 * ViewDataBinding call for that layout. Overloads without a component argument use
 * DataBindingUtil's default component. The abstract setters leave change tracking to a concrete
 * subclass.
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
import com.melverex.exchange.entity.MessageListItem;
import com.melverex.exchange.interfaces.OnBindingItemClickListener;

public abstract class ItemMessageListBinding extends ViewDataBinding {
  /**
   * Exposed for direct use; no bindable value drives it.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView tvDescription;

  /**
   * Also exposed only as a reference; no bindable value writes its text.
   */
  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null is allowed; the row's texts then come out empty.
   */
  @Bindable
  protected MessageListItem mData;

  /**
   * Typed to MessageListItem, so the click handler receives the row's item in its own type.
   */
  @Bindable
  protected OnBindingItemClickListener<MessageListItem> mItemP;

  /**
   * The view parameters arrive in this order from the subclass, which takes them from its own
   * index table.
   */
  protected ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, TextView tvDescription, TextView tvText, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.tvDescription = tvDescription;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public MessageListItem getData() {
    return mData;
  }

  public abstract void setData(@Nullable MessageListItem data);

  @Nullable
  public OnBindingItemClickListener<MessageListItem> getItemP() {
    return mItemP;
  }

  public abstract void setItemP(@Nullable OnBindingItemClickListener<MessageListItem> itemP);

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_message_list under root; root supplies layout params, and attachToRoot decides
    // whether the row is added to it.
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is inflated detached and without params from a parent.
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, null, false, component);
  }

  public static ItemMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast relies on it having been inflated from item_message_list.
    return (ItemMessageListBinding)bind(component, view, R.layout.item_message_list);
  }
}
