/*
 * Binds an UpdatingViewModel's progress, max and size text to a progress bar and a text view in a
 * dialog layout, using the Android data binding library. Setting the view model, or a change in
 * one of its three observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and pushes only the matching values to the views.
 * onFieldChange maps listener slots 0, 1 and 2 (progress, max, sizeText) to their bits, and
 * executeBindings re-registers those slots whenever it reads the fields. Reads and writes of
 * mDirtyFlags after construction happen inside synchronized(this).
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class DialogUpdatingBindingImpl extends DialogUpdatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 to 5 of the array that mapBindings fills; slots 0 to 2 hold
        // the root, the progress bar and the progress text, which carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bg, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_update_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUpdatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot per view from index 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUpdatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable listener slots, matching the three cases in onFieldChange;
        // each cast picks a view by its slot in the array.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (com.melverex.exchange.ui.StatusTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the library used to locate bound views, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every bound value even though no variable is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches all three masks in
                // executeBindings (0x19, 0x1a, 0x1c), so every value is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings has consumed the last pending change.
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
        // Only variable id 18 is accepted, and it routes to setViewModel; any other id returns
        // false, so the caller knows it was not handled.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.UpdatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.UpdatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model refreshes progress, max and text
            // together, reading through the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; the return value tells the
        // library whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMax((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        // fieldId 0 is the id an ObservableInt or ObservableField reports when its whole value
        // changes; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMax(androidx.databinding.ObservableInt ViewModelMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeText(androidx.databinding.ObservableField<java.lang.String> ViewModelSizeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step, so a change arriving during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressGet = 0;
        int viewModelMaxGet = 0;
        java.lang.String viewModelSizeTextGet = null;
        com.melverex.exchange.viewmodel.UpdatingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSizeText = null;
        androidx.databinding.ObservableInt viewModelProgress = null;
        androidx.databinding.ObservableInt viewModelMax = null;

        // 0x1f covers all five bits, so any pending bit enters the read block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: progress.set(50) sets 0x1; 0x1 & 0x19 is nonzero, so progress is re-read,
            // while 0x1 & 0x1a and 0x1 & 0x1c are zero, so max and text are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    // Re-registers slot 0 on each pass so the listener follows the current
                    // progress object; with a null view model, null is registered and the default
                    // 0 is written.
                    updateRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.max
                        viewModelMax = viewModel.max;
                    }
                    updateRegistration(1, viewModelMax);


                    if (viewModelMax != null) {
                        // read viewModel.max.get()
                        viewModelMaxGet = viewModelMax.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sizeText
                        viewModelSizeText = viewModel.sizeText;
                    }
                    updateRegistration(2, viewModelSizeText);


                    if (viewModelSizeText != null) {
                        // read viewModel.sizeText.get()
                        viewModelSizeTextGet = viewModelSizeText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Each setter runs under the same mask as its read, so views are written only from
            // values read in this pass.
            this.progressBar.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBar.setMax(viewModelMaxGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When the view model or sizeText is null, null text is passed to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, viewModelSizeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.max
        flag 2 (0x4L): viewModel.sizeText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
