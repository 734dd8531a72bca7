/*
 * Shows or hides the vHolderRfq row from the view model's needTransfer boolean, and sends five
 * clicks to the view model. setViewModel, or a change of the watched needTransfer, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, re-registers the
 * observable and applies visibility, and it attaches the click listeners only on a full
 * invalidate. All five listeners share _internalCallbackOnClick and differ only by source id. The
 * switch turns that id into goBack, goGuide, or goBuy with 0, 1 or 2, and every click is dropped
 * while no view model is set.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;

public class DialogBuyCryptoBindingImpl extends DialogBuyCryptoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Untagged views found by id take slots 6 to 17. Slots 0 to 5 come from layout tags.
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_otc_title, 7);
        sViewsWithIds.put(R.id.tv_otc_content, 8);
        sViewsWithIds.put(R.id.iv_otc_go, 9);
        sViewsWithIds.put(R.id.tv_fast_title, 10);
        sViewsWithIds.put(R.id.tv_fast_content, 11);
        sViewsWithIds.put(R.id.tv_more_2, 12);
        sViewsWithIds.put(R.id.iv_visa, 13);
        sViewsWithIds.put(R.id.iv_fast_go, 14);
        sViewsWithIds.put(R.id.tv_rfq_title, 15);
        sViewsWithIds.put(R.id.tv_rfq_content, 16);
        sViewsWithIds.put(R.id.iv_rfq_go, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback12;

    public DialogBuyCryptoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, one for each index from 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogBuyCryptoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds viewModel.needTransfer.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tags that were used to find the tagged views during mapping.
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.vHolderFast.setTag(null);
        this.vHolderOtc.setTag(null);
        this.vHolderRfq.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 5);
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and the only bit that attaches listeners. Because
                // it falls under mask 0x7, it also reapplies visibility.
                mDirtyFlags = 0x4L;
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
        // Variable id 18 is the only one handled. Any other id returns false.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.BuyCryptoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.BuyCryptoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit, so the next pass refreshes needTransfer and
            // visibility without touching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is where executeBindings registers needTransfer.
                return onChangeViewModelNeedTransfer((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNeedTransfer(androidx.databinding.ObservableBoolean ViewModelNeedTransfer, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when it is set. Returning true asks the
        // base class for a rebind.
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
            // Swaps the bits out under the lock, so a change made during this pass schedules
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.BuyCryptoViewModel viewModel = mViewModel;
        int viewModelNeedTransferViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelNeedTransfer = null;
        boolean viewModelNeedTransferGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.needTransfer
                    viewModelNeedTransfer = viewModel.getNeedTransfer();
                }
                // Re-registered in every pass. When the view model is null, registering null
                // removes the listener from the previous boolean.
                updateRegistration(0, viewModelNeedTransfer);


                // A missing view model or boolean counts as false, so the row ends up hidden.
                if (viewModelNeedTransfer != null) {
                    // read viewModel.needTransfer.get()
                    viewModelNeedTransferGet = viewModelNeedTransfer.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNeedTransferGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.needTransfer.get() ? View.VISIBLE : View.GONE
                viewModelNeedTransferViewVISIBLEViewGONE = ((viewModelNeedTransferGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set only under 0x4, that is, after construction or invalidateAll.
            // Swapping the view model later needs no reattachment, because each callback reads
            // mViewModel when the click happens.
            this.ivClose.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback13);
            this.vHolderFast.setOnClickListener(mCallback15);
            this.vHolderOtc.setOnClickListener(mCallback14);
            this.vHolderRfq.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: needTransfer true gives View.VISIBLE. False or null gives View.GONE, which
            // also takes the row out of the layout.
            this.vHolderRfq.setVisibility(viewModelNeedTransferViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.BuyCryptoViewModel viewModel = mViewModel;



        // Each case checks the current view model first, so clicks made while it is null do
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The context comes from the binding's root view.
                    viewModel.goGuide(getRoot().getContext());
                }
                break;
            }
            // Sources 3, 4 and 5 (vHolderOtc, vHolderFast, vHolderRfq) call goBuy with 0, 1 and 2.
            case 3: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;

                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.goBuy(0);
                }
                break;
            }
            case 4: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;

                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModel.goBuy(1);
                }
                break;
            }
            case 5: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;

                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {



                    viewModel.goBuy(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.needTransfer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.needTransfer.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.needTransfer.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
