/*
 * Connects the buy-crypto screen to its view model by turning taps on the two holder layouts into
 * goBuy calls. The constructor maps the view tree, clears the mapping tags, creates two click
 * callbacks with source ids 1 and 2, and calls invalidateAll. That call sets the "all" flag and
 * requests a rebind, and on that rebind executeBindings installs the callbacks. Later taps come
 * back through _internalCallbackOnClick, which reads mViewModel at tap time. No observable fields
 * are watched, so the only state the methods share is mDirtyFlags, guarded by synchronized blocks.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityBuyCryptoBindingImpl extends ActivityBuyCryptoBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go to fixed slots 3 to 8 of the mapped
        // array; slots 0 to 2 hold the root and the two clickable holders.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.tv_otc_title, 4);
        sViewsWithIds.put(R.id.tv_otc_content, 5);
        sViewsWithIds.put(R.id.tv_fast_title, 6);
        sViewsWithIds.put(R.id.tv_fast_content, 7);
        sViewsWithIds.put(R.id.iv_visa, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback468;
    /**
     * mCallback469 carries source id 2 and is attached to vHolderFast; mCallback468 carries id 1
     * and goes on vHolderOtc.
     */
    private final android.view.View.OnClickListener mCallback469;

    public ActivityBuyCryptoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, matching indices 0 to 8 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBuyCryptoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout registers no observables, which is why
        // onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the views that were located through binding tags during mapping, once
        // those tags have served their purpose.
        this.mboundView0.setTag(null);
        this.vHolderFast.setTag(null);
        this.vHolderOtc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback468 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback469 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Without this call the listeners would never be attached, because executeBindings acts
        // only on the "all" flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 18 is the id of the viewModel variable
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.BuyCryptoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.BuyCryptoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only flag 0x1 is set here, and executeBindings does not check it, so swapping the
            // model does not rewire the listeners. Clicks still reach the new model because they
            // read mViewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, because no observable slot exists for localFieldId to refer to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change that arrives during
            // the pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.BuyCryptoViewModel viewModel = mViewModel;

        // Example: after construction dirtyFlags is 0x2, so both listeners are set. A later
        // setViewModel gives 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.vHolderFast.setOnClickListener(mCallback469);
            this.vHolderOtc.setOnClickListener(mCallback468);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.BuyCryptoViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // Example: a tap on vHolderOtc fires mCallback468 with source id 1 and calls goBuy(0),
        // while a tap on vHolderFast gives id 2 and goBuy(1). With no model set, the tap is
        // ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.goBuy(0)

                if (viewModelJavaLangObjectNull) {
                    viewModel.goBuy(0);
                }
                break;
            }
            case 2: {
                // viewModel.goBuy(1)

                if (viewModelJavaLangObjectNull) {
                    viewModel.goBuy(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all
    flag mapping end*/
}
