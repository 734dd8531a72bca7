/*
 * Connects the item_message_center row layout to typed references for its icon and title views and
 * to two bindable values: a MessageCenterItemEntity to show and a ListItemClickListener for
 * clicks. Every inflate and bind overload ends in a ViewDataBinding call for that one layout. The
 * overloads without a component argument supply DataBindingUtil's default component. The setters
 * are abstract, so a concrete subclass decides when a new value updates the views.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.MessageCenterItemEntity;
import com.melverex.exchange.interfaces.ListItemClickListener;

public abstract class ItemMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored here but read by the subclass's click handling, not by the view updates.
   */
  @Bindable
  protected ListItemClickListener mItemP;

  /**
   * Source of the row's text, icon and indicators; null is allowed and leaves those views empty.
   */
  @Bindable
  protected MessageCenterItemEntity mData;

  /**
   * _localFieldCount is how many observable fields the base class tracks for change events; the
   * subclass passes 0.
   */
  protected ItemMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemP(@Nullable ListItemClickListener itemP);

  @Nullable
  public ListItemClickListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable MessageCenterItemEntity data);

  @Nullable
  public MessageCenterItemEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_message_center under root and returns its binding; root supplies layout
    // params, and attachToRoot decides whether the row is also added to it.
    return ViewDataBinding.<ItemMessageCenterBinding>inflateInternal(inflater, R.layout.item_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated on its own and must be added to a
    // container by the caller.
    return ViewDataBinding.<ItemMessageCenterBinding>inflateInternal(inflater, R.layout.item_message_center, null, false, component);
  }

  public static ItemMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast relies on the view having been
    // inflated from item_message_center.
    return (ItemMessageCenterBinding)bind(component, view, R.layout.item_message_center);
  }
}
