/*
 * Binds activity_earning_detail to a DefiEarningDetailViewModel. After mapping six view slots it
 * observes the view model's isEmpty ObservableBoolean and passes the value to the visible adapter
 * on eelView, and it routes tvRight clicks to showFilterDialog. Three dirty bits drive it: 0x1 for
 * an isEmpty change, 0x2 for a new view model, 0x4 for a full rebind. executeBindings takes a
 * snapshot of them and clears them, then reapplies visibility for any bit and attaches the click
 * listener only on 0x4.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ActivityEarningDetailBindingImpl extends ActivityEarningDetailBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are found by id. Slots 0 to 2 (the root, eelView, tvRight) are not in this
        // table and are read by index in the constructor.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(cn.udesk.R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ActivityEarningDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEarningDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only isEmpty is observed, as field 0. The view model
        // object itself is never registered.
        super(bindingComponent, root, 1
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[2]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.eelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass has the callback ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It replaces the all-ones starting value, and the
                // next pass both applies visibility and attaches the listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted. The same id goes to notifyPropertyChanged in
        // setViewModel.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.wallet.viewmodel.DefiEarningDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.DefiEarningDetailViewModel ViewModel) {
        // The view model is not registered for observation, so only replacing it (bit 0x2) or a
        // change to its isEmpty field (bit 0x1) triggers a pass. Other notifications from it are
        // not seen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Only BR._all notifications set bit 0x1. Other field ids return false.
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
        // The flags are taken and cleared under the lock, so a change during the pass sets fresh
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyEelViewBoolean = false;
        com.melverex.exchange.wallet.viewmodel.DefiEarningDetailViewModel viewModel = mViewModel;

        // Every dirty bit lies in 0x7, so any pending change re-reads isEmpty. Example: after
        // setViewModel, dirtyFlags is 0x2, so isEmpty of the new model is registered and applied,
        // but 0x2 & 0x4 is 0 and the listener is left unchanged.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    updateRegistration(0, viewModelIsEmpty);


                    // With no view model or no observable, false is passed to visible.
                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyEelViewBoolean = viewModelIsEmpty.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsEmptyEelViewBoolean);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full-rebind passes.
            this.tvRight.setOnClickListener(mCallback42);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only one callback exists (source id 1), so sourceId is not checked. With no view model the
     * click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.wallet.viewmodel.DefiEarningDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.showFilterDialog();
        }
    }
}
