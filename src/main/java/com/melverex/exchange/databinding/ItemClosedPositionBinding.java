/*
 * Declares the views and the two bindable variables, a PositionInfo and an
 * OnPositionClickListener, for the item_closed_position row, plus static inflate and bind entry
 * points that return a concrete binding. The overloads without a component pass DataBindingUtil's
 * default component. Every inflate path ends in inflateInternal with
 * R.layout.item_closed_position. Subclasses implement the setters, and the getters return whatever
 * was last stored.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.PositionInfo;
import com.melverex.exchange.interfaces.OnPositionClickListener;

public abstract class ItemClosedPositionBinding extends ViewDataBinding {

  @NonNull public final Guideline guideline;

  @NonNull public final TextView labelTime;

  @NonNull public final TextView tvRelisedPnl;

  @NonNull public final TextView tvRelisedPnlTips;

  @NonNull public final TextView tvSymbol;

  @NonNull public final TextView tvTime;

  /**
   * Written by the subclass's setData and returned by getData.
   */
  @Bindable protected PositionInfo mData;

  @Bindable protected OnPositionClickListener mItemP;

  /**
   * The subclass passes views in exactly this parameter order; swapping two TextView arguments
   * would compile but bind the wrong views.
   */
  protected ItemClosedPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView labelTime, TextView tvRelisedPnl, TextView tvRelisedPnlTips,
      TextView tvSymbol, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.labelTime = labelTime;
    this.tvRelisedPnl = tvRelisedPnl;
    this.tvRelisedPnlTips = tvRelisedPnlTips;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
  }

  /**
   * An implementation decides what is marked dirty and whether a rebind is scheduled.
   */
  public abstract void setData(@Nullable PositionInfo data);

  @Nullable
  public PositionInfo getData() {
    return mData;
  }

  public abstract void setItemP(@Nullable OnPositionClickListener itemP);

  @Nullable
  public OnPositionClickListener getItemP() {
    return mItemP;
  }

  @NonNull
  public static ItemClosedPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: root supplies the layout parameters, and the
    // view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClosedPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClosedPositionBinding>inflateInternal(inflater, R.layout.item_closed_position, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClosedPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClosedPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemClosedPositionBinding>inflateInternal(inflater, R.layout.item_closed_position, null, false, component);
  }

  public static ItemClosedPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClosedPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was already inflated from item_closed_position, and casts
    // the result to this type.
    return (ItemClosedPositionBinding) bind(component, view, R.layout.item_closed_position);
  }
}
