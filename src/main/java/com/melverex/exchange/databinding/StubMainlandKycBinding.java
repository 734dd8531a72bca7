/*
 * Declares the binding type for the stub_mainland_kyc layout. It holds the layout's eleven mapped
 * views as public final fields and keeps a KycMainlandViewModel that subclasses fill through
 * setViewModel. Static inflate and bind entry points all resolve to that layout. Overloads without
 * a component pass DataBindingUtil's default, so every path ends in inflateInternal or bind with
 * R.layout.stub_mainland_kyc.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.viewmodel.KycMainlandViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

@SuppressWarnings("unchecked")
public abstract class StubMainlandKycBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierStep;
    @NonNull
    public final MaterialEditText etBirthDate;
    @NonNull
    public final MaterialEditText etGender;
    @NonNull
    public final MaterialEditText etIdAddress;
    @NonNull
    public final MaterialEditText etIdNumber;
    @NonNull
    public final MaterialEditText etName;
    @NonNull
    public final Guideline glCenter;
    @NonNull
    public final TextView tvStep1;
    @NonNull
    public final StatusTextView tvStep1Bg;
    @NonNull
    public final TextView tvStep2;
    @NonNull
    public final StatusTextView tvStep2Bg;
    /**
     * Null until a subclass's setViewModel stores a value, and returned as is by getViewModel.
     */
    @Bindable
    protected KycMainlandViewModel mViewModel;

    /**
     * Parameters follow the order in which a subclass passes views from its bindings array.
     * _localFieldCount is the number of observables that subclass tracks.
     */
    protected StubMainlandKycBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierStep, MaterialEditText etBirthDate, MaterialEditText etGender,
        MaterialEditText etIdAddress, MaterialEditText etIdNumber, MaterialEditText etName,
        Guideline glCenter, TextView tvStep1, StatusTextView tvStep1Bg, TextView tvStep2,
        StatusTextView tvStep2Bg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierStep = barrierStep;
        this.etBirthDate = etBirthDate;
        this.etGender = etGender;
        this.etIdAddress = etIdAddress;
        this.etIdNumber = etIdNumber;
        this.etName = etName;
        this.glCenter = glCenter;
        this.tvStep1 = tvStep1;
        this.tvStep1Bg = tvStep1Bg;
        this.tvStep2 = tvStep2;
        this.tvStep2Bg = tvStep2Bg;
    }

    /**
     * Each concrete binding decides whether storing the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable KycMainlandViewModel viewModel);

    @Nullable
    public KycMainlandViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static StubMainlandKycBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StubMainlandKycBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overload is kept so callers can supply their own component; the
        // non-deprecated form delegates here.
        return ViewDataBinding.<StubMainlandKycBinding>inflateInternal(inflater, R.layout.stub_mainland_kyc, root, attachToRoot, component);
    }

    @NonNull
    public static StubMainlandKycBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StubMainlandKycBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<StubMainlandKycBinding>inflateInternal(inflater, R.layout.stub_mainland_kyc, null, false, component);
    }

    public static StubMainlandKycBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StubMainlandKycBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view, looking it up by this layout id and casting the result
        // to this type.
        return (StubMainlandKycBinding)bind(component, view, R.layout.stub_mainland_kyc);
    }
}
