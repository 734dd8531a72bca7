/*
 * Fills the deposit/withdraw dialog from its view model. One ObservableBoolean from
 * viewModel.isDeposit() chooses between the deposit and withdraw icons, guide texts and title, and
 * taps on the coin and fiat areas are forwarded to the view model. State flows through the
 * mDirtyFlags bit set: setViewModel, a change to the observed boolean and invalidateAll each set a
 * bit and request a rebind. executeBindings later reads and clears those bits and updates what
 * they cover. Clicks go through two listeners created once in the constructor, which call
 * _internalCallbackOnClick with a source id.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class DialogDepositWithdrawBindingImpl extends DialogDepositWithdrawBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound value are found through this map and take slots 8 to
        // 10; slot 0 is the root and slots 1 to 7 are the views that receive bound values or
        // listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.tv_coin_title, 9);
        sViewsWithIds.put(R.id.tv_fiat_title, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDepositWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in all: index 0 is the root ConstraintLayout, 1 to 7 are the bound views,
        // and 8 to 10 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogDepositWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable slot, used for the isDeposit boolean. Each cast must
        // match the slot number fixed by the layout and sViewsWithIds; for example, ivClose is
        // slot 8 and tvTitle is slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so
        // afterwards the views carry no leftover tag.
        this.ivCoin.setTag(null);
        this.ivFiat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoinContent.setTag(null);
        this.tvFiatContent.setTag(null);
        this.tvTitle.setTag(null);
        this.vCoin.setTag(null);
        this.vFiat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback493 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback494 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 so that the first executeBindings computes every value and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own already falls inside the 0x7
                // mask that recomputes every bound value, so earlier bits need not be kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some view is out of date until the next executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 18 (viewModel) is accepted; any other id returns false, so a caller setting
        // variables by id can tell that this layout has no such variable.
        boolean variableSet = true;
        // 18: viewModel
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.wallet.viewmodel.DepositWithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.DepositWithdrawViewModel ViewModel) {
        // Bit 0x2 records that the view-model object itself was replaced.
        // notifyPropertyChanged(18) informs listeners of the viewModel property, and requestRebind
        // schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isDeposit ObservableBoolean registered in executeBindings; no
                // other slot exists here, so every other id reports no change.
                return onChangeViewModelIsDeposit((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the observable's whole value changed. Bit 0x1 makes the next pass reread
     * the boolean, and returning true lets the base class schedule that pass.
     */
    private boolean onChangeViewModelIsDeposit(androidx.databinding.ObservableBoolean ViewModelIsDeposit, int fieldId) {
        // 0: any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change arriving
            // while views are being updated sets fresh bits for the following pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelIsDepositGet = false;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawableTvCoinContentAndroidContentContextIvCoinDepositIvCoinWithdraw = null;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawableTvFiatContentAndroidContentContextIvFiatDepositIvFiatWithdraw = null;
        java.lang.String tvCoinContentAndroidStringDepositWithdrawDepositGuideCoinTip = null;
        java.lang.String tvTitleAndroidStringDepositWithdrawFiatDepositTabAndroidStringDepositWithdrawFiatWithdrawTab = null;
        java.lang.String androidxAppCompatContentResResourcesGetStringTvFiatContentAndroidContentContextIvFiatDepositIvFiatWithdrawTvFiatContentAndroidContentContextIvFiatDepositIvFiatWithdraw = null;
        com.melverex.exchange.wallet.viewmodel.DepositWithdrawViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsDeposit = null;

        // Any of bits 0x1, 0x2 or 0x4 means the displayed values may be stale, so all five are
        // recomputed together.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the boolean stays false, so the dialog shows the withdraw
                // icons and texts.
                if (viewModel != null) {
                    // read viewModel.isDeposit()
                    viewModelIsDeposit = viewModel.isDeposit();
                }
                // Moves slot 0 to the current observable, or to none when it is null, so changes
                // to a replaced view model's boolean no longer reach onFieldChange.
                updateRegistration(0, viewModelIsDeposit);


                if (viewModelIsDeposit != null) {
                    // read viewModel.isDeposit().get()
                    ViewModelIsDepositGet = viewModelIsDeposit.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // These higher bits record which side of each deposit/withdraw choice was taken.
                // They live only in the local copy and are not written back to mDirtyFlags.
                if(ViewModelIsDepositGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read AppCompatResources.getDrawable(ivCoin.getContext(), ViewModelIsDepositGet ? R.drawable.icon_coin_deposit : R.drawable.icon_coin_withdraw)
                androidxAppCompatContentResResourcesGetDrawableTvCoinContentAndroidContentContextIvCoinDepositIvCoinWithdraw = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCoin.getContext(), ViewModelIsDepositGet ? R.drawable.icon_coin_deposit : R.drawable.icon_coin_withdraw);
                // read AppCompatResources.getDrawable(ivFiat.getContext(), ViewModelIsDepositGet ? R.drawable.icon_fiat_deposit : R.drawable.icon_fiat_withdraw)
                androidxAppCompatContentResResourcesGetDrawableTvFiatContentAndroidContentContextIvFiatDepositIvFiatWithdraw = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFiat.getContext(), ViewModelIsDepositGet ? R.drawable.icon_fiat_deposit : R.drawable.icon_fiat_withdraw);
                // read ViewModelIsDepositGet ? @string/deposit_guide_coin_tip : @string/withdraw_guide_coin_tip
                tvCoinContentAndroidStringDepositWithdrawDepositGuideCoinTip = ViewModelIsDepositGet ? tvCoinContent.getResources().getString(R.string.deposit_guide_coin_tip) : tvCoinContent.getResources().getString(R.string.withdraw_guide_coin_tip);
                // read ViewModelIsDepositGet ? @string/fiat_deposit_tab : @string/fiat_withdraw_tab
                tvTitleAndroidStringDepositWithdrawFiatDepositTabAndroidStringDepositWithdrawFiatWithdrawTab = ViewModelIsDepositGet ? tvTitle.getResources().getString(R.string.fiat_deposit_tab) : tvTitle.getResources().getString(R.string.fiat_withdraw_tab);
                // read ViewModelIsDepositGet ? @string/deposit_guide_fiat_tip : @string/withdraw_guide_fiat_tip
                androidxAppCompatContentResResourcesGetStringTvFiatContentAndroidContentContextIvFiatDepositIvFiatWithdrawTvFiatContentAndroidContentContextIvFiatDepositIvFiatWithdraw = ViewModelIsDepositGet ? tvFiatContent.getResources().getString(R.string.deposit_guide_fiat_tip) : tvFiatContent.getResources().getString(R.string.withdraw_guide_fiat_tip);
        }
        // Example: with isDeposit true, ivCoin gets icon_coin_deposit, tvCoinContent gets
        // deposit_guide_coin_tip and tvTitle gets fiat_deposit_tab. Flipping the boolean to false
        // sets bit 0x1, and the next pass swaps all five values to the withdraw resources.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCoin, androidxAppCompatContentResResourcesGetDrawableTvCoinContentAndroidContentContextIvCoinDepositIvCoinWithdraw);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFiat, androidxAppCompatContentResResourcesGetDrawableTvFiatContentAndroidContentContextIvFiatDepositIvFiatWithdraw);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinContent, tvCoinContentAndroidStringDepositWithdrawDepositGuideCoinTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFiatContent, androidxAppCompatContentResResourcesGetStringTvFiatContentAndroidContentContextIvFiatDepositIvFiatWithdrawTvFiatContentAndroidContentContextIvFiatDepositIvFiatWithdraw);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringDepositWithdrawFiatDepositTabAndroidStringDepositWithdrawFiatWithdrawTab);
        }
        // Listeners are attached only when bit 0x4 is set, which happens through invalidateAll.
        // Because they read mViewModel at click time, replacing the view model needs no
        // reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.vCoin.setOnClickListener(mCallback493);
            this.vFiat.setOnClickListener(mCallback494);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.wallet.viewmodel.DepositWithdrawViewModel viewModel = mViewModel;



        // The view model is read once into a local before the switch, so the null check and the
        // call always see the same object.
        switch(sourceId) {
            // Source 1 comes from vCoin; with no view model the tap is ignored.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goCoinDepositOrWithdraw();
                }
                break;
            }
            // Source 2 comes from vFiat and is likewise ignored when there is no view model.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goFiatDepositOrWithdraw();
                }
                break;
            }
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback494;
    /**
     * Each listener is tied to one view in executeBindings: mCallback493 to vCoin and mCallback494
     * to vFiat.
     */
    private final android.view.View.OnClickListener mCallback493;
}
