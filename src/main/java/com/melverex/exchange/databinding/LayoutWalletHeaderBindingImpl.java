/*
 * Binds a wallet header layout to a SubWalletBaseViewModel by pushing observable view-model values
 * into text, visibility, announcement bars and two click listeners. Each change to a watched
 * observable reaches onFieldChange and sets one bit in mDirtyFlags. setViewModel sets 0x2000 and
 * invalidateAll sets 0x4000. Either call asks for a rebind, after which executeBindings takes the
 * flags under the lock and clears them. It then rereads and re-registers only the observables
 * whose own bit, the view-model bit or the full bit is set, and writes only the matching views.
 * The included margin binding gets the same view model and is executed at the end of every pass,
 * while clicks come back through _internalCallbackOnClick keyed by callback id.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implements the callback listener so that both click listeners created in the constructor forward
 * to _internalCallbackOnClick with their own id.
 */
public class LayoutWalletHeaderBindingImpl extends LayoutWalletHeaderBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Layout root index 0 includes layout_wallet_header_margin_data, whose binding lands at index
     * 15 of the 20-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_wallet_header_margin_data"},
            new int[] {15},
            new int[] {com.melverex.exchange.R.layout.layout_wallet_header_margin_data});
        // Views that are only looked up by id and have no binding expressions take indices 16 to
        // 19, which completes the 20 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melverex.exchange.R.id.bar_barrier, 16);
        sViewsWithIds.put(com.melverex.exchange.R.id.guide_available, 17);
        sViewsWithIds.put(com.melverex.exchange.R.id.br_menu, 18);
        sViewsWithIds.put(com.melverex.exchange.R.id.rv_menu, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView14;
    /**
     * Text view bound three ways: its text follows typeIsTotal, its visibility follows showDetail
     * and its click uses callback id 2. It has no public field, so it is kept here by index 9.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Callback ids 1 and 2 pick the branch in _internalCallbackOnClick. Id 1 is attached to
     * ivWalletTransfer and id 2 to mboundView9.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public LayoutWalletHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in an array indexed by
        // their layout positions, which the private constructor then reads back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutWalletHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 here is the number of observable slots, 0 to 12, that onFieldChange
        // distinguishes. The casts must match the view types placed at each index by the layout.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.Space) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (com.melverex.exchange.ui.MaintainBar) bindings[2]
            , (com.melverex.exchange.ui.NetworkErrorBar) bindings[3]
            , (com.melverex.exchange.ui.NormalAnnounceBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.melverex.exchange.ui.MyTickerView) bindings[7]
            , (com.melverex.exchange.ui.MyTickerView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.melverex.exchange.databinding.LayoutWalletHeaderMarginDataBinding) bindings[15]
            );
        // Clears the tags mapBindings used to locate each bound view, so the views carry no
        // leftover binding markers after mapping.
        this.barSpace.setTag(null);
        this.cbHideAmount.setTag(null);
        this.clHeader.setTag(null);
        this.ivWalletTransfer.setTag(null);
        this.maintainBar.setTag(null);
        // Views with binding expressions but no public field in the base class are taken from the
        // array here.
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.networkErrorBar.setTag(null);
        this.normalBar.setTag(null);
        this.tvAvailable.setTag(null);
        this.tvAvailableTitle.setTag(null);
        this.tvBtcValue.setTag(null);
        this.tvLegalValue.setTag(null);
        this.tvUnavailable.setTag(null);
        this.tvUnavailableTitle.setTag(null);
        // Registers the included margin binding as a child of this binding.
        setContainedBinding(this.viewMargin);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view and both callbacks are assigned, because the first
        // executeBindings pass reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4000 is part of every mask tested in
                // executeBindings and so already forces every block to run. It is also the only
                // bit that attaches the click listeners.
                mDirtyFlags = 0x4000L;
        }
        // The included binding keeps its own flags, so a full invalidate must reach it separately.
        viewMargin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or if the included margin
            // binding reports pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewMargin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 is the only one this layout accepts. Any other id returns false, so the
        // caller can tell the variable was not applied.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.wallet.viewmodel.SubWalletBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.SubWalletBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is in every read mask, so a new view model, including null, makes the next
            // pass reread all twelve observables and move their registrations. It is also what
            // hands the model to viewMargin.
            mDirtyFlags |= 0x2000L;
        }
        // Variable id 18 also names the property reported to listeners of this binding when the
        // view model is replaced.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so that both follow one owner.
        viewMargin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets bit 1 <<
        // slot. For example, slot 7 (typeIsTotal) sets 0x80 and slot 12 (btcValueString) sets
        // 0x1000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLegalValueString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtcUValueString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAnnounceType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBtcTotalString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAnnounceTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewMargin((com.melverex.exchange.databinding.LayoutWalletHeaderMarginDataBinding) object, fieldId);
            case 6 :
                return onChangeViewModelAnnounceLinkField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTypeIsTotal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsCleanField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelShowDetail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelBtcAValueString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTypeIsFinance((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelBtcValueString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLegalValueString(androidx.databinding.ObservableField<java.lang.String> ViewModelLegalValueString, int fieldId) {
        // Only fieldId 0 marks the binding dirty, and this rule holds for every handler below. Any
        // other field id returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtcUValueString(androidx.databinding.ObservableField<java.lang.String> ViewModelBtcUValueString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnnounceType(androidx.databinding.ObservableInt ViewModelAnnounceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtcTotalString(androidx.databinding.ObservableField<java.lang.String> ViewModelBtcTotalString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnnounceTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelAnnounceTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 follows the included binding itself rather than a view-model field, and a change
     * marks bit 0x20.
     */
    private boolean onChangeViewMargin(com.melverex.exchange.databinding.LayoutWalletHeaderMarginDataBinding ViewMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnnounceLinkField(androidx.databinding.ObservableField<java.lang.String> ViewModelAnnounceLinkField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeIsTotal(androidx.databinding.ObservableBoolean ViewModelTypeIsTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCleanField(androidx.databinding.ObservableBoolean ViewModelIsCleanField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDetail(androidx.databinding.ObservableBoolean ViewModelShowDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtcAValueString(androidx.databinding.ObservableField<java.lang.String> ViewModelBtcAValueString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeIsFinance(androidx.databinding.ObservableBoolean ViewModelTypeIsFinance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtcValueString(androidx.databinding.ObservableField<java.lang.String> ViewModelBtcValueString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while views are
        // being written sets a fresh bit and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAnnounceTypeIsNetworkErrorJavaLangObjectNull = false;
        java.lang.String viewModelLegalValueStringGet = null;
        androidx.databinding.ObservableInt viewModelAnnounceType = null;
        java.lang.String viewModelBtcAValueStringGet = null;
        boolean viewModelShowDetailGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtcValueString = null;
        java.lang.String viewModelBtcValueStringGet = null;
        java.lang.String viewModelAnnounceLinkFieldGet = null;
        boolean viewModelAnnounceTypeIsStandardJavaLangObjectNull1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtcAValueString = null;
        // The view model is read once into a local, so the whole pass uses one consistent instance
        // even if setViewModel runs meanwhile.
        com.melverex.exchange.wallet.viewmodel.SubWalletBaseViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnnounceLinkField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtcTotalString = null;
        androidx.databinding.ObservableBoolean viewModelShowDetail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLegalValueString = null;
        boolean viewModelAnnounceTypeIsMaintainJavaLangObjectNull1 = false;
        boolean viewModelIsCleanFieldGet = false;
        androidx.databinding.ObservableBoolean viewModelTypeIsFinance = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnnounceTitleField = null;
        java.lang.String viewModelAnnounceTitleFieldGet1 = null;
        java.lang.String viewModelBtcUValueStringGet = null;
        boolean viewModelAnnounceTypeIsStandardJavaLangObjectNull2 = false;
        java.lang.String viewModelBtcTotalStringGet = null;
        androidx.databinding.ObservableBoolean viewModelIsCleanField = null;
        androidx.databinding.ObservableBoolean viewModelTypeIsTotal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtcUValueString1 = null;
        boolean viewModelTypeIsFinanceGet3 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelTypeIsFinance = false;
        int viewModelAnnounceTypeInt2 = 0;
        boolean viewModelTypeIsTotalGet1 = false;

        // 0x6004 combines slot 2's bit 0x4, the new-view-model bit 0x2000 and the full bit 0x4000.
        // The other masks below follow the same pattern for their own slots.
        if ((dirtyFlags & 0x6004L) != 0) {
                // read viewModel.announceType
                viewModelAnnounceType = viewModel != null ? viewModel.getAnnounceType() : null;
            // Moves slot 2's listener to the current observable. Once a view model has been
            // replaced, its old announceType no longer marks this binding dirty.
            updateRegistration(2, viewModelAnnounceType);


                // With a null view model or observable the int stays 0, which hides all three bars
                // but shows barSpace because 0 != -1. With announceType 3, for example,
                // networkErrorBar and barSpace are shown and maintainBar and normalBar are hidden.
                if (viewModelAnnounceType != null) {
                    // read viewModel.announceType.get()
                    viewModelAnnounceTypeInt2 = viewModelAnnounceType.get();
                }


                // read viewModel.announceType.get() == 2
                viewModelAnnounceTypeIsMaintainJavaLangObjectNull1 = (viewModelAnnounceTypeInt2) == (2);
                // read viewModel.announceType.get() != -1
                viewModelAnnounceTypeIsStandardJavaLangObjectNull2 = (viewModelAnnounceTypeInt2) != (-1);
                // read viewModel.announceType.get() == 1
                viewModelAnnounceTypeIsStandardJavaLangObjectNull1 = (viewModelAnnounceTypeInt2) == (1);
                // read viewModel.announceType.get() == 3
                viewModelAnnounceTypeIsNetworkErrorJavaLangObjectNull = (viewModelAnnounceTypeInt2) == (3);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

                // read viewModel.btcTotalString
                viewModelBtcTotalString = viewModel != null ? viewModel.btcTotalString : null;
            // This read goes through the public btcTotalString field, not a getter. Its
            // registration still sits in slot 3, which matches bit 0x8.
            updateRegistration(3, viewModelBtcTotalString);


                if (viewModelBtcTotalString != null) {
                    // read viewModel.btcTotalString.get()
                    viewModelBtcTotalStringGet = viewModelBtcTotalString.get();
                }
        }
        if ((dirtyFlags & 0x6010L) != 0) {

                // read viewModel.announceTitleField
                viewModelAnnounceTitleField = viewModel != null ? viewModel.getAnnounceTitleField() : null;
            // The title and the link have separate slots (4 and 6), so a title change rewrites
            // only the bar's text and a link change only its link.
            updateRegistration(4, viewModelAnnounceTitleField);


                if (viewModelAnnounceTitleField != null) {
                    // read viewModel.announceTitleField.get()
                    viewModelAnnounceTitleFieldGet1 = viewModelAnnounceTitleField.get();
                }
        }
        if ((dirtyFlags & 0x6040L) != 0) {

                // read viewModel.announceLinkField
                viewModelAnnounceLinkField = viewModel != null ? viewModel.getAnnounceLinkField() : null;
            updateRegistration(6, viewModelAnnounceLinkField);


                if (viewModelAnnounceLinkField != null) {
                    // read viewModel.announceLinkField.get()
                    viewModelAnnounceLinkFieldGet = viewModelAnnounceLinkField.get();
                }
        }
        if ((dirtyFlags & 0x6080L) != 0) {

                // read viewModel.typeIsTotal
                viewModelTypeIsTotal = viewModel != null ? viewModel.getTypeIsTotal() : null;
            updateRegistration(7, viewModelTypeIsTotal);


                // A missing observable leaves the flag false, which selects the finance_record
                // text below.
                if (viewModelTypeIsTotal != null) {
                    // read viewModel.typeIsTotal.get()
                    viewModelTypeIsTotalGet1 = viewModelTypeIsTotal.get();
                }
            if((dirtyFlags & 0x6080L) != 0) {
                if(viewModelTypeIsTotalGet1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x6100L) != 0) {

                // read viewModel.isCleanField
                viewModelIsCleanField = viewModel != null ? viewModel.isCleanField() : null;
            updateRegistration(8, viewModelIsCleanField);


                // When there is no view model or observable, isCleanField reads as false, and its
                // negation makes mboundView14 visible.
                if (viewModelIsCleanField != null) {
                    // read viewModel.isCleanField.get()
                    viewModelIsCleanFieldGet = viewModelIsCleanField.get();
                }


                // read !viewModel.isCleanField.get()
                androidDatabindingViewDataBindingSafeUnboxViewModelTypeIsFinance = !viewModelIsCleanFieldGet;
        }
        if ((dirtyFlags & 0x6200L) != 0) {

                // read viewModel.showDetail
                viewModelShowDetail = viewModel != null ? viewModel.getShowDetail() : null;
            updateRegistration(9, viewModelShowDetail);


                // showDetail defaults to false when absent, which hides mboundView9.
                if (viewModelShowDetail != null) {
                    // read viewModel.showDetail.get()
                    viewModelShowDetailGet = viewModelShowDetail.get();
                }
        }
        if ((dirtyFlags & 0x6400L) != 0) {

                // read viewModel.btcAValueString
                viewModelBtcAValueString = viewModel != null ? viewModel.getBtcAValueString() : null;
            updateRegistration(10, viewModelBtcAValueString);


                if (viewModelBtcAValueString != null) {
                    // read viewModel.btcAValueString.get()
                    viewModelBtcAValueStringGet = viewModelBtcAValueString.get();
                }
        }
        if ((dirtyFlags & 0x6800L) != 0) {

                // read viewModel.typeIsFinance
                viewModelTypeIsFinance = viewModel != null ? viewModel.getTypeIsFinance() : null;
            updateRegistration(11, viewModelTypeIsFinance);


                // typeIsFinance defaults to false when absent, which selects the wallet_available
                // and wallet_unavailable titles.
                if (viewModelTypeIsFinance != null) {
                    // read viewModel.typeIsFinance.get()
                    viewModelTypeIsFinanceGet3 = viewModelTypeIsFinance.get();
                }
            if((dirtyFlags & 0x6800L) != 0) {
                if(viewModelTypeIsFinanceGet3) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // 0x7000 is slot 12's bit 0x1000 together with 0x2000 and 0x4000.
        if ((dirtyFlags & 0x7000L) != 0) {

                // read viewModel.btcValueString
                viewModelBtcValueString = viewModel != null ? viewModel.getBtcValueString() : null;
            updateRegistration(12, viewModelBtcValueString);


                if (viewModelBtcValueString != null) {
                    // read viewModel.btcValueString.get()
                    viewModelBtcValueStringGet = viewModelBtcValueString.get();
                }
        }
        if ((dirtyFlags & 0x6001L) != 0) {

                // read viewModel.legalValueString
                viewModelLegalValueString = viewModel != null ? viewModel.getLegalValueString() : null;
            updateRegistration(0, viewModelLegalValueString);


                if (viewModelLegalValueString != null) {
                    // read viewModel.legalValueString.get()
                    viewModelLegalValueStringGet = viewModelLegalValueString.get();
                }
        }
        if ((dirtyFlags & 0x6002L) != 0) {

                // read viewModel.btcUValueString
                viewModelBtcUValueString1 = viewModel != null ? viewModel.getBtcUValueString() : null;
            updateRegistration(1, viewModelBtcUValueString1);


                if (viewModelBtcUValueString1 != null) {
                    // read viewModel.btcUValueString.get()
                    viewModelBtcUValueStringGet = viewModelBtcUValueString1.get();
                }
        }

        // Listeners are attached only on a full invalidate, not when the view model changes. That
        // is enough because the callbacks read mViewModel when the click happens.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.ivWalletTransfer.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // The visible adapter sets each bar's visibility from the announceType comparisons
            // computed above, so at most one of the three bars is shown for a given value.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.barSpace, viewModelAnnounceTypeIsStandardJavaLangObjectNull2);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.maintainBar, viewModelAnnounceTypeIsMaintainJavaLangObjectNull1);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.networkErrorBar, viewModelAnnounceTypeIsNetworkErrorJavaLangObjectNull);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.normalBar, viewModelAnnounceTypeIsStandardJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // The checkbox label carries the total string, so its text and its checked state share
            // one view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbHideAmount, viewModelBtcTotalStringGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, viewModelBtcAValueStringGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // Link and title go to the announcement bar through its static setters, which are
            // called only when their own slot or a full rebind bit is set.
            com.melverex.exchange.ui.NormalAnnounceBar.setLinkField(this.normalBar, viewModelAnnounceLinkFieldGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            com.melverex.exchange.ui.NormalAnnounceBar.setTextField(this.normalBar, viewModelAnnounceTitleFieldGet1);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // The negated isCleanField decides this group's visibility, so the group shows
            // whenever the clean flag is false.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView14, androidDatabindingViewDataBindingSafeUnboxViewModelTypeIsFinance);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // True selects profit_and_loss_analysis and false selects finance_record, with the
            // string resolved from the view's own resources on each pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTypeIsTotalGet1 ?
                    (this.mboundView9.getResources().getString(R.string.profit_and_loss_analysis))
                    :
                    (this.mboundView9.getResources().getString(R.string.finance_record)));
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView9, viewModelShowDetailGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // One typeIsFinance flag picks both titles. True gives wallet_hold_savings and
            // defi_liquid, while false gives wallet_available and wallet_unavailable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableTitle, (viewModelTypeIsFinanceGet3) ?
                        (this.tvAvailableTitle.getResources().getString(R.string.wallet_hold_savings))
                        :
                        (this.tvAvailableTitle.getResources().getString(R.string.wallet_available)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnavailableTitle, (viewModelTypeIsFinanceGet3) ?
                        (this.tvUnavailableTitle.getResources().getString(R.string.defi_liquid))
                        :
                        (this.tvUnavailableTitle.getResources().getString(R.string.wallet_unavailable)));
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // This call and the one for tvLegalValue set the text directly on the view, unlike the
            // adapter calls, which skip writing text that has not changed.
            this.tvBtcValue.setText(viewModelBtcValueStringGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.tvLegalValue.setText(viewModelLegalValueStringGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnavailable, viewModelBtcUValueStringGet);
        }
        // The included binding gets the view model only when the model is replaced or on a full
        // invalidate. Changes to single observables never touch it.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.viewMargin.setViewModel(viewModel);
        }
        // Runs the included binding's pending work right away, after it has received the view
        // model, so the header and the margin data refresh in the same pass.
        executeBindingsOn(viewMargin);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.wallet.viewmodel.SubWalletBaseViewModel viewModel = mViewModel;



        // The source id is the one given when the callback was created. Any id other than 1 or 2
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model is ignored, and id 1 then asks the view model to
                // switch between sat and currency display.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.switchSatOrCurrency()
                    viewModel.switchSatOrCurrency();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Id 2 opens the wallet detail using the context of the root view.
                if (viewModelJavaLangObjectNull) {


                    // viewModel.toWalletDetail(getRoot().getContext())
                    viewModel.toWalletDetail(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
