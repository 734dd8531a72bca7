/*
 * Shows the TermsViewModel's termsField text in tvContent and refreshes it when that
 * ObservableField changes. setViewModel, onFieldChange and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, reads
 * termsField from the current model, registers it in observable slot 0 and pushes its value to the
 * view. No click listeners are involved.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ActivityTermsBindingImpl extends ActivityTermsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the header is looked up by id, at slot 2. Slots 0 and 1, the root and tvContent,
        // are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, tvContent and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local observable slot, used for termsField.
        super(bindingComponent, root, 1
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, which passes the 0x7 check, and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; other ids return false. A value of the wrong type
        // throws ClassCastException on the cast.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.TermsViewModel ViewModel) {
        // The model is stored without being registered as an observable. After this, only its
        // termsField, registered in executeBindings, triggers rebinds.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTermsField((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTermsField(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTermsField, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bits set during the pass for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelTermsField = null;
        android.text.SpannableString viewModelTermsFieldGet = null;
        com.melverex.exchange.viewmodel.TermsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.termsField
                    viewModelTermsField = viewModel.getTermsField();
                }
                // Registered again on each pass, so slot 0 tracks whichever ObservableField the
                // current model returns.
                updateRegistration(0, viewModelTermsField);


                if (viewModelTermsField != null) {
                    // read viewModel.termsField.get()
                    viewModelTermsFieldGet = viewModelTermsField.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, no field, or a field holding null, viewModelTermsFieldGet stays null,
            // and that null is what the adapter receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelTermsFieldGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.termsField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
