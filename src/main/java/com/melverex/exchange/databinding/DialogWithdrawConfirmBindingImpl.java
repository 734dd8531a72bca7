/*
 * Binds the withdrawal confirmation dialog's views to a DialogWithdrawInfoViewModel and a
 * DialogWithdrawInfoHook. Setters and observable-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, re-reads just
 * the view-model fields whose masks match, re-registers their observables, and pushes text and
 * visibility into the views. The two click listeners are created once in the constructor and
 * attached on the full-invalidation pass. They forward to _internalCallbackOnClick, which reads
 * mUiHook at click time and calls goBack or confirmClick.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implements the click-listener callback interface itself, so both OnClickListener instances route
 * clicks back into _internalCallbackOnClick with their numeric source id.
 */
public class DialogWithdrawConfirmBindingImpl extends DialogWithdrawConfirmBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null here means the layout has no include tags for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no bound expression to their slot in the bindings
     * array, so mapBindings can find them without layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 17 to 25 come after slots 0 to 16, which hold the tagged views; all of them share
        // the 26-slot array passed to mapBindings.
        sViewsWithIds.put(R.id.fl_img, 17);
        sViewsWithIds.put(R.id.tv_content_bg, 18);
        sViewsWithIds.put(R.id.withdraw_code_title, 19);
        sViewsWithIds.put(R.id.withdraw_qty_title, 20);
        sViewsWithIds.put(R.id.withdraw_fee_title, 21);
        sViewsWithIds.put(R.id.withdraw_protocol_title, 22);
        sViewsWithIds.put(R.id.view_line, 23);
        sViewsWithIds.put(R.id.withdraw_received_title, 24);
        sViewsWithIds.put(R.id.space_bottom, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root view and the confirm text view have no public field in the base binding, so they are
     * held here; mboundView16 is the view that carries the confirm click.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    // listeners
    private final android.view.View.OnClickListener mCallback461;
    /**
     * Source id 2, attached to mboundView16; a click ends in uiHook.confirmClick().
     */
    private final android.view.View.OnClickListener mCallback462;

    /**
     * mapBindings walks the root view once and fills a 26-element array with every tagged or
     * id-mapped view, indexed as the private constructor expects.
     */
    public DialogWithdrawConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable slots, 0 to 8, that updateRegistration and
        // onFieldChange use for the view-model fields.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[25]
            , (com.melverex.exchange.ui.StatusTextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags mapBindings used to locate each bound view, so the views carry no
        // binding tag afterwards.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.viewInvoiceLine.setTag(null);
        this.withdrawAddress.setTag(null);
        this.withdrawAddressTitle.setTag(null);
        this.withdrawCode.setTag(null);
        this.withdrawFee.setTag(null);
        this.withdrawFio.setTag(null);
        this.withdrawFioTitle.setTag(null);
        this.withdrawInvoice.setTag(null);
        this.withdrawInvoiceTitle.setTag(null);
        this.withdrawMemo.setTag(null);
        this.withdrawMemoTitle.setTag(null);
        this.withdrawProtocol.setTag(null);
        this.withdrawQty.setTag(null);
        this.withdrawReceived.setTag(null);
        // Stores this binding as the root view's tag, which lets the static bind lookup return
        // this instance for the same view.
        setRootTag(root);
        // listeners
        mCallback461 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback462 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings with only the 0x800 bit set, which passes every mask
        // check and so fills all views and attaches both listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than OR-ing it in, since 0x800 alone already passes every block's mask
     * in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings, which is the only method here
     * that clears them.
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

    /**
     * Returns false for any id other than 17 or 18, so a caller can tell the variable is not part
     * of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel.DialogWithdrawInfoHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is outside the 0xdff mask and every block mask in executeBindings, so a new hook
     * causes no view updates; clicks pick it up because they read mUiHook when they fire.
     */
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel.DialogWithdrawInfoHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is part of every field mask except the listener-only 0x800 check. A new view model
     * therefore re-reads all nine fields and moves each observable registration to the new model's
     * objects.
     */
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * The localFieldId is the slot number given to updateRegistration in executeBindings, 0 for
     * isLighting through 8 for groupNameFiled. Any other id returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLighting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFioAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAmountReceived((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelQty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProtocol((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMemo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelGroupNameFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler below marks only its own field's bit and only for the whole-object
     * notification BR._all. Any other fieldId returns false, so no rebind is requested for it.
     */
    private boolean onChangeViewModelIsLighting(androidx.databinding.ObservableBoolean ViewModelIsLighting, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFioAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelFioAddress, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountReceived(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountReceived, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQty(androidx.databinding.ObservableField<java.lang.String> ViewModelQty, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProtocol(androidx.databinding.ObservableField<java.lang.String> ViewModelProtocol, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFee(androidx.databinding.ObservableField<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemo(androidx.databinding.ObservableField<java.lang.String> ViewModelMemo, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupNameFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupNameFiled, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Both `== null` and non-null fields are handled: a null viewModel leaves every observable
     * null and every value at its default, and the views are still written with those defaults.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel.DialogWithdrawInfoHook uiHook = mUiHook;
        boolean isLadingViewModelIsLightingGoneUnLight = false;
        com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel viewModel = mViewModel;
        boolean viewModelFioAddressIsEmpty = false;
        java.lang.String viewModelGroupNameFiledGet = null;
        java.lang.String viewModelFeeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupNameFiled = null;
        boolean viewModelFioAddressIsEmptyGone = false;
        java.lang.String viewModelFioAddressGet = null;
        java.lang.String viewModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFioAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFee = null;
        java.lang.String viewModelFeeGetViewModelGroupNameFiled = null;
        java.lang.String viewModelMemoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMemo = null;
        java.lang.String viewModelProtocolGet = null;
        boolean viewModelMemoIsEmpty = false;
        java.lang.String viewModelQtyGet = null;
        java.lang.String viewModelAmountReceivedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQty = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProtocol = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountReceived = null;
        boolean viewModelMemoIsEmptyGone = false;
        java.lang.String viewModelQtyGetViewModelGroupNameFiled = null;
        androidx.databinding.ObservableBoolean viewModelIsLighting = null;
        boolean viewModelIsLightingGet = false;

        // 0xdff covers every bit except 0x200, so a pass caused only by setUiHook skips all
        // view-model reads.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each block's mask is its own field bit plus 0x400 (new view model) and 0x800 (full
            // invalidation); for example, isLighting changing gives 0x1, which matches 0xc01.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLighting()
                        viewModelIsLighting = viewModel.isLighting();
                    }
                    // Called even when the observable is null, so slot 0 stops watching an
                    // observable from an earlier view model.
                    updateRegistration(0, viewModelIsLighting);


                    if (viewModelIsLighting != null) {
                        // read viewModel.isLighting().get()
                        viewModelIsLightingGet = viewModelIsLighting.get();
                    }


                    // read !viewModel.isLighting().get()
                    isLadingViewModelIsLightingGoneUnLight = !viewModelIsLightingGet;
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fioAddress
                        viewModelFioAddress = viewModel.getFioAddress();
                    }
                    updateRegistration(1, viewModelFioAddress);


                    if (viewModelFioAddress != null) {
                        // read viewModel.fioAddress.get()
                        viewModelFioAddressGet = viewModelFioAddress.get();
                    }


                    // read TextUtils.isEmpty(viewModel.fioAddress.get())
                    viewModelFioAddressIsEmpty = android.text.TextUtils.isEmpty(viewModelFioAddressGet);

                    // read !TextUtils.isEmpty(viewModel.fioAddress.get())
                    viewModelFioAddressIsEmptyGone = !viewModelFioAddressIsEmpty;
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(2, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountReceived
                        viewModelAmountReceived = viewModel.getAmountReceived();
                    }
                    updateRegistration(3, viewModelAmountReceived);


                    if (viewModelAmountReceived != null) {
                        // read viewModel.amountReceived.get()
                        viewModelAmountReceivedGet = viewModelAmountReceived.get();
                    }
            }
            // Qty text depends on both qty and groupNameFiled, hence 0xd10 = 0xc00 | 0x100 | 0x10.
            // Example: qty "1.5" is turned into "1.5 " here, and with groupNameFiled "BTC" it
            // becomes "1.5 BTC" at the block below.
            if ((dirtyFlags & 0xd10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qty
                        viewModelQty = viewModel.getQty();
                    }
                    updateRegistration(4, viewModelQty);


                    if (viewModelQty != null) {
                        // read viewModel.qty.get()
                        viewModelQtyGet = viewModelQty.get();
                    }


                    // read viewModel.qty.get() + " "
                    viewModelQtyGetViewModelGroupNameFiled = (viewModelQtyGet) + (" ");
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.protocol
                        viewModelProtocol = viewModel.getProtocol();
                    }
                    updateRegistration(5, viewModelProtocol);


                    if (viewModelProtocol != null) {
                        // read viewModel.protocol.get()
                        viewModelProtocolGet = viewModelProtocol.get();
                    }
            }
            // Fee text also carries the group name, so 0xd40 = 0xc00 | 0x100 | 0x40; a fee of
            // "0.0005" with group "BTC" ends as "0.0005 BTC".
            if ((dirtyFlags & 0xd40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fee
                        viewModelFee = viewModel.getFee();
                    }
                    updateRegistration(6, viewModelFee);


                    if (viewModelFee != null) {
                        // read viewModel.fee.get()
                        viewModelFeeGet = viewModelFee.get();
                    }


                    // read viewModel.fee.get() + " "
                    viewModelFeeGetViewModelGroupNameFiled = (viewModelFeeGet) + (" ");
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memo
                        viewModelMemo = viewModel.getMemo();
                    }
                    updateRegistration(7, viewModelMemo);


                    if (viewModelMemo != null) {
                        // read viewModel.memo.get()
                        viewModelMemoGet = viewModelMemo.get();
                    }


                    // read TextUtils.isEmpty(viewModel.memo.get())
                    viewModelMemoIsEmpty = android.text.TextUtils.isEmpty(viewModelMemoGet);

                    // read !TextUtils.isEmpty(viewModel.memo.get())
                    viewModelMemoIsEmptyGone = !viewModelMemoIsEmpty;
            }
            // 0xd50 fires when qty, fee or groupNameFiled changes, because those two
            // concatenations are finished in this block. Any qty or fee change therefore also
            // re-reads the group name.
            if ((dirtyFlags & 0xd50L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupNameFiled
                        viewModelGroupNameFiled = viewModel.getGroupNameFiled();
                    }
                    updateRegistration(8, viewModelGroupNameFiled);


                    if (viewModelGroupNameFiled != null) {
                        // read viewModel.groupNameFiled.get()
                        viewModelGroupNameFiledGet = viewModelGroupNameFiled.get();
                    }


                    // Appends the group name only when the fee block above ran this pass, so the
                    // suffix is added once to a freshly built "fee " string. Java string
                    // concatenation turns a null fee or group into the text "null".
                    if ((dirtyFlags & 0xd40L) != 0) {
                        // read viewModel.fee.get() + " " + viewModel.groupNameFiled.get()
                        viewModelFeeGetViewModelGroupNameFiled = (viewModelFeeGetViewModelGroupNameFiled) + (viewModelGroupNameFiledGet);
                    }


                    // Same rule for qty: only a string rebuilt this pass by the 0xd10 block gets
                    // the group-name suffix.
                    if ((dirtyFlags & 0xd10L) != 0) {
                        // read viewModel.qty.get() + " " + viewModel.groupNameFiled.get()
                        viewModelQtyGetViewModelGroupNameFiled = (viewModelQtyGetViewModelGroupNameFiled) + (viewModelGroupNameFiledGet);
                    }
            }
        }
        // isLighting drives two opposite sets: the invoice line, invoice and invoice title get its
        // value, while the address and address title get its negation.
        if ((dirtyFlags & 0xc01L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.viewInvoiceLine, viewModelIsLightingGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.withdrawAddress, isLadingViewModelIsLightingGoneUnLight);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.withdrawAddressTitle, isLadingViewModelIsLightingGoneUnLight);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.withdrawInvoice, viewModelIsLightingGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.withdrawInvoiceTitle, viewModelIsLightingGet);
        }
        // Only a full invalidation sets 0x800, so the listeners are attached once, at the first
        // bind, and never reattached.
        if ((dirtyFlags & 0x800L) != 0) {

            this.ivClose.setOnClickListener(mCallback461);
            this.mboundView16.setOnClickListener(mCallback462);
        }
        // The same address string goes into both withdrawAddress and withdrawInvoice; which of
        // them is visible is decided by the isLighting block.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawAddress, viewModelAddressGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawInvoice, viewModelAddressGet);
        }
        // withdrawCode shows the raw group name and needs no fee or qty bit, hence 0xd00.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawCode, viewModelGroupNameFiledGet);
        }
        if ((dirtyFlags & 0xd40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawFee, viewModelFeeGetViewModelGroupNameFiled);
        }
        // The FIO title and value get true only when the FIO address is non-empty;
        // TextUtils.isEmpty counts null as empty.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawFio, viewModelFioAddressGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.withdrawFio, viewModelFioAddressIsEmptyGone);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.withdrawFioTitle, viewModelFioAddressIsEmptyGone);
        }
        // Memo follows the same rule as the FIO address: its title and text get true only when the
        // memo is non-null and non-empty.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawMemo, viewModelMemoGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.withdrawMemo, viewModelMemoIsEmptyGone);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.withdrawMemoTitle, viewModelMemoIsEmptyGone);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawProtocol, viewModelProtocolGet);
        }
        // Writes the "qty group" string built when 0xd10 matched; 0xd50 also matched whenever
        // 0xd10 did, so the suffix is already added.
        if ((dirtyFlags & 0xd10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawQty, viewModelQtyGetViewModelGroupNameFiled);
        }
        // Received amount is written as read, with no group-name suffix.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawReceived, viewModelAmountReceivedGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // uiHook
        com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel.DialogWithdrawInfoHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;



        // The source id is the one given to each listener in the constructor; with a null hook
        // either click does nothing.
        switch(sourceId) {
            // Close icon click.
            case 1: {
                // uiHook != null
                uiHookJavaLangObjectNull = (uiHook) != (null);
                // uiHook != null
                if (uiHookJavaLangObjectNull) {




                    // Uses the local copy of mUiHook, so a concurrent setUiHook(null) after the
                    // null check cannot cause a null call here.
                    uiHook.goBack();
                }
                break;
            }
            // Confirm view click, from mboundView16.
            case 2: {
                // uiHook != null
                uiHookJavaLangObjectNull = (uiHook) != (null);
                // uiHook != null
                if (uiHookJavaLangObjectNull) {




                    // Called once per click with no debounce here, so repeated taps reach
                    // confirmClick repeatedly.
                    uiHook.confirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLighting()
        flag 1 (0x2L): viewModel.fioAddress
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.amountReceived
        flag 4 (0x10L): viewModel.qty
        flag 5 (0x20L): viewModel.protocol
        flag 6 (0x40L): viewModel.fee
        flag 7 (0x80L): viewModel.memo
        flag 8 (0x100L): viewModel.groupNameFiled
        flag 9 (0x200L): uiHook
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
