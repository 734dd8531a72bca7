/*
 * Binds the market futures list screen to a MarketFutureCurrencyViewModel. Seven observable
 * view-model fields control whether the empty, loading and group views are visible and set the
 * text of four sortable column headers, and clicks on those headers go back to the view model.
 * Each observable change sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose masks match. Bit 7 marks a new view
 * model and bit 8 a full invalidate, and every per-field mask includes both, so either one
 * refreshes everything. Until a view model is set, every read falls back to false or 0.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;

/**
 * Implements the listener interface so that the four header click listeners report back through
 * _internalCallbackOnClick with their own source id.
 */
public class FragmentMarketFutureCurrencyBindingImpl extends FragmentMarketFutureCurrencyBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Views that have ids but no binding expressions go to fixed slots 10 to 13 of the
        // bindings array. Slots 0 to 9 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 10);
        sViewsWithIds.put(R.id.tv_sep_1, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(cn.udesk.R.id.recycler_view, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.Group boundGroup;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView boundLottie;
    /**
     * The four header listeners are created once in the constructor and attached only during a
     * full-invalidate pass, because they never depend on view-model values.
     */
    @Nullable
    private final android.view.View.OnClickListener mChangePercentClickListener;
    @Nullable
    private final android.view.View.OnClickListener mLastPriceClickListener;
    @Nullable
    private final android.view.View.OnClickListener mPairClickListener;
    @Nullable
    private final android.view.View.OnClickListener mVolClickListener;

    public FragmentMarketFutureCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 14 views of the layout into an array indexed by slot before the private
        // constructor casts each one to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMarketFutureCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable view-model fields this binding can listen to. It matches
        // the local field ids 0 to 6 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // The layout tags used to find these views are cleared once the views are mapped into
        // fields.
        this.eelView.setTag(null);
        this.guidelineHeaderV.setTag(null);
        this.loadingMarket.setTag(null);
        this.boundGroup = (androidx.constraintlayout.widget.Group) bindings[1];
        this.boundGroup.setTag(null);
        this.boundLottie = (com.airbnb.lottie.LottieAnimationView) bindings[9];
        this.boundLottie.setTag(null);
        this.root.setTag(null);
        this.tvChagePercent.setTag(null);
        this.tvLastPrice.setTag(null);
        this.tvPair.setTag(null);
        this.tvVol.setTag(null);
        // Ties the root view to this binding so that a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mPairClickListener = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mLastPriceClickListener = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mVolClickListener = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mChangePercentClickListener = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        // This runs after the listeners are assigned, so the first full pass can attach them
        // instead of attaching null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set, not all bits. Every mask tested in executeBindings contains
                // 0x100, so one flag is enough for every view to be refreshed.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id for viewModel. Any other id leaves the binding untouched and
        // returns false.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel ViewModel) {
        // The new model is stored before bit 7 is set. Because 0x80 is part of every per-field
        // mask, the next pass reads all seven observables from this model again and registers on
        // them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies property listeners for id 18, then schedules the rebind that applies the new
        // model to the views.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slots other
        // than 0 to 6 return false and set no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSimpleUI((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSortPair((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSortChangePercent((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSortVol((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSortPrice((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the observable's whole value changed. In that case bit 0 is set and
     * true is returned, which lets the base class schedule a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelIsSimpleUI(androidx.databinding.ObservableBoolean ViewModelIsSimpleUI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, marking bit 1 (0x2) for the pair header's sort state.
     */
    private boolean onChangeViewModelSortPair(androidx.databinding.ObservableInt ViewModelSortPair, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 2 (0x4), which drives the empty-state view.
     */
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 3 (0x8) for the change-percent header.
     */
    private boolean onChangeViewModelSortChangePercent(androidx.databinding.ObservableInt ViewModelSortChangePercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 4 (0x10), which drives both loading views.
     */
    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableBoolean ViewModelIsShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 5 (0x20) for the volume header.
     */
    private boolean onChangeViewModelSortVol(androidx.databinding.ObservableInt ViewModelSortVol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 6 (0x40) for the last-price header.
     */
    private boolean onChangeViewModelSortPrice(androidx.databinding.ObservableInt ViewModelSortPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated therefore sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or one of its observables is null: false for
        // booleans, 0 for ints and null for header texts.
        androidx.databinding.ObservableBoolean viewModelIsSimpleUI = null;
        boolean viewModelIsSimpleUIGet = false;
        boolean notViewModelIsSimpleUI = false;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;
        androidx.databinding.ObservableBoolean viewModelIsShowLoading = null;
        boolean viewModelIsShowLoadingGet = false;
        androidx.databinding.ObservableInt viewModelSortPair = null;
        int viewModelSortPairGet = 0;
        androidx.databinding.ObservableInt viewModelSortChangePercent = null;
        int viewModelSortChangePercentGet = 0;
        androidx.databinding.ObservableInt viewModelSortVol = null;
        int viewModelSortVolGet = 0;
        androidx.databinding.ObservableInt viewModelSortPrice = null;
        int viewModelSortPriceGet = 0;
        java.lang.CharSequence viewModelSortPairText = null;
        java.lang.CharSequence viewModelSortChangePercentText = null;
        java.lang.CharSequence viewModelSortVolText = null;
        java.lang.CharSequence viewModelSortPriceText = null;
        // The view model is read once, so a setViewModel call during the pass cannot swap it
        // halfway through.
        com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0 to 8. If none is set, nothing is read, and each view block below
        // also skips.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 means an isSimpleUI change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x181L) != 0) {
                        // read com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel.isSimpleUI
                        viewModelIsSimpleUI = viewModel != null ? viewModel.isSimpleUI() : null;
                        // Registers slot 0 on the current observable. This moves the listener off
                        // an observable that belonged to a previous view model, and unregisters it
                        // when the value is null.
                        updateRegistration(0, viewModelIsSimpleUI);
                        viewModelIsSimpleUIGet = viewModelIsSimpleUI != null ? viewModelIsSimpleUI.get() : false;

                        // read !com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel.isSimpleUI
                        notViewModelIsSimpleUI = !viewModelIsSimpleUIGet;
            }
            // 0x182 means a sortPair change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x182L) != 0) {


                        // read com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel.sortPair
                        viewModelSortPair = viewModel != null ? viewModel.getSortPair() : null;
                        updateRegistration(1, viewModelSortPair);
                        // read com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel.sortPair.get()
                        viewModelSortPairGet = viewModelSortPair != null ? viewModelSortPair.get() : 0;

                    // Builds the header text from the label resource and the current sort state.
                    // With no view model the state passed is 0.
                    viewModelSortPairText = com.melverex.exchange.utils.StringUtil.getTextString(getRoot().getContext(), tvPair.getResources().getString(R.string.pair), viewModelSortPairGet);
            }
            // 0x184 means an isEmpty change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x184L) != 0) {

                        // read com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel.isEmpty
                        viewModelIsEmpty = viewModel != null ? viewModel.isEmpty() : null;
                        updateRegistration(2, viewModelIsEmpty);
                        viewModelIsEmptyGet = viewModelIsEmpty != null ? viewModelIsEmpty.get() : false;
            }
            // 0x188 means a sortChangePercent change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x188L) != 0) {


                        // read com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel.sortChangePercent
                        viewModelSortChangePercent = viewModel != null ? viewModel.getSortChangePercent() : null;
                        updateRegistration(3, viewModelSortChangePercent);
                        // read com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel.sortChangePercent.get()
                        viewModelSortChangePercentGet = viewModelSortChangePercent != null ? viewModelSortChangePercent.get() : 0;

                    viewModelSortChangePercentText = com.melverex.exchange.utils.StringUtil.getTextString(getRoot().getContext(), tvChagePercent.getResources().getString(R.string.up_or_down), viewModelSortChangePercentGet);
            }
            // 0x190 means an isShowLoading change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x190L) != 0) {

                        // read com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel.isShowLoading
                        viewModelIsShowLoading = viewModel != null ? viewModel.isShowLoading() : null;
                        updateRegistration(4, viewModelIsShowLoading);
                        viewModelIsShowLoadingGet = viewModelIsShowLoading != null ? viewModelIsShowLoading.get() : false;
            }
            // 0x1a0 means a sortVol change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x1a0L) != 0) {

                        // read com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel.sortVol
                        viewModelSortVol = viewModel != null ? viewModel.getSortVol() : null;
                        updateRegistration(5, viewModelSortVol);
                        // read com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel.sortVol.get()
                        viewModelSortVolGet = viewModelSortVol != null ? viewModelSortVol.get() : 0;

                    viewModelSortVolText = com.melverex.exchange.utils.StringUtil.getTextString(getRoot().getContext(), tvVol.getResources().getString(R.string.vol), viewModelSortVolGet);
            }
            // 0x1c0 means a sortPrice change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x1c0L) != 0) {


                        // read com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel.sortPrice
                        viewModelSortPrice = viewModel != null ? viewModel.getSortPrice() : null;
                        updateRegistration(6, viewModelSortPrice);
                        // read com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel.sortPrice.get()
                        viewModelSortPriceGet = viewModelSortPrice != null ? viewModelSortPrice.get() : 0;

                    viewModelSortPriceText = com.melverex.exchange.utils.StringUtil.getTextString(getRoot().getContext(), tvLastPrice.getResources().getString(R.string.last_price), viewModelSortPriceGet);
            }
        }

        // View writes are kept separate from reads, so each view is touched only when its own bit,
        // bit 7 or bit 8 is set. For example, an isShowLoading change sets only 0x10, so only the
        // 0x190 block runs and the headers keep their text.
        if ((dirtyFlags & 0x184L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsEmptyGet);
        }
        // This block runs only on a full invalidate. The guideline position and the listeners do
        // not depend on any view-model value, so setting a new model does not apply them again.
        if ((dirtyFlags & 0x100L) != 0) {

            CommonBindingAdapterKt.setConstraintGuidePercent(this.guidelineHeaderV, com.melverex.exchange.utils.XmlBindingUtils.tickerFutureGuidePercent());
            this.tvChagePercent.setOnClickListener(mChangePercentClickListener);
            this.tvLastPrice.setOnClickListener(mLastPriceClickListener);
            this.tvPair.setOnClickListener(mPairClickListener);
            this.tvVol.setOnClickListener(mVolClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The same boolean controls both loading views, so they are always shown or hidden
            // together.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.loadingMarket, viewModelIsShowLoadingGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.boundLottie, viewModelIsShowLoadingGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Uses the negated value computed in the read phase. It is true when no view model is
            // set.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.boundGroup, notViewModelIsSimpleUI);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Each header text is applied only when its own sort bit, bit 7 or bit 8 is in the
            // snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChagePercent, viewModelSortChangePercentText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastPrice, viewModelSortPriceText);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPair, viewModelSortPairText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVol, viewModelSortVolText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four source ids share a single action. The view model receives the clicked view
        // itself, not the source id.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.MarketFutureCurrencyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before a view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sortList(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * The field starts with every bit set. The constructor's invalidateAll replaces this value
     * with 0x100 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSimpleUI
        flag 1 (0x2L): viewModel.sortPair
        flag 2 (0x4L): viewModel.isEmpty
        flag 3 (0x8L): viewModel.sortChangePercent
        flag 4 (0x10L): viewModel.isShowLoading
        flag 5 (0x20L): viewModel.sortVol
        flag 6 (0x40L): viewModel.sortPrice
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
