/*
 * Binds the sign-up screen, a FrameLayout holding two included layouts, content and result, which
 * both receive the same SignUpViewModel. Only the view model's showSuccess ObservableBoolean is
 * watched here. executeBindings uses it to set the result layout's visibility and then runs the
 * pending bindings of both children. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * also passed down to both children, so the three bindings stay in step.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.SignUpViewModel;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the result binding, slot 1 is the content binding, and slot 2 is showSuccess,
        // the slot that updateRegistration uses below.
        if (i == 0) {
            return onChangeResult((LayoutSignUpSuccessBinding) obj, i2);
        }
        if (i == 1) {
            return onChangeContent((LayoutSignUpBinding) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeViewModelShowSuccess((ObservableBoolean) obj, i2);
    }

    static {
        // Index 0 includes two layouts whose bindings go to slots 1 and 2 of the 3-slot array,
        // content first and then result.
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_sign_up", "layout_sign_up_success"}, new int[]{1, 2}, new int[]{R.layout.layout_sign_up, R.layout.layout_sign_up_success});
        sViewsWithIds = null;
    }

    public ActivitySignUpBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySignUpBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 is the number of watched slots, matching 0 through 2 in onFieldChange.
        super(dataBindingComponent, view, 3, (LayoutSignUpBinding) objArr[1], (LayoutSignUpSuccessBinding) objArr[2]);
        // Starts with every bit set; invalidateAll below replaces that with 16.
        this.mDirtyFlags = -1L;
        // Links each child to this binding, so a rebind requested by a child is requested on this
        // parent instead.
        setContainedBinding(this.content);
        this.mboundView0 = (FrameLayout) objArr[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.result);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of both masks that executeBindings tests, 28 and 24. The next pass
            // therefore pushes the view model into both children and sets the result layout's
            // visibility.
            this.mDirtyFlags = 16L;
        }
        this.content.invalidateAll();
        this.result.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return this.result.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only id 18 is accepted, the same id that setViewModel reports.
        if (18 != i) {
            return false;
        }
        setViewModel((SignUpViewModel) obj);
        return true;
    }

    @Override // com.melverex.exchange.databinding.ActivitySignUpBinding
    public void setViewModel(SignUpViewModel signUpViewModel) {
        this.mViewModel = signUpViewModel;
        synchronized (this) {
            // Bit 8 is in both masks, 24 and 28. A new view model is therefore handed to both
            // children and showSuccess is re-registered on it.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
        this.result.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Child changes set bit 1 or 2, which neither mask in executeBindings tests. The pass still
     * runs executeBindingsOn for both children.
     */
    private boolean onChangeResult(LayoutSignUpSuccessBinding layoutSignUpSuccessBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeContent(LayoutSignUpBinding layoutSignUpBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelShowSuccess(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        ObservableBoolean observableBoolean;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SignUpViewModel signUpViewModel = this.mViewModel;
        int i = 0;
        // Example: after showSuccess changes, j is 4. 4 & 28 is nonzero, so the flag is re-read; 4
        // & 24 is zero, so the children keep their view model and only result's visibility
        // changes.
        if ((j & 28) != 0) {
            if (signUpViewModel != null) {
                observableBoolean = signUpViewModel.showSuccess;
            } else {
                observableBoolean = null;
            }
            // Registers slot 2 on the current showSuccess, or drops the old registration when
            // there is none. A missing view model then reads as false.
            updateRegistration(2, observableBoolean);
            boolean z = observableBoolean != null ? observableBoolean.get() : false;
            if ((j & 28) != 0) {
                j |= z ? 64L : 32L;
            }
            // result layout is hidden (GONE) unless showSuccess is set
            if (!z) {
                i = 8;
            }
        }
        if ((j & 24) != 0) {
            this.content.setViewModel(signUpViewModel);
            this.result.setViewModel(signUpViewModel);
        }
        if ((j & 28) != 0) {
            this.result.getRoot().setVisibility(i);
        }
        // The children run their own pending bindings here, after their view model and visibility
        // have been set.
        executeBindingsOn(this.content);
        executeBindingsOn(this.result);
    }
}
