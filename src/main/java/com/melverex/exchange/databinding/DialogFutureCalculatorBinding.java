/*
 * Abstract binding for the futures calculator dialog layout. It holds 41 view references and two
 * bindable variables, a CalculatorViewModel and a CalculatorDialog.UIHook. The views are public
 * final fields, so other code reaches them without looking them up by id, and the concrete
 * subclass implements both setters. Instances come from the static inflate overloads, which
 * inflate dialog_future_calculator, or from bind on a view that is already inflated.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.CalculatorDialog;
import com.melverex.exchange.ui.LeverageAdjustView;
import com.melverex.exchange.viewmodel.CalculatorViewModel;
import com.google.android.material.tabs.TabLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class DialogFutureCalculatorBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is assigned once in the constructor and never null afterward.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The seven MaterialEditText fields come from a third-party edit text library; this class only
   * stores them and reads nothing from them.
   */
  @NonNull
  public final MaterialEditText etClosePrice;

  @NonNull
  public final MaterialEditText etOpenAmount0;

  @NonNull
  public final MaterialEditText etOpenAmount2;

  @NonNull
  public final MaterialEditText etOpenPrice1;

  @NonNull
  public final MaterialEditText etOpenPrice2;

  @NonNull
  public final MaterialEditText etOpenPrice3;

  @NonNull
  public final MaterialEditText etRoe;

  @NonNull
  public final FrameLayout flTab;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once, so changing
   * one of these three groups affects several views together.
   */
  @NonNull
  public final Group group1Pnl;

  @NonNull
  public final Group group2ClosePrice;

  @NonNull
  public final Group group3LiqPrice;

  @NonNull
  public final ImageView ivClosed;

  /**
   * The thirteen label TextViews are plain references; this class sets no text on them.
   */
  @NonNull
  public final TextView labelClose;

  @NonNull
  public final TextView labelClosePrice;

  @NonNull
  public final TextView labelLiq;

  @NonNull
  public final TextView labelMargin;

  @NonNull
  public final TextView labelNewPrice1;

  @NonNull
  public final TextView labelOpenAmount0;

  @NonNull
  public final TextView labelOpenAmount2;

  @NonNull
  public final TextView labelOpenPrice1;

  @NonNull
  public final TextView labelOpenPrice2;

  @NonNull
  public final TextView labelOpenPrice3;

  @NonNull
  public final TextView labelPnl;

  @NonNull
  public final TextView labelRoe;

  @NonNull
  public final TextView labelRoe1;

  /**
   * A view type from the project itself; it is stored as located, with nothing attached here.
   */
  @NonNull
  public final LeverageAdjustView leverageIndicator;

  /**
   * A RadioGroup lets at most one child RadioButton be checked; rbLong and rbShort are kept as
   * separate fields, so either can be queried directly.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbLong;

  @NonNull
  public final RadioButton rbShort;

  /**
   * The three result containers share the numbering 1 to 3 with the groups and the tvCalculate
   * fields.
   */
  @NonNull
  public final ConstraintLayout result1;

  @NonNull
  public final ConstraintLayout result2;

  @NonNull
  public final ConstraintLayout result3;

  /**
   * A Material TabLayout; this class attaches no tab selection handling.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvCalculate1;

  @NonNull
  public final TextView tvCalculate2;

  @NonNull
  public final TextView tvCalculate3;

  @NonNull
  public final TextView tvContractValue1;

  @NonNull
  public final TextView tvContractValue2;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewModel and written only by the subclass setter.
   */
  @Bindable
  protected CalculatorViewModel mViewModel;

  /**
   * Read by getUIHook; setUIHook accepts null.
   */
  @Bindable
  protected CalculatorDialog.UIHook mUIHook;

  /**
   * The parameters follow the alphabetical order of the field names, and the subclass must pass
   * its located views in this same order; swapping two views of the same type would still compile
   * but bind the wrong view.
   */
  protected DialogFutureCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, MaterialEditText etClosePrice,
      MaterialEditText etOpenAmount0, MaterialEditText etOpenAmount2,
      MaterialEditText etOpenPrice1, MaterialEditText etOpenPrice2, MaterialEditText etOpenPrice3,
      MaterialEditText etRoe, FrameLayout flTab, Group group1Pnl, Group group2ClosePrice,
      Group group3LiqPrice, ImageView ivClosed, TextView labelClose, TextView labelClosePrice,
      TextView labelLiq, TextView labelMargin, TextView labelNewPrice1, TextView labelOpenAmount0,
      TextView labelOpenAmount2, TextView labelOpenPrice1, TextView labelOpenPrice2,
      TextView labelOpenPrice3, TextView labelPnl, TextView labelRoe, TextView labelRoe1,
      LeverageAdjustView leverageIndicator, RadioGroup radioGroup, RadioButton rbLong,
      RadioButton rbShort, ConstraintLayout result1, ConstraintLayout result2,
      ConstraintLayout result3, TabLayout tab, TextView tvCalculate1, TextView tvCalculate2,
      TextView tvCalculate3, TextView tvContractValue1, TextView tvContractValue2,
      TextView tvSymbol, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.etClosePrice = etClosePrice;
    this.etOpenAmount0 = etOpenAmount0;
    this.etOpenAmount2 = etOpenAmount2;
    this.etOpenPrice1 = etOpenPrice1;
    this.etOpenPrice2 = etOpenPrice2;
    this.etOpenPrice3 = etOpenPrice3;
    this.etRoe = etRoe;
    this.flTab = flTab;
    this.group1Pnl = group1Pnl;
    this.group2ClosePrice = group2ClosePrice;
    this.group3LiqPrice = group3LiqPrice;
    this.ivClosed = ivClosed;
    this.labelClose = labelClose;
    this.labelClosePrice = labelClosePrice;
    this.labelLiq = labelLiq;
    this.labelMargin = labelMargin;
    this.labelNewPrice1 = labelNewPrice1;
    this.labelOpenAmount0 = labelOpenAmount0;
    this.labelOpenAmount2 = labelOpenAmount2;
    this.labelOpenPrice1 = labelOpenPrice1;
    this.labelOpenPrice2 = labelOpenPrice2;
    this.labelOpenPrice3 = labelOpenPrice3;
    this.labelPnl = labelPnl;
    this.labelRoe = labelRoe;
    this.labelRoe1 = labelRoe1;
    this.leverageIndicator = leverageIndicator;
    this.radioGroup = radioGroup;
    this.rbLong = rbLong;
    this.rbShort = rbShort;
    this.result1 = result1;
    this.result2 = result2;
    this.result3 = result3;
    this.tab = tab;
    this.tvCalculate1 = tvCalculate1;
    this.tvCalculate2 = tvCalculate2;
    this.tvCalculate3 = tvCalculate3;
    this.tvContractValue1 = tvContractValue1;
    this.tvContractValue2 = tvContractValue2;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable CalculatorViewModel viewModel);

  @Nullable
  public CalculatorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, for the hook.
   */
  public abstract void setUIHook(@Nullable CalculatorDialog.UIHook UIHook);

  @Nullable
  public CalculatorDialog.UIHook getUIHook() {
    return mUIHook;
  }

  @NonNull
  public static DialogFutureCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFutureCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, following the LayoutInflater
    // rule.
    return ViewDataBinding.<DialogFutureCalculatorBinding>inflateInternal(inflater, R.layout.dialog_future_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFutureCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFutureCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<DialogFutureCalculatorBinding>inflateInternal(inflater, R.layout.dialog_future_calculator, null, false, component);
  }

  /**
   * For a view already inflated from dialog_future_calculator.
   */
  public static DialogFutureCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFutureCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails at runtime if the view's layout is a different one.
    return (DialogFutureCalculatorBinding)bind(component, view, R.layout.dialog_future_calculator);
  }
}
