/*
 * Concrete binding that ties the deposit/withdraw dialog's two tap areas to the view model. The
 * constructor collects nine views into an array, passes them to the parent, creates two click
 * listeners with ids 1 and 2, and schedules a first binding pass. That pass attaches the
 * listeners. Later taps go through _internalCallbackOnClick, which reads mViewModel at tap time,
 * so changing the model needs no rebind. Dirty bits in mDirtyFlags, guarded by this object's lock,
 * record what the next pass must do.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class DialogFiatDepositWithdrawBindingImpl extends DialogFiatDepositWithdrawBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. Slot 0 (root) and slots 1
        // and 2 (vCoin, vFiat) are not listed and are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_coin, 5);
        sViewsWithIds.put(R.id.tv_coin_title, 6);
        sViewsWithIds.put(R.id.iv_fiat, 7);
        sViewsWithIds.put(R.id.tv_fiat_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback500;
    @Nullable
    private final android.view.View.OnClickListener mCallback499;

    public DialogFiatDepositWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root at 0, vCoin and vFiat at 1 and 2, and the six id-mapped
        // views at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFiatDepositWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor; a local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag markers these views were located by.
        this.mboundView0.setTag(null);
        this.vCoin.setTag(null);
        this.vFiat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback500 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback499 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener-wiring bit is set, because bit 0x1 has no effect in
                // executeBindings.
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
        // 18 is the same id setViewModel reports through notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.wallet.viewmodel.FiatDepositWithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.FiatDepositWithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is recorded, yet executeBindings tests only 0x2, so setting a model changes
            // no view; clicks pick the model up by reading mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind; no observables are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass marks its bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.wallet.viewmodel.FiatDepositWithdrawViewModel viewModel = mViewModel;
        // True on the first pass and after invalidateAll; vCoin gets callback 1 and vFiat gets
        // callback 2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.vCoin.setOnClickListener(mCallback499);
            this.vFiat.setOnClickListener(mCallback500);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.wallet.viewmodel.FiatDepositWithdrawViewModel viewModel = mViewModel;



        // Example: a tap on vCoin arrives with sourceId 1 and calls goFiatDeposit, while a tap on
        // vFiat arrives with 2 and calls goFiatWithdraw; with no view model set, the tap does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.goFiatWithdraw()
                    viewModel.goFiatWithdraw();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.goFiatDeposit()
                    viewModel.goFiatDeposit();
                }
                break;
            }
        }
    }
}
