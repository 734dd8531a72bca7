/*
 * Binds a market tab layout to a MarketSpotTabViewModel and a MarketSpotTabUIHook, tracking
 * pending work as bits in mDirtyFlags. Setters and observable-change handlers set bits and request
 * a rebind. executeBindings later takes and clears those bits under the object lock, then reads
 * the view model's isShowLoading and isEmpty observables. It re-registers for their changes and
 * pushes the values to the loading views and eelView. Reload events from eelView come back through
 * the two listener callbacks, which forward to whichever hook is set at that moment.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class FragmentMarketSpotTabBindingImpl extends FragmentMarketSpotTabBinding implements com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener.Listener, com.melverex.exchange.generated.callback.EmptyErrorReloadClick.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression; each value is the view's slot in the
        // bindings array, after the tagged slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_tab, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.vp_container, 6);
    }
    // views
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;
    // variables
    @Nullable
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorNetReloadListener mCallback2;
    @Nullable
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorReloadClick mCallback1;

    public FragmentMarketSpotTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers the four tagged views (root, eelView, loadingMarket,
        // mboundView3) plus the three id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMarketSpotTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registration ids 0 and 1 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Clears the binding tags, since the views are now held in fields.
        this.eelView.setTag(null);
        this.loadingMarket.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener(this, 1);
        // The callback methods never inspect the source ids 1 and 2, because each method handles
        // only one event kind.
        mCallback1 = new com.melverex.exchange.generated.callback.EmptyErrorReloadClick(this, 2);
        // Sets only the invalidate-all bit 0x10, replacing the all-ones initial value, so the
        // first executeBindings attaches the eelView listeners and reads both observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, because 0x10 falls inside every mask tested in
                // executeBindings (0x1b, 0x19, 0x1a, 0x10), so other bits would add nothing.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The setters pass the same ids 17 and 18 to notifyPropertyChanged; any other id returns
        // false so the caller knows the variable does not belong to this layout.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.MarketSpotTabViewModel.MarketSpotTabUIHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.MarketSpotTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.MarketSpotTabViewModel.MarketSpotTabUIHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, because the hook is read only
            // when a reload callback fires; a new hook takes effect without touching any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.MarketSpotTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model re-reads both
            // observables and moves both registrations to its objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isShowLoading, 1 for
        // isEmpty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableBoolean ViewModelIsShowLoading, int fieldId) {
        // Only field id 0, the whole-value change notification, sets the bit; returning true asks
        // the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being updated sets fresh bits, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.MarketSpotTabViewModel.MarketSpotTabUIHook uiHook = mUiHook;
        androidx.databinding.ObservableBoolean viewModelIsShowLoading = null;
        boolean viewModelIsEmptyGet = false;
        com.melverex.exchange.viewmodel.MarketSpotTabViewModel viewModel = mViewModel;
        boolean viewModelIsShowLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;

        // 0x1b is the union of the two masks below, so the reads are skipped when only the hook
        // bit 0x4 is pending.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                // With a null view model the observable stays null, so updateRegistration(0, null)
                // drops any earlier listener and the loading value stays false.
                if (viewModel != null) {
                    // read viewModel.isShowLoading
                    viewModelIsShowLoading = viewModel.isShowLoading();
                }
                // Registration makes later changes on this observable call onFieldChange with slot
                // 0, which sets bit 0x1.
                updateRegistration(0, viewModelIsShowLoading);


                if (viewModelIsShowLoading != null) {
                    // read viewModel.isShowLoading.get()
                    viewModelIsShowLoadingGet = viewModelIsShowLoading.get();
                }
            }
            // Example: isEmpty toggling sets only 0x2, which 0x1a matches and 0x19 does not, so
            // only eelView is updated on that pass.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                updateRegistration(1, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsEmptyGet);
        }
        // Runs only on invalidate-all, because the two callback objects never change and need
        // attaching just once.
        if ((dirtyFlags & 0x10L) != 0) {

            com.melverex.exchange.ui.EmptyErrorLayout.setEmptyErrorListener(this.eelView, mCallback2, mCallback1, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // loadingMarket and mboundView3 receive one shared value, so they always switch
            // together.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.loadingMarket, viewModelIsShowLoadingGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView3, viewModelIsShowLoadingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnNetReload(int sourceId ) {
        // localize variables for thread safety
        com.melverex.exchange.viewmodel.MarketSpotTabViewModel.MarketSpotTabUIHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;



        // mUiHook is copied to a local once, so the null check and the call use the same
        // reference; with no hook set the event is dropped.
        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {




            uiHook.onNetReload();
        }
    }
    @Override
    public final void _internalCallbackOnReloadClick(int sourceId ) {
        // localize variables for thread safety
        com.melverex.exchange.viewmodel.MarketSpotTabViewModel.MarketSpotTabUIHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;


        // The reload click follows the same pattern and does nothing while no hook is set.
        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {



            uiHook.onReloadClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
