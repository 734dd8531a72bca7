/*
 * Keeps the wallet deposit screen's views in step with a WalletDepositViewModel and passes user
 * taps on to a WalletDepositHook. Setting the viewModel or uiHook, or a change in any of the
 * viewModel's 28 observed fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, re-reads only the fields they cover and re-registers
 * observers on them. It then pushes text, hints, visibility and enabled state into the views.
 * Clicks and reload events come back here through numbered callback objects and go to the current
 * uiHook, while text typed into etQty flows the other way, into mBtcLightingInputQty.
 */
package com.melverex.exchange.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener;
import com.melverex.exchange.generated.callback.EmptyErrorReloadClick;
import com.melverex.exchange.generated.callback.OnClickListener;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.ui.StatusConstraintLayout;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.viewmodel.WalletDepositViewModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Implements all three callback listener interfaces, so each callback object built in the
 * constructor can send its event back here with a source id. _internalCallbackOnClick and the two
 * reload methods at the end turn those ids into uiHook calls.
 */
public class ActivityWalletDepositBindingImpl extends ActivityWalletDepositBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener, com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener.Listener, com.melverex.exchange.generated.callback.EmptyErrorReloadClick.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, keyed by resource id, with their
     * slots in the bindings array. Their slots are 35 through 55, after the 35 tagged views in
     * slots 0 to 34.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the cast on the same index in the private constructor;
        // changing one side alone would cast the wrong view, or the wrong view type, into a named
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 35 comes back as the StatusTextView passed to the base class from bindings[35].
        sViewsWithIds.put(R.id.tv_select_coin_bg, 35);
        sViewsWithIds.put(R.id.tv_coin_star, 36);
        sViewsWithIds.put(R.id.tv_coin_title, 37);
        sViewsWithIds.put(R.id.space_bg_bottom, 38);
        sViewsWithIds.put(R.id.tv_chain_coin_bg, 39);
        sViewsWithIds.put(R.id.tv_chain_star, 40);
        sViewsWithIds.put(R.id.tv_chain_title, 41);
        sViewsWithIds.put(R.id.iv_qr, 42);
        sViewsWithIds.put(R.id.tv_token_title, 43);
        sViewsWithIds.put(R.id.tv_memo_title, 44);
        // Slot 45 is the plain View passed last to the base class.
        sViewsWithIds.put(R.id.view_qr_loading, 45);
        sViewsWithIds.put(R.id.iv_stop_deposit, 46);
        sViewsWithIds.put(R.id.tv_qty_star, 47);
        sViewsWithIds.put(R.id.tv_qty_title, 48);
        // Slot 49 becomes the Barrier passed first to the base class; it carries no binding, only
        // layout.
        sViewsWithIds.put(R.id.barrier_address, 49);
        sViewsWithIds.put(R.id.space_bg_bottom_2, 50);
        sViewsWithIds.put(R.id.tv_tip_bg, 51);
        sViewsWithIds.put(R.id.tv_tip_2, 52);
        sViewsWithIds.put(R.id.space_bg_bottom_3, 53);
        sViewsWithIds.put(R.id.iv_no_address, 54);
        sViewsWithIds.put(R.id.tv_no_address_title, 55);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 10; its visibility follows viewModel.qrBgShow.
     */
    @NonNull
    private final View mboundView10;
    /**
     * Slot 22; shown together with mboundView24 whenever btcLightingErrorShow is true.
     */
    @NonNull
    private final StatusTextView mboundView22;
    /**
     * Slot 24; shows the formatted recommended deposit quantity and shares its visibility with
     * mboundView22.
     */
    @NonNull
    private final TextView mboundView24;
    /**
     * Slot 25 Group; toggling it through showReminder changes the visibility of every view the
     * Group references at once.
     */
    @NonNull
    private final Group mboundView25;
    /**
     * Slot 30; its visibility follows noAddressShow.
     */
    @NonNull
    private final StatusConstraintLayout mboundView30;
    /**
     * Slot 33; shown while isShowLoading holds true, together with the animation in mboundView34.
     */
    @NonNull
    private final ConstraintLayout mboundView33;
    /**
     * Slot 34 animation view; its visibility always matches mboundView33 because both are set from
     * the same value.
     */
    @NonNull
    private final LottieAnimationView mboundView34;
    /**
     * Slot 4; shows fullName wrapped in parentheses, or an empty string when the name is empty.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Slot 6; its visibility follows addressContentShow.
     */
    @NonNull
    private final ConstraintLayout mboundView6;
    /**
     * Source id 2, attached to vChainHolder; its clicks end in uiHook.selectChain.
     */
    @Nullable
    private final View.OnClickListener mCallback440;
    /**
     * Source id 7, handed to eelView; its events end in uiHook.onNetReload.
     */
    @Nullable
    private final EmptyErrorLayout.EmptyErrorNetReloadListener mCallback445;
    /**
     * Source id 8, handed to eelView; its events end in uiHook.onReloadClick.
     */
    @Nullable
    private final EmptyErrorLayout.EmptyErrorReloadClick mCallback446;
    /**
     * Source id 5, attached to ivMemoCopy; its clicks end in uiHook.copyMemo.
     */
    @Nullable
    private final View.OnClickListener mCallback443;
    /**
     * Source id 1, attached to vCoinHolder; its clicks end in uiHook.selectCoin.
     */
    @Nullable
    private final View.OnClickListener mCallback439;
    /**
     * Source id 6, attached to tvConfirm; its clicks end in uiHook.invoiceClick.
     */
    @Nullable
    private final View.OnClickListener mCallback444;
    /**
     * Source id 3, attached to tvDownload; its clicks end in uiHook.saveQr.
     */
    @Nullable
    private final View.OnClickListener mCallback441;
    /**
     * Source id 4, attached to ivCopy; its clicks end in uiHook.copyAddress.
     */
    @Nullable
    private final View.OnClickListener mCallback442;
    // Inverse Binding Event Handlers
    private InverseBindingListener etQtyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit reported by the text watcher that executeBindings attaches to
        // etQty. Setting the field marks bit 7 through onFieldChange, and the next rebind writes
        // the same text back into etQty. TextViewBindingAdapter.setText leaves a view alone when
        // its text already matches, so this round trip does not reset what the user is typing.
        @Override
        public void onChange() {
            // writes the edited quantity back into viewModel.mBtcLightingInputQty
            String etQtyText = TextViewBindingAdapter.getTextString(etQty);
            // Reads mViewModel once, so a concurrent setViewModel cannot swap it between the null
            // check and the write; with no viewModel or no field, the edit stays only in the view.
            WalletDepositViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMBtcLightingInputQty = viewModel.getMBtcLightingInputQty();
                if (viewModelMBtcLightingInputQty != null) {
                    viewModelMBtcLightingInputQty.set(etQtyText);
                }
            }
        }
    };

    /**
     * Bits of pending work: bits 0 to 27 stand for the observed fields, 28 for uiHook, 29 for
     * viewModel and 30 for a full refresh. The value starts at -1, with every bit set, so
     * hasPendingBindings reports true until the constructor's invalidateAll replaces it with bit
     * 30 alone. Every read and write of this field happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills an array of 56 slots. Slots 0 to 34
     * hold views found through their binding tags, and slots 35 to 55 hold views found by id
     * through sViewsWithIds.
     */
    public ActivityWalletDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 28 to the base class as the number of local observer slots, matching cases 0 to 27 in
     * onFieldChange and the updateRegistration ids in executeBindings. It also passes the views
     * the base class exposes as named fields, each cast from its slot.
     */
    private ActivityWalletDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 28
            , (androidx.constraintlayout.widget.Barrier) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.melverex.exchange.ui.StatusConstraintLayout) bindings[18]
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[32]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
            , (com.melverex.exchange.ui.CopyImageView) bindings[13]
            , (com.melverex.exchange.ui.CopyImageView) bindings[16]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.Space) bindings[38]
            , (android.widget.Space) bindings[50]
            , (android.widget.Space) bindings[53]
            , (android.widget.TextView) bindings[8]
            , (com.melverex.exchange.ui.StatusTextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[28]
            , (com.melverex.exchange.ui.StatusTextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[29]
            , (com.melverex.exchange.ui.StatusTextView) bindings[51]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[43]
            , (com.melverex.exchange.ui.StatusTextView) bindings[7]
            , (com.melverex.exchange.ui.StatusTextView) bindings[2]
            , (android.view.View) bindings[45]
            );
        // Clears the binding tags that mapBindings used to locate each bound view, so those marker
        // tags do not stay on the views after setup.
        this.clBtcLighting.setTag(null);
        this.clQr.setTag(null);
        this.clQrLoading.setTag(null);
        this.clStopDeposit.setTag(null);
        this.eelView.setTag(null);
        this.etQty.setTag(null);
        this.groupMemo.setTag(null);
        this.header.setTag(null);
        this.ivCopy.setTag(null);
        this.ivMemoCopy.setTag(null);
        // Bound views that the base class does not expose are kept in private mboundView fields,
        // named after their slot index.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView22 = (com.melverex.exchange.ui.StatusTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.constraintlayout.widget.Group) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView30 = (com.melverex.exchange.ui.StatusConstraintLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView33 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.airbnb.lottie.LottieAnimationView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvChain.setTag(null);
        this.tvCoin.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvDownload.setTag(null);
        this.tvMemo.setTag(null);
        this.tvMinimumDepositAmount.setTag(null);
        this.tvNote.setTag(null);
        this.tvPrecision.setTag(null);
        this.tvQtyCoin.setTag(null);
        this.tvReminder.setTag(null);
        this.tvStopDepositTitle.setTag(null);
        this.tvTip5.setTag(null);
        this.tvToken.setTag(null);
        this.vChainHolder.setTag(null);
        this.vCoinHolder.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up again from
        // its root.
        setRootTag(root);
        // listeners
        mCallback440 = new OnClickListener(this, 2);
        // Each callback object holds this binding and a fixed source id from 1 to 8. Ids 1 to 6
        // choose a branch in _internalCallbackOnClick, and 7 and 8 go to the two reload methods.
        // Because they are built once here, the same instances are attached on every full refresh.
        mCallback445 = new EmptyErrorNetReloadListener(this, 7);
        mCallback446 = new EmptyErrorReloadClick(this, 8);
        mCallback443 = new OnClickListener(this, 5);
        mCallback439 = new OnClickListener(this, 1);
        mCallback444 = new OnClickListener(this, 6);
        mCallback441 = new OnClickListener(this, 3);
        mCallback442 = new OnClickListener(this, 4);
        // Comes last because it schedules the first executeBindings, which reads every field and
        // callback assigned above.
        invalidateAll();
    }

    /**
     * Replaces the pending bits instead of adding to them. Bit 30 is in every update mask in
     * executeBindings, so this one bit re-evaluates every view. It is also the only bit that
     * attaches the listeners and the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row can be
        // applied in one pass.
        requestRebind();
    }

    /**
     * True while any bit is waiting for executeBindings. Once a pass has cleared the bits it
     * returns false, until a setter or an observed field marks something again.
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
     * Sets a layout variable by its numeric id: 17 is uiHook and 18 is viewModel. Any other id
     * returns false and leaves the binding unchanged, so the caller can tell that this layout has
     * no such variable. A value of the wrong class for id 17 or 18 fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.WalletDepositViewModel.WalletDepositHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.WalletDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 28, which no update mask in executeBindings contains, so a new hook redraws
     * nothing. That is enough because every callback reads mUiHook when its event happens, so the
     * new hook handles the next tap. notifyPropertyChanged(17) informs anyone observing this
     * binding object itself.
     */
    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.WalletDepositViewModel.WalletDepositHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Marks bit 29, which every update mask contains, so the next pass re-reads every field from
     * the new model and moves each observer slot onto its observables. With null, every slot is
     * unregistered and each view receives false or null, and the header receives a null click
     * listener.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.WalletDepositViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * The base class calls this when the observable registered under localFieldId changes. Each id
     * from 0 to 27 goes to a helper that sets bit 1 << id, for example id 9 (qrLoadingShow) sets
     * 0x200. Returning true asks for a rebind; an id outside 0 to 27 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQrInfoShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMDepositMax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBtcLightingShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowReminder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMinimumAmountField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEnableInvoice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelMBtcLightingInputQty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNetTipField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelQrLoadingShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsAllEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelMemoShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelReminderField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMDepositMin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelNoteShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelGroupNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelMCurrSelectProtocolName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelQrBgShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelMCurrSelectCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelAddressContentShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelDisableDepositShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelBtcLightingErrorShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelMemo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelNoteField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelDepositAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelNoAddressShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeViewModelPrecisionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable's whole value changed, and only that case marks bit 0 and
     * returns true; any other property id returns false and triggers nothing. Every helper below
     * follows the same pattern and differs only in its bit.
     */
    private boolean onChangeViewModelQrInfoShow(androidx.databinding.ObservableBoolean ViewModelQrInfoShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1. Together with mDepositMin (bit 13) it drives the range hint on etQty, and with
     * groupNameField (bit 15) as well, the recommended quantity text.
     */
    private boolean onChangeViewModelMDepositMax(androidx.databinding.ObservableField<java.lang.String> ViewModelMDepositMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2; drives the visibility of both clBtcLighting and tvConfirm.
     */
    private boolean onChangeViewModelBtcLightingShow(androidx.databinding.ObservableBoolean ViewModelBtcLightingShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowReminder(androidx.databinding.ObservableBoolean ViewModelShowReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinimumAmountField(androidx.databinding.ObservableField<java.lang.String> ViewModelMinimumAmountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5; drives the loading container mboundView33 and its animation mboundView34 together.
     */
    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableInvoice(androidx.databinding.ObservableBoolean ViewModelEnableInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7; set both by viewModel changes and, indirectly, by the user's own typing through the
     * inverse listener on etQty.
     */
    private boolean onChangeViewModelMBtcLightingInputQty(androidx.databinding.ObservableField<java.lang.String> ViewModelMBtcLightingInputQty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetTipField(androidx.databinding.ObservableField<java.lang.String> ViewModelNetTipField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9; on its own it cannot show the QR loading view, because executeBindings also checks
     * disableDepositShow before showing it.
     */
    private boolean onChangeViewModelQrLoadingShow(androidx.databinding.ObservableBoolean ViewModelQrLoadingShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10; drives the visibility of the empty/error layout eelView.
     */
    private boolean onChangeViewModelIsAllEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAllEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemoShow(androidx.databinding.ObservableBoolean ViewModelMemoShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReminderField(androidx.databinding.ObservableField<java.lang.String> ViewModelReminderField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDepositMin(androidx.databinding.ObservableField<java.lang.String> ViewModelMDepositMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteShow(androidx.databinding.ObservableBoolean ViewModelNoteShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15; feeds the coin labels, the suspended-deposit title and the recommended quantity
     * text.
     */
    private boolean onChangeViewModelGroupNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCurrSelectProtocolName(androidx.databinding.ObservableField<java.lang.String> ViewModelMCurrSelectProtocolName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrBgShow(androidx.databinding.ObservableBoolean ViewModelQrBgShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18; decides whether the minimum amount, precision and network tip lines are shown at
     * all.
     */
    private boolean onChangeViewModelMCurrSelectCoin(androidx.databinding.ObservableField<java.lang.String> ViewModelMCurrSelectCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressContentShow(androidx.databinding.ObservableBoolean ViewModelAddressContentShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20; drives clStopDeposit directly and also blocks the QR loading view while it holds
     * true.
     */
    private boolean onChangeViewModelDisableDepositShow(androidx.databinding.ObservableBoolean ViewModelDisableDepositShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtcLightingErrorShow(androidx.databinding.ObservableBoolean ViewModelBtcLightingErrorShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22; the pass turns it into either a parenthesised label or an empty string through local
     * bits 33 and 34.
     */
    private boolean onChangeViewModelFullName(androidx.databinding.ObservableField<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemo(androidx.databinding.ObservableField<java.lang.String> ViewModelMemo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteField(androidx.databinding.ObservableField<java.lang.String> ViewModelNoteField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepositAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelDepositAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoAddressShow(androidx.databinding.ObservableBoolean ViewModelNoAddressShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27; the last field bit, matching the count of 28 passed to the base class.
     */
    private boolean onChangeViewModelPrecisionField(androidx.databinding.ObservableField<java.lang.String> ViewModelPrecisionField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits and clears them in one locked step. A change that arrives while the
     * views are being updated then sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below goes through this local copy, so a setViewModel during the pass cannot
        // mix fields from two models.
        WalletDepositViewModel viewModel = mViewModel;
        // Locals start at false or null, and a block that does not run leaves them so. Each view
        // update further down is guarded by the mask of the block that computes its value, so a
        // default is only written when that block ran.
        boolean viewModelQrInfoShowGet = false;
        java.lang.String viewModelDepositRange = null;
        java.lang.String recommendDepositQtyText = null;
        java.lang.String viewModelGroupNameFieldGet = null;
        java.lang.String suspendsDepositText = null;
        boolean viewModelBtcLightingShowGet = false;
        boolean viewModelShowReminderGet = false;
        java.lang.String viewModelMinimumAmountFieldGet = null;
        boolean viewModelIsShowLoadingGet = false;
        boolean viewModelEnableInvoiceGet = false;
        java.lang.String viewModelMBtcLightingInputQtyGet = null;
        java.lang.String viewModelNetTipFieldGet = null;
        boolean viewModelQrLoadingShowGet = false;
        boolean viewModelIsAllEmptyGet = false;
        boolean viewModelMemoShowGet = false;
        java.lang.String viewModelReminderFieldGet = null;
        BaseThemeHeader.BaseThemeHeaderClickListener viewModelHeaderClickListener = null;
        boolean viewModelNoteShowGet = false;
        java.lang.String viewModelMCurrSelectProtocolNameGet = null;
        boolean viewModelQrBgShowGet = false;
        boolean viewModelMCurrSelectCoinNotEmpty = false;
        boolean viewModelAddressContentShowGet = false;
        ObservableBoolean viewModelDisableDepositShow = null;
        boolean viewModelDisableDepositShowGet = false;
        boolean viewModelBtcLightingErrorShowGet = false;
        java.lang.String viewModelFullNameGet = null;
        boolean viewModelFullNameIsEmpty = false;
        java.lang.String viewModelMemoGet = null;
        java.lang.String viewModelNoteFieldText = null;
        java.lang.String viewModelDepositAddressGet = null;
        boolean viewModelNoAddressShowGet = false;
        java.lang.String viewModelPrecisionFieldGet = null;
        java.lang.String fullNameText = null;
        boolean qrLoadingVisible = false;

        // 0x6fffffff covers bits 0 to 27 plus 29 and 30. A pass triggered only by bit 28 (uiHook)
        // skips every read and every view update.
        if (((dirtyFlags & 0x6fffffffL) != 0)) {


            // 0x60000001 is bit 0 (qrInfoShow) plus bit 29 (viewModel replaced) and bit 30 (full
            // refresh). Each block below has this shape with its own field bit.
            if (((dirtyFlags & 0x60000001L) != 0)) {
                    ObservableBoolean viewModelQrInfoShow = null;
                    if (viewModel != null) {
                        // read viewModel.qrInfoShow
                        viewModelQrInfoShow = viewModel.getQrInfoShow();
                    }
                    // Points observer slot 0 at the current observable and drops whatever it
                    // watched before. With null it only unregisters, so changes in a replaced
                    // model's field no longer reach this binding.
                    updateRegistration(0, viewModelQrInfoShow);
                    if (viewModelQrInfoShow != null) {
                        viewModelQrInfoShowGet = viewModelQrInfoShow.get();
                    }
            }
            // One block serves three fields and runs when mDepositMax (bit 1), mDepositMin (bit
            // 13) or groupNameField (bit 15) changes, because the texts it builds depend on all
            // three.
            if (((dirtyFlags & 0x6000a002L) != 0)) {
                    ObservableField<String> viewModelMDepositMax = null;
                    ObservableField<String> viewModelMDepositMin = null;
                    ObservableField<String> viewModelGroupNameField = null;
                    if (viewModel != null) {
                        // read viewModel.mDepositMax
                        viewModelMDepositMax = viewModel.getMDepositMax();
                        // read viewModel.mDepositMin
                        viewModelMDepositMin = viewModel.getMDepositMin();
                        // read viewModel.groupNameField
                        viewModelGroupNameField = viewModel.getGroupNameField();
                    }
                    updateRegistration(1, viewModelMDepositMax);
                    updateRegistration(13, viewModelMDepositMin);
                    updateRegistration(15, viewModelGroupNameField);
                    java.lang.String viewModelMDepositMaxGet = viewModelMDepositMax != null ? viewModelMDepositMax.get() : null;
                    java.lang.String viewModelMDepositMinGet = viewModelMDepositMin != null ? viewModelMDepositMin.get() : null;
                    if (viewModelGroupNameField != null) {
                        viewModelGroupNameFieldGet = viewModelGroupNameField.get();
                    }

                    // Example: min 0.01, max 100 and group BTC give the hint 0.01 - 100 and the
                    // format argument 0.01 - 100 BTC. Java string concatenation writes a null part
                    // as the text null.
                    viewModelDepositRange = viewModelMDepositMinGet + " - " + viewModelMDepositMaxGet;
                    java.lang.String viewModelDepositRangeWithCoin = viewModelDepositRange + " " + viewModelGroupNameFieldGet;
                    // The format pattern comes from mboundView24's resources, and String.format
                    // applies the default locale to it.
                    recommendDepositQtyText = java.lang.String.format(mboundView24.getResources().getString(R.string.recommend_deposit_qty), viewModelDepositRangeWithCoin);

                    // The suspend title depends only on the group name, so it is rebuilt only when
                    // bit 15, 29 or 30 is set, even when this block ran for a min or max change.
                    if ((dirtyFlags & 0x60008000L) != 0) {
                        suspendsDepositText = java.lang.String.format(tvStopDepositTitle.getResources().getString(R.string.s_suspends_deposit), viewModelGroupNameFieldGet);
                    }
            }
            if (((dirtyFlags & 0x60000004L) != 0)) {
                    ObservableBoolean viewModelBtcLightingShow = null;
                    if (viewModel != null) {
                        // read viewModel.btcLightingShow
                        viewModelBtcLightingShow = viewModel.getBtcLightingShow();
                    }
                    updateRegistration(2, viewModelBtcLightingShow);
                    if (viewModelBtcLightingShow != null) {
                        viewModelBtcLightingShowGet = viewModelBtcLightingShow.get();
                    }
            }
            if (((dirtyFlags & 0x60000008L) != 0)) {
                    ObservableBoolean viewModelShowReminder = null;
                    if (viewModel != null) {
                        // read viewModel.showReminder
                        viewModelShowReminder = viewModel.getShowReminder();
                    }
                    // Slot 3; the value drives the reminder Group mboundView25.
                    updateRegistration(3, viewModelShowReminder);
                    if (viewModelShowReminder != null) {
                        viewModelShowReminderGet = viewModelShowReminder.get();
                    }
            }
            if (((dirtyFlags & 0x60000010L) != 0)) {
                    ObservableField<String> viewModelMinimumAmountField = null;
                    if (viewModel != null) {
                        // read viewModel.minimumAmountField
                        viewModelMinimumAmountField = viewModel.getMinimumAmountField();
                    }
                    updateRegistration(4, viewModelMinimumAmountField);
                    if (viewModelMinimumAmountField != null) {
                        viewModelMinimumAmountFieldGet = viewModelMinimumAmountField.get();
                    }
            }
            if (((dirtyFlags & 0x60000020L) != 0)) {
                    ObservableField<Boolean> viewModelIsShowLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isShowLoading
                        viewModelIsShowLoading = viewModel.isShowLoading();
                    }
                    updateRegistration(5, viewModelIsShowLoading);
                    // safeUnbox turns a null Boolean, or a missing observable, into false, so the
                    // loading views are hidden when there is no value.
                    viewModelIsShowLoadingGet = ViewDataBinding.safeUnbox(viewModelIsShowLoading != null ? viewModelIsShowLoading.get() : null);
            }
            if (((dirtyFlags & 0x60000040L) != 0)) {
                    ObservableBoolean viewModelEnableInvoice = null;
                    if (viewModel != null) {
                        // read viewModel.enableInvoice
                        viewModelEnableInvoice = viewModel.getEnableInvoice();
                    }
                    updateRegistration(6, viewModelEnableInvoice);
                    if (viewModelEnableInvoice != null) {
                        viewModelEnableInvoiceGet = viewModelEnableInvoice.get();
                    }
            }
            if (((dirtyFlags & 0x60000080L) != 0)) {
                    ObservableField<String> viewModelMBtcLightingInputQty = null;
                    if (viewModel != null) {
                        // read viewModel.mBtcLightingInputQty
                        viewModelMBtcLightingInputQty = viewModel.getMBtcLightingInputQty();
                    }
                    updateRegistration(7, viewModelMBtcLightingInputQty);
                    if (viewModelMBtcLightingInputQty != null) {
                        viewModelMBtcLightingInputQtyGet = viewModelMBtcLightingInputQty.get();
                    }
            }
            if (((dirtyFlags & 0x60000100L) != 0)) {
                    ObservableField<String> viewModelNetTipField = null;
                    if (viewModel != null) {
                        // read viewModel.netTipField
                        viewModelNetTipField = viewModel.getNetTipField();
                    }
                    updateRegistration(8, viewModelNetTipField);
                    if (viewModelNetTipField != null) {
                        viewModelNetTipFieldGet = viewModelNetTipField.get();
                    }
            }
            // The mask includes bit 20 (disableDepositShow) as well as bit 9, because the QR
            // loading view depends on both fields; a change in either re-reads qrLoadingShow here.
            if (((dirtyFlags & 0x60100200L) != 0)) {
                    ObservableBoolean viewModelQrLoadingShow = null;
                    if (viewModel != null) {
                        // read viewModel.qrLoadingShow
                        viewModelQrLoadingShow = viewModel.getQrLoadingShow();
                    }
                    updateRegistration(9, viewModelQrLoadingShow);
                    if (viewModelQrLoadingShow != null) {
                        viewModelQrLoadingShowGet = viewModelQrLoadingShow.get();
                    }

                    // Records the result as bit 32 for true or bit 31 for false. These bits exist
                    // only in the local copy and never reach mDirtyFlags; bit 32 decides below
                    // whether disableDepositShow is consulted.
                    if (viewModelQrLoadingShowGet) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
            }
            if (((dirtyFlags & 0x60000400L) != 0)) {
                    ObservableField<Boolean> viewModelIsAllEmpty = null;
                    if (viewModel != null) {
                        // read viewModel.isAllEmpty
                        viewModelIsAllEmpty = viewModel.isAllEmpty();
                    }
                    updateRegistration(10, viewModelIsAllEmpty);
                    // A null Boolean becomes false, so eelView is hidden when isAllEmpty has no
                    // value.
                    viewModelIsAllEmptyGet = ViewDataBinding.safeUnbox(viewModelIsAllEmpty != null ? viewModelIsAllEmpty.get() : null);
            }
            if (((dirtyFlags & 0x60000800L) != 0)) {
                    ObservableBoolean viewModelMemoShow = null;
                    if (viewModel != null) {
                        // read viewModel.memoShow
                        viewModelMemoShow = viewModel.getMemoShow();
                    }
                    updateRegistration(11, viewModelMemoShow);
                    if (viewModelMemoShow != null) {
                        viewModelMemoShowGet = viewModelMemoShow.get();
                    }
            }
            if (((dirtyFlags & 0x60001000L) != 0)) {
                    ObservableField<String> viewModelReminderField = null;
                    if (viewModel != null) {
                        // read viewModel.reminderField
                        viewModelReminderField = viewModel.getReminderField();
                    }
                    updateRegistration(12, viewModelReminderField);
                    if (viewModelReminderField != null) {
                        viewModelReminderFieldGet = viewModelReminderField.get();
                    }
            }
            // headerClickListener is a plain value and not an observable, so it is read only when
            // the viewModel is replaced or on a full refresh, and it is never registered for
            // changes.
            if (((dirtyFlags & 0x60000000L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.headerClickListener
                        viewModelHeaderClickListener = viewModel.getHeaderClickListener();
                    }
            }
            if (((dirtyFlags & 0x60004000L) != 0)) {
                    ObservableBoolean viewModelNoteShow = null;
                    if (viewModel != null) {
                        // read viewModel.noteShow
                        viewModelNoteShow = viewModel.getNoteShow();
                    }
                    updateRegistration(14, viewModelNoteShow);
                    if (viewModelNoteShow != null) {
                        viewModelNoteShowGet = viewModelNoteShow.get();
                    }
            }
            if (((dirtyFlags & 0x60010000L) != 0)) {
                    ObservableField<String> viewModelMCurrSelectProtocolName = null;
                    if (viewModel != null) {
                        // read viewModel.mCurrSelectProtocolName
                        viewModelMCurrSelectProtocolName = viewModel.getMCurrSelectProtocolName();
                    }
                    updateRegistration(16, viewModelMCurrSelectProtocolName);
                    if (viewModelMCurrSelectProtocolName != null) {
                        viewModelMCurrSelectProtocolNameGet = viewModelMCurrSelectProtocolName.get();
                    }
            }
            if (((dirtyFlags & 0x60020000L) != 0)) {
                    ObservableBoolean viewModelQrBgShow = null;
                    if (viewModel != null) {
                        // read viewModel.qrBgShow
                        viewModelQrBgShow = viewModel.getQrBgShow();
                    }
                    updateRegistration(17, viewModelQrBgShow);
                    if (viewModelQrBgShow != null) {
                        viewModelQrBgShowGet = viewModelQrBgShow.get();
                    }
            }
            if (((dirtyFlags & 0x60040000L) != 0)) {
                    ObservableField<String> viewModelMCurrSelectCoin = null;
                    if (viewModel != null) {
                        // read viewModel.mCurrSelectCoin
                        viewModelMCurrSelectCoin = viewModel.getMCurrSelectCoin();
                    }
                    updateRegistration(18, viewModelMCurrSelectCoin);

                    // TextUtils.isEmpty treats null and a zero-length string alike. A missing
                    // field, a missing viewModel or an empty coin name all give false here.
                    viewModelMCurrSelectCoinNotEmpty = !TextUtils.isEmpty(viewModelMCurrSelectCoin != null ? viewModelMCurrSelectCoin.get() : null);
            }
            if (((dirtyFlags & 0x60080000L) != 0)) {
                    ObservableBoolean viewModelAddressContentShow = null;
                    if (viewModel != null) {
                        // read viewModel.addressContentShow
                        viewModelAddressContentShow = viewModel.getAddressContentShow();
                    }
                    updateRegistration(19, viewModelAddressContentShow);
                    if (viewModelAddressContentShow != null) {
                        viewModelAddressContentShowGet = viewModelAddressContentShow.get();
                    }
            }
            // The observable is kept in the outer variable, so the qrLoadingShow branch below can
            // fall back to it when viewModel is null.
            if (((dirtyFlags & 0x60100000L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.disableDepositShow
                        viewModelDisableDepositShow = viewModel.getDisableDepositShow();
                    }
                    updateRegistration(20, viewModelDisableDepositShow);
                    if (viewModelDisableDepositShow != null) {
                        viewModelDisableDepositShowGet = viewModelDisableDepositShow.get();
                    }
            }
            if (((dirtyFlags & 0x60200000L) != 0)) {
                    ObservableBoolean viewModelBtcLightingErrorShow = null;
                    if (viewModel != null) {
                        // read viewModel.btcLightingErrorShow
                        viewModelBtcLightingErrorShow = viewModel.getBtcLightingErrorShow();
                    }
                    updateRegistration(21, viewModelBtcLightingErrorShow);
                    if (viewModelBtcLightingErrorShow != null) {
                        viewModelBtcLightingErrorShowGet = viewModelBtcLightingErrorShow.get();
                    }
            }
            if (((dirtyFlags & 0x60400000L) != 0)) {
                    ObservableField<String> viewModelFullName = null;
                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                    updateRegistration(22, viewModelFullName);
                    if (viewModelFullName != null) {
                        viewModelFullNameGet = viewModelFullName.get();
                    }

                    // Null and zero-length both count as empty. The outcome is recorded as local
                    // bit 34 (empty) or bit 33 (not empty) for the text step below.
                    viewModelFullNameIsEmpty = TextUtils.isEmpty(viewModelFullNameGet);

                    // These bits are only ever set inside this block, so the fullName text steps
                    // further down run only in passes where fullName was re-read.
                    if (viewModelFullNameIsEmpty) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
            }
            if (((dirtyFlags & 0x60800000L) != 0)) {
                    ObservableField<String> viewModelMemo = null;
                    if (viewModel != null) {
                        // read viewModel.memo
                        viewModelMemo = viewModel.getMemo();
                    }
                    updateRegistration(23, viewModelMemo);
                    if (viewModelMemo != null) {
                        viewModelMemoGet = viewModelMemo.get();
                    }
            }
            if (((dirtyFlags & 0x61000000L) != 0)) {
                    ObservableField<String> viewModelNoteField = null;
                    if (viewModel != null) {
                        // read viewModel.noteField
                        viewModelNoteField = viewModel.getNoteField();
                    }
                    updateRegistration(24, viewModelNoteField);

                    // Prefixes the note with an asterisk and a space. A null field or viewModel
                    // yields the text * null, because Java concatenates null as that word.
                    viewModelNoteFieldText = "* " + (viewModelNoteField != null ? viewModelNoteField.get() : null);
            }
            if (((dirtyFlags & 0x62000000L) != 0)) {
                    ObservableField<String> viewModelDepositAddress = null;
                    if (viewModel != null) {
                        // read viewModel.depositAddress
                        viewModelDepositAddress = viewModel.getDepositAddress();
                    }
                    updateRegistration(25, viewModelDepositAddress);
                    if (viewModelDepositAddress != null) {
                        viewModelDepositAddressGet = viewModelDepositAddress.get();
                    }
            }
            if (((dirtyFlags & 0x64000000L) != 0)) {
                    ObservableBoolean viewModelNoAddressShow = null;
                    if (viewModel != null) {
                        // read viewModel.noAddressShow
                        viewModelNoAddressShow = viewModel.getNoAddressShow();
                    }
                    updateRegistration(26, viewModelNoAddressShow);
                    if (viewModelNoAddressShow != null) {
                        viewModelNoAddressShowGet = viewModelNoAddressShow.get();
                    }
            }
            if (((dirtyFlags & 0x68000000L) != 0)) {
                    ObservableField<String> viewModelPrecisionField = null;
                    if (viewModel != null) {
                        // read viewModel.precisionField
                        viewModelPrecisionField = viewModel.getPrecisionField();
                    }
                    updateRegistration(27, viewModelPrecisionField);
                    if (viewModelPrecisionField != null) {
                        viewModelPrecisionFieldGet = viewModelPrecisionField.get();
                    }
            }
        }
        // Example: fullName Bitcoin gives (Bitcoin).
        if ((dirtyFlags & 0x200000000L) != 0) {

                fullNameText = "(" + viewModelFullNameGet + ")";
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
                // qrLoadingShow is true: the loading view is only shown while deposit is not disabled
                ObservableBoolean disableDepositShow = viewModel != null ? viewModel.getDisableDepositShow() : viewModelDisableDepositShow;
                updateRegistration(20, disableDepositShow);
                if (disableDepositShow != null) {
                    viewModelDisableDepositShowGet = disableDepositShow.get();
                }
                // Example: qrLoadingShow true and disableDepositShow true give false, so the
                // loading view stays hidden while deposits are suspended; with disableDepositShow
                // false it shows.
                qrLoadingVisible = !viewModelDisableDepositShowGet;
        }
        // Forces false whenever qrLoadingShow is false or its block did not run, so only a pass
        // that saw qrLoadingShow true can show the loading view.
        if ((dirtyFlags & 0x60100200L) == 0 || !viewModelQrLoadingShowGet) {
                qrLoadingVisible = false;
        }
        // On a fullName pass, an empty name replaces the text with an empty string; otherwise the
        // parenthesised text from above stays. Outside such passes the value becomes null, and the
        // mboundView4 update below is skipped under the same mask.
        if ((dirtyFlags & 0x60400000L) != 0) {
                if (viewModelFullNameIsEmpty) {
                    fullNameText = "";
                }
        }
        else {
                fullNameText = null;
        }

        // The lightning input container and the confirm button appear and disappear together.
        if ((dirtyFlags & 0x60000004L) != 0) {
            CommonBindingAdapterKt.visible(this.clBtcLighting, viewModelBtcLightingShowGet);
            CommonBindingAdapterKt.visible(this.tvConfirm, viewModelBtcLightingShowGet);
        }
        if ((dirtyFlags & 0x60000001L) != 0) {
            CommonBindingAdapterKt.visible(this.clQr, viewModelQrInfoShowGet);
        }
        // Applies the combined result of qrLoadingShow and disableDepositShow worked out above.
        if ((dirtyFlags & 0x60100200L) != 0) {
            CommonBindingAdapterKt.visible(this.clQrLoading, qrLoadingVisible);
        }
        if ((dirtyFlags & 0x60100000L) != 0) {
            CommonBindingAdapterKt.visible(this.clStopDeposit, viewModelDisableDepositShowGet);
        }
        if ((dirtyFlags & 0x60000400L) != 0) {
            CommonBindingAdapterKt.visible(this.eelView, viewModelIsAllEmptyGet);
        }
        // Runs only for bit 30, which is set on a full refresh such as the one the constructor
        // schedules. These listener objects never change, so replacing the viewModel leaves them
        // in place. eelView receives the reload callbacks 7 and 8, with null as its third
        // argument.
        if ((dirtyFlags & 0x40000000L) != 0) {
            EmptyErrorLayout.setEmptyErrorListener(this.eelView, mCallback445, mCallback446, null);
            // The watcher calls etQtyandroidTextAttrChanged after each edit, which completes the
            // two-way path into mBtcLightingInputQty. The three nulls add no before, during or
            // after text hooks.
            TextViewBindingAdapter.setTextWatcher(this.etQty, null, null, null, etQtyandroidTextAttrChanged);
            this.ivCopy.setOnClickListener(mCallback442);
            this.ivMemoCopy.setOnClickListener(mCallback443);
            this.tvConfirm.setOnClickListener(mCallback444);
            this.tvDownload.setOnClickListener(mCallback441);
            this.vChainHolder.setOnClickListener(mCallback440);
            this.vCoinHolder.setOnClickListener(mCallback439);
        }
        if ((dirtyFlags & 0x60002002L) != 0) {
            // The hint is refreshed when min or max change (bits 13 and 1) but not for a group
            // name change, because the range text holds only the two numbers.
            this.etQty.setHint(viewModelDepositRange);
        }
        if ((dirtyFlags & 0x60000080L) != 0) {
            // Writes the viewModel's quantity into etQty. The adapter skips text equal to what is
            // shown, so this does not fight the user's typing.
            TextViewBindingAdapter.setText(this.etQty, viewModelMBtcLightingInputQtyGet);
        }
        if ((dirtyFlags & 0x60000800L) != 0) {
            CommonBindingAdapterKt.visible(this.groupMemo, viewModelMemoShowGet);
        }
        if ((dirtyFlags & 0x60000000L) != 0) {
            // Attaches the viewModel's header click listener; a null listener, from a null
            // viewModel or a null getter result, is passed through as is.
            BaseThemeHeader.headerClick(this.header, viewModelHeaderClickListener);
        }
        if ((dirtyFlags & 0x60020000L) != 0) {
            CommonBindingAdapterKt.visible(this.mboundView10, viewModelQrBgShowGet);
        }
        if ((dirtyFlags & 0x60200000L) != 0) {
            CommonBindingAdapterKt.visible(this.mboundView22, viewModelBtcLightingErrorShowGet);
            CommonBindingAdapterKt.visible(this.mboundView24, viewModelBtcLightingErrorShowGet);
        }
        if ((dirtyFlags & 0x6000a002L) != 0) {
            // Uses the wider mask that includes the group name, because the coin name is part of
            // this text.
            TextViewBindingAdapter.setText(this.mboundView24, recommendDepositQtyText);
        }
        if ((dirtyFlags & 0x60000008L) != 0) {
            CommonBindingAdapterKt.visible(this.mboundView25, viewModelShowReminderGet);
        }
        if ((dirtyFlags & 0x64000000L) != 0) {
            CommonBindingAdapterKt.visible(this.mboundView30, viewModelNoAddressShowGet);
        }
        if ((dirtyFlags & 0x60000020L) != 0) {
            CommonBindingAdapterKt.visible(this.mboundView33, viewModelIsShowLoadingGet);
            CommonBindingAdapterKt.visible(this.mboundView34, viewModelIsShowLoadingGet);
        }
        if ((dirtyFlags & 0x60400000L) != 0) {
            // fullNameText is the parenthesised name or an empty string, as decided above.
            TextViewBindingAdapter.setText(this.mboundView4, fullNameText);
        }
        if ((dirtyFlags & 0x60080000L) != 0) {
            CommonBindingAdapterKt.visible(this.mboundView6, viewModelAddressContentShowGet);
        }
        if ((dirtyFlags & 0x60010000L) != 0) {
            TextViewBindingAdapter.setText(this.tvChain, viewModelMCurrSelectProtocolNameGet);
        }
        if ((dirtyFlags & 0x60008000L) != 0) {
            // The group name appears both as the coin label and next to the quantity input, and
            // the same mask gates the suspended-deposit title built from it.
            TextViewBindingAdapter.setText(this.tvCoin, viewModelGroupNameFieldGet);
            TextViewBindingAdapter.setText(this.tvQtyCoin, viewModelGroupNameFieldGet);
            TextViewBindingAdapter.setText(this.tvStopDepositTitle, suspendsDepositText);
        }
        if ((dirtyFlags & 0x60000040L) != 0) {
            // tvConfirm is shown through btcLightingShow and enabled through enableInvoice. A
            // disabled view does not pass taps to its click listener, so invoiceClick is reached
            // only when enabled.
            this.tvConfirm.setEnabled(viewModelEnableInvoiceGet);
        }
        if ((dirtyFlags & 0x60800000L) != 0) {
            TextViewBindingAdapter.setText(this.tvMemo, viewModelMemoGet);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvMinimumDepositAmount, viewModelMinimumAmountFieldGet);
        }
        if ((dirtyFlags & 0x60040000L) != 0) {
            // The minimum amount, precision and network tip lines stay hidden until a non-empty
            // coin is selected; their texts are still set by their own masks.
            CommonBindingAdapterKt.visible(this.tvMinimumDepositAmount, viewModelMCurrSelectCoinNotEmpty);
            CommonBindingAdapterKt.visible(this.tvPrecision, viewModelMCurrSelectCoinNotEmpty);
            CommonBindingAdapterKt.visible(this.tvTip5, viewModelMCurrSelectCoinNotEmpty);
        }
        if ((dirtyFlags & 0x61000000L) != 0) {
            // The note's text and its visibility come from separate fields (noteField and
            // noteShow), so each is updated on its own bit.
            TextViewBindingAdapter.setText(this.tvNote, viewModelNoteFieldText);
        }
        if ((dirtyFlags & 0x60004000L) != 0) {
            CommonBindingAdapterKt.visible(this.tvNote, viewModelNoteShowGet);
        }
        if ((dirtyFlags & 0x68000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrecision, viewModelPrecisionFieldGet);
        }
        if ((dirtyFlags & 0x60001000L) != 0) {
            TextViewBindingAdapter.setText(this.tvReminder, viewModelReminderFieldGet);
        }
        if ((dirtyFlags & 0x60000100L) != 0) {
            TextViewBindingAdapter.setText(this.tvTip5, viewModelNetTipFieldGet);
        }
        if ((dirtyFlags & 0x62000000L) != 0) {
            // tvToken shows the deposit address string as the viewModel holds it.
            TextViewBindingAdapter.setText(this.tvToken, viewModelDepositAddressGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps the source id given to each OnClickListener in the constructor to one uiHook
        // action; the clicked View argument is not used. An id with no case falls to default and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                WalletDepositViewModel.WalletDepositHook uiHook = mUiHook;
                // A null hook, before setUiHook or after it was set to null, drops the click
                // without any effect.
                if (uiHook != null) {
                    uiHook.selectCoin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                WalletDepositViewModel.WalletDepositHook uiHook = mUiHook;
                if (uiHook != null) {
                    uiHook.selectChain();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                WalletDepositViewModel.WalletDepositHook uiHook = mUiHook;
                if (uiHook != null) {
                    // Reached from tvDownload; what saving involves is left entirely to the hook.
                    uiHook.saveQr();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                WalletDepositViewModel.WalletDepositHook uiHook = mUiHook;
                if (uiHook != null) {
                    // Reached from ivCopy; the address itself is not passed, so the hook must read
                    // it from its own state.
                    uiHook.copyAddress();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                WalletDepositViewModel.WalletDepositHook uiHook = mUiHook;
                if (uiHook != null) {
                    uiHook.copyMemo();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                WalletDepositViewModel.WalletDepositHook uiHook = mUiHook;
                if (uiHook != null) {
                    uiHook.invoiceClick();
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Only callback source 7 reaches this method, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnNetReload(int sourceId) {
        // localize variables for thread safety
        WalletDepositViewModel.WalletDepositHook uiHook = mUiHook;
        // As with clicks, a net reload event is dropped when no hook is set.
        if (uiHook != null) {
            uiHook.onNetReload();
        }
    }
    /**
     * Only callback source 8, handed to eelView, reaches this method.
     */
    @Override
    public final void _internalCallbackOnReloadClick(int sourceId) {
        // localize variables for thread safety
        WalletDepositViewModel.WalletDepositHook uiHook = mUiHook;
        if (uiHook != null) {
            uiHook.onReloadClick();
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.qrInfoShow
//   flag 1 (0x2L): viewModel.mDepositMax
//   flag 2 (0x4L): viewModel.btcLightingShow
//   flag 3 (0x8L): viewModel.showReminder
//   flag 4 (0x10L): viewModel.minimumAmountField
//   flag 5 (0x20L): viewModel.isShowLoading
//   flag 6 (0x40L): viewModel.enableInvoice
//   flag 7 (0x80L): viewModel.mBtcLightingInputQty
//   flag 8 (0x100L): viewModel.netTipField
//   flag 9 (0x200L): viewModel.qrLoadingShow
//   flag 10 (0x400L): viewModel.isAllEmpty
//   flag 11 (0x800L): viewModel.memoShow
//   flag 12 (0x1000L): viewModel.reminderField
//   flag 13 (0x2000L): viewModel.mDepositMin
//   flag 14 (0x4000L): viewModel.noteShow
//   flag 15 (0x8000L): viewModel.groupNameField
//   flag 16 (0x10000L): viewModel.mCurrSelectProtocolName
//   flag 17 (0x20000L): viewModel.qrBgShow
//   flag 18 (0x40000L): viewModel.mCurrSelectCoin
//   flag 19 (0x80000L): viewModel.addressContentShow
//   flag 20 (0x100000L): viewModel.disableDepositShow
//   flag 21 (0x200000L): viewModel.btcLightingErrorShow
//   flag 22 (0x400000L): viewModel.fullName
//   flag 23 (0x800000L): viewModel.memo
//   flag 24 (0x1000000L): viewModel.noteField
//   flag 25 (0x2000000L): viewModel.depositAddress
//   flag 26 (0x4000000L): viewModel.noAddressShow
//   flag 27 (0x8000000L): viewModel.precisionField
//   flag 28 (0x10000000L): uiHook
//   flag 29 (0x20000000L): viewModel
//   flag 30 (0x40000000L): null
//   flag 31 (0x80000000L): viewModel.qrLoadingShow.get() is false
//   flag 32 (0x100000000L): viewModel.qrLoadingShow.get() is true
//   flag 33 (0x200000000L): viewModel.fullName is not empty
//   flag 34 (0x400000000L): viewModel.fullName is empty
