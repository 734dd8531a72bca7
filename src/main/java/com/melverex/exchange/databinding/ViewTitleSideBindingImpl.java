/*
 * Binds a title-side view model's five observable strings to four text views: the title text, the
 * start view's text and hint, and the end view's text and hint. Setting the view model, or a
 * change in any field it exposes, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected fields,
 * re-registers listeners on them and writes the matching views. Bits 0x1 to 0x10 stand for the
 * five fields, 0x20 for the view model and 0x40 for a full refresh, and every read or write of the
 * flags holds the instance lock.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewTitleSideBindingImpl extends ViewTitleSideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings gathers the 4 tagged views under the roots into an array, which the private
     * constructor casts by index into the view fields it hands to the superclass.
     */
    public ViewTitleSideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewTitleSideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 5 is the count of observable slots, matching the local field ids 0 to 4 that
        // updateRegistration registers and onFieldChange dispatches on.
        super(bindingComponent, roots[0]
            , 5
            , (com.melverex.exchange.ui.StatusTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.melverex.exchange.ui.StatusTextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        // tvMiddle has its tag cleared here, but executeBindings never writes a value to it.
        this.tvEndDate.setTag(null);
        this.tvMiddle.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
        // This runs last, after the views are wired, so the first executeBindings pass fills every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned 0x40 rather than ORed with it, and that still refreshes
                // everything because every mask tested in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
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
        // 18: viewModel variable id
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.ui.TitleSideLayout.TitleSideVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.ui.TitleSideLayout.TitleSideVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so case 0 is mTo (bit 0x1), 1
        // titleFiled (0x2), 2 mFrom (0x4), 3 leftHint (0x8) and 4 rightHint (0x10); true tells the
        // caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLeftHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRightHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notice an ObservableField sends when it is set, marks the
     * field dirty; any other id returns false. The four handlers below apply the same rule to
     * their own bit.
     */
    private boolean onChangeViewModelMTo(androidx.databinding.ObservableField<java.lang.String> ViewModelMTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFrom(androidx.databinding.ObservableField<java.lang.String> ViewModelMFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftHint(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightHint(androidx.databinding.ObservableField<java.lang.String> ViewModelRightHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMToGet = null;
        java.lang.String viewModelTitleFiledGet = null;
        java.lang.String viewModelMFromGet = null;
        java.lang.String viewModelLeftHintGet = null;
        com.melverex.exchange.ui.TitleSideLayout.TitleSideVM viewModel = mViewModel;
        java.lang.String viewModelRightHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleFiled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMFrom = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftHint = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is mTo's bit 0x1 plus the view-model bit 0x20 and the refresh bit 0x40. For
            // example, a new view model (0x20) passes this test and every test below, while a
            // change to mFrom alone (0x4) skips this one.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTo
                        viewModelMTo = viewModel.getMTo();
                    }
                    // Registers the current observable, or null when there is no view model, in
                    // slot 0, so a later set() on it reaches onFieldChange as case 0.
                    updateRegistration(0, viewModelMTo);


                    if (viewModelMTo != null) {
                        // read viewModel.mTo.get()
                        viewModelMToGet = viewModelMTo.get();
                    }
            }
            // The blocks that follow repeat this pattern with masks 0x62, 0x64, 0x68 and 0x70 for
            // titleFiled, mFrom, leftHint and rightHint, in slots 1 to 4.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleFiled
                        viewModelTitleFiled = viewModel.getTitleFiled();
                    }
                    updateRegistration(1, viewModelTitleFiled);


                    if (viewModelTitleFiled != null) {
                        // read viewModel.titleFiled.get()
                        viewModelTitleFiledGet = viewModelTitleFiled.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFrom
                        viewModelMFrom = viewModel.getMFrom();
                    }
                    updateRegistration(2, viewModelMFrom);


                    if (viewModelMFrom != null) {
                        // read viewModel.mFrom.get()
                        viewModelMFromGet = viewModelMFrom.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftHint
                        viewModelLeftHint = viewModel.getLeftHint();
                    }
                    updateRegistration(3, viewModelLeftHint);


                    if (viewModelLeftHint != null) {
                        // read viewModel.leftHint.get()
                        viewModelLeftHintGet = viewModelLeftHint.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightHint
                        viewModelRightHint = viewModel.getRightHint();
                    }
                    updateRegistration(4, viewModelRightHint);


                    if (viewModelRightHint != null) {
                        // read viewModel.rightHint.get()
                        viewModelRightHintGet = viewModelRightHint.get();
                    }
            }
        }
        // Views are written outside the lock using the same masks as the reads, so a change to
        // mFrom alone (0x4) sets only the start view's text below.
        if ((dirtyFlags & 0x70L) != 0) {

            // rightHint supplies the end view's hint and mTo, in the next block, its text;
            // leftHint and mFrom play the same parts for the start view.
            this.tvEndDate.setHint(viewModelRightHintGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, viewModelMToGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvStartDate.setHint(viewModelLeftHintGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, viewModelMFromGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleFiledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTo
        flag 1 (0x2L): viewModel.titleFiled
        flag 2 (0x4L): viewModel.mFrom
        flag 3 (0x8L): viewModel.leftHint
        flag 4 (0x10L): viewModel.rightHint
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
