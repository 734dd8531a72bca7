/*
 * Declares the typed view fields and the bindable variables of the onboarding guide dialog layout,
 * plus the static factories that inflate or attach it. Every factory resolves to
 * R.layout.dialog_onboarding_guide through ViewDataBinding. DialogOnboardingGuideBindingImpl
 * supplies setUiHook and setViewModel and passes the located views into the constructor.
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

public abstract class DialogOnboardingGuideBinding extends ViewDataBinding {

    @NonNull
    public final com.melverex.exchange.ui.StatusConstraintLayout clItem1;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivProcess;
    @NonNull
    public final android.widget.ImageView ivRight1;
    @NonNull
    public final android.widget.ImageView ivRight2;
    @NonNull
    public final com.melverex.exchange.ui.StatusTextView tvCheck2;
    @NonNull
    public final com.melverex.exchange.ui.StatusTextView tvItem1;
    @NonNull
    public final com.melverex.exchange.ui.StatusTextView tvLogo;
    @NonNull
    public final android.widget.TextView tvProcess;
    @NonNull
    public final android.widget.TextView tvTitle1;
    @NonNull
    public final android.widget.TextView tvTitle2;
    /**
     * These protected fields back the getters. The subclass setters write them and also flag a
     * rebind, which a plain assignment would skip.
     */
    @Bindable
    protected com.melverex.exchange.viewmodel.DialogOnBoardingViewModel.OnBoardingHook mUiHook;
    @Bindable
    protected com.melverex.exchange.viewmodel.DialogOnBoardingViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, four in
     * DialogOnboardingGuideBindingImpl. The views arrive already located, so this constructor only
     * stores them.
     */
    protected DialogOnboardingGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melverex.exchange.ui.StatusConstraintLayout clItem1
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivProcess
        , android.widget.ImageView ivRight1
        , android.widget.ImageView ivRight2
        , com.melverex.exchange.ui.StatusTextView tvCheck2
        , com.melverex.exchange.ui.StatusTextView tvItem1
        , com.melverex.exchange.ui.StatusTextView tvLogo
        , android.widget.TextView tvProcess
        , android.widget.TextView tvTitle1
        , android.widget.TextView tvTitle2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem1 = clItem1;
        this.ivClose = ivClose;
        this.ivProcess = ivProcess;
        this.ivRight1 = ivRight1;
        this.ivRight2 = ivRight2;
        this.tvCheck2 = tvCheck2;
        this.tvItem1 = tvItem1;
        this.tvLogo = tvLogo;
        this.tvProcess = tvProcess;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    /**
     * The implementation stores the hook and marks it dirty. Click callbacks read it at click
     * time, so it may be set after inflation.
     */
    public abstract void setUiHook(@Nullable com.melverex.exchange.viewmodel.DialogOnBoardingViewModel.OnBoardingHook UiHook);
    @Nullable
    public com.melverex.exchange.viewmodel.DialogOnBoardingViewModel.OnBoardingHook getUiHook() {
        return mUiHook;
    }

    public abstract void setViewModel(@Nullable com.melverex.exchange.viewmodel.DialogOnBoardingViewModel ViewModel);
    @Nullable
    public com.melverex.exchange.viewmodel.DialogOnBoardingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent registered through DataBindingUtil, which is null when
     * none has been set.
     */
    @NonNull
    public static DialogOnboardingGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot behaves as in LayoutInflater.inflate: when it is true, the inflated tree is
     * added to root.
     */
    @NonNull
    @Deprecated
    public static DialogOnboardingGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOnboardingGuideBinding>inflateInternal(inflater, R.layout.dialog_onboarding_guide, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root element's layout params are not resolved against a
     * container.
     */
    @NonNull
    public static DialogOnboardingGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogOnboardingGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogOnboardingGuideBinding>inflateInternal(inflater, R.layout.dialog_onboarding_guide, null, false, component);
    }
    /**
     * For a view already inflated from dialog_onboarding_guide; the cast assumes the binding
     * belongs to that layout.
     */
    public static DialogOnboardingGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogOnboardingGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogOnboardingGuideBinding)bind(component, view, R.layout.dialog_onboarding_guide);
    }

}
