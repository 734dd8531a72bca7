/*
 * Fills item_payment_list from a PaymentDisplay. The logo URL comes from UrlUtil.getPaymentIconUrl
 * on the converted payment method and is loaded through BaseViewModel.loadImageFull. The method
 * TextView shows the name's default string, or an empty string when there is no name. One
 * OnClickListener with source id 1 on the root RelativeLayout hands the current data to the
 * listener. Setters raise bits in mDirtyFlags, and executeBindings consumes them; bits 0x8 and
 * 0x10 exist only inside one pass, to pick between the two text branches.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPaymentListBindingImpl extends ItemPaymentListBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback396;

    public ItemPaymentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the logo and 2 the method text, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPaymentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMethod.setTag(null);
        setRootTag(root);
        // listeners
        mCallback396 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Raises the full-refresh bit so the first pass attaches the click listener and loads logo
        // and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full refresh, because the data mask 0x6 also contains
                // it.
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
        // Id 11 reaches setItemP and id 5 setData; any other id is reported back as not set.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnBindingItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.PaymentDisplay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnBindingItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // 0x1 is in no mask of executeBindings, so changing the listener updates no view; the
            // click callback reads mItemP when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.PaymentDisplay Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: setData(d) sets 0x2; 0x2 & 0x6 is non-zero, so logo and text are rebuilt,
            // while 0x2 & 0x4 is zero and the click listener stays as attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.OnBindingItemClickListener itemP = mItemP;
        com.melverex.exchange.entity.LanguageStringEntity dataName = null;
        com.melverex.exchange.entity.PaymentDisplay data = mData;
        java.lang.String dataConvertPaymentMethod = null;
        java.lang.String dataNameGetDefaultStringGetRootContext = null;
        java.lang.String stringEmpty = null;
        boolean dataNameJavaLangObjectNull = false;
        java.lang.String urlUtilGetPaymentIconUrlDataConvertPaymentMethod = null;

        // Entered when data changed (0x2) or on a full refresh (0x4). With null data both getters
        // are skipped, so dataName and dataConvertPaymentMethod stay null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (data != null) {
                    // read data.getName()
                    dataName = data.getName();
                    // read data.getConvertPaymentMethod()
                    dataConvertPaymentMethod = data.getConvertPaymentMethod();
                }


                // Example: a PaymentDisplay whose getName() returns null sets local bit 0x10, and
                // the text becomes ""; a non-null name sets 0x8, and its default string for the
                // root view's context is used.
                dataNameJavaLangObjectNull = (dataName) == (null);


                stringEmpty = java.lang.String.valueOf("");
                // read UrlUtil.getPaymentIconUrl(data.getConvertPaymentMethod())
                urlUtilGetPaymentIconUrlDataConvertPaymentMethod = com.melverex.exchange.basiclib.utils.UrlUtil.getPaymentIconUrl(dataConvertPaymentMethod);
            // These branch bits go into the local copy only, so they never reach mDirtyFlags and
            // vanish after this pass.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataNameJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

            if ((dirtyFlags & 0x8L) != 0) {

                    // getRoot().getContext() supplies the context in which the name's default
                    // string is resolved.
                    if (dataName != null) {
                        // read data.getName().getDefaultString(getRoot().getContext())
                        dataNameGetDefaultStringGetRootContext = dataName.getDefaultString(getRoot().getContext());
                    }
            }
            // Runs after the 0x8 branch, so in the null-name case the empty string is what reaches
            // setText.
            if ((dirtyFlags & 0x6L) != 0) {

                    if(dataNameJavaLangObjectNull) {
                        dataNameGetDefaultStringGetRootContext = stringEmpty;
                    }
            }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh; mCallback396 is final, so data changes have no
            // reason to attach it again.
            this.mboundView0.setOnClickListener(mCallback396);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Logo and text are written together whenever the data mask matches, even if only one
            // of them differs.
            com.melverex.exchange.base.BaseViewModel.loadImageFull(this.ivLogo, urlUtilGetPaymentIconUrlDataConvertPaymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMethod, dataNameGetDefaultStringGetRootContext);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.OnBindingItemClickListener itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        // data
        com.melverex.exchange.entity.PaymentDisplay data = mData;



        // With a null listener the click does nothing; the current data, possibly null, is passed
        // as is.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {



            itemP.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemP
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.getName() == null ? "" : data.getName().getDefaultString(getRoot().getContext())
        flag 4 (0x10L): data.getName() == null ? "" : data.getName().getDefaultString(getRoot().getContext())
    flag mapping end*/
}
