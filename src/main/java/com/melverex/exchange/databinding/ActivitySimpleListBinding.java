/*
 * Abstract binding for the activity_simple_list layout that holds typed references to its header
 * and list view and a bindable SimpleListViewModel slot. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_simple_list. The library then
 * builds the concrete subclass, which maps the views and implements setViewModel. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.CustomListView;
import com.melverex.exchange.viewmodel.SimpleListViewModel;

@SuppressWarnings("WeakerAccess")
public abstract class ActivitySimpleListBinding extends ViewDataBinding {
    @NonNull
    public final BaseThemeHeader header;
    @NonNull
    public final CustomListView listView;
    /**
     * Written only by the subclass setter and null until it runs, so getViewModel can return null.
     */
    @Bindable
    protected SimpleListViewModel mViewModel;

    protected ActivitySimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseThemeHeader header, CustomListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        // header and listView are final, so the views stay fixed for the life of the binding; a
        // new view tree needs a new binding.
        this.header = header;
        this.listView = listView;
    }

    public abstract void setViewModel(@Nullable SimpleListViewModel viewModel);

    @Nullable
    public SimpleListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySimpleListBinding>inflateInternal(inflater, R.layout.activity_simple_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySimpleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new view tree detached for the caller
        // to place, for example through setContentView(getRoot()).
        return ViewDataBinding.<ActivitySimpleListBinding>inflateInternal(inflater, R.layout.activity_simple_list, null, false, component);
    }

    public static ActivitySimpleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySimpleListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_simple_list instead of inflating one; the
        // cast relies on the library returning this layout's subclass for that layout id.
        return (ActivitySimpleListBinding)bind(component, view, R.layout.activity_simple_list);
    }
}
