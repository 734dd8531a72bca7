/*
 * Declares the typed view fields and the view-model slot for the activity_future_preference
 * layout, plus static factories that inflate or bind that layout. Dirty tracking and click routing
 * live in a subclass that implements setViewModel, and callers obtain instances through inflate or
 * bind.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.trade.viewmodel.FuturePreferenceViewModel;
import com.melverex.exchange.ui.MenuItem;

public abstract class ActivityFuturePreferenceBinding extends ViewDataBinding {

    @NonNull
    public final BaseThemeHeader header;
    @NonNull
    public final MenuItem menuLayout;
    @NonNull
    public final MenuItem menuPrice;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final View vDivider;
    @NonNull
    public final View vSpace;
    /**
     * Set only through setViewModel in the subclass, and read by the click callbacks at the moment
     * of each click.
     */
    @Bindable
    protected FuturePreferenceViewModel mViewModel;

    /**
     * The views arrive already resolved from the inflated layout. _localFieldCount tells the base
     * class how many observable slots to keep.
     */
    protected ActivityFuturePreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseThemeHeader header
        , MenuItem menuLayout
        , MenuItem menuPrice
        , TextView tvTitle1
        , View vDivider
        , View vSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.menuLayout = menuLayout;
        this.menuPrice = menuPrice;
        this.tvTitle1 = tvTitle1;
        this.vDivider = vDivider;
        this.vSpace = vSpace;
    }
    public abstract void setViewModel(@Nullable FuturePreferenceViewModel viewModel);
    @Nullable
    public FuturePreferenceViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityFuturePreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; each inflate overload ends in inflateInternal
        // with R.layout.activity_future_preference.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFuturePreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_future_preference, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFuturePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFuturePreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_future_preference, null, false, component);
    }
    public static ActivityFuturePreferenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFuturePreferenceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_future_preference.
        return (ActivityFuturePreferenceBinding) ViewDataBinding.bind(component, view, R.layout.activity_future_preference);
    }
}
