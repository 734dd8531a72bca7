/*
 * Binds a MarketFavoritesListViewModel to the favorites market layout, redrawing only the parts
 * whose inputs changed. Seven observable view-model fields, the view model itself and a
 * full-refresh request each own one bit in mDirtyFlags. setViewModel, invalidateAll and the
 * onChange handlers set bits under the object lock and ask for a rebind. executeBindings then
 * takes and clears the mask, reads just the affected fields, moves its change listeners onto the
 * current observables and writes the header texts and visibilities. Clicks on the four sort
 * headers come back through _internalCallbackOnClick and go to viewModel.sortList.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.BR;
import com.melverex.exchange.R;

/**
 * Implementing the click Listener lets each header listener below hand its click back to this
 * binding's _internalCallbackOnClick, tagged with a source id.
 */
public class FragmentMarketFavoritesBindingImpl extends FragmentMarketFavoritesBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to slots in the bindings array; slots
        // 10 to 12 sit after slots 0 to 9, which hold the views that are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sep_1, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.rv_favorites, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView9;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: 1 is set on
     * tvPair, 2 on tvVol, 3 on tvLastPrice and 4 on tvChagePercent.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback611;
    @NonNull
    private final android.view.View.OnClickListener mCallback609;
    @NonNull
    private final android.view.View.OnClickListener mCallback610;
    @NonNull
    private final android.view.View.OnClickListener mCallback608;

    public FragmentMarketFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12 read in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMarketFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable fields, matching the registration ids 0 to 6 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.melverex.exchange.basiclib.ui.ARecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each view's tag after mapping leaves its tag free for other use.
        this.guidelineHeaderV.setTag(null);
        this.layoutHeader.setTag(null);
        this.loadingMarket.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (com.airbnb.lottie.LottieAnimationView) bindings[9];
        this.mboundView9.setTag(null);
        this.root.setTag(null);
        this.tvChagePercent.setTag(null);
        this.tvLastPrice.setTag(null);
        this.tvPair.setTag(null);
        this.tvVol.setTag(null);
        setRootTag(root);
        // listeners
        mCallback611 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback609 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback610 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback608 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Called last so the first binding pass runs with the all-bindings bit set and writes
        // every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced, which is
                // harmless because every mask tested in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the all-ones starting value before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id that setViewModel passes to notifyPropertyChanged; for any other id
        // nothing is stored and false is returned.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.MarketFavoritesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.MarketFavoritesListViewModel ViewModel) {
        // Bit 0x80 is part of every field mask, so a new view model re-reads all seven fields and
        // moves their listeners. It does not set 0x100, so click listeners and the guideline are
        // not applied again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so 0 to 6 map to
        // isSimpleUI, sortPair, sortChangePercent, showRecommend, isShowLoading, sortVol and
        // sortPrice.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSimpleUI((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSortPair((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSortChangePercent((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelShowRecommend((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSortVol((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSortPrice((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown id returns false, and no rebind follows.
        return false;
    }
    /**
     * Each handler sets its field's bit only for BR._all, the id sent by a plain set() on an
     * observable, and returns true so a rebind is scheduled; any other fieldId is ignored.
     */
    private boolean onChangeViewModelIsSimpleUI(androidx.databinding.ObservableBoolean ViewModelIsSimpleUI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortPair(androidx.databinding.ObservableInt ViewModelSortPair, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortChangePercent(androidx.databinding.ObservableInt ViewModelSortChangePercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRecommend(androidx.databinding.ObservableBoolean ViewModelShowRecommend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableBoolean ViewModelIsShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortVol(androidx.databinding.ObservableInt ViewModelSortVol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortPrice(androidx.databinding.ObservableInt ViewModelSortPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model in use for the whole pass even if setViewModel runs at
        // the same time.
        com.melverex.exchange.viewmodel.MarketFavoritesListViewModel viewModel = mViewModel;
        boolean viewModelIsSimpleUIGetNot = false;
        android.text.SpannableStringBuilder viewModelSortPriceText = null;
        boolean viewModelIsShowLoadingGet = false;
        int viewModelShowRecommendVisibility = 0;
        android.text.SpannableStringBuilder viewModelSortVolText = null;
        android.text.SpannableStringBuilder viewModelSortChangePercentText = null;
        android.text.SpannableStringBuilder viewModelSortPairText = null;

        // 0x1ff covers bits 0 to 8; if none is set, no field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block tests its field bit together with 0x80 and 0x100. For example, when only
            // sortPair changed the mask is 0x2, so only the 0x182 block runs and only tvPair gets
            // new text.
            if ((dirtyFlags & 0x181L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsSimpleUI = null;
                        boolean viewModelIsSimpleUIGet = false;
                        if (viewModel != null) {
                            // read viewModel.isSimpleUI
                            viewModelIsSimpleUI = viewModel.isSimpleUI();
                        }
                        // Moves the change listener for id 0 to the current observable, or removes
                        // it when the view model or its field is null.
                        updateRegistration(0, viewModelIsSimpleUI);

                        if (viewModelIsSimpleUI != null) {
                            // read viewModel.isSimpleUI.get()
                            viewModelIsSimpleUIGet = viewModelIsSimpleUI.get();
                        }
                        // read !viewModel.isSimpleUI.get()
                        viewModelIsSimpleUIGetNot = !viewModelIsSimpleUIGet;
            }
                if ((dirtyFlags & 0x182L) != 0) {
                        androidx.databinding.ObservableInt viewModelSortPair = null;
                        int viewModelSortPairGet = 0;
                        if (viewModel != null) {
                            // read viewModel.sortPair
                            viewModelSortPair = viewModel.getSortPair();
                        }
                        updateRegistration(1, viewModelSortPair);

                        if (viewModelSortPair != null) {
                            // read viewModel.sortPair.get()
                            viewModelSortPairGet = viewModelSortPair.get();
                        }

                    // When the view model or the field is null, the sort state passed is 0.
                    viewModelSortPairText = com.melverex.exchange.utils.StringUtil.getTextString(getRoot().getContext(), 
                                                                                tvPair.getResources().getString(R.string.pair), viewModelSortPairGet);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        androidx.databinding.ObservableInt viewModelSortChangePercent = null;
                        int viewModelSortChangePercentGet = 0;
                        if (viewModel != null) {
                            // read viewModel.sortChangePercent
                            viewModelSortChangePercent = viewModel.getSortChangePercent();
                        }
                        updateRegistration(2, viewModelSortChangePercent);

                        if (viewModelSortChangePercent != null) {
                            // read viewModel.sortChangePercent.get()
                            viewModelSortChangePercentGet = viewModelSortChangePercent.get();
                        }

                    viewModelSortChangePercentText = com.melverex.exchange.utils.StringUtil.getTextString(getRoot().getContext(), 
                                                                                tvChagePercent.getResources().getString(R.string.up_or_down), viewModelSortChangePercentGet);
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelShowRecommend = null;
                        boolean viewModelShowRecommendGet = false;
                        if (viewModel != null) {
                            // read viewModel.showRecommend
                            viewModelShowRecommend = viewModel.getShowRecommend();
                        }
                        updateRegistration(3, viewModelShowRecommend);

                        if (viewModelShowRecommend != null) {
                            // read viewModel.showRecommend.get()
                            viewModelShowRecommendGet = viewModelShowRecommend.get();
                        }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelShowRecommendGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                        // read viewModel.showRecommend.get() ? View.GONE : View.VISIBLE
                        viewModelShowRecommendVisibility = ((viewModelShowRecommendGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // When the view model or the field is null the flag stays false, which hides both
                // loading views.
                if ((dirtyFlags & 0x190L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsShowLoading = null;
                        if (viewModel != null) {
                            // read viewModel.isShowLoading
                            viewModelIsShowLoading = viewModel.isShowLoading();
                        }
                        updateRegistration(4, viewModelIsShowLoading);

                        if (viewModelIsShowLoading != null) {
                            // read viewModel.isShowLoading.get()
                            viewModelIsShowLoadingGet = viewModelIsShowLoading.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        androidx.databinding.ObservableInt viewModelSortVol = null;
                        int viewModelSortVolGet = 0;
                        if (viewModel != null) {
                            // read viewModel.sortVol
                            viewModelSortVol = viewModel.getSortVol();
                        }
                        updateRegistration(5, viewModelSortVol);

                        if (viewModelSortVol != null) {
                            // read viewModel.sortVol.get()
                            viewModelSortVolGet = viewModelSortVol.get();
                        }

                    viewModelSortVolText = com.melverex.exchange.utils.StringUtil.getTextString(getRoot().getContext(), 
                                                                                tvVol.getResources().getString(R.string.vol), viewModelSortVolGet);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        androidx.databinding.ObservableInt viewModelSortPrice = null;
                        int viewModelSortPriceGet = 0;
                        if (viewModel != null) {
                            // read viewModel.sortPrice
                            viewModelSortPrice = viewModel.getSortPrice();
                        }
                        updateRegistration(6, viewModelSortPrice);

                        if (viewModelSortPrice != null) {
                            // read viewModel.sortPrice.get()
                            viewModelSortPriceGet = viewModelSortPrice.get();
                        }

                    viewModelSortPriceText = com.melverex.exchange.utils.StringUtil.getTextString(getRoot().getContext(), 
                                                                                tvLastPrice.getResources().getString(R.string.last_price), viewModelSortPriceGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.setConstraintGuidePercent(this.guidelineHeaderV, com.melverex.exchange.utils.XmlBindingUtils.tickerGuidePercent());
            // Listeners are attached only on a full-refresh pass, because they never change
            // afterwards.
            this.tvChagePercent.setOnClickListener(mCallback611);
            this.tvLastPrice.setOnClickListener(mCallback610);
            this.tvPair.setOnClickListener(mCallback608);
            this.tvVol.setOnClickListener(mCallback609);
        }
        // The header is GONE while showRecommend is true and VISIBLE otherwise, including when
        // there is no view model.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            this.layoutHeader.setVisibility(viewModelShowRecommendVisibility);
        }
        // The loading layout and the Lottie animation share one flag, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.loadingMarket, viewModelIsShowLoadingGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView9, viewModelIsShowLoadingGet);
        }
        // The Group is shown when isSimpleUI is false or cannot be read.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView2, viewModelIsSimpleUIGetNot);
        }
        // Each text is written only when its own field bit, the view model bit or the full-refresh
        // bit was set, matching the block that computed it.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChagePercent, viewModelSortChangePercentText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastPrice, viewModelSortPriceText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPair, viewModelSortPairText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVol, viewModelSortVolText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.MarketFavoritesListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // All four headers call the same sortList and pass the clicked view, so the view model
        // receives which header was tapped. A click while no view model is set is ignored.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sortList(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sortList(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sortList(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sortList(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSimpleUI
        flag 1 (0x2L): viewModel.sortPair
        flag 2 (0x4L): viewModel.sortChangePercent
        flag 3 (0x8L): viewModel.showRecommend
        flag 4 (0x10L): viewModel.isShowLoading
        flag 5 (0x20L): viewModel.sortVol
        flag 6 (0x40L): viewModel.sortPrice
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): all bindings
        flag 9 (0x200L): viewModel.showRecommend.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.showRecommend.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
