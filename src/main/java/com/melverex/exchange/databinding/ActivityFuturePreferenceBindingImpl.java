/*
 * Implements the future-preference binding, in which two MenuItem rows get click listeners that
 * forward to FuturePreferenceViewModel. No observable fields are watched, so mDirtyFlags uses only
 * two bits: 0x1 for setViewModel and 0x2 for full invalidation. executeBindings acts only on 0x2,
 * by attaching the listeners. Each click reads mViewModel at that moment, so a swapped view model
 * takes effect without reattaching anything.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ActivityFuturePreferenceBindingImpl extends ActivityFuturePreferenceBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids of views with no bound expressions and their slots 3 to 6 in the 7-slot bindings
        // array; slots 1 and 2 are the menu rows and 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.tv_title1, 4);
        sViewsWithIds.put(R.id.v_space, 5);
        sViewsWithIds.put(R.id.v_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback22;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityFuturePreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFuturePreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots are requested, which is why onFieldChange returns false for
        // every input.
        super(bindingComponent, root, 0
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[3]
            , (com.melverex.exchange.ui.MenuItem) bindings[1]
            , (com.melverex.exchange.ui.MenuItem) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuLayout.setTag(null);
        this.menuPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // invalidateAll follows listener creation, so the first executeBindings attaches callbacks
        // that already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.trade.viewmodel.FuturePreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.trade.viewmodel.FuturePreferenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new view model causes a rebind pass
            // that changes no view; the callbacks pick up the new model on their own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.trade.viewmodel.FuturePreferenceViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.menuLayout.setOnClickListener(mCallback21);
            this.menuPrice.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from menuLayout and 2 from menuPrice. With no view model the click is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.trade.viewmodel.FuturePreferenceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // toLayoutSettings receives the context of the binding's root view.
                    viewModel.toLayoutSettings(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.trade.viewmodel.FuturePreferenceViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectOrderCalPrice();
                }
                break;
            }
        }
    }
}
