/*
 * Abstract binding for activity_stop_limit_detail that gives typed, final references to the
 * layout's views and holds a bindable StopLimitDetailViewModel. The concrete subclass finds the
 * views, passes them to the constructor in parameter order and implements setViewModel;
 * getViewModel reads mViewModel. Instances come from inflate, which inflates
 * R.layout.activity_stop_limit_detail, or from bind on a view already inflated from it.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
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
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.StopLimitDetailViewModel;

@SuppressWarnings("WeakerAccess")
public abstract class ActivityStopLimitDetailBinding extends ViewDataBinding {
  /**
   * Three containers suffixed First to Third; most TextViews below carry numeric suffixes 1 to 3.
   */
  @NonNull
  public final ConstraintLayout clOrdersFirst;

  @NonNull
  public final ConstraintLayout clOrdersSecond;

  @NonNull
  public final ConstraintLayout clOrdersThird;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFuture1;

  @NonNull
  public final TextView tvOrders1;

  @NonNull
  public final TextView tvOrders2;

  @NonNull
  public final TextView tvOrders3;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvQuantity1;

  @NonNull
  public final TextView tvQuantity2;

  @NonNull
  public final TextView tvQuantity3;

  @NonNull
  public final TextView tvTip;

  /**
   * Only suffixes 2 and 3 have trigger price and trigger type views, and tvFuture1 has no
   * counterpart for 2 or 3.
   */
  @NonNull
  public final TextView tvTriggerPrice2;

  @NonNull
  public final TextView tvTriggerPrice3;

  @NonNull
  public final TextView tvTriggerType2;

  @NonNull
  public final TextView tvTriggerType3;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  /**
   * Four plain Views with no more specific type, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Null until the subclass setter runs, so callers of getViewModel must handle null.
   */
  @Bindable
  protected StopLimitDetailViewModel mViewModel;

  /**
   * Parameters are positional and most share the type TextView, so a caller that swaps two of them
   * still compiles but stores the wrong views; the subclass call must follow this exact order.
   */
  protected ActivityStopLimitDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOrdersFirst, ConstraintLayout clOrdersSecond,
      ConstraintLayout clOrdersThird, BaseThemeHeader header, TextView tvConfirm,
      TextView tvFuture1, TextView tvOrders1, TextView tvOrders2, TextView tvOrders3,
      TextView tvPrice1, TextView tvPrice2, TextView tvPrice3, TextView tvQuantity1,
      TextView tvQuantity2, TextView tvQuantity3, TextView tvTip, TextView tvTriggerPrice2,
      TextView tvTriggerPrice3, TextView tvTriggerType2, TextView tvTriggerType3, TextView tvType1,
      TextView tvType2, TextView tvType3, View vLine1, View vLine2, View vLine3, View vLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrdersFirst = clOrdersFirst;
    this.clOrdersSecond = clOrdersSecond;
    this.clOrdersThird = clOrdersThird;
    this.header = header;
    this.tvConfirm = tvConfirm;
    this.tvFuture1 = tvFuture1;
    this.tvOrders1 = tvOrders1;
    this.tvOrders2 = tvOrders2;
    this.tvOrders3 = tvOrders3;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvQuantity1 = tvQuantity1;
    this.tvQuantity2 = tvQuantity2;
    this.tvQuantity3 = tvQuantity3;
    this.tvTip = tvTip;
    this.tvTriggerPrice2 = tvTriggerPrice2;
    this.tvTriggerPrice3 = tvTriggerPrice3;
    this.tvTriggerType2 = tvTriggerType2;
    this.tvTriggerType3 = tvTriggerType3;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  public abstract void setViewModel(@Nullable StopLimitDetailViewModel viewModel);

  @Nullable
  public StopLimitDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStopLimitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStopLimitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses a non-null root only for layout
    // parameters.
    return ViewDataBinding.<ActivityStopLimitDetailBinding>inflateInternal(inflater, R.layout.activity_stop_limit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStopLimitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStopLimitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityStopLimitDetailBinding>inflateInternal(inflater, R.layout.activity_stop_limit_detail, null, false, component);
  }

  @NonNull
  public static ActivityStopLimitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStopLimitDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from activity_stop_limit_detail.
    return (ActivityStopLimitDetailBinding)bind(component, view, R.layout.activity_stop_limit_detail);
  }
}
