/*
 * Connects TheTieDetailViewModel to three clickable text views. tvBuyCoin, tvTrade and tvWatchlist
 * send their clicks to goBuyCoin, goTrade and clickWatchlist, each with the root view's Context.
 * tvWatchlist's top drawable shows icon_star_on or icon_star depending on the model's isWatchlist
 * observable. setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags;
 * executeBindings takes and clears them under the lock, reads and registers isWatchlist again, and
 * updates the views. All three listeners share _internalCallbackOnClick and are told apart by
 * source id.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;

public class ActivityTheTieDetailBindingImpl extends ActivityTheTieDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twelve views are looked up by id, in slots 4 to 15. Slots 0 to 3 (clContent, tvBuyCoin,
        // tvTrade and tvWatchlist) are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_sub_title, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.web_view, 10);
        sViewsWithIds.put(R.id.web_progressBar, 11);
        sViewsWithIds.put(R.id.cl_extend, 12);
        sViewsWithIds.put(R.id.iv_extend, 13);
        sViewsWithIds.put(R.id.rv_coin, 14);
        sViewsWithIds.put(R.id.v_divider, 15);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback310;
    /**
     * Each listener carries a fixed source id: mCallback309 has 1 for tvBuyCoin, mCallback310 has
     * 2 for tvTrade, and mCallback311 has 3 for tvWatchlist.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback311;
    @Nullable
    private final android.view.View.OnClickListener mCallback309;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTheTieDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, numbered 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTheTieDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is a single local observable slot, used for isWatchlist. The casts place the root,
        // clContent, at slot 0 and tvBuyCoin, tvTrade and tvWatchlist at slots 1 to 3.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.melverex.exchange.ui.MaxLimitRecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.ProgressBar) bindings[11]
            , (com.melverex.exchange.ui.LollipopFixedWebView) bindings[10]
            );
        this.clContent.setTag(null);
        this.tvBuyCoin.setTag(null);
        this.tvTrade.setTag(null);
        this.tvWatchlist.setTag(null);
        setRootTag(root);
        // listeners
        mCallback310 = new OnClickListener(this, 2);
        mCallback311 = new OnClickListener(this, 3);
        mCallback309 = new OnClickListener(this, 1);
        // Runs after the three listeners exist, so the first pass, driven by 0x4, can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x4 and the 0x7 checks, so a full refresh redoes the
                // listeners and the drawable together.
                mDirtyFlags = 0x4L;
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
        // Variable id 18 is the only one accepted; a value of the wrong type throws
        // ClassCastException on the cast.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.TheTieDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.TheTieDetailViewModel ViewModel) {
        // The model is stored without being registered as an observable. Only its isWatchlist,
        // registered during executeBindings, triggers rebinds after this.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsWatchlist((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsWatchlist(androidx.databinding.ObservableBoolean ViewModelIsWatchlist, int fieldId) {
        // Only fieldId 0 sets 0x1 and requests a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during the pass for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsWatchlist = null;
        com.melverex.exchange.viewmodel.TheTieDetailViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidGraphicsDrawableDrawableNull = null;
        boolean viewModelIsWatchlistGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isWatchlist
                    viewModelIsWatchlist = viewModel.isWatchlist();
                }
                // Registered again on every pass, so slot 0 follows whichever ObservableBoolean
                // the current model returns.
                updateRegistration(0, viewModelIsWatchlist);


                if (viewModelIsWatchlist != null) {
                    // read viewModel.isWatchlist.get()
                    viewModelIsWatchlistGet = viewModelIsWatchlist.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsWatchlistGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isWatchlist.get() ? icon_star_on : icon_star
            androidGraphicsDrawableDrawableNull = viewModelIsWatchlistGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvWatchlist.getContext(), R.drawable.icon_star_on):androidx.appcompat.content.res.AppCompatResources.getDrawable(tvWatchlist.getContext(), R.drawable.icon_star);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh. The listener objects are final, so later passes
            // leave them in place.
            this.tvBuyCoin.setOnClickListener(mCallback309);
            this.tvTrade.setOnClickListener(mCallback310);
            this.tvWatchlist.setOnClickListener(mCallback311);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, with isWatchlist true the top drawable is icon_star_on. With false, a
            // null model or a null isWatchlist it is icon_star, because viewModelIsWatchlistGet
            // defaults to false. Both drawables are loaded through AppCompatResources with
            // tvWatchlist's Context, and they are loaded under the same 0x7 condition as this
            // call, so the value is always current.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvWatchlist, androidGraphicsDrawableDrawableNull);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.TheTieDetailViewModel viewModel = mViewModel;



        // sourceId selects the action. Each case checks the local copy of the model, so a click
        // made before any model is set does nothing. An id other than 1, 2 or 3 matches no case
        // and has no effect.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Each action receives the root view's Context, not the clicked view passed in
                    // as callbackArg_0.
                    viewModel.goTrade(getRoot().getContext());
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickWatchlist(getRoot().getContext());
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goBuyCoin(getRoot().getContext());
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isWatchlist
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isWatchlist false, icon_star
        flag 4 (0x10L): viewModel.isWatchlist true, icon_star_on
    flag mapping end*/
}
