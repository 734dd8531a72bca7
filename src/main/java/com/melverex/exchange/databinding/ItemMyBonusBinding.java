/*
 * Declares the typed view handle for the item_my_bonus layout. Ten final fields give direct access
 * to the bonus container, its seven TextViews and two plain views, while mData and mItemP hold the
 * bound Coupon and OnItemClickListener. The setters are abstract, so a concrete subclass is
 * responsible for storing the value and refreshing the views. Instances come from inflate, which
 * builds R.layout.item_my_bonus, or from bind, which wraps an existing view from that layout.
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

public abstract class ItemMyBonusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBonus;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vHeader;

  @Bindable
  protected OnItemClickListener mItemP;

  @Bindable
  protected Coupon mData;

  /**
   * The subclass must pass the views in this exact order. Swapping two TextView arguments still
   * compiles but makes the fields point at the wrong views.
   */
  protected ItemMyBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBonus, TextView tvCode, TextView tvContent, TextView tvDescription,
      TextView tvNext, TextView tvQuantity, TextView tvTermsOfUse, TextView tvTitle, View vDivider,
      View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBonus = clBonus;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvNext = tvNext;
    this.tvQuantity = tvQuantity;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vHeader = vHeader;
  }

  public abstract void setItemP(@Nullable OnItemClickListener ItemP);

  @Nullable
  public OnItemClickListener getItemP() {
    return mItemP;
  }

  /**
   * A null Coupon is accepted, as the annotation states.
   */
  public abstract void setData(@Nullable Coupon data);

  @Nullable
  public Coupon getData() {
    return mData;
  }

  @NonNull
  public static ItemMyBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root view is added to root, and the binding is still
    // returned.
    return ViewDataBinding.<ItemMyBonusBinding>inflateInternal(inflater, R.layout.item_my_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root element's layout params are not applied until the
    // caller adds the view to a parent.
    return ViewDataBinding.<ItemMyBonusBinding>inflateInternal(inflater, R.layout.item_my_bonus, null, false, component);
  }

  @NonNull
  public static ItemMyBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for view belongs to item_my_bonus, so view must come
    // from that layout.
    return (ItemMyBonusBinding)bind(component, view, R.layout.item_my_bonus);
  }
}
