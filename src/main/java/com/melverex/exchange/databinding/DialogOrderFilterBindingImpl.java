/*
 * Binds an order filter dialog's layout to an OrderFilterViewModel: it keeps the visibility of
 * each section, the pair label and hint, and the keyword text in step with the model's
 * observables, and it sends keyword edits and button clicks back into the model. Changes arrive
 * through onFieldChange or setViewModel, which set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask overlaps
 * them. Each observable the model exposes is registered under its own local slot (0 to 6), so a
 * change to it lands in the matching onChange method, while the keyword watcher and both click
 * listeners are attached only on the pass started by invalidateAll.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.melverex.exchange.R;

/**
 * Implementing the click Listener lets both button callbacks created in the constructor route back
 * into _internalCallbackOnClick, each carrying its own source id.
 */
public class DialogOrderFilterBindingImpl extends DialogOrderFilterBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null here means no included layouts are merged into this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view its slot in the bindings array, so mapBindings fills slots 10 to
        // 20 from these ids, while slots 0 to 9 hold the root and the views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_side, 10);
        sViewsWithIds.put(R.id.expanded_rg_side, 11);
        sViewsWithIds.put(R.id.rg_side, 12);
        sViewsWithIds.put(R.id.label_category, 13);
        sViewsWithIds.put(R.id.expanded_rg_category, 14);
        sViewsWithIds.put(R.id.rg_category, 15);
        sViewsWithIds.put(R.id.label_status, 16);
        sViewsWithIds.put(R.id.expand_rg_type, 17);
        sViewsWithIds.put(R.id.rg_status, 18);
        sViewsWithIds.put(R.id.label_period, 19);
        sViewsWithIds.put(R.id.date_picker_layout, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback258;
    /**
     * Together with mCallback258, this wraps source ids 1 and 2; tvOne gets the first and tvTwo
     * the second, and a click ends in _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback259;
    /**
     * Two-way path for the keyword field: each text change in the EditText is read back as a
     * String and written into viewModel.keyword; if the model or its keyword field is null, the
     * edit stays only in the view and the model sees nothing.
     */
    private InverseBindingListener etPairandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPair);
            // localize variables for thread safety
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel
            com.melverex.exchange.viewmodel.OrderFilterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = viewModel.getKeyword();

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    // Setting keyword notifies the observer registered under slot 3, which sets
                    // 0x8 and schedules a pass that writes the same text back into etPair.
                    viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and collects 21 views into one array, each at the
     * slot given by its binding tag or by sViewsWithIds.
     */
    public DialogOrderFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogOrderFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable slots, matching registration ids 0 to 6 used by
        // onFieldChange and executeBindings; each cast takes the view from a fixed slot, for
        // example bindings[2] is the only EditText.
        super(bindingComponent, root, 7
            , (com.melverex.exchange.ui.DatePickerLayout) bindings[20]
            , (android.widget.EditText) bindings[2]
            , (com.melverex.exchange.ui.ExpandableLayout) bindings[17]
            , (com.melverex.exchange.ui.ExpandableLayout) bindings[14]
            , (com.melverex.exchange.ui.ExpandableLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.melverex.exchange.ui.MultipleLineRadioGroupPro) bindings[15]
            , (com.melverex.exchange.ui.MultipleLineRadioGroupPro) bindings[12]
            , (com.melverex.exchange.ui.MultipleLineRadioGroupPro) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags used to locate bound views during mapBindings leaves each view's tag
        // free for other uses.
        this.etPair.setTag(null);
        this.labelPair.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionCategory.setTag(null);
        this.optionPeriod.setTag(null);
        this.optionSide.setTag(null);
        this.optionStatus.setTag(null);
        this.recyclerView.setTag(null);
        this.tvOne.setTag(null);
        this.tvTwo.setTag(null);
        // Ties the root view back to this binding, so a later lookup of the binding from that root
        // finds this object.
        setRootTag(root);
        // listeners
        mCallback258 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick; swapping them here would
        // make tvOne confirm and tvTwo reset.
        mCallback259 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Starts the first pass; without it no listener would be attached and no view would show
        // the model until something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, yet every mask tested in executeBindings includes 0x80, so
                // this single bit refreshes every view and is the only bit that attaches the text
                // watcher and click listeners.
                mDirtyFlags = 0x80L;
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
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.OrderFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.OrderFilterViewModel ViewModel) {
        // Registering the model under slot 6 makes its whole-object change notifications reach
        // onChangeViewModel, and it replaces any earlier model's registration.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every mask, so a new model, or null, rereads every observable
            // and refreshes every view; with null, every flag reads false and each section is
            // hidden.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTradingPeriod((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowTradingStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowTradingCategory((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowTradingType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModel((com.melverex.exchange.viewmodel.OrderFilterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks dirty only when fieldId is 0, the id for a change of the whole value;
     * other ids return false, so no rebind follows. For example, showTradingPeriod.set(true)
     * arrives here with fieldId 0 and sets 0x1.
     */
    private boolean onChangeViewModelShowTradingPeriod(androidx.databinding.ObservableBoolean ViewModelShowTradingPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTradingStatus(androidx.databinding.ObservableBoolean ViewModelShowTradingStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowList(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTradingCategory(androidx.databinding.ObservableBoolean ViewModelShowTradingCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTradingType(androidx.databinding.ObservableBoolean ViewModelShowTradingType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model itself, only a full-change notification (fieldId 0) counts; a notification
     * naming a single property returns false and starts no pass here.
     */
    private boolean onChangeViewModel(com.melverex.exchange.viewmodel.OrderFilterViewModel ViewModel, int fieldId) {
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
        // Copying and clearing under the same lock the setters use means a change that lands
        // mid-pass sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowTradingPeriodViewGONEViewVISIBLE = 0;
        boolean viewModelShowTradingPeriodGet = false;
        androidx.databinding.ObservableBoolean viewModelShowTradingPeriod = null;
        int viewModelShowTradingStatusViewGONEViewVISIBLE = 0;
        boolean viewModelShowTradingStatusGet = false;
        androidx.databinding.ObservableBoolean viewModelShowTradingStatus = null;
        int viewModelIsShowListViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsShowListGet = null;
        boolean viewModelIsShowListGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowList = null;
        java.lang.String viewModelKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        int viewModelShowTradingCategoryViewGONEViewVISIBLE = 0;
        boolean viewModelShowTradingCategoryGet = false;
        androidx.databinding.ObservableBoolean viewModelShowTradingCategory = null;
        int viewModelShowTradingTypeViewGONEViewVISIBLE = 0;
        boolean viewModelShowTradingTypeGet = false;
        androidx.databinding.ObservableBoolean viewModelShowTradingType = null;
        java.lang.String viewModelLabelPairBooleanOrderFilterPa1 = null;
        java.lang.String viewModelLabelPairBooleanPoster1 = null;
        int viewModelType = 0;
        boolean viewModelTypeEq0 = false;
        // Read once, so every section of this pass sees the same model even if setViewModel runs
        // meanwhile.
        com.melverex.exchange.viewmodel.OrderFilterViewModel viewModel = mViewModel;

        // 0xff covers the eight tracked bits, and observables are read only when at least one of
        // them is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so period data is reread on a full pass, on a new model,
            // or when showTradingPeriod itself changed; with only 0x2 set, this block is skipped
            // while the 0xc2 block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showTradingPeriod
                            viewModelShowTradingPeriod = viewModel.getShowTradingPeriod();
                        }
                        // Re-registering on every pass points slot 0 at the ObservableBoolean the
                        // current model returns, or at null when there is no model, so an old
                        // model's field stops starting passes.
                        updateRegistration(0, viewModelShowTradingPeriod);


                        if (viewModelShowTradingPeriod != null) {
                            // read viewModel.showTradingPeriod.get()
                            viewModelShowTradingPeriodGet = viewModelShowTradingPeriod.get();
                        }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelShowTradingPeriodGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                        // read viewModel.showTradingPeriod.get() ? View.VISIBLE : View.GONE
                        viewModelShowTradingPeriodViewGONEViewVISIBLE = ((viewModelShowTradingPeriodGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for showTradingStatus, using slot 1 and bit 0x2 (mask 0xc2).
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showTradingStatus
                            viewModelShowTradingStatus = viewModel.getShowTradingStatus();
                        }
                        updateRegistration(1, viewModelShowTradingStatus);


                        if (viewModelShowTradingStatus != null) {
                            // read viewModel.showTradingStatus.get()
                            viewModelShowTradingStatusGet = viewModelShowTradingStatus.get();
                        }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelShowTradingStatusGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                        // read viewModel.showTradingStatus.get() ? View.VISIBLE : View.GONE
                        viewModelShowTradingStatusViewGONEViewVISIBLE = ((viewModelShowTradingStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // List section: slot 2 and bit 0x4 (mask 0xc4), deciding the recyclerView's
            // visibility.
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowList
                            viewModelIsShowList = viewModel.isShowList();
                        }
                        updateRegistration(2, viewModelIsShowList);


                        // isShowList holds a Boolean, so a null model, a null field or a null
                        // value all unbox to false and hide the list.
                        if (viewModelIsShowList != null) {
                            // read viewModel.isShowList.get()
                            viewModelIsShowListGet = viewModelIsShowList.get();
                        }


                        // read safeUnbox(viewModel.isShowList.get())
                        viewModelIsShowListGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowListGet);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsShowListGetBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read safeUnbox(viewModel.isShowList.get()) ? View.VISIBLE : View.GONE
                        viewModelIsShowListViewGONEViewVISIBLE = ((viewModelIsShowListGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Keyword section (slot 3, bit 0x8) only reads the text; with no model,
            // viewModelKeywordGet stays null and that null is what etPair receives below.
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.keyword
                            viewModelKeyword = viewModel.getKeyword();
                        }
                        updateRegistration(3, viewModelKeyword);


                        if (viewModelKeyword != null) {
                            // read viewModel.keyword.get()
                            viewModelKeywordGet = viewModelKeyword.get();
                        }
            }
            // Category section: slot 4 and bit 0x10, with 0xd0 being 0x80 | 0x40 | 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showTradingCategory
                            viewModelShowTradingCategory = viewModel.getShowTradingCategory();
                        }
                        updateRegistration(4, viewModelShowTradingCategory);


                        if (viewModelShowTradingCategory != null) {
                            // read viewModel.showTradingCategory.get()
                            viewModelShowTradingCategoryGet = viewModelShowTradingCategory.get();
                        }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelShowTradingCategoryGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read viewModel.showTradingCategory.get() ? View.VISIBLE : View.GONE
                        viewModelShowTradingCategoryViewGONEViewVISIBLE = ((viewModelShowTradingCategoryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Type section: slot 5 and bit 0x20, deciding optionSide's visibility below.
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showTradingType
                            viewModelShowTradingType = viewModel.getShowTradingType();
                        }
                        updateRegistration(5, viewModelShowTradingType);


                        if (viewModelShowTradingType != null) {
                            // read viewModel.showTradingType.get()
                            viewModelShowTradingTypeGet = viewModelShowTradingType.get();
                        }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelShowTradingTypeGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                        // read viewModel.showTradingType.get() ? View.VISIBLE : View.GONE
                        viewModelShowTradingTypeViewGONEViewVISIBLE = ((viewModelShowTradingTypeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // type is a plain int and not an observable, so nothing is registered for it; the
            // label and hint change only on a full pass, when a model is set, or when the model
            // announces a full change (bit 0x40).
            if ((dirtyFlags & 0xc0L) != 0) {


                        // With a null model, viewModelType stays 0, so order_filter_pair is
                        // chosen.
                        if (viewModel != null) {
                            // read viewModel.type
                            viewModelType = viewModel.getType();
                        }


                        // read viewModel.type == 0
                        viewModelTypeEq0 = (viewModelType) == (0);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelTypeEq0) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                        // read viewModel.type == 0 ? @string/order_filter_pair : @string/poster_future
                        viewModelLabelPairBooleanOrderFilterPa1 = ((viewModelTypeEq0) ? (labelPair.getResources().getString(R.string.order_filter_pair)) : (labelPair.getResources().getString(R.string.poster_future)));
                        // read viewModel.type == 0 ? @string/order_filter_pair : @string/poster_future
                        viewModelLabelPairBooleanPoster1 = ((viewModelTypeEq0) ? (etPair.getResources().getString(R.string.order_filter_pair)) : (etPair.getResources().getString(R.string.poster_future)));
            }
        }
        // Each view is written only if its own mask overlaps the snapshot; for example, a change
        // to showTradingCategory sets 0x10, which matches only 0xd0 and updates optionCategory
        // alone.
        if ((dirtyFlags & 0xc0L) != 0) {

            // The hint and the label share one condition, but each string is loaded through its
            // own view's resources.
            this.etPair.setHint(viewModelLabelPairBooleanPoster1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelPair, viewModelLabelPairBooleanOrderFilterPa1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPair, viewModelKeywordGet);
        }
        // Attaching the watcher and click listeners only on bit 0x80 keeps them from being set
        // again on every change; the watcher's last argument is the two-way listener that pushes
        // edits into keyword.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPair, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPairandroidTextAttrChanged);
            this.tvOne.setOnClickListener(mCallback258);
            this.tvTwo.setOnClickListener(mCallback259);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.optionCategory.setVisibility(viewModelShowTradingCategoryViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.optionPeriod.setVisibility(viewModelShowTradingPeriodViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // optionSide's visibility follows showTradingType.
            this.optionSide.setVisibility(viewModelShowTradingTypeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.optionStatus.setVisibility(viewModelShowTradingStatusViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The recyclerView's visibility follows isShowList, so a null value hides it.
            this.recyclerView.setVisibility(viewModelIsShowListViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.OrderFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.reset();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.OrderFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
