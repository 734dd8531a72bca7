/*
 * Binds a stop-limit dialog layout to a StopLimitViewModel. The constructor locates the views, and
 * both setViewModel and the view model's observables mark bits in mDirtyFlags. executeBindings
 * later reads every marked value and pushes it into the views. The two price inputs are two-way:
 * text watchers write typed text back into the stop-loss and take-profit price fields, and a
 * change to either field marks a bit that binds the text again. Three click listeners route the
 * close control and the two cancel controls into the view model through one numbered callback
 * method. Every read and write of the dirty flags happens under a lock on this object, and views
 * are only written inside executeBindings.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.utils.FutureBindingUtil;
import com.evleza.klinelib.util.DoubleUtil;

/**
 * Implements the numbered click-listener callback interface, so the three listener objects built
 * in the constructor all report to _internalCallbackOnClick, each with its own source id.
 */
public class DialogStopLimitBindingImpl extends DialogStopLimitBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, which tells mapBindings that this layout has no included layouts to expand into
     * the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array the private constructor receives. Slots 22
        // to 37 are filled through these ids. Slots 0 to 21 are not listed here and are the views
        // that executeBindings writes to or that carry tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296619, 22);
        sViewsWithIds.put(R.id.nestedScrollView, 23);
        sViewsWithIds.put(R.id.tv_futures_title, 24);
        sViewsWithIds.put(2131298383, 25);
        sViewsWithIds.put(R.id.v_divider_1, 26);
        sViewsWithIds.put(R.id.tv_price_profit_source, 27);
        sViewsWithIds.put(R.id.tv_mark_price_profit, 28);
        sViewsWithIds.put(R.id.space_take_profit, 29);
        sViewsWithIds.put(R.id.tv_take_profit, 30);
        sViewsWithIds.put(R.id.barrier_take_profit, 31);
        sViewsWithIds.put(R.id.tv_price_loss_source, 32);
        sViewsWithIds.put(R.id.tv_mark_price_loss, 33);
        sViewsWithIds.put(R.id.space_stop_loss, 34);
        sViewsWithIds.put(R.id.tv_stop_loss, 35);
        sViewsWithIds.put(R.id.barrier_stop_loss, 36);
        // The highest slot is 37, which is why the public constructor asks mapBindings for an
        // array of 38 entries; adding a view with a higher slot means raising that count too.
        sViewsWithIds.put(2131298318, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Groups 16 and 17 are switched as a pair by viewModel.isLossField: when it is true, 16 goes
     * GONE and 17 goes VISIBLE, and when it is false the two are reversed.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView17;
    /**
     * Shows viewModel.entryPriceString. It is held only in this class, so executeBindings is the
     * only code here that writes its text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Groups 8 and 9 mirror the loss pair for viewModel.isProfitField: when it is true, 8 goes
     * GONE and 9 goes VISIBLE, and when it is false the two are reversed.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback265;
    /**
     * Each listener wraps this binding with a fixed source id. mCallback264 is 1 for ivClose,
     * mCallback265 is 2 for tvTakeProfitCancel, and mCallback266 is 3 for tvStopLossCancel; the
     * switch in _internalCallbackOnClick must keep the same numbering.
     */
    private final android.view.View.OnClickListener mCallback266;
    private final android.view.View.OnClickListener mCallback264;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener savPriceLossandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on savPriceLoss, after each
        // text change. It copies the current text into viewModel.stopLossPriceField and does
        // nothing when either the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.stopLossPriceField.get()
            //         is viewModel.stopLossPriceField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(savPriceLoss);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.viewmodel.StopLimitViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.stopLossPriceField
            androidx.databinding.ObservableField<java.lang.String> viewModelStopLossPriceField = null;
            // viewModel.stopLossPriceField != null
            boolean viewModelStopLossPriceFieldJavaLangObjectNull = false;



            // mViewModel is read once into a local, so the null check and the later call use the
            // same object even if setViewModel swaps it on another thread in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStopLossPriceField = viewModel.getStopLossPriceField();

                viewModelStopLossPriceFieldJavaLangObjectNull = (viewModelStopLossPriceField) != (null);
                if (viewModelStopLossPriceFieldJavaLangObjectNull) {




                    // Setting the field fires its change callback, which reaches
                    // onChangeViewModelStopLossPriceField and marks bit 0x800. The rebind that
                    // follows writes the same text back into savPriceLoss, and the text adapter
                    // skips text that is already equal, so typing does not start an endless update
                    // cycle.
                    viewModelStopLossPriceField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern as the stop-loss listener, but for savPriceProfit and
     * viewModel.takeProfitPriceField; a null view model or a null field drops the typed text
     * without error.
     */
    private androidx.databinding.InverseBindingListener savPriceProfitandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.takeProfitPriceField.get()
            //         is viewModel.takeProfitPriceField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(savPriceProfit);
            // localize variables for thread safety
            // viewModel.takeProfitPriceField
            androidx.databinding.ObservableField<java.lang.String> viewModelTakeProfitPriceField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.StopLimitViewModel viewModel = mViewModel;
            // viewModel.takeProfitPriceField != null
            boolean viewModelTakeProfitPriceFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTakeProfitPriceField = viewModel.getTakeProfitPriceField();

                viewModelTakeProfitPriceFieldJavaLangObjectNull = (viewModelTakeProfitPriceField) != (null);
                if (viewModelTakeProfitPriceFieldJavaLangObjectNull) {




                    // The set call leads to onChangeViewModelTakeProfitPriceField, which marks bit
                    // 0x1, and the rebind then writes the text back through the same
                    // equality-skipping adapter.
                    viewModelTakeProfitPriceField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits 0x1 through 0x10000 match localFieldId 0 to 16 in onFieldChange, 0x20000 means the view
     * model object was replaced, and 0x40000 means a full rebind. Higher bits only ever appear in
     * the local copy inside executeBindings. The starting value of -1L marks everything pending
     * until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 38-slot array with the views it finds, using
     * sViewsWithIds for slots 22 to 37, and the array is then passed to the private constructor.
     */
    public DialogStopLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private DialogStopLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 17 is how many observable slots this binding can register, matching
        // localFieldId 0 to 16 in updateRegistration and onFieldChange. Each following cast takes
        // one view out of its slot for the parent binding class, so the slot order here must match
        // the parent constructor's parameter order.
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.Barrier) bindings[36]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[13]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (androidx.legacy.widget.Space) bindings[34]
            , (androidx.legacy.widget.Space) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[26]
            );
        // The tag of each view that executeBindings writes to is set to null once the view has
        // been taken from the array.
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.Group) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.Group) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.savPriceLoss.setTag(null);
        this.savPriceProfit.setTag(null);
        this.tvEstimateLoss.setTag(null);
        this.tvEstimateProfit.setTag(null);
        this.tvFuturesContent.setTag(null);
        this.tvLossWarning.setTag(null);
        this.tvProfitWarning.setTag(null);
        this.tvStopLossCancel.setTag(null);
        this.tvStopLossCode.setTag(null);
        this.tvStopLossPrice.setTag(null);
        this.tvTakeProfitCancel.setTag(null);
        this.tvTakeProfitCode.setTag(null);
        this.tvTakeProfitPrice.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so the binding object can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback265 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback266 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 3 created here are the cases handled in _internalCallbackOnClick. The
        // listeners are only attached to views later, inside executeBindings.
        mCallback264 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind as the last step, so the first executeBindings pass runs every
        // block, including listener and text-watcher setup, which only runs on bit 0x40000.
        invalidateAll();
    }

    /**
     * Assigns 0x40000 instead of OR-ing it in. Every field mask tested at the top of
     * executeBindings includes that bit, so this one value is enough to refresh every view and
     * reattach the listeners. requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the state before the first
            // binding pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 18, the same id setViewModel passes to notifyPropertyChanged. Any
     * other id returns false and changes nothing, while an object of the wrong type for id 18
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.StopLimitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.StopLimitViewModel ViewModel) {
        // The new view model is stored before bit 0x20000 is marked, so the next pass reads the
        // new object and re-registers every observable it exposes. The listener setup guarded by
        // 0x40000 alone does not run again for a new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules a rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration fires. localFieldId is the
     * slot it was registered under and chooses which handler, and so which bit, is used. Slots
     * outside 0 to 16 fall through and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTakeProfitPriceField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntryPriceString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSide((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLossField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLossWarningField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEstimateLossField((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 6 :
                return onChangeViewModelLossWarning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelQuote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTakeProfitPriceTipField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsProfitField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelStopLossPriceTipField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelStopLossPriceField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelProfitWarning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelBaseQuote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelEstimateProfitField((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 15 :
                return onChangeViewModelProfitWarningField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelLeverage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks only its own bit and only for BR._all, the id a whole
     * ObservableField or ObservableBoolean reports when its value is set. Any other property id
     * returns false and leaves the flags alone, and returning true tells the caller that a rebind
     * is needed.
     */
    private boolean onChangeViewModelTakeProfitPriceField(androidx.databinding.ObservableField<java.lang.String> ViewModelTakeProfitPriceField, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryPriceString(androidx.databinding.ObservableField<java.lang.String> ViewModelEntryPriceString, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSide(androidx.databinding.ObservableField<java.lang.String> ViewModelSide, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the pair of loss groups and also takes part in deciding whether tvLossWarning
     * is shown.
     */
    private boolean onChangeViewModelIsLossField(androidx.databinding.ObservableBoolean ViewModelIsLossField, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLossWarningField(androidx.databinding.ObservableField<java.lang.String> ViewModelLossWarningField, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstimateLossField(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelEstimateLossField, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the error state on savPriceLoss and, together with bit 0x8, the visibility
     * of tvLossWarning.
     */
    private boolean onChangeViewModelLossWarning(androidx.databinding.ObservableBoolean ViewModelLossWarning, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the quote text in both tvStopLossCode and tvTakeProfitCode.
     */
    private boolean onChangeViewModelQuote(androidx.databinding.ObservableField<java.lang.String> ViewModelQuote, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTakeProfitPriceTipField(androidx.databinding.ObservableField<java.lang.String> ViewModelTakeProfitPriceTipField, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the pair of profit groups and also takes part in deciding whether
     * tvProfitWarning is shown.
     */
    private boolean onChangeViewModelIsProfitField(androidx.databinding.ObservableBoolean ViewModelIsProfitField, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopLossPriceTipField(androidx.databinding.ObservableField<java.lang.String> ViewModelStopLossPriceTipField, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopLossPriceField(androidx.databinding.ObservableField<java.lang.String> ViewModelStopLossPriceField, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the error state on savPriceProfit and, together with bit 0x200, the
     * visibility of tvProfitWarning.
     */
    private boolean onChangeViewModelProfitWarning(androidx.databinding.ObservableBoolean ViewModelProfitWarning, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes both tvFuturesContent and tvTip, because both texts include the base
     * quote.
     */
    private boolean onChangeViewModelBaseQuote(androidx.databinding.ObservableField<java.lang.String> ViewModelBaseQuote, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstimateProfitField(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelEstimateProfitField, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfitWarningField(androidx.databinding.ObservableField<java.lang.String> ViewModelProfitWarningField, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 only affects tvFuturesContent, where the formatted leverage follows the base
     * quote.
     */
    private boolean onChangeViewModelLeverage(androidx.databinding.ObservableField<java.lang.String> ViewModelLeverage, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, then works only on the copy, so changes that
     * arrive during the pass set fresh bits for a later pass and are not lost. Values are computed
     * first in one group of read blocks and then written to views in a second group of blocks that
     * use the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass uses the same object even if
        // setViewModel runs meanwhile.
        com.melverex.exchange.viewmodel.StopLimitViewModel viewModel = mViewModel;
        // Each local keeps its default of null, false or 0 when its read block is skipped. The
        // matching write block tests the same mask, so a skipped read never writes a default into
        // a view.
        java.lang.String viewModelTakeProfitPriceFieldGet = null;
        java.lang.String viewModelEntryPriceStringGet = null;
        java.lang.String viewModelSideStopLimitTitle = null;
        int viewModelSideStopLimitColor = 0;
        androidx.databinding.ObservableBoolean viewModelIsLossField = null;
        boolean viewModelIsLossFieldGet = false;
        int viewModelIsLossFieldViewGONEViewVISIBLE = 0;
        int viewModelIsLossFieldViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLossWarningFieldGet = null;
        android.text.SpannableStringBuilder viewModelEstimateLossFieldGet = null;
        boolean viewModelLossWarningGet = false;
        java.lang.String viewModelLossWarningError = null;
        java.lang.String viewModelQuoteGet = null;
        java.lang.String viewModelTakeProfitPriceTipFieldGet = null;
        androidx.databinding.ObservableBoolean viewModelIsProfitField = null;
        boolean viewModelIsProfitFieldGet = false;
        int viewModelIsProfitFieldViewGONEViewVISIBLE = 0;
        int viewModelIsProfitFieldViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStopLossPriceTipFieldGet = null;
        java.lang.String viewModelStopLossPriceFieldGet = null;
        boolean viewModelProfitWarningGet = false;
        java.lang.String viewModelProfitWarningError = null;
        java.lang.String baseQuoteLeverageField = null;
        java.lang.String tvTipPositionStopLimitTip = null;
        android.text.SpannableStringBuilder viewModelEstimateProfitFieldGet = null;
        java.lang.String viewModelProfitWarningFieldGet = null;
        boolean viewModelLossWarningShown = false;
        boolean viewModelProfitWarningShown = false;
        int viewModelProfitWarningViewVISIBLEViewGONE = 0;
        int viewModelLossWarningViewVISIBLEViewGONE = 0;

        // 0x7ffff covers all 19 low bits, so a pass with nothing pending skips every read block,
        // and the derived high bits then stay clear too.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Each mask is one field bit plus 0x20000 and 0x40000. For example, if only
            // takeProfitPriceField changed, the flags are 0x1: 0x1 & 0x60001 is nonzero, so this
            // block runs, while 0x1 & 0x60002 is zero, so the entry price is not read.
            if ((dirtyFlags & 0x60001L) != 0) {
                // read viewModel.takeProfitPriceField
                androidx.databinding.ObservableField<java.lang.String> viewModelTakeProfitPriceField = (viewModel != null) ? viewModel.getTakeProfitPriceField() : null;
                // Registers this binding as listener on the current field in slot 0 and drops the
                // listener on any earlier field held in that slot. When the view model is null,
                // the null argument just removes the old listener.
                updateRegistration(0, viewModelTakeProfitPriceField);
                if (viewModelTakeProfitPriceField != null) {
                    viewModelTakeProfitPriceFieldGet = viewModelTakeProfitPriceField.get();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                // read viewModel.entryPriceString
                androidx.databinding.ObservableField<java.lang.String> viewModelEntryPriceString = (viewModel != null) ? viewModel.getEntryPriceString() : null;
                updateRegistration(1, viewModelEntryPriceString);
                if (viewModelEntryPriceString != null) {
                    viewModelEntryPriceStringGet = viewModelEntryPriceString.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                // read viewModel.side
                androidx.databinding.ObservableField<java.lang.String> viewModelSide = (viewModel != null) ? viewModel.getSide() : null;
                updateRegistration(2, viewModelSide);
                java.lang.String viewModelSideGet = null;
                if (viewModelSide != null) {
                    viewModelSideGet = viewModelSide.get();
                }
                // The dialog title and the text color of tvFuturesContent both come from the side
                // string through FutureBindingUtil; a missing side or view model passes null to
                // both helpers.
                viewModelSideStopLimitTitle = FutureBindingUtil.getStopLimitTitle(viewModelSideGet, getRoot().getContext());
                viewModelSideStopLimitColor = FutureBindingUtil.getStopLimitColor(viewModelSideGet);
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                // read viewModel.isLossField
                viewModelIsLossField = (viewModel != null) ? viewModel.isLossField() : null;
                updateRegistration(3, viewModelIsLossField);
                if (viewModelIsLossField != null) {
                    viewModelIsLossFieldGet = viewModelIsLossField.get();
                }
                // Records which branch was taken in bits above 0x40000, which exist only in this
                // local copy and are never written back to mDirtyFlags.
                if (viewModelIsLossFieldGet) {
                    dirtyFlags |= 0x400000L | 0x100000000L;
                } else {
                    dirtyFlags |= 0x200000L | 0x80000000L;
                }
                // The two results are opposite on purpose. For example, isLossField true gives
                // GONE for mboundView16 and VISIBLE for mboundView17, and a missing field counts
                // as false.
                viewModelIsLossFieldViewGONEViewVISIBLE = viewModelIsLossFieldGet ? android.view.View.GONE : android.view.View.VISIBLE;
                viewModelIsLossFieldViewVISIBLEViewGONE = viewModelIsLossFieldGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                // read viewModel.lossWarningField
                androidx.databinding.ObservableField<java.lang.String> viewModelLossWarningField = (viewModel != null) ? viewModel.getLossWarningField() : null;
                updateRegistration(4, viewModelLossWarningField);
                if (viewModelLossWarningField != null) {
                    viewModelLossWarningFieldGet = viewModelLossWarningField.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                // read viewModel.estimateLossField
                androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelEstimateLossField = (viewModel != null) ? viewModel.getEstimateLossField() : null;
                updateRegistration(5, viewModelEstimateLossField);
                if (viewModelEstimateLossField != null) {
                    viewModelEstimateLossFieldGet = viewModelEstimateLossField.get();
                }
            }
            // The mask joins lossWarning's bit 0x40 with isLossField's bit 0x8, because the
            // warning's visibility below depends on both values.
            if ((dirtyFlags & 0x60048L) != 0) {
                // read viewModel.lossWarning
                androidx.databinding.ObservableBoolean viewModelLossWarning = (viewModel != null) ? viewModel.getLossWarning() : null;
                updateRegistration(6, viewModelLossWarning);
                if (viewModelLossWarning != null) {
                    viewModelLossWarningGet = viewModelLossWarning.get();
                }
                // The inner test narrows to lossWarning itself, because the error state on
                // savPriceLoss depends only on that flag.
                if ((dirtyFlags & 0x60040L) != 0) {
                    dirtyFlags |= viewModelLossWarningGet ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x60048L) != 0) {
                    // 0x400000000 is set only when lossWarning is true. It is the bit that
                    // decides, after the read blocks, whether isLossField is read again.
                    dirtyFlags |= viewModelLossWarningGet ? 0x400000000L : 0x200000000L;
                }
                // viewModelLossWarningError stays null unless lossWarning is true, so the error
                // adapter on savPriceLoss gets a non-null value only while the warning is on.
                if ((dirtyFlags & 0x60040L) != 0 && viewModelLossWarningGet) {
                    viewModelLossWarningError = "";
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                // read viewModel.quote
                androidx.databinding.ObservableField<java.lang.String> viewModelQuote = (viewModel != null) ? viewModel.getQuote() : null;
                updateRegistration(7, viewModelQuote);
                if (viewModelQuote != null) {
                    viewModelQuoteGet = viewModelQuote.get();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                // read viewModel.takeProfitPriceTipField
                androidx.databinding.ObservableField<java.lang.String> viewModelTakeProfitPriceTipField = (viewModel != null) ? viewModel.getTakeProfitPriceTipField() : null;
                updateRegistration(8, viewModelTakeProfitPriceTipField);
                if (viewModelTakeProfitPriceTipField != null) {
                    viewModelTakeProfitPriceTipFieldGet = viewModelTakeProfitPriceTipField.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                // read viewModel.isProfitField
                viewModelIsProfitField = (viewModel != null) ? viewModel.isProfitField() : null;
                updateRegistration(9, viewModelIsProfitField);
                if (viewModelIsProfitField != null) {
                    viewModelIsProfitFieldGet = viewModelIsProfitField.get();
                }
                if (viewModelIsProfitFieldGet) {
                    dirtyFlags |= 0x40000000L | 0x1000000000L;
                } else {
                    dirtyFlags |= 0x20000000L | 0x800000000L;
                }
                viewModelIsProfitFieldViewGONEViewVISIBLE = viewModelIsProfitFieldGet ? android.view.View.GONE : android.view.View.VISIBLE;
                viewModelIsProfitFieldViewVISIBLEViewGONE = viewModelIsProfitFieldGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                // read viewModel.stopLossPriceTipField
                androidx.databinding.ObservableField<java.lang.String> viewModelStopLossPriceTipField = (viewModel != null) ? viewModel.getStopLossPriceTipField() : null;
                updateRegistration(10, viewModelStopLossPriceTipField);
                if (viewModelStopLossPriceTipField != null) {
                    viewModelStopLossPriceTipFieldGet = viewModelStopLossPriceTipField.get();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                // read viewModel.stopLossPriceField
                androidx.databinding.ObservableField<java.lang.String> viewModelStopLossPriceField = (viewModel != null) ? viewModel.getStopLossPriceField() : null;
                updateRegistration(11, viewModelStopLossPriceField);
                if (viewModelStopLossPriceField != null) {
                    viewModelStopLossPriceFieldGet = viewModelStopLossPriceField.get();
                }
            }
            // The mask joins isProfitField's bit 0x200 with profitWarning's bit 0x1000. 0x10000000
            // is set when profitWarning is true and triggers the second read of isProfitField
            // below.
            if ((dirtyFlags & 0x61200L) != 0) {
                // read viewModel.profitWarning
                androidx.databinding.ObservableBoolean viewModelProfitWarning = (viewModel != null) ? viewModel.getProfitWarning() : null;
                updateRegistration(12, viewModelProfitWarning);
                if (viewModelProfitWarning != null) {
                    viewModelProfitWarningGet = viewModelProfitWarning.get();
                }
                dirtyFlags |= viewModelProfitWarningGet ? 0x10000000L : 0x8000000L;
                if ((dirtyFlags & 0x61000L) != 0) {
                    dirtyFlags |= viewModelProfitWarningGet ? 0x4000000000L : 0x2000000000L;
                }
                // The profit error depends only on profitWarning, so it uses the narrower 0x61000
                // mask, and viewModelProfitWarningError stays null while the warning is off.
                if ((dirtyFlags & 0x61000L) != 0 && viewModelProfitWarningGet) {
                    viewModelProfitWarningError = "";
                }
            }
            // Base quote and leverage are read together because one text combines them. Both slots
            // are registered, or cleared when the view model is null, whenever either one changes.
            if ((dirtyFlags & 0x72000L) != 0) {
                // read viewModel.baseQuote and viewModel.leverage
                androidx.databinding.ObservableField<java.lang.String> baseQuote = null;
                androidx.databinding.ObservableField<java.lang.String> leverage = null;
                if (viewModel != null) {
                    baseQuote = viewModel.getBaseQuote();
                    leverage = viewModel.getLeverage();
                }
                updateRegistration(13, baseQuote);
                updateRegistration(16, leverage);
                java.lang.String baseQuoteGet = (baseQuote != null) ? baseQuote.get() : null;
                java.lang.String leverageGet = (leverage != null) ? leverage.get() : null;
                // For example, a base quote of ABC and a formatter result of 10 give the text "ABC
                // 10X". The leverage goes through DoubleUtil.format2DecimalHalfUp with 0 as its
                // second argument.
                baseQuoteLeverageField = baseQuoteGet + " " + DoubleUtil.format2DecimalHalfUp(leverageGet, 0) + "X";
                // The tip depends on the base quote alone, so a change to leverage only, bit
                // 0x10000, skips reformatting it. The resource string is formatted with
                // baseQuoteGet as its one argument.
                if ((dirtyFlags & 0x62000L) != 0) {
                    tvTipPositionStopLimitTip = java.lang.String.format(tvTip.getResources().getString(R.string.position_stop_limit_tip), baseQuoteGet);
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                // read viewModel.estimateProfitField
                androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelEstimateProfitField = (viewModel != null) ? viewModel.getEstimateProfitField() : null;
                updateRegistration(14, viewModelEstimateProfitField);
                if (viewModelEstimateProfitField != null) {
                    viewModelEstimateProfitFieldGet = viewModelEstimateProfitField.get();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                // read viewModel.profitWarningField
                androidx.databinding.ObservableField<java.lang.String> viewModelProfitWarningField = (viewModel != null) ? viewModel.getProfitWarningField() : null;
                updateRegistration(15, viewModelProfitWarningField);
                if (viewModelProfitWarningField != null) {
                    viewModelProfitWarningFieldGet = viewModelProfitWarningField.get();
                }
            }
        }

        // high dirty bits set above decide whether isLossField / isProfitField are read again
        if ((dirtyFlags & 0x400000000L) != 0) {
            // When the view model is null, the fallback local is also null, because it was only
            // ever assigned from the view model. The registration below then clears slot 3.
            androidx.databinding.ObservableBoolean isLossField = (viewModel != null) ? viewModel.isLossField() : viewModelIsLossField;
            // Registering the same object again in slot 3 leaves a single listener on it, so
            // reading isLossField a second time does not add duplicate callbacks.
            updateRegistration(3, isLossField);
            if (isLossField != null) {
                viewModelIsLossFieldGet = isLossField.get();
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                if (viewModelIsLossFieldGet) {
                    dirtyFlags |= 0x400000L | 0x100000000L;
                } else {
                    dirtyFlags |= 0x200000L | 0x80000000L;
                }
            }
            // Loss warning text is shown only when isLossField is false; the lossWarning half of
            // the rule is applied in the block that sets the visibility.
            viewModelLossWarningShown = !viewModelIsLossFieldGet;
        }
        // Mirrors the loss case: this bit is set only when profitWarning is true, and
        // isProfitField is then read again and re-registered in slot 9.
        if ((dirtyFlags & 0x10000000L) != 0) {
            androidx.databinding.ObservableBoolean isProfitField = (viewModel != null) ? viewModel.isProfitField() : viewModelIsProfitField;
            updateRegistration(9, isProfitField);
            if (isProfitField != null) {
                viewModelIsProfitFieldGet = isProfitField.get();
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                if (viewModelIsProfitFieldGet) {
                    dirtyFlags |= 0x40000000L | 0x1000000000L;
                } else {
                    dirtyFlags |= 0x20000000L | 0x800000000L;
                }
            }
            viewModelProfitWarningShown = !viewModelIsProfitFieldGet;
        }
        // Example: profitWarning true and isProfitField false give VISIBLE; profitWarning true and
        // isProfitField true give GONE; profitWarning false forces GONE whatever isProfitField
        // holds.
        if ((dirtyFlags & 0x61200L) != 0) {
            if (!viewModelProfitWarningGet) {
                viewModelProfitWarningShown = false;
            }
            dirtyFlags |= viewModelProfitWarningShown ? 0x4000000L : 0x2000000L;
            viewModelProfitWarningViewVISIBLEViewGONE = viewModelProfitWarningShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The same rule as the profit case for tvLossWarning: VISIBLE only when lossWarning is
        // true and isLossField is false, otherwise GONE.
        if ((dirtyFlags & 0x60048L) != 0) {
            if (!viewModelLossWarningGet) {
                viewModelLossWarningShown = false;
            }
            dirtyFlags |= viewModelLossWarningShown ? 0x1000000L : 0x800000L;
            viewModelLossWarningViewVISIBLEViewGONE = viewModelLossWarningShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs only on a full rebind, so listeners and text watchers are attached once rather than
        // each time the view model is replaced. setTextWatcher replaces any watcher it installed
        // earlier on the same view.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.ivClose.setOnClickListener(mCallback264);
            // Only the after-change inverse listener is supplied; the before-change and on-change
            // hooks are null, so the view model is updated once per edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.savPriceLoss, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, savPriceLossandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.savPriceProfit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, savPriceProfitandroidTextAttrChanged);
            // The stop-loss cancel control gets source id 3 and the take-profit cancel control
            // gets id 2, which select the argument passed to deleteProfitStopLoss.
            this.tvStopLossCancel.setOnClickListener(mCallback266);
            this.tvTakeProfitCancel.setOnClickListener(mCallback265);
        }
        // Both loss groups are written in one step, so they always switch together and never show
        // at the same time.
        if ((dirtyFlags & 0x60008L) != 0) {
            this.mboundView16.setVisibility(viewModelIsLossFieldViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(viewModelIsLossFieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntryPriceStringGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            this.mboundView8.setVisibility(viewModelIsProfitFieldViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelIsProfitFieldViewVISIBLEViewGONE);
        }
        // Writing the field value into savPriceLoss fires the watcher installed above, but the
        // adapter skips equal text, so a value that came from typing is not written back.
        if ((dirtyFlags & 0x60800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savPriceLoss, viewModelStopLossPriceFieldGet);
        }
        // A null error value, as when lossWarning is false, is what the error adapter receives for
        // a warning that is off.
        if ((dirtyFlags & 0x60040L) != 0) {
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.metErrorWithEmpty(this.savPriceLoss, viewModelLossWarningError);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savPriceProfit, viewModelTakeProfitPriceFieldGet);
        }
        // Uses the profit error computed under 0x61000, so a change to isProfitField alone does
        // not touch the error state on savPriceProfit.
        if ((dirtyFlags & 0x61000L) != 0) {
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.metErrorWithEmpty(this.savPriceProfit, viewModelProfitWarningError);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstimateLoss, viewModelEstimateLossFieldGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstimateProfit, viewModelEstimateProfitFieldGet);
        }
        // tvFuturesContent takes its text from the base quote and leverage here, while its color
        // is set separately from side in the next block.
        if ((dirtyFlags & 0x72000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuturesContent, baseQuoteLeverageField);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            this.tvFuturesContent.setTextColor(viewModelSideStopLimitColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelSideStopLimitTitle);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLossWarning, viewModelLossWarningFieldGet);
        }
        // Applies the combined result of lossWarning and isLossField, so a change to either one
        // refreshes the visibility.
        if ((dirtyFlags & 0x60048L) != 0) {
            this.tvLossWarning.setVisibility(viewModelLossWarningViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitWarning, viewModelProfitWarningFieldGet);
        }
        if ((dirtyFlags & 0x61200L) != 0) {
            this.tvProfitWarning.setVisibility(viewModelProfitWarningViewVISIBLEViewGONE);
        }
        // The same quote string is shown next to both price inputs.
        if ((dirtyFlags & 0x60080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopLossCode, viewModelQuoteGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTakeProfitCode, viewModelQuoteGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopLossPrice, viewModelStopLossPriceTipFieldGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTakeProfitPrice, viewModelTakeProfitPriceTipFieldGet);
        }
        // Writes the formatted tip text, which only changes when the base quote or the view model
        // changes.
        if ((dirtyFlags & 0x62000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, tvTipPositionStopLimitTip);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.StopLimitViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is one of the ids given to the listeners in the constructor, and an unknown id
        // does nothing. Each case checks its local copy of the view model, so a click while no
        // view model is set has no effect.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The close control, id 1, hands the action to goBack on the view model.
                    viewModel.goBack();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The take-profit cancel control, id 2, passes true.
                    viewModel.deleteProfitStopLoss(true);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The stop-loss cancel control, id 3, passes false to the same method, so the
                    // boolean is the only thing that tells the two cancel actions apart.
                    viewModel.deleteProfitStopLoss(false);
                }
                break;
            }
        }
    }
}
