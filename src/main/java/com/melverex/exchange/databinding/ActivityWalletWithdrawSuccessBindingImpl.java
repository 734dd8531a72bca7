/*
 * Fills a withdrawal-summary screen from a DialogWithdrawInfoViewModel and forwards the confirm
 * button's click to a DialogWithdrawInfoHook. Setters and observable-field listeners OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the view model fields whose bits are set, and pushes text and visibility
 * into the views. Each of the nine observable fields owns a local slot, 0 to 8, and one flag bit,
 * and updateRegistration keeps a listener on the current field instance of each slot. The hook is
 * never passed to a view; it is used only when the confirm view is clicked.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityWalletWithdrawSuccessBindingImpl extends ActivityWalletWithdrawSuccessBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression but still get a field to their slot
     * in the bindings array. These are slots 15 to 26, after the root at 0 and the bound views at
     * 1 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.iv_icon, 16);
        sViewsWithIds.put(R.id.tv_success_title, 17);
        sViewsWithIds.put(R.id.tv_content_bg, 18);
        sViewsWithIds.put(R.id.tv_withdraw_detail, 19);
        sViewsWithIds.put(R.id.withdraw_code_title, 20);
        sViewsWithIds.put(R.id.withdraw_qty_title, 21);
        sViewsWithIds.put(R.id.withdraw_fee_title, 22);
        sViewsWithIds.put(R.id.withdraw_protocol_title, 23);
        sViewsWithIds.put(R.id.view_line, 24);
        sViewsWithIds.put(R.id.withdraw_received_title, 25);
        sViewsWithIds.put(R.id.space_bottom, 26);
    }
    /**
     * The root layout from slot 0, kept here only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click listener, with source id 1. It is created once in the constructor and
     * attached to tvConfirm only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback474;

    public ActivityWalletWithdrawSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, slots 0 to 26, which matches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityWalletWithdrawSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots and matches cases 0 to 8 in onFieldChange. The views
        // are passed in the superclass's parameter order, not in slot order.
        super(bindingComponent, root, 9
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Space) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (com.melverex.exchange.ui.StatusTextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the bound views, which mapBindings used to find them.
        // The views found by id through sViewsWithIds are left untouched here.
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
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
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback474 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with the full-rebind bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Every mask tested in executeBindings contains
                // 0x800, so the next pass recomputes every value. It also attaches the click
                // listener, which no other bit does.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes 0x200 from setUiHook alone, even though
            // that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 17 or 18, so the caller learns that this layout has
        // no such variable.
        boolean variableSet = true;
        // 17 is the id that setUiHook passes to notifyPropertyChanged, and 18 is the id that
        // setViewModel passes.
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

    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel.DialogWithdrawInfoHook UiHook) {
        // The hook is read fresh at each click. Its bit, 0x200, is in no mask used by
        // executeBindings, so setting only the hook redraws nothing.
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel ViewModel) {
        // 0x400 is in every field mask, so the next pass re-reads all nine fields from the new
        // object and moves each slot's listener onto its fields. With null, every field reads as
        // null and every slot is unregistered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case casts
        // the object back to the type registered in that slot and returns whether it marked
        // anything dirty.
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
     * Only fieldId 0, a change of the whole observable, sets the bit. Returning true lets the base
     * class request a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelIsLighting(androidx.databinding.ObservableBoolean ViewModelIsLighting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFioAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelFioAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountReceived(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountReceived, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQty(androidx.databinding.ObservableField<java.lang.String> ViewModelQty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProtocol(androidx.databinding.ObservableField<java.lang.String> ViewModelProtocol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFee(androidx.databinding.ObservableField<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemo(androidx.databinding.ObservableField<java.lang.String> ViewModelMemo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds three views: withdrawCode directly, and the fee and qty texts, which both
     * end with this value.
     */
    private boolean onChangeViewModelGroupNameFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupNameFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives while the views are
        // updating then sets fresh bits and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel.DialogWithdrawInfoHook uiHook = mUiHook;
        com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a field is null: false
        // for the flags and null for the strings.
        boolean viewModelIsLightingGet = false;
        boolean viewModelIsLightingNot = false;
        java.lang.String viewModelFioAddress = null;
        boolean viewModelFioAddressBoolean = false;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelAmountReceived = null;
        java.lang.String viewModelQtyWithSpace = null;
        java.lang.String viewModelProtocol = null;
        java.lang.String viewModelFeeWithSpace = null;
        java.lang.String viewModelMemo = null;
        boolean viewModelMemoBoolean = false;
        java.lang.String viewModelGroupNameFiled = null;
        java.lang.String viewModelFeeWithGroupName = null;
        java.lang.String viewModelQtyWithGroupName = null;

        // 0xdff holds every bit except 0x200, so a change to the hook alone skips all reads.
        if ((dirtyFlags & 0xdffL) != 0) {

            // Each mask is the field's own bit plus 0x400 and 0x800. For example, 0xc01 is 0x800 |
            // 0x400 | 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsLighting = null;
                if (viewModel != null) {
                    // read viewModel.isLighting
                    viewModelIsLighting = viewModel.isLighting();
                }
                // Called even with null. It moves slot 0's listener to the current
                // ObservableBoolean, or removes it, so later flips of isLighting reach
                // onChangeViewModelIsLighting.
                updateRegistration(0, viewModelIsLighting);
                if (viewModelIsLighting != null) {
                    viewModelIsLightingGet = viewModelIsLighting.get();
                }
                // read !viewModel.isLighting
                viewModelIsLightingNot = !viewModelIsLightingGet;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFioAddressField = null;
                if (viewModel != null) {
                    // read viewModel.getFioAddress()
                    viewModelFioAddressField = viewModel.getFioAddress();
                }
                updateRegistration(1, viewModelFioAddressField);
                if (viewModelFioAddressField != null) {
                    viewModelFioAddress = viewModelFioAddressField.get();
                }
                // read !TextUtils.isEmpty(viewModel.getFioAddress())
                viewModelFioAddressBoolean = !android.text.TextUtils.isEmpty(viewModelFioAddress);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAddressField = null;
                if (viewModel != null) {
                    // read viewModel.getAddress()
                    viewModelAddressField = viewModel.getAddress();
                }
                updateRegistration(2, viewModelAddressField);
                if (viewModelAddressField != null) {
                    viewModelAddress = viewModelAddressField.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAmountReceivedField = null;
                if (viewModel != null) {
                    // read viewModel.getAmountReceived()
                    viewModelAmountReceivedField = viewModel.getAmountReceived();
                }
                updateRegistration(3, viewModelAmountReceivedField);
                if (viewModelAmountReceivedField != null) {
                    viewModelAmountReceived = viewModelAmountReceivedField.get();
                }
            }
            // 0xd10 adds the group-name bit 0x100 to the qty bit, because the displayed qty ends
            // with the group name and must be rebuilt when that changes.
            if ((dirtyFlags & 0xd10L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelQtyField = null;
                if (viewModel != null) {
                    // read viewModel.getQty()
                    viewModelQtyField = viewModel.getQty();
                }
                updateRegistration(4, viewModelQtyField);
                // read (viewModel.getQty()) + (" ")
                viewModelQtyWithSpace = (viewModelQtyField != null ? viewModelQtyField.get() : null) + (" ");
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelProtocolField = null;
                if (viewModel != null) {
                    // read viewModel.getProtocol()
                    viewModelProtocolField = viewModel.getProtocol();
                }
                updateRegistration(5, viewModelProtocolField);
                if (viewModelProtocolField != null) {
                    viewModelProtocol = viewModelProtocolField.get();
                }
            }
            // 0xd40 pairs the fee bit with the group-name bit for the same reason as qty.
            if ((dirtyFlags & 0xd40L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFeeField = null;
                if (viewModel != null) {
                    // read viewModel.getFee()
                    viewModelFeeField = viewModel.getFee();
                }
                updateRegistration(6, viewModelFeeField);
                // read (viewModel.getFee()) + (" ")
                viewModelFeeWithSpace = (viewModelFeeField != null ? viewModelFeeField.get() : null) + (" ");
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMemoField = null;
                if (viewModel != null) {
                    // read viewModel.getMemo()
                    viewModelMemoField = viewModel.getMemo();
                }
                updateRegistration(7, viewModelMemoField);
                if (viewModelMemoField != null) {
                    viewModelMemo = viewModelMemoField.get();
                }
                // read !TextUtils.isEmpty(viewModel.getMemo())
                viewModelMemoBoolean = !android.text.TextUtils.isEmpty(viewModelMemo);
            }
            // 0xd50 joins the group-name bit with both the fee and qty bits, since either combined
            // string needs the current group name. Trace for a fee change alone (0x40): 0xd40 and
            // 0xd50 match but 0xd10 does not, so only the fee text is rebuilt.
            if ((dirtyFlags & 0xd50L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGroupNameFiledField = null;
                if (viewModel != null) {
                    // read viewModel.getGroupNameFiled()
                    viewModelGroupNameFiledField = viewModel.getGroupNameFiled();
                }
                updateRegistration(8, viewModelGroupNameFiledField);
                if (viewModelGroupNameFiledField != null) {
                    viewModelGroupNameFiled = viewModelGroupNameFiledField.get();
                }
                // For example, a fee of "0.0005" and a group name of "X" give "0.0005 X".
                if ((dirtyFlags & 0xd40L) != 0) {
                    // read (viewModel.getFee() + " ") + (viewModel.getGroupNameFiled())
                    viewModelFeeWithGroupName = (viewModelFeeWithSpace) + (viewModelGroupNameFiled);
                }
                if ((dirtyFlags & 0xd10L) != 0) {
                    // read (viewModel.getQty() + " ") + (viewModel.getGroupNameFiled())
                    viewModelQtyWithGroupName = (viewModelQtyWithSpace) + (viewModelGroupNameFiled);
                }
            }
        }
        // Only a full invalidation attaches the click listener, and it stays attached for the life
        // of the binding.
        if ((dirtyFlags & 0x800L) != 0) {
            this.tvConfirm.setOnClickListener(mCallback474);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The same address string goes to both the address and the invoice views. The
            // visibility flags below decide which pair is passed true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawAddress, viewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawInvoice, viewModelAddress);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Exactly one pair is passed true: the address views when isLighting is false, the
            // invoice views when it is true.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.withdrawAddress, viewModelIsLightingNot);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.withdrawAddressTitle, viewModelIsLightingNot);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.withdrawInvoice, viewModelIsLightingGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.withdrawInvoiceTitle, viewModelIsLightingGet);
        }
        // 0xd00 leaves out the fee and qty bits. A fee change re-reads the group name but does not
        // reset this view.
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawCode, viewModelGroupNameFiled);
        }
        if ((dirtyFlags & 0xd40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawFee, viewModelFeeWithGroupName);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawFio, viewModelFioAddress);
            // The field and its title share one flag, so they are passed the same value together.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.withdrawFio, viewModelFioAddressBoolean);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.withdrawFioTitle, viewModelFioAddressBoolean);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawMemo, viewModelMemo);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.withdrawMemo, viewModelMemoBoolean);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.withdrawMemoTitle, viewModelMemoBoolean);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawProtocol, viewModelProtocol);
        }
        if ((dirtyFlags & 0xd10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawQty, viewModelQtyWithGroupName);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawReceived, viewModelAmountReceived);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean uiHookJavaLangObjectNull = false;
        com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel.DialogWithdrawInfoHook uiHook = mUiHook;

        // The hook is read once into a local, so the null check and the call see the same object.
        // A null hook makes the click do nothing.
        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {


            uiHook.confirmClick();
        }
    }
    // dirty flags: 0x1-0x100 observable fields of viewModel, 0x200 uiHook, 0x400 viewModel, 0x800 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
