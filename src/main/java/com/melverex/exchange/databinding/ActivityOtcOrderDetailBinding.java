/*
 * Declares the binding for the OTC order detail screen. It holds a final reference to each view
 * with an id in that layout, including three included layouts exposed through their own bindings,
 * plus the observable view model slot. The static inflate methods build a concrete binding by
 * inflating the activity_otc_order_detail layout. The bind methods build one by attaching to a
 * view that is already inflated. Subclasses supply setViewModel and the actual binding logic.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.OtcOrderDetailViewModel;

public abstract class ActivityOtcOrderDetailBinding extends ViewDataBinding {

    /**
     * Each view field is set once by the constructor, and the annotation tells callers they may
     * use it without a null check.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.view.View bgHeader;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier btBarrier;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStatus;
    /**
     * Included layouts are exposed as binding objects rather than plain views, so their inner
     * views and variables are reached through them.
     */
    @NonNull
    public final LayoutOtcFinishedBinding llFinished;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lvStatus;
    @NonNull
    public final LayoutOtcPaidBinding paid;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBtnLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBtnRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tvChat;
    @NonNull
    public final TextView tvComplete;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final com.melverex.exchange.ui.NotificationTextview tvNotification;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vIcon;
    @NonNull
    public final LayoutOtcWaitPayBinding waitPay;

    /**
     * Marked bindable so a property-change notification for it can refresh dependent expressions;
     * only subclasses write it.
     */
    @Bindable
    protected OtcOrderDetailViewModel mViewModel;

    /**
     * The subclass passes views it has already found in the inflated layout, and the local field
     * count sizes the parent's table of observed objects.
     */
    protected ActivityOtcOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.Barrier barrier, android.view.View bgHeader,
            androidx.constraintlayout.widget.Barrier btBarrier, ImageView ivBack,
            androidx.appcompat.widget.AppCompatImageView ivStatus,
            LayoutOtcFinishedBinding llFinished,
            com.airbnb.lottie.LottieAnimationView lvStatus, LayoutOtcPaidBinding paid,
            androidx.appcompat.widget.AppCompatTextView tvBtnLeft,
            androidx.appcompat.widget.AppCompatTextView tvBtnRight,
            androidx.appcompat.widget.AppCompatImageView tvChat, TextView tvComplete,
            TextView tvDetail, com.melverex.exchange.ui.NotificationTextview tvNotification,
            TextView tvResult, TextView tvStatus, TextView tvTitle, View vIcon,
            LayoutOtcWaitPayBinding waitPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.bgHeader = bgHeader;
        this.btBarrier = btBarrier;
        this.ivBack = ivBack;
        this.ivStatus = ivStatus;
        this.llFinished = llFinished;
        this.lvStatus = lvStatus;
        this.paid = paid;
        this.tvBtnLeft = tvBtnLeft;
        this.tvBtnRight = tvBtnRight;
        this.tvChat = tvChat;
        this.tvComplete = tvComplete;
        this.tvDetail = tvDetail;
        this.tvNotification = tvNotification;
        this.tvResult = tvResult;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.vIcon = vIcon;
        this.waitPay = waitPay;
    }

    /**
     * Left to the concrete binding, which decides how the model is stored and observed.
     */
    public abstract void setViewModel(@Nullable OtcOrderDetailViewModel viewModel);

    @Nullable
    public OtcOrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOtcOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtcOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityOtcOrderDetailBinding>inflateInternal(inflater,
                R.layout.activity_otc_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOtcOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtcOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached anywhere.
        return ViewDataBinding.<ActivityOtcOrderDetailBinding>inflateInternal(inflater,
                R.layout.activity_otc_order_detail, null, false, component);
    }

    public static ActivityOtcOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtcOrderDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up or creates the binding for the view by layout id; the cast holds only if the
        // view is the root of activity_otc_order_detail.
        return (ActivityOtcOrderDetailBinding) bind(component, view,
                R.layout.activity_otc_order_detail);
    }
}
