/*
 * Binds the fragment_market_spot_tag layout to a MarketSpotTagViewModel, driving four sortable
 * header labels, a loading indicator, eelView and a header group from seven observables on the
 * model. Each observable has a registration slot (0 to 6) and a dirty bit (0x1 to 0x40); a new
 * view model sets 0x80 and invalidateAll sets 0x100. Setters and change handlers only set bits and
 * request a rebind. executeBindings later takes the bits, re-reads only the affected observables
 * and updates only the affected views. Clicks on the four header labels come back through
 * _internalCallbackOnClick and go to the view model's sortList along with the clicked view.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class FragmentMarketSpotTagBindingImpl extends FragmentMarketSpotTagBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-only views get slots 10 to 13, after the tagged slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 10);
        sViewsWithIds.put(R.id.tv_sep_1, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.rv_tag, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    /**
     * The Lottie view in slot 9 takes its visibility from isShowLoading, together with
     * loadingMarket.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each click listener carries a source id: mCallback17 is 1 for tvPair, mCallback18 is 2 for
     * tvVol, mCallback19 is 3 for tvLastPrice and mCallback20 is 4 for tvChagePercent, as wired in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentMarketSpotTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots hold ten tagged views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMarketSpotTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 observable slots correspond one to one with the observables read in
        // executeBindings.
        super(bindingComponent, root, 7
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.eelView.setTag(null);
        this.guidelineHeaderV.setTag(null);
        this.loadingMarket.setTag(null);
        // mboundView1 is the Group in slot 1, whose visibility follows the negated isSimpleUI
        // value.
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (com.airbnb.lottie.LottieAnimationView) bindings[9];
        this.mboundView9.setTag(null);
        this.root.setTag(null);
        this.tvChagePercent.setTag(null);
        this.tvLastPrice.setTag(null);
        this.tvPair.setTag(null);
        this.tvVol.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with the single invalidate-all bit 0x100 before the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies in every mask tested in executeBindings, so this one bit refreshes
                // all views and also attaches the click listeners and the guideline percent.
                mDirtyFlags = 0x100L;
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
        // Only id 18 belongs to this layout, and any other id returns false.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.MarketSpotTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.MarketSpotTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears in every per-observable mask, so a new model re-reads all seven
            // observables and moves every registration to its objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateRegistration call, and each handler
        // sets 1 shifted left by its slot (slot 3 gives 0x8, slot 6 gives 0x40).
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
    private boolean onChangeViewModelIsSimpleUI(androidx.databinding.ObservableBoolean ViewModelIsSimpleUI, int fieldId) {
        // Only the whole-value notification id 0 sets the bit; returning true asks the base class
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortPair(androidx.databinding.ObservableInt ViewModelSortPair, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortChangePercent(androidx.databinding.ObservableInt ViewModelSortChangePercent, int fieldId) {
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
    private boolean onChangeViewModelSortVol(androidx.databinding.ObservableInt ViewModelSortVol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a change during binding leaves
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSimpleUIGet = false;
        android.text.SpannableStringBuilder viewModelSortPairAppViewModelSortPair = null;
        boolean viewModelIsEmptyGet = false;
        androidx.databinding.ObservableBoolean viewModelIsSimpleUI = null;
        android.text.SpannableStringBuilder viewModelSortChangePercentTvChagePercentAndroidStringUp_or_downAppViewModelSortChangePercent = null;
        com.melverex.exchange.viewmodel.MarketSpotTagViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSortPair = null;
        int viewModelSortPair2 = 0;
        boolean viewModelIsShowLoadingGet = false;
        androidx.databinding.ObservableInt viewModelSortChangePercent = null;
        int viewModelSortChangePercent2 = 0;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        android.text.SpannableStringBuilder viewModelSortVolTvVolAndroidStringVolAppViewModelSortVol = null;
        androidx.databinding.ObservableBoolean viewModelIsShowLoading = null;
        android.text.SpannableStringBuilder viewModelSortPriceTvLastPriceAndroidStringLast_priceAppViewModelSortPrice = null;
        androidx.databinding.ObservableInt viewModelSortVol = null;
        int viewModelSortVol2 = 0;
        androidx.databinding.ObservableInt viewModelSortPrice = null;
        int viewModelSortPrice2 = 0;

        // 0x1ff covers every bit, so the reads run for any pending change; with no bits set,
        // nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {
        // Example: a change to isSimpleUI sets 0x1, and among the masks below only 0x181 matches
        // it, so only the header group is re-read and updated.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSimpleUI
                    viewModelIsSimpleUI = viewModel.isSimpleUI();
                }
                updateRegistration(0, viewModelIsSimpleUI);


                // The value is negated after the read, so mboundView1 gets true when isSimpleUI is
                // false; with no model or no observable, the false default becomes true.
                if (viewModelIsSimpleUI != null) {
                    // read viewModel.isSimpleUI.get()
                    viewModelIsSimpleUIGet = viewModelIsSimpleUI.get();
                }


                // read !viewModel.isSimpleUI.get()
                viewModelIsSimpleUIGet = !viewModelIsSimpleUIGet;
        }
        if ((dirtyFlags & 0x182L) != 0) {


            // A null model leaves the sort value at 0, and updateRegistration(1, null) removes the
            // listener from any earlier sortPair.
            if (viewModel != null) {
                // read viewModel.sortPair
                viewModelSortPair = viewModel.getSortPair();
            }
            updateRegistration(1, viewModelSortPair);


            // The label text comes from R.string.pair via tvPair's resources, and
            // StringUtil.getTextString combines it with the sort value into a
            // SpannableStringBuilder.
            if (viewModelSortPair != null) {
                // read viewModel.sortPair.get()
                viewModelSortPair2 = viewModelSortPair.get();
            }
            // read com.melverex.exchange.utils.StringUtil.getTextString(getRoot().getContext(),@string/pair,viewModelSortPair)
            viewModelSortPairAppViewModelSortPair = com.melverex.exchange.utils.StringUtil.getTextString(getRoot().getContext(),tvPair.getResources().getString(R.string.pair),viewModelSortPair2);
        }
        if ((dirtyFlags & 0x184L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                updateRegistration(2, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
        }
        // sortChangePercent follows the same steps, using slot 3, bit 0x8 and the up_or_down
        // label.
        if ((dirtyFlags & 0x188L) != 0) {


            if (viewModel != null) {
                // read viewModel.sortChangePercent
                viewModelSortChangePercent = viewModel.getSortChangePercent();
            }
            updateRegistration(3, viewModelSortChangePercent);


            if (viewModelSortChangePercent != null) {
                // read viewModel.sortChangePercent.get()
                viewModelSortChangePercent2 = viewModelSortChangePercent.get();
            }
            // read com.melverex.exchange.utils.StringUtil.getTextString(getRoot().getContext(),@string/up_or_down,viewModelSortChangePercent)
            viewModelSortChangePercentTvChagePercentAndroidStringUp_or_downAppViewModelSortChangePercent = com.melverex.exchange.utils.StringUtil.getTextString(getRoot().getContext(),tvChagePercent.getResources().getString(R.string.up_or_down),viewModelSortChangePercent2);
        }
        // isShowLoading uses slot 4 and bit 0x10, and its value feeds both loading views below.
        if ((dirtyFlags & 0x190L) != 0) {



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
        // sortVol uses slot 5, bit 0x20 and the vol label from tvVol's resources.
        if ((dirtyFlags & 0x1a0L) != 0) {


            if (viewModel != null) {
                // read viewModel.sortVol
                viewModelSortVol = viewModel.getSortVol();
            }
            updateRegistration(5, viewModelSortVol);


            if (viewModelSortVol != null) {
                // read viewModel.sortVol.get()
                viewModelSortVol2 = viewModelSortVol.get();
            }
            // read com.melverex.exchange.utils.StringUtil.getTextString(getRoot().getContext(),@string/vol,viewModelSortVol)
            viewModelSortVolTvVolAndroidStringVolAppViewModelSortVol = com.melverex.exchange.utils.StringUtil.getTextString(getRoot().getContext(),tvVol.getResources().getString(R.string.vol),viewModelSortVol2);
        }
        // sortPrice uses slot 6, bit 0x40 and the last_price label from tvLastPrice's resources.
        if ((dirtyFlags & 0x1c0L) != 0) {


            if (viewModel != null) {
                // read viewModel.sortPrice
                viewModelSortPrice = viewModel.getSortPrice();
            }
            updateRegistration(6, viewModelSortPrice);


            if (viewModelSortPrice != null) {
                // read viewModel.sortPrice.get()
                viewModelSortPrice2 = viewModelSortPrice.get();
            }
            // read com.melverex.exchange.utils.StringUtil.getTextString(getRoot().getContext(),@string/last_price,viewModelSortPrice)
            viewModelSortPriceTvLastPriceAndroidStringLast_priceAppViewModelSortPrice = com.melverex.exchange.utils.StringUtil.getTextString(getRoot().getContext(),tvLastPrice.getResources().getString(R.string.last_price),viewModelSortPrice2);
        }
        }
        // Each view update below tests the same mask as the read that produced its value, so a
        // view is touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x184L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsEmptyGet);
        }
        // Runs only on invalidate-all, because the guideline percent comes from
        // XmlBindingUtils.tickerGuidePercent() rather than the model, and the click listeners
        // never change.
        if ((dirtyFlags & 0x100L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.setConstraintGuidePercent(this.guidelineHeaderV, com.melverex.exchange.utils.XmlBindingUtils.tickerGuidePercent());
            this.tvChagePercent.setOnClickListener(mCallback20);
            this.tvLastPrice.setOnClickListener(mCallback19);
            this.tvPair.setOnClickListener(mCallback17);
            this.tvVol.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.loadingMarket, viewModelIsShowLoadingGet);
            // loadingMarket and mboundView9 always receive the same value.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView9, viewModelIsShowLoadingGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView1, viewModelIsSimpleUIGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The text passed here is the SpannableStringBuilder built above; with a null model it
            // was built from sort value 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChagePercent, viewModelSortChangePercentTvChagePercentAndroidStringUp_or_downAppViewModelSortChangePercent);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastPrice, viewModelSortPriceTvLastPriceAndroidStringLast_priceAppViewModelSortPrice);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPair, viewModelSortPairAppViewModelSortPair);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVol, viewModelSortVolTvVolAndroidStringVolAppViewModelSortVol);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.viewmodel.MarketSpotTagViewModel viewModel = mViewModel;
        // The model is copied to a local once, so the null check and the call use the same
        // reference; each case uses its own boolean only for that check.
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull1 = false;
        boolean viewModelJavaLangObjectNull2 = false;
        boolean viewModelJavaLangObjectNull3 = false;



        // All four sources take the same action: sortList receives the clicked view, so the model
        // tells the columns apart by the view rather than by sourceId, and with no model set the
        // click is ignored.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sortList(callbackArg_0);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {




                    viewModel.sortList(callbackArg_0);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel.sortList(callbackArg_0);
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {




                    viewModel.sortList(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
