/*
 * Keeps the views of the internal-transfer dialog in step with a TransferInnerViewModel. Setting
 * the view model, or a change in one of its observed booleans, sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes those bits and refreshes only the views whose inputs
 * changed. The isTransfer() value picks the title text, the background drawable and the tip text.
 * isCheck() drives the confirm checkbox in both directions through cbConfirmAgainCheckedListener,
 * and a click on tvPositive comes back through _internalCallbackOnClick, which passes it to
 * viewModel.confirm.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;

public class DialogTransferInnerBindingImpl extends DialogTransferInnerBinding implements OnClickListener.Listener {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id instead of by binding tag. tv_top_title lands in slot 6 of
        // the bindings array, which the constructor hands to the superclass as its third view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A single click listener is created in the constructor with source id 1. It is attached to
     * tvPositive only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener viewClickCallback;
    @NonNull
    private InverseBindingListener cbConfirmAgainCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isCheck()
            //         is viewModel.isCheck().set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbConfirmAgain.isChecked();
            // localize variables for thread safety
            // viewModel.isCheck()
            androidx.databinding.ObservableBoolean viewModelIsCheck = null;
            // viewModel != null
            boolean viewModelIsCheckJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.wallet.viewmodel.TransferInnerViewModel viewModel = mViewModel;



            viewModelIsCheckJavaLangObjectNull = (viewModel) != (null);
            if (viewModelIsCheckJavaLangObjectNull) {




                viewModelIsCheck = viewModel.isCheck();

                boolean viewModelIsCheckJavaLangObjectTrue = false;
                viewModelIsCheckJavaLangObjectTrue = (viewModelIsCheck) != (null);
                if (viewModelIsCheckJavaLangObjectTrue) {




                    viewModelIsCheck.set((boolean) callbackArg_0);
                }
            }
        }
    };

    /**
     * The pending-update bit set follows the flag mapping at the end of the class. It starts with
     * every bit set, and the constructor's invalidateAll narrows it to 0x10. Every read and write
     * happens under this object's lock.
     */
    private long mDirtyFlags = -1L;
    public DialogTransferInnerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array. Slot 0 is the root, slots 1 to
        // 5 are the tagged views and slot 6 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTransferInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register. Slots 0 and 2 both
        // watch isTransfer(), and slot 1 watches isCheck().
        super(bindingComponent, root, 3
            , (com.melverex.exchange.ui.material.MaterialCheckBox) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are cleared once the views have been located, both here and on the root.
        this.cbConfirmAgain.setTag(null);
        this.ivBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPositive.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        viewClickCallback = new OnClickListener(this, 1);
        // This schedules the first pass with only the 0x10 bit. Every mask in executeBindings
        // includes that bit, so all views and both listeners get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the pending bits rather than ORing into them. 0x10 alone is enough
                // because it is part of every branch mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is pending, including right after construction, before
            // the first pass runs.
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
            setViewModel((com.melverex.exchange.wallet.viewmodel.TransferInnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.TransferInnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three value masks. A new view model, or null, therefore refreshes
            // the title, checkbox, background and tip, but not the listeners.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the slot number given to updateRegistration. Unknown slots
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTransfer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsTransfer1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelIsTransfer(androidx.databinding.ObservableBoolean ViewModelIsTransfer, int fieldId) {
        // Returning true marks bit 0 pending and asks for a rebind. Any other field id leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(androidx.databinding.ObservableBoolean ViewModelIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTransfer1(androidx.databinding.ObservableBoolean ViewModelIsTransfer, int fieldId) {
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
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // this pass runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsTransferTvTitleAndroidStringTransferTvTitleAndroidStringMenuInternalTransfer = null;
        androidx.databinding.ObservableBoolean viewModelIsTransfer1 = null;
        boolean viewModelIsTransfer = false;
        java.lang.String viewModelIsTransferTvTipAndroidStringWalletTransferTipTvTipAndroidStringWalletInnerTip = null;
        androidx.databinding.ObservableBoolean viewModelIsCheck = null;
        boolean viewModelIsCheck1 = false;
        androidx.databinding.ObservableBoolean viewModelIsTransfer2 = null;
        android.graphics.drawable.Drawable viewModelIsTransferIvBgAndroidDrawableBgWalletTransferIvBgAndroidDrawableBgWalletInner = null;
        com.melverex.exchange.wallet.viewmodel.TransferInnerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers isTransfer slot 0, the view model and a full invalidate. For
            // example, setViewModel alone leaves 0x8, and 0x8 & 0x19 = 0x8, so the title is
            // recomputed. An isCheck change alone leaves 0x2, and 0x2 & 0x19 = 0, so this branch
            // is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTransfer()
                        viewModelIsTransfer1 = viewModel.isTransfer();
                    }
                    // Points slot 0 at the observable just read, which is null when there is no
                    // view model. A later change to it then reports through bit 0.
                    updateRegistration(0, viewModelIsTransfer1);




                // With no view model or no observable, viewModelIsTransfer stays false, so the
                // title falls back to menu_internal_transfer.
                if (viewModelIsTransfer1 != null) {
                    // read viewModel.isTransfer().get()
                    viewModelIsTransfer = viewModelIsTransfer1.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsTransfer) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.isTransfer() ? @string/transfer : @string/menu_internal_transfer
                viewModelIsTransferTvTitleAndroidStringTransferTvTitleAndroidStringMenuInternalTransfer = ((viewModelIsTransfer) ? (tvTitle.getResources().getString(R.string.transfer)) : (tvTitle.getResources().getString(R.string.menu_internal_transfer)));
            }
            // Mask 0x1a covers isCheck slot 1, the view model and a full invalidate. A missing
            // view model or observable leaves the checkbox value false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheck()
                        viewModelIsCheck = viewModel.isCheck();
                    }
                    updateRegistration(1, viewModelIsCheck);




                if (viewModelIsCheck != null) {
                    // read viewModel.isCheck().get()
                    viewModelIsCheck1 = viewModelIsCheck.get();
                }
            }
            // Mask 0x1c covers isTransfer slot 2, the view model and a full invalidate. It reads
            // isTransfer() again instead of reusing the slot 0 result, because this branch can run
            // when the 0x19 branch did not, for example with flags 0x4 alone.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTransfer()
                        viewModelIsTransfer2 = viewModel.isTransfer();
                    }
                    updateRegistration(2, viewModelIsTransfer2);




                // When the value is false or missing, the background becomes bg_wallet_inner and
                // the tip becomes wallet_inner_tip.
                if (viewModelIsTransfer2 != null) {
                    // read viewModel.isTransfer().get()
                    viewModelIsTransfer = viewModelIsTransfer2.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsTransfer) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.isTransfer() ? @drawable/bg_wallet_transfer : @drawable/bg_wallet_inner
                viewModelIsTransferIvBgAndroidDrawableBgWalletTransferIvBgAndroidDrawableBgWalletInner = ((viewModelIsTransfer) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBg.getContext(), R.drawable.bg_wallet_transfer)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBg.getContext(), R.drawable.bg_wallet_inner)));
                // read viewModel.isTransfer() ? @string/wallet_transfer_tip : @string/wallet_inner_tip
                viewModelIsTransferTvTipAndroidStringWalletTransferTipTvTipAndroidStringWalletInnerTip = ((viewModelIsTransfer) ? (tvTip.getResources().getString(R.string.wallet_transfer_tip)) : (tvTip.getResources().getString(R.string.wallet_inner_tip)));
            }
        }
        // Views are written only after all values are computed, each under the same mask that
        // computed its value. A skipped branch therefore never writes its default null or false.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbConfirmAgain, viewModelIsCheck1);
        }
        // Listeners are attached only on a full invalidate. The checkbox gets the inverse listener
        // with no plain change listener, and tvPositive gets the shared click callback.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbConfirmAgain, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbConfirmAgainCheckedListener);
            this.tvPositive.setOnClickListener(viewClickCallback);
        }
        // The background and the tip share a mask because both come from the slot 2 read of
        // isTransfer().
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBg, viewModelIsTransferIvBgAndroidDrawableBgWalletTransferIvBgAndroidDrawableBgWalletInner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, viewModelIsTransferTvTipAndroidStringWalletTransferTipTvTipAndroidStringWalletInnerTip);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelIsTransferTvTitleAndroidStringTransferTvTitleAndroidStringMenuInternalTransfer);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.wallet.viewmodel.TransferInnerViewModel viewModel = mViewModel;
        // viewModel.confirm(callbackArg_0)
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because tvPositive is the only view wired to this callback. A
        // click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.confirm(callbackArg_0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isTransfer()
        flag 1 (0x2L): viewModel.isCheck()
        flag 2 (0x4L): viewModel.isTransfer()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isTransfer() ? @string/transfer : @string/menu_internal_transfer
        flag 6 (0x40L): viewModel.isTransfer() ? @string/transfer : @string/menu_internal_transfer
        flag 7 (0x80L): viewModel.isTransfer() ? @drawable/bg_wallet_transfer : @drawable/bg_wallet_inner
        flag 8 (0x100L): viewModel.isTransfer() ? @drawable/bg_wallet_transfer : @drawable/bg_wallet_inner
        flag 9 (0x200L): viewModel.isTransfer() ? @string/wallet_transfer_tip : @string/wallet_inner_tip
        flag 10 (0x400L): viewModel.isTransfer() ? @string/wallet_transfer_tip : @string/wallet_inner_tip
    flag mapping end*/
}
