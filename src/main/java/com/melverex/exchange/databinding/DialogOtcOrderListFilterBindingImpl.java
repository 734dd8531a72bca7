/*
 * Connects the OTC order list filter dialog to an OtcOrderListFilterViewModel only through its two
 * buttons: the first calls reset and the second calls confirm. No observable is registered, so
 * changes inside the model never rebind this layout, and setViewModel just stores the model for
 * the click handlers to read at click time. The first pass, started by invalidateAll in the
 * constructor, attaches both click listeners, and later passes find no other view work.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class DialogOtcOrderListFilterBindingImpl extends DialogOtcOrderListFilterBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 10 hold the id-only views; slot 0 is the root and slots 1 and 2 are the two
        // buttons, 11 in all.
        sViewsWithIds.put(R.id.label_type, 3);
        sViewsWithIds.put(R.id.expand_rg_type, 4);
        sViewsWithIds.put(R.id.rg_type, 5);
        sViewsWithIds.put(R.id.label_time, 6);
        sViewsWithIds.put(R.id.expand_rg_status, 7);
        sViewsWithIds.put(R.id.rg_status, 8);
        sViewsWithIds.put(R.id.label_date, 9);
        sViewsWithIds.put(R.id.date_picker_layout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback323;
    /**
     * mCallback322 carries source id 1 and goes on tvOne, and mCallback323 carries id 2 and goes
     * on tvTwo; declaration order differs from id order, so match them by id.
     */
    private final android.view.View.OnClickListener mCallback322;

    public DialogOtcOrderListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogOtcOrderListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots exist, which is why onFieldChange
        // answers false for every call.
        super(bindingComponent, root, 0
            , (com.melverex.exchange.ui.DatePickerLayout) bindings[10]
            , (com.melverex.exchange.ui.ExpandableLayout) bindings[7]
            , (com.melverex.exchange.ui.ExpandableLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.melverex.exchange.ui.MultipleLineRadioGroupPro) bindings[8]
            , (com.melverex.exchange.ui.MultipleLineRadioGroupPro) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOne.setTag(null);
        this.tvTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback323 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback322 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings acts on, and acting on it attaches the
                // click listeners.
                mDirtyFlags = 0x2L;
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
        // Only id 18 is accepted and passed to setViewModel; any other id returns false and
        // changes nothing.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.OtcOrderListFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.OtcOrderListFilterViewModel ViewModel) {
        // Unlike DialogOrderFilterBindingImpl, the model is not registered for change
        // notifications; bit 0x1 is set, but executeBindings does no view work for it, since
        // clicks read mViewModel afresh.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations there is no slot to handle, and returning false requests no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setViewModel call during the pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.OtcOrderListFilterViewModel viewModel = mViewModel;

        // Only the full pass from invalidateAll attaches the listeners; a pass started by
        // setViewModel alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvOne.setOnClickListener(mCallback322);
            this.tvTwo.setOnClickListener(mCallback323);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.OtcOrderListFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.reset();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.OtcOrderListFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.confirm();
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
