/*
 * Binds the inner transfer screen's layout to a TransferInnerViewModel. The view model's fourteen
 * observable fields drive the views' text, hint, enabled state, image and visibility, and clicks,
 * reload requests and typed text flow back into the view model. Each observable owns one bit in
 * mDirtyFlags. onFieldChange and setViewModel set bits, and invalidateAll sets the bit that also
 * wires listeners. executeBindings then snapshots and clears the bits and re-reads and re-applies
 * only the values whose bits were set. Click and reload callbacks are built once with a numeric
 * source id and return through the _internalCallback methods, which read the current view model
 * when the event happens.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implements the three callback listener interfaces so that each callback object built in the
 * constructor can hand its event, tagged with its source id, back to this instance.
 */
public class ActivityTransferInnerBindingImpl extends ActivityTransferInnerBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener, com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener.Listener, com.melverex.exchange.generated.callback.EmptyErrorReloadClick.Listener {

    /**
     * Stays null because no included layout needs its own binding when mapBindings walks the view
     * tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 14 to 19 of the bindings array. mapBindings places views found by
        // id at these slots. None of them receives a bound value here, but each slot is still
        // passed to the parent constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type_bg, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.space_type, 16);
        sViewsWithIds.put(R.id.tv_content_bg, 17);
        sViewsWithIds.put(R.id.tv_transfer_title, 18);
        sViewsWithIds.put(R.id.nv_content, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * spaceBottom, tvCountryCode and rootView are held privately because executeBindings targets
     * them: visibility for spaceBottom, text and visibility for tvCountryCode, and a click
     * listener for rootView.
     */
    @NonNull
    private final android.widget.Space spaceBottom;
    @NonNull
    private final android.widget.TextView tvCountryCode;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallbackConfirm;
    /**
     * Each callback field is final and is assigned once in the constructor. It looks up mViewModel
     * only when the event fires, so replacing the view model never requires re-attaching these
     * listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackSelectCountry;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRecordAll;
    @Nullable
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorNetReloadListener mCallbackNetReload;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRoot;
    @Nullable
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorReloadClick mCallbackReload;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRecord;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTypeTextChanged = new androidx.databinding.InverseBindingListener() {
        // Attached to etType when the 0x8000 bit is processed, this is the inverse half of the
        // two-way text binding. On every text change it copies the edit text into mTypeInputValue.
        // If the view model or the field is null, the text is dropped. Setting the field raises a
        // change that marks bit 0x20, and the next pass pushes the same string back through
        // TextViewBindingAdapter.setText. The library skips that write when the contents are
        // unchanged, so the two directions do not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.mTypeInputValue.get()
            //         is viewModel.mTypeInputValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etType);
            // localize variables for thread safety
            // viewModel.mTypeInputValue != null
            boolean viewModelMTypeInputValueJavaLangObjectNull = false;
            // viewModel.mTypeInputValue
            androidx.databinding.ObservableField<java.lang.String> viewModelMTypeInputValue = null;
            // viewModel
            com.melverex.exchange.viewmodel.TransferInnerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMTypeInputValue = viewModel.getMTypeInputValue();

                viewModelMTypeInputValueJavaLangObjectNull = (viewModelMTypeInputValue) != (null);
                if (viewModelMTypeInputValueJavaLangObjectNull) {

                    // The cast only widens a String back to String. Any non-null text read from
                    // etType is stored, and that includes an empty string.
                    viewModelMTypeInputValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Multiple binding support.  Track multiple binding changes during one executePendingBindings run.
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 20-slot array. Tagged views go at their
     * binding index, and id-only views go at the indices taken from sViewsWithIds.
     */
    public ActivityTransferInnerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to the parent is the number of local observable ids, 0 to 13, that
     * onFieldChange and updateRegistration use. Each array slot is cast to the view type the
     * parent constructor expects.
     */
    private ActivityTransferInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.melverex.exchange.ui.StatusConstraintLayout) bindings[3]
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[11]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Space) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.melverex.exchange.ui.TipConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.melverex.exchange.ui.StatusTextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.melverex.exchange.ui.StatusTextView) bindings[14]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags releases each view's tag for other use once mapBindings has finished
        // locating the views.
        this.clCountry.setTag(null);
        this.eelView.setTag(null);
        this.etType.setTag(null);
        this.header.setTag(null);
        this.ivTypeFlag.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.spaceBottom = (android.widget.Space) bindings[10];
        this.spaceBottom.setTag(null);
        this.tvCountryCode = (android.widget.TextView) bindings[5];
        this.tvCountryCode.setTag(null);
        this.rvRecent.setTag(null);
        this.tclWarn.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvInnerDisable.setTag(null);
        this.tvRecentAll.setTag(null);
        this.viewLine.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallbackConfirm = new com.melverex.exchange.generated.callback.OnClickListener(this, 7);
        // Source ids are 1 for root, 2 for record, 3 for select country, 4 for record all, 5 for
        // net reload, 6 for reload and 7 for confirm. The click ids must match the cases in
        // _internalCallbackOnClick.
        mCallbackSelectCountry = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallbackRecordAll = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallbackNetReload = new com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener(this, 5);
        mCallbackRoot = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallbackReload = new com.melverex.exchange.generated.callback.EmptyErrorReloadClick(this, 6);
        mCallbackRecord = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view and callback field is assigned. The first executeBindings
        // pass then sees bit 0x8000, wires all listeners and reads every value.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing them. Every section mask in executeBindings includes
     * 0x8000, so this one bit alone forces a full re-read, re-registration and listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters and change handlers use. Any set bit,
     * including the all-ones start value, means a pass is pending.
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
     * Only variable id 18 is accepted, and it is routed to setViewModel. Any other id returns
     * false, telling the caller the variable does not belong to this layout. A value of the wrong
     * type under id 18 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.TransferInnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. Bit 0x4000 appears in every section mask, so the next pass re-reads every
     * observable from the new model and re-registers against it. notifyPropertyChanged(18) informs
     * observers of this binding, and requestRebind schedules that pass.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.TransferInnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings, and the cast here
     * must match the type registered under it. Each handler sets bit 1 << localFieldId. For
     * example, id 5 sets 0x20 and id 13 sets 0x2000. An unknown id returns false, which requests
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRecentEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsMobile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTransferDisable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowBottomSpace((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMTypeInputValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEnableConfirm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowWithdrawInnerWarn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelInnerDisableTxt((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 10 :
                return onChangeViewModelWithdrawInnerWarn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowContactAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelMTypeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMCountryFlagUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, signalled as BR._all, marks the bit and returns true to request
     * a rebind. A notification for any other property id leaves the flags alone and returns false.
     * The handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelIsRecentEmpty(androidx.databinding.ObservableBoolean ViewModelIsRecentEmpty, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMobile(androidx.databinding.ObservableBoolean ViewModelIsMobile, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransferDisable(androidx.databinding.ObservableBoolean ViewModelTransferDisable, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBottomSpace(androidx.databinding.ObservableBoolean ViewModelIsShowBottomSpace, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTypeInputValue(androidx.databinding.ObservableField<java.lang.String> ViewModelMTypeInputValue, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableConfirm(androidx.databinding.ObservableBoolean ViewModelEnableConfirm, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWithdrawInnerWarn(androidx.databinding.ObservableBoolean ViewModelShowWithdrawInnerWarn, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLine(androidx.databinding.ObservableBoolean ViewModelIsShowLine, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The value here is a SpannableStringBuilder rather than a String, so tvInnerDisable can
     * receive styled text. The dirty handling matches the other handlers.
     */
    private boolean onChangeViewModelInnerDisableTxt(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelInnerDisableTxt, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawInnerWarn(androidx.databinding.ObservableField<java.lang.String> ViewModelWithdrawInnerWarn, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowContactAll(androidx.databinding.ObservableBoolean ViewModelIsShowContactAll, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTypeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMTypeTitle, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives both the flag image and its visibility, because both come from the same
     * URL.
     */
    private boolean onChangeViewModelMCountryFlagUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelMCountryFlagUrl, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags so the pass can add its own branch bits without
        // touching mDirtyFlags.
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. When it is null, every local below keeps its default of
        // false, null or 0, and that default is what the affected views receive.
        com.melverex.exchange.viewmodel.TransferInnerViewModel viewModel = mViewModel;
        boolean viewModelIsShowBottomSpaceGet = false;
        java.lang.String viewModelMTypeTitleGet = null;
        java.lang.String viewModelMCountryFlagUrlGet = null;
        int viewModelIsShowLineViewVISIBLEViewINVISIBLE = 0;
        android.text.SpannableStringBuilder viewModelInnerDisableTxtGet = null;
        boolean viewModelIsShowContactAllGet = false;
        java.lang.String viewModelCountryCodeText = null;
        boolean viewModelTransferDisableGet = false;
        boolean viewModelMCountryFlagUrlNotEmpty = false;
        boolean viewModelIsMobileGet = false;
        boolean viewModelIsRecentNotEmpty = false;
        boolean viewModelIsRecentEmptyGet = false;
        java.lang.String viewModelMTypeInputValueGet = null;
        boolean viewModelEnableConfirmGet = false;
        boolean viewModelShowWithdrawInnerWarnGet = false;
        java.lang.String viewModelWithdrawInnerWarnGet = null;
        boolean viewModelCountryCodeNotEmpty = false;

        // 0xffff covers bits 0 to 15: the fourteen observable bits, 0x4000 and 0x8000. Bits
        // 0x10000 and 0x20000 are only added inside this pass.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Each section mask combines its own observable bit with 0x4000 and 0x8000. For
            // example, 0xc001 = 0x8000 | 0x4000 | 0x1, so isRecentEmpty is re-read after a full
            // invalidate, a new view model, or a change to that field.
            if ((dirtyFlags & 0xc001L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsRecentEmpty = null;
                if (viewModel != null) {
                    // read viewModel.isRecentEmpty()
                    viewModelIsRecentEmpty = viewModel.isRecentEmpty();
                }
                // Called even with null. It registers a listener on the current observable under
                // id 0 and drops the earlier registration, so a field from a replaced view model
                // stops triggering rebinds.
                updateRegistration(0, viewModelIsRecentEmpty);

                // A missing field counts as false. viewModelIsRecentNotEmpty then becomes true, so
                // the recent list, not the empty layout, is the one passed true.
                if (viewModelIsRecentEmpty != null) {
                    // read viewModel.isRecentEmpty().get()
                    viewModelIsRecentEmptyGet = viewModelIsRecentEmpty.get();
                }
                // read !viewModel.isRecentEmpty().get()
                viewModelIsRecentNotEmpty = !viewModelIsRecentEmptyGet;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsMobile = null;
                if (viewModel != null) {
                    // read viewModel.isMobile()
                    viewModelIsMobile = viewModel.isMobile();
                }
                updateRegistration(1, viewModelIsMobile);

                if (viewModelIsMobile != null) {
                    // read viewModel.isMobile().get()
                    viewModelIsMobileGet = viewModelIsMobile.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                androidx.databinding.ObservableBoolean viewModelTransferDisable = null;
                if (viewModel != null) {
                    // read viewModel.getTransferDisable()
                    viewModelTransferDisable = viewModel.getTransferDisable();
                }
                updateRegistration(2, viewModelTransferDisable);

                if (viewModelTransferDisable != null) {
                    // read viewModel.getTransferDisable().get()
                    viewModelTransferDisableGet = viewModelTransferDisable.get();
                }
            }
            // With code "44", the text becomes "+44" and the not-empty flag is true. With a null
            // code, concatenation yields "+null", but TextUtils.isEmpty reports empty, so the flag
            // passed to visible is false.
            if ((dirtyFlags & 0xc008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCountryCode = null;
                java.lang.String viewModelCountryCodeGet = null;
                if (viewModel != null) {
                    // read viewModel.getCountryCode()
                    viewModelCountryCode = viewModel.getCountryCode();
                }
                // As with id 0, registration follows the current field or clears it when the field
                // is null.
                updateRegistration(3, viewModelCountryCode);

                if (viewModelCountryCode != null) {
                    // read viewModel.getCountryCode().get()
                    viewModelCountryCodeGet = viewModelCountryCode.get();
                }

                // read TextUtils.isEmpty(viewModel.getCountryCode().get())
                boolean viewModelCountryCodeJavaLangStringEmpty = android.text.TextUtils.isEmpty(viewModelCountryCodeGet);
                // read "+" + viewModel.getCountryCode().get()
                viewModelCountryCodeText = "+" + viewModelCountryCodeGet;
                // read !TextUtils.isEmpty(viewModel.getCountryCode().get())
                viewModelCountryCodeNotEmpty = !viewModelCountryCodeJavaLangStringEmpty;
            }
            // A null field leaves spaceBottom's flag false.
            if ((dirtyFlags & 0xc010L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsShowBottomSpace = null;
                if (viewModel != null) {
                    // read viewModel.isShowBottomSpace()
                    viewModelIsShowBottomSpace = viewModel.isShowBottomSpace();
                }
                updateRegistration(4, viewModelIsShowBottomSpace);

                if (viewModelIsShowBottomSpace != null) {
                    // read viewModel.isShowBottomSpace().get()
                    viewModelIsShowBottomSpaceGet = viewModelIsShowBottomSpace.get();
                }
            }
            // The value read here is what the next setText offers to etType. A null field yields
            // null text.
            if ((dirtyFlags & 0xc020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMTypeInputValue = null;
                if (viewModel != null) {
                    // read viewModel.getMTypeInputValue()
                    viewModelMTypeInputValue = viewModel.getMTypeInputValue();
                }
                updateRegistration(5, viewModelMTypeInputValue);

                if (viewModelMTypeInputValue != null) {
                    // read viewModel.getMTypeInputValue().get()
                    viewModelMTypeInputValueGet = viewModelMTypeInputValue.get();
                }
            }
            // A null field leaves the confirm button disabled, because the default is false.
            if ((dirtyFlags & 0xc040L) != 0) {
                androidx.databinding.ObservableBoolean viewModelEnableConfirm = null;
                if (viewModel != null) {
                    // read viewModel.getEnableConfirm()
                    viewModelEnableConfirm = viewModel.getEnableConfirm();
                }
                updateRegistration(6, viewModelEnableConfirm);

                if (viewModelEnableConfirm != null) {
                    // read viewModel.getEnableConfirm().get()
                    viewModelEnableConfirmGet = viewModelEnableConfirm.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowWithdrawInnerWarn = null;
                if (viewModel != null) {
                    // read viewModel.getShowWithdrawInnerWarn()
                    viewModelShowWithdrawInnerWarn = viewModel.getShowWithdrawInnerWarn();
                }
                updateRegistration(7, viewModelShowWithdrawInnerWarn);

                if (viewModelShowWithdrawInnerWarn != null) {
                    // read viewModel.getShowWithdrawInnerWarn().get()
                    viewModelShowWithdrawInnerWarnGet = viewModelShowWithdrawInnerWarn.get();
                }
            }
            // viewModelIsShowLineGet is declared inside the block because it is used only to pick
            // the visibility constant.
            if ((dirtyFlags & 0xc100L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsShowLine = null;
                boolean viewModelIsShowLineGet = false;
                if (viewModel != null) {
                    // read viewModel.isShowLine()
                    viewModelIsShowLine = viewModel.isShowLine();
                }
                updateRegistration(8, viewModelIsShowLine);

                if (viewModelIsShowLine != null) {
                    // read viewModel.isShowLine().get()
                    viewModelIsShowLineGet = viewModelIsShowLine.get();
                }
                // Records which branch the boolean chose in the local flags copy. mDirtyFlags is
                // not changed.
                if ((dirtyFlags & 0xc100L) != 0) {
                    if(viewModelIsShowLineGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read viewModel.isShowLine().get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsShowLineViewVISIBLEViewINVISIBLE = ((viewModelIsShowLineGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelInnerDisableTxt = null;
                if (viewModel != null) {
                    // read viewModel.getInnerDisableTxt()
                    viewModelInnerDisableTxt = viewModel.getInnerDisableTxt();
                }
                updateRegistration(9, viewModelInnerDisableTxt);

                if (viewModelInnerDisableTxt != null) {
                    // read viewModel.getInnerDisableTxt().get()
                    viewModelInnerDisableTxtGet = viewModelInnerDisableTxt.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelWithdrawInnerWarn = null;
                if (viewModel != null) {
                    // read viewModel.getWithdrawInnerWarn()
                    viewModelWithdrawInnerWarn = viewModel.getWithdrawInnerWarn();
                }
                updateRegistration(10, viewModelWithdrawInnerWarn);

                if (viewModelWithdrawInnerWarn != null) {
                    // read viewModel.getWithdrawInnerWarn().get()
                    viewModelWithdrawInnerWarnGet = viewModelWithdrawInnerWarn.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsShowContactAll = null;
                if (viewModel != null) {
                    // read viewModel.isShowContactAll()
                    viewModelIsShowContactAll = viewModel.isShowContactAll();
                }
                updateRegistration(11, viewModelIsShowContactAll);

                if (viewModelIsShowContactAll != null) {
                    // read viewModel.isShowContactAll().get()
                    viewModelIsShowContactAllGet = viewModelIsShowContactAll.get();
                }
            }
            // 0xd000 = 0x8000 | 0x4000 | 0x1000. The title feeds only etType's hint.
            if ((dirtyFlags & 0xd000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMTypeTitle = null;
                if (viewModel != null) {
                    // read viewModel.getMTypeTitle()
                    viewModelMTypeTitle = viewModel.getMTypeTitle();
                }
                updateRegistration(12, viewModelMTypeTitle);

                if (viewModelMTypeTitle != null) {
                    // read viewModel.getMTypeTitle().get()
                    viewModelMTypeTitleGet = viewModelMTypeTitle.get();
                }
            }
            // 0xe000 = 0x8000 | 0x4000 | 0x2000. Both a null URL and an empty string give a false
            // not-empty flag.
            if ((dirtyFlags & 0xe000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMCountryFlagUrl = null;
                if (viewModel != null) {
                    // read viewModel.getMCountryFlagUrl()
                    viewModelMCountryFlagUrl = viewModel.getMCountryFlagUrl();
                }
                updateRegistration(13, viewModelMCountryFlagUrl);

                if (viewModelMCountryFlagUrl != null) {
                    // read viewModel.getMCountryFlagUrl().get()
                    viewModelMCountryFlagUrlGet = viewModelMCountryFlagUrl.get();
                }

                // read !TextUtils.isEmpty(viewModel.getMCountryFlagUrl().get())
                viewModelMCountryFlagUrlNotEmpty = !android.text.TextUtils.isEmpty(viewModelMCountryFlagUrlGet);
            }
        }

        // Listeners are attached only on a full invalidate. The callback objects are final and
        // read the view model at event time, so setViewModel alone never needs this block. eelView
        // receives the net-reload and reload callbacks, with null as the last argument, and the
        // header's right-side click goes to source 2.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.clCountry.setOnClickListener(mCallbackSelectCountry);
            com.melverex.exchange.ui.EmptyErrorLayout.setEmptyErrorListener(this.eelView, mCallbackNetReload, mCallbackReload, null);
            // Only the inverse-binding slot is filled. The before, on and after text hooks are
            // passed as null, so etTypeTextChanged is the only watcher installed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , etTypeTextChanged);
            com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerRightClick(this.header, mCallbackRecord);
            this.rootView.setOnClickListener(mCallbackRoot);
            this.tvConfirm.setOnClickListener(mCallbackConfirm);
            this.tvRecentAll.setOnClickListener(mCallbackRecordAll);
        }
        // Every apply block uses the same mask as the section that computed its value. A view is
        // written only when its value was re-read; otherwise the local default of false or null
        // would overwrite the view.
        if ((dirtyFlags & 0xc002L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.clCountry, viewModelIsMobileGet);
        }
        // Both views come from one boolean, one direct and one negated, so exactly one of eelView
        // and rvRecent is passed true.
        if ((dirtyFlags & 0xc001L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsRecentEmptyGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.rvRecent, viewModelIsRecentNotEmpty);
        }
        // Hint and text are separate: a title change alters only the hint and leaves the typed
        // value alone.
        if ((dirtyFlags & 0xd000L) != 0) {

            this.etType.setHint(viewModelMTypeTitleGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etType, viewModelMTypeInputValueGet);
        }
        // loadCircleImage is still called when the URL is empty or null, with null for its last
        // two arguments. The visibility flag comes from the same URL.
        if ((dirtyFlags & 0xe000L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.ivTypeFlag, viewModelMCountryFlagUrlNotEmpty);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.loadCircleImage(this.ivTypeFlag, viewModelMCountryFlagUrlGet, null, null);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.spaceBottom, viewModelIsShowBottomSpaceGet);
        }
        // The "+" prefix is written even when the code is empty, but the visibility flag passed on
        // the next line is false in that case.
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelCountryCodeText);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvCountryCode, viewModelCountryCodeNotEmpty);
        }
        // The warning text and its visibility come from separate observables. A text change alone
        // does not re-evaluate visibility, and a visibility change alone does not re-apply text.
        if ((dirtyFlags & 0xc400L) != 0) {

            com.melverex.exchange.ui.TipConstraintLayout.setTipText(this.tclWarn, viewModelWithdrawInnerWarnGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tclWarn, viewModelShowWithdrawInnerWarnGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            this.tvConfirm.setEnabled(viewModelEnableConfirmGet);
        }
        // As with the warning, tvInnerDisable's text and visibility are driven by different fields
        // and bits: 0x200 for text and 0x4 for visibility.
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInnerDisable, viewModelInnerDisableTxtGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvInnerDisable, viewModelTransferDisableGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvRecentAll, viewModelIsShowContactAllGet);
        }
        // viewLine uses setVisibility directly. When hidden, INVISIBLE keeps the line's space in
        // the layout.
        if ((dirtyFlags & 0xc100L) != 0) {

            this.viewLine.setVisibility(viewModelIsShowLineViewVISIBLEViewINVISIBLE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.TransferInnerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.uiEvent != null
        boolean viewModelUiEventJavaLangObjectNull = false;

        // sourceId is the id given to each OnClickListener in the constructor. Each case fetches
        // uiEvent and calls its matching method. A null view model or uiEvent makes the click a
        // no-op, and an id without a case does nothing.
        switch(sourceId) {
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.uiEvent.confirmClick()
                    com.melverex.exchange.viewmodel.TransferInnerViewModel.ChangeUIEvent viewModelUiEventConfirmClick = viewModel.getUiEvent();
                    viewModelUiEventJavaLangObjectNull = (viewModelUiEventConfirmClick) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {

                        viewModelUiEventConfirmClick.confirmClick();
                    }
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.uiEvent.selectCountryClick()
                    com.melverex.exchange.viewmodel.TransferInnerViewModel.ChangeUIEvent viewModelUiEventSelectCountryClick = viewModel.getUiEvent();
                    viewModelUiEventJavaLangObjectNull = (viewModelUiEventSelectCountryClick) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {

                        viewModelUiEventSelectCountryClick.selectCountryClick();
                    }
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.uiEvent.recordAllClick()
                    com.melverex.exchange.viewmodel.TransferInnerViewModel.ChangeUIEvent viewModelUiEventRecordAllClick = viewModel.getUiEvent();
                    viewModelUiEventJavaLangObjectNull = (viewModelUiEventRecordAllClick) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {

                        viewModelUiEventRecordAllClick.recordAllClick();
                    }
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.uiEvent.rootClick()
                    com.melverex.exchange.viewmodel.TransferInnerViewModel.ChangeUIEvent viewModelUiEventRootClick = viewModel.getUiEvent();
                    viewModelUiEventJavaLangObjectNull = (viewModelUiEventRootClick) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {

                        viewModelUiEventRootClick.rootClick();
                    }
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.uiEvent.recordClick()
                    com.melverex.exchange.viewmodel.TransferInnerViewModel.ChangeUIEvent viewModelUiEventRecordClick = viewModel.getUiEvent();
                    viewModelUiEventJavaLangObjectNull = (viewModelUiEventRecordClick) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {

                        viewModelUiEventRecordClick.recordClick();
                    }
                }
                break;
            }
        }
    }
    /**
     * The sourceId is not checked, because only one EmptyErrorNetReloadListener, with id 5, is
     * built. A null view model or uiEvent ignores the request.
     */
    @Override
    public final void _internalCallbackOnNetReload(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.TransferInnerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.uiEvent != null
        boolean viewModelUiEventJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.uiEvent.onNetReload()
            com.melverex.exchange.viewmodel.TransferInnerViewModel.ChangeUIEvent viewModelUiEventOnNetReload = viewModel.getUiEvent();
            viewModelUiEventJavaLangObjectNull = (viewModelUiEventOnNetReload) != (null);
            if (viewModelUiEventJavaLangObjectNull) {

                viewModelUiEventOnNetReload.onNetReload();
            }
        }
    }
    /**
     * Likewise, only the single EmptyErrorReloadClick with id 6 reaches this method, so sourceId
     * is not consulted.
     */
    @Override
    public final void _internalCallbackOnReloadClick(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.TransferInnerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.uiEvent != null
        boolean viewModelUiEventJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.uiEvent.onReloadClick()
            com.melverex.exchange.viewmodel.TransferInnerViewModel.ChangeUIEvent viewModelUiEventOnReloadClick = viewModel.getUiEvent();
            viewModelUiEventJavaLangObjectNull = (viewModelUiEventOnReloadClick) != (null);
            if (viewModelUiEventJavaLangObjectNull) {

                viewModelUiEventOnReloadClick.onReloadClick();
            }
        }
    }
}
