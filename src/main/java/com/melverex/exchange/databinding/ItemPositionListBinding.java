/*
 * Holds typed references to the views of the position list item layout, plus two bindable values:
 * a PositionItem and an OnPositionClickListener. The static inflate and bind entry points resolve
 * R.layout.item_position_list and return an instance whose views a subclass handed to the
 * constructor. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated twins. The getters return the protected fields that the subclass's abstract
 * setters write, so both return null until a setter runs.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.PositionItem;
import com.melverex.exchange.interfaces.OnPositionClickListener;
import com.melverex.exchange.ui.DashUnderlineTextView;
import com.melverex.exchange.ui.material.MaterialCheckBox;

public abstract class ItemPositionListBinding extends ViewDataBinding {
  /**
   * Typed as the app's own MaterialCheckBox rather than the platform CheckBox, so callers get that
   * class's members without a cast.
   */
  @NonNull
  public final MaterialCheckBox cbAutomaticMargin;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final TextView labelMargin;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvCalculatePrice;

  @NonNull
  public final TextView tvCalculatePriceTitle;

  @NonNull
  public final TextView tvEntryPrice;

  @NonNull
  public final TextView tvEntryPriceTips;

  @NonNull
  public final TextView tvLiquidPrice;

  @NonNull
  public final TextView tvLiquidPriceTips;

  @NonNull
  public final TextView tvMargin;

  /**
   * Declared as AppCompatTextView, unlike the plain TextView fields around it, so code that uses
   * it can rely on that type.
   */
  @NonNull
  public final AppCompatTextView tvPnl;

  /**
   * Declared as the app's DashUnderlineTextView, so code using it can rely on that subclass
   * directly.
   */
  @NonNull
  public final DashUnderlineTextView tvPnlTitle;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityTips;

  @NonNull
  public final TextView tvTakeProfitOrStopLoss;

  @NonNull
  public final TextView tvTakeProfitOrStopLossTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Null until setData runs; the subclass implementing setData decides when the views reflect a
   * new item.
   */
  @Bindable
  protected PositionItem mData;

  /**
   * Likewise null until setItemP runs, and read back unchanged through getItemP.
   */
  @Bindable
  protected OnPositionClickListener mItemP;

  /**
   * Twenty-three views arrive already resolved and are stored once as final fields. A subclass
   * must pass them in exactly this parameter order, because swapping two TextView arguments still
   * compiles but points the fields at the wrong views. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemPositionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbAutomaticMargin, Guideline guidelineVertical, TextView labelMargin,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvAccountType,
      TextView tvCalculatePrice, TextView tvCalculatePriceTitle, TextView tvEntryPrice,
      TextView tvEntryPriceTips, TextView tvLiquidPrice, TextView tvLiquidPriceTips,
      TextView tvMargin, AppCompatTextView tvPnl, DashUnderlineTextView tvPnlTitle,
      TextView tvQuantity, TextView tvQuantityTips, TextView tvTakeProfitOrStopLoss,
      TextView tvTakeProfitOrStopLossTitle, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutomaticMargin = cbAutomaticMargin;
    this.guidelineVertical = guidelineVertical;
    this.labelMargin = labelMargin;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAccountType = tvAccountType;
    this.tvCalculatePrice = tvCalculatePrice;
    this.tvCalculatePriceTitle = tvCalculatePriceTitle;
    this.tvEntryPrice = tvEntryPrice;
    this.tvEntryPriceTips = tvEntryPriceTips;
    this.tvLiquidPrice = tvLiquidPrice;
    this.tvLiquidPriceTips = tvLiquidPriceTips;
    this.tvMargin = tvMargin;
    this.tvPnl = tvPnl;
    this.tvPnlTitle = tvPnlTitle;
    this.tvQuantity = tvQuantity;
    this.tvQuantityTips = tvQuantityTips;
    this.tvTakeProfitOrStopLoss = tvTakeProfitOrStopLoss;
    this.tvTakeProfitOrStopLossTitle = tvTakeProfitOrStopLossTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Abstract, so the subclass decides how storing a new item leads to a view update; callers
   * should use it rather than writing mData.
   */
  public abstract void setData(@Nullable PositionItem data);

  @Nullable
  public PositionItem getData() {
    return mData;
  }

  /**
   * Same contract as setData: the subclass stores the listener and getItemP returns whatever was
   * last set.
   */
  public abstract void setItemP(@Nullable OnPositionClickListener itemP);

  @Nullable
  public OnPositionClickListener getItemP() {
    return mItemP;
  }

  /**
   * Root supplies the layout params, and with attachToRoot true it also becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static ItemPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPositionListBinding>inflateInternal(inflater, R.layout.item_position_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and false, so the view comes back detached and without parent layout
   * params.
   */
  @NonNull
  public static ItemPositionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPositionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPositionListBinding>inflateInternal(inflater, R.layout.item_position_list, null, false, component);
  }

  public static ItemPositionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the inherited bind; the view is expected to come from item_position_list.
   */
  @Deprecated
  public static ItemPositionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPositionListBinding)bind(component, view, R.layout.item_position_list);
  }
}
