/*
 * Links the DeFi liquidity fragment's views to a DefiLiquidViewModel. Its observable flags
 * showEmpty and showEmptyList decide which empty-state views are visible, and clicks on either
 * empty-state button open the DeFi home page. Each source of change sets one bit in mDirtyFlags.
 * Then executeBindings takes a snapshot of those bits, reads only the values that the set bits
 * affect, and updates those views. Last, it runs the bindings of the included savings header,
 * which shares this binding's lifecycle owner and invalidation.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implementing the button-listener interface sends both empty-state button callbacks to
 * _internalCallbackOnBtnClick, which tells them apart by their source id.
 */
public class FragmentDefiLiquidBindingImpl extends FragmentDefiLiquidBinding implements com.melverex.exchange.generated.callback.EmptyErrorBtnListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills an array of 10 slots: indices 0 to 5 hold tagged views, 6 holds the
        // included header binding, and 7 to 9 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include inside the view at slot 1 is bound to slot 6 and inflated from
        // layout_savings_header.
        sIncludes.setIncludes(1, 
            new String[] {"layout_savings_header"},
            new int[] {6},
            new int[] {R.layout.layout_savings_header});
        // These three views carry no binding tag, so they are found by resource id and placed in
        // slots 7, 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_container, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(cn.udesk.R.id.recycler_view, 9);
    }
    @NonNull
    private final com.melverex.exchange.basiclib.ui.RecyclerNestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    @NonNull
    private final android.widget.Space mboundView5;
    @Nullable
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorBtnListener mCallback533;
    @Nullable
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorBtnListener mCallback532;

    public FragmentDefiLiquidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The local field count of 3 passed on below matches the three cases handled in
        // onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDefiLiquidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[3]
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.melverex.exchange.databinding.LayoutSavingsHeaderBinding) bindings[6]
            );
        // Clearing the tags the layout used to mark bound views keeps them from staying on the
        // views after mapping.
        this.eelView.setTag(null);
        this.eelView2.setTag(null);
        this.mboundView0 = (com.melverex.exchange.basiclib.ui.RecyclerNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Space) bindings[5];
        this.mboundView5.setTag(null);
        // Registering the header as a contained binding lets its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.vHeader);
        setRootTag(root);
        // Source id 2 belongs to eelView2 and id 1 belongs to eelView, and both reach
        // _internalCallbackOnBtnClick.
        mCallback533 = new com.melverex.exchange.generated.callback.EmptyErrorBtnListener(this, 2);
        mCallback532 = new com.melverex.exchange.generated.callback.EmptyErrorBtnListener(this, 1);
        // This first invalidation sets flag 0x10, so the first bind also attaches the button
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, leaving only 0x10 set. That one bit
                // still matches every mask in executeBindings, so every value is read again.
                mDirtyFlags = 0x10L;
        }
        // The header has its own dirty state, so it must be invalidated separately.
        vHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding or the header still has dirty bits.
        if (vHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the viewModel variable. For any other id the method returns false so the caller
        // knows the variable was not taken, and a value of the wrong type fails at the cast.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.wallet.viewmodel.DefiLiquidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.DefiLiquidViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 matches masks 0x1a and 0x1c but not 0x10. A new view model therefore causes
            // both flags to be read again but does not reattach the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the header's lifecycle-aware bindings tied to the same
        // lifecycle.
        vHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means the change marked something dirty and a rebind is needed. Unknown
        // field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVHeader((com.melverex.exchange.databinding.LayoutSavingsHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmptyList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVHeader(com.melverex.exchange.databinding.LayoutSavingsHeaderBinding VHeader, int fieldId) {
        // Only whole-object change notifications are acted on, and these are how ObservableBoolean
        // reports set().
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyList(androidx.databinding.ObservableBoolean ViewModelShowEmptyList, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means any change made during this pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowEmptyList = null;
        boolean viewModelShowEmptyListGet = false;
        com.melverex.exchange.wallet.viewmodel.DefiLiquidViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        boolean viewModelShowEmptyGet = false;
        boolean viewModelShowEmptyGetNot = false;

        // Mask 0x1a is 0x10, 0x8 and 0x2, meaning full invalidation, a new view model, or a change
        // in showEmptyList.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmptyList
                    viewModelShowEmptyList = viewModel.getShowEmptyList();
                }
                // Registering the observable as local field 1 routes its later changes to
                // onChangeViewModelShowEmptyList. Passing null, which happens when the view model
                // is null, drops the earlier registration.
                updateRegistration(1, viewModelShowEmptyList);


                if (viewModelShowEmptyList != null) {
                    // read viewModel.showEmptyList.get()
                    viewModelShowEmptyListGet = viewModelShowEmptyList.get();
                }
        }
        // Mask 0x1c is 0x10, 0x8 and 0x4. With a null view model showEmpty reads as false, so
        // eelView gets false and the group gets true.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.getShowEmpty();
                }
                updateRegistration(2, viewModelShowEmpty);


                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.get()
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                }


                // read !viewModel.showEmpty.get()
                viewModelShowEmptyGetNot = !viewModelShowEmptyGet;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // eelView and the group at slot 2 always get opposite values, so only one of them is
            // shown at a time.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelShowEmptyGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView2, viewModelShowEmptyGetNot);
        }
        // The listeners depend on no variable and are set again only when invalidateAll runs.
        if ((dirtyFlags & 0x10L) != 0) {
            com.melverex.exchange.ui.EmptyErrorLayout.setEmptyErrorListener(this.eelView, null, null, this.mCallback532);
            com.melverex.exchange.ui.EmptyErrorLayout.setEmptyErrorListener(this.eelView2, null, null, this.mCallback533);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // eelView2 and the Space at slot 5 share the same flag, so they show and hide
            // together.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView2, viewModelShowEmptyListGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView5, viewModelShowEmptyListGet);
        }
        // The header's bindings run after this binding's own views are updated.
        executeBindingsOn(vHeader);
    }

    @Override
    public final void _internalCallbackOnBtnClick(int sourceId) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.wallet.viewmodel.DefiLiquidViewModel viewModel = mViewModel;



        // Both source ids do the same thing. A click while no view model is set does nothing, and
        // the root view's context is passed for navigation.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.goToDefiHomePage(getRoot().getContext());
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.goToDefiHomePage(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vHeader
        flag 1 (0x2L): viewModel.showEmptyList
        flag 2 (0x4L): viewModel.showEmpty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
