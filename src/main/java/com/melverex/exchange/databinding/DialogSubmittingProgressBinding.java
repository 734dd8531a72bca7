/*
 * Declares the binding type for the dialog_submitting_progress layout. It holds the container,
 * holder view, success image, progress bar and text view, with static methods that inflate that
 * layout or attach to a view already inflated from it. The type has no bindable variable.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public abstract class DialogSubmittingProgressBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout animationView;

    @NonNull
    public final android.view.View holder;

    @NonNull
    public final android.widget.ImageView ivSuccess;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView tvText;

    /**
     * The five view fields are assigned once here and never change afterwards.
     */
    protected DialogSubmittingProgressBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout animationView,
        android.view.View holder, android.widget.ImageView ivSuccess,
        android.widget.ProgressBar progressBar, android.widget.TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.holder = holder;
        this.ivSuccess = ivSuccess;
        this.progressBar = progressBar;
        this.tvText = tvText;
    }

    @NonNull
    public static DialogSubmittingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root supplies layout parameters, and attachToRoot
        // decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSubmittingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSubmittingProgressBinding)ViewDataBinding.<DialogSubmittingProgressBinding>inflateInternal(inflater, R.layout.dialog_submitting_progress, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSubmittingProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSubmittingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return (DialogSubmittingProgressBinding)ViewDataBinding.<DialogSubmittingProgressBinding>inflateInternal(inflater, R.layout.dialog_submitting_progress, null, false, component);
    }

    @NonNull
    public static DialogSubmittingProgressBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_submitting_progress. The lookup uses that layout
        // id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSubmittingProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSubmittingProgressBinding)bind(component, view, R.layout.dialog_submitting_progress);
    }
}
