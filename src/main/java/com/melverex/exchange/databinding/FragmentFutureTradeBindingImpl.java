/*
 * Binds the futures trading screen's views to a FutureTradeViewModel and a FutureTradeFragment
 * through the androidx data binding runtime. Setters and observable-change handlers record what
 * changed as bits in mDirtyFlags, under a lock, and then request a rebind. executeBindings later
 * takes a snapshot of those bits and clears them. It reads only the view-model fields whose bits
 * are set, works out texts, drawables, colors, visibilities and a constraint anchor, and pushes
 * them into the views. Bits 0 to 22 stand for the observed fields, bit 23 for the view model, bit
 * 24 for the fragment and bit 25 for a full refresh; higher bits are added inside executeBindings
 * to record which side of a condition was taken. Click listeners are attached on a full refresh
 * and lead into _internalCallbackOnClick, which calls the view model or the fragment by source id.
 */
package com.melverex.exchange.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseViewModel;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.ui.HeaderNestedScrollView;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.fragment.FutureTradeFragment;
import com.melverex.exchange.generated.callback.OnClickListener;
import com.melverex.exchange.ui.DashUnderlineTextView;
import com.melverex.exchange.ui.FlingSmartRefreshLayout;
import com.melverex.exchange.ui.FutureOrderTypeView;
import com.melverex.exchange.ui.FutureTradePanelView;
import com.melverex.exchange.ui.IpRestrictedLayout;
import com.melverex.exchange.ui.MaintenanceLayout;
import com.melverex.exchange.ui.MarketOnlineReminder;
import com.melverex.exchange.ui.OrderBookViewSingleColumn;
import com.melverex.exchange.ui.ReminderLayout;
import com.melverex.exchange.ui.StateButton;
import com.melverex.exchange.utils.BindingUtil;
import com.melverex.exchange.utils.FutureBindingUtil;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.viewmodel.FutureTradeViewModel;
import com.google.android.material.tabs.TabLayout;
import com.evleza.klinelib.util.DoubleUtil;

