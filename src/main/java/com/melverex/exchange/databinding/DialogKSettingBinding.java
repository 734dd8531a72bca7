/*
 * Declares the view fields and the two bindable variables for the dialog_k_setting layout, plus
 * static factories that create the binding. The concrete subclass implements the two abstract
 * setters and the binding pass. Every inflate and bind overload goes through ViewDataBinding with
 * the layout id fixed to dialog_k_setting, so the object returned is always tied to that layout.
 * The views reach the fields through this constructor, in the order of its parameters. View fields
 * are final and set once; the UI hook and the view model start null and change only through the
 * abstract setters.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogKSettingBinding extends ViewDataBinding {
    /**
     * BaseThemeHeader is a project type from the basiclib package; like every view field here it
     * is assigned once in the constructor and never replaced.
     */
    @NonNull
    public final com.melverex.exchange.basiclib.ui.BaseThemeHeader header;
    /**
     * The five SwitchCompat fields are only stored here; this class sets no checked state or
     * listener on them, so that is left to the subclass or to the code holding the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat scForcedClose;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat scPosition;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat scStopLossClose;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat scTakeProfit;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat scTradePoint;
    @NonNull
    public final android.widget.TextView tvForcedClose;
    /**
     * The four StatusTextView fields pair by name with plain TextView labels for forced close,
     * position, stop loss close and take profit.
     */
    @NonNull
    public final com.melverex.exchange.ui.StatusTextView tvForcedCloseColor;
    @NonNull
    public final android.widget.TextView tvGridlines;
    @NonNull
    public final android.widget.TextView tvHigh;
    @NonNull
    public final android.widget.TextView tvKWindow;
    /**
     * Despite its tv prefix this field is a KWindowSelectLayout, not a TextView, so TextView
     * methods do not apply to it.
     */
    @NonNull
    public final com.melverex.exchange.ui.KWindowSelectLayout tvKWindowSet;
    @NonNull
    public final android.widget.TextView tvLow;
    @NonNull
    public final android.widget.TextView tvMainTitle;
    @NonNull
    public final android.widget.TextView tvMiddle;
    @NonNull
    public final android.widget.TextView tvOrderLimit;
    @NonNull
    public final android.widget.TextView tvPosition;
    @NonNull
    public final com.melverex.exchange.ui.StatusTextView tvPositionColor;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvStopLossClose;
    @NonNull
    public final com.melverex.exchange.ui.StatusTextView tvStopLossCloseColor;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    @NonNull
    public final android.widget.TextView tvTakeProfit;
    @NonNull
    public final com.melverex.exchange.ui.StatusTextView tvTakeProfitColor;
    @NonNull
    public final android.widget.TextView tvTradePoint;
    @NonNull
    public final android.widget.TextView tvVerticalTitle;
    @NonNull
    public final android.view.View viewForceCloseLine;
    @NonNull
    public final android.view.View viewLineHeight;
    @NonNull
    public final android.view.View viewLineMain;
    /**
     * viewMainIndicator and viewSubIndicator keep their project layout types, so callers can reach
     * their own methods without a cast.
     */
    @NonNull
    public final com.melverex.exchange.ui.MainIndicatorSelectLayout viewMainIndicator;
    @NonNull
    public final android.view.View viewMainMargin;
    @NonNull
    public final android.view.View viewMargin;
    /**
     * viewMarginGrid is a Space, which takes room in the layout but draws nothing, unlike the
     * other margin fields typed as plain View.
     */
    @NonNull
    public final android.widget.Space viewMarginGrid;
    @NonNull
    public final android.view.View viewOrderLine;
    @NonNull
    public final android.view.View viewPositionLine;
    @NonNull
    public final android.view.View viewPriceLine;
    /**
     * StepView comes from the basiclib package rather than this app's ui package.
     */
    @NonNull
    public final com.melverex.exchange.basiclib.ui.StepView viewStep;
    @NonNull
    public final android.view.View viewStopLossLine;
    @NonNull
    public final com.melverex.exchange.ui.SubIndicatorSelectLayout viewSubIndicator;
    @NonNull
    public final android.view.View viewSubMargin;
    @NonNull
    public final android.view.View viewTakeProfitLine;
    @NonNull
    public final android.view.View viewTradePointLine;
    @Bindable
    protected com.melverex.exchange.viewmodel.DialogKSettingViewModel.DialogKSettingHook mUiHook;
    /**
     * Same rules as mUiHook: null until setViewModel runs, and getViewModel returns whatever was
     * last stored.
     */
    @Bindable
    protected com.melverex.exchange.viewmodel.DialogKSettingViewModel mViewModel;

    /**
     * The subclass must pass the views in exactly this parameter order, and _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve for change tracking.
     */
    protected DialogKSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melverex.exchange.basiclib.ui.BaseThemeHeader header
        , androidx.appcompat.widget.SwitchCompat scForcedClose
        , androidx.appcompat.widget.SwitchCompat scPosition
        , androidx.appcompat.widget.SwitchCompat scStopLossClose
        , androidx.appcompat.widget.SwitchCompat scTakeProfit
        , androidx.appcompat.widget.SwitchCompat scTradePoint
        , android.widget.TextView tvForcedClose
        , com.melverex.exchange.ui.StatusTextView tvForcedCloseColor
        , android.widget.TextView tvGridlines
        , android.widget.TextView tvHigh
        , android.widget.TextView tvKWindow
        , com.melverex.exchange.ui.KWindowSelectLayout tvKWindowSet
        , android.widget.TextView tvLow
        , android.widget.TextView tvMainTitle
        , android.widget.TextView tvMiddle
        , android.widget.TextView tvOrderLimit
        , android.widget.TextView tvPosition
        , com.melverex.exchange.ui.StatusTextView tvPositionColor
        , android.widget.TextView tvPrice
        , android.widget.TextView tvStopLossClose
        , com.melverex.exchange.ui.StatusTextView tvStopLossCloseColor
        , android.widget.TextView tvSubTitle
        , android.widget.TextView tvTakeProfit
        , com.melverex.exchange.ui.StatusTextView tvTakeProfitColor
        , android.widget.TextView tvTradePoint
        , android.widget.TextView tvVerticalTitle
        , android.view.View viewForceCloseLine
        , android.view.View viewLineHeight
        , android.view.View viewLineMain
        , com.melverex.exchange.ui.MainIndicatorSelectLayout viewMainIndicator
        , android.view.View viewMainMargin
        , android.view.View viewMargin
        , android.widget.Space viewMarginGrid
        , android.view.View viewOrderLine
        , android.view.View viewPositionLine
        , android.view.View viewPriceLine
        , com.melverex.exchange.basiclib.ui.StepView viewStep
        , android.view.View viewStopLossLine
        , com.melverex.exchange.ui.SubIndicatorSelectLayout viewSubIndicator
        , android.view.View viewSubMargin
        , android.view.View viewTakeProfitLine
        , android.view.View viewTradePointLine
    ) {
        // Each assignment below copies a reference the subclass has already looked up; no view is
        // searched for here.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.scForcedClose = scForcedClose;
        this.scPosition = scPosition;
        this.scStopLossClose = scStopLossClose;
        this.scTakeProfit = scTakeProfit;
        this.scTradePoint = scTradePoint;
        this.tvForcedClose = tvForcedClose;
        this.tvForcedCloseColor = tvForcedCloseColor;
        this.tvGridlines = tvGridlines;
        this.tvHigh = tvHigh;
        this.tvKWindow = tvKWindow;
        this.tvKWindowSet = tvKWindowSet;
        this.tvLow = tvLow;
        this.tvMainTitle = tvMainTitle;
        this.tvMiddle = tvMiddle;
        this.tvOrderLimit = tvOrderLimit;
        this.tvPosition = tvPosition;
        this.tvPositionColor = tvPositionColor;
        this.tvPrice = tvPrice;
        this.tvStopLossClose = tvStopLossClose;
        this.tvStopLossCloseColor = tvStopLossCloseColor;
        this.tvSubTitle = tvSubTitle;
        this.tvTakeProfit = tvTakeProfit;
        this.tvTakeProfitColor = tvTakeProfitColor;
        this.tvTradePoint = tvTradePoint;
        this.tvVerticalTitle = tvVerticalTitle;
        this.viewForceCloseLine = viewForceCloseLine;
        this.viewLineHeight = viewLineHeight;
        this.viewLineMain = viewLineMain;
        this.viewMainIndicator = viewMainIndicator;
        this.viewMainMargin = viewMainMargin;
        this.viewMargin = viewMargin;
        this.viewMarginGrid = viewMarginGrid;
        this.viewOrderLine = viewOrderLine;
        this.viewPositionLine = viewPositionLine;
        this.viewPriceLine = viewPriceLine;
        this.viewStep = viewStep;
        this.viewStopLossLine = viewStopLossLine;
        this.viewSubIndicator = viewSubIndicator;
        this.viewSubMargin = viewSubMargin;
        this.viewTakeProfitLine = viewTakeProfitLine;
        this.viewTradePointLine = viewTradePointLine;
    }

    /**
     * Abstract, so storing the hook and requesting a rebind are up to the subclass; the annotation
     * allows a null argument.
     */
    public abstract void setUiHook(@Nullable com.melverex.exchange.viewmodel.DialogKSettingViewModel.DialogKSettingHook uiHook);

    /**
     * Returns the last value stored by the setter, or null before any call.
     */
    @Nullable
    public com.melverex.exchange.viewmodel.DialogKSettingViewModel.DialogKSettingHook getUiHook() {
        return mUiHook;
    }

    public abstract void setViewModel(@Nullable com.melverex.exchange.viewmodel.DialogKSettingViewModel viewModel);

    @Nullable
    public com.melverex.exchange.viewmodel.DialogKSettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies
     * layout parameters, and the caller must add the root view itself.
     */
    @NonNull
    public static DialogKSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates dialog_k_setting through ViewDataBinding.inflateInternal, using the given
     * component, which is typed as Object.
     */
    @NonNull
    @Deprecated
    public static DialogKSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogKSettingBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.dialog_k_setting, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root gets no layout parameters from a
     * container until it is added to one.
     */
    @NonNull
    public static DialogKSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogKSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogKSettingBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.dialog_k_setting, null, false, component);
    }
    /**
     * view must be the root of an inflated dialog_k_setting layout; bind looks up the binding for
     * that layout id and the result is cast to this type.
     */
    public static DialogKSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogKSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogKSettingBinding)bind(component, view, com.melverex.exchange.R.layout.dialog_k_setting);
    }
}
