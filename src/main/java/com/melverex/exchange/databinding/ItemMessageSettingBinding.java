/*
 * Connects the item_message_setting row layout to typed references for a switch, a title text view
 * and a divider. It also holds two bindable values: a MessageSettingEntity and a
 * ListItemClickListener. Every inflate and bind overload resolves to a ViewDataBinding call for
 * that layout. Overloads without a component argument use DataBindingUtil's default component. The
 * setters are abstract, so a concrete subclass controls how each value reaches the views.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.MessageSettingEntity;
import com.melverex.exchange.interfaces.ListItemClickListener;

public abstract class ItemMessageSettingBinding extends ViewDataBinding {
  /**
   * Exposed so the caller can attach its own change handling; the bound data only sets its checked
   * state.
   */
  @NonNull
  public final SwitchCompat scSwitch;

  @NonNull
  public final TextView tvTitleOtcOrder;

  /**
   * Plain reference; no bindable value drives it.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Kept for the caller to read back through getItemP.
   */
  @Bindable
  protected ListItemClickListener mItemP;

  /**
   * Null is allowed and leaves the title empty and the switch unchecked.
   */
  @Bindable
  protected MessageSettingEntity mData;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass passes 0.
   */
  protected ItemMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat scSwitch, TextView tvTitleOtcOrder, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scSwitch = scSwitch;
    this.tvTitleOtcOrder = tvTitleOtcOrder;
    this.viewDivider = viewDivider;
  }

  public abstract void setItemP(@Nullable ListItemClickListener itemP);

  @Nullable
  public ListItemClickListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable MessageSettingEntity data);

  @Nullable
  public MessageSettingEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_message_setting under root; attachToRoot decides whether the row is also added
    // to it.
    return ViewDataBinding.<ItemMessageSettingBinding>inflateInternal(inflater, R.layout.item_message_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is inflated detached.
    return ViewDataBinding.<ItemMessageSettingBinding>inflateInternal(inflater, R.layout.item_message_setting, null, false, component);
  }

  public static ItemMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_message_setting.
    return (ItemMessageSettingBinding)bind(component, view, R.layout.item_message_setting);
  }
}
