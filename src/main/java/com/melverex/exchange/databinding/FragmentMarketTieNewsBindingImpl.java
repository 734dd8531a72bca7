/*
 * Mirrors the view model's observables into the market tie news views and routes view events back.
 * Setting a variable or receiving a change notification ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits, re-reads only the observables
 * whose bits are set, re-registers them in slots 0 to 5, and applies the results through binding
 * adapters. The switch writes its checked state back into the watch-list flag. The empty/error
 * view's reload events go to the UI hook as it stands when the event fires.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implements both reload listener interfaces and passes itself, with ids 1 and 2, to the two
 * callback objects built in the constructor.
 */
public class FragmentMarketTieNewsBindingImpl extends FragmentMarketTieNewsBinding implements com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener.Listener, com.melverex.exchange.generated.callback.EmptyErrorReloadClick.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and stored past the tagged
        // views' indices 0 to 7: the title at 8 and the refresh layout at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_watch_list, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group boundGroup;
    /**
     * Receives its tag clearing in the constructor but is not exposed as a public field of the
     * binding.
     */
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;
    // variables
    @Nullable
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorNetReloadListener netReloadCallback;
    /**
     * Both callbacks are created once in the constructor and handed to the empty/error view only
     * during a full refresh (bit 0x100).
     */
    @Nullable
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorReloadClick reloadClickCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener scSwitchCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back into viewModel.getWatchListOpen()
            boolean callbackArg_0 = scSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.getWatchListOpen()
            androidx.databinding.ObservableBoolean viewModelWatchListOpen = null;
            // viewModel.getWatchListOpen() != null
            boolean viewModelWatchListOpenJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.MarketTieNewsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model, or no watch-list observable, the toggle stays on the view only
            // and nothing is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWatchListOpen = viewModel.getWatchListOpen();

                viewModelWatchListOpenJavaLangObjectNull = (viewModelWatchListOpen) != (null);
                if (viewModelWatchListOpenJavaLangObjectNull) {




                    viewModelWatchListOpen.set(((boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x100 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentMarketTieNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-entry array, one entry per tagged or
        // id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMarketTieNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable slots (0 to 5) that executeBindings registers. Each cast
        // pairs an array index with the parent constructor's parameter order.
        super(bindingComponent, root, 6
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.eelView.setTag(null);
        this.loadingTie.setTag(null);
        this.boundGroup = (androidx.constraintlayout.widget.Group) bindings[1];
        this.boundGroup.setTag(null);
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[7];
        this.boundLinearLayout.setTag(null);
        this.root.setTag(null);
        this.rvList.setTag(null);
        this.scSwitch.setTag(null);
        this.spaceTop.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        this.netReloadCallback = new com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener(this, 1);
        this.reloadClickCallback = new com.melverex.exchange.generated.callback.EmptyErrorReloadClick(this, 2);
        // Schedules the first full bind. Without it the views keep layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every mask in executeBindings includes it, so
                // each view is rebound and the one-time listeners are installed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, including bits set by
            // observables between frames.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 routes to the UI hook and 18 to the view model. Any other id returns false,
        // signalling that this layout has no such variable.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.MarketTieNewsViewModel.MarketTieNewsHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.MarketTieNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.MarketTieNewsViewModel.MarketTieNewsHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            // Bit 0x40 appears in none of executeBindings' masks, so a new hook updates no views.
            // The hook matters only when a reload callback reads mUiHook.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.MarketTieNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every view mask, so a new view model re-reads all six observables and
            // moves each registration from the old model's fields to the new ones.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each slot maps to one bit from
        // 0x1 to 0x20. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWatchListOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowSpaceTop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMEmptyFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowHeader((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWatchListOpen(androidx.databinding.ObservableBoolean ViewModelWatchListOpen, int fieldId) {
        // Only a whole-value change (field id 0, which ObservableBoolean sends on set) marks the
        // bit. Returning true makes the base class schedule a rebind.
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
    private boolean onChangeViewModelIsShowSpaceTop(androidx.databinding.ObservableBoolean ViewModelIsShowSpaceTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The string field follows the same whole-value rule. A changed empty tip sets bit 0x8.
     */
    private boolean onChangeViewModelMEmptyFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelMEmptyFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableBoolean ViewModelIsShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowHeader(androidx.databinding.ObservableBoolean ViewModelIsShowHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are updated
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the view model or an observable is null: every
        // flag reads false and the empty tip reads null.
        java.lang.String viewModelMEmptyFiledGet = null;
        boolean viewModelIsShowLoadingGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowLoadingGet = false;
        boolean viewModelIsShowHeaderGet = false;
        boolean viewModelWatchListOpenGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMEmptyFiled = null;
        com.melverex.exchange.viewmodel.MarketTieNewsViewModel.MarketTieNewsHook uiHook = mUiHook;
        androidx.databinding.ObservableBoolean viewModelIsShowSpaceTop = null;
        boolean viewModelIsShowSpaceTopGet = false;
        com.melverex.exchange.viewmodel.MarketTieNewsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelWatchListOpen = null;
        androidx.databinding.ObservableBoolean viewModelIsShowLoading = null;
        androidx.databinding.ObservableBoolean viewModelIsShowHeader = null;

        // 0x1bf covers every bit except the hook's 0x40. Each inner block tests one observable bit
        // together with 0x80 (new model) and 0x100 (full refresh). Example: if only isEmpty
        // changed, dirtyFlags is 0x2 and only the 0x182 block runs.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getWatchListOpen()
                        viewModelWatchListOpen = viewModel.getWatchListOpen();
                    }
                    // Runs even when the observable is null. Registering null in slot 0 drops the
                    // listener on a previous model's field, so an old model can no longer mark
                    // this binding dirty.
                    updateRegistration(0, viewModelWatchListOpen);


                    if (viewModelWatchListOpen != null) {
                        // read viewModel.getWatchListOpen().get()
                        viewModelWatchListOpenGet = viewModelWatchListOpen.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmpty()
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    updateRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty().get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowSpaceTop()
                        viewModelIsShowSpaceTop = viewModel.isShowSpaceTop();
                    }
                    updateRegistration(2, viewModelIsShowSpaceTop);


                    if (viewModelIsShowSpaceTop != null) {
                        // read viewModel.isShowSpaceTop().get()
                        viewModelIsShowSpaceTopGet = viewModelIsShowSpaceTop.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMEmptyFiled()
                        viewModelMEmptyFiled = viewModel.getMEmptyFiled();
                    }
                    updateRegistration(3, viewModelMEmptyFiled);


                    if (viewModelMEmptyFiled != null) {
                        // read viewModel.getMEmptyFiled().get()
                        viewModelMEmptyFiledGet = viewModelMEmptyFiled.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowLoading()
                        viewModelIsShowLoading = viewModel.isShowLoading();
                    }
                    updateRegistration(4, viewModelIsShowLoading);


                    // A missing loading flag reads as false, and its negation below is what rvList
                    // receives, so the loading view and the list get opposite values.
                    if (viewModelIsShowLoading != null) {
                        // read viewModel.isShowLoading().get()
                        viewModelIsShowLoadingGet = viewModelIsShowLoading.get();
                    }
                // read !viewModel.isShowLoading().get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowLoadingGet = !viewModelIsShowLoadingGet;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowHeader()
                        viewModelIsShowHeader = viewModel.isShowHeader();
                    }
                    updateRegistration(5, viewModelIsShowHeader);


                    if (viewModelIsShowHeader != null) {
                        // read viewModel.isShowHeader().get()
                        viewModelIsShowHeaderGet = viewModelIsShowHeader.get();
                    }
            }
        }
        // The apply phase reuses the read masks, so each value written here was just recomputed.
        // Views whose mask bits are clear are left untouched.
        if ((dirtyFlags & 0x188L) != 0) {

            com.melverex.exchange.ui.EmptyErrorLayout.setEmptyTip(this.eelView, viewModelMEmptyFiledGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only when 0x100 is set by invalidateAll. The reload callbacks and the inverse
            // listener are fixed objects, so one install is enough and passes started by setters
            // or observables skip this block.
            com.melverex.exchange.ui.EmptyErrorLayout.setEmptyErrorListener(this.eelView, (com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorNetReloadListener) this.netReloadCallback, (com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorReloadClick) this.reloadClickCallback, null);
            // The checked-change listener is null. The switch reports toggles only through
            // scSwitchCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.scSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)this.scSwitchCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.loadingTie, viewModelIsShowLoadingGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.rvList, androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowLoadingGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.boundGroup, viewModelIsShowHeaderGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // On a full pass the inverse listener is already installed. If this call changes the
            // switch, the value written back equals the one just read, and ObservableBoolean.set
            // ignores an unchanged value, so no further pass starts.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scSwitch, viewModelWatchListOpenGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.spaceTop, viewModelIsShowSpaceTopGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnNetReload(int sourceId ) {
        // localize variables for thread safety
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;
        // uiHook
        com.melverex.exchange.viewmodel.MarketTieNewsViewModel.MarketTieNewsHook uiHook = mUiHook;



        // The hook is read when the event fires, not at bind time, so a hook set later works
        // without a rebind. With no hook the event is dropped.
        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {




            uiHook.onNetReload();
        }
    }
    public final void _internalCallbackOnReloadClick(int sourceId ) {
        // localize variables for thread safety
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;
        // uiHook
        com.melverex.exchange.viewmodel.MarketTieNewsViewModel.MarketTieNewsHook uiHook = mUiHook;



        // Same lookup as the net-reload path, but it forwards the reload click.
        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {




            uiHook.onReloadClick();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.watchListOpen
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.isShowSpaceTop
        flag 3 (0x8L): viewModel.mEmptyFiled
        flag 4 (0x10L): viewModel.isShowLoading
        flag 5 (0x20L): viewModel.isShowHeader
        flag 6 (0x40L): uiHook
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
