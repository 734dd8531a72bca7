/*
 * Binds the small-coins exchange dialog layout to a DialogSmallCoinsViewModel and a
 * DialogSmallCoinsHook. The view model's five observables feed the coin count, the exchange amount
 * text, the result panel and the success or failure texts, and the two click listeners forward to
 * the hook. Setters and observable changes only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the views
 * whose masks match. Each observable is registered under a fixed local field id, so its change
 * events come back through onFieldChange to the matching bit.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.DialogSmallCoinsViewModel;

/**
 * Implementing OnClickListener.Listener lets the two callback objects created in the constructor
 * send clicks back to _internalCallbackOnClick with their source ids.
 */
public class DialogSmallCoinsExchangeBindingImpl extends DialogSmallCoinsExchangeBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views with no binding expression to slots 9 to 15 of the bindings
     * array, after the expression-bound views in slots 0 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_get, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.tv_select_coin, 11);
        sViewsWithIds.put(R.id.view_line_2, 12);
        sViewsWithIds.put(R.id.tv_market, 13);
        sViewsWithIds.put(R.id.lav_success, 14);
        sViewsWithIds.put(R.id.barrier_btn, 15);
    }

    /**
     * Both callbacks are created once in the constructor, with source ids 1 and 2. They read
     * mUiHook when a click fires, so they stay valid when the hook is replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root at slot 0 and the image at slot 5 are not handed to the superclass, so this class
     * keeps its own references: the root to clear its tag, and the image to toggle its visibility
     * on failure.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * mDirtyFlags
     *
     * 表达数据绑定的状态的合集。每一位都是描述各绑定数据流处于何种状态，使用位运算来进行组合统一管理。响应不同的状态时，针对性的处理。
     */
    private long mDirtyFlags = -1L;

    public DialogSmallCoinsExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-slot array, placing tagged expression views by
        // their tag index and the other views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialogSmallCoinsExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields and matches the five cases in
        // onFieldChange. The view arguments hand each mapped slot to the superclass's public view
        // fields.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.Barrier) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (com.melverex.exchange.ui.OtcOrderButton) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[12]
        );
        // Clearing the tags that mapBindings used to find these views frees them for other use.
        // The root tag is then set so the binding can be found from root.
        this.clResult.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAab.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvResult.setTag(null);
        this.tvResultReason.setTag(null);
        this.tvSelectCoinValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // invalidateAll replaces the initial -1 with 0x80, the full-refresh bit, so the first
        // rebind fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because 0x80 alone matches every mask in
            // executeBindings and makes any other pending bits redundant.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x20, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 17 and 18 are the ones these setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this layout has no such variable.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.DialogSmallCoinsViewModel.DialogSmallCoinsHook) variable);
        } else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.DialogSmallCoinsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUiHook(@Nullable DialogSmallCoinsViewModel.DialogSmallCoinsHook UiHook) {
        this.mUiHook = UiHook;
        synchronized (this) {
            // Bit 0x20 is outside every mask tested in executeBindings, so the rebind it requests
            // changes no view. Clicks still reach the new hook because the callbacks read mUiHook
            // when they fire.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DialogSmallCoinsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is part of every value mask, so a new view model makes executeBindings read
            // all five observables again and move their registrations to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, 0 to 4, and it
        // selects which dirty bit, 0x1 to 0x10, to set. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsExchangeSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelExchangeCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelCoinCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelExchangeCountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelIsShowResult((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsExchangeSuccess(androidx.databinding.ObservableBoolean ViewModelIsExchangeSuccess, int fieldId) {
        // fieldId 0 is the whole-value change the observable reports when its value is set. Any
        // other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExchangeCoin(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangeCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCoinCount(androidx.databinding.ObservableInt ViewModelCoinCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExchangeCountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangeCountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowResult(androidx.databinding.ObservableBoolean ViewModelIsShowResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the binding expressions selected by the pending dirty flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.DialogSmallCoinsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsExchangeSuccess = null;
        boolean viewModelIsExchangeSuccessGet = false;
        boolean viewModelIsExchangeSuccessNot = false;
        java.lang.String viewModelResultEntryValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExchangeCoin = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExchangeCountStr = null;
        java.lang.String viewModelExchangeCoinValue = null;
        java.lang.String viewModelExchangeCountStrValue = null;
        java.lang.String strSubZeroAndDotViewModelExchangeCountStr = null;
        java.lang.String strSubZeroAndDotViewModelExchangeCountStrViewModelExchangeCoinValue = null;
        androidx.databinding.ObservableInt viewModelCoinCount = null;
        java.lang.String strSubZeroAndDotViewModelCoinCountJavaLangString = null;
        androidx.databinding.ObservableBoolean viewModelIsShowResult = null;
        boolean viewModelIsShowResultGet = false;
        java.lang.String strYouHaveGotViewModelExchangeCountStrViewModelExchangeCoinValue = null;
        java.lang.String viewModelResultReasonValue = null;

        // 0xdf covers every bit from 0x1 to 0x80 except the hook bit 0x20. For example, if only
        // coinCount changed, dirtyFlags is 0x4: it passes this check and the 0xc4 check, while
        // 0xcb, 0xca and 0xd0 each give zero, so only tvSelectCoinValue is updated.
        if ((dirtyFlags & 0xdfL) != 0) {
            // 0xcb includes the success flag plus the coin and amount bits, because the reason
            // text built below also shows those two values.
            if ((dirtyFlags & 0xcbL) != 0) {
                if (viewModel != null) {
                    viewModelIsExchangeSuccess = viewModel.isExchangeSuccess();
                }
                // Registering under id 0 sends later changes of this observable to onFieldChange
                // case 0. With no view model the value stays false, which the texts below treat as
                // failure.
                updateRegistration(0, viewModelIsExchangeSuccess);

                if (viewModelIsExchangeSuccess != null) {
                    viewModelIsExchangeSuccessGet = viewModelIsExchangeSuccess.get();
                }

                // These branch bits go only into the local copy. 0x200 tells the block below to
                // build the success message, which needs the coin and amount values.
                if (viewModelIsExchangeSuccessGet) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelIsExchangeSuccessGet) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // 0xc1 limits the title and the failure icon to a change of the success flag
                // itself, a new view model or a full refresh.
                if ((dirtyFlags & 0xc1L) != 0) {
                    viewModelResultEntryValue = tvResult.getResources().getString(viewModelIsExchangeSuccessGet ? R.string.exchange_succeed : R.string.exchange_failure);
                    viewModelIsExchangeSuccessNot = !viewModelIsExchangeSuccessGet;
                }
            }

            if ((dirtyFlags & 0xcaL) != 0) {
                if (viewModel != null) {
                    viewModelExchangeCoin = viewModel.getExchangeCoin();
                    viewModelExchangeCountStr = viewModel.getExchangeCountStr();
                }
                updateRegistration(1, viewModelExchangeCoin);
                updateRegistration(3, viewModelExchangeCountStr);

                if (viewModelExchangeCoin != null) {
                    viewModelExchangeCoinValue = viewModelExchangeCoin.get();
                }
                if (viewModelExchangeCountStr != null) {
                    viewModelExchangeCountStrValue = viewModelExchangeCountStr.get();
                }

                // The amount text is the StringUtil.subZeroAndDot result for the count string,
                // then a space, then the coin. A null coin value is concatenated as the text
                // "null".
                strSubZeroAndDotViewModelExchangeCountStr = com.melverex.exchange.utils.StringUtil.subZeroAndDot(viewModelExchangeCountStrValue);
                strSubZeroAndDotViewModelExchangeCountStrViewModelExchangeCoinValue = strSubZeroAndDotViewModelExchangeCountStr + " " + viewModelExchangeCoinValue;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelCoinCount = viewModel.getCoinCount();
                }
                updateRegistration(2, viewModelCoinCount);

                // A missing coinCount observable counts as 0, so the text is built from "0". The
                // int is turned into a string before it is passed to StringUtil.subZeroAndDot.
                strSubZeroAndDotViewModelCoinCountJavaLangString = com.melverex.exchange.utils.StringUtil.subZeroAndDot(java.lang.String.valueOf(viewModelCoinCount != null ? viewModelCoinCount.get() : 0));
            }

            // With no view model, the show-result value stays false for the visibility call below.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelIsShowResult = viewModel.isShowResult();
                }
                updateRegistration(4, viewModelIsShowResult);

                if (viewModelIsShowResult != null) {
                    viewModelIsShowResultGet = viewModelIsShowResult.get();
                }
            }
        }

        // Only needed when the exchange succeeded
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelExchangeCoin = viewModel.getExchangeCoin();
                viewModelExchangeCountStr = viewModel.getExchangeCountStr();
            }
            // The same two observables are read and registered again here because this block can
            // run when 0xca did not. For example, if only the success flag turned true, 0x1
            // matches 0xcb but not 0xca.
            updateRegistration(1, viewModelExchangeCoin);
            updateRegistration(3, viewModelExchangeCountStr);

            if (viewModelExchangeCoin != null) {
                viewModelExchangeCoinValue = viewModelExchangeCoin.get();
            }
            if (viewModelExchangeCountStr != null) {
                viewModelExchangeCountStrValue = viewModelExchangeCountStr.get();
            }

            // The format argument is a leading space, the raw count string (not passed through
            // subZeroAndDot), a space and the coin. For example, count "5" and coin "ABC" give " 5
            // ABC".
            strYouHaveGotViewModelExchangeCountStrViewModelExchangeCoinValue = java.lang.String.format(tvResultReason.getResources().getString(R.string.you_have_got), " " + viewModelExchangeCountStrValue + " " + viewModelExchangeCoinValue);
        }

        if ((dirtyFlags & 0xcbL) != 0) {
            // viewModelIsExchangeSuccessGet is only current under the 0xcb mask, so this choice
            // uses the same mask. On failure the fixed exchange_failure_tip string is used.
            viewModelResultReasonValue = viewModelIsExchangeSuccessGet ? strYouHaveGotViewModelExchangeCountStrViewModelExchangeCoinValue : tvResultReason.getResources().getString(R.string.exchange_failure_tip);
        }

        if ((dirtyFlags & 0xd0L) != 0) {
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.clResult, viewModelIsShowResultGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listeners are attached only on a full refresh, because the callback objects
            // never change.
            this.ivClose.setOnClickListener(mCallback3);
            this.tvConfirm.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The failure image follows the negated success flag that was computed under 0xc1.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView5, viewModelIsExchangeSuccessNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, viewModelResultEntryValue);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAab, strSubZeroAndDotViewModelExchangeCountStrViewModelExchangeCoinValue);
        }
        if ((dirtyFlags & 0xcbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultReason, viewModelResultReasonValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectCoinValue, strSubZeroAndDotViewModelCoinCountJavaLangString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for ivClose and 2 for
        // tvConfirm.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;
                // uiHook
                com.melverex.exchange.viewmodel.DialogSmallCoinsViewModel.DialogSmallCoinsHook uiHook = mUiHook;


                // If no hook is set, the click is dropped.
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {



                    uiHook.closeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;
                // uiHook
                com.melverex.exchange.viewmodel.DialogSmallCoinsViewModel.DialogSmallCoinsHook uiHook = mUiHook;


                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {



                    uiHook.exchangeClick();
                }
                break;
            }
        }
    }
}
