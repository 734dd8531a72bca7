/*
 * Binds a wallet upgrade dialog to a WalletUpdateViewModel. It shows amounts from the before and
 * after parts of the view model's snapshot entity as text with a " BTC" suffix, shows a date tip,
 * and wires three click targets. Setting the view model, a change in its observable entity field,
 * or a full invalidation each sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits and updates only the views whose inputs they cover. The three
 * listeners share one dispatch method that routes by source id to the view model's close or goLive
 * actions.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

/**
 * Holds the views that bound text and clicks go to, and implements the callback listener interface
 * so that one method serves all three click targets.
 */
public class DialogWalletUpdateBindingImpl extends DialogWalletUpdateBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are used, so null is handed to mapBindings as the includes table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids in the layout to slots of the bindings array that mapBindings fills. Slots 15
     * to 45 hold views found by id. Slots 0 to 14 hold the root and the views the layout marks
     * with binding tags, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298910, 15);
        sViewsWithIds.put(R.id.tv_before_upgrade, 16);
        sViewsWithIds.put(R.id.tv_left_1, 17);
        sViewsWithIds.put(R.id.tv_top_1, 18);
        sViewsWithIds.put(R.id.tv_middle_1, 19);
        sViewsWithIds.put(R.id.tv_right_1, 20);
        sViewsWithIds.put(R.id.tv_title_1, 21);
        sViewsWithIds.put(R.id.tv_top_2, 22);
        sViewsWithIds.put(R.id.tv_title_2, 23);
        sViewsWithIds.put(R.id.tv_top_3, 24);
        sViewsWithIds.put(R.id.tv_title_3, 25);
        sViewsWithIds.put(R.id.tv_top_4, 26);
        sViewsWithIds.put(R.id.tv_title_4, 27);
        sViewsWithIds.put(R.id.tv_top_5, 28);
        sViewsWithIds.put(R.id.tv_title_5, 29);
        sViewsWithIds.put(R.id.tv_top_6, 30);
        sViewsWithIds.put(R.id.tv_title_6, 31);
        sViewsWithIds.put(R.id.v_bottom_1, 32);
        sViewsWithIds.put(R.id.tv_after_upgrade, 33);
        sViewsWithIds.put(R.id.tv_left_11, 34);
        sViewsWithIds.put(R.id.tv_top_11, 35);
        sViewsWithIds.put(R.id.tv_middle_11, 36);
        sViewsWithIds.put(R.id.tv_right_11, 37);
        sViewsWithIds.put(R.id.tv_title_11, 38);
        sViewsWithIds.put(R.id.tv_top_12, 39);
        sViewsWithIds.put(R.id.tv_title_12, 40);
        sViewsWithIds.put(R.id.tv_top_13, 41);
        sViewsWithIds.put(R.id.tv_title_13, 42);
        sViewsWithIds.put(R.id.tv_top_14, 43);
        sViewsWithIds.put(R.id.tv_title_14, 44);
        sViewsWithIds.put(R.id.v_bottom_11, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Close icon taken from slot 1; it receives mCallback1, which calls the view model's close.
     */
    @NonNull
    private final android.widget.ImageView closeView;
    /**
     * Each before and after text view shows one amount from the entity's before or after part with
     * a " BTC" suffix; the private constructor sets which slot each view comes from.
     */
    @NonNull
    private final android.widget.TextView afterSpmpView;
    @NonNull
    private final android.widget.TextView afterFutpView;
    @NonNull
    private final android.widget.TextView beforeTotalView;
    @NonNull
    private final android.widget.TextView beforeSptpView;
    @NonNull
    private final android.widget.TextView beforeSpmpView;
    @NonNull
    private final android.widget.TextView beforeFutpView;
    @NonNull
    private final android.widget.TextView beforeF2cpView;
    @NonNull
    private final android.widget.TextView beforeVltpView;
    @NonNull
    private final android.widget.TextView afterTotalView;
    @NonNull
    private final android.widget.TextView afterSptpView;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1, mCallback2 and mCallback3 carry source ids 1, 2 and 3 into
     * _internalCallbackOnClick. They are created once in the constructor and attached only when
     * bit 0x4 is set.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // value field
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 46-slot array (indices 0 to 45) using the id
     * table above. The private constructor then casts each slot to its view type.
     */
    public DialogWalletUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because the only observed field is the view model's
     * entity, registered as id 0 in executeBindings. The views after that argument must come in
     * the order the abstract parent's constructor declares.
     */
    private DialogWalletUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[45]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag once the view is captured removes the marker the layout used to flag
        // that view for binding.
        this.rootLayout.setTag(null);
        this.closeView = (android.widget.ImageView) bindings[1];
        this.closeView.setTag(null);
        this.afterSpmpView = (android.widget.TextView) bindings[10];
        this.afterSpmpView.setTag(null);
        this.afterFutpView = (android.widget.TextView) bindings[11];
        this.afterFutpView.setTag(null);
        this.beforeTotalView = (android.widget.TextView) bindings[2];
        this.beforeTotalView.setTag(null);
        this.beforeSptpView = (android.widget.TextView) bindings[3];
        this.beforeSptpView.setTag(null);
        this.beforeSpmpView = (android.widget.TextView) bindings[4];
        this.beforeSpmpView.setTag(null);
        this.beforeFutpView = (android.widget.TextView) bindings[5];
        this.beforeFutpView.setTag(null);
        this.beforeF2cpView = (android.widget.TextView) bindings[6];
        this.beforeF2cpView.setTag(null);
        this.beforeVltpView = (android.widget.TextView) bindings[7];
        this.beforeVltpView.setTag(null);
        this.afterTotalView = (android.widget.TextView) bindings[8];
        this.afterTotalView.setTag(null);
        this.afterSptpView = (android.widget.TextView) bindings[9];
        this.afterSptpView.setTag(null);
        // tvOne, tvTip and tvTwo are parent fields already assigned by the super call, so only
        // their tags are cleared here.
        this.tvOne.setTag(null);
        this.tvTip.setTag(null);
        this.tvTwo.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings attaches the listeners and sets
        // every text even before any view model is set.
        invalidateAll();
    }

    /**
     * Bits: 0x1 means the entity field changed, 0x2 means a view model was set, and 0x4 means full
     * invalidation. This method assigns 0x4 rather than OR-ing it in, because 0x4 alone passes the
     * 0x7, 0x6 and 0x4 masks in executeBindings and so already forces a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, after setViewModel, an entity change or
     * invalidateAll, until executeBindings clears the flags.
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
     * Only variable id 18 is accepted, the same id that setViewModel notifies. Any other id leaves
     * all state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.wallet.viewmodel.WalletUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x2, so the next executeBindings reads the new model.
     * Bit 0x2 rebinds the amounts and the date tip but not the listeners, which read mViewModel at
     * click time.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.WalletUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Local id 0 is the entity field that executeBindings registers. Any other id returns false,
     * so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEntity((androidx.databinding.ObservableField<com.melverex.exchange.wallet.entity.MigrateSnapshotEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other ids return false. Bit 0x1 refreshes the
     * amount texts but leaves the date tip and listeners alone.
     */
    private boolean onChangeViewModelMEntity(androidx.databinding.ObservableField<com.melverex.exchange.wallet.entity.MigrateSnapshotEntity> ViewModelMEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A change that arrives while views are being
     * updated then sets a fresh bit and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalGetSPTPSpmp = null;
        java.lang.String viewModelTotalGetSPMPSPMP = null;
        java.lang.String stringValueOfViewModelTotalGetF2CPF2CP = null;
        java.lang.String viewModelTotalGetF2CPF2CP = null;
        java.lang.String viewModelTotalGetSPTPSptp = null;
        java.lang.String viewModelTotalGetFUTPFutp1 = null;
        android.text.SpannableString viewModelGetDateTextTvTip = null;
        java.lang.String viewModelTotalTotalAddBTC = null;
        java.lang.String viewModelTotalTotalAddBTC1 = null;
        java.lang.String viewModelTotalGetSPTPAddBTC = null;
        java.lang.String viewModelTotalGetFUTPAddBTC = null;
        com.melverex.exchange.wallet.entity.MigrateSnapshotEntity viewModelMEntityGet = null;
        java.lang.String viewModelTotalTotalAddBTC2 = null;
        java.lang.String viewModelTotalGetVLTPAddBTC = null;
        com.melverex.exchange.wallet.entity.Before viewModelTotal = null;
        java.lang.String viewModelTotalGetSPMPAddBTC = null;
        androidx.databinding.ObservableField<com.melverex.exchange.wallet.entity.MigrateSnapshotEntity> viewModelMEntity = null;
        com.melverex.exchange.wallet.entity.After viewModelTotal1 = null;
        java.lang.String viewModelTotalGetVLTPVltp = null;
        com.melverex.exchange.wallet.viewmodel.WalletUpdateViewModel viewModel = mViewModel;

        // Any of the three bits recomputes the amount strings. Example: an entity change alone
        // gives flags 0x1, so this block runs and the texts update, while the 0x4 and 0x6 blocks
        // below are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // The date tip depends only on the view model, so it is read only for bits 0x2 or
                // 0x4. It needs the root view's context.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.getDateText(getRoot().getContext())
                    viewModelGetDateTextTvTip = viewModel.getDateText(getRoot().getContext());
                }


                if (viewModel != null) {
                    // read viewModel.mEntity
                    viewModelMEntity = viewModel.getMEntity();
                }
                // Registering again on every pass moves the listener to whichever entity field the
                // current model holds. With no model, null is passed and the earlier registration
                // is dropped.
                updateRegistration(0, viewModelMEntity);


                if (viewModelMEntity != null) {
                    // read viewModel.mEntity.get()
                    viewModelMEntityGet = viewModelMEntity.get();
                }


                // Each link of the chain is null-checked, so a missing model, entity, before part
                // or after part leaves the matching strings null when the suffix step runs.
                if (viewModelMEntityGet != null) {
                    // read viewModel.mEntity.get().getBefore()
                    viewModelTotal = viewModelMEntityGet.getBefore();
                    // read viewModel.mEntity.get().getAfter()
                    viewModelTotal1 = viewModelMEntityGet.getAfter();
                }


                if (viewModelTotal != null) {
                    // read viewModel.mEntity.get().getBefore().getSPTP()
                    viewModelTotalGetSPTPSptp = viewModelTotal.getSPTP();
                    // read viewModel.mEntity.get().getBefore().getF2CP()
                    viewModelTotalGetF2CPF2CP = viewModelTotal.getF2CP();
                    // read viewModel.mEntity.get().getBefore().getSPMP()
                    viewModelTotalGetSPMPSPMP = viewModelTotal.getSPMP();
                    // read viewModel.mEntity.get().getBefore().getVLTP()
                    viewModelTotalGetVLTPVltp = viewModelTotal.getVLTP();
                    // read viewModel.mEntity.get().getBefore().getFUTP()
                    viewModelTotalGetFUTPFutp1 = viewModelTotal.getFUTP();
                    // read viewModel.mEntity.get().getBefore().getTotal()
                    viewModelTotalTotalAddBTC2 = viewModelTotal.getTotal();
                }
                // The after part supplies only SPTP, FUTP, total and SPMP; nothing here reads an
                // after F2CP or VLTP value.
                if (viewModelTotal1 != null) {
                    // read viewModel.mEntity.get().getAfter().getSPTP()
                    viewModelTotalGetSPTPAddBTC = viewModelTotal1.getSPTP();
                    // read viewModel.mEntity.get().getAfter().getFUTP()
                    viewModelTotalGetFUTPAddBTC = viewModelTotal1.getFUTP();
                    // read viewModel.mEntity.get().getAfter().getTotal()
                    viewModelTotalTotalAddBTC = viewModelTotal1.getTotal();
                    // read viewModel.mEntity.get().getAfter().getSPMP()
                    viewModelTotalGetSPMPAddBTC = viewModelTotal1.getSPMP();
                }


                // read viewModel.mEntity.get().getBefore().getSPTP() + " BTC"
                viewModelTotalGetSPTPSpmp = (viewModelTotalGetSPTPSptp) + (" BTC");
                // read ((viewModel.mEntity.get().getBefore().getF2CP()) + (" BTC"))
                stringValueOfViewModelTotalGetF2CPF2CP = ((viewModelTotalGetF2CPF2CP) + (" BTC"));
                // read viewModel.mEntity.get().getBefore().getVLTP() + " BTC"
                viewModelTotalGetVLTPAddBTC = (viewModelTotalGetVLTPVltp) + (" BTC");
                // read ((viewModel.mEntity.get().getBefore().getFUTP()) + (" BTC"))
                viewModelTotalGetFUTPFutp1 = ((viewModelTotalGetFUTPFutp1) + (" BTC"));
                // read viewModel.mEntity.get().getBefore().getTotal() + " BTC"
                viewModelTotalTotalAddBTC2 = (viewModelTotalTotalAddBTC2) + (" BTC");
                // read ((viewModel.mEntity.get().getAfter().getSPTP()) + (" BTC"))
                viewModelTotalGetSPTPAddBTC = ((viewModelTotalGetSPTPAddBTC) + (" BTC"));
                // read ((viewModel.mEntity.get().getAfter().getFUTP()) + (" BTC"))
                viewModelTotalGetFUTPAddBTC = ((viewModelTotalGetFUTPAddBTC) + (" BTC"));
                // read viewModel.mEntity.get().getAfter().getTotal() + " BTC"
                viewModelTotalTotalAddBTC1 = (viewModelTotalTotalAddBTC) + (" BTC");
                // read viewModel.mEntity.get().getBefore().getSPMP() + " BTC"
                viewModelTotalGetSPMPSPMP = (viewModelTotalGetSPMPSPMP) + (" BTC");
                // read ((viewModel.mEntity.get().getAfter().getSPMP()) + (" BTC"))
                viewModelTotalGetSPMPAddBTC = ((viewModelTotalGetSPMPAddBTC) + (" BTC"));
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers.
        // Other passes need not reattach them, because each listener reads mViewModel when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeView.setOnClickListener(mCallback1);
            this.tvOne.setOnClickListener(mCallback2);
            this.tvTwo.setOnClickListener(mCallback3);
        }
        // Uses the same mask as the compute block, so the views receive exactly the strings built
        // above.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.afterSpmpView, viewModelTotalGetSPMPAddBTC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.afterFutpView, viewModelTotalGetFUTPAddBTC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforeTotalView, viewModelTotalTotalAddBTC2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforeSptpView, viewModelTotalGetSPTPSpmp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforeSpmpView, viewModelTotalGetSPMPSPMP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforeFutpView, viewModelTotalGetFUTPFutp1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforeF2cpView, stringValueOfViewModelTotalGetF2CPF2CP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforeVltpView, viewModelTotalGetVLTPAddBTC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.afterTotalView, viewModelTotalTotalAddBTC1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.afterSptpView, viewModelTotalGetSPTPAddBTC);
        }
        // Uses the same 0x6 mask as the getDateText read, so tvTip is left unchanged when only the
        // entity changed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, viewModelGetDateTextTvTip);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 3 (close icon and tvTwo) both call close, and id 2 (tvOne) calls goLive. Each
        // case reads mViewModel at click time and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.melverex.exchange.wallet.viewmodel.WalletUpdateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.close();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.wallet.viewmodel.WalletUpdateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // goLive receives the context of this binding's root view.
                    viewModel.goLive(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.wallet.viewmodel.WalletUpdateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.close();
                }
                break;
            }
        }
    }
}
