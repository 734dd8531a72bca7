/*
 * Keeps the sub-wallet screen's banner, tab bar, tab reminder and included header in step with a
 * SubWalletNewViewModel. Changes arrive through setViewModel or through three ObservableBoolean
 * fields registered as local fields 1 to 3, with the header as field 0. Each change sets a bit in
 * mDirtyFlags, and a rebind is requested. executeBindings takes and clears those bits under the
 * lock and reads only the values that the set bits need. It then applies visibility, tab padding
 * and the close-click listener before running the header's own bindings. A click on the reminder's
 * close button comes back through _internalCallbackOnClick, which forwards it to the model.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.BR;
import com.melverex.exchange.R;

public class FragmentSubWalletNewBindingImpl extends FragmentSubWalletNewBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots; slot 1, the inner ConstraintLayout, includes
        // layout_wallet_header, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_wallet_header"},
            new int[] {7},
            new int[] {R.layout.layout_wallet_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 8 to 15; slots 2 to 6 hold views tagged for expressions,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.view_top_bg, 8);
        sViewsWithIds.put(R.id.view_top_bg_2, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.header_bottom, 12);
        sViewsWithIds.put(R.id.barrier_banner, 13);
        sViewsWithIds.put(R.id.barrier_tab, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback617;

    public FragmentSubWalletNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array entry per slot by walking the root and the include declared
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSubWalletNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 header, 1 showBannerField, 2 showTabLayout, 3
        // showFiatTagGuide, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.melverex.exchange.databinding.LayoutWalletHeaderBinding) bindings[7]
            , (com.melverex.exchange.ui.StatusTextView) bindings[12]
            , (com.melverex.exchange.basiclib.ui.HeaderNestedScrollView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (com.melverex.exchange.ui.ReminderLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Makes the header a child of this binding, so the header's rebind requests are handled
        // through this one.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlTabReminder.setTag(null);
        this.tabLayout.setTag(null);
        this.tvBanner.setTag(null);
        this.vBanner.setTag(null);
        this.viewTabLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback617 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask that executeBindings tests on the snapshot, so this
                // one bit refreshes every view and attaches the close listener; it replaces the
                // current bits rather than adding to them.
                mDirtyFlags = 0x20L;
        }
        // The header keeps its own bits, so it must be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header rebind counts as pending here too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; other ids return false.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.wallet.viewmodel.SubWalletNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.SubWalletNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every value mask but is not 0x20, so a new model refreshes all
            // derived views and leaves the close listener as it is.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under property id 18 before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included header uses the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the superclass that a bit was set and a rebind is needed; unknown
        // field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.melverex.exchange.databinding.LayoutWalletHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowBannerField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowTabLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowFiatTagGuide((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.melverex.exchange.databinding.LayoutWalletHeaderBinding Header, int fieldId) {
        // Only a whole-object change, reported with BR._all, marks the header dirty with bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBannerField(androidx.databinding.ObservableBoolean ViewModelShowBannerField, int fieldId) {
        // Each observable handler sets its own bit (0x2 here, 0x4 and 0x8 below), and only for
        // BR._all, the id an ObservableBoolean reports when its value is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTabLayout(androidx.databinding.ObservableBoolean ViewModelShowTabLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFiatTagGuide(androidx.databinding.ObservableBoolean ViewModelShowFiatTagGuide, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and clearing the bits under the lock means that a change arriving while views
            // are being written sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts false or null, so with no model the reminder, tab bar and banner all
        // receive false, and the tab padding is 0f.
        boolean viewModelShowTabLayoutBoolean = false;
        boolean viewModelShowBannerFieldBoolean1 = false;
        com.melverex.exchange.wallet.viewmodel.SubWalletNewViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowBannerField = null;
        boolean viewModelShowBannerFieldBoolean = false;
        androidx.databinding.ObservableBoolean viewModelShowFiatTagGuide = null;
        float viewModelShowTabLayoutfloat$dimenbase_margin_normal_small = 0;
        androidx.databinding.ObservableBoolean viewModelShowTabLayout = null;
        boolean viewModelShowFiatTagGuideBoolean = false;
        boolean viewModelShowTabLayoutViewModelShowBannerFieldBoolean1BooleanFalse = false;

        // Mask 0x3e covers the model, the three observables and the full-refresh bit; a
        // header-only change (0x1) skips every read.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBannerField
                        viewModelShowBannerField = viewModel.getShowBannerField();
                    }
                    // Points local field 1 at the current observable and drops the listener on any
                    // earlier one; a null value only drops it.
                    updateRegistration(1, viewModelShowBannerField);


                    if (viewModelShowBannerField != null) {
                        // read viewModel.showBannerField.get()
                        viewModelShowBannerFieldBoolean = viewModelShowBannerField.get();
                    }
            }
            // Mask 0x36 includes the banner bit because the tab padding depends on both values.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTabLayout
                        viewModelShowTabLayout = viewModel.getShowTabLayout();
                    }
                    updateRegistration(2, viewModelShowTabLayout);


                    if (viewModelShowTabLayout != null) {
                        // read viewModel.showTabLayout.get()
                        viewModelShowTabLayoutBoolean = viewModelShowTabLayout.get();
                    }
                // The tab value picks a branch bit: 0x80 when the tab layout is shown, which makes
                // the banner value be read for the padding, and 0x40 when it is hidden.
                if((dirtyFlags & 0x36L) != 0) {
                    if(viewModelShowTabLayoutBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Mask 0x38 combines the fiat-guide bit 0x8 with the model and full-refresh bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFiatTagGuide
                        viewModelShowFiatTagGuide = viewModel.getShowFiatTagGuide();
                    }
                    updateRegistration(3, viewModelShowFiatTagGuide);


                    if (viewModelShowFiatTagGuide != null) {
                        // read viewModel.showFiatTagGuide.get()
                        viewModelShowFiatTagGuideBoolean = viewModelShowFiatTagGuide.get();
                    }
            }
        }
        // the banner state only matters for the padding while the tab layout is shown
        if ((dirtyFlags & 0x80L) != 0) {

                // When only showTabLayout changed (bit 0x4), the 0x32 block was skipped, so the
                // banner value is fetched here before it is negated.
                if (viewModel != null) {
                    // read viewModel.showBannerField
                    viewModelShowBannerField = viewModel.getShowBannerField();
                }
                updateRegistration(1, viewModelShowBannerField);


                if (viewModelShowBannerField != null) {
                    // read viewModel.showBannerField.get()
                    viewModelShowBannerFieldBoolean = viewModelShowBannerField.get();
                }


                // read !viewModel.showBannerField.get()
                viewModelShowBannerFieldBoolean1 = !viewModelShowBannerFieldBoolean;
        }
        // Example: with the tab shown and the banner hidden the result is true, so the tab gets
        // base_margin_normal_small as its top padding; with the banner shown or the tab hidden the
        // result is false, giving 0f.
        if ((dirtyFlags & 0x36L) != 0) {

                // read viewModel.showTabLayout.get() ? !viewModel.showBannerField.get() : false
                viewModelShowTabLayoutViewModelShowBannerFieldBoolean1BooleanFalse = ((viewModelShowTabLayoutBoolean) ? (viewModelShowBannerFieldBoolean1) : (false));
            if((dirtyFlags & 0x36L) != 0) {
                if(viewModelShowTabLayoutViewModelShowBannerFieldBoolean1BooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // The dimension is resolved in pixels from the tab layout's resources on each
                // pass.
                viewModelShowTabLayoutfloat$dimenbase_margin_normal_small = ((viewModelShowTabLayoutViewModelShowBannerFieldBoolean1BooleanFalse) ? (tabLayout.getResources().getDimension(R.dimen.base_margin_normal_small)) : (0f));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh, because the listener does not depend on any model
            // value.
            com.melverex.exchange.ui.ReminderLayout.setCloseClick(this.rlTabReminder, mCallback617);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The reminder receives showFiatTagGuide's value, or false when the model or the field
            // is null.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.rlTabReminder, viewModelShowFiatTagGuideBoolean);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // Applies the padding computed above whenever the tab or banner state may have
            // changed.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.tabLayout, viewModelShowTabLayoutfloat$dimenbase_margin_normal_small);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Mask 0x34 leaves out the banner bit, because the tab bar and its divider line depend
            // on showTabLayout alone.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tabLayout, viewModelShowTabLayoutBoolean);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.viewTabLine, viewModelShowTabLayoutBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Banner text and its background view share the banner flag.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvBanner, viewModelShowBannerFieldBoolean);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.vBanner, viewModelShowBannerFieldBoolean);
        }
        // The header's bindings run last, after this binding's own views.
        executeBindingsOn(header);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.wallet.viewmodel.SubWalletNewViewModel viewModel = mViewModel;



        // With no model the click is dropped; sourceId is not checked, since this binding creates
        // a single callback with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.closeFiatTabGuide();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.showBannerField
        flag 2 (0x4L): viewModel.showTabLayout
        flag 3 (0x8L): viewModel.showFiatTagGuide
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showTabLayout.get() ? !viewModel.showBannerField.get() : false
        flag 7 (0x80L): viewModel.showTabLayout.get() ? !viewModel.showBannerField.get() : false
        flag 8 (0x100L): (viewModel.showTabLayout.get() ? !viewModel.showBannerField.get() : false) ? @dimen/base_margin_normal_small : 0f
        flag 9 (0x200L): (viewModel.showTabLayout.get() ? !viewModel.showBannerField.get() : false) ? @dimen/base_margin_normal_small : 0f
    flag mapping end*/
}
