/*
 * Connects a bonus row, inflated from R.layout.item_select_bonus, to two bindable values: a Coupon
 * and an OnItemClickListener named itemP. The class holds the row's containers, five text views
 * and three plain views, together with the static inflate and bind factories. Both setters are
 * abstract. The subclass stores the value, marks it dirty and schedules the view update. The
 * getters return the last stored value, or null before a setter has run. A caller typically
 * inflates the row, then sets itemP and the coupon.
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

public abstract class ItemSelectBonusBinding extends ViewDataBinding {
  /**
   * clBonus, vDivider, vHeader and vSelected receive no bound values in this layout. Anything
   * shown on them is up to the code that holds the binding.
   */
  @NonNull
  public final ConstraintLayout clBonus;

  /**
   * clItem is the root of the row. Clicks on it are forwarded to itemP.
   */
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

  /**
   * Each of these text views is filled from the Coupon or its nested value whenever the coupon or
   * a full refresh is applied.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vHeader;

  @NonNull
  public final View vSelected;

  /**
   * Called with the current coupon when the row is clicked. A null listener makes clicks do
   * nothing.
   */
  @Bindable
  protected OnItemClickListener mItemP;

  /**
   * Supplies the texts of the row and is the argument passed to itemP on a click. It may be null.
   */
  @Bindable
  protected Coupon mData;

  protected ItemSelectBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBonus, ConstraintLayout clItem, TextView tvCode, TextView tvContent,
      TextView tvDescription, TextView tvQuantity, TextView tvTitle, View vDivider, View vHeader,
      View vSelected) {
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
    this.vSelected = vSelected;
  }

  /**
   * Changing the listener needs no view rewrite, because the click handler reads this field at
   * click time.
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
  public static ItemSelectBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent that is registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The row is added to root only when attachToRoot is true, and the binding
    // is returned either way.
    return ViewDataBinding.<ItemSelectBonusBinding>inflateInternal(inflater, R.layout.item_select_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view to a hierarchy.
    return ViewDataBinding.<ItemSelectBonusBinding>inflateInternal(inflater, R.layout.item_select_bonus, null, false, component);
  }

  public static ItemSelectBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout inflated from item_select_bonus for the returned binding
    // to match its views.
    return (ItemSelectBonusBinding)bind(component, view, R.layout.item_select_bonus);
  }
}
