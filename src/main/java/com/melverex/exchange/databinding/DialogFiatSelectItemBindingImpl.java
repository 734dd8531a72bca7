/*
 * Concrete binding that fills one currency row and forwards row taps. setData marks bit 0x2 and
 * schedules a pass that reads the currency code, turns it into an icon URL with UrlUtil, loads
 * that into ivIcon and writes the code into tvCoinCode. The root's click listener is attached when
 * bit 0x4 is set, which invalidateAll does. A tap then passes the current mData to the current
 * mItemP. The setters and executeBindings share mDirtyFlags under this object's lock.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class DialogFiatSelectItemBindingImpl extends DialogFiatSelectItemBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_current is located by id, at slot 3; the root, ivIcon and tvCoinCode fill slots
        // 0 to 2 through their binding tags.
        sViewsWithIds.put(R.id.tv_current, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback544;

    public DialogFiatSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and the three row views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFiatSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.melverex.exchange.ui.StatusTextView) bindings[3]
            );
        // Clears the tag markers the bound views were located by.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoinCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback544 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x6 test and the 0x4 test, so a full invalidation
                // refreshes the icon, the text and the listener.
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
        // 11 and 5 are the ids these setters report via notifyPropertyChanged; unknown ids return
        // false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.ListItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.FiatCurrencyLimits.FiatCurrency) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings; the listener is read at click time, so
            // no view changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setData(@Nullable com.melverex.exchange.entity.FiatCurrencyLimits.FiatCurrency Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass reloads the icon and the code.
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
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        com.melverex.exchange.entity.FiatCurrencyLimits.FiatCurrency data = mData;
        java.lang.String urlUtilGetCoinIconUrlDataCode = null;
        java.lang.String dataCode = null;

        // Example: after setData alone, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so this runs;
        // after setItemP alone it is 0x1, and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, dataCode stays null, the URL lookup below still gets null, and
                // tvCoinCode is given null text.
                if (data != null) {
                    // read data.code
                    dataCode = data.getCode();
                }


                    // read UrlUtil.getCoinIconUrl(data.code)
                    urlUtilGetCoinIconUrlDataCode = com.melverex.exchange.basiclib.utils.UrlUtil.getCoinIconUrl(dataCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The two nulls fill the adapter's remaining parameters.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.loadNormalImage(this.ivIcon, urlUtilGetCoinIconUrlDataCode, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinCode, dataCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener sits on the row's root, so a tap anywhere in the row counts.
            this.mboundView0.setOnClickListener(mCallback544);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemP
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemP
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        // data
        com.melverex.exchange.entity.FiatCurrencyLimits.FiatCurrency data = mData;



        // itemP != null
        itemPJavaLangObjectNull = (itemP) != (null);
        // With no listener set, the tap is dropped; data is passed as it is and may be null.
        if (itemPJavaLangObjectNull) {



            itemP.onItemClick(data);
        }
    }
}
