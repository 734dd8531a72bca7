/*
 * Binds the OTC C2C fragment's views to an OtcC2CFragViewModel, turning four ObservableBoolean
 * fields into visibility and label changes. Changes arrive through setViewModel, invalidateAll or
 * onFieldChange, and each one ORs a bit into mDirtyFlags. executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose masks match. The constructor
 * maps the inflated view tree into an array, hands the named views to the parent class and calls
 * invalidateAll, so the first pass sets everything. Clicks on the label text view come back
 * through _internalCallbackOnClick, which forwards them to the view model's next method.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;
import com.melverex.exchange.ui.pincodeview.EditCodeView;

/**
 * Implements OnClickListener.Listener so the one stored click listener can call back into this
 * binding with its source id.
 */
public class FragmentOtcC2cBindingImpl extends FragmentOtcC2cBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array that mapBindings fills. Slots 0 to 3
        // are absent here because those views are found by their tags, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.holder, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(cn.udesk.R.id.divider, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(cn.udesk.R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback328;

    public FragmentOtcC2cBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, covering slots 0 through 8 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOtcC2cBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding tracks, matching local field ids 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.melverex.exchange.ui.WinkButton) bindings[2]
            );
        // These tags only served to place the views in the bindings array, so each one is reset to
        // null once the view is captured.
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.winkButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback328 = new OnClickListener(this, 1);
        // Runs after the listener exists so the first pass, driven by the 0x20 bit, can attach it
        // to mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already falls inside every mask
                // executeBindings tests (0x31, 0x32, 0x34, 0x38 and 0x20), so any other pending
                // bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings. There are no included child
            // bindings whose own pending state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted, and it goes to setViewModel. Any other id leaves state
        // unchanged and returns false, telling the caller the variable does not belong to this
        // layout.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.OtcC2CFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.OtcC2CFragViewModel ViewModel) {
        // Bit 0x10 falls inside all four field masks in executeBindings, so a new model makes
        // every observable be re-read and re-registered. With a null model, each slot is
        // re-registered with null and the old fields stop being watched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 18 changed, then schedules a rebind
        // pass.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0 showWink, 1
        // showEmpty, 2 enableFastBuy, 3 showButton. Unknown slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowWink((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEnableFastBuy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowWink(androidx.databinding.ObservableBoolean ViewModelShowWink, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean reports when set, marks the
        // bit. Returning true lets the base class schedule a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        // Same rule; bit 0x2 later selects only the emptyView visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableFastBuy(androidx.databinding.ObservableBoolean ViewModelEnableFastBuy, int fieldId) {
        // Same rule; bit 0x4 later selects only the label text of mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowButton(androidx.databinding.ObservableBoolean ViewModelShowButton, int fieldId) {
        // Same rule; bit 0x8 later selects only the visibility of mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change arriving mid-pass sets fresh
            // bits and triggers a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowWink = null;
        int viewModelShowWinkViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        int viewModelShowEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelEnableFastBuy = null;
        java.lang.String viewModelEnableFastBuyMboundView3AndroidStringOtcTabFastBuyMboundView3AndroidStringQuickDeposit = null;
        androidx.databinding.ObservableBoolean viewModelShowButton = null;
        int viewModelShowButtonViewVISIBLEViewGONE = 0;
        // Read once into a local so every block below sees the same model even if mViewModel is
        // replaced during the pass.
        com.melverex.exchange.viewmodel.OtcC2CFragViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5, the only bits set from outside this method.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means model replaced (0x10), full rebind (0x20) or showWink changed (0x1). For
            // example, a showWink change alone gives 0x1, which matches this block but not 0x32,
            // 0x34 or 0x38, so only the winkButton visibility is touched.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.showWink : null
                    viewModelShowWink = ((viewModel) != null) ? viewModel.showWink : null;
                    // Registers showWink under slot 0 so its later changes reach onFieldChange; a
                    // null model registers null and nothing is watched.
                    updateRegistration(0, viewModelShowWink);
                    // read viewModel.showWink.get()
                    boolean viewModelShowWinkGet = false;
                    // read viewModel.showWink
                    // read viewModel.showWink != null ? viewModel.showWink.get() : false
                    viewModelShowWinkGet = ((viewModelShowWink) != null) ? viewModelShowWink.get() : false;
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShowWinkGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.showWink.get() ? View.VISIBLE : View.GONE
                    viewModelShowWinkViewVISIBLEViewGONE = ((viewModelShowWinkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null model or a null showEmpty reads as false, so emptyView ends up GONE.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null ? viewModel.showEmpty : null
                    viewModelShowEmpty = ((viewModel) != null) ? viewModel.showEmpty : null;
                    updateRegistration(1, viewModelShowEmpty);
                    // read viewModel.showEmpty.get()
                    boolean viewModelShowEmptyGet = false;
                    // read viewModel.showEmpty
                    // read viewModel.showEmpty != null ? viewModel.showEmpty.get() : false
                    viewModelShowEmptyGet = ((viewModelShowEmpty) != null) ? viewModelShowEmpty.get() : false;
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowEmptyGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelShowEmptyViewVISIBLEViewGONE = ((viewModelShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The label comes from mboundView3's resources: otc_tab_fast_buy when enableFastBuy is
            // true, and quickDeposit when it is false or the model is null.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null ? viewModel.enableFastBuy : null
                    viewModelEnableFastBuy = ((viewModel) != null) ? viewModel.enableFastBuy : null;
                    updateRegistration(2, viewModelEnableFastBuy);
                    // read viewModel.enableFastBuy.get()
                    boolean viewModelEnableFastBuyGet = false;
                    // read viewModel.enableFastBuy
                    // read viewModel.enableFastBuy != null ? viewModel.enableFastBuy.get() : false
                    viewModelEnableFastBuyGet = ((viewModelEnableFastBuy) != null) ? viewModelEnableFastBuy.get() : false;
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelEnableFastBuyGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.enableFastBuy.get() ? @string/otc_tab_fast_buy : @string/quickDeposit
                    viewModelEnableFastBuyMboundView3AndroidStringOtcTabFastBuyMboundView3AndroidStringQuickDeposit = ((viewModelEnableFastBuyGet) ? (mboundView3.getResources().getString(R.string.otc_tab_fast_buy)) : (mboundView3.getResources().getString(R.string.quickDeposit)));
            }
            // showButton controls the visibility of mboundView3, the same text view whose label
            // enableFastBuy picks.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null ? viewModel.showButton : null
                    viewModelShowButton = ((viewModel) != null) ? viewModel.showButton : null;
                    updateRegistration(3, viewModelShowButton);
                    // read viewModel.showButton.get()
                    boolean viewModelShowButtonGet = false;
                    // read viewModel.showButton
                    // read viewModel.showButton != null ? viewModel.showButton.get() : false
                    viewModelShowButtonGet = ((viewModelShowButton) != null) ? viewModelShowButton.get() : false;
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelShowButtonGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.showButton.get() ? View.VISIBLE : View.GONE
                    viewModelShowButtonViewVISIBLEViewGONE = ((viewModelShowButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            this.emptyView.setVisibility(viewModelShowEmptyViewVISIBLEViewGONE);
        }
        // Runs only on a full rebind (0x20), because the click listener and font never depend on
        // the model; replacing the model alone (0x10) does not reapply them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback328);
            // Applies the font asset path to winkButton through EditCodeView.setFontPath.
            EditCodeView.setFontPath(this.winkButton, "fonts/NotoSans-Medium.ttf");
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // avoiding needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEnableFastBuyMboundView3AndroidStringOtcTabFastBuyMboundView3AndroidStringQuickDeposit);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(viewModelShowButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.winkButton.setVisibility(viewModelShowWinkViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.melverex.exchange.viewmodel.OtcC2CFragViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, so a model set later is used without rebinding the
        // listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With no model set the click does nothing; otherwise next gets the root view's
            // context.
            viewModel.next(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showWink
        flag 1 (0x2L): viewModel.showEmpty
        flag 2 (0x4L): viewModel.enableFastBuy
        flag 3 (0x8L): viewModel.showButton
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showEmpty ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showEmpty ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showButton ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showButton ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showWink ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showWink ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.enableFastBuy ? @string/otc_tab_fast_buy : @string/quickDeposit
        flag 13 (0x2000L): viewModel.enableFastBuy ? @string/otc_tab_fast_buy : @string/quickDeposit
    flag mapping end*/
}
