/*
 * Binds the payment method layout to a PaymentMethodViewModel. The constructor maps seven view
 * slots, passes six of them to the base binding and keeps the EmptyErrorLayout for itself.
 * setViewModel, changes to viewModel.isEmpty and invalidateAll each set a bit in mDirtyFlags and
 * lead to a rebind. executeBindings then takes and clears those bits under the lock and does only
 * the work they select: isEmpty drives the empty/error layout's visibility. A tvNext click comes
 * back through _internalCallbackOnClick, which calls the view model's add().
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityPaymentMethodBindingImpl extends ActivityPaymentMethodBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag, and each fills the
        // bindings slot given here: slots 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(cn.udesk.R.id.recycler_view, 5);
        // This entry uses a raw resource id instead of an R constant. It fills slot 6, which the
        // base receives as a TextView.
        sViewsWithIds.put(2131298903, 6);
    }
    // views
    @NonNull
    private final com.melverex.exchange.ui.EmptyErrorLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback416;

    public ActivityPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 to 6, which the private constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observable slots. Only slot 0, viewModel.isEmpty, is
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.layoutContainer.setTag(null);
        this.mboundView1 = (com.melverex.exchange.ui.EmptyErrorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNext.setTag(null);
        // The views found by tag have their tags cleared once they are mapped. setRootTag links
        // this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback416 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them. 0x4 alone passes
                // both the 0x7 and 0x4 checks in executeBindings, so it stands for a full rebind,
                // and it overrides the all-ones starting value.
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
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.PaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model itself is not registered as an observable. Only a new reference sets flag
     * 0x2; isEmpty is registered later, in executeBindings.
     */
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.PaymentMethodViewModel ViewModel) {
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
    /**
     * Only fieldId 0 sets flag 0x1 and returns true, which lets the base schedule a rebind. Any
     * other id leaves the flags untouched.
     */
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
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
            // Flags are copied and cleared under one lock. A change that arrives during the pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.PaymentMethodViewModel viewModel = mViewModel;
        boolean viewModelIsEmptyBoolean = false;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;

        // For example, dirty 0x1 after the boolean toggles, or 0x2 after setViewModel, re-reads
        // isEmpty and updates visibility. The listener, by contrast, needs 0x4.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                // This call also runs when the value is null, which drops the listener on a
                // previous view model's boolean. With no view model the layout counts as not
                // empty.
                updateRegistration(0, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyBoolean = viewModelIsEmpty.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView1, viewModelIsEmptyBoolean);
        }
        // Only a full invalidation attaches the click listener, because the callback object is
        // fixed at construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvNext.setOnClickListener(mCallback416);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.PaymentMethodViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.add();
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
