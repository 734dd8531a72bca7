/*
 * Drives the market-favorites edit screen from a MarketFavoriteViewModel. The constructor maps
 * twelve views into slots, passes them to the superclass in parameter order, and creates one click
 * callback for the delete control. A binding pass runs when the view model changes (bit 0x1) or on
 * a full invalidate (bit 0x2). Either bit passes the view model's headerClickListener to the
 * header, while the delete click listener is attached only on a full invalidate. A delete click
 * reaches _internalCallbackOnClick, which calls delete() on the view model current at click time.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityMarketFavoriteEditBindingImpl extends ActivityMarketFavoriteEditBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0, 1 and 2 are not listed here; the constructor reads them as the root
        // LinearLayout, the header and the delete text view.
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.tv_pair, 4);
        sViewsWithIds.put(R.id.tv_sep_1, 5);
        sViewsWithIds.put(R.id.tv_vol, 6);
        sViewsWithIds.put(R.id.guideline_1, 7);
        sViewsWithIds.put(R.id.tv_top, 8);
        sViewsWithIds.put(R.id.tv_drag, 9);
        // The recycler view's id comes from a different package's R class, so that resource must
        // still exist under that name there.
        sViewsWithIds.put(cn.udesk.R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.cb_all, 11);
    }
    private final View.OnClickListener mCallback382;

    public ActivityMarketFavoriteEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed because the highest index used is 11, for the select-all check
        // box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMarketFavoriteEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melverex.exchange.ui.material.MaterialCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.melverex.exchange.basiclib.ui.ARecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
            );
        // Only the three views this binding writes to get their tags cleared.
        this.cbDelete.setTag(null);
        this.root.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback382 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so that the first pass attaches the delete listener and the header click
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only the full-invalidate bit.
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
        // Only variable id 18 is recognised; other ids return false without side effects.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.MarketFavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.MarketFavoriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read headerClickListener; the delete listener is left
            // alone, because its click reads mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during the pass queue up
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when there is no view model, so the header is then given a null listener.
        com.melverex.exchange.basiclib.ui.BaseThemeHeader.BaseThemeHeaderClickListener viewModelHeaderClickListener = null;
        com.melverex.exchange.viewmodel.MarketFavoriteViewModel viewModel = mViewModel;
        // 0x3 matches either bit. For example, setViewModel alone leaves flags at 0x1: 0x1 & 0x3
        // is non-zero, so the header is rebound, but 0x1 & 0x2 is zero, so the delete listener is
        // not reset.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                    // read viewModel.headerClickListener
                    viewModelHeaderClickListener = viewModel.headerClickListener;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once per full invalidate; the callback object stays the same for the
            // binding's lifetime.
            this.cbDelete.setOnClickListener(mCallback382);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the same mask as the read above, so the header always gets the value read in
            // this pass.
            com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerClick(this.vHeader, viewModelHeaderClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.MarketFavoriteViewModel viewModel = mViewModel;



        // A click before any view model is set, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.delete();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