public class FragmentFutureTradeBindingImpl extends FragmentFutureTradeBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null for that argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 31 to 50 of the bindings array. Slots 0 to 30 are views
     * located by their binding tags, which is why the constructor clears those tags once it holds
     * the views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 31);
        sViewsWithIds.put(R.id.header, 32);
        sViewsWithIds.put(R.id.bg_1, 33);
        sViewsWithIds.put(R.id.smartRefreshLayout, 34);
        sViewsWithIds.put(R.id.nestedScrollView, 35);
        sViewsWithIds.put(R.id.cl_trade, 36);
        sViewsWithIds.put(R.id.v_inverted_triangle, 37);
        sViewsWithIds.put(R.id.orderBookView, 38);
        sViewsWithIds.put(R.id.guideline_vertical, 39);
        sViewsWithIds.put(R.id.orderTypeView, 40);
        sViewsWithIds.put(R.id.future_panel, 41);
        sViewsWithIds.put(R.id.tv_order_cost_tips, 42);
        sViewsWithIds.put(R.id.iv_risk, 43);
        sViewsWithIds.put(R.id.tv_risk, 44);
        sViewsWithIds.put(R.id.maintain_bar, 45);
        sViewsWithIds.put(R.id.ip_restricted, 46);
        sViewsWithIds.put(R.id.tab, 47);
        sViewsWithIds.put(R.id.view_pager, 48);
        sViewsWithIds.put(R.id.layout_kline, 49);
        sViewsWithIds.put(R.id.holder_title, 50);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the single
     * full-refresh bit 0x2000000. Every read and write of this field happens inside
     * synchronized(this), because observable callbacks and setters may run on other threads than
     * the binding pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in each of these names is the view's slot in the bindings array; for example,
     * mboundView13 is bindings[13], the text that shows the bonus order type.
     */
    private final android.widget.ImageView mboundView10;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView27;
    private final android.widget.TextView mboundView30;
    private final android.widget.ImageView mboundView9;
    // listeners
    private final View.OnClickListener mCallback164;
    /**
     * Each click forwarder is built in the constructor with this binding and a source id that
     * matches one case of _internalCallbackOnClick. The number in the name is 159 plus that id, so
     * mCallback164 carries id 5 and ends up in viewModel.showConfig().
     */
    private final View.OnClickListener mCallback165;
    private final View.OnClickListener mCallback162;
    private final View.OnClickListener mCallback174;
    private final View.OnClickListener mCallback175;
    private final View.OnClickListener mCallback163;
    private final View.OnClickListener mCallback168;
    private final View.OnClickListener mCallback160;
    private final View.OnClickListener mCallback172;
    private final View.OnClickListener mCallback169;
    private final View.OnClickListener mCallback173;
    private final View.OnClickListener mCallback161;
    private final View.OnClickListener mCallback166;
    private final View.OnClickListener mCallback170;
    private final View.OnClickListener mCallback167;
    private final View.OnClickListener mCallback171;

    /**
     * mapBindings walks the root view and fills a 51-slot array: 31 tagged views plus the 20 ids
     * registered in sViewsWithIds. That array is handed to the private constructor, which picks
     * views out of it by slot.
     */
    public FragmentFutureTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentFutureTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of local observable ids, 0 through 23, that updateRegistration and
        // onFieldChange use. The casts hand slot contents to the superclass in the order of its
        // view fields, so each slot number must stay in step with the layout tags and with
        // sViewsWithIds; a wrong slot fails here with a ClassCastException or binds the wrong
        // view.
        super(bindingComponent, root, 24, (ConstraintLayout) bindings[33], (TextView) bindings[14], (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[36], (FutureTradePanelView) bindings[41], (Guideline) bindings[39], (TextView) bindings[32],
                (View) bindings[50], (IpRestrictedLayout) bindings[46], (ImageView) bindings[7], (ImageView) bindings[6],
                (AppCompatImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[1], (ImageView) bindings[43],
                (DashUnderlineTextView) bindings[20], (DashUnderlineTextView) bindings[18], (ConstraintLayout) bindings[49],
                (ConstraintLayout) bindings[31], (MaintenanceLayout) bindings[45], (MarketOnlineReminder) bindings[28],
                (HeaderNestedScrollView) bindings[35], (OrderBookViewSingleColumn) bindings[38], (FutureOrderTypeView) bindings[40],
                (RelativeLayout) bindings[12], (ReminderLayout) bindings[17], (RelativeLayout) bindings[26],
                (FlingSmartRefreshLayout) bindings[34], (Space) bindings[11], (TabLayout) bindings[47], (TextView) bindings[3],
                (TextView) bindings[29], (TextView) bindings[25], (AppCompatTextView) bindings[22], (TextView) bindings[23], (TextView) bindings[42],
                (StateButton) bindings[24], (TextView) bindings[44], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[21],
                (TextView) bindings[2], (TextView) bindings[19], (ImageView) bindings[37], (ViewPager) bindings[48]);
        // Once a view is held in a field, the tag used to find it is cleared. This is done for
        // every tagged view the binding keeps, including the unnamed mboundView fields.
        this.cbBonus.setTag(null);
        this.clBanner.setTag(null);
        this.ivCal.setTag(null);
        this.ivConfig.setTag(null);
        this.ivFav.setTag(null);
        this.ivMore.setTag(null);
        this.ivOrder.setTag(null);
        this.labelSettlementTime.setTag(null);
        this.labelTakerFee.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.morOnline.setTag(null);
        this.rlAccount.setTag(null);
        this.rlReminderQuantity.setTag(null);
        this.rlRisk.setTag(null);
        this.spaceTop.setTag(null);
        this.tvChange.setTag(null);
        this.tvExpand.setTag(null);
        this.tvLogin.setTag(null);
        this.tvOrderCost.setTag(null);
        this.tvOrderCostCurrency.setTag(null);
        this.tvPlaceOrder.setTag(null);
        this.tvSellAmount.setTag(null);
        this.tvSellPrice.setTag(null);
        this.tvSettlementTime.setTag(null);
        this.tvSymbol.setTag(null);
        this.tvTakerFee.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback164 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback165 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        mCallback162 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback174 = new com.melverex.exchange.generated.callback.OnClickListener(this, 15);
        mCallback175 = new com.melverex.exchange.generated.callback.OnClickListener(this, 16);
        mCallback163 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback168 = new com.melverex.exchange.generated.callback.OnClickListener(this, 9);
        mCallback160 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback172 = new com.melverex.exchange.generated.callback.OnClickListener(this, 13);
        mCallback169 = new com.melverex.exchange.generated.callback.OnClickListener(this, 10);
        mCallback173 = new com.melverex.exchange.generated.callback.OnClickListener(this, 14);
        mCallback161 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback166 = new com.melverex.exchange.generated.callback.OnClickListener(this, 7);
        mCallback170 = new com.melverex.exchange.generated.callback.OnClickListener(this, 11);
        mCallback167 = new com.melverex.exchange.generated.callback.OnClickListener(this, 8);
        mCallback171 = new com.melverex.exchange.generated.callback.OnClickListener(this, 12);
        // Makes the first executeBindings pass a full bind, which is also the only kind of pass
        // that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. Bit 0x2000000 is part of every block
                // mask in executeBindings (for example 0x2800001), so this one bit makes every
                // block run, and any other pending bits no longer matter.
                mDirtyFlags = 0x2000000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations close together are served by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is pending, including the full-refresh bit that the
            // constructor leaves behind until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 7 and 18 are the same ids the setters pass to notifyPropertyChanged for the fragment
        // and the view model. Any other id changes nothing and returns false, so the caller can
        // tell that this layout does not declare that variable.
        boolean variableSet = true;
        if (7 == variableId) {
            setFragment((com.melverex.exchange.fragment.FutureTradeFragment) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.FutureTradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.melverex.exchange.fragment.FutureTradeFragment Fragment) {
        // The fragment is not observed: it gets no registration, and only replacing it marks bit
        // 0x1000000. That bit lies outside the 0x2ffffff mask in executeBindings, so a fragment
        // change alone updates no view. The fragment is read only when a click arrives.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.melverex.exchange.viewmodel.FutureTradeViewModel ViewModel) {
        // Registering at local id 23 routes the view model's own property notifications to
        // onChangeViewModel. Registering a different instance replaces the previous one in that
        // slot, so an old model stops triggering rebinds.
        updateRegistration(23, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800000 is part of every field mask, so a new view model makes the next pass
            // reread and re-register every field it exposes.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches an updateRegistration call in executeBindings, and each handler
        // sets bit 1 shifted left by that id; for example, id 4 (detail) sets 0x10 and id 21
        // (isInMaintain) sets 0x200000. A false result, for an unknown id or an ignored property,
        // means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBonusField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFundingFee((androidx.databinding.ObservableDouble) object, fieldId);
            case 2 :
                return onChangeViewModelOnlineSeconds((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangeViewModelHighRisk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<com.melverex.exchange.entity.CoinListWebSocket>) object, fieldId);
            case 5 :
                return onChangeViewModelIsBonusAccount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsLong((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowBonusAccount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelBannerUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowQuantityTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelEndTimeStamp((androidx.databinding.ObservableLong) object, fieldId);
            case 11 :
                return onChangeViewModelIsLoginO((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelQuote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelBase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelShowBanner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelLabelSellAmountField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSettlementTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSettlementCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelChangeBackgroundDrawable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelOrderCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelIsInMaintain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelChangeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModel((com.melverex.exchange.viewmodel.FutureTradeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBonusField(androidx.databinding.ObservableField<java.lang.String> ViewModelBonusField, int fieldId) {
        // Only the whole-object notification BR._all marks the field dirty; ObservableField and
        // the primitive observables report their set calls this way. A notification for any other
        // property id returns false and leaves the flags untouched. The handlers below follow the
        // same rule with their own bit.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFundingFee(androidx.databinding.ObservableDouble ViewModelFundingFee, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineSeconds(androidx.databinding.ObservableLong ViewModelOnlineSeconds, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighRisk(androidx.databinding.ObservableBoolean ViewModelHighRisk, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.databinding.ObservableField<com.melverex.exchange.entity.CoinListWebSocket> ViewModelDetail, int fieldId) {
        // Bit 0x10 also appears in the masks 0x2e40010 and 0x2a00010, because the change
        // percentage taken from detail is shown only while not in maintenance.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBonusAccount(androidx.databinding.ObservableBoolean ViewModelIsBonusAccount, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLong(androidx.databinding.ObservableBoolean ViewModelIsLong, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBonusAccount(androidx.databinding.ObservableBoolean ViewModelShowBonusAccount, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelBannerUrl, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowQuantityTip(androidx.databinding.ObservableBoolean ViewModelShowQuantityTip, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTimeStamp(androidx.databinding.ObservableLong ViewModelEndTimeStamp, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginO(androidx.databinding.ObservableBoolean ViewModelIsLoginO, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuote(androidx.databinding.ObservableField<java.lang.String> ViewModelQuote, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBase(androidx.databinding.ObservableField<java.lang.String> ViewModelBase, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBanner(androidx.databinding.ObservableBoolean ViewModelShowBanner, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelSellAmountField(androidx.databinding.ObservableField<java.lang.String> ViewModelLabelSellAmountField, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettlementTime(androidx.databinding.ObservableField<java.lang.String> ViewModelSettlementTime, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettlementCurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelSettlementCurrency, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeBackgroundDrawable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelChangeBackgroundDrawable, int fieldId) {
        // Bit 0x40000 feeds only the background of tvChange, through the mask 0x2a40000 in
        // executeBindings.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderCost(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderCost, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInMaintain(androidx.databinding.ObservableBoolean ViewModelIsInMaintain, int fieldId) {
        // Bit 0x200000 is part of all three tvChange masks, because maintenance overrides that
        // label's text, background and text color together.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeColor(androidx.databinding.ObservableInt ViewModelChangeColor, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FutureTradeViewModel ViewModel, int fieldId) {
        // A BR._all notification from the view model itself sets the same bit as setViewModel, so
        // every field is reread on the next pass.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setViewModel cannot swap it in the
        // middle of a pass. Every read below goes through this local and falls back to a default
        // when it is null.
        FutureTradeViewModel viewModel = mViewModel;
        // These locals start at null, false or 0, and those defaults are what reach the views when
        // the model or one of its fields is absent.
        String viewModelBonusFieldGet = null;
        String fundingFeeText = null;
        boolean onlineReminderVisible = false;
        int rlRiskVisibility = 0;
        boolean viewModelIsBonusAccountGet = false;
        boolean notBonusAccount = false;
        Drawable bonusTypeDrawable = null;
        String bonusTypeText = null;
        Drawable placeOrderBackground = null;
        String placeOrderText = null;
        ObservableBoolean viewModelShowBonusAccount = null;
        boolean viewModelShowBonusAccountGet = false;
        int rlAccountVisibility = 0;
        String viewModelBannerUrlGet = null;
        int rlReminderQuantityVisibility = 0;
        long viewModelEndTimeStampGet = 0L;
        int tvLoginVisibility = 0;
        String symbolText = null;
        SpannableString riskText = null;
        boolean viewModelShowBannerGet = false;
        boolean bannerHidden = false;
        String viewModelLabelSellAmountFieldGet = null;
        String viewModelSettlementTimeGet = null;
        String viewModelSettlementCurrencyGet = null;
        String depositButtonText = null;
        String purchaseButtonText = null;
        Drawable favoriteDrawable = null;
        int favoriteTint = 0;
        String viewModelOrderCostGet = null;
        boolean viewModelIsInMaintainGet = false;

        // The mask 0x2ffffff covers bits 0 to 23 and bit 25 but leaves out the fragment bit 24, so
        // replacing only the fragment skips every view-model read.
        if ((dirtyFlags & 0x2ffffffL) != 0) {
            // Each mask joins the full-refresh bit 0x2000000, the view-model bit 0x800000 and the
            // field's own bit, here 0x1 for bonusField. Any one of the three is enough to refresh
            // cbBonus.
            if ((dirtyFlags & 0x2800001L) != 0) {
                ObservableField<String> viewModelBonusField = (viewModel != null) ? viewModel.bonusField : null;
                // updateRegistration points listener slot 0 at the current field object, or drops
                // the slot when the field is null. Later set calls on that object then reach
                // onChangeViewModelBonusField.
                updateRegistration(0, viewModelBonusField);
                if (viewModelBonusField != null) {
                    viewModelBonusFieldGet = viewModelBonusField.get();
                }
            }
            if ((dirtyFlags & 0x2800002L) != 0) {
                ObservableDouble viewModelFundingFee = (viewModel != null) ? viewModel.fundingFee : null;
                updateRegistration(1, viewModelFundingFee);
                // A missing observable counts as 0.0. A fee of 0.000125 becomes 0.0125 before
                // formatting, and the percent sign is appended after the formatted number.
                double viewModelFundingFeeGet = (viewModelFundingFee != null) ? viewModelFundingFee.get() : 0.0;
                // funding fee shown as a percentage, rounded down to four decimals
                fundingFeeText = DoubleUtil.format2DecimalDown(viewModelFundingFeeGet * 100d, 4) + "%";
            }
            if ((dirtyFlags & 0x2800004L) != 0) {
                ObservableLong viewModelOnlineSeconds = (viewModel != null) ? viewModel.onlineSeconds : null;
                updateRegistration(2, viewModelOnlineSeconds);
                long viewModelOnlineSecondsGet = (viewModelOnlineSeconds != null) ? viewModelOnlineSeconds.get() : 0L;
                // A missing observable reads as 0, so the online reminder shows only for a
                // strictly positive count of seconds; zero or negative hides it.
                onlineReminderVisible = viewModelOnlineSecondsGet > 0L;
            }
            if ((dirtyFlags & 0x2800008L) != 0) {
                ObservableBoolean viewModelHighRisk = (viewModel != null) ? viewModel.highRisk : null;
                updateRegistration(3, viewModelHighRisk);
                boolean viewModelHighRiskGet = (viewModelHighRisk != null) && viewModelHighRisk.get();
                dirtyFlags |= viewModelHighRiskGet ? 0x200000000000L : 0x100000000000L;
                // High risk makes rlRisk VISIBLE; false, or a missing field, makes it GONE, so it
                // takes no space in the layout.
                rlRiskVisibility = viewModelHighRiskGet ? View.VISIBLE : View.GONE;
            }
            // The mask 0x28000a0 joins isBonusAccount (0x20) and showBonusAccount (0x80), because
            // the checkbox visibility and the sell-price anchor worked out later depend on both.
            // The label and icon of mboundView13 depend only on isBonusAccount and are refreshed
            // under the narrower mask 0x2800020.
            if ((dirtyFlags & 0x28000a0L) != 0) {
                ObservableBoolean viewModelIsBonusAccount = (viewModel != null) ? viewModel.isBonusAccount : null;
                updateRegistration(5, viewModelIsBonusAccount);
                viewModelIsBonusAccountGet = (viewModelIsBonusAccount != null) && viewModelIsBonusAccount.get();
                if ((dirtyFlags & 0x2800020L) != 0) {
                    if (viewModelIsBonusAccountGet) {
                        dirtyFlags |= 0x20000000L | 0x80000000L;
                    } else {
                        dirtyFlags |= 0x10000000L | 0x40000000L;
                    }
                }
                dirtyFlags |= viewModelIsBonusAccountGet ? 0x80000000000L : 0x40000000000L;
                if ((dirtyFlags & 0x2800020L) != 0) {
                    // A bonus account gets bonus_order_type_1 with icon_bonus; otherwise
                    // bonus_order_type_0 with icon_usdt. Both resources are resolved against
                    // mboundView13, the view that shows them.
                    bonusTypeText = mboundView13.getResources()
                            .getString(viewModelIsBonusAccountGet ? R.string.bonus_order_type_1 : R.string.bonus_order_type_0);
                    bonusTypeDrawable = viewModelIsBonusAccountGet
                            ? AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.icon_bonus)
                            : AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.icon_usdt);
                }
                // The inverse is kept for the anchor decision. Whether it is true or false,
                // exactly one of the bits 0x80000000000 and 0x2000000000 is now set, and that pair
                // is what the later reread of showBonusAccount tests.
                notBonusAccount = !viewModelIsBonusAccountGet;
                dirtyFlags |= notBonusAccount ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x2800040L) != 0) {
                ObservableBoolean viewModelIsLong = (viewModel != null) ? viewModel.isLong : null;
                updateRegistration(6, viewModelIsLong);
                boolean viewModelIsLongGet = (viewModelIsLong != null) && viewModelIsLong.get();
                if (viewModelIsLongGet) {
                    dirtyFlags |= 0x200000000L | 0x800000000L;
                } else {
                    dirtyFlags |= 0x100000000L | 0x400000000L;
                }
                // A long position gets shape_market_blue and open_long. Short, or a missing field,
                // gets shape_market_red and open_short, and StateButton receives both values
                // further down.
                placeOrderBackground = AppCompatResources.getDrawable(tvPlaceOrder.getContext(),
                        viewModelIsLongGet ? R.drawable.shape_market_blue : R.drawable.shape_market_red);
                placeOrderText = tvPlaceOrder.getResources()
                        .getString(viewModelIsLongGet ? R.string.open_long : R.string.open_short);
            }
            if ((dirtyFlags & 0x2800080L) != 0) {
                // This is assigned to the outer local rather than a block-local one, because the
                // later reread of showBonusAccount reuses the same variable when this block did
                // not run.
                viewModelShowBonusAccount = (viewModel != null) ? viewModel.showBonusAccount : null;
                updateRegistration(7, viewModelShowBonusAccount);
                viewModelShowBonusAccountGet = (viewModelShowBonusAccount != null) && viewModelShowBonusAccount.get();
                dirtyFlags |= viewModelShowBonusAccountGet ? 0x8000000L : 0x4000000L;
                rlAccountVisibility = viewModelShowBonusAccountGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2800100L) != 0) {
                ObservableField<String> viewModelBannerUrl = (viewModel != null) ? viewModel.bannerUrl : null;
                updateRegistration(8, viewModelBannerUrl);
                if (viewModelBannerUrl != null) {
                    viewModelBannerUrlGet = viewModelBannerUrl.get();
                }
            }
            if ((dirtyFlags & 0x2800200L) != 0) {
                ObservableBoolean viewModelShowQuantityTip = (viewModel != null) ? viewModel.showQuantityTip : null;
                updateRegistration(9, viewModelShowQuantityTip);
                boolean viewModelShowQuantityTipGet = (viewModelShowQuantityTip != null) && viewModelShowQuantityTip.get();
                dirtyFlags |= viewModelShowQuantityTipGet ? 0x800000000000000L : 0x400000000000000L;
                // The quantity tip is shown only when showQuantityTip is true; its close action is
                // wired separately, to closeShowQuantityTip.
                rlReminderQuantityVisibility = viewModelShowQuantityTipGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2800400L) != 0) {
                ObservableLong viewModelEndTimeStamp = (viewModel != null) ? viewModel.endTimeStamp : null;
                updateRegistration(10, viewModelEndTimeStamp);
                if (viewModelEndTimeStamp != null) {
                    viewModelEndTimeStampGet = viewModelEndTimeStamp.get();
                }
            }
            if ((dirtyFlags & 0x2800800L) != 0) {
                ObservableBoolean viewModelIsLoginO = (viewModel != null) ? viewModel.isLoginO : null;
                updateRegistration(11, viewModelIsLoginO);
                // The login button is the inverse of the login state: logged in hides it (GONE),
                // while not logged in or a missing field shows it.
                boolean viewModelIsLoginOGet = (viewModelIsLoginO != null) && viewModelIsLoginO.get();
                dirtyFlags |= viewModelIsLoginOGet ? 0x800000000000L : 0x400000000000L;
                tvLoginVisibility = viewModelIsLoginOGet ? View.GONE : View.VISIBLE;
            }
            // base and quote share the mask 0x2803000 because the symbol text joins both. For
            // example, base BTC and quote USDT give BTCUSDT, and a missing half is joined as the
            // text null. Both observables are registered even when the model is null, which drops
            // their slots.
            if ((dirtyFlags & 0x2803000L) != 0) {
                ObservableField<String> viewModelQuote = null;
                ObservableField<String> viewModelBase = null;
                if (viewModel != null) {
                    viewModelQuote = viewModel.quote;
                    viewModelBase = viewModel.base;
                }
                updateRegistration(12, viewModelQuote);
                updateRegistration(13, viewModelBase);
                String viewModelQuoteGet = (viewModelQuote != null) ? viewModelQuote.get() : null;
                String viewModelBaseGet = (viewModelBase != null) ? viewModelBase.get() : null;
                symbolText = viewModelBaseGet + viewModelQuoteGet;
                // The risk sentence depends only on base, so the narrower mask 0x2802000 skips it
                // when only quote changes. base is formatted into
                // high_investment_transaction_risk, and the same base text and the color
                // base_color_007dff are passed to StringUtil.getSpannableString.
                if ((dirtyFlags & 0x2802000L) != 0) {
                    riskText = StringUtil.getSpannableString(String.format(mboundView27.getResources()
                            .getString(R.string.high_investment_transaction_risk), viewModelBaseGet), viewModelBaseGet,
                            getColorFromResource(mboundView27, R.color.base_color_007dff));
                }
            }
            if ((dirtyFlags & 0x2804000L) != 0) {
                ObservableBoolean viewModelShowBanner = (viewModel != null) ? viewModel.showBanner : null;
                updateRegistration(14, viewModelShowBanner);
                viewModelShowBannerGet = (viewModelShowBanner != null) && viewModelShowBanner.get();
                // The banner and spaceTop take opposite flags. A missing field reads as false,
                // which hides the banner and shows the spacer.
                bannerHidden = !viewModelShowBannerGet;
            }
            if ((dirtyFlags & 0x2808000L) != 0) {
                ObservableField<String> labelSellAmountField = (viewModel != null) ? viewModel.labelSellAmountField : null;
                updateRegistration(15, labelSellAmountField);
                if (labelSellAmountField != null) {
                    viewModelLabelSellAmountFieldGet = labelSellAmountField.get();
                }
            }
            if ((dirtyFlags & 0x2810000L) != 0) {
                ObservableField<String> settlementTime = (viewModel != null) ? viewModel.settlementTime : null;
                updateRegistration(16, settlementTime);
                if (settlementTime != null) {
                    viewModelSettlementTimeGet = settlementTime.get();
                }
            }
            if ((dirtyFlags & 0x2820000L) != 0) {
                ObservableField<String> settlementCurrency = (viewModel != null) ? viewModel.settlementCurrency : null;
                updateRegistration(17, settlementCurrency);
                if (settlementCurrency != null) {
                    viewModelSettlementCurrencyGet = settlementCurrency.get();
                }
                // Each button text is a resource label, a space and the settlement currency. With
                // currency USDT, the right button reads the purchase label followed by " USDT"; a
                // missing currency is joined as the text null.
                depositButtonText = morOnline.getResources().getString(R.string.fiat_deposit_tab) + " " + viewModelSettlementCurrencyGet;
                purchaseButtonText = morOnline.getResources().getString(R.string.purchase) + " " + viewModelSettlementCurrencyGet;
            }
            if ((dirtyFlags & 0x2880000L) != 0) {
                ObservableField<Boolean> viewModelIsFavorite = (viewModel != null) ? viewModel.isFavorite : null;
                updateRegistration(19, viewModelIsFavorite);
                // safeUnbox turns a null Boolean into false, so a missing or unset favorite state
                // draws the not-favorite icon.
                boolean isFavorite = ViewDataBinding.safeUnbox(viewModelIsFavorite != null ? viewModelIsFavorite.get() : null);
                if (isFavorite) {
                    dirtyFlags |= 0x20000000000000L | 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L | 0x40000000000000L;
                }
                // A favorite gets favorite_on tinted base_color_007dff. Otherwise
                // icon_not_fav_white is tinted with the theme attribute base_title_level_1, which
                // AAXTheme resolves against the root view's context.
                favoriteDrawable = AppCompatResources.getDrawable(ivFav.getContext(),
                        isFavorite ? R.drawable.favorite_on : R.drawable.icon_not_fav_white);
                if (isFavorite) {
                    favoriteTint = getColorFromResource(ivFav, R.color.base_color_007dff);
                } else {
                    favoriteTint = AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_1);
                }
            }
            if ((dirtyFlags & 0x2900000L) != 0) {
                ObservableField<String> orderCost = (viewModel != null) ? viewModel.orderCost : null;
                updateRegistration(20, orderCost);
                if (orderCost != null) {
                    viewModelOrderCostGet = orderCost.get();
                }
            }
            // The mask 0x2e40010 joins isInMaintain (0x200000) with the three inputs of tvChange:
            // detail 0x10, changeBackgroundDrawable 0x40000 and changeColor 0x400000. Maintenance
            // is reread whenever any of them changes, because it decides which of them is used at
            // all.
            if ((dirtyFlags & 0x2e40010L) != 0) {
                ObservableBoolean viewModelIsInMaintain = (viewModel != null) ? viewModel.isInMaintain : null;
                updateRegistration(21, viewModelIsInMaintain);
                viewModelIsInMaintainGet = (viewModelIsInMaintain != null) && viewModelIsInMaintain.get();
                // Each nested test covers one property of tvChange and records a maintenance-on or
                // maintenance-off bit for it: the text under 0x2a00010, the background under
                // 0x2a40000 and the text color under 0x2e00000. The off bits 0x4000000000,
                // 0x10000000000 and 0x1000000000000 gate the reads that follow.
                if ((dirtyFlags & 0x2a00010L) != 0) {
                    dirtyFlags |= viewModelIsInMaintainGet ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0x2a40000L) != 0) {
                    dirtyFlags |= viewModelIsInMaintainGet ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0x2e00000L) != 0) {
                    dirtyFlags |= viewModelIsInMaintainGet ? 0x2000000000000L : 0x1000000000000L;
                }
            }
        }

        // the change percentage is only read while not in maintenance
        String changePercent = null;
        // The bit tested here is the maintenance-off bit for the text. Only on that branch is
        // detail registered and passed to FutureBindingUtil.getChangePercent, and null is passed
        // when the field is absent.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            ObservableField<CoinListWebSocket> viewModelDetail = (viewModel != null) ? viewModel.detail : null;
            updateRegistration(4, viewModelDetail);
            changePercent = FutureBindingUtil.getChangePercent(viewModelDetail != null ? viewModelDetail.get() : null);
        }
        // The mask 0x82000000000 is the pair of bits set from isBonusAccount, one of which is set
        // whenever that block ran. showBonusAccount is therefore reread even when only
        // isBonusAccount changed; without this, the anchor and checkbox decisions below would see
        // the default false.
        if ((dirtyFlags & 0x82000000000L) != 0) {
            if (viewModel != null) {
                viewModelShowBonusAccount = viewModel.showBonusAccount;
            }
            updateRegistration(7, viewModelShowBonusAccount);
            if (viewModelShowBonusAccount != null) {
                viewModelShowBonusAccountGet = viewModelShowBonusAccount.get();
            }
            if ((dirtyFlags & 0x2800080L) != 0) {
                dirtyFlags |= viewModelShowBonusAccountGet ? 0x8000000L : 0x4000000L;
            }
        }
        int changeBackgroundColor = 0;
        // This read happens only on the maintenance-off branch for the background. A null Integer,
        // or a missing field, becomes color 0.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            ObservableField<Integer> viewModelChangeBackgroundDrawable = (viewModel != null) ? viewModel.changeBackgroundDrawable : null;
            updateRegistration(18, viewModelChangeBackgroundDrawable);
            Integer viewModelChangeBackgroundDrawableGet = (viewModelChangeBackgroundDrawable != null)
                    ? viewModelChangeBackgroundDrawable.get() : null;
            changeBackgroundColor = (viewModelChangeBackgroundDrawableGet != null) ? viewModelChangeBackgroundDrawableGet : 0;
        }
        int changeTextColor = 0;
        // This read happens only on the maintenance-off branch for the text color; a missing
        // observable gives 0.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            ObservableInt viewModelChangeColor = (viewModel != null) ? viewModel.changeColor : null;
            updateRegistration(22, viewModelChangeColor);
            changeTextColor = (viewModelChangeColor != null) ? viewModelChangeColor.get() : 0;
        }

        int sellPriceTopAnchor = 0;
        int cbBonusVisibility = 0;
        // For example, a bonus account that is shown makes the checkbox VISIBLE and anchors
        // tvSellPrice to orderTypeView. A non-bonus account that is shown hides the checkbox and
        // anchors to rl_account. When showBonusAccount is false, the checkbox is GONE and the
        // anchor is orderTypeView either way.
        if ((dirtyFlags & 0x28000a0L) != 0) {
            boolean anchorToAccount = notBonusAccount ? viewModelShowBonusAccountGet : false;
            boolean showBonusCheckBox = viewModelIsBonusAccountGet ? viewModelShowBonusAccountGet : false;
            dirtyFlags |= anchorToAccount ? 0x8000000000000L : 0x4000000000000L;
            dirtyFlags |= showBonusCheckBox ? 0x200000000000000L : 0x100000000000000L;
            sellPriceTopAnchor = anchorToAccount ? R.id.rl_account : R.id.orderTypeView;
            cbBonusVisibility = showBonusCheckBox ? View.VISIBLE : View.GONE;
        }
        // while in maintenance the change label shows "--" in fixed colors
        long changeTextFlags = dirtyFlags & 0x2a00010L;
        // With no tvChange text input dirty, this stays null, but it is then never applied,
        // because the setter below tests the same flags.
        String changeText = (changeTextFlags != 0) ? (viewModelIsInMaintainGet ? "--" : changePercent) : null;
        long changeBackgroundFlags = dirtyFlags & 0x2a40000L;
        // In maintenance the background is base_color_ffffff_12, since changeBackgroundDrawable
        // was not read on that branch. Outside maintenance the value read above is kept. With none
        // of its bits set, the color is zeroed, but it is not applied.
        if (changeBackgroundFlags != 0) {
            if (viewModelIsInMaintainGet) {
                changeBackgroundColor = getColorFromResource(tvChange, R.color.base_color_ffffff_12);
            }
        } else {
            changeBackgroundColor = 0;
        }
        long changeColorFlags = dirtyFlags & 0x2e00000L;
        // This mirrors the background: maintenance forces base_color_ffffff, outside maintenance
        // the changeColor value stands, and with no relevant bit the zeroed value is never pushed
        // to tvChange.
        if (changeColorFlags != 0) {
            if (viewModelIsInMaintainGet) {
                changeTextColor = getColorFromResource(tvChange, R.color.base_color_ffffff);
            }
        } else {
            changeTextColor = 0;
        }

        // Only the full-refresh bit attaches listeners: on the first pass after construction and
        // after any later invalidateAll. Swapping the view model or fragment needs no
        // re-attachment, because each callback reads mViewModel or mFragment at click time.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.cbBonus.setOnClickListener(mCallback169);
            this.ivCal.setOnClickListener(mCallback165);
            this.ivConfig.setOnClickListener(mCallback164);
            this.ivFav.setOnClickListener(mCallback162);
            this.ivMore.setOnClickListener(mCallback163);
            this.ivOrder.setOnClickListener(mCallback160);
            this.labelSettlementTime.setOnClickListener(mCallback172);
            this.labelTakerFee.setOnClickListener(mCallback171);
            this.mboundView10.setOnClickListener(mCallback167);
            this.mboundView9.setOnClickListener(mCallback166);
            this.rlAccount.setOnClickListener(mCallback168);
            // The quantity reminder's close action goes through ReminderLayout.setCloseClick
            // instead of a click listener on the layout itself, so clicks on the rest of the
            // reminder do not close it.
            ReminderLayout.setCloseClick(this.rlReminderQuantity, mCallback170);
            this.tvExpand.setOnClickListener(mCallback175);
            this.tvLogin.setOnClickListener(mCallback174);
            this.tvPlaceOrder.setOnClickListener(mCallback173);
            this.tvSymbol.setOnClickListener(mCallback161);
        }
        if ((dirtyFlags & 0x2800001L) != 0) {
            TextViewBindingAdapter.setText(this.cbBonus, viewModelBonusFieldGet);
        }
        if ((dirtyFlags & 0x28000a0L) != 0) {
            this.cbBonus.setVisibility(cbBonusVisibility);
            // The anchor id chosen above, either rl_account or orderTypeView, is handed with
            // tvSellPrice to BindingUtil.topToTopOf, so the sell price row follows the account row
            // whenever that row is the one on screen.
            BindingUtil.topToTopOf(this.tvSellPrice, sellPriceTopAnchor);
        }
        if ((dirtyFlags & 0x2804000L) != 0) {
            // clBanner and spaceTop get opposite values from CommonBindingAdapterKt.visible, so
            // whenever one is turned on the other is turned off.
            CommonBindingAdapterKt.visible(this.clBanner, viewModelShowBannerGet);
            CommonBindingAdapterKt.visible(this.spaceTop, bannerHidden);
        }
        if ((dirtyFlags & 0x2880000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFav, favoriteDrawable);
            // setImageTintList exists from API level 21. On older SDKs only the drawable changes
            // and the tint worked out above is not applied.
            if(getBuildSdkInt() >= 21) {
                this.ivFav.setImageTintList(Converters.convertColorToColorStateList(favoriteTint));
            }
        }
        if ((dirtyFlags & 0x2800020L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mboundView13, bonusTypeDrawable);
            TextViewBindingAdapter.setText(this.mboundView13, bonusTypeText);
        }
        if ((dirtyFlags & 0x2802000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, riskText);
        }
        if ((dirtyFlags & 0x2803000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView30, symbolText);
            TextViewBindingAdapter.setText(this.tvSymbol, symbolText);
        }
        if ((dirtyFlags & 0x2800100L) != 0) {
            // mboundView9 is the banner image; its clicks go to toBannerLink, and the URL, null
            // when absent, is handed to BaseViewModel.loadImageFull.
            BaseViewModel.loadImageFull(this.mboundView9, viewModelBannerUrlGet);
        }
        if ((dirtyFlags & 0x2800400L) != 0) {
            // The reminder receives endTimeStamp, or 0 when that field is absent. Its visibility
            // is controlled separately, by onlineSeconds.
            MarketOnlineReminder.setStartTime(this.morOnline, viewModelEndTimeStampGet);
        }
        if ((dirtyFlags & 0x2820000L) != 0) {
            // Both reminder buttons and tvOrderCostCurrency change together, under the
            // settlementCurrency mask, since all three show that currency.
            MarketOnlineReminder.marketLeftBtnText(this.morOnline, depositButtonText);
            MarketOnlineReminder.marketRightBtnText(this.morOnline, purchaseButtonText);
            TextViewBindingAdapter.setText(this.tvOrderCostCurrency, viewModelSettlementCurrencyGet);
        }
        if ((dirtyFlags & 0x2800004L) != 0) {
            CommonBindingAdapterKt.visible(this.morOnline, onlineReminderVisible);
        }
        if ((dirtyFlags & 0x2800080L) != 0) {
            this.rlAccount.setVisibility(rlAccountVisibility);
        }
        if ((dirtyFlags & 0x2800200L) != 0) {
            this.rlReminderQuantity.setVisibility(rlReminderQuantityVisibility);
        }
        if ((dirtyFlags & 0x2800008L) != 0) {
            this.rlRisk.setVisibility(rlRiskVisibility);
        }
        if (changeBackgroundFlags != 0) {
            // Converters.convertColorToDrawable wraps the color int in a ColorDrawable, so a color
            // of 0 gives a fully transparent background.
            ViewBindingAdapter.setBackground(this.tvChange, Converters.convertColorToDrawable(changeBackgroundColor));
        }
        if (changeTextFlags != 0) {
            TextViewBindingAdapter.setText(this.tvChange, changeText);
        }
        if (changeColorFlags != 0) {
            // Outside maintenance this is whatever int changeColor holds, applied directly as a
            // color value, not as a resource id.
            this.tvChange.setTextColor(changeTextColor);
        }
        if ((dirtyFlags & 0x2800800L) != 0) {
            this.tvLogin.setVisibility(tvLoginVisibility);
        }
        if ((dirtyFlags & 0x2900000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderCost, viewModelOrderCostGet);
        }
        if ((dirtyFlags & 0x2800040L) != 0) {
            // StateButton receives the background and text chosen from isLong together, so the
            // button's color and its open_long or open_short wording always change in the same
            // pass.
            StateButton.setButtonBackground(this.tvPlaceOrder, placeOrderBackground);
            StateButton.setText(this.tvPlaceOrder, placeOrderText);
        }
        if ((dirtyFlags & 0x2808000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSellAmount, viewModelLabelSellAmountFieldGet);
        }
        if ((dirtyFlags & 0x2810000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSettlementTime, viewModelSettlementTimeGet);
        }
        if ((dirtyFlags & 0x2800002L) != 0) {
            // tvTakerFee receives the funding fee percentage string built earlier, not a taker fee
            // value, and it is refreshed under the fundingFee mask.
            TextViewBindingAdapter.setText(this.tvTakerFee, fundingFeeText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the click forwarder of the view that was clicked. Each case
        // reads mViewModel or mFragment at click time and does nothing when it is null, so clicks
        // before a model or fragment is set are dropped.
        switch(sourceId) {
            // Reached from ivConfig.
            case 5: {
                // viewModel.showConfig()
                com.melverex.exchange.viewmodel.FutureTradeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showConfig();
                }
                break;
            }
            // Reached from tvExpand.
            case 16: {
                // viewModel.toggleKlineView()
                com.melverex.exchange.viewmodel.FutureTradeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleKlineView();
                }
                break;
            }
            // Reached from labelSettlementTime, next to the settlement time value.
            case 13: {
                // viewModel.showFundingTimeDesc()
                com.melverex.exchange.viewmodel.FutureTradeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showFundingTimeDesc();
                }
                break;
            }
            // Reached from tvLogin, which is on screen only while isLoginO is false.
            case 15: {
                // viewModel.login()
                com.melverex.exchange.viewmodel.FutureTradeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.login();
                }
                break;
            }
            // Reached from cbBonus, which is visible only for a bonus account that is shown.
            case 10: {
                // viewModel.showSelectCoupon()
                com.melverex.exchange.viewmodel.FutureTradeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showSelectCoupon();
                }
                break;
            }
            // Reached from ivMore.
            case 4: {
                // viewModel.showMore()
                com.melverex.exchange.viewmodel.FutureTradeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showMore();
                }
                break;
            }
            // Reached from ivFav. The icon and tint are not changed here; they follow isFavorite
            // on the next binding pass.
            case 3: {
                // viewModel.addFavorites()
                com.melverex.exchange.viewmodel.FutureTradeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addFavorites();
                }
                break;
            }
            // Reached from the close action of rlReminderQuantity.
            case 11: {
                // viewModel.closeShowQuantityTip()
                com.melverex.exchange.viewmodel.FutureTradeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeShowQuantityTip();
                }
                break;
            }
            // Reached from rlAccount.
            case 9: {
                // viewModel.showSelectAccount()
                com.melverex.exchange.viewmodel.FutureTradeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showSelectAccount();
                }
                break;
            }
            // Reached from mboundView10, the view next to the banner image.
            case 8: {
                // viewModel.closeBanner()
                com.melverex.exchange.viewmodel.FutureTradeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeBanner();
                }
                break;
            }
            // Reached from ivOrder. This case and the one for id 2 are the only ones handled by
            // the fragment rather than the view model.
            case 1: {
                // fragment.openOrderPage()
                com.melverex.exchange.fragment.FutureTradeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.openOrderPage();
                }
                break;
            }
            // Reached from labelTakerFee, whose value view shows the funding fee.
            case 12: {
                // viewModel.showFundingRateDesc()
                com.melverex.exchange.viewmodel.FutureTradeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showFundingRateDesc();
                }
                break;
            }
            // Reached from tvPlaceOrder, whose text and background follow isLong.
            case 14: {
                // viewModel.placeOrder()
                com.melverex.exchange.viewmodel.FutureTradeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.placeOrder();
                }
                break;
            }
            // Reached from mboundView9, the banner image. The context passed on comes from the
            // binding's root view, not from the clicked view argument.
            case 7: {
                // viewModel.toBannerLink(view.context)
                com.melverex.exchange.viewmodel.FutureTradeViewModel viewModel = mViewModel;


                android.content.Context viewContext = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // view
                android.view.View view = getRoot();
                // view.context
                viewContext = view.getContext();
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toBannerLink(viewContext);
                }
                break;
            }
            // Reached from tvSymbol, the view that shows the joined base and quote text.
            case 2: {
                // fragment.showMenuDialog()
                com.melverex.exchange.fragment.FutureTradeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.showMenuDialog();
                }
                break;
            }
            // Reached from ivCal.
            case 6: {
                // viewModel.showCalculator()
                com.melverex.exchange.viewmodel.FutureTradeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showCalculator();
                }
                break;
            }
        }
    }
}
