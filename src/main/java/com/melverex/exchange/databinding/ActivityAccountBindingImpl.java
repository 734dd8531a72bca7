/*
 * Binds the account screen's views to an AccountViewModel and an AccountActivity.Hook, so view
 * text, visibility and checked state follow the model's observable fields, and clicks are
 * forwarded. setViewModel, setHook and the observable callbacks that arrive through onFieldChange
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock, reads just the fields whose bits are set, and writes just the views that
 * depend on them. Click listeners are attached when the full-refresh bit is present, and each one
 * reads mHook or mViewModel at click time. Login state, concise mode and agent status together
 * decide which menu rows, the discount panel and the coupon badge are shown.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implements the click Listener interface so that each click wrapper built in the constructor,
 * which receives this object, can call back into _internalCallbackOnClick with its own number.
 */
public class ActivityAccountBindingImpl extends ActivityAccountBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them and only maps views of this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings places each one in the given
     * slot of the bindings array. They take slots 35 to 46, after slots 0 to 34, which hold the
     * views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers here must match the indexes the constructor reads, e.g. slot 35 is cast
        // to SmartRefreshLayout and slot 45 to SwitchCompat; changing one side alone breaks those
        // casts.
        sViewsWithIds.put(R.id.refreshLayout, 35);
        sViewsWithIds.put(R.id.container, 36);
        sViewsWithIds.put(R.id.guideline_1, 37);
        sViewsWithIds.put(R.id.space_av_center, 38);
        sViewsWithIds.put(R.id.guideline_2, 39);
        sViewsWithIds.put(R.id.gl_help_live_chat, 40);
        sViewsWithIds.put(R.id.tv_live_chat, 41);
        sViewsWithIds.put(R.id.tv_help, 42);
        sViewsWithIds.put(R.id.br_chat_help, 43);
        sViewsWithIds.put(R.id.tv_concise_title, 44);
        sViewsWithIds.put(R.id.concise_switcher, 45);
        sViewsWithIds.put(R.id.space_2, 46);
    }
    // views
    @NonNull
    private final android.view.View mboundView21;
    /**
     * Coupon badge: its text is the formatted coupon count, and executeBindings shows it only for
     * a logged-in user outside concise mode whose count is above zero.
     */
    @NonNull
    private final com.melverex.exchange.ui.StatusTextView mboundView23;
    /**
     * Shown or hidden by showSettingNew alone; no click listener is attached to it.
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    // listeners
    private final android.view.View.OnClickListener mCallback556;
    /**
     * One click wrapper per clickable view. The number each is built with in the constructor
     * reaches _internalCallbackOnClick as sourceId, and it equals the field's numeric suffix minus
     * 544, e.g. mCallback560 carries 16, the payment menu row.
     */
    private final android.view.View.OnClickListener mCallback560;
    private final android.view.View.OnClickListener mCallback545;
    private final android.view.View.OnClickListener mCallback557;
    private final android.view.View.OnClickListener mCallback561;
    private final android.view.View.OnClickListener mCallback566;
    private final android.view.View.OnClickListener mCallback554;
    private final android.view.View.OnClickListener mCallback567;
    private final android.view.View.OnClickListener mCallback555;
    private final android.view.View.OnClickListener mCallback552;
    private final android.view.View.OnClickListener mCallback564;
    private final android.view.View.OnClickListener mCallback548;
    private final android.view.View.OnClickListener mCallback565;
    private final android.view.View.OnClickListener mCallback553;
    private final android.view.View.OnClickListener mCallback549;
    private final android.view.View.OnClickListener mCallback558;
    private final android.view.View.OnClickListener mCallback546;
    private final android.view.View.OnClickListener mCallback562;
    private final android.view.View.OnClickListener mCallback550;
    private final android.view.View.OnClickListener mCallback547;
    private final android.view.View.OnClickListener mCallback563;
    private final android.view.View.OnClickListener mCallback551;
    private final android.view.View.OnClickListener mCallback559;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills an array of 47 slots, one per bound view (0 to 34)
     * and one per id-only view from sViewsWithIds (35 to 46); the private constructor then casts
     * each slot to its view type.
     */
    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the superclass is the number of observable slots, matching local field
        // ids 0 to 10 used by updateRegistration and onFieldChange; a new observable binding would
        // need this count raised.
        super(bindingComponent, root, 11
            , (com.github.bassaer.chatmessageview.view.AvatarViewK) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[34]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[35]
            , (com.melverex.exchange.ui.ReminderLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[20]
            , (android.widget.Space) bindings[46]
            , (android.widget.Space) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (com.melverex.exchange.ui.MenuItem) bindings[29]
            , (com.melverex.exchange.ui.MenuItem) bindings[28]
            , (com.melverex.exchange.ui.MenuItem) bindings[33]
            , (com.melverex.exchange.ui.MenuItem) bindings[24]
            , (com.melverex.exchange.ui.MenuItem) bindings[26]
            , (com.melverex.exchange.ui.MenuItem) bindings[32]
            , (com.melverex.exchange.ui.MenuItem) bindings[25]
            , (com.melverex.exchange.ui.MenuItem) bindings[30]
            , (com.melverex.exchange.ui.MenuItem) bindings[27]
            , (com.melverex.exchange.ui.MenuItem) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.melverex.exchange.basiclib.ui.ModuleStatusTextView) bindings[13]
            , (com.melverex.exchange.basiclib.ui.ModuleStatusTextView) bindings[12]
            );
        // Each bound view's tag is reset to null once the view has been captured from the bindings
        // array.
        this.avAvatar.setTag(null);
        this.clDiscount.setTag(null);
        this.discountSwitcher.setTag(null);
        this.flRoot.setTag(null);
        this.ivClose.setTag(null);
        this.ivCopy.setTag(null);
        this.ivDarkMode.setTag(null);
        this.ivEdit.setTag(null);
        this.ivFlag.setTag(null);
        this.ivRedEnvelope.setTag(null);
        // These three views have no field in the base class, so they are kept here for
        // executeBindings to change their visibility or text.
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (com.melverex.exchange.ui.StatusTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.rlReminder.setTag(null);
        this.rlVersionSwitch.setTag(null);
        this.space0.setTag(null);
        this.space1.setTag(null);
        this.tvConciseContent.setTag(null);
        this.tvDiscountTitle.setTag(null);
        this.tvLogin.setTag(null);
        this.tvMenuAbout.setTag(null);
        this.tvMenuDev.setTag(null);
        this.tvMenuGuide.setTag(null);
        this.tvMenuIdentity.setTag(null);
        this.tvMenuPayment.setTag(null);
        this.tvMenuReferral.setTag(null);
        this.tvMenuSecurity.setTag(null);
        this.tvMenuSettings.setTag(null);
        this.tvMenuVip.setTag(null);
        this.tvMyBonus.setTag(null);
        this.tvName.setTag(null);
        this.tvUid.setTag(null);
        this.tvVip.setTag(null);
        this.viewHelpBg.setTag(null);
        this.viewLiveChatBg.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback556 = new com.melverex.exchange.generated.callback.OnClickListener(this, 12);
        mCallback560 = new com.melverex.exchange.generated.callback.OnClickListener(this, 16);
        mCallback545 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback557 = new com.melverex.exchange.generated.callback.OnClickListener(this, 13);
        mCallback561 = new com.melverex.exchange.generated.callback.OnClickListener(this, 17);
        mCallback566 = new com.melverex.exchange.generated.callback.OnClickListener(this, 22);
        mCallback554 = new com.melverex.exchange.generated.callback.OnClickListener(this, 10);
        mCallback567 = new com.melverex.exchange.generated.callback.OnClickListener(this, 23);
        mCallback555 = new com.melverex.exchange.generated.callback.OnClickListener(this, 11);
        mCallback552 = new com.melverex.exchange.generated.callback.OnClickListener(this, 8);
        mCallback564 = new com.melverex.exchange.generated.callback.OnClickListener(this, 20);
        mCallback548 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback565 = new com.melverex.exchange.generated.callback.OnClickListener(this, 21);
        mCallback553 = new com.melverex.exchange.generated.callback.OnClickListener(this, 9);
        mCallback549 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback558 = new com.melverex.exchange.generated.callback.OnClickListener(this, 14);
        mCallback546 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback562 = new com.melverex.exchange.generated.callback.OnClickListener(this, 18);
        mCallback550 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        mCallback547 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback563 = new com.melverex.exchange.generated.callback.OnClickListener(this, 19);
        mCallback551 = new com.melverex.exchange.generated.callback.OnClickListener(this, 7);
        mCallback559 = new com.melverex.exchange.generated.callback.OnClickListener(this, 15);
        // Runs after every listener field is assigned, because the first binding pass it schedules
        // carries the full-refresh bit, which is the one that attaches those listeners to their
        // views.
        invalidateAll();
    }

    /**
     * Sets only the 0x2000 bit and replaces any pending bits rather than adding to them. Every
     * view-update mask in executeBindings contains 0x2000, so this one bit refreshes all views and
     * attaches the listeners. In mDirtyFlags, bits 0x1 to 0x400 stand for the eleven observables
     * (local ids 0 to 10), 0x800 for the hook and 0x1000 for the view model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set; there are no child bindings to
     * consult. Reading under the lock matches the writers, which also set bits under it.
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
     * Dispatches by variable id: 9 sets the hook and 18 the view model. Any other id returns false
     * so the caller knows the variable does not belong to this layout. A value of the wrong type
     * for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: hook, 18: viewModel
        if (9 == variableId) {
            setHook((com.melverex.exchange.fragment.AccountActivity.Hook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x800. No view update in executeBindings tests that bit, so a new hook changes no
     * view; the hook matters only because each click handler reads mHook at the moment of the
     * click.
     */
    public void setHook(@Nullable com.melverex.exchange.fragment.AccountActivity.Hook Hook) {
        this.mHook = Hook;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1000, which every update mask includes, so a new or null view model refreshes
     * every bound view. During that pass updateRegistration points each observable slot at the new
     * model's fields.
     */
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId changes. That id is the first
     * argument given to updateRegistration in executeBindings, e.g. 5 for isLogin and 10 for
     * couponNum. Each case sets bit 1 << localFieldId and returns true to request a rebind; an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginInfo((androidx.databinding.ObservableField<com.melverex.exchange.entity.User>) object, fieldId);
            case 1 :
                return onChangeViewModelIsConcise((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowSettingNew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowRedPacket((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEnableDeduct((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDiscountStr((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 7 :
                return onChangeViewModelShowConcise((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsAgent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelShowDayModeReminder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelCouponNum((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole observable changed, which is how ObservableField,
     * ObservableBoolean and ObservableInt report a set. Other property ids are ignored and return
     * false. Each onChange method below follows the same rule with its own bit, from 0x2 for
     * isConcise up to 0x400 for couponNum.
     */
    private boolean onChangeViewModelLoginInfo(androidx.databinding.ObservableField<com.melverex.exchange.entity.User> ViewModelLoginInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConcise(androidx.databinding.ObservableBoolean ViewModelIsConcise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSettingNew(androidx.databinding.ObservableBoolean ViewModelShowSettingNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRedPacket(androidx.databinding.ObservableBoolean ViewModelShowRedPacket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableDeduct(androidx.databinding.ObservableBoolean ViewModelEnableDeduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLogin's bit 0x20 appears in most masks, because login state gates name, UID, menu rows,
     * spacing, the discount panel and the badge.
     */
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountStr(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelDiscountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConcise(androidx.databinding.ObservableBoolean ViewModelShowConcise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgent(androidx.databinding.ObservableBoolean ViewModelIsAgent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDayModeReminder(androidx.databinding.ObservableBoolean ViewModelShowDayModeReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the badge text directly and, through mask 0x3422, the badge's visibility.
     */
    private boolean onChangeViewModelCouponNum(androidx.databinding.ObservableInt ViewModelCouponNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of mDirtyFlags and clears it under the lock first, so a change that arrives
     * while views are being written sets fresh bits and causes another pass instead of being lost.
     * Bits above 0x2000 are never stored in mDirtyFlags; they are set only on the local copy to
     * record which side of a condition was taken, so later steps fetch only the values that side
     * needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. If it is null every value below keeps its default (false,
        // 0 or null), so the login-dependent views are set as for a logged-out user.
        com.melverex.exchange.viewmodel.AccountViewModel viewModel = mViewModel;
        int viewModelCouponNumGet = 0;
        java.lang.String couponNumText = null;
        boolean vipLevelEmpty = false;
        boolean viewModelShowDayModeReminderGet = false;
        int loggedInVisibility = 0;
        boolean viewModelIsConciseGet = false;
        boolean viewModelIsLoginGet = false;
        boolean viewModelEnableDeductGet = false;
        boolean viewModelShowSettingNewGet = false;
        int loggedOutVisibility = 0;
        java.lang.String viewModelLoginInfoGetVipLevel = null;
        int ivRedEnvelopeVisibility = 0;
        java.lang.String vipText = null;
        androidx.databinding.ObservableField<com.melverex.exchange.entity.User> viewModelLoginInfo = null;
        android.text.SpannableString viewModelDiscountStrGet = null;
        com.melverex.exchange.entity.User viewModelLoginInfoGet = null;
        androidx.databinding.ObservableBoolean viewModelIsConcise = null;
        androidx.databinding.ObservableBoolean viewModelShowConcise = null;
        boolean viewModelShowConciseGet = false;
        androidx.databinding.ObservableInt viewModelCouponNum = null;
        java.lang.String conciseContentText = null;

        // 0x37ff covers all eleven observable bits plus the view-model and full-refresh bits; only
        // the hook bit 0x800 is left out.
        if ((dirtyFlags & 0x37ffL) != 0) {
            // loginInfo block: runs for its own bit 0x1, for a new view model or for a full
            // refresh, and yields the VIP text and emptiness test.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    viewModelLoginInfo = viewModel.loginInfo;
                }
                // Registering under slot 0 subscribes to this loginInfo, so a later set on it
                // reaches onFieldChange case 0.
                updateRegistration(0, viewModelLoginInfo);
                if (viewModelLoginInfo != null) {
                    viewModelLoginInfoGet = viewModelLoginInfo.get();
                }
                if (viewModelLoginInfoGet != null) {
                    viewModelLoginInfoGetVipLevel = viewModelLoginInfoGet.getVipLevel();
                }
                // For a VIP level of "3" the text becomes "VIP3". The emptiness test decides which
                // branch bit is recorded for the later hide decision.
                vipLevelEmpty = com.melverex.exchange.utils.StringUtil.isEmpty(viewModelLoginInfoGetVipLevel);
                vipText = "VIP" + viewModelLoginInfoGetVipLevel;
                if (vipLevelEmpty) {
                    // 0x80000000000 marks an empty level and 0x40000000000 a non-empty one; only
                    // the second lets a later step compare the level with "0".
                    dirtyFlags |= 0x80000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    viewModelIsConcise = viewModel.isConcise;
                }
                updateRegistration(1, viewModelIsConcise);
                if (viewModelIsConcise != null) {
                    viewModelIsConciseGet = viewModelIsConcise.get();
                }
                // Branch bits 0x80000000 and 0x40000000 record whether concise mode is on.
                if (viewModelIsConciseGet) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
                // True selects the professional_version string and false the concise_version_beta
                // string for the version-switch row.
                conciseContentText = tvConciseContent.getResources()
                        .getString(viewModelIsConciseGet ? R.string.professional_version : R.string.concise_version_beta);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowSettingNew = null;
                if (viewModel != null) {
                    viewModelShowSettingNew = viewModel.showSettingNew;
                }
                updateRegistration(2, viewModelShowSettingNew);
                if (viewModelShowSettingNew != null) {
                    viewModelShowSettingNewGet = viewModelShowSettingNew.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowRedPacket = null;
                boolean viewModelShowRedPacketGet = false;
                if (viewModel != null) {
                    viewModelShowRedPacket = viewModel.showRedPacket;
                }
                updateRegistration(3, viewModelShowRedPacket);
                if (viewModelShowRedPacket != null) {
                    viewModelShowRedPacketGet = viewModelShowRedPacket.get();
                }
                // Branch bits for the red-envelope icon; the icon itself is VISIBLE when
                // showRedPacket is true and GONE otherwise.
                if (viewModelShowRedPacketGet) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
                ivRedEnvelopeVisibility = viewModelShowRedPacketGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                androidx.databinding.ObservableBoolean viewModelEnableDeduct = null;
                if (viewModel != null) {
                    viewModelEnableDeduct = viewModel.enableDeduct;
                }
                updateRegistration(4, viewModelEnableDeduct);
                if (viewModelEnableDeduct != null) {
                    viewModelEnableDeductGet = viewModelEnableDeduct.get();
                }
            }
            // isLogin is read whenever any value that depends on it may change: loginInfo,
            // isConcise, isLogin, showConcise, isAgent, couponNum, a new model or a full refresh
            // (mask 0x35a3).
            if ((dirtyFlags & 0x35a3L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLogin = null;
                java.lang.Boolean viewModelIsLoginBoxed = null;
                if (viewModel != null) {
                    viewModelIsLogin = viewModel.isLogin;
                }
                updateRegistration(5, viewModelIsLogin);
                if (viewModelIsLogin != null) {
                    viewModelIsLoginBoxed = viewModelIsLogin.get();
                }
                // safeUnbox turns a null Boolean into false, so an unset isLogin counts as logged
                // out.
                viewModelIsLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginBoxed);
                // For name and UID text: logged in sets 0x8000 and 0x800000000, which later fetch
                // the nickname and the id; logged out sets 0x4000 and 0x400000000, which need
                // nothing more.
                if ((dirtyFlags & 0x3021L) != 0) {
                    if (viewModelIsLoginGet) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // Branch bits for the plain logged-in and logged-out visibilities computed below.
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModelIsLoginGet) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // Logged in sets 0x8000000, the only case in which isConcise is read again below
                // for the concise-dependent rows.
                if ((dirtyFlags & 0x3522L) != 0) {
                    if (viewModelIsLoginGet) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Logged in sets 0x8000000000, the only case in which isAgent is read below.
                if ((dirtyFlags & 0x31a0L) != 0) {
                    if (viewModelIsLoginGet) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // Example: logged in gives loggedInVisibility VISIBLE and loggedOutVisibility
                // GONE. The login button takes the second value; the copy, edit, flag, name, UID,
                // identity and security views take the first.
                if ((dirtyFlags & 0x3020L) != 0) {
                    loggedOutVisibility = viewModelIsLoginGet ? android.view.View.GONE : android.view.View.VISIBLE;
                    loggedInVisibility = viewModelIsLoginGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                androidx.databinding.ObservableField<android.text.SpannableString> viewModelDiscountStr = null;
                if (viewModel != null) {
                    viewModelDiscountStr = viewModel.discountStr;
                }
                updateRegistration(6, viewModelDiscountStr);
                if (viewModelDiscountStr != null) {
                    viewModelDiscountStrGet = viewModelDiscountStr.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    viewModelShowConcise = viewModel.showConcise;
                }
                updateRegistration(7, viewModelShowConcise);
                if (viewModelShowConcise != null) {
                    viewModelShowConciseGet = viewModelShowConcise.get();
                }
            }
            // showDayModeReminder drives the reminder layout's visibility and nothing else.
            if ((dirtyFlags & 0x3200L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowDayModeReminder = null;
                if (viewModel != null) {
                    viewModelShowDayModeReminder = viewModel.showDayModeReminder;
                }
                updateRegistration(9, viewModelShowDayModeReminder);
                if (viewModelShowDayModeReminder != null) {
                    viewModelShowDayModeReminderGet = viewModelShowDayModeReminder.get();
                }
            }
            // couponNum is read for the badge text; a null observable leaves the count at 0.
            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    viewModelCouponNum = viewModel.couponNum;
                }
                updateRegistration(10, viewModelCouponNum);
                if (viewModelCouponNum != null) {
                    viewModelCouponNumGet = viewModelCouponNum.get();
                }
                // formatNotification turns the count into the badge text written to mboundView23.
                couponNumText = com.melverex.exchange.utils.StringUtil.formatNotification(viewModelCouponNumGet);
            }
        }

        // values that depend on the login state
        java.lang.String uidValue = null;
        java.lang.String nameText = null;
        // Runs only when logged in and a name or UID refresh is due. loginInfo is fetched again
        // here because the first block does not run when only isLogin changed, which would leave
        // it null.
        if ((dirtyFlags & 0x800008000L) != 0) {
            if (viewModel != null) {
                viewModelLoginInfo = viewModel.loginInfo;
            }
            updateRegistration(0, viewModelLoginInfo);
            if (viewModelLoginInfo != null) {
                viewModelLoginInfoGet = viewModelLoginInfo.get();
            }
            if ((dirtyFlags & 0x8000L) != 0 && viewModelLoginInfoGet != null) {
                // The nickname is fetched only on the logged-in name branch, and only when the
                // user object is present.
                nameText = viewModelLoginInfoGet.getNickname();
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                // A null user while logged in gives "0" as the UID value.
                uidValue = java.lang.String.valueOf(viewModelLoginInfoGet != null ? viewModelLoginInfoGet.getId() : 0);
            }
        }
        boolean notConcise = false;
        // isConcise is read again for the same reason: the earlier block runs only when isConcise
        // itself, the model or everything changed, yet the rows also depend on it when only login
        // or coupon state changed.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (viewModel != null) {
                viewModelIsConcise = viewModel.isConcise;
            }
            updateRegistration(1, viewModelIsConcise);
            if (viewModelIsConcise != null) {
                viewModelIsConciseGet = viewModelIsConcise.get();
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                dirtyFlags |= viewModelIsConciseGet ? 0x80000000L : 0x40000000L;
            }
            notConcise = !viewModelIsConciseGet;
        }
        boolean hideVip = false;
        // A non-empty level of exactly "0" hides the VIP label, as does an empty level (handled
        // below).
        if ((dirtyFlags & 0x40000000000L) != 0 && viewModelLoginInfoGetVipLevel != null) {
            hideVip = viewModelLoginInfoGetVipLevel.equals("0");
        }
        boolean notAgent = false;
        boolean viewModelIsAgentGet = false;
        androidx.databinding.ObservableBoolean viewModelIsAgent = null;
        // isAgent is needed only for logged-in users, since both of its uses also require login.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (viewModel != null) {
                viewModelIsAgent = viewModel.isAgent;
            }
            updateRegistration(8, viewModelIsAgent);
            if (viewModelIsAgent != null) {
                viewModelIsAgentGet = viewModelIsAgent.get();
            }
            notAgent = !viewModelIsAgentGet;
        }
        java.lang.String uidText = null;
        // Example: logged in with id 12345 gives "UID:12345" and the nickname; logged out gives
        // "UID:" and the sign-up text from resources. When this mask is clear nameText is unused,
        // because tvName is written under the same mask.
        if ((dirtyFlags & 0x3021L) != 0) {
            if (!viewModelIsLoginGet) {
                nameText = tvName.getResources().getString(R.string.login_sign_up);
            }
            uidText = "UID:" + (viewModelIsLoginGet ? uidValue : "");
        }
        else {
            nameText = null;
        }
        int bonusMenuVisibility = 0;
        // notConcise ends true only for a logged-in user outside concise mode, and that single
        // value drives the bonus rows, the discount panel and the coupon badge.
        if ((dirtyFlags & 0x3522L) != 0) {
            // concise-dependent entries are only shown to logged-in users
            if (!viewModelIsLoginGet) {
                notConcise = false;
            }
            if ((dirtyFlags & 0x3122L) != 0) {
                // 0x800000 (notConcise) requests a fresh isAgent read for the discount panel;
                // 0x200000000000 below requests a fresh coupon count for the badge.
                dirtyFlags |= notConcise ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3022L) != 0) {
                dirtyFlags |= notConcise ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x3422L) != 0) {
                dirtyFlags |= notConcise ? 0x200000000000L : 0x100000000000L;
            }
            // Payment, referral and bonus rows keep 0, which is View.VISIBLE, and become GONE when
            // logged out or in concise mode.
            if ((dirtyFlags & 0x3022L) != 0 && !notConcise) {
                bonusMenuVisibility = android.view.View.GONE;
            }
        }
        else {
            notConcise = false;
        }
        boolean loggedInNotAgent = false;
        // loggedInNotAgent is true for a logged-in non-agent. 0x100000 marks the false case, in
        // which showConcise is fetched to decide space0.
        if ((dirtyFlags & 0x31a0L) != 0) {
            loggedInNotAgent = viewModelIsLoginGet && notAgent;
            dirtyFlags |= loggedInNotAgent ? 0x200000L : 0x100000L;
        }
        int tvVipVisibility = 0;
        // Example: level "" or "0" gives GONE for the VIP label; level "2" gives VISIBLE.
        if ((dirtyFlags & 0x3001L) != 0) {
            if (vipLevelEmpty) {
                hideVip = true;
            }
            dirtyFlags |= hideVip ? 0x80000L : 0x40000L;
            tvVipVisibility = hideVip ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // showConcise is fetched here because the earlier block ran only if showConcise itself,
        // the model or everything changed.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                viewModelShowConcise = viewModel.showConcise;
            }
            updateRegistration(7, viewModelShowConcise);
            if (viewModelShowConcise != null) {
                viewModelShowConciseGet = viewModelShowConcise.get();
            }
        }
        boolean showSpace0 = true;
        // When notConcise holds, isAgent is fetched again so the discount panel sees its current
        // value; the earlier read is skipped when, say, only isConcise changed.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                viewModelIsAgent = viewModel.isAgent;
            }
            updateRegistration(8, viewModelIsAgent);
            // If the observable is null this falls back to the earlier read, which defaults to
            // false, so the user is treated as a non-agent.
            boolean isAgent = viewModelIsAgent != null ? viewModelIsAgent.get() : viewModelIsAgentGet;
            notAgent = !isAgent;
        }
        boolean showCouponBadge = false;
        // Coupon badge: shown only when the count is above zero, e.g. 0 hides it and 2 shows it.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (viewModel != null) {
                viewModelCouponNum = viewModel.couponNum;
            }
            updateRegistration(10, viewModelCouponNum);
            showCouponBadge = (viewModelCouponNum != null ? viewModelCouponNum.get() : viewModelCouponNumGet) > 0;
        }
        int space0Visibility = 0;
        // space0 is always visible for a logged-in non-agent; for anyone else it follows
        // showConcise.
        if ((dirtyFlags & 0x31a0L) != 0) {
            if (!loggedInNotAgent) {
                showSpace0 = viewModelShowConciseGet;
            }
            dirtyFlags |= showSpace0 ? 0x2000000000L : 0x1000000000L;
            space0Visibility = showSpace0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int discountVisibility = 0;
        // The discount panel is visible only when logged in, outside concise mode and not an
        // agent. A false notConcise forces notAgent to false, which gives GONE.
        if ((dirtyFlags & 0x3122L) != 0) {
            if (!notConcise) {
                notAgent = false;
            }
            dirtyFlags |= notAgent ? 0x20000000000L : 0x10000000000L;
            discountVisibility = notAgent ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Forces the badge flag to false unless the badge mask is dirty and the user is logged in
        // outside concise mode, so only that case can show the badge.
        if ((dirtyFlags & 0x3422L) == 0 || !notConcise) {
            showCouponBadge = false;
        }

            // Listeners are attached only on a full refresh. They carry no data and read mHook and
            // mViewModel at click time, so a later setHook or setViewModel needs no reattachment.
            if ((dirtyFlags & 0x2000L) != 0) {
                this.avAvatar.setOnClickListener(mCallback548);
                this.ivClose.setOnClickListener(mCallback545);
                this.ivCopy.setOnClickListener(mCallback552);
                this.ivDarkMode.setOnClickListener(mCallback546);
                this.ivEdit.setOnClickListener(mCallback551);
                this.ivRedEnvelope.setOnClickListener(mCallback567);
                // The reminder's close action goes through ReminderLayout's own static setter
                // rather than setOnClickListener on the layout.
                com.melverex.exchange.ui.ReminderLayout.setCloseClick(this.rlReminder, mCallback547);
                this.tvDiscountTitle.setOnClickListener(mCallback556);
                this.tvLogin.setOnClickListener(mCallback553);
                this.tvMenuAbout.setOnClickListener(mCallback563);
                this.tvMenuDev.setOnClickListener(mCallback562);
                this.tvMenuGuide.setOnClickListener(mCallback566);
                this.tvMenuIdentity.setOnClickListener(mCallback558);
                this.tvMenuPayment.setOnClickListener(mCallback560);
                this.tvMenuReferral.setOnClickListener(mCallback565);
                this.tvMenuSecurity.setOnClickListener(mCallback559);
                this.tvMenuSettings.setOnClickListener(mCallback564);
                this.tvMenuVip.setOnClickListener(mCallback561);
                this.tvMyBonus.setOnClickListener(mCallback557);
                this.tvName.setOnClickListener(mCallback549);
                this.tvVip.setOnClickListener(mCallback550);
                this.viewHelpBg.setOnClickListener(mCallback555);
                this.viewLiveChatBg.setOnClickListener(mCallback554);
            }
            // Each write below is gated by the same mask that computed its value, so a view is
            // never written with a default that was not computed in this pass.
            if ((dirtyFlags & 0x3122L) != 0) {
                this.clDiscount.setVisibility(discountVisibility);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                // CompoundButtonBindingAdapter.setChecked only calls setChecked when the switch's
                // state differs, so an unchanged value does not fire the switch's change
                // listeners.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.discountSwitcher, viewModelEnableDeductGet);
            }
            // Login-driven visibilities: profile and account views appear when logged in, and the
            // login button appears only when logged out.
            if ((dirtyFlags & 0x3020L) != 0) {
                this.ivCopy.setVisibility(loggedInVisibility);
                this.ivEdit.setVisibility(loggedInVisibility);
                this.ivFlag.setVisibility(loggedInVisibility);
                this.mboundView21.setVisibility(loggedInVisibility);
                this.space1.setVisibility(loggedInVisibility);
                this.tvLogin.setVisibility(loggedOutVisibility);
                this.tvMenuIdentity.setVisibility(loggedInVisibility);
                this.tvMenuSecurity.setVisibility(loggedInVisibility);
                this.tvName.setVisibility(loggedInVisibility);
                this.tvUid.setVisibility(loggedInVisibility);
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                this.ivRedEnvelope.setVisibility(ivRedEnvelopeVisibility);
            }
            // Badge text and badge visibility use different masks, since visibility also depends
            // on login and concise state.
            if ((dirtyFlags & 0x3400L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, couponNumText);
            }
            if ((dirtyFlags & 0x3422L) != 0) {
                com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView23, showCouponBadge);
            }
            // The visible adapter shows this view only while showSettingNew is true.
            if ((dirtyFlags & 0x3004L) != 0) {
                com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView31, viewModelShowSettingNewGet);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.rlReminder, viewModelShowDayModeReminderGet);
            }
            // The version-switch row follows showConcise, which also feeds space0 for users who
            // are not logged-in non-agents.
            if ((dirtyFlags & 0x3080L) != 0) {
                com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.rlVersionSwitch, viewModelShowConciseGet);
            }
            if ((dirtyFlags & 0x31a0L) != 0) {
                this.space0.setVisibility(space0Visibility);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConciseContent, conciseContentText);
            }
            // The SpannableString is passed as is, so any spans the model built survive on the
            // discount title.
            if ((dirtyFlags & 0x3040L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountTitle, viewModelDiscountStrGet);
            }
            // All three rows share one visibility, so they always appear or disappear together.
            if ((dirtyFlags & 0x3022L) != 0) {
                this.tvMenuPayment.setVisibility(bonusMenuVisibility);
                this.tvMenuReferral.setVisibility(bonusMenuVisibility);
                this.tvMyBonus.setVisibility(bonusMenuVisibility);
            }
            // Name and UID are written together because both come from the same login and
            // loginInfo branch.
            if ((dirtyFlags & 0x3021L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUid, uidText);
            }
            // The VIP label's text and visibility share mask 0x3001, so a level change updates
            // both at once.
            if ((dirtyFlags & 0x3001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVip, vipText);
                this.tvVip.setVisibility(tvVipVisibility);
            }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.close();
                }
                break;
            }
            case 2: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.switchDarkMode();
                }
                break;
            }
            // The reminder's close button calls the view model rather than the hook, passing false
            // for showing the day-mode reminder.
            case 3: {
                com.melverex.exchange.viewmodel.AccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setShowDayModeReminder(false);
                }
                break;
            }
            // Avatar (4), name (5), edit icon (7) and login button (9) all open the same profile
            // dialog.
            case 4: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.showEditProfileDialog();
                }
                break;
            }
            case 5: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.showEditProfileDialog();
                }
                break;
            }
            case 6: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.goVip();
                }
                break;
            }
            case 7: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.showEditProfileDialog();
                }
                break;
            }
            // Copying the UID needs the hook, the model, loginInfo and its user all present; any
            // null makes the click do nothing. The id is passed as a string, e.g. 12345 becomes
            // "12345".
            case 8: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                com.melverex.exchange.viewmodel.AccountViewModel viewModel = mViewModel;
                if (hook != null && viewModel != null) {
                    androidx.databinding.ObservableField<com.melverex.exchange.entity.User> viewModelLoginInfo = viewModel.loginInfo;
                    if (viewModelLoginInfo != null) {
                        com.melverex.exchange.entity.User viewModelLoginInfoGet = viewModelLoginInfo.get();
                        if (viewModelLoginInfoGet != null) {
                            hook.copyUid(java.lang.String.valueOf(viewModelLoginInfoGet.getId()));
                        }
                    }
                }
                break;
            }
            case 9: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.showEditProfileDialog();
                }
                break;
            }
            // Live chat (10) and help (11) are bound to the background views behind those entries
            // rather than to their text views.
            case 10: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.goLiveChat();
                }
                break;
            }
            case 11: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.goHelpCenter();
                }
                break;
            }
            // The discount title (12) leads to assets investment, and the bonus row (13) to the
            // coupon center.
            case 12: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.goAssetsInvestment();
                }
                break;
            }
            case 13: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.goCouponCenter();
                }
                break;
            }
            case 14: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.goKyc();
                }
                break;
            }
            case 15: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.goSecurityCenter();
                }
                break;
            }
            case 16: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.goPaymentMethod();
                }
                break;
            }
            // Both the VIP label (6) and the VIP menu row (17) lead to goVip.
            case 17: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.goVip();
                }
                break;
            }
            case 18: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.showDevH5Dialog();
                }
                break;
            }
            case 19: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.goAbout();
                }
                break;
            }
            case 20: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.goSettings();
                }
                break;
            }
            case 21: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.goReferred();
                }
                break;
            }
            case 22: {
                com.melverex.exchange.fragment.AccountActivity.Hook hook = mHook;
                if (hook != null) {
                    hook.goBeginnerGuide();
                }
                break;
            }
            // The red envelope uses the root view's context for the view model's new-user gift
            // action.
            case 23: {
                com.melverex.exchange.viewmodel.AccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toNewUserGift(getRoot().getContext());
                }
                break;
            }
        }
    }
}
