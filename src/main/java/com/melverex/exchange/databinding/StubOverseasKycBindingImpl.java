/*
 * Binds the stub_overseas_kyc layout: it finds 15 view slots and routes clicks on the gender,
 * ID-card expiry and birth-date fields to the view model. A bitmask in mDirtyFlags records pending
 * work. The constructor ends with invalidateAll, which sets bit 0x2 and asks for a rebind.
 * executeBindings then takes and clears the mask and attaches the three listeners only if 0x2 was
 * set. setViewModel sets bit 0x1, but no view reads a model value, so a new model changes nothing
 * on screen. Each click reads mViewModel at the moment of the click.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class StubOverseasKycBindingImpl extends StubOverseasKycBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 0 to 3 are not listed: the root,
        // gender, ID-card expiry and birth-date views are found by their binding tags instead,
        // which is why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_center, 4);
        sViewsWithIds.put(R.id.tv_step_1, 5);
        sViewsWithIds.put(R.id.tv_step_2, 6);
        sViewsWithIds.put(R.id.barrier_step, 7);
        sViewsWithIds.put(R.id.tv_step_1_bg, 8);
        sViewsWithIds.put(R.id.tv_step_2_bg, 9);
        sViewsWithIds.put(R.id.et_given_name, 10);
        sViewsWithIds.put(R.id.et_middle_name, 11);
        sViewsWithIds.put(R.id.et_family_name, 12);
        sViewsWithIds.put(R.id.et_id_number, 13);
        sViewsWithIds.put(R.id.et_id_address, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback475;
    private final android.view.View.OnClickListener mCallback477;
    private final android.view.View.OnClickListener mCallback476;

    public StubOverseasKycBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, slots 0 through 14. The highest slot, 14,
        // belongs to et_id_address.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StubOverseasKycBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. The slots must line up with the superclass
        // parameters: for example, bindings[1] is etGender, bindings[2] is etIdCardExpired and
        // bindings[3] is etBirthDate.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[12]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[14]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[13]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.melverex.exchange.ui.StatusTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.melverex.exchange.ui.StatusTextView) bindings[9]
            );
        // These views were found through their binding tags, so the tags are cleared once mapping
        // is done. setRootTag then records this binding on the root view.
        this.etBirthDate.setTag(null);
        this.etGender.setTag(null);
        this.etIdCardExpired.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback475 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback477 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback476 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are built, so the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so 0x2 (rebind everything) replaces whatever bits
                // were pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due. No child bindings are included, so
            // nothing else needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id this class itself uses for viewModel, as notifyPropertyChanged(18) shows.
        // Any other id returns false so the caller knows the variable was not accepted.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.KycMainlandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.KycMainlandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // mask, so it cannot be lost between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a setter that runs during this pass marks bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.KycMainlandViewModel viewModel = mViewModel;
        // Only a full invalidation attaches listeners. A mask of just 0x1, from setViewModel
        // alone, updates no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.etBirthDate.setOnClickListener(mCallback477);
            this.etGender.setOnClickListener(mCallback475);
            this.etIdCardExpired.setOnClickListener(mCallback476);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on etGender fires the listener built with id 1, so case 1 calls
        // chooseGender.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.KycMainlandViewModel viewModel = mViewModel;
                // With no model set, the click does nothing. The local copy keeps a concurrent
                // setViewModel(null) from taking effect between this check and the call.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.chooseGender();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.KycMainlandViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.choseIDCardDate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.KycMainlandViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.choseBirthDate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
