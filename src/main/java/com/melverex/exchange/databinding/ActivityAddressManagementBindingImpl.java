/*
 * Implements the address management binding: it maps the inflated tree into views, watches three
 * ObservableBoolean flags of AddressManagementViewModel and routes clicks back to the model. Every
 * change, whether a new model, a flag update or invalidateAll, only sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings later takes those bits and refreshes just the views they
 * affect. Each pass also re-registers the observables it reads, so onFieldChange hears of later
 * flag changes. The callback objects are built with this binding and a source id, and the two
 * _internalCallback methods dispatch on that id.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ActivityAddressManagementBindingImpl extends ActivityAddressManagementBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener, com.melverex.exchange.generated.callback.EmptyErrorBtnListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve and hasPendingBindings need only
     * look at this binding's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 6 of the bindings array; slots 0 to 3 are the views found by
     * their binding tags, which the constructor reads as bindings[0] to bindings[3].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(cn.udesk.R.id.recycler_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 is the root ConstraintLayout and mboundView1 is the text whose label and click
     * are bound to the model's edit state; neither has a public field.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The three click callbacks are created once in the constructor with source ids 1, 2 and 3;
     * those ids are what the dispatch methods switch on.
     */
    private final android.view.View.OnClickListener mCallback206;
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorBtnListener mCallback207;
    private final android.view.View.OnClickListener mCallback208;
    /**
     * Bit layout: 0x1 isEdit changed, 0x2 showEdit changed, 0x4 isEmpty changed, 0x8 new view
     * model, 0x10 full invalidate. It starts with every bit set and the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddressManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddressManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one slot for each observable registered in executeBindings
        // under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[2]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.eelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback206 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback207 = new com.melverex.exchange.generated.callback.EmptyErrorBtnListener(this, 2);
        mCallback208 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        // Ensures the first executeBindings sets every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd: 0x10 alone matches every mask in executeBindings, so
                // it already forces a full pass.
                mDirtyFlags = 0x10L;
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
        // 18 is the id of the viewModel variable
        if (18 == variableId) {
            // The cast throws ClassCastException if the value is not an
            // AddressManagementViewModel; unknown ids return false without touching state.
            setViewModel((com.melverex.exchange.wallet.viewmodel.AddressManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.AddressManagementViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of all three masks, so a new model refreshes every bound value on the
            // next pass.
            mDirtyFlags |= 0x8L;
        }
        // Lets listeners on this binding know property 18 changed before the rebind runs.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 isEdit, 1 showEdit, 2
        // isEmpty; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 signals a change of the whole observable
    private boolean onChangeViewModelIsEdit(androidx.databinding.ObservableBoolean viewModelIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEdit(androidx.databinding.ObservableBoolean viewModelShowEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean viewModelIsEmpty, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving while views are updated sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsEditBooleanDoneAdminister = null;
        boolean viewModelShowEditGet = false;
        // The model is read once into a local so the whole pass works with one value even if
        // setViewModel runs meanwhile.
        com.melverex.exchange.wallet.viewmodel.AddressManagementViewModel viewModel = mViewModel;
        boolean viewModelIsEditGet = false;
        androidx.databinding.ObservableBoolean viewModelShowEdit = null;
        androidx.databinding.ObservableBoolean viewModelIsEdit = null;
        boolean viewModelIsEmptyGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;

        // 0x1f covers all five change bits; with none set nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isEdit, new model or invalidate. Example: after setViewModel and an isEmpty
            // change the bits are 0xc, and 0xc & 0x19 is 0x8, so this block still runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEdit
                        viewModelIsEdit = viewModel.isEdit();
                    }
                    // Moves the change listener to the current observable; a null model passes
                    // null and drops the old registration.
                    updateRegistration(0, viewModelIsEdit);


                    if (viewModelIsEdit != null) {
                        // read viewModel.isEdit.get()
                        viewModelIsEditGet = viewModelIsEdit.get();
                    }
                    if (viewModelIsEditGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }


                    // read viewModel.isEdit.get() ? @string/done : @string/administer
                    viewModelIsEditBooleanDoneAdminister = viewModelIsEditGet ? mboundView1.getResources().getString(R.string.done) : mboundView1.getResources().getString(R.string.administer);
            }
            // 0x1a is showEdit, new model or invalidate; with a null model or observable showEdit
            // stays false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEdit
                        viewModelShowEdit = viewModel.getShowEdit();
                    }
                    updateRegistration(1, viewModelShowEdit);


                    if (viewModelShowEdit != null) {
                        // read viewModel.showEdit.get()
                        viewModelShowEditGet = viewModelShowEdit.get();
                    }
            }
            // 0x1c is isEmpty, new model or invalidate. A lone isEmpty change, bits 0x4, fails
            // 0x19 and 0x1a, so only this read and the eelView update run.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    updateRegistration(2, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
            }
        }

        // eelView gets false whenever the model or its isEmpty observable is null.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsEmptyGet);
        }
        // The listeners are fixed objects, so they are attached only on a full invalidate, which
        // the constructor always triggers.
        if ((dirtyFlags & 0x10L) != 0) {

            com.melverex.exchange.ui.EmptyErrorLayout.setEmptyErrorListener(this.eelView, null, null, mCallback207);
            this.mboundView1.setOnClickListener(mCallback206);
            this.tvAddAddress.setOnClickListener(mCallback208);
        }
        // With a null model isEditGet stays false, so the text falls back to the administer
        // string.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelIsEditBooleanDoneAdminister);
        }
        // One flag drives both the edit toggle text and the add address button.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView1, viewModelShowEditGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvAddAddress, viewModelShowEditGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is mCallback206 on mboundView1 and 3 is mCallback208 on tvAddAddress; id 2
        // belongs to the empty-error button and arrives in _internalCallbackOnBtnClick.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.wallet.viewmodel.AddressManagementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before any model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.edit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.wallet.viewmodel.AddressManagementViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The context comes from the root view, so it is the context that inflated
                    // this layout.
                    viewModel.goAddAddress(getRoot().getContext());
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because mCallback207 is the only EmptyErrorBtnListener this binding
     * creates, so every call comes from the empty-error button.
     */
    @Override
    public final void _internalCallbackOnBtnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.wallet.viewmodel.AddressManagementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Same action as the tvAddAddress click.
            viewModel.goAddAddress(getRoot().getContext());
        }
    }
}
