/*
 * Shows one ConvertDetailItem in the item_exchange_small_detail row. qty is formatted with the
 * digit count of cur, rqty with the digit count of rcur, and cur itself goes to tvCoinName.
 * setData stores the item, sets dirty bit 0x2 and requests a rebind. executeBindings takes and
 * clears the bits under the instance lock and rewrites the three texts when bit 0x2 or the
 * invalidate bit 0x4 is set. Here the listener holds bit 0x1 and data holds 0x2, the reverse of
 * the coins row.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ItemExchangeSmallDetailBindingImpl extends ItemExchangeSmallDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_1, 4);
        // The guidelines are reached by id into slots 4 and 5. Slots 0 to 3 hold the root,
        // tvCoinName, the qty TextView and tvAab.
        sViewsWithIds.put(R.id.gl_v_2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemExchangeSmallDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExchangeSmallDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAab.setTag(null);
        this.tvCoinName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x6 mask in executeBindings, so a full invalidate rewrites every
                // text, even while mData is still null.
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
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.SmallCoinsListListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.ConvertDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.SmallCoinsListListener ItemP) {
        // Unlike setData, this sets no dirty bit and requests no rebind, so a new listener by
        // itself causes no redraw.
        this.mItemP = ItemP;
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.ConvertDetailItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is data's bit in this class. notifyPropertyChanged uses id 5, the same id
            // setVariable maps to data.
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
            // Copying and clearing under the lock means bits set while this rebind runs stay for
            // the next one.
            mDirtyFlags = 0;
        }
        com.melverex.exchange.entity.ConvertDetailItem data = mData;
        java.lang.String dataQty = null;
        java.lang.String dataRqty = null;
        java.lang.String dataRcur = null;
        java.lang.String dataCur = null;

        // Example: after setData, dirtyFlags is 0x2, and 0x2 & 0x6 is 0x2, so the block runs. Bit
        // 0x1 alone would give 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With data null the getters are skipped, and the digit lookups and formatting
                // receive null strings. rcur is read only for its digit count and is never shown.
                if (data != null) {
                    // read data.qty
                    dataQty = data.getQty();
                    // read data.rqty
                    dataRqty = data.getRqty();
                    // read data.rcur
                    dataRcur = data.getRcur();
                    // read data.cur
                    dataCur = data.getCur();
                }


                // read DigitsUtils.getInstance().getCoinDisigts(data.rcur)
                int dataRcurDigits = com.melverex.exchange.utils.DigitsUtils.getInstance().getCoinDisigts(dataRcur);
                // read DigitsUtils.getInstance().getCoinDisigts(data.cur)
                int dataCurDigits = com.melverex.exchange.utils.DigitsUtils.getInstance().getCoinDisigts(dataCur);

                // read DoubleUtil.format2Digits(data.rqty, DigitsUtils.getInstance().getCoinDisigts(data.rcur))
                dataRqty = com.evleza.klinelib.util.DoubleUtil.format2Digits(dataRqty, dataRcurDigits);
                // read DoubleUtil.format2Digits(data.qty, DigitsUtils.getInstance().getCoinDisigts(data.cur))
                dataQty = com.evleza.klinelib.util.DoubleUtil.format2Digits(dataQty, dataCurDigits);


                // read StringUtil.subZeroAndDot(DoubleUtil.format2Digits(data.rqty, DigitsUtils.getInstance().getCoinDisigts(data.rcur)))
                dataRqty = com.melverex.exchange.utils.StringUtil.subZeroAndDot(dataRqty);
                // read StringUtil.subZeroAndDot(DoubleUtil.format2Digits(data.qty, DigitsUtils.getInstance().getCoinDisigts(data.cur)))
                dataQty = com.melverex.exchange.utils.StringUtil.subZeroAndDot(dataQty);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The unnamed TextView shows qty, tvAab shows rqty, and tvCoinName shows cur
            // unformatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAab, dataRqty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinName, dataCur);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemP
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
