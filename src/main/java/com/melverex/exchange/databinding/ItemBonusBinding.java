/*
 * Declares the typed view holder for the item_bonus layout: nine view references and two bindable
 * variables, a click listener and a Coupon. Callers get an instance from one of the inflate or
 * bind factories, which all resolve to the binding registered for the layout. They then call
 * setData and setItemP, and ItemBonusBindingImpl turns those values into text and a click handler
 * during its bindings pass.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.Coupon;
import com.melverex.exchange.interfaces.OnItemClickListener;

public abstract class ItemBonusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBonus;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vHeader;

  /**
   * Stored here, but ItemBonusBindingImpl reads it only when a click arrives, so a new listener
   * applies to the next click without redrawing anything.
   */
  @Bindable
  protected OnItemClickListener mItemP;

  @Bindable
  protected Coupon mData;

  /**
   * ItemBonusBindingImpl passes the views in the order it picks them from its mapped bindings
   * array, and passes zero for _localFieldCount because it tracks no observable fields.
   */
  protected ItemBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBonus, ConstraintLayout clItem, TextView tvCode, TextView tvContent,
      TextView tvDescription, TextView tvQuantity, TextView tvTitle, View vDivider, View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBonus = clBonus;
    this.clItem = clItem;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vHeader = vHeader;
  }

  /**
   * ItemBonusBindingImpl stores the listener, sets its dirty bit and schedules a rebind; getItemP
   * just returns the stored field.
   */
  public abstract void setItemP(@Nullable OnItemClickListener itemP);

  @Nullable
  public OnItemClickListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable Coupon data);

  @Nullable
  public Coupon getData() {
    return mData;
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_bonus and returns its binding; with attachToRoot false the new row is
    // not added to root.
    return ViewDataBinding.<ItemBonusBinding>inflateInternal(inflater, R.layout.item_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached.
    return ViewDataBinding.<ItemBonusBinding>inflateInternal(inflater, R.layout.item_bonus, null, false, component);
  }

  public static ItemBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_bonus.
    return (ItemBonusBinding)bind(component, view, R.layout.item_bonus);
  }
}
