/*
 * Binds the OTC trade content layout to an OtcIndexViewModel. Four ObservableBoolean fields of the
 * view model set the visibility of the banner, the deposit guide, the reminder, and the pair of
 * ivAdd and radioGroup. Six click listeners send taps back to view-model methods. A change reaches
 * the views in two steps: setViewModel or onFieldChange sets bits in mDirtyFlags under the object
 * lock and asks for a rebind, then executeBindings takes those bits, clears them and writes only
 * the views whose bits are set. Slots 0–3 of updateRegistration watch the four booleans and slot 4
 * watches the view model itself. These slot numbers must agree with the cases of onFieldChange and
 * with the bit order in the flag mapping at the end of the class.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Each callback object is built with this binding and an id from 1 to 6, and those ids are the
 * cases that _internalCallbackOnClick switches on.
 */
public class LayoutOtcTradeContentBindingImpl extends LayoutOtcTradeContentBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of nine views to slots 8–16 of the array that mapBindings fills. The
     * constructor casts each slot by index, so an index changed here must also be changed in the
     * constructor's cast list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.maintain_bar, 9);
        sViewsWithIds.put(R.id.v_holder, 10);
        sViewsWithIds.put(R.id.rb_buy, 11);
        sViewsWithIds.put(R.id.rb_sell, 12);
        sViewsWithIds.put(R.id.v_icon, 13);
        sViewsWithIds.put(R.id.tv_notification, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
    }
    /**
     * All six callbacks are created once in the constructor and never replaced. The number in each
     * name does not match the id it carries: mCallback398 carries 1, mCallback399 carries 2, and
     * so on up to mCallback403 with 6. Use the constructor assignments, not the names, to find
     * which click does what.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback401;
    @Nullable
    private final android.view.View.OnClickListener mCallback403;
    @Nullable
    private final android.view.View.OnClickListener mCallback398;
    @Nullable
    private final android.view.View.OnClickListener mCallback402;
    @Nullable
    private final android.view.View.OnClickListener mCallback400;
    @Nullable
    private final android.view.View.OnClickListener mCallback399;

    /**
     * mapBindings walks root and fills an array of 17 slots, indices 0 to 16, one per view that
     * the private constructor casts into a typed field.
     */
    public LayoutOtcTradeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutOtcTradeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots used with updateRegistration: 0 to 3 for the
        // four booleans and 4 for the view model. The casts must follow the parameter order of the
        // superclass constructor.
        super(bindingComponent, root, 5
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[5]
            , (com.melverex.exchange.ui.DepositGuideLayout) bindings[7]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.melverex.exchange.ui.MaintainBar) bindings[9]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (com.melverex.exchange.ui.ReminderLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.melverex.exchange.ui.NotificationTextview) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags of the eight views held in slots 0 to 7, which sViewsWithIds does not
        // list, now that they are mapped to fields.
        this.banner.setTag(null);
        this.dglGuide.setTag(null);
        this.ivAdd.setTag(null);
        this.ivFilter.setTag(null);
        this.ivOrder.setTag(null);
        this.radioGroup.setTag(null);
        this.rlReminder.setTag(null);
        this.viewRoot.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback401 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        // The ids route clicks in _internalCallbackOnClick as follows. 1 is the ivAdd tap, 2 the
        // ivOrder tap and 3 the ivFilter tap. 4 is the rlReminder close, 5 the dglGuide tap and 6
        // the dglGuide close. executeBindings attaches each callback to its view.
        mCallback403 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        mCallback398 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback402 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback400 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback399 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Runs last so that every view field and callback exists before the first rebind is
        // requested. It also replaces the all-ones start value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing it in. Bit 5 is in each of the masks 0x31, 0x32, 0x34 and
     * 0x38, so one pass re-reads all four booleans and also reattaches the click listeners. Finer
     * bits that were already pending are covered by that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any change or invalidateAll until executeBindings takes the flags and zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 18 is the only variable this layout accepts, and it is passed to setViewModel. A value of
     * another type under that id fails on the cast. Any other id leaves the binding untouched and
     * returns false, so the caller can see that the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.OtcIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Watches the new view model in slot 4 and marks bit 0x10. Because 0x10 falls in all four
     * masks, the next pass re-reads every boolean from the new object. It does not carry 0x20, so
     * the listeners are not reattached. They do not need to be, since a click reads mViewModel
     * only when it happens.
     */
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.OtcIndexViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration, so case k must cast to the type
     * registered in slot k. The return value tells whether the change was taken as dirty. An
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsConciseVersion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowBanner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowAddPayment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowOtcDepositGuide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((com.melverex.exchange.viewmodel.OtcIndexViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that ObservableBoolean reports on set, marks the
     * bit. Any other id returns false and nothing is rebound. The next four methods follow the
     * same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelIsConciseVersion(androidx.databinding.ObservableBoolean ViewModelIsConciseVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBanner(androidx.databinding.ObservableBoolean ViewModelShowBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddPayment(androidx.databinding.ObservableBoolean ViewModelShowAddPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOtcDepositGuide(androidx.databinding.ObservableBoolean ViewModelShowOtcDepositGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification from the view model with a nonzero property id is ignored. Only id 0 marks
     * 0x10, which re-reads all four fields.
     */
    private boolean onChangeViewModel(com.melverex.exchange.viewmodel.OtcIndexViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes a visibility value for each group whose mask hits.
     * Then it writes those values, and the click listeners, to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. A change that lands while this pass runs
        // sets new bits and leads to another pass, instead of being wiped out when the pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsConciseVersionViewGONEViewVISIBLE = 0;
        boolean viewModelShowBannerGetValue = false;
        int viewModelShowBannerViewVISIBLEViewGONE = 0;
        boolean viewModelShowAddPaymentGetValue = false;
        int viewModelShowAddPaymentViewVISIBLEViewGONE = 0;
        boolean viewModelIsConciseVersionGetValue = false;
        boolean viewModelShowOtcDepositGuideGetValue = false;
        int viewModelShowOtcDepositGuideViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsConciseVersion = null;
        androidx.databinding.ObservableBoolean viewModelShowBanner = null;
        androidx.databinding.ObservableBoolean viewModelShowAddPayment = null;
        androidx.databinding.ObservableBoolean viewModelShowOtcDepositGuide = null;
        // Read once, so the whole pass works against a single view model even if setViewModel runs
        // at the same time.
        com.melverex.exchange.viewmodel.OtcIndexViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5, the only bits ever stored in mDirtyFlags. Bits 6 to 13 are set
        // only on the local copy below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the isConciseVersion bit 0x1, plus the view-model bit 0x10 and the
            // full-invalidate bit 0x20. Example: a change to isConciseVersion alone gives
            // dirtyFlags 0x1. That runs this block and the ivAdd and radioGroup update, and leaves
            // banner, dglGuide and rlReminder as they are.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isConciseVersion
                        viewModelIsConciseVersion = viewModel.isConciseVersion;
                    }
                    // Re-registers slot 0 against the field of the current view model, or null
                    // when there is none, so swapping view models moves the watch to the new
                    // ObservableBoolean.
                    updateRegistration(0, viewModelIsConciseVersion);
                    // A missing view model or field reads as false, which gives VISIBLE here. For
                    // the other three fields false gives GONE, so with no view model only ivAdd
                    // and radioGroup are shown.
                    viewModelIsConciseVersionGetValue = ((viewModelIsConciseVersion != null) ? viewModelIsConciseVersion.get() : false);
                // Records the branch taken on the local copy: 0x2000 when concise, 0x1000
                // otherwise, matching flags 13 and 12 of the mapping.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsConciseVersionGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isConciseVersion ? View.GONE : View.VISIBLE
                    viewModelIsConciseVersionViewGONEViewVISIBLE = ((viewModelIsConciseVersionGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x32 adds the showBanner bit 0x2 to the view-model and full-invalidate bits. It uses
            // the same read, register and default-false steps as the block above, on slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBanner
                        viewModelShowBanner = viewModel.showBanner;
                    }
                    updateRegistration(1, viewModelShowBanner);
                    viewModelShowBannerGetValue = ((viewModelShowBanner != null) ? viewModelShowBanner.get() : false);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowBannerGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.showBanner ? View.VISIBLE : View.GONE
                    viewModelShowBannerViewVISIBLEViewGONE = ((viewModelShowBannerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 2 and bit 0x4, for showAddPayment, which sets the visibility of rlReminder.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAddPayment
                        viewModelShowAddPayment = viewModel.showAddPayment;
                    }
                    updateRegistration(2, viewModelShowAddPayment);
                    viewModelShowAddPaymentGetValue = ((viewModelShowAddPayment != null) ? viewModelShowAddPayment.get() : false);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelShowAddPaymentGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.showAddPayment ? View.VISIBLE : View.GONE
                    viewModelShowAddPaymentViewVISIBLEViewGONE = ((viewModelShowAddPaymentGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 3 and bit 0x8, for showOtcDepositGuide, which sets the visibility of dglGuide.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOtcDepositGuide
                        viewModelShowOtcDepositGuide = viewModel.showOtcDepositGuide;
                    }
                    updateRegistration(3, viewModelShowOtcDepositGuide);
                    viewModelShowOtcDepositGuideGetValue = ((viewModelShowOtcDepositGuide != null) ? viewModelShowOtcDepositGuide.get() : false);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelShowOtcDepositGuideGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.showOtcDepositGuide ? View.VISIBLE : View.GONE
                    viewModelShowOtcDepositGuideViewVISIBLEViewGONE = ((viewModelShowOtcDepositGuideGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write below is guarded by the same mask that computed its value, so a view never
        // gets the placeholder value of a group that this pass skipped.
        if ((dirtyFlags & 0x32L) != 0) {

            this.banner.setVisibility(viewModelShowBannerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.dglGuide.setVisibility(viewModelShowOtcDepositGuideViewVISIBLEViewGONE);
        }
        // Only a full invalidate carries 0x20. The listeners are therefore attached once after
        // construction and again after any later invalidateAll. They hold this binding rather than
        // the view model, so a new view model needs no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {

            com.melverex.exchange.ui.DepositGuideLayout.setClick(this.dglGuide, mCallback402);
            com.melverex.exchange.ui.DepositGuideLayout.setCloseClick(this.dglGuide, mCallback403);
            this.ivAdd.setOnClickListener(mCallback398);
            this.ivFilter.setOnClickListener(mCallback400);
            this.ivOrder.setOnClickListener(mCallback399);
            com.melverex.exchange.ui.ReminderLayout.setCloseClick(this.rlReminder, mCallback401);
        }
        // ivAdd and radioGroup share one value: both are GONE while isConciseVersion is true.
        if ((dirtyFlags & 0x31L) != 0) {

            this.ivAdd.setVisibility(viewModelIsConciseVersionViewGONEViewVISIBLE);
            this.radioGroup.setVisibility(viewModelIsConciseVersionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.rlReminder.setVisibility(viewModelShowAddPaymentViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is the id a callback was built with in the constructor. An id outside 1 to 6
     * matches no case and does nothing. In every case a null mViewModel turns the click into a
     * no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.OtcIndexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Because the check and the call use the same local copy, a setViewModel(null)
                // from another thread in between cannot cause a null dereference.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 1 is the only one that passes the clicked view on.
                    viewModel.addPayment(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.OtcIndexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openOrder();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.OtcIndexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.fetchOtcPaymentsMap();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.OtcIndexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeShowAddPayment();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.OtcIndexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // getRoot().getContext()
                    android.content.Context viewModelGetRootContext = null;

                    // Case 5 passes the Context of the root view, read at click time, instead of
                    // the clicked view.
                    viewModelGetRootContext = getRoot().getContext();

                    viewModel.goOtcDepositGuide(viewModelGetRootContext);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.OtcIndexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeShowOtcDepositGuide();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isConciseVersion
        flag 1 (0x2L): viewModel.showBanner
        flag 2 (0x4L): viewModel.showAddPayment
        flag 3 (0x8L): viewModel.showOtcDepositGuide
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showBanner ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showBanner ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showAddPayment ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showAddPayment ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showOtcDepositGuide ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showOtcDepositGuide ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isConciseVersion ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.isConciseVersion ? View.GONE : View.VISIBLE
    flag mapping end*/
}
