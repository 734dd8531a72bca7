/*
 * Fills item_payment_method from a PaymentMethod: the logo from a URL built by
 * UrlUtil.getPaymentIconUrl, the switch from isStatus(), the account name text, and the display
 * name's default string or "". Two OnClickListeners route clicks into _internalCallbackOnClick by
 * source id. Id 1, from the inner ConstraintLayout, calls OnItemClick, and id 2, from the delete
 * text, calls OnDelete, each with the data current at click time. Setters raise bits in
 * mDirtyFlags (data 0x1, itemP 0x4, full refresh 0x8), which executeBindings takes and clears;
 * 0x10 and 0x20 live only within one pass.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ItemPaymentMethodBindingImpl extends ItemPaymentMethodBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry an id but no bound expression are found through this table; cst_swipe
        // lands in slot 7 of the bindings array.
        sViewsWithIds.put(R.id.cst_swipe, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback570;
    @Nullable
    private final android.view.View.OnClickListener mCallback569;

    public ItemPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7: slot 0 is the root FrameLayout, 1 the ConstraintLayout taking item
        // clicks, 7 the swipe view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melverex.exchange.ui.CstSwipeDelMenuViewGroup) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the bound views; cstSwipe is reached through sViewsWithIds and
        // gets no reset here.
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.switcher.setTag(null);
        this.tvAccount.setTag(null);
        this.tvDelete.setTag(null);
        this.tvMethod.setTag(null);
        setRootTag(root);
        // listeners
        mCallback570 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback569 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies both the listener mask (0x8) and the data mask (0x9), so this one
                // bit refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Id 5 reaches setData, 10 setItemC and 11 setItemP; any other id is reported as not set.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.PaymentMethod) variable);
        }
        else if (10 == variableId) {
            setItemC((com.melverex.exchange.interfaces.OnPaymentMethodCheckedChangeListener) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnPaymentMethodItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.PaymentMethod Data) {
        this.mData = Data;
        // Example: setData(m) alone gives 0x1; 0x1 & 0x9 is non-zero, so logo, switch and both
        // texts are rewritten, while 0x1 & 0x8 is zero and the click listeners stay as attached.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemC(@Nullable com.melverex.exchange.interfaces.OnPaymentMethodCheckedChangeListener ItemC) {
        // Only stores the field: no dirty bit is raised, no property change is announced and no
        // rebind is requested.
        this.mItemC = ItemC;
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnPaymentMethodItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // 0x4 is in no mask of executeBindings, so a new listener updates no view; the click
            // callbacks read mItemP when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock lets a setter that runs during this pass
        // raise its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.entity.PaymentMethod data = mData;
        com.melverex.exchange.interfaces.OnPaymentMethodItemClickListener itemP = mItemP;
        java.lang.String dataDisplayNameGetDefaultStringGetRootContext = null;
        com.melverex.exchange.entity.LanguageStringEntity dataDisplayName = null;
        java.lang.String dataAccountName = null;
        boolean dataDisplayNameJavaLangObjectNull = false;
        boolean dataStatus = false;
        java.lang.String dataConvertPaymentMethod = null;
        java.lang.String stringEmpty = null;
        java.lang.String urlUtilGetPaymentIconUrlDataConvertPaymentMethod = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With null data every read is skipped: the display name and account stay null,
                // the status false and the converted method null.
                if (data != null) {
                    // read data.getDisplayName()
                    dataDisplayName = data.getDisplayName();
                    // read data.getAccountName()
                    dataAccountName = data.getAccountName();
                    // read data.isStatus()
                    dataStatus = data.isStatus();
                    // read data.getConvertPaymentMethod()
                    dataConvertPaymentMethod = data.getConvertPaymentMethod();
                }


                // Example: a PaymentMethod whose getDisplayName() returns null sets local bit
                // 0x20, and tvMethod shows ""; otherwise 0x10 is set and the display name's
                // default string for the root view's context is shown.
                dataDisplayNameJavaLangObjectNull = (dataDisplayName) == (null);


                stringEmpty = java.lang.String.valueOf("");
                // read UrlUtil.getPaymentIconUrl(data.getConvertPaymentMethod())
                urlUtilGetPaymentIconUrlDataConvertPaymentMethod = com.melverex.exchange.basiclib.utils.UrlUtil.getPaymentIconUrl(dataConvertPaymentMethod);
            // These branch bits are set on the local copy only, so mDirtyFlags never keeps them
            // after this pass.
            if((dirtyFlags & 0x9L) != 0) {
                if(dataDisplayNameJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

            if ((dirtyFlags & 0x10L) != 0) {

                    if (dataDisplayName != null) {
                        // read data.getDisplayName().getDefaultString(getRoot().getContext())
                        dataDisplayNameGetDefaultStringGetRootContext = dataDisplayName.getDefaultString(getRoot().getContext());
                    }
            }
            // Runs after the 0x10 branch, so for a null display name the empty string is the value
            // passed to setText.
            if ((dirtyFlags & 0x9L) != 0) {

                    if(dataDisplayNameJavaLangObjectNull) {
                        dataDisplayNameGetDefaultStringGetRootContext = stringEmpty;
                    }
            }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh; both callbacks are final, so data changes need not
            // attach them again.
            this.tvDelete.setOnClickListener(mCallback570);
            this.mboundView1.setOnClickListener(mCallback569);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.melverex.exchange.base.BaseViewModel.loadImageFull(this.ivLogo, urlUtilGetPaymentIconUrlDataConvertPaymentMethod);
            // CompoundButtonBindingAdapter.setChecked changes the switch only when its current
            // state differs from the status read from data.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switcher, dataStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, dataAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMethod, dataDisplayNameGetDefaultStringGetRootContext);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the action; an id other than 1 or 2 matches no case and the click does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // itemP
                com.melverex.exchange.interfaces.OnPaymentMethodItemClickListener itemP = mItemP;
                // itemP != null
                boolean itemPJavaLangObjectNull = false;
                // data
                com.melverex.exchange.entity.PaymentMethod data = mData;



                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {



                    // With a null listener the delete click does nothing; the current data,
                    // possibly null, is passed as is.
                    itemP.OnDelete(data);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // itemP
                com.melverex.exchange.interfaces.OnPaymentMethodItemClickListener itemP = mItemP;
                // itemP != null
                boolean itemPJavaLangObjectNull = false;
                // data
                com.melverex.exchange.entity.PaymentMethod data = mData;



                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {



                    // Same guard for the row click: no listener means no call, and the data read
                    // at click time is handed over unchanged.
                    itemP.OnItemClick(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): itemP
        flag 3 (0x8L): null
        flag 4 (0x10L): data.getDisplayName() == null ? "" : data.getDisplayName().getDefaultString(getRoot().getContext())
        flag 5 (0x20L): data.getDisplayName() == null ? "" : data.getDisplayName().getDefaultString(getRoot().getContext())
    flag mapping end*/
}
