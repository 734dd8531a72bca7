/*
 * Binds a dispute-detail screen's views to a DisputeDetailViewModel. It maps the inflated layout
 * into eight view slots and observes the view model plus three of its ObservableBoolean fields.
 * From their values it sets the complete button's text and visibility and the visibility of the
 * two side buttons. setViewModel and onFieldChange set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes a snapshot of those bits, clears them and updates only the views
 * whose inputs changed. Clicks on the three buttons go through numbered callbacks into
 * _internalCallbackOnClick, which calls the matching view model action.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ActivityDisputeDetailBindingImpl extends ActivityDisputeDetailBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table maps view ids to slots in the bindings array: header 4, rl_detail 5,
        // tv_agreement_content 6, barrier 7. Slots 0 to 3 (the root and the three bound TextViews)
        // are not in this table, but the constructor reads them by index all the same.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.rl_detail, 5);
        sViewsWithIds.put(R.id.tv_agreement_content, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;

    /**
     * mapBindings fills an array of 8 slots (indexes 0 to 7) from the root and sViewsWithIds, and
     * the private constructor unpacks it.
     */
    public ActivityDisputeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDisputeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the observable ids 0 to 3 used by updateRegistration
        // and onFieldChange. Each cast fixes a slot's view type, so a layout that puts another
        // view type in a slot fails here with ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtnLeft.setTag(null);
        this.tvBtnRight.setTag(null);
        this.tvComplete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Each callback carries the source id that _internalCallbackOnClick switches on: 2 for
        // tvBtnLeft, 3 for tvBtnRight, 1 for tvComplete. They are created once here and attached
        // in executeBindings.
        mCallback137 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback135 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Must come last, after the views and callbacks exist, so that the first pass has
        // everything it needs to read every value and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value. 0x10 is the
                // full-rebind bit and is part of every mask executeBindings tests (0x19, 0x1a,
                // 0x1c, 0x1f), so the next pass re-reads everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id this binding accepts, the same id setViewModel sends to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.DisputeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.DisputeDetailViewModel ViewModel) {
        // Registering the view model as local field 3 routes its later notifications to
        // onChangeViewModel and replaces whatever was registered in that slot before.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three read masks, so a new view model makes the next pass
            // re-read and re-register isResponseBy, showCompleteButton and showWinkButton.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls: 0 isResponseBy, 1
        // showCompleteButton, 2 showWinkButton, 3 the view model itself. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsResponseBy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowCompleteButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowWinkButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.melverex.exchange.viewmodel.DisputeDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsResponseBy(androidx.databinding.ObservableBoolean ViewModelIsResponseBy, int fieldId) {
        // Only BR._all notifications set bit 0x1, which the 0x19 block reads. Any other field id
        // returns false and leaves the flags alone.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCompleteButton(androidx.databinding.ObservableBoolean ViewModelShowCompleteButton, int fieldId) {
        // Bit 0x2 is read only by the 0x1a block, which sets the visibility of tvComplete.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWinkButton(androidx.databinding.ObservableBoolean ViewModelShowWinkButton, int fieldId) {
        // Bit 0x4 is read only by the 0x1c block, which sets the visibility of both side buttons.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.melverex.exchange.viewmodel.DisputeDetailViewModel ViewModel, int fieldId) {
        // Bit 0x8 here has the same effect as replacing the view model: all three values are read
        // again.
        if (fieldId == com.melverex.exchange.BR._all) {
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
        // The flags are read and cleared under the same lock, so a change that arrives while this
        // pass runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsResponseBy = null;
        com.melverex.exchange.viewmodel.DisputeDetailViewModel viewModel = mViewModel;
        boolean viewModelIsResponseBoola = false;
        java.lang.String viewModelIsResponseBytvCompleteAndroidStringRespond_to_appealTvCompleteAndroidStringRevocation_appeal = null;
        androidx.databinding.ObservableBoolean viewModelShowCompleteButton = null;
        boolean viewModelShowCompleteButtonBoola = false;
        int viewModelShowCompleteButtonBooleanGoneViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelShowWinkButton = null;
        boolean viewModelShowWinkButtonBoola = false;
        int viewModelShowWinkButtonBooleanGoneViewVISIBLE = 0;

        // 0x1f covers bits 0x1 through 0x10. With none of them set, nothing is read, and every
        // view block below is skipped as well, because each of their masks lies within 0x1f.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change to showWinkButton alone leaves dirtyFlags at 0x4. Then 0x4 & 0x19
            // and 0x4 & 0x1a are both 0, so only the 0x1c block runs and only the visibility of
            // tvBtnLeft and tvBtnRight is reset.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isResponseBy
                        viewModelIsResponseBy = viewModel.isResponseBy();
                    }
                    // This runs even when the observable is null, so switching view models moves
                    // observation to the new observable or drops it.
                    updateRegistration(0, viewModelIsResponseBy);


                    // With no view model or no observable the value stays false, so tvComplete
                    // gets the revocation_appeal text.
                    if (viewModelIsResponseBy != null) {
                        // read viewModel.isResponseBy.get()
                        viewModelIsResponseBoola = viewModelIsResponseBy.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsResponseBoola) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModelIsResponseBoola ? @string/respond_to_appeal : @string/revocation_appeal
                    viewModelIsResponseBytvCompleteAndroidStringRespond_to_appealTvCompleteAndroidStringRevocation_appeal = ((viewModelIsResponseBoola) ? (tvComplete.getResources().getString(R.string.respond_to_appeal)) : (tvComplete.getResources().getString(R.string.revocation_appeal)));
            }
            // A true showCompleteButton gives VISIBLE. False or a missing observable gives GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCompleteButton
                        viewModelShowCompleteButton = viewModel.getShowCompleteButton();
                    }
                    updateRegistration(1, viewModelShowCompleteButton);


                    if (viewModelShowCompleteButton != null) {
                        // read viewModel.showCompleteButton.get()
                        viewModelShowCompleteButtonBoola = viewModelShowCompleteButton.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowCompleteButtonBoola) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModelShowCompleteButtonBoola ? View.VISIBLE : View.GONE
                    viewModelShowCompleteButtonBooleanGoneViewVISIBLE = (viewModelShowCompleteButtonBoola) ? View.VISIBLE : View.GONE;
            }
            // One visibility value feeds both tvBtnLeft and tvBtnRight, so the two buttons are
            // always shown or hidden together.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWinkButton
                        viewModelShowWinkButton = viewModel.getShowWinkButton();
                    }
                    updateRegistration(2, viewModelShowWinkButton);


                    if (viewModelShowWinkButton != null) {
                        // read viewModel.showWinkButton.get()
                        viewModelShowWinkButtonBoola = viewModelShowWinkButton.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowWinkButtonBoola) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModelShowWinkButtonBoola ? View.VISIBLE : View.GONE
                    viewModelShowWinkButtonBooleanGoneViewVISIBLE = (viewModelShowWinkButtonBoola) ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on full-rebind passes (bit 0x10). Ordinary value changes
            // leave them in place.
            this.tvBtnLeft.setOnClickListener(mCallback136);
            this.tvBtnRight.setOnClickListener(mCallback137);
            this.tvComplete.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvBtnLeft.setVisibility(viewModelShowWinkButtonBooleanGoneViewVISIBLE);
            this.tvBtnRight.setVisibility(viewModelShowWinkButtonBooleanGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplete, viewModelIsResponseBytvCompleteAndroidStringRespond_to_appealTvCompleteAndroidStringRevocation_appeal);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvComplete.setVisibility(viewModelShowCompleteButtonBooleanGoneViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // 1: complete, 2: cancel trade, 3: confirm trade
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the callback objects built in the constructor. An id outside 1 to 3
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.DisputeDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local variable. With no view model the click is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.complete();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.DisputeDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same guard as above: with no view model, a tap on tvBtnLeft does not reach
                // cancelTrade.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancelTrade();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.DisputeDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same guard: with no view model, a tap on tvBtnRight does not reach confirmTrade.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.confirmTrade();
                }
                break;
            }
        }
    }
}
