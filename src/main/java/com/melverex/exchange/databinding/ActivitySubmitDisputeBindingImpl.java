/*
 * Keeps the dispute screen's tvComplete button in step with SubmitDisputeViewModel: it enables the
 * button from the model's isEnable observable and sends its clicks to the model's complete method.
 * setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then touches the views.
 * Each pass re-reads isEnable from the current model and re-registers it, so replacing either the
 * model or its observable is picked up on the next pass.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;

public class ActivitySubmitDisputeBindingImpl extends ActivitySubmitDisputeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slots 0 and 1,
        // the root and tvComplete, are not listed here; they are the two views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.et_reason, 3);
        sViewsWithIds.put(R.id.tv_vouchers, 4);
        sViewsWithIds.put(R.id.rl_vouchers, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySubmitDisputeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitDisputeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local observable slots: slot 0 for viewModel.isEnable and slot 1 for the
        // model itself, matching the cases in onFieldChange. The casts follow the slot numbers;
        // for example, slot 3 is etReason and slot 1 is tvComplete.
        super(bindingComponent, root, 2
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and tvComplete, the two mapped views that are not
        // looked up by id.
        this.mboundView0.setTag(null);
        this.tvComplete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback221 = new OnClickListener(this, 1);
        // The click listener is created before this call so that the first pass can attach it.
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules
        // that first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x4 alone already passes both the 0x7 and the 0x4
                // checks in executeBindings, so every binding is redone and any other pending bits
                // add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending, because executeBindings resets the field
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false and leaves the binding
        // unchanged. The cast throws ClassCastException if the value is not a
        // SubmitDisputeViewModel.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.SubmitDisputeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.SubmitDisputeViewModel ViewModel) {
        // Registers the model in observable slot 1, so that changes it reports arrive at
        // onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces id 18 to this binding's listeners and then schedules a pass. Bit 0x2 makes
        // that pass read isEnable from the new model.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.melverex.exchange.viewmodel.SubmitDisputeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnable(androidx.databinding.ObservableBoolean ViewModelIsEnable, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melverex.exchange.viewmodel.SubmitDisputeViewModel ViewModel, int fieldId) {
        // Likewise, only fieldId 0 from the model sets 0x2, which leads to isEnable being read
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsEnable = null;
        boolean viewModelIsEnableGet = false;
        com.melverex.exchange.viewmodel.SubmitDisputeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEnable
                    viewModelIsEnable = viewModel.isEnable();
                }
                // Registered again on every pass, so slot 0 follows whichever ObservableBoolean
                // the current model returns.
                updateRegistration(0, viewModelIsEnable);


                if (viewModelIsEnable != null) {
                    // read viewModel.isEnable.get()
                    viewModelIsEnableGet = viewModelIsEnable.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null isEnable, the button is disabled, because
            // viewModelIsEnableGet keeps its false default.
            this.tvComplete.setEnabled(viewModelIsEnableGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh (0x4). The listener object never changes, so later
            // passes skip this step.
            this.tvComplete.setOnClickListener(mCallback221);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.SubmitDisputeViewModel viewModel = mViewModel;


        // sourceId is not checked because this binding has a single listener. If no model is set,
        // a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.complete();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
