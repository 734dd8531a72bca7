/*
 * Declares the typed view fields and the single bindable variable, an OrderFilterViewModel, of the
 * order filter dialog layout. It also provides static factories that inflate or attach
 * R.layout.dialog_order_filter. Unlike the two dialogs above, it has no hook variable. Because the
 * class is abstract, a subclass must implement setViewModel and pass the located views into the
 * constructor.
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

import com.melverex.exchange.R;

/**
 * The fields are public and final, so callers reach views such as etPair, rgStatus or recyclerView
 * directly, without looking them up.
 */
public abstract class DialogOrderFilterBinding extends ViewDataBinding {

    @NonNull
    public final com.melverex.exchange.ui.DatePickerLayout datePickerLayout;
    @NonNull
    public final android.widget.EditText etPair;
    @NonNull
    public final com.melverex.exchange.ui.ExpandableLayout expandRgType;
    @NonNull
    public final com.melverex.exchange.ui.ExpandableLayout expandedRgCategory;
    @NonNull
    public final com.melverex.exchange.ui.ExpandableLayout expandedRgSide;
    @NonNull
    public final android.widget.TextView labelCategory;
    @NonNull
    public final android.widget.TextView labelPair;
    @NonNull
    public final android.widget.TextView labelPeriod;
    @NonNull
    public final android.widget.TextView labelSide;
    @NonNull
    public final android.widget.TextView labelStatus;
    /**
     * These are ConstraintLayout Group objects; setting a Group's visibility applies it to every
     * view the Group references in the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group optionCategory;
    @NonNull
    public final androidx.constraintlayout.widget.Group optionPeriod;
    @NonNull
    public final androidx.constraintlayout.widget.Group optionSide;
    @NonNull
    public final androidx.constraintlayout.widget.Group optionStatus;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.melverex.exchange.ui.MultipleLineRadioGroupPro rgCategory;
    @NonNull
    public final com.melverex.exchange.ui.MultipleLineRadioGroupPro rgSide;
    @NonNull
    public final com.melverex.exchange.ui.MultipleLineRadioGroupPro rgStatus;
    @NonNull
    public final android.widget.TextView tvOne;
    @NonNull
    public final android.widget.TextView tvTwo;
    /**
     * Protected so the subclass's setViewModel can store it; getViewModel simply returns this
     * field.
     */
    @Bindable
    protected com.melverex.exchange.viewmodel.OrderFilterViewModel mViewModel;

    /**
     * The views must arrive in exactly this parameter order. _localFieldCount is the number of
     * observable slots reserved in the base ViewDataBinding.
     */
    protected DialogOrderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melverex.exchange.ui.DatePickerLayout datePickerLayout
        , android.widget.EditText etPair
        , com.melverex.exchange.ui.ExpandableLayout expandRgType
        , com.melverex.exchange.ui.ExpandableLayout expandedRgCategory
        , com.melverex.exchange.ui.ExpandableLayout expandedRgSide
        , android.widget.TextView labelCategory
        , android.widget.TextView labelPair
        , android.widget.TextView labelPeriod
        , android.widget.TextView labelSide
        , android.widget.TextView labelStatus
        , androidx.constraintlayout.widget.Group optionCategory
        , androidx.constraintlayout.widget.Group optionPeriod
        , androidx.constraintlayout.widget.Group optionSide
        , androidx.constraintlayout.widget.Group optionStatus
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.melverex.exchange.ui.MultipleLineRadioGroupPro rgCategory
        , com.melverex.exchange.ui.MultipleLineRadioGroupPro rgSide
        , com.melverex.exchange.ui.MultipleLineRadioGroupPro rgStatus
        , android.widget.TextView tvOne
        , android.widget.TextView tvTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePickerLayout = datePickerLayout;
        this.etPair = etPair;
        this.expandRgType = expandRgType;
        this.expandedRgCategory = expandedRgCategory;
        this.expandedRgSide = expandedRgSide;
        this.labelCategory = labelCategory;
        this.labelPair = labelPair;
        this.labelPeriod = labelPeriod;
        this.labelSide = labelSide;
        this.labelStatus = labelStatus;
        this.optionCategory = optionCategory;
        this.optionPeriod = optionPeriod;
        this.optionSide = optionSide;
        this.optionStatus = optionStatus;
        this.recyclerView = recyclerView;
        this.rgCategory = rgCategory;
        this.rgSide = rgSide;
        this.rgStatus = rgStatus;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
    }

    public abstract void setViewModel(@Nullable com.melverex.exchange.viewmodel.OrderFilterViewModel ViewModel);
    @Nullable
    public com.melverex.exchange.viewmodel.OrderFilterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates dialog_order_filter with the default DataBindingComponent. When attachToRoot is
     * true, the tree is added to root, as in LayoutInflater.inflate.
     */
    @NonNull
    public static DialogOrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogOrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOrderFilterBinding>inflateInternal(inflater, R.layout.dialog_order_filter, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent: root is null and attachToRoot is false, so layout params are not
     * resolved against a container.
     */
    @NonNull
    public static DialogOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated variants take an explicit component object and pass it straight to
     * inflateInternal or bind.
     */
    @NonNull
    @Deprecated
    public static DialogOrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogOrderFilterBinding>inflateInternal(inflater, R.layout.dialog_order_filter, null, false, component);
    }
    /**
     * For a view already inflated from dialog_order_filter; the cast assumes the returned binding
     * belongs to that layout.
     */
    public static DialogOrderFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOrderFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogOrderFilterBinding)bind(component, view, R.layout.dialog_order_filter);
    }
}
