/*
 * Keeps the quantity-select dialog's views in step with a QuantitySelectViewModel. Three of its
 * observables are watched: the quantity text, the description text and a unit-is-contract flag.
 * Each change sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the object's lock and refreshes only the views whose bits are set. Bit
 * 0x10 forces every block, including the one-time attachment of the click listeners. Clicks on the
 * close icon, the contracts text and the quantity text reach _internalCallbackOnClick by number
 * and are forwarded to whichever view model is set at that moment.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class DialogQuantitySelectBindingImpl extends DialogQuantitySelectBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array. Slots 0 to 6 hold the views that carry expressions and are found by their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.v_divider_one, 8);
        sViewsWithIds.put(R.id.v_divider_two, 9);
        sViewsWithIds.put(R.id.v_divider_three, 10);
    }
    /**
     * Slot 0 of the bindings array; kept here because the base class has no field for the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached only when bit 0x10 is set, so they survive
     * view-model changes. Each click reaches mViewModel as it is when the click happens.
     */
    private final android.view.View.OnClickListener mContractsClickListener;
    private final android.view.View.OnClickListener mCloseClickListener;
    private final android.view.View.OnClickListener mQuantityClickListener;

    public DialogQuantitySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 11-slot array: indexes 0 to 6 come from binding
        // tags and 7 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogQuantitySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observer slot per watched observable: 0 for quantityField, 1 for
        // descriptionField and 2 for unitIsContract. These match the ids used by
        // updateRegistration and onFieldChange. Divider three takes slot 10 and divider two slot
        // 9, in the order the base constructor lists them.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        // The binding tags are no longer needed once the views are mapped, so they are cleared.
        // setRootTag then links root to this binding so the binding can be found again from that
        // view.
        this.ivClose.setTag(null);
        this.ivContracts.setTag(null);
        this.ivQuantity.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContracts.setTag(null);
        this.tvDescription.setTag(null);
        this.tvQuantity.setTag(null);
        setRootTag(root);
        // listeners
        mContractsClickListener = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCloseClickListener = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mQuantityClickListener = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        // The field initializer has already set every dirty bit, but this overwrites them with
        // 0x10. That is enough, because 0x10 is part of every mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask below contains it. For example, 0x10 & 0x19
                // is nonzero, so the next pass reads all three observables and attaches the
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; there are no included bindings to
            // ask as well.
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
            setViewModel((com.melverex.exchange.viewmodel.QuantitySelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.QuantitySelectViewModel ViewModel) {
        // Bit 0x8 appears in the masks 0x19, 0x1a and 0x1c. The next pass therefore re-reads all
        // three observables from the new view model and moves their registrations to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 18 is the viewModel id also used in setVariable, so observers of this binding's
        // viewModel property are told of the change.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuantityField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescriptionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUnitIsContract((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuantityField(androidx.databinding.ObservableField<java.lang.String> ViewModelQuantityField, int fieldId) {
        // Observable fields report a whole-value change with field id 0, so only that id sets the
        // bit. For example, a new quantity string sets 0x1, and only tvQuantity's text is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionField(androidx.databinding.ObservableField<java.lang.String> ViewModelDescriptionField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitIsContract(androidx.databinding.ObservableBoolean ViewModelUnitIsContract, int fieldId) {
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
        // The lock is held only to take and clear the bits. A change arriving during the pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuantityFieldGet = null;
        java.lang.String viewModelDescriptionFieldGet = null;
        com.melverex.exchange.viewmodel.QuantitySelectViewModel viewModel = mViewModel;
        boolean viewModelUnitIsContractGet = false;
        boolean viewModelUnitIsContractGetInverse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuantityField = null;
        androidx.databinding.ObservableBoolean viewModelUnitIsContract = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescriptionField = null;

        // 0x1f is the union of all five bits, so this guards the reads of every observable.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 combines quantityField, viewModel and the full-invalidate bit. With a null
                // viewModel the field stays null, the text becomes null, and updateRegistration(0,
                // null) drops the previous listener.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.quantityField
                            viewModelQuantityField = viewModel.getQuantityField();
                        }
                        // Registration is redone on each entry, so a new view model's field
                        // replaces the old one in slot 0.
                        updateRegistration(0, viewModelQuantityField);
                        if (viewModelQuantityField != null) {
                            // read viewModel.quantityField.get()
                            viewModelQuantityFieldGet = viewModelQuantityField.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.descriptionField
                            viewModelDescriptionField = viewModel.getDescriptionField();
                        }
                        updateRegistration(1, viewModelDescriptionField);
                        if (viewModelDescriptionField != null) {
                            // read viewModel.descriptionField.get()
                            viewModelDescriptionFieldGet = viewModelDescriptionField.get();
                        }
                }
                // When viewModel or unitIsContract is null, the flag reads false, so ivContracts
                // gets false and ivQuantity gets true.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.unitIsContract
                            viewModelUnitIsContract = viewModel.getUnitIsContract();
                        }
                        updateRegistration(2, viewModelUnitIsContract);
                        if (viewModelUnitIsContract != null) {
                            // read viewModel.unitIsContract.get()
                            viewModelUnitIsContractGet = viewModelUnitIsContract.get();
                        }


                        // read !viewModel.unitIsContract.get()
                        viewModelUnitIsContractGetInverse = !viewModelUnitIsContractGet;
                }
        }
        // Runs only on a full invalidate, so the three listeners are attached once and not on each
        // view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivClose.setOnClickListener(mCloseClickListener);
            this.tvContracts.setOnClickListener(mContractsClickListener);
            this.tvQuantity.setOnClickListener(mQuantityClickListener);
        }
        // The two icons always receive opposite values taken from the same read of unitIsContract.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.ivContracts, viewModelUnitIsContractGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.ivQuantity, viewModelUnitIsContractGetInverse);
        }
        // A description change alone (0x2) reaches this block but skips the quantity and unit
        // blocks, since 0x2 & 0x19 and 0x2 & 0x1c are both zero.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescriptionFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, viewModelQuantityFieldGet);
        }
    }
    /**
     * mViewModel is read at click time. A click while no view model is set does nothing, and a
     * view model set after the listeners were attached still gets the clicks.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.QuantitySelectViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source 1 is the close icon.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goBack();
                }
                break;
            }
            // Source 2 is the contracts text and selects unit 0, passing the root view's context.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUnitSelected(getRoot().getContext(), 0);
                }
                break;
            }
            // Source 3 is the quantity text and selects unit 1.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUnitSelected(getRoot().getContext(), 1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quantityField
        flag 1 (0x2L): viewModel.descriptionField
        flag 2 (0x4L): viewModel.unitIsContract
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
