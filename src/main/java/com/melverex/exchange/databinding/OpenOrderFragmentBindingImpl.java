/*
 * Concrete binding for the open-orders screen that maps nine view slots, keeps the scroll-view
 * root and a plain view, and wires click callbacks to the open and history labels. Local field
 * slot 0 observes the view model: a new model or a whole-object change sets bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings acts only on 0x2, hiding mboundView1 through the
 * visible adapter and attaching both listeners; bit 0x1 is cleared without any view work. Click
 * handlers read mViewmodel at click time, so with no model set a click does nothing.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;

public class OpenOrderFragmentBindingImpl extends OpenOrderFragmentBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 come from ids; slots 1 to 3 have no entry here, yet the constructor reads
        // them as mboundView1, tvOpen and tvHistory.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.tv_open_order, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tv_history_order, 7);
        sViewsWithIds.put(R.id.recycler_view_history, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback383;
    @Nullable
    private final android.view.View.OnClickListener mCallback384;
    /**
     * All bits set at first, so pending bindings are reported before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public OpenOrderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Nine slots means indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OpenOrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // One local field is reserved for the view model, registered in setViewmodel; slots go 6
        // to recyclerView, 8 to recyclerViewHistory, 4 to refreshLayout, 3 to tvHistory, 7 to
        // tvHistoryOrder, 2 to tvOpen and 5 to tvOpenOrder.
        super(bindingComponent, root, 1
            , (com.melverex.exchange.basiclib.ui.ARecyclerView) bindings[6]
            , (com.melverex.exchange.basiclib.ui.ARecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvHistory.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback383 = new OnClickListener(this, 1);
        mCallback384 = new OnClickListener(this, 2);
        // Comes after the callbacks exist, because the 0x2 pass it schedules attaches them to the
        // labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 19 is the view-model variable id, the same id passed to notifyPropertyChanged in
        // setViewmodel.
        if (19 == variableId) {
            setViewmodel((com.melverex.exchange.viewmodel.OpenOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.melverex.exchange.viewmodel.OpenOrderViewModel Viewmodel) {
        // Moves observation in slot 0 to the new model, so its change events reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks the model dirty, although executeBindings has no branch that reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.melverex.exchange.viewmodel.OpenOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melverex.exchange.viewmodel.OpenOrderViewModel Viewmodel, int fieldId) {
        // Only a whole-object change marks the binding dirty; a change to any single property
        // returns false and is ignored.
        if (fieldId == com.melverex.exchange.BR._all) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means changes arriving during the pass set fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.OpenOrderViewModel viewmodel = mViewmodel;
        // Only invalidateAll sets 0x2: after construction the flags are 0x2, so the first pass
        // hides mboundView1 and attaches both listeners, while a later setViewmodel yields 0x1 and
        // changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView1, false);
            this.tvHistory.setOnClickListener(mCallback384);
            this.tvOpen.setOnClickListener(mCallback383);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.viewmodel.OpenOrderViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;



        // Case 1, a tvOpen click, calls openOrderManager(false); case 2, a tvHistory click, calls
        // openOrderManager(true); any other id does nothing.
        switch(sourceId) {
            case 1: {
                // The model is read into a local first, so a null check made here still holds when
                // the method is called.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.openOrderManager(false);
                }
                break;
            }
            case 2: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.openOrderManager(true);
                }
                break;
            }
        }
    }
}
