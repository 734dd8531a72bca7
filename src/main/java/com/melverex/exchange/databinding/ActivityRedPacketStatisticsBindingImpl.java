/*
 * Binds the red packet statistics screen by resolving the layout's views into the base class
 * fields, routing taps on the close and menu icons to the current UI hook, and copying two
 * observable strings from the view model into the currency total and total text views. Setters and
 * observable-field callbacks record changes as bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the
 * affected views.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityRedPacketStatisticsBindingImpl extends ActivityRedPacketStatisticsBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 5 to 9 of the
        // bindings array; slots 0 to 4 hold the root and the views that carry expressions or
        // listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_text_1, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.ImageView ivMenu;
    @Nullable
    private final android.view.View.OnClickListener closeClickCallback;
    @Nullable
    private final android.view.View.OnClickListener menuClickCallback;

    public ActivityRedPacketStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 10 slots, indexed as in the static
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRedPacketStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match registration slots 0 and 1, which hold the view model's two
        // observable strings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.melverex.exchange.basiclib.ui.ARecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.ivClose.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.ivMenu = (android.widget.ImageView) bindings[2];
        this.ivMenu.setTag(null);
        this.tvCurrencyTotal.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // listeners
        this.closeClickCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        this.menuClickCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the first full pass attaches them to the icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, because 0x10 alone is enough: each check in
                // executeBindings includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
     * Ids 9 and 18 are the ones setHook and setViewModel pass to notifyPropertyChanged. Any other
     * id returns false without touching state, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setHook((com.melverex.exchange.activity.RedPacketStatisticsActivity.UIHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.RedPacketStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The hook is read when a click arrives, not during executeBindings, so a new hook takes
     * effect on the next tap without any view refresh.
     */
    public void setHook(@Nullable com.melverex.exchange.activity.RedPacketStatisticsActivity.UIHook Hook) {
        this.mHook = Hook;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in both 0x19 and 0x1a, so the next pass re-reads both strings from the new
     * model, or blanks both texts if the model is null.
     */
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.RedPacketStatisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; returning true tells the superclass
     * that a bit was set and a rebind is due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrencyTotalString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrencyTotalString(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrencyTotalString, int fieldId) {
        // Only fieldId 0, the whole-value notification ObservableField sends from set, marks the
        // currency string dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalString(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving while views update sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrencyTotalStringGet = null;
        com.melverex.exchange.activity.RedPacketStatisticsActivity.UIHook hook = mHook;
        java.lang.String viewModelTotalStringGet = null;
        com.melverex.exchange.viewmodel.RedPacketStatisticsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrencyTotalString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalString = null;

        // 0x1b combines 0x1, 0x2, 0x8 and 0x10, so this block runs when either string, the view
        // model, or everything changed.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 = 0x1 | 0x8 | 0x10. For example, after setViewModel alone the flags are 0x8,
            // and 0x8 & 0x19 is nonzero, so the currency string is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currencyTotalString
                    viewModelCurrencyTotalString = viewModel.getCurrencyTotalString();
                }
                // Runs even when the field is null, so a listener on a previous field is dropped
                // and a new field's set calls reach onChangeViewModelCurrencyTotalString.
                updateRegistration(0, viewModelCurrencyTotalString);

                if (viewModelCurrencyTotalString != null) {
                    viewModelCurrencyTotalStringGet = viewModelCurrencyTotalString.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalString
                    viewModelTotalString = viewModel.getTotalString();
                }
                updateRegistration(1, viewModelTotalString);

                if (viewModelTotalString != null) {
                    viewModelTotalStringGet = viewModelTotalString.get();
                }
            }
        }
        // The click listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivClose.setOnClickListener(closeClickCallback);
            this.ivMenu.setOnClickListener(menuClickCallback);
        }
        // Uses the same mask as the read above; otherwise a pass for the other string would push a
        // null here and blank this text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyTotal, viewModelCurrencyTotalStringGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelTotalStringGet);
        }
    }
    /**
     * sourceId comes from the listener built in the constructor; a tap while no hook is set does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // hook != null
                boolean hookJavaLangObjectNull = false;
                // hook
                com.melverex.exchange.activity.RedPacketStatisticsActivity.UIHook hook = mHook;


                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {


                    hook.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // hook != null
                boolean hookJavaLangObjectNull = false;
                // hook
                com.melverex.exchange.activity.RedPacketStatisticsActivity.UIHook hook = mHook;


                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {


                    hook.showContextMenu();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currencyTotalString
        flag 1 (0x2L): viewModel.totalString
        flag 2 (0x4L): hook
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
