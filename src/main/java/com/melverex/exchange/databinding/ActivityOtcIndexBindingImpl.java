/*
 * Binds the OTC index screen, whose root DrawerLayout holds two included layouts: a trade-content
 * binding and a drawer filter binding. A view model set through setViewModel or setVariable is
 * observed. A change to it, a change to either included binding, or a full invalidation sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, passes
 * the view model down to the content binding when needed, and runs the pending bindings of both
 * includes. The flag word is only read or written inside synchronized blocks, since changes may
 * arrive from other threads.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melverex.exchange.R;

public class ActivityOtcIndexBindingImpl extends ActivityOtcIndexBinding {

    /**
     * The root view at binding index 0 includes two layouts, whose bindings land at indices 1 and
     * 2 of the three-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                3);
        sIncludes.setIncludes(0,
                new String[]{"layout_otc_trade_content", "layout_drawer_otc_ads_filter"},
                new int[]{1, 2},
                new int[]{R.layout.layout_otc_trade_content,
                        R.layout.layout_drawer_otc_ads_filter});
        // No views besides the root and the includes need an id lookup, so no id table is kept.
        sViewsWithIds = null;
    }

    /**
     * Bit set of pending work: 0x1 content changed, 0x2 drawer filter changed, 0x4 view model
     * changed, 0x8 everything invalidated; starting at -1 marks every bit dirty until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityOtcIndexBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityOtcIndexBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the index layout above: slot 0 is the DrawerLayout root, 1 the content
        // include and 2 the filter include, while 3 is the number of observed local fields.
        super(bindingComponent, root, 3,
                (LayoutOtcTradeContentBinding) bindings[1],
                (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
                (LayoutDrawerOtcAdsFilterBinding) bindings[2]);
        // Registers the include as contained in this binding, so its rebinding is coordinated
        // through this one.
        setContainedBinding(this.content);
        this.drawerLayout.setTag(null);
        setContainedBinding(this.navView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with the full-invalidate bit,
            // which executeBindings treats like a view model change.
            mDirtyFlags = 0x8L;
        }
        content.invalidateAll();
        navView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked too, because their pending work is only flushed inside this
        // binding's executeBindings.
        if (content.hasPendingBindings()) {
            return true;
        }
        if (navView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the variable id of viewModel
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.OtcIndexViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.OtcIndexViewModel ViewModel) {
        // Moves the observer at local field 2 from the old view model to the new one, so later
        // changes to it reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        navView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 for content, 1 for navView and 2 for the view model; each handler
        // reacts only to fieldId 0, a whole-object change, and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((LayoutOtcTradeContentBinding) object, fieldId);
            case 1 :
                return onChangeNavView((LayoutDrawerOtcAdsFilterBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.melverex.exchange.viewmodel.OtcIndexViewModel) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeContent(LayoutOtcTradeContentBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavView(LayoutDrawerOtcAdsFilterBinding NavView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(
            com.melverex.exchange.viewmodel.OtcIndexViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are read and cleared in one locked step, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.OtcIndexViewModel viewModel = mViewModel;
        // 0xc covers the view model bit 0x4 and the invalidate bit 0x8; after setViewModel the
        // flags are 0x4, 0x4 & 0xc = 0x4, so the content binding receives the new model.
        if ((dirtyFlags & 0xcL) != 0) {
            content.setViewModel(viewModel);
        }
        // Both includes are flushed on every pass, whichever bits were set.
        executeBindingsOn(content);
        executeBindingsOn(navView);
    }
}
