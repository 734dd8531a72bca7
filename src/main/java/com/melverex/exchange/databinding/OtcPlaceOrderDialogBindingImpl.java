/*
 * Keeps the OTC order dialog's views in step with an AbsOtcPlaceOrderViewModel, covering texts,
 * hint, button styling and click handlers. Each observed field has a registration slot from 0 to
 * 12 and a dirty bit of 1<<slot, so input is 0x1, calcPrice is 0x800 and the view model itself is
 * 0x1000, while 0x2000 stands for a full rebind. A field change sets its bit through
 * onFieldChange, and the rebind that follows runs executeBindings, which takes and clears the
 * bits, recomputes only the values those bits touch and writes them into the views. Typing in
 * etCount flows back into viewModel.input through an inverse listener, and clicks reach the view
 * model through _internalCallbackOnClick.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.melverex.exchange.R;
import com.melverex.exchange.utils.XmlBindingUtils;

/**
 * Implements the callback Listener so that the five click listeners built in the constructor can
 * call back into this object with their source id.
 */
public class OtcPlaceOrderDialogBindingImpl extends OtcPlaceOrderDialogBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of the views that carry no bound value to their slots 11 to 14 in
        // the bindings array that mapBindings fills. The other slots, 0 to 10, hold the views that
        // get texts, listeners or tag resets in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.holder_top, 11);
        sViewsWithIds.put(R.id.av_avatar, 12);
        sViewsWithIds.put(R.id.v_icon, 13);
        sViewsWithIds.put(R.id.fl_key_board, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallbackClear;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSellOrBuy;
    @Nullable
    private final android.view.View.OnClickListener mCallbackDismiss;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSwap;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSubmit;
    // listeners
    private InverseBindingListener etCountTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that the first full bind puts on etCount. It copies the
        // current text into viewModel.input and does nothing when the view model or its input
        // field is null. Setting input marks dirty bit 0x1, so the next pass writes the text back
        // into etCount, and TextViewBindingAdapter.setText leaves the view alone when the text has
        // not changed.
        @Override
        public void onChange() {
            // Inverse of viewModel.input.get()
            //         is viewModel.input.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCount);
            // localize variables for thread safety
            // viewModel.input != null
            boolean viewModelInputJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.input
            androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
            // viewModel
            com.melverex.exchange.viewmodel.AbsOtcPlaceOrderViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInput = viewModel.input;

                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {

                    // ObservableField.set notifies only when the value differs, so writing back
                    // the same text does not start another pass.
                    viewModelInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Constructor
    public OtcPlaceOrderDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slots 0 to 14, covering every view that this class
        // or its parent holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OtcPlaceOrderDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable registration slots, 0 to 12, and it matches the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 13
            , (com.github.bassaer.chatmessageview.view.AvatarViewK) bindings[12]
            , (com.melverex.exchange.ui.LastInputEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.melverex.exchange.ui.OtcOrderButton) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            );
        // mapBindings used the tags on these views to place them in the array. They are reset to
        // null once the lookup is done.
        this.etCount.setTag(null);
        this.ivClosed.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAll.setTag(null);
        this.tvLimit.setTag(null);
        this.tvNext.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvValue.setTag(null);
        // Stores this binding on the root view so that it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallbackClear = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallbackSellOrBuy = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallbackDismiss = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallbackSwap = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallbackSubmit = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        // Schedules the first pass with only the full-rebind bit set. That pass attaches the
        // watcher and the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every section mask in executeBindings includes 0x2000,
                // so this one bit already covers any pending bits it overwrites.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value that the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id this binding answers to for viewModel, and it is the same id that
        // setViewModel passes to notifyPropertyChanged. Any other id returns false to show the
        // variable was not taken. An object of the wrong type fails at the cast.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.AbsOtcPlaceOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.AbsOtcPlaceOrderViewModel ViewModel) {
        // Slot 12 watches the view model object itself. updateRegistration drops the listener on
        // the previous object, and passing null only unregisters.
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view-model bit is set. Every section mask includes 0x1000, so all values
            // are recomputed from the new object. The listeners, which are tied to 0x2000 alone,
            // stay attached and read mViewModel when they fire.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler turns it into dirty
        // bit 1<<slot; for example, case 11 for calcPrice sets 0x800. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMaxAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUnitTop((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSide((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelOrder((androidx.databinding.ObservableField<com.melverex.exchange.entity.OtcAdEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelSwapText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCountHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBalanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMinAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDescTop((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCalcPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModel((com.melverex.exchange.viewmodel.AbsOtcPlaceOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInput(androidx.databinding.ObservableField<java.lang.String> ViewModelInput, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableInt report on
        // set. Any other property id is ignored and returns false, which requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitTop(androidx.databinding.ObservableField<java.lang.String> ViewModelUnitTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSide(androidx.databinding.ObservableInt ViewModelSide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(androidx.databinding.ObservableField<com.melverex.exchange.entity.OtcAdEntity> ViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwapText(androidx.databinding.ObservableField<java.lang.String> ViewModelSwapText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountHint(androidx.databinding.ObservableField<java.lang.String> ViewModelCountHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceText(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMinAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescTop(androidx.databinding.ObservableField<java.lang.String> ViewModelDescTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalcPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelCalcPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is the same bit that setViewModel sets, so a change reported by the view model
     * object refreshes every section.
     */
    private boolean onChangeViewModel(com.melverex.exchange.viewmodel.AbsOtcPlaceOrderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. It first reads each observable and builds view values inside sections
     * guarded by dirty-bit masks, then writes those values to the views under the matching masks.
     * This keeps a view from being touched unless one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and gets another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.AbsOtcPlaceOrderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
        java.lang.String viewModelInputGet = null;
        boolean textUtilsIsEmptyViewModelInputGet = false;
        int viewModelInputVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxAmount = null;
        java.lang.String viewModelMaxAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMinAmount = null;
        java.lang.String viewModelMinAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnitTop = null;
        java.lang.String viewModelUnitTopGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescTop = null;
        java.lang.String viewModelDescTopGet = null;
        java.lang.String subTitleText = null;
        androidx.databinding.ObservableInt viewModelSide = null;
        boolean viewModelSideIsZero = false;
        int tvNextTimeColor = 0;
        int tvNextProgressBarColor = 0;
        android.graphics.drawable.Drawable tvNextBackground = null;
        androidx.databinding.ObservableField<com.melverex.exchange.entity.OtcAdEntity> viewModelOrder = null;
        com.melverex.exchange.entity.OtcAdEntity viewModelOrderGet = null;
        java.lang.String viewModelOrderGetUnit = null;
        java.lang.String limitText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSwapText = null;
        java.lang.String viewModelSwapTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountHint = null;
        java.lang.String viewModelCountHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeField = null;
        java.lang.String viewModelCodeFieldGet = null;
        java.lang.String nextText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCalcPrice = null;
        java.lang.String viewModelCalcPriceGet = null;
        java.lang.String priceText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalanceText = null;
        java.lang.String viewModelBalanceTextGet = null;
        java.lang.String valueText = null;

        // 0x3fff covers every bit from 0x1 through 0x2000, that is, any registration slot or a
        // full rebind.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // 0x3001 is set when input changes (0x1), when the view model is replaced (0x1000) or
            // on a full rebind (0x2000).
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.input
                    viewModelInput = viewModel.input;
                }
                // Re-registering on each pass keeps slot 0 on the current input field. With no
                // view model the field is null, and the old field is unregistered.
                updateRegistration(0, viewModelInput);

                if (viewModelInput != null) {
                    // read viewModel.input.get()
                    viewModelInputGet = viewModelInput.get();
                }

                // read android.text.TextUtils.isEmpty(viewModel.input.get())
                textUtilsIsEmptyViewModelInputGet = android.text.TextUtils.isEmpty(viewModelInputGet);
                if((dirtyFlags & 0x3001L) != 0) {
                    if(textUtilsIsEmptyViewModelInputGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read android.text.TextUtils.isEmpty(viewModel.input.get()) ? View.GONE : View.VISIBLE
                viewModelInputVisibility = ((textUtilsIsEmptyViewModelInputGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x3112 adds minAmount (0x100), order (0x10) and maxAmount (0x2). The limit text
            // needs all three, so both amounts are read again when any one of them changes.
            if ((dirtyFlags & 0x3112L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maxAmount
                    viewModelMaxAmount = viewModel.maxAmount;
                    // read viewModel.minAmount
                    viewModelMinAmount = viewModel.minAmount;
                }
                updateRegistration(1, viewModelMaxAmount);
                updateRegistration(8, viewModelMinAmount);

                if (viewModelMaxAmount != null) {
                    // read viewModel.maxAmount.get()
                    viewModelMaxAmountGet = viewModelMaxAmount.get();
                }
                if (viewModelMinAmount != null) {
                    // read viewModel.minAmount.get()
                    viewModelMinAmountGet = viewModelMinAmount.get();
                }
            }
            // 0x3404 covers unitTop (0x4) and descTop (0x400). For example, descTop "Amount" and
            // unitTop "BTC" give the subtitle "Amount (BTC)". Java string concatenation prints a
            // missing part as the word null.
            if ((dirtyFlags & 0x3404L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unitTop
                    viewModelUnitTop = viewModel.unitTop;
                    // read viewModel.descTop
                    viewModelDescTop = viewModel.descTop;
                }
                updateRegistration(2, viewModelUnitTop);
                updateRegistration(10, viewModelDescTop);

                if (viewModelUnitTop != null) {
                    // read viewModel.unitTop.get()
                    viewModelUnitTopGet = viewModelUnitTop.get();
                }
                if (viewModelDescTop != null) {
                    // read viewModel.descTop.get()
                    viewModelDescTopGet = viewModelDescTop.get();
                }

                // read ((viewModel.descTop.get() + " (") + viewModel.unitTop.get()) + ")"
                subTitleText = viewModelDescTopGet + " (" + viewModelUnitTopGet + ")";
            }
            // 0x3288 adds codeField (0x200) and balanceText (0x80) to side (0x8), because the
            // balance line in tvValue depends on side as well. This section decides which branch
            // that line takes further down.
            if ((dirtyFlags & 0x3288L) != 0) {

                if (viewModel != null) {
                    // read viewModel.side
                    viewModelSide = viewModel.side;
                }
                // With no view model or no side field, the side is treated as 0 below.
                updateRegistration(3, viewModelSide);

                // read viewModel.side.get() == 0
                viewModelSideIsZero = ((viewModelSide != null) ? viewModelSide.get() : 0) == 0;
                // These bits exist only in the local copy. 0x4000 (side is not 0) opens the
                // balance-text section after the main block, and 0x8000 marks the side-0 branch.
                if((dirtyFlags & 0x3288L) != 0) {
                    if(viewModelSideIsZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelSideIsZero) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                // Only a side change or a rebind (0x3008) restyles tvNext. Side 0 gives
                // primary_btn_bg, time color bg_80C3FF and progress color white_20_opacity. Any
                // other side value gives red_btn_bg, bg_FF9280 and bg_47ffffff.
                if ((dirtyFlags & 0x3008L) != 0) {
                    // read viewModel.side.get() == 0 ? R.color.bg_80C3FF : R.color.bg_FF9280
                    tvNextTimeColor = getColorFromResource(tvNext, (viewModelSideIsZero) ? (R.color.bg_80C3FF) : (R.color.bg_FF9280));
                    // read viewModel.side.get() == 0 ? R.drawable.primary_btn_bg : R.drawable.red_btn_bg
                    tvNextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNext.getContext(), (viewModelSideIsZero) ? (R.drawable.primary_btn_bg) : (R.drawable.red_btn_bg));
                    // read viewModel.side.get() == 0 ? R.color.white_20_opacity : R.color.bg_47ffffff
                    tvNextProgressBarColor = ((viewModelSideIsZero) ? (getColorFromResource(tvNext, R.color.white_20_opacity)) : (getColorFromResource(tvNext, R.color.bg_47ffffff)));
                }
            }
            // 0x3912 adds calcPrice (0x800) to the limit inputs, because the unit read here also
            // feeds priceText in the calcPrice section.
            if ((dirtyFlags & 0x3912L) != 0) {

                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder = viewModel.order;
                }
                updateRegistration(4, viewModelOrder);

                if (viewModelOrder != null) {
                    // read viewModel.order.get()
                    viewModelOrderGet = viewModelOrder.get();
                }

                // A null order leaves the unit null. getOtcItemRange receives it as it is, and
                // priceText prints it as the word null.
                if (viewModelOrderGet != null) {
                    // read viewModel.order.get().getUnit()
                    viewModelOrderGetUnit = viewModelOrderGet.getUnit();
                }
                // Only the limit-related bits rebuild limitText. A change to calcPrice alone
                // enters this section to load the unit but skips this step.
                if ((dirtyFlags & 0x3112L) != 0) {
                    // read tv_limit.getResources().getString(R.string.limits_otc) + ": " + XmlBindingUtils.getOtcItemRange(...)
                    limitText = tvLimit.getResources().getString(R.string.limits_otc) + ": " + XmlBindingUtils.getOtcItemRange(viewModelMinAmountGet, viewModelMaxAmountGet, viewModelOrderGetUnit);
                }
            }
            // 0x3020 covers swapText alone, which becomes the text of the slot-8 view.
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.swapText
                    viewModelSwapText = viewModel.swapText;
                }
                updateRegistration(5, viewModelSwapText);

                if (viewModelSwapText != null) {
                    // read viewModel.swapText.get()
                    viewModelSwapTextGet = viewModelSwapText.get();
                }
            }
            // 0x3040 covers countHint alone, which becomes the hint on etCount.
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countHint
                    viewModelCountHint = viewModel.countHint;
                }
                updateRegistration(6, viewModelCountHint);

                if (viewModelCountHint != null) {
                    // read viewModel.countHint.get()
                    viewModelCountHintGet = viewModelCountHint.get();
                }
            }
            // 0x3200 covers codeField. The submit label is the buy string, a space and the code,
            // so code "USDT" gives the buy string followed by " USDT".
            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeField
                    viewModelCodeField = viewModel.codeField;
                }
                updateRegistration(9, viewModelCodeField);

                if (viewModelCodeField != null) {
                    // read viewModel.codeField.get()
                    viewModelCodeFieldGet = viewModelCodeField.get();
                }

                // read tv_next.getResources().getString(R.string.buy) + " " + viewModel.codeField.get()
                nextText = tvNext.getResources().getString(R.string.buy) + " " + viewModelCodeFieldGet;
            }
            // 0x3810 covers calcPrice or order. It uses viewModelOrderGetUnit from the order
            // section, and that section's mask 0x3912 includes every bit of 0x3810, so the unit is
            // always loaded when this section runs.
            if ((dirtyFlags & 0x3810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.calcPrice
                    viewModelCalcPrice = viewModel.calcPrice;
                }
                updateRegistration(11, viewModelCalcPrice);

                if (viewModelCalcPrice != null) {
                    // read viewModel.calcPrice.get()
                    viewModelCalcPriceGet = viewModelCalcPrice.get();
                }

                // read tv_price.getResources().getString(R.string.unit_price) + ": " + viewModel.calcPrice.get() + " " + viewModel.order.get().getUnit()
                priceText = tvPrice.getResources().getString(R.string.unit_price) + ": " + viewModelCalcPriceGet + " " + viewModelOrderGetUnit;
            }
        }
        // balance text is only read when side != 0
        if ((dirtyFlags & 0x4000L) != 0) {

            // Runs only when the side section found a side other than 0. codeField is read again
            // here because its own section may not have run in this pass, for example when only
            // side changed. A balance of "12.5" and a code of "BTC" give the available-balance
            // string followed by " 12.5 BTC".
            if (viewModel != null) {
                // read viewModel.balanceText
                viewModelBalanceText = viewModel.balanceText;
                // read viewModel.codeField
                viewModelCodeField = viewModel.codeField;
            }
            // Slot 7 is registered only on this path, so balanceText is observed only after a side
            // other than 0 has been bound.
            updateRegistration(7, viewModelBalanceText);
            updateRegistration(9, viewModelCodeField);

            if (viewModelBalanceText != null) {
                // read viewModel.balanceText.get()
                viewModelBalanceTextGet = viewModelBalanceText.get();
            }
            if (viewModelCodeField != null) {
                // read viewModel.codeField.get()
                viewModelCodeFieldGet = viewModelCodeField.get();
            }

            // read tv_value.getResources().getString(R.string.available_balance_otc) + " " + viewModel.balanceText.get() + " " + viewModel.codeField.get()
            valueText = tvValue.getResources().getString(R.string.available_balance_otc) + " " + viewModelBalanceTextGet + " " + viewModelCodeFieldGet;
        }

        // For side 0 tvValue is blanked. For any other side, valueText keeps the string built in
        // the 0x4000 section.
        if ((dirtyFlags & 0x3288L) != 0) {
            // read viewModel.side.get() == 0 ? "" : balance text
            if (viewModelSideIsZero) {
                valueText = "";
            }
        }
        else {
            // This value is never shown, because tvValue is written only under the same 0x3288
            // mask.
            valueText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x3040L) != 0) {
            // api target 1

            this.etCount.setHint(viewModelCountHintGet);
        }
        // The input text and the clear icon move together. The icon is GONE for null or empty
        // input and VISIBLE otherwise.
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCount, viewModelInputGet);
            this.mboundView6.setVisibility(viewModelInputVisibility);
        }
        // Only the full-rebind bit attaches the watcher and the listeners, so they are set once
        // for each invalidateAll. They look up mViewModel each time they fire.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCountTextAttrChanged);
            this.ivClosed.setOnClickListener(mCallbackDismiss);
            this.mboundView6.setOnClickListener(mCallbackClear);
            this.mboundView8.setOnClickListener(mCallbackSwap);
            this.tvAll.setOnClickListener(mCallbackSellOrBuy);
            this.tvNext.setOnClickListener(mCallbackSubmit);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSwapTextGet);
        }
        if ((dirtyFlags & 0x3112L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimit, limitText);
        }
        // The three styling values were computed together under the same 0x3008 mask and are
        // applied together.
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 1

            com.melverex.exchange.ui.OtcOrderButton.setButtonBackground(this.tvNext, tvNextBackground);
            com.melverex.exchange.ui.OtcOrderButton.setProgressBarColor(this.tvNext, tvNextProgressBarColor);
            com.melverex.exchange.ui.OtcOrderButton.setTimeColor(this.tvNext, tvNextTimeColor);
        }
        // The submit label is rewritten only when codeField changes or on a rebind. A side change
        // alone leaves it as it is.
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            com.melverex.exchange.ui.OtcOrderButton.setText(this.tvNext, nextText);
        }
        if ((dirtyFlags & 0x3810L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        if ((dirtyFlags & 0x3404L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, subTitleText);
        }
        // tvValue receives "" for side 0 and the available-balance sentence for any other side.
        if ((dirtyFlags & 0x3288L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, valueText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.AbsOtcPlaceOrderViewModel viewModel = mViewModel;


        // The source ids match those given to the listeners in the constructor: 1 dismissDialog, 2
        // clearCount, 3 sellOrBuy, 4 swap, 5 submitBuy. Any other id, or a null view model, makes
        // the click do nothing.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.submitBuy()
                    viewModel.submitBuy();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.clearCount()
                    viewModel.clearCount();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.sellOrBuy()
                    viewModel.sellOrBuy();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.swap()
                    viewModel.swap();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.dismissDialog()
                    viewModel.dismissDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
