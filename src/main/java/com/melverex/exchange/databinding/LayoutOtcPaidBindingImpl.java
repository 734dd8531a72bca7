/*
 * Binds the order-detail view model to the paid-order layout. The view model and its paymentCode
 * field are observed as two local sources, and each change sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then reads and clears those bits under a lock and updates the views.
 * The payment code sets both the reference text and the visibility of a constraint Group, which is
 * hidden when the code is null or empty. Tapping the copy image calls copyCode on the view model,
 * if one is set.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class LayoutOtcPaidBindingImpl extends LayoutOtcPaidBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no sub-layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 3 are not listed because those
     * views are located by tag, as the setTag(null) calls in the constructor show.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_paid_detail, 4);
        sViewsWithIds.put(R.id.tv_paid_tip, 5);
        sViewsWithIds.put(R.id.tv_paid_quantity, 6);
        sViewsWithIds.put(R.id.tv_paid_reference_code, 7);
        sViewsWithIds.put(R.id.v_paid_reference_code, 8);
        sViewsWithIds.put(R.id.tv_paid_price, 9);
        sViewsWithIds.put(R.id.tv_paid_price_content, 10);
        sViewsWithIds.put(R.id.v_paid_price, 11);
        sViewsWithIds.put(R.id.tv_paid_amount, 12);
        sViewsWithIds.put(R.id.tv_paid_amount_content, 13);
        sViewsWithIds.put(R.id.v_paid_amount, 14);
        sViewsWithIds.put(R.id.tv_paid_order_number, 15);
        sViewsWithIds.put(R.id.tv_paid_order_number_content, 16);
        sViewsWithIds.put(R.id.v_paid_order_number, 17);
        sViewsWithIds.put(R.id.tv_paid_date, 18);
        sViewsWithIds.put(R.id.tv_paid_date_content, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The Group whose visibility follows whether paymentCode is empty, so all its member views
     * appear or disappear together.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    /**
     * A single listener object created once and reused; it routes clicks to
     * _internalCallbackOnClick with source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback48;

    /**
     * mapBindings fills a 20-element array, one slot for each index 0 to 19 used in sViewsWithIds
     * and the tag-located views.
     */
    public LayoutOtcPaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast slot must line up with the parent constructor's parameter order; for example slot
     * 2 becomes tvPaidReferenceIdContent and slot 3 becomes ivPaidReferenceCode.
     */
    private LayoutOtcPaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (com.melverex.exchange.ui.CopyImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that were used only to find these views during mapping, leaving them
        // free for other uses.
        this.ivPaidReferenceCode.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPaidReferenceIdContent.setTag(null);
        // Links the root view to this binding so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback48 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind so the click listener is attached and the views start in a
        // state that reflects a null view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x4 marks a full rebind, and because
                // executeBindings tests the 0x7 mask, it also recomputes the payment code views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id for viewModel, the same one passed to notifyPropertyChanged; any
        // other id returns false so the caller knows the variable does not belong to this layout.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.OtcOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.OtcOrderDetailViewModel ViewModel) {
        // Replaces the previous registration in local slot 1 with the new model; passing null just
        // drops the old listener.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's viewModel property know that it changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.paymentCode and slot 1 is the view model itself, matching the
        // updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.melverex.exchange.viewmodel.OtcOrderDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentCode(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentCode, int fieldId) {
        // Only a whole-object change (BR._all) marks paymentCode dirty; any other field id returns
        // false and leaves the views alone.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melverex.exchange.viewmodel.OtcOrderDetailViewModel ViewModel, int fieldId) {
        // Only BR._all dirties the view model; changes to individual properties are not tracked
        // here.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentCodeGet = null;
        int viewModelPaymentCodeIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentCode = null;
        com.melverex.exchange.viewmodel.OtcOrderDetailViewModel viewModel = mViewModel;

        // 0x7 covers paymentCode changes, view model changes and the full rebind, since all three
        // affect the same outputs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.paymentCode
                    viewModelPaymentCode = viewModel.paymentCode;
                }
                // Re-registers slot 0 on each pass so the listener follows the current model's
                // field; with no model it registers null and stops observing the old field.
                updateRegistration(0, viewModelPaymentCode);


                if (viewModelPaymentCode != null) {
                    // read viewModel.paymentCode.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentCodeGet = viewModelPaymentCode.get();
                }
            // read TextUtils.isEmpty(viewModel.paymentCode.get())
            boolean viewModelPaymentCodeIsEmpty = android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentCodeGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPaymentCodeIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(viewModel.paymentCode.get()) ? View.GONE : View.VISIBLE
                viewModelPaymentCodeIsEmptyViewGONEViewVISIBLE = ((viewModelPaymentCodeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first bind and again on
        // each full invalidation, but not on data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivPaidReferenceCode.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The visibility and the text are updated together; with no view model the text view
            // receives null and the Group is hidden.
            this.mboundView1.setVisibility(viewModelPaymentCodeIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaidReferenceIdContent, androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentCodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.melverex.exchange.viewmodel.OtcOrderDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The click is ignored when no view model is set; sourceId is not read because this is the
        // only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.copyCode();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(viewModel.paymentCode.get()) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.paymentCode.get()) ? View.GONE : View.VISIBLE
    */
}
