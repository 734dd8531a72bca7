/*
 * Fills the item_bonus row from a Coupon and forwards clicks on the row to a listener. The setters
 * record which variable changed in mDirtyFlags and schedule a rebind. executeBindings later takes
 * and clears those bits under a lock, reads the coupon's name, value and description, and writes
 * the five text views. Clicks on clItem go through mCallback1 into _internalCallbackOnClick, which
 * reads the current listener and coupon at the moment of the click.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

@SuppressWarnings("unchecked")
public class ItemBonusBindingImpl extends ItemBonusBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 6 to 8 in the bindings
        // array; mapBindings finds slots 0 to 5 by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 6);
        sViewsWithIds.put(R.id.cl_bonus, 7);
        sViewsWithIds.put(R.id.v_divider, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemBonusBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the six tagged views plus the three id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 0 clItem, 1 tvQuantity, 2 tvCode, 3 tvTitle, 4 tvContent, 5
        // tvDescription, 6 vHeader, 7 clBonus, 8 vDivider, and each cast depends on it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags that mapping used to locate the tagged views.
        this.clItem.setTag(null);
        this.tvCode.setTag(null);
        this.tvContent.setTag(null);
        this.tvDescription.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Starting from bit 0x4 makes the first pass both attach the click listener and write
        // every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x4 lies inside both masks that
                // executeBindings tests, 0x4 and 0x6.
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
        // An unknown id returns false, so the caller learns the variable is not part of this
        // layout.
        boolean variableSet = true;
        // variable ids: 11 = itemP, 5 = data
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.Coupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x1 falls inside neither tested mask (0x1 & 0x6 == 0 and 0x1 & 0x4 == 0), so
            // changing only the listener writes nothing to the views; the click path reads mItemP
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.Coupon Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 hits the 0x6 mask, so the texts are rewritten, but it misses the 0x4 mask,
            // so the click listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing observable is tracked, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a setter that runs during this pass
            // mark its change for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        com.melverex.exchange.entity.Coupon data = mData;
        java.lang.String stringFormatTvContentLeverageAvailable = null;
        java.lang.String dataValueCurrencyCode = null;
        java.lang.String dataBonusDescriptionTextRootContext = null;
        java.lang.String dataValueQuantity = null;
        java.lang.String dataNameString = null;
        com.melverex.exchange.entity.LanguageStringEntity dataName = null;
        com.melverex.exchange.entity.Coupon.Value dataValue = null;
        java.lang.String dataValueLeverageLimit = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null coupon, or a coupon with a null name or value, leaves the matching
                // strings null, and those text views receive null.
                if (data != null) {
                    // read data.bonusDescriptionText(getRoot().getContext())
                    dataBonusDescriptionTextRootContext = data.getBonusDescriptionText(getRoot().getContext());
                    // read data.name
                    dataName = data.getName();
                    // read data.value
                    dataValue = data.getValue();
                }


                if (dataName != null) {
                    // read data.name.getString(getRoot().getContext())
                    dataNameString = dataName.getString(getRoot().getContext());
                }


                if (dataValue != null) {
                    // read data.value.currencyCode
                    dataValueCurrencyCode = dataValue.getCurrencyCode();
                    // read data.value.quantity
                    dataValueQuantity = dataValue.getQuantity();
                    // read data.value.leverageLimit
                    dataValueLeverageLimit = dataValue.getLeverageLimit();
                }
                // read String.format(tvContent.getResources().getString(R.string.leverage_available), data.value.leverageLimit)
                stringFormatTvContentLeverageAvailable = String.format(tvContent.getResources().getString(R.string.leverage_available), dataValueLeverageLimit);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation; the same callback object then serves every later
            // click.
            this.clItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, dataValueCurrencyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, stringFormatTvContentLeverageAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataBonusDescriptionTextRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, dataValueQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataNameString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        // data
        com.melverex.exchange.entity.Coupon data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // With no listener the click is dropped; with one, the coupon is passed as it stands, even
        // when it is null.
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
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
