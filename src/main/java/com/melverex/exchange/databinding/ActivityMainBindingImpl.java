/*
 * Concrete main-screen binding. Every view is located by ID, and no binding expression writes to
 * them. The two setters only store the MainViewModel and MainActivity references for the getters,
 * without setting dirty bits or requesting a rebind. executeBindings just clears mDirtyFlags, so a
 * pass leaves the views unchanged.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each of the five child views is found by ID into slots 1 to 5. Slot 0 is the root.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.view_spot_select, 3);
        sViewsWithIds.put(R.id.view_margin_select, 4);
        sViewsWithIds.put(R.id.view_future_select, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Control Flags
    private long mDirtyFlags = -1L;
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, indices 0 to 5, matching the IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts map slot 5 to the future selector, 4 to margin and 3 to spot, in the parameter
        // order of the base constructor.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.melverex.exchange.ui.FuturePairListSelectView) bindings[5]
            , (com.melverex.exchange.ui.MarginPairListSelectView) bindings[4]
            , (com.melverex.exchange.ui.SpotPairListSelectView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate flag and queues a pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, so hasPendingBindings reports true until the next
                // pass runs.
                mDirtyFlags = 4L;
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
        // 12 is the MainViewModel variable id and 2 is the activity id. Any other id returns
        // false.
        if (12 == variableId) {
            setMainViewModel((com.melverex.exchange.viewmodel.MainViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((com.melverex.exchange.activity.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.melverex.exchange.viewmodel.MainViewModel MainViewModel) {
        // Stores the reference only. No dirty bit and no rebind follow.
        this.mMainViewModel = MainViewModel;
    }
    @Override
    public void setActivity(@Nullable com.melverex.exchange.activity.MainActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModel((com.melverex.exchange.viewmodel.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModel(com.melverex.exchange.viewmodel.MainViewModel MainViewModel, int fieldId) {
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
        synchronized(this) {
            // Clears the flags under the lock, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
