/*
 * Fills a bonus row from the bound Coupon and forwards clicks on the row root to itemP. setData
 * sets bit 0x1 and setItemP sets bit 0x2, and both request a rebind. executeBindings writes the
 * five texts when bit 0x1 or the refresh bit 0x4 is set. It attaches the single click callback
 * only on a full refresh, because that object never changes. _internalCallbackOnClick reads mItemP
 * and mData when the click happens, so the listener or coupon current at that moment is used
 * without any rebind.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ItemSelectBonusBindingImpl extends ItemSelectBonusBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 9 hold the views that have no bound values. Slots 0 to 5 hold the root and
        // the five text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 6);
        sViewsWithIds.put(R.id.cl_bonus, 7);
        sViewsWithIds.put(R.id.v_divider, 8);
        sViewsWithIds.put(R.id.v_selected, 9);
    }
    @NonNull
    private final android.view.View.OnClickListener mItemClickCallback;

    public ItemSelectBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots, indices 0 to 9, which is every index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSelectBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // clBonus is slot 7, while clItem, the root, is slot 0.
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
            , (android.view.View) bindings[9]
            );
        this.clItem.setTag(null);
        this.tvCode.setTag(null);
        this.tvContent.setTag(null);
        this.tvDescription.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit. It satisfies both the text mask 0x5 and the listener
                // mask 0x4, so one full pass writes texts and attaches the click callback.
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
        // 5 is the binding id of "data", 11 the one of "itemP"
        if (5 == variableId) {
            // A non-null value of another type throws ClassCastException.
            setData((com.melverex.exchange.entity.Coupon) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.Coupon Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // No test in executeBindings depends on bit 0x2, because the click handler reads
            // mItemP itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside a bound Coupon need another setData
        // before they show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetValueGetQuantity = null;
        com.melverex.exchange.entity.Coupon data = mData;
        java.lang.String stringFormatLeverageAvailable = null;
        java.lang.String dataGetDescriptionText = null;
        java.lang.String dataGetValueGetCurrencyCode = null;
        java.lang.String dataGetValueGetLeverageLimit = null;
        com.melverex.exchange.entity.Coupon.Value dataGetValue = null;
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        java.lang.String dataGetNameGetString = null;
        com.melverex.exchange.entity.LanguageStringEntity dataGetName = null;

        // Mask 0x5 is true for a new coupon (0x1) or a full refresh (0x4). A change to itemP alone
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null coupon every text stays null. tvContent still gets the
                // leverage_available string formatted with a null limit.
                if (data != null) {
                    // read data.getDescriptionText(getRoot().getContext())
                    dataGetDescriptionText = data.getDescriptionText(getRoot().getContext());
                    // read data.getValue()
                    dataGetValue = data.getValue();
                    // read data.getName()
                    dataGetName = data.getName();
                }


                // The nested value and the name may be null independently, and each one leaves
                // only its own texts null.
                if (dataGetValue != null) {
                    // read data.getValue().getCurrencyCode()
                    dataGetValueGetCurrencyCode = dataGetValue.getCurrencyCode();
                    // read data.getValue().getQuantity()
                    dataGetValueGetQuantity = dataGetValue.getQuantity();
                    // read data.getValue().getLeverageLimit()
                    dataGetValueGetLeverageLimit = dataGetValue.getLeverageLimit();
                }
                // The name is resolved with the root view's Context, and so is the description
                // above.
                if (dataGetName != null) {
                    // read data.getName().getString(getRoot().getContext())
                    dataGetNameGetString = dataGetName.getString(getRoot().getContext());
                }
                // read String.format(tvContent.getResources().getString(R.string.leverage_available), data.getValue().getLeverageLimit())
                stringFormatLeverageAvailable = java.lang.String.format(tvContent.getResources().getString(R.string.leverage_available), dataGetValueGetLeverageLimit);
        }
        // Only a full refresh reattaches the click callback, since the callback object is fixed in
        // the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clItem.setOnClickListener(mItemClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // tvCode shows the currency code, tvQuantity the quantity, tvTitle the resolved name,
            // tvDescription the description text, and tvContent the leverage limit inserted into
            // the leverage_available string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, dataGetValueGetCurrencyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, stringFormatLeverageAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataGetDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, dataGetValueGetQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGetNameGetString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        // data
        com.melverex.exchange.entity.Coupon data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // Both fields are copied to locals first, so the null check and the call use the same
        // listener. sourceId is not consulted because this row has only one callback.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {




            // data may be null and is passed on unchanged.
            itemP.onItemClick(data);
        }
    }
    /**
     * The constructor's invalidateAll replaces this start value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): itemP
        flag 2 (0x4L): null
    flag mapping end*/
}
