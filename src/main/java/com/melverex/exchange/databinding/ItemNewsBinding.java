/*
 * Declares the binding for a news row: it exposes the date and title text views, holds the
 * bindable presenter and news entity, and offers inflate and bind factories tied to
 * R.layout.item_news. The setters are abstract so that the implementing class can record dirty
 * state and request a rebind, while the getters return the stored fields. The short inflate and
 * bind overloads pass the default binding component to the deprecated overloads that take one.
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
import com.melverex.exchange.entity.AcademyResp;
import com.melverex.exchange.fragment.HomeNativeFragment;

public abstract class ItemNewsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected HomeNativeFragment.NewsPresenter mItemP;
    @Bindable
    protected AcademyResp.NewsEntity mData;
    /**
     * The implementing class passes the views it found in the layout. _localFieldCount is how many
     * observable fields it tracks.
     */
    protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }
    public abstract void setItemP(@Nullable HomeNativeFragment.NewsPresenter itemP);
    @Nullable
    public HomeNativeFragment.NewsPresenter getItemP() {
        return mItemP;
    }

    public abstract void setData(@Nullable AcademyResp.NewsEntity data);
    @Nullable
    public AcademyResp.NewsEntity getData() {
        return mData;
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is not attached anywhere.
        return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
    }
    public static ItemNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_news layout, because the result is cast to this
        // type.
        return (ItemNewsBinding)bind(component, view, R.layout.item_news);
    }
}
