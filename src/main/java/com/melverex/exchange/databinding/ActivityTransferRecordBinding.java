/*
 * Holds typed references to the views of the activity_transfer_record layout (an empty/error view,
 * a themed header, a loading container, a list and a pull-to-refresh wrapper) plus the bound
 * TransferRecordViewModel, and offers static factories that inflate or bind that layout. The
 * factories without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads, which hand the layout id to ViewDataBinding. A concrete subclass
 * implements setViewModel and the view wiring; this abstract type only stores what the subclass
 * passes in.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.wallet.viewmodel.TransferRecordViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTransferRecordBinding extends ViewDataBinding {
    @NonNull
    public final EmptyErrorLayout eelView;

    @NonNull
    public final BaseThemeHeader header;

    @NonNull
    public final ConstraintLayout loadingRecord;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel, so it stays null
     * until a model is set.
     */
    @Bindable
    protected TransferRecordViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and tells it how many observable slots the
     * subclass will register; the view arguments arrive already looked up and are stored
     * unchanged.
     */
    protected ActivityTransferRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            EmptyErrorLayout eelView, BaseThemeHeader header, ConstraintLayout loadingRecord,
                                            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eelView = eelView;
        this.header = header;
        this.loadingRecord = loadingRecord;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable TransferRecordViewModel viewModel);

    @Nullable
    public TransferRecordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths that take a parent end here; with attachToRoot false the parent only
        // supplies layout parameters and the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityTransferRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // No parent is given, so the inflated root is detached and gets no layout parameters from
        // a parent.
        return ViewDataBinding.<ActivityTransferRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_record, null, false, component);
    }

    public static ActivityTransferRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_transfer_record, because
        // the lookup is keyed by that layout id.
        return (ActivityTransferRecordBinding) bind(component, view, R.layout.activity_transfer_record);
    }
}
