/*
 * Keeps the empty-state view, the loading container and a Lottie animation view of the
 * price-reminder screen in step with two ObservableBoolean values read from the view model. Each
 * change becomes a bit in mDirtyFlags, set under this object's lock: setViewModel sets 0x8, the
 * observable callbacks set 0x1 or 0x2, and invalidateAll sets 0x10. requestRebind then schedules
 * executeBindings, which takes and clears those bits in one step. It re-reads and re-applies only
 * the values whose masks those bits hit. The UI hook is stored but never marks anything dirty and
 * is not read during binding.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ActivityMyPriceReminderBindingImpl extends ActivityMyPriceReminderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into the listed slots of the bindings array (4, 5 and 6); slots 0
        // to 3 are views located through tags in the layout, which the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        // This id constant comes from another package's R class, so the layout has to use that
        // same id for slot 6 to be filled.
        sViewsWithIds.put(cn.udesk.R.id.recycler_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;

    public ActivityMyPriceReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 7-slot array that the private constructor
        // then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyPriceReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two observable slots, 0 for isShowLoading and 1 for isEmpty,
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[1]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Clearing the tags that were used to locate these views returns them to an untagged state
        // for the rest of the app.
        this.eelView.setTag(null);
        this.loadingRecord.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        // Tagging the root with this binding lets a later bind call on the same view return this
        // instance.
        setRootTag(root);
        // Schedules the first full pass so the views reflect the initial (null) view model even
        // before setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other pending bits, which is harmless
                // because 0x10 lies in both masks 0x19 and 0x1a, so every view is refreshed.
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
        // Ids 17 and 18 are the BR ids named below; any other id returns false so the caller can
        // tell the variable is not part of this layout.
        boolean variableSet = true;
        // 17: uiHook, 18: viewModel
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.MyPriceReminderViewModel.MyPriceReminderViewModelHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.MyPriceReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.MyPriceReminderViewModel.MyPriceReminderViewModelHook UiHook) {
        // No dirty bit and no rebind request: setting the hook changes no view and is only visible
        // through getUiHook.
        this.mUiHook = UiHook;
    }
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.MyPriceReminderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside both masks, so the next pass re-reads both observables from the
            // new view model and re-registers their listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so slot 0 is always
        // isShowLoading and slot 1 always isEmpty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableBoolean ViewModelIsShowLoading, int fieldId) {
        // ObservableBoolean.set reports its change with BR._all, so that id marks bit 0x1 and
        // returns true to ask for a rebind; any other id is ignored.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Same rule as above for isEmpty, marking bit 0x2 instead.
        if (fieldId == com.melverex.exchange.BR._all) {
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
            // Taking and clearing the bits under the lock means a change that arrives while the
            // views are being updated is kept for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsShowLoading = null;
        boolean viewModelIsEmptyGet = false;
        com.melverex.exchange.viewmodel.MyPriceReminderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsShowLoadingGet = false;

        // 0x1b is the union of every bit either block below reacts to (0x1, 0x2, 0x8 and 0x10).
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is isShowLoading, viewModel or invalidateAll; for example, a change to isEmpty
            // alone gives 0x2, which misses this mask, so the loading views are left untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowLoading
                        viewModelIsShowLoading = viewModel.isShowLoading();
                    }
                    // Re-registering every time moves the listener to the observable the current
                    // view model returns; with a null view model the slot is emptied and the value
                    // stays false.
                    updateRegistration(0, viewModelIsShowLoading);


                    if (viewModelIsShowLoading != null) {
                        // read viewModel.isShowLoading.get()
                        viewModelIsShowLoadingGet = viewModelIsShowLoading.get();
                    }
            }
            // 0x1a is isEmpty, viewModel or invalidateAll.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    // As with slot 0, a null view model unregisters the slot and leaves
                    // viewModelIsEmptyGet false.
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
        if ((dirtyFlags & 0x19L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.loadingRecord, viewModelIsShowLoadingGet);
            // The loading container and the animation view always receive the same value, so they
            // are shown or hidden together.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView3, viewModelIsShowLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowLoading
        flag 1 (0x2L): viewModel.isEmpty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
