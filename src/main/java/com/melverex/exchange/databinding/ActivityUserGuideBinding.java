/*
 * Holds typed references to the views of the activity_user_guide layout (two option holders with
 * their icon, title and content texts, a screen title and a complete button) plus the bound
 * UserGuideViewModel, and offers static factories that inflate or bind that layout. The factories
 * without a component argument fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. A concrete subclass
 * implements setViewModel and connects the holders and the complete button to the model; this
 * abstract type only stores the views it is given.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.UserGuideViewModel;

public abstract class ActivityUserGuideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivConcise;

    @NonNull
    public final ImageView ivProfessional;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvConciseContent;

    @NonNull
    public final TextView tvConciseTitle;

    @NonNull
    public final TextView tvProfessionalContent;

    @NonNull
    public final TextView tvProfessionalTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vConciseHold;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vProfessionalHold;

    /**
     * Set by the subclass's setViewModel and returned unchanged by getViewModel, so it is null
     * until a model is set.
     */
    @Bindable
    protected UserGuideViewModel mViewModel;

    /**
     * The views arrive already located by the subclass and are stored as given; _localFieldCount
     * is passed on to ViewDataBinding as the number of observable slots the subclass will use.
     */
    protected ActivityUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView ivConcise, ImageView ivProfessional, TextView tvComplete,
                                       TextView tvConciseContent, TextView tvConciseTitle,
                                       TextView tvProfessionalContent, TextView tvProfessionalTitle,
                                       TextView tvTitle, ConstraintLayout vConciseHold,
                                       ConstraintLayout vProfessionalHold) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivConcise = ivConcise;
        this.ivProfessional = ivProfessional;
        this.tvComplete = tvComplete;
        this.tvConciseContent = tvConciseContent;
        this.tvConciseTitle = tvConciseTitle;
        this.tvProfessionalContent = tvProfessionalContent;
        this.tvProfessionalTitle = tvProfessionalTitle;
        this.tvTitle = tvTitle;
        this.vConciseHold = vConciseHold;
        this.vProfessionalHold = vProfessionalHold;
    }

    public abstract void setViewModel(@Nullable UserGuideViewModel viewModel);

    @Nullable
    public UserGuideViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters and the returned root
        // view still has to be added by the caller.
        return ViewDataBinding.<ActivityUserGuideBinding>inflateInternal(inflater, R.layout.activity_user_guide, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates with no parent, so the root view is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityUserGuideBinding>inflateInternal(inflater, R.layout.activity_user_guide, null, false, component);
    }

    public static ActivityUserGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from activity_user_guide, because the lookup is
        // keyed by that layout id.
        return (ActivityUserGuideBinding) bind(component, view, R.layout.activity_user_guide);
    }
}
