/*
 * Shows or hides the empty-state container and two spacers from the view model's showEmpty flag.
 * It also passes the spot and future order values into whichever of the two stub layouts has been
 * inflated. Dirty bits in mDirtyFlags record what changed: 0x1 the spotOrder field, 0x2 the
 * OrderInfo inside it, 0x4 futureOrder, 0x8 showEmpty, 0x10 the view model and 0x20 invalidateAll.
 * executeBindings takes and clears them, and re-reads only the groups whose masks match. It then
 * hands each order to its stub as variable 5 and runs the stubs' own pending bindings at once.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 hold the raw ViewStub objects, which the constructor wraps in
        // ViewStubProxy instances.
        sViewsWithIds.put(R.id.view_stub_future, 1);
        sViewsWithIds.put(R.id.view_stub_spot, 2);
        sViewsWithIds.put(R.id.empty, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(R.id.layout_container, 9);
        sViewsWithIds.put(R.id.label_1, 10);
        sViewsWithIds.put(cn.udesk.R.id.recycler_view, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indices 0, 3, 4 and 5 come from tagged views, the rest from the ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are used: 0 spotOrder, 1 the OrderInfo it holds, 2 futureOrder and
        // 3 showEmpty.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[6]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[7]
            , (com.melverex.exchange.ui.StatusTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlEmpty.setTag(null);
        this.spaceBottom.setTag(null);
        this.spaceBottom1.setTag(null);
        // The proxies need the containing binding so that, once a stub is inflated, its binding is
        // created with this binding's component.
        this.viewStubFuture.setContainingBinding(this);
        this.viewStubSpot.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in all three masks (0x33, 0x34, 0x38), so a full invalidation
                // refreshes every group and both stubs.
                mDirtyFlags = 0x20L;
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
        // 18: viewModel
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new view model re-reads all three observables and
            // re-registers their listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpotOrder((androidx.databinding.ObservableField<com.melverex.exchange.entity.OrderInfo>) object, fieldId);
            case 1 :
                // The OrderInfo object is registered as an observable in its own right, so a
                // change it reports marks bit 0x2 even when the field holding it is not replaced.
                return onChangeViewModelSpotOrderGet((com.melverex.exchange.entity.OrderInfo) object, fieldId);
            case 2 :
                return onChangeViewModelFutureOrder((androidx.databinding.ObservableField<com.melverex.exchange.entity.FutureOrder>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpotOrder(androidx.databinding.ObservableField<com.melverex.exchange.entity.OrderInfo> ViewModelSpotOrder, int fieldId) {
        // Only whole-value notifications (BR._all) mark the field dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpotOrderGet(com.melverex.exchange.entity.OrderInfo ViewModelSpotOrderGet, int fieldId) {
        // A notification naming one property of the order has a field id other than BR._all and is
        // ignored here, so only a whole-object change refreshes the spot stub.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFutureOrder(androidx.databinding.ObservableField<com.melverex.exchange.entity.FutureOrder> ViewModelFutureOrder, int fieldId) {
        // Unlike the spot order, the FutureOrder value itself is never registered, so only
        // replacing the field's value reaches this callback.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.melverex.exchange.entity.OrderInfo> viewModelSpotOrder = null;
        boolean viewModelShowEmptyGet = false;
        com.melverex.exchange.entity.OrderInfo viewModelSpotOrderGet = null;
        com.melverex.exchange.viewmodel.OrderDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.melverex.exchange.entity.FutureOrder> viewModelFutureOrder = null;
        boolean viewModelShowEmptyViewModelBooleanFalseViewModelShowEmpty = false;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        com.melverex.exchange.entity.FutureOrder viewModelFutureOrderGet = null;

        // 0x3f covers every bit, so this block runs whenever anything at all is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 is spotOrder, its OrderInfo, viewModel or invalidateAll; for example, an order
            // change gives 0x2, which matches here but misses 0x34 and 0x38, so only the spot stub
            // is updated.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spotOrder
                        viewModelSpotOrder = viewModel.getSpotOrder();
                    }
                    updateRegistration(0, viewModelSpotOrder);


                    if (viewModelSpotOrder != null) {
                        // read viewModel.spotOrder.get()
                        viewModelSpotOrderGet = viewModelSpotOrder.get();
                    }
                    // Registering the freshly read OrderInfo moves the listener off the previous
                    // order object, and a null order clears the slot.
                    updateRegistration(1, viewModelSpotOrderGet);
            }
            // 0x34 is futureOrder, viewModel or invalidateAll.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.futureOrder
                        viewModelFutureOrder = viewModel.getFutureOrder();
                    }
                    updateRegistration(2, viewModelFutureOrder);


                    if (viewModelFutureOrder != null) {
                        // read viewModel.futureOrder.get()
                        viewModelFutureOrderGet = viewModelFutureOrder.get();
                    }
            }
            // 0x38 is showEmpty, viewModel or invalidateAll.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.getShowEmpty();
                    }
                    updateRegistration(3, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }
                    // read !viewModel.showEmpty.get()
                    viewModelShowEmptyViewModelBooleanFalseViewModelShowEmpty = !viewModelShowEmptyGet;
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.rlEmpty, viewModelShowEmptyGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.spaceBottom, viewModelShowEmptyViewModelBooleanFalseViewModelShowEmpty);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.spaceBottom1, viewModelShowEmptyGet);
        }
        // 5: orderInfo variable of the stub layouts
        if ((dirtyFlags & 0x34L) != 0) {

            // The order is passed only to a stub that is already inflated; otherwise the proxy has
            // no binding to receive it.
            if (this.viewStubFuture.isInflated()) {
                // Variable 5 is set through the untyped setVariable, so the stub layout must
                // declare a variable with that id for the value to be accepted.
                this.viewStubFuture.getBinding().setVariable(5, viewModelFutureOrderGet);
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {

            if (this.viewStubSpot.isInflated()) {
                this.viewStubSpot.getBinding().setVariable(5, viewModelSpotOrderGet);
            }
        }
        // These calls run on every pass, outside the dirty-bit checks, so an inflated stub's
        // pending work is flushed together with this binding's.
        if (this.viewStubFuture.getBinding() != null) {
            executeBindingsOn(this.viewStubFuture.getBinding());
        }
        if (this.viewStubSpot.getBinding() != null) {
            executeBindingsOn(this.viewStubSpot.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.spotOrder
        flag 1 (0x2L): viewModel.spotOrder.get()
        flag 2 (0x4L): viewModel.futureOrder
        flag 3 (0x8L): viewModel.showEmpty
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
