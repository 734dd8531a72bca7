/*
 * Declares the binding type for the activity_dark_light layout. The header, a barrier, three image
 * views, three MaterialRadioButtons, a bottom space and four text views are public final fields,
 * assigned once in the constructor. A DarkLightViewModel is held in mViewModel, set through the
 * abstract setViewModel and read back by getViewModel. The static inflate overloads create the
 * view tree from the layout, and bind attaches to a tree already inflated. The forms without a
 * component argument pass DataBindingUtil's default component on to the deprecated Object-typed
 * forms, which do the work.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDarkLightBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierTv;
    @NonNull
    public final com.melverex.exchange.basiclib.ui.BaseThemeHeader header;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDarkFollowSys;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDarkMode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLightMode;
    /**
     * The three radio buttons are only stored here. This type has no logic that groups them or
     * links them to the view model.
     */
    @NonNull
    public final com.melverex.exchange.ui.material.MaterialRadioButton radioDark;
    @NonNull
    public final com.melverex.exchange.ui.material.MaterialRadioButton radioFollowSys;
    @NonNull
    public final com.melverex.exchange.ui.material.MaterialRadioButton radioLight;
    @NonNull
    public final androidx.legacy.widget.Space spaceBottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDark;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFollow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFollowTip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLight;
    /**
     * This field is protected so a subclass's setViewModel can store it. getViewModel returns null
     * until then.
     */
    @Bindable
    protected com.melverex.exchange.viewmodel.DarkLightViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields. The thirteen view
     * arguments are stored in the order given, with no checks.
     */
    protected ActivityDarkLightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierTv
        , com.melverex.exchange.basiclib.ui.BaseThemeHeader header
        , androidx.appcompat.widget.AppCompatImageView ivDarkFollowSys
        , androidx.appcompat.widget.AppCompatImageView ivDarkMode
        , androidx.appcompat.widget.AppCompatImageView ivLightMode
        , com.melverex.exchange.ui.material.MaterialRadioButton radioDark
        , com.melverex.exchange.ui.material.MaterialRadioButton radioFollowSys
        , com.melverex.exchange.ui.material.MaterialRadioButton radioLight
        , androidx.legacy.widget.Space spaceBottom
        , androidx.appcompat.widget.AppCompatTextView tvDark
        , androidx.appcompat.widget.AppCompatTextView tvFollow
        , androidx.appcompat.widget.AppCompatTextView tvFollowTip
        , androidx.appcompat.widget.AppCompatTextView tvLight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTv = barrierTv;
        this.header = header;
        this.ivDarkFollowSys = ivDarkFollowSys;
        this.ivDarkMode = ivDarkMode;
        this.ivLightMode = ivLightMode;
        this.radioDark = radioDark;
        this.radioFollowSys = radioFollowSys;
        this.radioLight = radioLight;
        this.spaceBottom = spaceBottom;
        this.tvDark = tvDark;
        this.tvFollow = tvFollow;
        this.tvFollowTip = tvFollowTip;
        this.tvLight = tvLight;
    }
    public abstract void setViewModel(@Nullable com.melverex.exchange.viewmodel.DarkLightViewModel viewModel);
    @Nullable
    public com.melverex.exchange.viewmodel.DarkLightViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component. attachToRoot decides whether the new tree is added to root or
     * only measured against it.
     */
    @NonNull
    public static ActivityDarkLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityDarkLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding
            .<ActivityDarkLightBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.activity_dark_light,
                root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityDarkLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityDarkLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding
            .<ActivityDarkLightBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.activity_dark_light,
                null, false, component);
    }
    /**
     * view must already be the root of an activity_dark_light tree. The binding for it is looked
     * up or built by that layout id.
     */
    @NonNull
    public static ActivityDarkLightBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityDarkLightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding the library returns for this layout id is an
        // ActivityDarkLightBinding.
        return (ActivityDarkLightBinding)bind(component, view, com.melverex.exchange.R.layout.activity_dark_light);
    }
}
