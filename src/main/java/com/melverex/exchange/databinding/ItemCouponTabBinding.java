/*
 * Declares the typed binding for the coupon tab item layout. It holds the tvTitle view plus a
 * listener variable and a tab entity variable, and leaves the setters to a subclass such as
 * ItemCouponTabBindingImpl. Every static inflate and bind helper resolves to
 * R.layout.item_coupon_tab. The overloads without a component fill in DataBindingUtil's default
 * component.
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
import com.melverex.exchange.entity.CouponTabEntity;
import com.melverex.exchange.interfaces.OnItemClickListener;

public abstract class ItemCouponTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OnItemClickListener mItemP;

  @Bindable
  protected CouponTabEntity mData;

  /**
   * The subclass passes the tvTitle it found in the inflated layout, along with its count of
   * observed fields.
   */
  protected ItemCouponTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setItemP(@Nullable OnItemClickListener itemP);

  @Nullable
  public OnItemClickListener getItemP() {
    return mItemP;
  }

  public abstract void setData(@Nullable CouponTabEntity data);

  @Nullable
  public CouponTabEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemCouponTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated item is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponTabBinding>inflateInternal(inflater, R.layout.item_coupon_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemCouponTabBinding>inflateInternal(inflater, R.layout.item_coupon_tab, null, false, component);
  }

  @NonNull
  public static ItemCouponTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponTabBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding for that layout id, and the cast narrows it to this type.
    return (ItemCouponTabBinding)bind(component, view, R.layout.item_coupon_tab);
  }
}
