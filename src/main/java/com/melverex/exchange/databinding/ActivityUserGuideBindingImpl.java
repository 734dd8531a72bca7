/*
 * Binds a UserGuideViewModel to the user guide screen: the model's observable isNovice flag
 * decides which of the two option holders shows as selected, and three click callbacks send taps
 * on the holders and the complete button back to the model. setViewModel, invalidateAll and the
 * isNovice callback record changes as bits in mDirtyFlags (0x1 flag changed, 0x2 new model, 0x4
 * full refresh), and executeBindings consumes them. The constructor ends with invalidateAll so the
 * first pass installs the click listeners and reads the flag.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityUserGuideBindingImpl extends ActivityUserGuideBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 4 to 10 are located by id; indices 0 to 3 (root, both holders and the complete
        // button) come from the layout's binding tags, giving mapBindings eleven slots.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_concise, 5);
        sViewsWithIds.put(R.id.tv_concise_title, 6);
        sViewsWithIds.put(R.id.tv_concise_content, 7);
        sViewsWithIds.put(R.id.iv_professional, 8);
        sViewsWithIds.put(R.id.tv_professional_title, 9);
        sViewsWithIds.put(R.id.tv_professional_content, 10);
    }

    /**
     * Starts with every bit set so the binding counts as pending while the constructor runs;
     * invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    @Nullable
    private final android.view.View.OnClickListener mCallbackSelectNone;

    @Nullable
    private final android.view.View.OnClickListener mCallbackSelectSecond;

    @Nullable
    private final android.view.View.OnClickListener mCallbackSelectFirst;

    public ActivityUserGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityUserGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, is reserved for isNovice.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.layoutRoot.setTag(null);
        this.tvComplete.setTag(null);
        this.vConciseHold.setTag(null);
        this.vProfessionalHold.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSelectNone = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallbackSelectSecond = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallbackSelectFirst = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 falls inside the 0x7 mask and the listener mask, so one
            // pass re-reads isNovice and attaches the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the only id accepted and matches the id setViewModel reports; any other id returns
        // false to signal the variable was not set.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.UserGuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Example: a tap on vProfessionalHold arrives with sourceId 2 and calls selectUser(false);
        // in every branch a missing model drops the tap.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.UserGuideViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectUser(true);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.UserGuideViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectUser(false);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.UserGuideViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.complete();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.UserGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets only the model bit; as it lies inside 0x7, executeBindings re-reads isNovice
            // from the new model and moves the slot 0 registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsNovice((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsNovice(androidx.databinding.ObservableBoolean ViewModelIsNovice, int fieldId) {
        // Only fieldId 0 marks the flag bit; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsNovice = null;
        com.melverex.exchange.viewmodel.UserGuideViewModel viewModel = mViewModel;
        boolean viewModelIsNoviceGet = false;
        boolean viewModelIsNoviceJavaLangBooleanFalse = false;

        // The mask 0x7 covers every bit, so any change re-reads isNovice; the registration is
        // updated even with null so an observable from an old model stops being watched.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNovice
                        viewModelIsNovice = viewModel.isNovice();
                    }
                    updateRegistration(0, viewModelIsNovice);


                    // The negated value computed next is what drives the professional holder.
                    if (viewModelIsNovice != null) {
                        // read viewModel.isNovice.get()
                        viewModelIsNoviceGet = viewModelIsNovice.get();
                    }


                    // read viewModel.isNovice.get() == false
                    viewModelIsNoviceJavaLangBooleanFalse = !viewModelIsNoviceGet;

        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on the full-refresh bit, not on model or flag changes.
            this.tvComplete.setOnClickListener(mCallbackSelectNone);
            this.vConciseHold.setOnClickListener(mCallbackSelectFirst);
            this.vProfessionalHold.setOnClickListener(mCallbackSelectSecond);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Exactly one holder is selected: the concise one when isNovice is true, otherwise the
            // professional one; with no model the read falls back to false, so the professional
            // holder ends up selected.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.selected(this.vConciseHold, viewModelIsNoviceGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.selected(this.vProfessionalHold, viewModelIsNoviceJavaLangBooleanFalse);
        }
    }
}
