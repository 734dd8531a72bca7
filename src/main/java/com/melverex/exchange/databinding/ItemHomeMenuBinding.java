/*
 * Declares the base binding for a home menu entry: one image view, a bindable ShortcutEntity and
 * ListItemClickListener, and static inflate and bind entry points for the item_home_menu layout.
 * The setters are abstract, so writes go through the subclass, which marks them dirty and rebinds.
 * The non-deprecated overloads forward with DataBindingUtil's default component.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.ShortcutEntity;
import com.melverex.exchange.interfaces.ListItemClickListener;

public abstract class ItemHomeMenuBinding extends ViewDataBinding {
    // getters
    public ShortcutEntity getData() {
        // Returns the field directly, which is null until setData has been called.
        return mData;
    }

    public ListItemClickListener getItemP() {
        return mItemP;
    }

    @NonNull
    public final ImageView ivIcon;

    @Nullable
    @Bindable
    protected ListItemClickListener mItemP;

    @Nullable
    @Bindable
    protected ShortcutEntity mData;

    /**
     * Only the icon is exposed; the title view is kept privately by the subclass.
     */
    protected ItemHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }

    public abstract void setItemP(@Nullable ListItemClickListener ItemP);
    
    public abstract void setData(@Nullable ShortcutEntity Data);

    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, R.layout.item_home_menu, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the entry is inflated unattached and without parent layout
        // params.
        return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, R.layout.item_home_menu, null, false, component);
    }
    @NonNull
    public static ItemHomeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was inflated from item_home_menu.
        return (ItemHomeMenuBinding)bind(component, view, R.layout.item_home_menu);
    }
}
