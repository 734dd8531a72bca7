/*
 * Keeps the price-reminder screen's views in step with a PriceReminderViewModel. When an
 * observable property of the model changes, a matching bit is set in a dirty-flag word, and a
 * later executeBindings pass copies only the changed values into text, colors, visibility and
 * enabled state. Six EditTexts are bound both ways: text watchers push user edits into the model's
 * string fields, and those writes come back as field changes that rebind the same views. Focus and
 * click events on the inputs, header, push row, frequency selector and save button are routed by
 * numbered source ids into view-model methods. Any mViewModel that is null at event or bind time
 * makes the step do nothing or fall back to default values.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.utils.BindingUtil;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.ThemePref;
import com.melverex.exchange.viewmodel.PriceReminderViewModel;
import com.evleza.klinelib.util.DisplayUtils;

/**
 * Implements both callback listener interfaces so that the per-view wrapper objects built in the
 * constructor can call back into it with a source id. Every event and every bind pass reads
 * mViewModel at that moment, so swapping the model never requires rebuilding the wrappers.
 */
public class ActivityPriceReminderBindingImpl extends ActivityPriceReminderBinding implements com.melverex.exchange.generated.callback.OnFocusChangeListener.Listener, com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings resolves no nested bindings and
     * hasPendingBindings only needs to look at this binding's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that carries no binding expression to a fixed slot in the bindings array.
     * These fill slots 20 to 53 of the 54-slot array, above slots 0 to 19, which hold the root and
     * the views found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put is id to slot, and the slot is the index the private constructor casts from
        // bindings; for example R.id.change_rate goes to slot 35, which becomes the first view
        // handed to the superclass constructor.
        sViewsWithIds.put(R.id.tv_push, 20);
        sViewsWithIds.put(R.id.tv_turn_on, 21);
        sViewsWithIds.put(R.id.iv_refresh, 22);
        sViewsWithIds.put(R.id.nestedScrollView, 23);
        sViewsWithIds.put(R.id.cl_limit, 24);
        sViewsWithIds.put(R.id.iv_code_bg, 25);
        sViewsWithIds.put(R.id.v_code, 26);
        sViewsWithIds.put(R.id.guideline, 27);
        sViewsWithIds.put(R.id.space_1, 28);
        sViewsWithIds.put(R.id.price_limit, 29);
        sViewsWithIds.put(R.id.tv_price_maximum_limit_title, 30);
        sViewsWithIds.put(R.id.v_price_maximum_limit, 31);
        sViewsWithIds.put(R.id.tv_price_minimum_limit_title, 32);
        sViewsWithIds.put(R.id.v_price_minimum_limit, 33);
        sViewsWithIds.put(R.id.tv_price_limit_tip, 34);
        sViewsWithIds.put(R.id.change_rate, 35);
        sViewsWithIds.put(R.id.tv_twenty_four_hour_increase_title, 36);
        sViewsWithIds.put(R.id.tv_twenty_four_hour_increase_code, 37);
        sViewsWithIds.put(R.id.v_twenty_four_hour_increase, 38);
        sViewsWithIds.put(R.id.tv_twenty_four_hour_decline_title, 39);
        sViewsWithIds.put(R.id.tv_twenty_four_hour_decline_code, 40);
        sViewsWithIds.put(R.id.v_twenty_four_hour_decline, 41);
        sViewsWithIds.put(R.id.tv_five_minutes_increase_title, 42);
        sViewsWithIds.put(R.id.tv_five_minutes_increase_code, 43);
        sViewsWithIds.put(R.id.v_five_minutes_increase, 44);
        sViewsWithIds.put(R.id.tv_five_minutes_decline_title, 45);
        sViewsWithIds.put(R.id.tv_five_minutes_decline_code, 46);
        sViewsWithIds.put(R.id.v_five_minutes_decline, 47);
        sViewsWithIds.put(R.id.tv_change_rate_tip, 48);
        sViewsWithIds.put(R.id.reminder_frequency, 49);
        sViewsWithIds.put(R.id.tv_reminder_frequency_title, 50);
        sViewsWithIds.put(R.id.v_triangle, 51);
        sViewsWithIds.put(R.id.v_reminder_frequency, 52);
        sViewsWithIds.put(R.id.v_price_reminder_triangle, 53);
    }
    // views
    @NonNull
    private final Group mboundView3;
    // listeners
    private final View.OnFocusChangeListener mCallback302;
    /**
     * Each callback field is a wrapper created once in the constructor and reused on every pass.
     * The source id passed when it is built, not the digits in the field name, is what the
     * dispatch switches match; for example mCallback301 carries id 3 and mCallback299 carries id
     * 1.
     */
    private final View.OnFocusChangeListener mCallback303;
    private final View.OnClickListener mCallback300;
    private final View.OnClickListener mCallback308;
    private final View.OnFocusChangeListener mCallback301;
    private final View.OnFocusChangeListener mCallback306;
    private final View.OnClickListener mCallback307;
    private final View.OnFocusChangeListener mCallback304;
    private final View.OnClickListener mCallback299;
    private final View.OnFocusChangeListener mCallback305;
    // Inverse Binding Event Handlers
    private InverseBindingListener etFiveMinutesDeclineandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text watcher attached in executeBindings reports a change in
        // etFiveMinutesDecline. If mViewModel or its field is null at that moment, the typed text
        // is not stored anywhere and the model keeps its old value.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.fiveMinutesDecline
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFiveMinutesDecline);
            PriceReminderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFiveMinutesDecline = viewModel.getFiveMinutesDecline();
                if (viewModelFiveMinutesDecline != null) {
                    // set() notifies the binding, which lands in onFieldChange case 16 and sets
                    // bit 0x10000. The next pass calls TextViewBindingAdapter.setText with the
                    // same string, and setText leaves the view untouched when the contents already
                    // match, so typing does not loop back into the field.
                    viewModelFiveMinutesDecline.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as the listener above, for etFiveMinutesIncrease. Storing the text raises
     * local field 15, which sets bit 0x8000, and the next pass writes the unchanged string back,
     * where setText skips it.
     */
    private InverseBindingListener etFiveMinutesIncreaseandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.fiveMinutesIncrease
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFiveMinutesIncrease);
            PriceReminderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFiveMinutesIncrease = viewModel.getFiveMinutesIncrease();
                if (viewModelFiveMinutesIncrease != null) {
                    viewModelFiveMinutesIncrease.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip, for etPriceMaximumLimit. Storing the text raises local field 13, which sets
     * bit 0x2000, and that bit only drives this field's own setText.
     */
    private InverseBindingListener etPriceMaximumLimitandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.priceMaximumLimit
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPriceMaximumLimit);
            PriceReminderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPriceMaximumLimit = viewModel.getPriceMaximumLimit();
                if (viewModelPriceMaximumLimit != null) {
                    viewModelPriceMaximumLimit.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip, for etPriceMinimumLimit. Storing the text raises local field 4, which sets
     * bit 0x10.
     */
    private InverseBindingListener etPriceMinimumLimitandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.priceMinimumLimit
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPriceMinimumLimit);
            PriceReminderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPriceMinimumLimit = viewModel.getPriceMinimumLimit();
                if (viewModelPriceMinimumLimit != null) {
                    viewModelPriceMinimumLimit.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip, for etTwentyFourHourDecline. Storing the text raises local field 9, which
     * sets bit 0x200.
     */
    private InverseBindingListener etTwentyFourHourDeclineandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.twentyFourHourDecline
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTwentyFourHourDecline);
            PriceReminderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelTwentyFourHourDecline = viewModel.getTwentyFourHourDecline();
                if (viewModelTwentyFourHourDecline != null) {
                    viewModelTwentyFourHourDecline.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip, for etTwentyFourHourIncrease. Storing the text raises local field 5, which
     * sets bit 0x20.
     */
    private InverseBindingListener etTwentyFourHourIncreaseandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.twentyFourHourIncrease
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTwentyFourHourIncrease);
            PriceReminderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelTwentyFourHourIncrease = viewModel.getTwentyFourHourIncrease();
                if (viewModelTwentyFourHourIncrease != null) {
                    viewModelTwentyFourHourIncrease.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 54-element array. Views with binding tags
     * land at their tag indices, and views listed in sViewsWithIds land at their mapped slots; any
     * slot with no view stays null.
     */
    public ActivityPriceReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to the superclass is the number of observable properties this binding watches,
     * which equals local field ids 0 to 16 handled in onFieldChange and registered in
     * executeBindings. If a property is added, all three places have to agree.
     */
    private ActivityPriceReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[49]
            , (android.widget.Space) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[52]
            , (android.widget.ImageView) bindings[51]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[38]
            );
        // mapBindings found the bound views through the tags the layout gave them. Setting each
        // tag to null after mapping frees the view's tag for other use.
        this.clRoot.setTag(null);
        this.etFiveMinutesDecline.setTag(null);
        this.etFiveMinutesIncrease.setTag(null);
        this.etPriceMaximumLimit.setTag(null);
        this.etPriceMinimumLimit.setTag(null);
        this.etTwentyFourHourDecline.setTag(null);
        this.etTwentyFourHourIncrease.setTag(null);
        this.header.setTag(null);
        this.llPriceReminder.setTag(null);
        // The only bound view kept in this class rather than passed to the superclass. It is a
        // ConstraintLayout Group, so the visibility executeBindings gives it applies to every view
        // the group references.
        this.mboundView3 = (Group) bindings[3];
        this.mboundView3.setTag(null);
        this.tvChangePercent.setTag(null);
        this.tvChangePrice.setTag(null);
        this.tvCode.setTag(null);
        this.tvContent.setTag(null);
        this.tvPriceMaximumLimitCode.setTag(null);
        this.tvPriceMinimumLimitCode.setTag(null);
        this.tvReminderFrequency.setTag(null);
        this.tvReminderFrequencyTip.setTag(null);
        this.tvSave.setTag(null);
        this.vPush.setTag(null);
        // Associates this binding with root so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback302 = new com.melverex.exchange.generated.callback.OnFocusChangeListener(this, 4);
        mCallback303 = new com.melverex.exchange.generated.callback.OnFocusChangeListener(this, 5);
        mCallback300 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback308 = new com.melverex.exchange.generated.callback.OnClickListener(this, 10);
        mCallback301 = new com.melverex.exchange.generated.callback.OnFocusChangeListener(this, 3);
        mCallback306 = new com.melverex.exchange.generated.callback.OnFocusChangeListener(this, 8);
        mCallback307 = new com.melverex.exchange.generated.callback.OnClickListener(this, 9);
        mCallback304 = new com.melverex.exchange.generated.callback.OnFocusChangeListener(this, 6);
        mCallback299 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback305 = new com.melverex.exchange.generated.callback.OnFocusChangeListener(this, 7);
        // Sets only the full-invalidation bit. That bit makes the first pass read every property
        // and attach all text watchers and listeners.
        invalidateAll();
    }

    /**
     * Replaces the whole word with 0x40000 (bit 18) instead of OR-ing. Nothing is lost because
     * every read check and every write check below includes 0x40000. For example, 0x40000 &
     * 0x60001 is nonzero, so saveEnable is re-read, and 0x40000 & 0x60080 is nonzero, so both
     * limit-code labels are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings to run later rather than running it now, so several changes
        // made in a row are folded into one pass.
        requestRebind();
    }

    /**
     * Any set bit means a change that no pass has consumed yet. The lock makes bits set from other
     * threads visible here.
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
     * Variable id 18 is the viewModel variable, the only one this layout declares. Any other id
     * returns false so the caller knows nothing was set. Passing an object that is not a
     * PriceReminderViewModel under id 18 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.PriceReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first and then sets bit 0x20000 (bit 17). That bit is inside every
     * 0x6xxxx mask, so the next pass re-reads all 17 properties from the new model and moves every
     * observer registration onto it. It does not touch 0x40000, so the listener block is skipped;
     * that is harmless because the callbacks read mViewModel when they fire.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.PriceReminderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells anyone observing this binding that variable 18, the view model, has changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot given to
     * updateRegistration in executeBindings, so these case numbers must match those calls. For
     * example, quote is registered at 7, which leads to onChangeViewModelQuote and bit 0x80.
     * Returning true asks the caller to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelReminderFrequency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelClosePriceString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelChange((androidx.databinding.ObservableDouble) object, fieldId);
            case 4 :
                return onChangeViewModelPriceMinimumLimit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTwentyFourHourIncrease((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelChangePercentString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelQuote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTwentyFourHourDecline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPriceReminderTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsNotifyOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelChangePercent((androidx.databinding.ObservableDouble) object, fieldId);
            case 13 :
                return onChangeViewModelPriceMaximumLimit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelReminderFrequencyTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelFiveMinutesIncrease((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelFiveMinutesDecline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot sets no bit and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Every handler below follows this shape: fieldId 0 is the whole-value change that set() on
     * ObservableField, ObservableBoolean and ObservableDouble reports, and only that sets the
     * property's single bit. Any other fieldId is ignored and returns false. Here the bit is 0x1,
     * which only drives tvSave's enabled state.
     */
    private boolean onChangeViewModelSaveEnable(androidx.databinding.ObservableBoolean ViewModelSaveEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReminderFrequency(androidx.databinding.ObservableField<java.lang.String> ViewModelReminderFrequency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only rewrites tvChangePrice's text. That label's color is driven separately by the
     * change value and bit 0x8.
     */
    private boolean onChangeViewModelClosePriceString(androidx.databinding.ObservableField<java.lang.String> ViewModelClosePriceString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only recolors tvChangePrice. Its text comes from closePriceString under bit 0x4, so
     * each of the two can change without redoing the other.
     */
    private boolean onChangeViewModelChange(androidx.databinding.ObservableDouble ViewModelChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceMinimumLimit(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceMinimumLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTwentyFourHourIncrease(androidx.databinding.ObservableField<java.lang.String> ViewModelTwentyFourHourIncrease, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rewrites only tvChangePercent's text. The label's text and background colors follow
     * the numeric changePercent under bit 0x1000.
     */
    private boolean onChangeViewModelChangePercentString(androidx.databinding.ObservableField<java.lang.String> ViewModelChangePercentString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 updates tvCode and both limit-code labels, because all three show the quote.
     */
    private boolean onChangeViewModelQuote(androidx.databinding.ObservableField<java.lang.String> ViewModelQuote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 updates only tvCode. Its read block re-reads quote too, but the limit-code labels
     * are written only when 0x80 or a model or invalidate bit is present.
     */
    private boolean onChangeViewModelBase(androidx.databinding.ObservableField<java.lang.String> ViewModelBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTwentyFourHourDecline(androidx.databinding.ObservableField<java.lang.String> ViewModelTwentyFourHourDecline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 sets both the tip text and the visibility of the row that holds it.
     */
    private boolean onChangeViewModelPriceReminderTip(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceReminderTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 toggles the visibility of the mboundView3 group.
     */
    private boolean onChangeViewModelIsNotifyOpen(androidx.databinding.ObservableBoolean ViewModelIsNotifyOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 recomputes both the text color and the background color of tvChangePercent from
     * the numeric percentage.
     */
    private boolean onChangeViewModelChangePercent(androidx.databinding.ObservableDouble ViewModelChangePercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceMaximumLimit(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceMaximumLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReminderFrequencyTip(androidx.databinding.ObservableField<java.lang.String> ViewModelReminderFrequencyTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFiveMinutesIncrease(androidx.databinding.ObservableField<java.lang.String> ViewModelFiveMinutesIncrease, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFiveMinutesDecline(androidx.databinding.ObservableField<java.lang.String> ViewModelFiveMinutesDecline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty word and clears it inside the lock. A property that changes while the pass
     * runs then sets a fresh bit and schedules another pass, instead of being wiped out by a clear
     * at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model reference once, so every block in this pass works from the same model
        // even if setViewModel runs meanwhile.
        PriceReminderViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model or a property is null. For
        // example, tvSave is disabled, the edit fields get null text and therefore end up empty,
        // and the color lookups run with a value of 0.
        boolean viewModelSaveEnableGet = false;
        String viewModelReminderFrequencyGet = null;
        String viewModelClosePriceStringGet = null;
        int viewModelChangeTextColor = 0;
        String viewModelPriceMinimumLimitGet = null;
        String viewModelTwentyFourHourIncreaseGet = null;
        String viewModelChangePercentStringGet = null;
        String viewModelQuoteGet = null;
        String viewModelBaseGet = null;
        String baseQuote = null;
        String viewModelTwentyFourHourDeclineGet = null;
        String viewModelPriceReminderTipGet = null;
        boolean viewModelPriceReminderTipGetIsEmpty = false;
        int viewModelPriceReminderTipVisibility = 0;
        boolean viewModelIsNotifyOpenGet = false;
        int viewModelIsNotifyOpenGetViewGONEViewVISIBLE = 0;
        double viewModelChangeGet = 0;
        double viewModelChangePercentGet = 0;
        int viewModelChangePercentTextColor = 0;
        int viewModelChangePercentBackgroundColor = 0;
        String viewModelPriceMaximumLimitGet = null;
        String viewModelReminderFrequencyTipGet = null;
        String viewModelFiveMinutesIncreaseGet = null;
        String viewModelFiveMinutesDeclineGet = null;
        ObservableBoolean viewModelSaveEnable = null;
        ObservableField<String> viewModelReminderFrequency = null;
        ObservableField<String> viewModelClosePriceString = null;
        ObservableDouble viewModelChange = null;
        ObservableField<String> viewModelPriceMinimumLimit = null;
        ObservableField<String> viewModelTwentyFourHourIncrease = null;
        ObservableField<String> viewModelChangePercentString = null;
        ObservableField<String> viewModelQuote = null;
        ObservableField<String> viewModelBase = null;
        ObservableField<String> viewModelTwentyFourHourDecline = null;
        ObservableField<String> viewModelPriceReminderTip = null;
        ObservableBoolean viewModelIsNotifyOpen = null;
        ObservableDouble viewModelChangePercent = null;
        ObservableField<String> viewModelPriceMaximumLimit = null;
        ObservableField<String> viewModelReminderFrequencyTip = null;
        ObservableField<String> viewModelFiveMinutesIncrease = null;
        ObservableField<String> viewModelFiveMinutesDecline = null;

        // 0x7ffff covers bits 0 to 18: every property bit plus the model and invalidate bits. With
        // none of them set, the read phase is skipped, and every write check below also fails,
        // because each of their masks lies inside 0x7ffff.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each block tests its own bit together with 0x60000, so it runs when its property
            // changed, when a new model was set, or after invalidateAll. For example, a snapshot
            // of 0x20 (only twentyFourHourIncrease changed) runs just the 0x60020 block and the
            // matching setText below.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveEnable
                        viewModelSaveEnable = viewModel.getSaveEnable();
                    }
                    // Called even when the model is null, in which case it registers null. That
                    // drops the observer on the previous model's property, so an old model can no
                    // longer trigger rebinds of this screen.
                    updateRegistration(0, viewModelSaveEnable);


                    if (viewModelSaveEnable != null) {
                        // read viewModel.saveEnable.get()
                        viewModelSaveEnableGet = viewModelSaveEnable.get();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reminderFrequency
                        viewModelReminderFrequency = viewModel.getReminderFrequency();
                    }
                    updateRegistration(1, viewModelReminderFrequency);


                    if (viewModelReminderFrequency != null) {
                        // read viewModel.reminderFrequency.get()
                        viewModelReminderFrequencyGet = viewModelReminderFrequency.get();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closePriceString
                        viewModelClosePriceString = viewModel.getClosePriceString();
                    }
                    updateRegistration(2, viewModelClosePriceString);


                    if (viewModelClosePriceString != null) {
                        // read viewModel.closePriceString.get()
                        viewModelClosePriceStringGet = viewModelClosePriceString.get();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.change
                        viewModelChange = viewModel.getChange();
                    }
                    updateRegistration(3, viewModelChange);


                    // When change is null, viewModelChangeGet stays 0 and the color is still
                    // computed from 0. The theme attribute is resolved from the root view's
                    // context every time this block runs, so a theme change reaches tvChangePrice
                    // only on a later pass that sets 0x8, 0x20000 or 0x40000.
                    if (viewModelChange != null) {
                        // read viewModel.change.get()
                        viewModelChangeGet = viewModelChange.get();
                    }

                    // text color of the price change, by its sign
                    viewModelChangeTextColor = DisplayUtils.getStatusColor(viewModelChangeGet,
                            AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_1),
                            ThemePref.getInstance().getIncreaseColor("order_book_list_text"),
                            ThemePref.getInstance().getDecreaseColor("order_book_list_text"));
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceMinimumLimit
                        viewModelPriceMinimumLimit = viewModel.getPriceMinimumLimit();
                    }
                    updateRegistration(4, viewModelPriceMinimumLimit);


                    if (viewModelPriceMinimumLimit != null) {
                        // read viewModel.priceMinimumLimit.get()
                        viewModelPriceMinimumLimitGet = viewModelPriceMinimumLimit.get();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twentyFourHourIncrease
                        viewModelTwentyFourHourIncrease = viewModel.getTwentyFourHourIncrease();
                    }
                    updateRegistration(5, viewModelTwentyFourHourIncrease);


                    if (viewModelTwentyFourHourIncrease != null) {
                        // read viewModel.twentyFourHourIncrease.get()
                        viewModelTwentyFourHourIncreaseGet = viewModelTwentyFourHourIncrease.get();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changePercentString
                        viewModelChangePercentString = viewModel.getChangePercentString();
                    }
                    updateRegistration(6, viewModelChangePercentString);


                    if (viewModelChangePercentString != null) {
                        // read viewModel.changePercentString.get()
                        viewModelChangePercentStringGet = viewModelChangePercentString.get();
                    }
            }
            // Quote and base share one block because tvCode needs both, so a change to either one
            // re-reads and re-registers both.
            if ((dirtyFlags & 0x60180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quote
                        viewModelQuote = viewModel.getQuote();
                        // read viewModel.base
                        viewModelBase = viewModel.getBase();
                    }
                    updateRegistration(7, viewModelQuote);
                    updateRegistration(8, viewModelBase);


                    if (viewModelQuote != null) {
                        // read viewModel.quote.get()
                        viewModelQuoteGet = viewModelQuote.get();
                    }

                    // A missing base or quote leaves its local null, and Java string concatenation
                    // prints a null as the text null. For example, a base of ABC with no quote
                    // yields "ABC / null", while ABC and XYZ yield "ABC / XYZ".
                    if (viewModelBase != null) {
                        // read viewModel.base.get()
                        viewModelBaseGet = viewModelBase.get();
                    }

                // read (viewModel.base.get() + " / ") + (viewModel.quote.get())
                baseQuote = (viewModelBaseGet + " / ") + viewModelQuoteGet;
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twentyFourHourDecline
                        viewModelTwentyFourHourDecline = viewModel.getTwentyFourHourDecline();
                    }
                    updateRegistration(9, viewModelTwentyFourHourDecline);


                    if (viewModelTwentyFourHourDecline != null) {
                        // read viewModel.twentyFourHourDecline.get()
                        viewModelTwentyFourHourDeclineGet = viewModelTwentyFourHourDecline.get();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceReminderTip
                        viewModelPriceReminderTip = viewModel.getPriceReminderTip();
                    }
                    updateRegistration(10, viewModelPriceReminderTip);


                    // When the field is null, the tip local stays null and goes to
                    // StringUtil.isEmpty as null. Its result alone decides the row's visibility.
                    if (viewModelPriceReminderTip != null) {
                        // read viewModel.priceReminderTip.get()
                        viewModelPriceReminderTipGet = viewModelPriceReminderTip.get();
                    }


                    // read StringUtil.isEmpty(viewModel.priceReminderTip.get())
                    viewModelPriceReminderTipGetIsEmpty = StringUtil.isEmpty(viewModelPriceReminderTipGet);
                // The visibility follows the emptiness check. A tip reported empty gives
                // View.GONE, so llPriceReminder collapses and takes no layout space; otherwise the
                // row is View.VISIBLE and tvContent shows the tip.
                if((dirtyFlags & 0x60400L) != 0) {
                    if(viewModelPriceReminderTipGetIsEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read StringUtil.isEmpty(viewModel.priceReminderTip.get()) ? View.GONE : View.VISIBLE
                    viewModelPriceReminderTipVisibility = viewModelPriceReminderTipGetIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotifyOpen
                        viewModelIsNotifyOpen = viewModel.isNotifyOpen();
                    }
                    updateRegistration(11, viewModelIsNotifyOpen);


                    if (viewModelIsNotifyOpen != null) {
                        // read viewModel.isNotifyOpen.get()
                        viewModelIsNotifyOpenGet = viewModelIsNotifyOpen.get();
                    }
                // The mapping is inverted: an open notification setting yields GONE. The group is
                // therefore shown only while isNotifyOpen is false or missing, and it is missing
                // whenever the model is null.
                if((dirtyFlags & 0x60800L) != 0) {
                    if(viewModelIsNotifyOpenGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.isNotifyOpen.get() ? View.GONE : View.VISIBLE
                    viewModelIsNotifyOpenGetViewGONEViewVISIBLE = viewModelIsNotifyOpenGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changePercent
                        viewModelChangePercent = viewModel.getChangePercent();
                    }
                    updateRegistration(12, viewModelChangePercent);


                    // Text and background are both derived from this one value, each against its
                    // own neutral theme color and its own pair of rise and fall colors. A null
                    // changePercent leaves the value at 0 for both calls.
                    if (viewModelChangePercent != null) {
                        // read viewModel.changePercent.get()
                        viewModelChangePercentGet = viewModelChangePercent.get();
                    }

                    // text and background colors of the percent change, by its sign
                    viewModelChangePercentTextColor = DisplayUtils.getStatusColor(viewModelChangePercentGet,
                            AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_2),
                            ThemePref.getInstance().getIncreaseColor("order_book_list_text"),
                            ThemePref.getInstance().getDecreaseColor("order_book_list_text"));
                    viewModelChangePercentBackgroundColor = DisplayUtils.getStatusColor(viewModelChangePercentGet,
                            AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_market_bg_no_change_color),
                            ThemePref.getInstance().getIncreaseColor("mk_list_rect"),
                            ThemePref.getInstance().getDecreaseColor("mk_list_rect"));
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceMaximumLimit
                        viewModelPriceMaximumLimit = viewModel.getPriceMaximumLimit();
                    }
                    updateRegistration(13, viewModelPriceMaximumLimit);


                    if (viewModelPriceMaximumLimit != null) {
                        // read viewModel.priceMaximumLimit.get()
                        viewModelPriceMaximumLimitGet = viewModelPriceMaximumLimit.get();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reminderFrequencyTip
                        viewModelReminderFrequencyTip = viewModel.getReminderFrequencyTip();
                    }
                    updateRegistration(14, viewModelReminderFrequencyTip);


                    if (viewModelReminderFrequencyTip != null) {
                        // read viewModel.reminderFrequencyTip.get()
                        viewModelReminderFrequencyTipGet = viewModelReminderFrequencyTip.get();
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fiveMinutesIncrease
                        viewModelFiveMinutesIncrease = viewModel.getFiveMinutesIncrease();
                    }
                    updateRegistration(15, viewModelFiveMinutesIncrease);


                    if (viewModelFiveMinutesIncrease != null) {
                        // read viewModel.fiveMinutesIncrease.get()
                        viewModelFiveMinutesIncreaseGet = viewModelFiveMinutesIncrease.get();
                    }
            }
            // Bit 0x10000 is also what an edit in etFiveMinutesDecline raises through its inverse
            // listener. This read therefore returns the text the user just typed, and it reaches
            // setText unchanged.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fiveMinutesDecline
                        viewModelFiveMinutesDecline = viewModel.getFiveMinutesDecline();
                    }
                    updateRegistration(16, viewModelFiveMinutesDecline);


                    if (viewModelFiveMinutesDecline != null) {
                        // read viewModel.fiveMinutesDecline.get()
                        viewModelFiveMinutesDeclineGet = viewModelFiveMinutesDecline.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70000L) != 0) {
            // setText compares the new value with the field's current content and returns without
            // touching the view when they match. That is what lets a two-way field rebind after
            // every keystroke without replacing the text being edited.
            TextViewBindingAdapter.setText(this.etFiveMinutesDecline, viewModelFiveMinutesDeclineGet);
        }
        // Runs only when 0x40000 is in the snapshot, which means after invalidateAll. Each input
        // gets its focus callback and a text watcher whose before, on and after hooks are null and
        // whose change hook is the matching inverse listener above. A setViewModel pass with
        // 0x20000 alone skips this block.
        if ((dirtyFlags & 0x40000L) != 0) {
            BindingUtil.onFocusChangeListener(this.etFiveMinutesDecline, mCallback306);
            TextViewBindingAdapter.setTextWatcher(this.etFiveMinutesDecline, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFiveMinutesDeclineandroidTextAttrChanged);
            BindingUtil.onFocusChangeListener(this.etFiveMinutesIncrease, mCallback305);
            TextViewBindingAdapter.setTextWatcher(this.etFiveMinutesIncrease, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFiveMinutesIncreaseandroidTextAttrChanged);
            BindingUtil.onFocusChangeListener(this.etPriceMaximumLimit, mCallback301);
            TextViewBindingAdapter.setTextWatcher(this.etPriceMaximumLimit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPriceMaximumLimitandroidTextAttrChanged);
            BindingUtil.onFocusChangeListener(this.etPriceMinimumLimit, mCallback302);
            TextViewBindingAdapter.setTextWatcher(this.etPriceMinimumLimit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPriceMinimumLimitandroidTextAttrChanged);
            BindingUtil.onFocusChangeListener(this.etTwentyFourHourDecline, mCallback304);
            TextViewBindingAdapter.setTextWatcher(this.etTwentyFourHourDecline, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTwentyFourHourDeclineandroidTextAttrChanged);
            BindingUtil.onFocusChangeListener(this.etTwentyFourHourIncrease, mCallback303);
            TextViewBindingAdapter.setTextWatcher(this.etTwentyFourHourIncrease, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTwentyFourHourIncreaseandroidTextAttrChanged);
            // Wires the header's right action to id 1 (goMyReminder), the frequency label to id 9
            // (showReminderFrequencyChoice), the save label to id 10 (submit) and vPush to id 2
            // (goNotifySettings).
            BaseThemeHeader.headerRightClick(this.header, mCallback299);
            this.tvReminderFrequency.setOnClickListener(mCallback307);
            this.tvSave.setOnClickListener(mCallback308);
            this.vPush.setOnClickListener(mCallback300);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.etFiveMinutesIncrease, viewModelFiveMinutesIncreaseGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(this.etPriceMaximumLimit, viewModelPriceMaximumLimitGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewBindingAdapter.setText(this.etPriceMinimumLimit, viewModelPriceMinimumLimitGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            TextViewBindingAdapter.setText(this.etTwentyFourHourDecline, viewModelTwentyFourHourDeclineGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.etTwentyFourHourIncrease, viewModelTwentyFourHourIncreaseGet);
        }
        // Visibility and text are applied in the same step, so the row is never shown with stale
        // tip text from an earlier model.
        if ((dirtyFlags & 0x60400L) != 0) {
            this.llPriceReminder.setVisibility(viewModelPriceReminderTipVisibility);
            TextViewBindingAdapter.setText(this.tvContent, viewModelPriceReminderTipGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            this.mboundView3.setVisibility(viewModelIsNotifyOpenGetViewGONEViewVISIBLE);
        }
        // The colors follow bit 0x1000, while the text follows 0x40 in the next check. A new
        // percentage string whose numeric percent did not change keeps the old colors. The
        // background color int is wrapped into a drawable before it is applied.
        if ((dirtyFlags & 0x61000L) != 0) {
            ViewBindingAdapter.setBackground(this.tvChangePercent, Converters.convertColorToDrawable(viewModelChangePercentBackgroundColor));
            this.tvChangePercent.setTextColor(viewModelChangePercentTextColor);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.tvChangePercent, viewModelChangePercentStringGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            TextViewBindingAdapter.setText(this.tvChangePrice, viewModelClosePriceStringGet);
        }
        // Recolored only by bit 0x8 or a full pass. A new closing-price string alone does not
        // recompute this color.
        if ((dirtyFlags & 0x60008L) != 0) {
            this.tvChangePrice.setTextColor(viewModelChangeTextColor);
        }
        if ((dirtyFlags & 0x60180L) != 0) {
            TextViewBindingAdapter.setText(this.tvCode, baseQuote);
        }
        // Both limit-code labels show the quote alone. For example, with base ABC and quote XYZ
        // they read "XYZ", while tvCode reads "ABC / XYZ".
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.tvPriceMaximumLimitCode, viewModelQuoteGet);
            TextViewBindingAdapter.setText(this.tvPriceMinimumLimitCode, viewModelQuoteGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            TextViewBindingAdapter.setText(this.tvReminderFrequency, viewModelReminderFrequencyGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            TextViewBindingAdapter.setText(this.tvReminderFrequencyTip, viewModelReminderFrequencyTipGet);
        }
        // A false saveEnable, or a missing model, leaves tvSave disabled. A disabled view does not
        // deliver clicks, so submit is reached only while saveEnable is true.
        if ((dirtyFlags & 0x60001L) != 0) {
            this.tvSave.setEnabled(viewModelSaveEnableGet);
        }
    }
    /**
     * callbackArg_0 is the view whose focus changed and callbackArg_1 is whether it now has focus.
     * Ids 3 to 8 match the wrappers attached in executeBindings: 3 maximum limit, 4 minimum limit,
     * 5 and 6 the 24-hour increase and decline, 7 and 8 the five-minute increase and decline. An
     * id with no case, or a null model, is ignored.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        boolean viewModelNotNull = false;
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.PriceReminderViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onFocusPriceMaximumLimit(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.PriceReminderViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onFocusPriceMinimumLimit(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.PriceReminderViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onFocusTwentyFourHourIncrease(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.PriceReminderViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onFocusTwentyFourHourDecline(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.PriceReminderViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onFocusFiveMinutesIncrease(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.PriceReminderViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onFocusFiveMinutesDecline(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Ids 1 and 2 come from the header's right action and vPush, and 9 and 10 from the frequency
     * and save labels. The methods that need a Context receive the root view's context, and
     * showReminderFrequencyChoice takes none. A null model makes any click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNotNull = false;
        switch(sourceId) {
            case 9: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.PriceReminderViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.showReminderFrequencyChoice();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.PriceReminderViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // submit gets the root view's context, so it works with the same context the
                    // views were inflated with rather than with the clicked view.
                    viewModel.submit(getRoot().getContext());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.PriceReminderViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // Reached from the header's right action, which was attached through
                    // BaseThemeHeader.headerRightClick with the id-1 wrapper.
                    viewModel.goMyReminder(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.PriceReminderViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // Reached from vPush, whose visibility does not depend on the notification
                    // setting, so this route stays available whatever isNotifyOpen holds.
                    viewModel.goNotifySettings(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveEnable
        flag 1 (0x2L): viewModel.reminderFrequency
        flag 2 (0x4L): viewModel.closePriceString
        flag 3 (0x8L): viewModel.change
        flag 4 (0x10L): viewModel.priceMinimumLimit
        flag 5 (0x20L): viewModel.twentyFourHourIncrease
        flag 6 (0x40L): viewModel.changePercentString
        flag 7 (0x80L): viewModel.quote
        flag 8 (0x100L): viewModel.base
        flag 9 (0x200L): viewModel.twentyFourHourDecline
        flag 10 (0x400L): viewModel.priceReminderTip
        flag 11 (0x800L): viewModel.isNotifyOpen
        flag 12 (0x1000L): viewModel.changePercent
        flag 13 (0x2000L): viewModel.priceMaximumLimit
        flag 14 (0x4000L): viewModel.reminderFrequencyTip
        flag 15 (0x8000L): viewModel.fiveMinutesIncrease
        flag 16 (0x10000L): viewModel.fiveMinutesDecline
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): viewModel.isNotifyOpen.get()
        flag 20 (0x100000L): viewModel.isNotifyOpen.get()
        flag 21 (0x200000L): StringUtil.isEmpty(viewModel.priceReminderTip.get())
        flag 22 (0x400000L): StringUtil.isEmpty(viewModel.priceReminderTip.get())
    flag mapping end*/
}
