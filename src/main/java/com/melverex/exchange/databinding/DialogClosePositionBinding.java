/*
 * Holds typed references to the views with ids in the close-position dialog layout, plus the
 * FutureCloseViewModel it displays. It also offers static factories that inflate or bind that
 * layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_close_position, so the object returned is the concrete subclass mapped to that
 * layout, which supplies setViewModel and the binding logic. View fields are final and set once by
 * the constructor; mViewModel is the only mutable state.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.FutureCloseViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class DialogClosePositionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final View holder;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialEditText metQuantity;

  @NonNull
  public final RadioButton rbLimit;

  @NonNull
  public final RadioButton rbMarket;

  @NonNull
  public final RadioButton rbPercent1;

  @NonNull
  public final RadioButton rbPercent2;

  @NonNull
  public final RadioButton rbPercent3;

  @NonNull
  public final RadioButton rbPercent4;

  @NonNull
  public final RadioGroup rgPercent;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMaxCloseQuantity;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPnlTitle;

  @NonNull
  public final AppCompatTextView tvQuantityCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Protected so the subclass's setViewModel can store into it; getViewModel returns null until a
   * model has been set.
   */
  @Bindable
  protected FutureCloseViewModel mViewModel;

  /**
   * Receives views the subclass has already located and cast. _localFieldCount sizes the base
   * class's table of observable registrations and has to match the number of local ids the
   * subclass registers.
   */
  protected DialogClosePositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPrice, View holder, ImageView ivClose, MaterialEditText metQuantity,
      RadioButton rbLimit, RadioButton rbMarket, RadioButton rbPercent1, RadioButton rbPercent2,
      RadioButton rbPercent3, RadioButton rbPercent4, RadioGroup rgPercent, RadioGroup rgType,
      TextView tvContent, TextView tvMarketPrice, TextView tvMaxCloseQuantity, TextView tvOne,
      TextView tvPnlTitle, AppCompatTextView tvQuantityCode, TextView tvTitle, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrice = etPrice;
    this.holder = holder;
    this.ivClose = ivClose;
    this.metQuantity = metQuantity;
    this.rbLimit = rbLimit;
    this.rbMarket = rbMarket;
    this.rbPercent1 = rbPercent1;
    this.rbPercent2 = rbPercent2;
    this.rbPercent3 = rbPercent3;
    this.rbPercent4 = rbPercent4;
    this.rgPercent = rgPercent;
    this.rgType = rgType;
    this.tvContent = tvContent;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMaxCloseQuantity = tvMaxCloseQuantity;
    this.tvOne = tvOne;
    this.tvPnlTitle = tvPnlTitle;
    this.tvQuantityCode = tvQuantityCode;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  /**
   * Implementations store the model and schedule a rebind instead of writing to the views at once.
   */
  public abstract void setViewModel(@Nullable FutureCloseViewModel viewModel);

  @Nullable
  public FutureCloseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * params and the caller attaches the view.
   */
  @NonNull
  public static DialogClosePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component lets binding adapters come from it rather than from the default set
   * through DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static DialogClosePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClosePositionBinding>inflateInternal(inflater, R.layout.dialog_close_position, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static DialogClosePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClosePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogClosePositionBinding>inflateInternal(inflater, R.layout.dialog_close_position, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_close_position; the cast in the two-argument form
   * relies on the view coming from that layout.
   */
  public static DialogClosePositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClosePositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogClosePositionBinding)bind(component, view, R.layout.dialog_close_position);
  }
}
