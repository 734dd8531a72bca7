/*
 * Declares the abstract binding for the activity_transfer_inner layout: it holds the layout's
 * views as public final fields and the view model as a bindable field. It also offers static
 * factories that either inflate that layout or bind an existing view tree, using the default
 * binding component unless one is given. A concrete subclass supplies setViewModel and the binding
 * logic.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Field references are fixed at construction; only the view model may change afterwards.
 */
public abstract class ActivityTransferInnerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.melverex.exchange.ui.StatusConstraintLayout clCountry;
    @NonNull
    public final com.melverex.exchange.ui.EmptyErrorLayout eelView;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etType;
    @NonNull
    public final com.melverex.exchange.basiclib.ui.BaseThemeHeader header;
    @NonNull
    public final android.widget.ImageView ivTypeFlag;
    @NonNull
    public final androidx.core.widget.NestedScrollView nvContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecent;
    @NonNull
    public final android.widget.Space spaceType;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.melverex.exchange.ui.TipConstraintLayout tclWarn;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final com.melverex.exchange.ui.StatusTextView tvContentBg;
    @NonNull
    public final android.widget.TextView tvInnerDisable;
    @NonNull
    public final android.widget.TextView tvRecentAll;
    @NonNull
    public final android.widget.TextView tvTransferTitle;
    @NonNull
    public final com.melverex.exchange.ui.StatusTextView tvTypeBg;
    @NonNull
    public final android.view.View viewLine;
    // variables
    @Bindable
    @Nullable
    protected com.melverex.exchange.viewmodel.TransferInnerViewModel mViewModel;

    /**
     * Views arrive already located, in the order the subclass maps them; _localFieldCount is the
     * number of observables the subclass tracks.
     */
    protected ActivityTransferInnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melverex.exchange.ui.StatusConstraintLayout clCountry
        , com.melverex.exchange.ui.EmptyErrorLayout eelView
        , com.rengwuxian.materialedittext.MaterialEditText etType
        , com.melverex.exchange.basiclib.ui.BaseThemeHeader header
        , android.widget.ImageView ivTypeFlag
        , androidx.core.widget.NestedScrollView nvContent
        , androidx.recyclerview.widget.RecyclerView rvRecent
        , android.widget.Space spaceType
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.melverex.exchange.ui.TipConstraintLayout tclWarn
        , android.widget.TextView tvConfirm
        , com.melverex.exchange.ui.StatusTextView tvContentBg
        , android.widget.TextView tvInnerDisable
        , android.widget.TextView tvRecentAll
        , android.widget.TextView tvTransferTitle
        , com.melverex.exchange.ui.StatusTextView tvTypeBg
        , android.view.View viewLine
    ) {
        // The base class sizes its observable registrations from the count before any view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCountry = clCountry;
        this.eelView = eelView;
        this.etType = etType;
        this.header = header;
        this.ivTypeFlag = ivTypeFlag;
        this.nvContent = nvContent;
        this.rvRecent = rvRecent;
        this.spaceType = spaceType;
        this.tabLayout = tabLayout;
        this.tclWarn = tclWarn;
        this.tvConfirm = tvConfirm;
        this.tvContentBg = tvContentBg;
        this.tvInnerDisable = tvInnerDisable;
        this.tvRecentAll = tvRecentAll;
        this.tvTransferTitle = tvTransferTitle;
        this.tvTypeBg = tvTypeBg;
        this.viewLine = viewLine;
    }

    /**
     * The subclass stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.melverex.exchange.viewmodel.TransferInnerViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    @Nullable
    public com.melverex.exchange.viewmodel.TransferInnerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static ActivityTransferInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root provides layout parameters; the inflated layout is added to it only when attachToRoot
     * is true.
     */
    @NonNull
    @Deprecated
    public static ActivityTransferInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransferInnerBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.activity_transfer_inner, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is detached.
     */
    @NonNull
    public static ActivityTransferInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTransferInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is never attached and gets no parent
        // layout parameters.
        return ViewDataBinding.<ActivityTransferInnerBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.activity_transfer_inner, null, false, component);
    }
    /**
     * Binds an already inflated view rather than inflating, using the default component.
     */
    public static ActivityTransferInnerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransferInnerBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for activity_transfer_inner around the given view and casts the
        // result to this type.
        return (ActivityTransferInnerBinding)bind(component, view, com.melverex.exchange.R.layout.activity_transfer_inner);
    }
}
