/*
 * Keeps the EmptyErrorLayout's visibility in step with the view model's isEmpty boolean, and sends
 * two user actions to the view model. setViewModel, or a change to the watched isEmpty boolean,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and does only the work they call for. A click on the first bound image
 * reaches _internalCallbackOnClick, and a press of the EmptyErrorLayout button reaches
 * _internalCallbackOnBtnClick, through listener objects built once in the constructor. Both
 * callbacks do nothing while no view model is set.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.udesk.R;

import com.melverex.exchange.generated.callback.EmptyErrorBtnListener;
import com.melverex.exchange.generated.callback.OnClickListener;
import com.melverex.exchange.ui.EmptyErrorLayout;

public class DialogAddressSelectBindingImpl extends DialogAddressSelectBinding implements OnClickListener.Listener, EmptyErrorBtnListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no layout tag are found by id. The value is the view's slot in the bindings
        // array, after tagged slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melverex.exchange.R.id.iv_close, 3);
        sViewsWithIds.put(com.melverex.exchange.R.id.tv_title, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback201;
    private final EmptyErrorLayout.EmptyErrorBtnListener mCallback202;

    public DialogAddressSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 2 come from layout tags, and 3 to 5 come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAddressSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, slot 0, which holds viewModel.isEmpty.
        super(bindingComponent, root, 1
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.melverex.exchange.ui.MaxLimitRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that was used to find this view while mapping.
        this.eelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new OnClickListener(this, 1);
        mCallback202 = new EmptyErrorBtnListener(this, 2);
        // Forces a first full bind, so the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings attach the listeners. Because it
                // falls under mask 0x7, it also reapplies visibility.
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
        // Only variable id 18 is handled. Any other id returns false, which tells the caller the
        // variable was not set here.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.wallet.viewmodel.AddressSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.AddressSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone refreshes the isEmpty registration and the visibility, but does not
            // reattach listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot executeBindings registers for isEmpty. Changes from any other slot
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // fieldId 0 is the id an ObservableBoolean reports when its value is set. Returning true
        // asks the base class to rebind.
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
        synchronized(this) {
            // Reads and clears the bits in one locked step. A change that arrives during the bind
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.wallet.viewmodel.AddressSelectViewModel viewModel = mViewModel;
        boolean viewModelIsEmptyGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                // Re-registers slot 0 on the current observable in every pass. With a null view
                // model it registers null, which drops the listener on any earlier boolean.
                updateRegistration(0, viewModelIsEmpty);


                // A null view model or a null isEmpty leaves the flag false, so eelView is bound
                // as not visible.
                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel the bits are 0x2, and 0x2 & 0x7 is nonzero, so
            // visibility is reapplied. The 0x4 block below is skipped.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The EmptyErrorLayout button uses source id 2. The image click below uses source id
            // 1.
            com.melverex.exchange.ui.EmptyErrorLayout.setEmptyErrorListener(this.eelView, null, null, mCallback202);
            this.mboundView1.setOnClickListener(mCallback201);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.melverex.exchange.wallet.viewmodel.AddressSelectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the check and the call use the same view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The context comes from the binding's root view.
            viewModel.goAddressManagement(getRoot().getContext());
        }
    }
    public final void _internalCallbackOnBtnClick(int sourceId) {
        // viewModel
        com.melverex.exchange.wallet.viewmodel.AddressSelectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goAddAddress(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
