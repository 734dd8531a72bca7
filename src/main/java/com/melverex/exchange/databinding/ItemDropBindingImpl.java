/*
 * Drives one item_drop row: a FrameLayout root and a TextView that shows an OrderType's name in
 * one of two colors and forwards clicks. setData and setItemP store a value, mark a dirty bit and
 * request a rebind. executeBindings then reads the mask, refreshes text and color when the data
 * bit or the full-invalidate bit is set, and attaches the click listener only on full
 * invalidation. Clicks return through _internalCallbackOnClick, which reads the listener and data
 * current at click time.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import com.melverex.exchange.R;

public class ItemDropBindingImpl
        extends ItemDropBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ids or includes, so both views are found by their binding tags, which gives
        // 2 slots.
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Created once in the constructor with source id 1 and reused; it routes clicks to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback65;

    public ItemDropBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback65 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind, and it is the only bit that reattaches the click
                // listener.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 goes to setItemP and id 5 to setData; any other id returns false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.PriceMenuClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.OrderType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@androidx.annotation.Nullable com.melverex.exchange.interfaces.PriceMenuClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x1 is the listener bit; no view reads it, because the listener is looked up
            // only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@androidx.annotation.Nullable com.melverex.exchange.entity.OrderType Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is the data bit, which refreshes text and color on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and reset under the lock, so a setter that runs during the bind
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.PriceMenuClickListener itemP = mItemP;
        java.lang.String dataName = null;
        com.melverex.exchange.entity.OrderType data = mData;
        boolean dataIsSelect = false;
        int boundViewMboundView1SelectColorQuickBuyColorMarketSelectedDataIsSelect = 0;

        // 0x6 covers the data bit and the full bit. Example: after setData alone the mask is 0x2,
        // and 0x2 & 0x6 = 2, so text and color refresh, while 0x2 & 0x4 = 0 leaves the listener
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the name stays null and isSelect false, so the view gets null
                // text and the quick_buy_color color.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.isSelect()
                    dataIsSelect = data.isSelect();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIsSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.isSelect() ? @color/market_selected : @color/quick_buy_color
                boundViewMboundView1SelectColorQuickBuyColorMarketSelectedDataIsSelect = ((dataIsSelect) ? (getColorFromResource(mboundView1, R.color.market_selected)) : (getColorFromResource(mboundView1, R.color.quick_buy_color)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, which the constructor triggers, so each row gets
            // its listener once.
            this.mboundView1.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            // The color is the resource value chosen from isSelect above.
            this.mboundView1.setTextColor(boundViewMboundView1SelectColorQuickBuyColorMarketSelectedDataIsSelect);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.interfaces.PriceMenuClickListener itemP = mItemP;
        com.melverex.exchange.entity.OrderType data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // The locals fix the values for this click; a null listener drops the click, while null
        // data is passed on as it is.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {




            itemP.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
