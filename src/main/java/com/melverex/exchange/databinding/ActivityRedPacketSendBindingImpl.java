/*
 * Binds the red-packet send layout to a view model and a UI hook through a 16-bit dirty mask.
 * Setting the view model or the hook sets that value's own bit and requests a rebind. A change in
 * any of the thirteen observed view-model fields reaches onFieldChange and sets one bit.
 * executeBindings then re-reads only the fields whose bits are set, registers listeners on them,
 * builds two combined strings and writes text only to the views that depend on changed bits.
 * Clicks on six views arrive at _internalCallbackOnClick with a fixed source id and are forwarded
 * to whatever hook is current at click time.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class ActivityRedPacketSendBindingImpl extends ActivityRedPacketSendBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * sViewsWithIds maps view ids to slots 16 to 27 of the bindings array. Slot 0 holds the root,
     * and slots 1 to 15 are views found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_alert, 17);
        sViewsWithIds.put(R.id.holder_amount, 18);
        sViewsWithIds.put(R.id.et_amount, 19);
        sViewsWithIds.put(R.id.holder_count, 20);
        sViewsWithIds.put(R.id.tv_label_count, 21);
        sViewsWithIds.put(R.id.tv_count_unit, 22);
        sViewsWithIds.put(R.id.et_count, 23);
        sViewsWithIds.put(R.id.holder_comment, 24);
        sViewsWithIds.put(R.id.tv_label_comment, 25);
        sViewsWithIds.put(R.id.et_comment, 26);
        sViewsWithIds.put(R.id.tv_tip, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold bound views that have no id and therefore no public field.
     * mboundView0 is the root ConstraintLayout.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    /**
     * Each mCallback field is built once in the constructor with a source id (182→1, 183→2, 184→3,
     * 185→4, 186→5, 187→6). They are attached to views only in the first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    /**
     * Bits 0x1 through 0x1000 belong to observable slots 0 to 12, 0x2000 to the hook, 0x4000 to
     * the view model and 0x8000 to a full invalidation. The field is read and written only under
     * synchronized(this). The starting -1 is replaced by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityRedPacketSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a 28-slot array, using the tags for slots 0 to 15 and the
        // sViewsWithIds table for slots 16 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityRedPacketSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots (0 to 12) used by updateRegistration and
        // onFieldChange. The array slots are passed in the order of the base constructor's
        // parameters.
        super(bindingComponent, root, 13
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views once they are stored in
        // fields.
        this.holderCoin.setTag(null);
        this.ivClose.setTag(null);
        this.labelRedPacketTypeDesc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCoinCode.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCurrencyValue.setTag(null);
        this.tvLabelTotal.setTag(null);
        this.tvTextCounter.setTag(null);
        this.tvType.setTag(null);
        // Associates root with this binding, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback184 = new OnClickListener(this, 3);
        mCallback185 = new OnClickListener(this, 4);
        mCallback186 = new OnClickListener(this, 5);
        mCallback182 = new OnClickListener(this, 1);
        mCallback187 = new OnClickListener(this, 6);
        mCallback183 = new OnClickListener(this, 2);
        // Schedules the first executeBindings with bit 0x8000. Every mask there includes that bit,
        // so every view gets its first value and the click listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x8000 alone already
                // selects every block in executeBindings.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 18 are the same ids that setHook and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false and leaves this binding unchanged.
        if (9 == variableId) {
            setHook((com.melverex.exchange.activity.RedPacketSendActivity.UIHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.RedPacketSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHook(@Nullable com.melverex.exchange.activity.RedPacketSendActivity.UIHook Hook) {
        this.mHook = Hook;
        // No mask in executeBindings tests 0x2000 on its own (0xdfff leaves it out), so a hook
        // change rewrites no view. It still takes effect because the click handlers read mHook
        // when a click happens.
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.RedPacketSendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x4000 is part of every view-model mask. A new model therefore has all thirteen fields
        // re-read, re-registered and written to their views.
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case sets bit 1 << slot.
        // Returning true tells the parent class to request a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBalanceString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTypeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCoinDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWordCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelExchangeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTypeMark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAmountString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelWayFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCurrencyDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTypeFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrency, int fieldId) {
        // Only fieldId 0 counts, which is the id an ObservableField reports when its value is set.
        // Any other property id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceString(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelCoinDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordCount(androidx.databinding.ObservableInt ViewModelWordCount, int fieldId) {
        // Same rule for the ObservableInt word count: only fieldId 0 marks bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExchangeDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoin(androidx.databinding.ObservableField<java.lang.String> ViewModelCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeMark(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountString(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWayFullName(androidx.databinding.ObservableField<java.lang.String> ViewModelWayFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrencyDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrencyDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeFullName(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeFullName, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A field that changes while this method runs
        // sets a fresh bit, and that bit is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. When it is null, every observable below stays null,
        // its registration is cleared, texts are set to null and the counter shows 0/18.
        com.melverex.exchange.viewmodel.RedPacketSendViewModel viewModel = mViewModel;
        java.lang.String balanceStringComb0 = null;
        java.lang.String viewModelCurrencyGet = null;
        java.lang.String viewModelBalanceStringGet = null;
        java.lang.String viewModelTypeDescGet = null;
        java.lang.String viewModelCoinGet = null;
        int viewModelWordCountGet = 0;
        java.lang.String viewModelExchangeDescGet = null;
        java.lang.String currencyValueComb0 = null;
        java.lang.String viewModelTypeMarkGet = null;
        java.lang.String viewModelCurrencyDescGet = null;
        java.lang.String viewModelAmountStringGet = null;
        java.lang.String viewModelWayFullNameGet = null;
        java.lang.String viewModelCoinDescGet = null;
        java.lang.String viewModelUnitGet = null;
        java.lang.String viewModelTypeFullNameGet = null;

        // 0xdfff is every bit except the hook's, so a hook-only change skips all view-model reads.
        if ((dirtyFlags & 0xdfffL) != 0) {

            // 0xc449 covers currency (0x1), coinDesc (0x8), coin (0x40) and currencyDesc (0x400),
            // plus the view-model and full bits: the inputs of the tvCurrencyValue string.
            if ((dirtyFlags & 0xc449L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrency = null;
                androidx.databinding.ObservableField<java.lang.String> viewModelCoinDesc = null;
                androidx.databinding.ObservableField<java.lang.String> viewModelCurrencyDesc = null;
                if (viewModel != null) {
                    // read viewModel.currency
                    viewModelCurrency = viewModel.getCurrency();
                    // read viewModel.coinDesc
                    viewModelCoinDesc = viewModel.getCoinDesc();
                    // read viewModel.currencyDesc
                    viewModelCurrencyDesc = viewModel.getCurrencyDesc();
                }
                // updateRegistration moves this binding's listener in slots 0, 3 and 10 onto the
                // current observables. A null observable only removes the old listener.
                updateRegistration(0, viewModelCurrency);
                updateRegistration(3, viewModelCoinDesc);
                updateRegistration(10, viewModelCurrencyDesc);
                if (viewModelCurrency != null) {
                    viewModelCurrencyGet = viewModelCurrency.get();
                }
                if (viewModelCoinDesc != null) {
                    viewModelCoinDescGet = viewModelCoinDesc.get();
                }
                // The currency text starts here as coinDesc plus a space and is finished in the
                // coin block below. By Java string concatenation, a null part appears as the text
                // null.
                if (viewModelCurrencyDesc != null) {
                    viewModelCurrencyDescGet = viewModelCurrencyDesc.get();
                }
                    // read (viewModel.coinDesc) + (" ")
                    currencyValueComb0 = (viewModelCoinDescGet) + (" ");
            }
            // 0xc042 covers balanceString (0x2) and coin (0x40): the inputs of mboundView5's text.
            if ((dirtyFlags & 0xc042L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBalanceString = null;
                if (viewModel != null) {
                    // read viewModel.balanceString
                    viewModelBalanceString = viewModel.getBalanceString();
                }
                updateRegistration(1, viewModelBalanceString);
                if (viewModelBalanceString != null) {
                    viewModelBalanceStringGet = viewModelBalanceString.get();
                }
                    // Starts the balance text from the available_today resource. For example,
                    // balance 12.5 and coin X give "<available_today>: 12.5 X" once the coin block
                    // appends the coin.
                    balanceStringComb0 = (mboundView5.getResources().getString(R.string.available_today)) + (": ");
                    balanceStringComb0 = (balanceStringComb0) + (viewModelBalanceStringGet);
                    balanceStringComb0 = (balanceStringComb0) + (" ");
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTypeDesc = null;
                if (viewModel != null) {
                    // read viewModel.typeDesc
                    viewModelTypeDesc = viewModel.getTypeDesc();
                }
                updateRegistration(2, viewModelTypeDesc);
                if (viewModelTypeDesc != null) {
                    viewModelTypeDescGet = viewModelTypeDesc.get();
                }
            }
            // The word count stays 0 when the model or its ObservableInt is null.
            if ((dirtyFlags & 0xc010L) != 0) {
                androidx.databinding.ObservableInt viewModelWordCount = null;
                if (viewModel != null) {
                    // read viewModel.wordCount
                    viewModelWordCount = viewModel.getWordCount();
                }
                updateRegistration(4, viewModelWordCount);
                if (viewModelWordCount != null) {
                    viewModelWordCountGet = viewModelWordCount.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelExchangeDesc = null;
                if (viewModel != null) {
                    // read viewModel.exchangeDesc
                    viewModelExchangeDesc = viewModel.getExchangeDesc();
                }
                updateRegistration(5, viewModelExchangeDesc);
                if (viewModelExchangeDesc != null) {
                    viewModelExchangeDescGet = viewModelExchangeDesc.get();
                }
            }
            // 0xc44b is the union of the two string masks, because coin is part of both strings.
            // This block must stay after the currency and balance blocks, since it appends to the
            // strings they began.
            if ((dirtyFlags & 0xc44bL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCoin = null;
                if (viewModel != null) {
                    // read viewModel.coin
                    viewModelCoin = viewModel.getCoin();
                }
                updateRegistration(6, viewModelCoin);
                if (viewModelCoin != null) {
                    viewModelCoinGet = viewModelCoin.get();
                }
                // Re-checks each string's own mask so only a string whose inputs changed is
                // finished. If only coinDesc (0x8) changed, 0xc042 fails and balanceStringComb0
                // stays null, but mboundView5 is also left untouched.
                if ((dirtyFlags & 0xc042L) != 0) {
                    balanceStringComb0 = (balanceStringComb0) + (viewModelCoinGet);
                }
                if ((dirtyFlags & 0xc449L) != 0) {
                    // Completes the text as coinDesc, coin, price_tips, currencyDesc and currency,
                    // joined by single spaces. For example, A, B, C and D give "A B <price_tips> C
                    // D".
                    currencyValueComb0 = (currencyValueComb0) + (viewModelCoinGet);
                    currencyValueComb0 = (currencyValueComb0) + (" ");
                    currencyValueComb0 = (currencyValueComb0) + (tvCurrencyValue.getResources().getString(R.string.price_tips));
                    currencyValueComb0 = (currencyValueComb0) + (" ");
                    currencyValueComb0 = (currencyValueComb0) + (viewModelCurrencyDescGet);
                    currencyValueComb0 = (currencyValueComb0) + (" ");
                    currencyValueComb0 = (currencyValueComb0) + (viewModelCurrencyGet);
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTypeMark = null;
                if (viewModel != null) {
                    // read viewModel.typeMark
                    viewModelTypeMark = viewModel.getTypeMark();
                }
                updateRegistration(7, viewModelTypeMark);
                if (viewModelTypeMark != null) {
                    viewModelTypeMarkGet = viewModelTypeMark.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAmountString = null;
                if (viewModel != null) {
                    // read viewModel.amountString
                    viewModelAmountString = viewModel.getAmountString();
                }
                updateRegistration(8, viewModelAmountString);
                if (viewModelAmountString != null) {
                    viewModelAmountStringGet = viewModelAmountString.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelWayFullName = null;
                if (viewModel != null) {
                    // read viewModel.wayFullName
                    viewModelWayFullName = viewModel.getWayFullName();
                }
                updateRegistration(9, viewModelWayFullName);
                if (viewModelWayFullName != null) {
                    viewModelWayFullNameGet = viewModelWayFullName.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUnit = null;
                if (viewModel != null) {
                    // read viewModel.unit
                    viewModelUnit = viewModel.getUnit();
                }
                updateRegistration(11, viewModelUnit);
                if (viewModelUnit != null) {
                    viewModelUnitGet = viewModelUnit.get();
                }
            }
            // 0xd000 is the typeFullName bit (0x1000) plus the view-model and full bits.
            if ((dirtyFlags & 0xd000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTypeFullName = null;
                if (viewModel != null) {
                    // read viewModel.typeFullName
                    viewModelTypeFullName = viewModel.getTypeFullName();
                }
                updateRegistration(12, viewModelTypeFullName);
                if (viewModelTypeFullName != null) {
                    viewModelTypeFullNameGet = viewModelTypeFullName.get();
                }
            }
        }
        // Listeners are set only on a full invalidation. They never need resetting, because each
        // one reads mHook when clicked instead of holding a hook.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.holderCoin.setOnClickListener(mCallback184);
            this.ivClose.setOnClickListener(mCallback182);
            this.mboundView12.setOnClickListener(mCallback186);
            this.mboundView2.setOnClickListener(mCallback183);
            this.mboundView9.setOnClickListener(mCallback185);
            this.tvConfirm.setOnClickListener(mCallback187);
        }
        // Each write below uses the same mask that computed its value, so a view is written only
        // when one of its sources changed.
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelRedPacketTypeDesc, viewModelTypeDescGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelExchangeDescGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTypeFullNameGet);
        }
        // mboundView4 shows the bare coin and depends only on 0x40. Its mask is narrower than the
        // coin block's, so a change to currency alone does not rewrite it.
        if ((dirtyFlags & 0xc040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCoinGet);
        }
        if ((dirtyFlags & 0xc042L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, balanceStringComb0);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelWayFullNameGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinCode, viewModelUnitGet);
        }
        if ((dirtyFlags & 0xc449L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyValue, currencyValueComb0);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelTotal, viewModelAmountStringGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // Shows the word count over a fixed 18: a count of 7 gives "7/18", and a null model or
            // field gives "0/18".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextCounter, (java.lang.String.valueOf(viewModelWordCountGet))+("/18"));
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelTypeMarkGet);
        }
    }

    /**
     * Receives the source id given to each callback in the constructor and forwards it to the
     * matching hook method. An id outside 1 to 6 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 3 comes from holderCoin. As in every case, mHook is copied to a local and called
            // only when non-null, so a click before setHook or after setHook(null) does nothing.
            case 3: {
                com.melverex.exchange.activity.RedPacketSendActivity.UIHook hook = mHook;
                boolean hookJavaLangObjectNull = false;
                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {
                    hook.selectCoin();
                }
                break;
            }
            // Id 4 comes from mboundView9, which shows wayFullName.
            case 4: {
                com.melverex.exchange.activity.RedPacketSendActivity.UIHook hook = mHook;
                boolean hookJavaLangObjectNull = false;
                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {
                    hook.switchWay();
                }
                break;
            }
            // Id 5 comes from mboundView12, which shows typeFullName.
            case 5: {
                com.melverex.exchange.activity.RedPacketSendActivity.UIHook hook = mHook;
                boolean hookJavaLangObjectNull = false;
                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {
                    hook.switchType();
                }
                break;
            }
            // Id 1 comes from ivClose.
            case 1: {
                boolean hookJavaLangObjectNull = false;
                com.melverex.exchange.activity.RedPacketSendActivity.UIHook hook = mHook;
                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {
                    hook.goBack();
                }
                break;
            }
            // Id 6 comes from tvConfirm.
            case 6: {
                boolean hookJavaLangObjectNull = false;
                com.melverex.exchange.activity.RedPacketSendActivity.UIHook hook = mHook;
                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {
                    hook.generateRedPacket();
                }
                break;
            }
            // Id 2 comes from mboundView2.
            case 2: {
                boolean hookJavaLangObjectNull = false;
                com.melverex.exchange.activity.RedPacketSendActivity.UIHook hook = mHook;
                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {
                    hook.toRecords();
                }
                break;
            }
        }
    }
}
