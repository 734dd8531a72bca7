/*
 * Fills one conversion-record row with the received currency's icon and code, the quantity, the
 * received quantity with a leading plus sign, and the local creation time. A click on the root
 * calls ListItemClickListener.onItemClick with the current record. The setters store their values
 * and set dirty bits. executeBindings reads the record once, formats both amounts with the digit
 * count looked up for rcur, and writes all five views together. Clicks read mItemP and mData when
 * they happen.
 */
package com.melverex.exchange.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.basiclib.utils.UrlUtil;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.FormatUtil;
import com.melverex.exchange.utils.StringUtil;
import com.evleza.klinelib.util.DoubleUtil;

import java.util.Date;

public class ItemExchangeSmallRecordBindingImpl extends ItemExchangeSmallRecordBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // tv_date and tv_coin_num are mapped by id to slots 6 and 7. They become base-class fields
        // but get no bound values here.
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_coin_num, 7);
    }
    // views
    @NonNull
    private final com.melverex.exchange.ui.StatusConstraintLayout rootLayout;
    @NonNull
    private final TextView tvReceiveValue;
    @NonNull
    private final TextView tvTimeValue;

    private final android.view.View.OnClickListener clickCallback;

    // dirty bits: 0x1 data, 0x2 itemP, 0x4 click listener
    private long mDirtyFlags = -1L;

    public ItemExchangeSmallRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 root, 1 icon, 2 currency prefix, 3 received value, 4 time value, 5 quantity
        // value, 6 date, 7 coin-number label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemExchangeSmallRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.ivIcon.setTag(null);
        this.rootLayout = (com.melverex.exchange.ui.StatusConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReceiveValue = (android.widget.TextView) bindings[3];
        this.tvReceiveValue.setTag(null);
        this.tvTimeValue = (android.widget.TextView) bindings[4];
        this.tvTimeValue.setTag(null);
        this.tvAabPrefix.setTag(null);
        this.tvCoinNumValue.setTag(null);

        setRootTag(root);
        // listeners
        this.clickCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first pass attaches the click listener. The icon and the
        // texts are first written after setData is called.
        invalidateAll();
    }

    /**
     * Marks the click listener binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // An assignment, not an OR, so any pending data or listener bit is dropped.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * @return True while any binding is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 and 11 match the ids that setData and setItemP notify; other ids return false.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.ConvertRecordItem) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.ListItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.ConvertRecordItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x2 is in neither mask checked by executeBindings, so a new listener triggers a
            // pass that writes no view.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.entity.ConvertRecordItem data = mData;
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        java.lang.String dataQty = null;
        java.lang.String dataRcur = null;
        java.lang.String dataRqty = null;
        Date dataCreatedTime = null;
        java.lang.String coinIconUrl = null;
        java.lang.String createdTimeText = null;
        java.lang.String qtyText = null;
        java.lang.String receiveText = null;

        // 0x5 is the data bit 0x1 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // With null data all four values stay null and are still handed to the lookups and
                // formatters below.
                if (data != null) {
                    // read data.qty
                    dataQty = data.getQty();
                    // read data.rcur
                    dataRcur = data.getRcur();
                    // read data.rqty
                    dataRqty = data.getRqty();
                    // read data.createdTime
                    dataCreatedTime = data.getCreatedTime();
                }

                // both amounts are formatted with the precision of data.rcur
                int coinDigits = DigitsUtils.getInstance().getCoinDisigts(dataRcur);
                coinIconUrl = UrlUtil.getCoinIconUrl(dataRcur);
                createdTimeText = FormatUtil.changeLocalTimeStamp(dataCreatedTime);
                java.lang.String formattedQty = DoubleUtil.format2Digits(dataQty, coinDigits);
                java.lang.String formattedRqty = DoubleUtil.format2Digits(dataRqty, coinDigits);
                qtyText = StringUtil.subZeroAndDot(formattedQty);
                // The "+" is added after trimming, so it leads the received text whatever the
                // formatted value is.
                receiveText = "+" + StringUtil.subZeroAndDot(formattedRqty);
        }
        // This uses the same mask as the block above, so the views get freshly computed values and
        // never the null defaults left by skipping it.
        if ((dirtyFlags & 0x5L) != 0) {
            // Loads the icon from the URL built from rcur, passing null for the two extra
            // arguments.
            CommonBindingAdapterKt.loadNormalImage(this.ivIcon, coinIconUrl, null, null);
            TextViewBindingAdapter.setText(this.tvReceiveValue, receiveText);
            TextViewBindingAdapter.setText(this.tvTimeValue, createdTimeText);
            // The prefix shows the raw rcur string, with no formatting.
            TextViewBindingAdapter.setText(this.tvAabPrefix, dataRcur);
            TextViewBindingAdapter.setText(this.tvCoinNumValue, qtyText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on invalidate; the callback looks up mItemP and mData at click time.
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        boolean itemPJavaLangObjectNull = false;

        // Read at click time, so the listener gets the last record set, which may be null.
        com.melverex.exchange.entity.ConvertRecordItem data = mData;

        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {

            itemP.onItemClick(data);
        }
    }
}
