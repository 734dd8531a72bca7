package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.PaymentMethodViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for activity_payment_method. It holds the views that have ids and the bindable
 * viewModel, and a concrete subclass supplies setViewModel.
 */
public abstract class ActivityPaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final BaseThemeHeader header;
    @NonNull
    public final RelativeLayout layoutContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvTip;
    @Bindable
    protected PaymentMethodViewModel mViewModel;

    /**
     * Inflates the activity_payment_method layout with the default component.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The group to be the parent of the generated hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to
     * the parent parameter.
     * @return The binding for the inflated hierarchy.
     */
    @NonNull
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument form, using the component registered as the default in
        // DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the activity_payment_method layout.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The group to be the parent of the generated hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to
     * the parent parameter.
     * @param component The DataBindingComponent
     * @return The binding for the inflated hierarchy.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // When attachToParent is true the inflated tree is added to parent. In both cases parent
        // is used for the root's layout parameters.
        return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, parent, attachToParent, component);
    }

    /**
     * Inflates the activity_payment_method layout without a parent, using the default component.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding for the inflated hierarchy.
     */
    @NonNull
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the activity_payment_method layout without a parent.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent
     * @return The binding for the inflated hierarchy.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes are not resolved against any
        // container.
        return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, null, false, component);
    }

    /**
     * Binds the incoming View to the layout.
     *
     * @param view The View to bind.
     * @return
     *      A new ActivityPaymentMethodBinding for the View.
     */
    @NonNull
    public static ActivityPaymentMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the incoming View to the layout.
     * @param view The View to bind.
     * @param component The DataBindingComponent
     * @return
     *      A new ActivityPaymentMethodBinding for the View.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ActivityPaymentMethodBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that has already been inflated from activity_payment_method. The result is
        // cast to this type.
        return (ActivityPaymentMethodBinding)ViewDataBinding.bind(component, view, R.layout.activity_payment_method);
    }

    protected ActivityPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
         BaseThemeHeader header,
         RelativeLayout layoutContainer,
         RecyclerView recyclerView,
         SmartRefreshLayout refreshLayout,
         TextView tvNext,
         TextView tvTip
    ) {
        // _localFieldCount is the number of observable slots the subclass tracks. It is passed
        // through unchanged.
        super(_bindingComponent, _root, _localFieldCount );
        this.header = header;
        this.layoutContainer = layoutContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvNext = tvNext;
        this.tvTip = tvTip;
    }
    public abstract void setViewModel(@Nullable PaymentMethodViewModel viewModel);
    @Nullable
    public PaymentMethodViewModel getViewModel() {
        return mViewModel;
    }
}
