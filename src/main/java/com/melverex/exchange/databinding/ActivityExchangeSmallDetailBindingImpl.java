/*
 * Binds the exchange small detail layout to an ExchangeSmallDetailViewModel. The constructor maps
 * the inflated view tree into an array, passes the typed views to the abstract base, and marks
 * everything dirty. Three observables of the view model (exchangeCoin, isEmpty, isShowLoading) are
 * registered under local ids 0, 1 and 2, and each sets one bit of mDirtyFlags when it changes;
 * setViewModel sets its own bit. executeBindings takes and clears those bits, rereads only the
 * values whose masks match, and then sets the text of tvAabReceived and the visibility of eelView,
 * loadingRecord and lottieView.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ActivityExchangeSmallDetailBindingImpl extends ActivityExchangeSmallDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Each entry maps a resource id to its slot in the bindings array: slots 5 to 15 are found
        // by id, while slots 0 to 4 are filled from the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.v_bg_header, 7);
        sViewsWithIds.put(R.id.v_header, 8);
        sViewsWithIds.put(R.id.header_bottom, 9);
        sViewsWithIds.put(R.id.tv_exchange_total, 10);
        sViewsWithIds.put(R.id.tv_aab, 11);
        sViewsWithIds.put(R.id.gl_v_1, 12);
        sViewsWithIds.put(R.id.gl_v_2, 13);
        sViewsWithIds.put(R.id.tv_coin_name, 14);
        // This id is taken from cn.udesk.R rather than com.melverex.exchange.R, so the RecyclerView
        // lookup depends on that resource id.
        sViewsWithIds.put(cn.udesk.R.id.recycler_view, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * clRoot and lottieView are kept private to this class; executeBindings needs lottieView to
     * toggle it with the loading flag.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView lottieView;

    public ActivityExchangeSmallDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one past the highest slot (15) used in
        // sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeSmallDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching registration ids 0 to 2. Each cast
        // must match the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[5]
            , (android.widget.Space) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (com.melverex.exchange.ui.StatusTextView) bindings[8]
            );
        // The tags on the views captured by tag are cleared once those views are held in fields.
        this.eelView.setTag(null);
        this.loadingRecord.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.lottieView.setTag(null);
        this.tvAabReceived.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Runs last, after every field is assigned. It replaces the all-ones initial mask with
        // only bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x37, 0x31, 0x32, 0x34), so the
                // next pass rereads and reapplies all values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one a field listener set before the scheduled rebind
            // ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 routes to setUiHook and 18 to setViewModel. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.ExchangeSmallDetailViewModel.ExchangeSmallDetailHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.ExchangeSmallDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.ExchangeSmallDetailViewModel.ExchangeSmallDetailHook UiHook) {
        // Only stores the hook. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mUiHook = UiHook;
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.ExchangeSmallDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x10 makes all three read blocks run, so the new view model's observables are
        // registered in place of the old ones.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that property 18, the view model, changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is exchangeCoin, 1 is isEmpty and
        // 2 is isShowLoading. Unknown ids return false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExchangeCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExchangeCoin(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangeCoin, int fieldId) {
        // fieldId 0 is the whole-object change that set() on an ObservableField reports. Returning
        // true makes the base class request a rebind; any other field id is ignored.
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
    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableBoolean ViewModelIsShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change that arrives while views are
            // updated sets a fresh bit and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or an observable is null. The flags then pass
        // false, and the format argument is null.
        boolean viewModelIsEmptyGet = false;
        java.lang.String stringFormatStringResourcesVar = null;
        java.lang.String viewModelExchangeCoinGet = null;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        com.melverex.exchange.viewmodel.ExchangeSmallDetailViewModel viewModel = mViewModel;
        boolean viewModelIsShowLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelExchangeCoin = null;
        androidx.databinding.ObservableBoolean viewModelIsShowLoading = null;

        // 0x37 is the union of the three read masks below.
        if ((dirtyFlags & 0x37L) != 0) {
            // Example: if only isShowLoading changed, dirty is 0x4. The 0x31 and 0x32 tests fail,
            // so only the 0x34 block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getExchangeCoin()
                        viewModelExchangeCoin = viewModel.getExchangeCoin();
                    }
                    // This registration runs even when the observable is null; null removes the
                    // previous listener for id 0, so a replaced view model stops driving this
                    // binding.
                    updateRegistration(0, viewModelExchangeCoin);


                    // With no coin value, the string is still formatted, with a null argument.
                    if (viewModelExchangeCoin != null) {
                        // read viewModel.getExchangeCoin().get()
                        viewModelExchangeCoinGet = viewModelExchangeCoin.get();
                    }
                    // fill the coin name into the received_aab text
                    stringFormatStringResourcesVar = java.lang.String.format(this.tvAabReceived.getResources().getString(R.string.received_aab), viewModelExchangeCoinGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {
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
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowLoading()
                        viewModelIsShowLoading = viewModel.isShowLoading();
                    }
                    updateRegistration(2, viewModelIsShowLoading);


                    if (viewModelIsShowLoading != null) {
                        // read viewModel.isShowLoading().get()
                        viewModelIsShowLoadingGet = viewModelIsShowLoading.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // View updates run after all reads, each under the same mask as its read block, so a
            // view is touched only when its source may have changed.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.loadingRecord, viewModelIsShowLoadingGet);
            // loadingRecord and lottieView share one flag and always get the same value.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.lottieView, viewModelIsShowLoadingGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With dirty 0x4 this is skipped and the text stays as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAabReceived, stringFormatStringResourcesVar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.exchangeCoin
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.isShowLoading
        flag 3 (0x8L): uiHook
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
