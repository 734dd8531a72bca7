/*
 * Declares the views and bindable variables of the price reminder list item, along with the ways
 * to obtain a binding for it. The inflate overloads inflate item_my_price_reminder and return its
 * binding, while bind attaches one to a view already inflated from that layout. Views arrive
 * through the constructor and stay fixed afterwards. The four variables are read through getters
 * and changed only through the abstract setters.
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
import com.melverex.exchange.entity.ReminderItem;
import com.melverex.exchange.interfaces.PriceReminderClickListener;

public abstract class ItemMyPriceReminderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final TextView priceDown;

  @NonNull
  public final TextView priceDownValue;

  @NonNull
  public final TextView priceUp;

  @NonNull
  public final TextView priceUpValue;

  @NonNull
  public final TextView tv24Decline;

  @NonNull
  public final TextView tv24DeclineValue;

  @NonNull
  public final TextView tv24Increase;

  @NonNull
  public final TextView tv24IncreaseValue;

  @NonNull
  public final TextView tv5Decline;

  @NonNull
  public final TextView tv5DeclineValue;

  @NonNull
  public final TextView tv5Increase;

  @NonNull
  public final TextView tv5IncreaseValue;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvFrequencyValue;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setData stores a reminder; getData returns exactly what is stored here.
   */
  @Bindable
  protected ReminderItem mData;

  /**
   * Starts at 0 until setExpendPos is called. As an int, 0 is also an ordinary value, so it cannot
   * mark the field as unset.
   */
  @Bindable
  protected int mExpendPos;

  @Bindable
  protected PriceReminderClickListener mItemP;

  /**
   * Shares the 0 default of mExpendPos until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views must be
   * passed in exactly this parameter order, since each argument is assigned by position.
   */
  protected ItemMyPriceReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, ImageView ivDrag, TextView priceDown, TextView priceDownValue,
      TextView priceUp, TextView priceUpValue, TextView tv24Decline, TextView tv24DeclineValue,
      TextView tv24Increase, TextView tv24IncreaseValue, TextView tv5Decline,
      TextView tv5DeclineValue, TextView tv5Increase, TextView tv5IncreaseValue,
      TextView tvDelete, TextView tvEdit, TextView tvFrequency, TextView tvFrequencyValue,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.ivDrag = ivDrag;
    this.priceDown = priceDown;
    this.priceDownValue = priceDownValue;
    this.priceUp = priceUp;
    this.priceUpValue = priceUpValue;
    this.tv24Decline = tv24Decline;
    this.tv24DeclineValue = tv24DeclineValue;
    this.tv24Increase = tv24Increase;
    this.tv24IncreaseValue = tv24IncreaseValue;
    this.tv5Decline = tv5Decline;
    this.tv5DeclineValue = tv5DeclineValue;
    this.tv5Increase = tv5Increase;
    this.tv5IncreaseValue = tv5IncreaseValue;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvFrequency = tvFrequency;
    this.tvFrequencyValue = tvFrequencyValue;
    this.tvName = tvName;
  }

  /**
   * Abstract, so how a new reminder reaches the views is up to the concrete binding. The getter
   * below only reflects what that binding stored in mData.
   */
  public abstract void setData(@Nullable ReminderItem Data);

  public ReminderItem getData() {
    return mData;
  }

  public abstract void setExpendPos(int ExpendPos);

  public int getExpendPos() {
    return mExpendPos;
  }

  public abstract void setItemP(
      @Nullable PriceReminderClickListener ItemP);

  public PriceReminderClickListener getItemP() {
    return mItemP;
  }

  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemMyPriceReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPriceReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. The cast relies on the layout
    // id deciding which binding inflateInternal creates.
    return (ItemMyPriceReminderBinding)ViewDataBinding.<ItemMyPriceReminderBinding>inflateInternal(inflater, R.layout.item_my_price_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPriceReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPriceReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no layout parameters from
    // a container.
    return (ItemMyPriceReminderBinding)ViewDataBinding.<ItemMyPriceReminderBinding>inflateInternal(inflater, R.layout.item_my_price_reminder, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_my_price_reminder layout for the lookup by
   * layout id to match.
   */
  public static ItemMyPriceReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPriceReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ItemMyPriceReminderBinding)bind(component, view, R.layout.item_my_price_reminder);
  }
}
