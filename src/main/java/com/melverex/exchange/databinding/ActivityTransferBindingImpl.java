/*
 * Keeps the transfer screen's views in step with a transfer view model, in both directions. Seven
 * observable values on the view model each own one bit of a dirty mask. Bit 7 stands for the view
 * model reference itself, and bit 8 stands for a full first pass. A change sets its bit and asks
 * for a rebind, and executeBindings later reads the mask once, re-reads only the values whose bits
 * are set, and writes them into the views. Typed amount text flows back into the view model
 * through an inverse listener, and seven click listeners funnel into one dispatcher that calls the
 * view-model action chosen by source id.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melverex.exchange.BR;
import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;

public class ActivityTransferBindingImpl extends ActivityTransferBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots 14 to 25 of the bindings array,
     * so mapBindings can locate them by id; slots 0 to 13 are views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_holder, 14);
        sViewsWithIds.put(R.id.v_holder_divider, 15);
        sViewsWithIds.put(R.id.tv_from_title, 16);
        sViewsWithIds.put(R.id.tv_to_title, 17);
        sViewsWithIds.put(R.id.view_top_angle, 18);
        sViewsWithIds.put(R.id.view_bottom_angle, 19);
        sViewsWithIds.put(R.id.v_holder_content, 20);
        sViewsWithIds.put(R.id.tv_coin_star, 21);
        sViewsWithIds.put(R.id.tv_coin_title, 22);
        sViewsWithIds.put(R.id.tv_transfer_star, 23);
        sViewsWithIds.put(R.id.tv_transfer_title, 24);
        sViewsWithIds.put(R.id.space_available, 25);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Each callback wraps this binding plus a source id that _internalCallbackOnClick switches on;
     * the number in a field's name does not match its id (mCallback7 carries id 6), so trace ids
     * through the constructor, not the names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private InverseBindingListener etTransferandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the amount field's text changes and copies that text into transferQuantity,
        // which is the reverse direction of the write made when bit 0x40 is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.transferQuantity.get()
            //         is viewModel.transferQuantity.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTransfer);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.wallet.viewmodel.TransferViewModel viewModel = mViewModel;
            // viewModel.transferQuantity
            androidx.databinding.ObservableField<java.lang.String> viewModelTransferQuantity = null;
            // viewModel.transferQuantity != null
            boolean viewModelTransferQuantityJavaLangObjectNull = false;



            // With no view model, or with no transferQuantity field, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTransferQuantity = viewModel.getTransferQuantity();

                viewModelTransferQuantityJavaLangObjectNull = (viewModelTransferQuantity) != (null);
                if (viewModelTransferQuantityJavaLangObjectNull) {




                    // Setting the field notifies it with BR._all, which sets dirty bit 0x40 and
                    // schedules a rebind that writes the same text back;
                    // TextViewBindingAdapter.setText skips text equal to the current text, so this
                    // does not loop or move the cursor.
                    viewModelTransferQuantity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * 26 slots in total: tagged views at 0 to 13 plus the id-mapped views at 14 to 25.
     */
    public ActivityTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local fields, matching ids 0 to 6 handled in
        // onFieldChange and passed to updateRegistration.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.melverex.exchange.ui.StatusTextView) bindings[5]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[14]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            );
        // mapBindings found these views through their binding tags; the tags are cleared once the
        // references are held.
        this.container.setTag(null);
        this.etTransfer.setTag(null);
        this.header.setTag(null);
        this.ivInverse.setTag(null);
        // Slot 7 has no named field passed to the superclass, so it is kept here; it shows the
        // bracketed full name.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAll.setTag(null);
        this.tvAvailable.setTag(null);
        this.tvAvailableValue.setTag(null);
        this.tvCoin.setTag(null);
        this.tvCur.setTag(null);
        this.tvFrom.setTag(null);
        this.tvSure.setTag(null);
        this.tvTo.setTag(null);
        this.vCoinHolder.setTag(null);
        // Stores this binding on the root view so that later lookups from the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback7 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.melverex.exchange.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        // Schedules the first pass; until it runs, the views show layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: it replaces any pending bits with bit 8 alone, and
                // every mask tested in executeBindings includes 0x100 (for example 0x100 & 0x181
                // is nonzero), so one full pass refreshes everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings.
     */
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
        // 18 is the variable id this binding also raises in setViewModel; any other id is left for
        // the caller and reported as not set.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.wallet.viewmodel.TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.TransferViewModel ViewModel) {
        // Bit 0x80 appears in every value mask in executeBindings, so swapping the view model
        // re-reads all seven fields and moves each registration to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so cases 0 to
        // 6 line up with dirty bits 0x1 to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableConfirm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFromField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAvailableString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTransferQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToField(androidx.databinding.ObservableField<java.lang.String> ViewModelToField, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set raises) marks the bit;
        // returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableConfirm(androidx.databinding.ObservableBoolean ViewModelEnableConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromField(androidx.databinding.ObservableField<java.lang.String> ViewModelFromField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableString(androidx.databinding.ObservableField<java.lang.String> ViewModelAvailableString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.databinding.ObservableField<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransferQuantity(androidx.databinding.ObservableField<java.lang.String> ViewModelTransferQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during this pass sets a fresh
        // bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelToFieldGet = null;
        boolean viewModelEnableConfirmGet = false;
        java.lang.String viewModelFromFieldGet = null;
        androidx.databinding.ObservableBoolean viewModelEnableConfirm = null;
        com.melverex.exchange.wallet.viewmodel.TransferViewModel viewModel = mViewModel;
        java.lang.String viewModelTransferQuantityGet = null;
        java.lang.String viewModelAvailableStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTransferQuantity = null;
        java.lang.String viewModelCodeFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvailableString = null;
        java.lang.String viewModelFullNameGet = null;
        java.lang.String viewModelAvailableStringGetJavaLangStringViewModelCodeFieldGet = null;
        java.lang.String viewModelFullNameGetJavaLangStringViewModelH = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFromField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToField = null;

        // 0x1ff covers all nine bits; with none set, no field is read and the write blocks below
        // are skipped as well.
        if (((dirtyFlags & 0x1ffL) != 0)) {


            // Example: only toField changed, so the mask is 0x1; 0x1 & 0x181 is nonzero, so
            // toField is re-read, while 0x1 & 0x184 is zero, so fromField is left alone.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.toField
                        viewModelToField = viewModel.getToField();
                    }
                    // Called even when the field is null, so the listener on a previous model's
                    // field is removed rather than left attached.
                    updateRegistration(0, viewModelToField);


                    if (viewModelToField != null) {
                        // read viewModel.toField.get()
                        viewModelToFieldGet = viewModelToField.get();
                    }
            }
            // enableConfirm is an ObservableBoolean; with no view model the value stays false, so
            // the confirm button is disabled.
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.enableConfirm
                        viewModelEnableConfirm = viewModel.getEnableConfirm();
                    }
                    updateRegistration(1, viewModelEnableConfirm);


                    if (viewModelEnableConfirm != null) {
                        // read viewModel.enableConfirm.get()
                        viewModelEnableConfirmGet = viewModelEnableConfirm.get();
                    }
            }
            if (((dirtyFlags & 0x184L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.fromField
                        viewModelFromField = viewModel.getFromField();
                    }
                    updateRegistration(2, viewModelFromField);


                    if (viewModelFromField != null) {
                        // read viewModel.fromField.get()
                        viewModelFromFieldGet = viewModelFromField.get();
                    }
            }
            // Both availableString and codeField feed the balance text, so either bit re-reads
            // both; for example "12.5" and "ABC" join as "12.5 ABC".
            if (((dirtyFlags & 0x1a8L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.availableString
                        viewModelAvailableString = viewModel.getAvailableString();
                        // read viewModel.codeField
                        viewModelCodeField = viewModel.getCodeField();
                    }
                    updateRegistration(3, viewModelAvailableString);
                    updateRegistration(5, viewModelCodeField);


                    if (viewModelAvailableString != null) {
                        // read viewModel.availableString.get()
                        viewModelAvailableStringGet = viewModelAvailableString.get();
                    }
                    if (viewModelCodeField != null) {
                        // read viewModel.codeField.get()
                        viewModelCodeFieldGet = viewModelCodeField.get();
                    }


                    // read ((viewModel.availableString.get()) + (" ")) + (viewModel.codeField.get())
                    viewModelAvailableStringGetJavaLangStringViewModelCodeFieldGet = ((viewModelAvailableStringGet) + (" ")) + (viewModelCodeFieldGet);
            }
            // The full name is wrapped in brackets, so "Main" becomes "(Main)" in slot 7.
            if (((dirtyFlags & 0x190L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                    updateRegistration(4, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.fullName.get()
                        viewModelFullNameGet = viewModelFullName.get();
                    }


                    // read (("(") + (viewModel.fullName.get())) + (")")
                    viewModelFullNameGetJavaLangStringViewModelH = (("(") + (viewModelFullNameGet)) + (")");
            }
            // Reads the amount for the forward write into the input; the same field receives typed
            // text through the inverse listener.
            if (((dirtyFlags & 0x1c0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.transferQuantity
                        viewModelTransferQuantity = viewModel.getTransferQuantity();
                    }
                    updateRegistration(6, viewModelTransferQuantity);


                    if (viewModelTransferQuantity != null) {
                        // read viewModel.transferQuantity.get()
                        viewModelTransferQuantityGet = viewModelTransferQuantity.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransfer, viewModelTransferQuantityGet);
        }
        // Bit 8 is set only by invalidateAll, so listeners and fixed texts are applied once and
        // are not re-applied when a view model is swapped.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the after-change hook is wired, and it carries the inverse listener; the other
            // two hooks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTransfer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTransferandroidTextAttrChanged);
            BaseThemeHeader.headerRightClick(this.header, mCallback6);
            this.ivInverse.setOnClickListener(mCallback1);
            this.tvAll.setOnClickListener(mCallback7);
            // A localized label followed by a full-width colon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, this.tvAvailable.getResources().getString(com.melverex.exchange.R.string.available_balance_otc)+ "：");
            this.tvFrom.setOnClickListener(mCallback3);
            this.tvSure.setOnClickListener(mCallback5);
            // Confirm label followed by the fee label in round brackets, built from two string
            // resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSure, this.tvSure.getResources().getString(com.melverex.exchange.R.string.transfer_confirm)+"("+this.tvSure.getResources().getString(com.melverex.exchange.R.string.fee_free)+")");
            this.tvTo.setOnClickListener(mCallback4);
            this.vCoinHolder.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelFullNameGetJavaLangStringViewModelH);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableValue, viewModelAvailableStringGetJavaLangStringViewModelCodeFieldGet);
        }
        // 0x1a0 omits bit 0x8, so a change to availableString alone leaves these two texts
        // untouched, while a codeField change updates both.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, viewModelCodeFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCur, viewModelCodeFieldGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, viewModelFromFieldGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The confirm button's enabled state follows enableConfirm directly.
            this.tvSure.setEnabled(viewModelEnableConfirmGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, viewModelToFieldGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.wallet.viewmodel.TransferViewModel viewModel = mViewModel;



        // Every branch rereads mViewModel and does nothing when it is null, so clicks before
        // setViewModel are ignored.
        switch(sourceId) {
            // Confirm button.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.transfer();
                }
                break;
            }
            // Swap icon between the two account fields.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.inverseAccount();
                }
                break;
            }
            // Header right action; it passes the root view's context.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toRecord(getRoot().getContext());
                }
                break;
            }
            // The "to" account text; false selects that side of the account dialog.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showAccountDialog(false);
                }
                break;
            }
            // The "all" text.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.all();
                }
                break;
            }
            // The "from" account text opens the same dialog with true.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showAccountDialog(true);
                }
                break;
            }
            // Coin holder area.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectCoin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toField
        flag 1 (0x2L): viewModel.enableConfirm
        flag 2 (0x4L): viewModel.fromField
        flag 3 (0x8L): viewModel.availableString
        flag 4 (0x10L): viewModel.fullName
        flag 5 (0x20L): viewModel.codeField
        flag 6 (0x40L): viewModel.transferQuantity
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
