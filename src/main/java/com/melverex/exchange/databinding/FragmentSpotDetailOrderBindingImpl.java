/*
 * Connects the spot detail order layout to a SpotDetailOrderTabViewModel and keeps one view in
 * step with the model's enableMargin flag. Setting the view model, or a change in enableMargin,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock, reads the flag and passes it to CommonBindingAdapterKt.visible for
 * tabContainer. The constructor finishes with invalidateAll so that the first frame runs a full
 * binding.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class FragmentSpotDetailOrderBindingImpl extends FragmentSpotDetailOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.vp_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSpotDetailOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array and must cover the highest slot, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSpotDetailOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings fills with
        // enableMargin.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and tabContainer were located through their tags in mapBindings, and those tags
        // are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.tabContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing them in; 0x4 alone passes the 0x7 check
                // in executeBindings and forces a full reread.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted; any other id returns false so the caller knows the variable was
        // not taken.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.SpotDetailOrderTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.SpotDetailOrderTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model, and notifyPropertyChanged then tells this
            // binding's listeners about the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other slot returns false and causes no
                // rebind.
                return onChangeViewModelEnableMargin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableMargin(androidx.databinding.ObservableBoolean ViewModelEnableMargin, int fieldId) {
        // Only fieldId 0 marks enableMargin dirty with bit 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelEnableMargin = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableMargin = false;
        com.melverex.exchange.viewmodel.SpotDetailOrderTabViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.enableMargin
                    viewModelEnableMargin = viewModel.getEnableMargin();
                }
                // Registering on every pass moves the listener to the current observable. With a
                // null view model this passes null, and the earlier listener is dropped.
                updateRegistration(0, viewModelEnableMargin);


                // If the view model or its enableMargin is null, the value stays false, so
                // tabContainer is bound with false.
                if (viewModelEnableMargin != null) {
                    // read viewModel.enableMargin.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnableMargin = viewModelEnableMargin.get();
                }
        }
        // Example: after only setViewModel, dirtyFlags is 0x2 and 0x2 & 0x7 is nonzero, so the
        // adapter runs with the value just read.
        if ((dirtyFlags & 0x7L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tabContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelEnableMargin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableMargin
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
