/*
 * Fills one futures market-trade item, a LinearLayout holding four TextViews, from a TradesOrder.
 * setData stores the order, raises dirty bit 0x1 and requests a rebind, and invalidateAll raises
 * bit 0x2. executeBindings later takes and clears those bits under the object lock and, if either
 * is set, recomputes every displayed value at once. The first text shows data.t through
 * FormatUtil.timeStamp2Date with "HH:mm:ss". The second shows a long or short label coloured by
 * the sign of data.p, the third shows data.q with its unit, and the fourth shows Math.abs(data.p)
 * passed with getDigits() to DoubleUtil.format2Digits.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.utils.FormatUtil;
import com.melverex.exchange.utils.FutureBindingUtil;
import com.evleza.klinelib.util.DoubleUtil;

public class ItemFutureMarketTradesBindingImpl extends ItemFutureMarketTradesBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no view is looked up by
     * id, so all five views are found by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root into an array of 5 slots: slot 0 is the LinearLayout and slots 1
     * to 4 are the TextViews that executeBindings writes.
     */
    public ItemFutureMarketTradesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFutureMarketTradesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This is called last so the views and root tag exist before the first binding pass is
        // scheduled, and its flag makes that pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with 0x2. An earlier
                // 0x1 is not lost because executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only variable id 5, the id setData reports, is accepted, and a non-TradesOrder value
        // throws ClassCastException at the cast. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.TradesOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.melverex.exchange.entity.TradesOrder Data) {
        // The field is written before bit 0x1 is raised, so a pass that sees the bit also sees the
        // new order. Null is allowed; it reaches the helpers as null fields and zero digit counts.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // requestRebind only schedules executeBindings, so several setData calls before the next
        // frame end in one pass that uses the last order.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter running while views are
        // updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.entity.TradesOrder data = mData;
        java.lang.String dataTimeString2Data = null;
        java.lang.Double dataP = null;
        java.lang.String stringFormat2Decimal = null;
        boolean dataPDouble0Boolean2 = false;
        java.lang.Double dataQ = null;
        java.lang.String getVolWithUnitVolSymbol = null;
        int colorFromResourceDataPDouble0 = 0;
        double dataDoubleP1 = 0;
        java.lang.String dataPDouble0MboundView2AndroidStringFutureLongMboundView2AndroidStringFutureShort = null;
        java.lang.String formatFormat2DigitsDoubleDoubleP = null;
        java.lang.String dataSymbol = null;
        java.lang.Long dataT = null;
        int dataQtyDigits = 0;
        int dataDigits = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order every local keeps its default: null for p, q, t and symbol,
                // and 0 for both digit counts.
                if (data != null) {
                    // read data.p
                    dataP = data.getP();
                    // read data.symbol
                    dataSymbol = data.getSymbol();
                    // read data.t
                    dataT = data.getT();
                    // read data.getQtyDigits()
                    dataQtyDigits = data.getQtyDigits();
                    // read data.q
                    dataQ = data.getQ();
                    // read data.getDigits()
                    dataDigits = data.getDigits();
                }


                // read data.p > 0.0
                dataPDouble0Boolean2 = (androidx.databinding.ViewDataBinding.safeUnbox(dataP))> (0.0);


                // read FormatUtil.timeStamp2Date(data.t, "HH:mm:ss", "")
                dataTimeString2Data = FormatUtil.timeStamp2Date(dataT, "HH:mm:ss", "");
                // read DoubleUtil.format2Decimal(data.q,data.getQtyDigits())
                stringFormat2Decimal = DoubleUtil.format2Decimal(dataQ, dataQtyDigits);
                // read Math.abs(data.p)
                dataDoubleP1 =java.lang.Math.abs(androidx.databinding.ViewDataBinding.safeUnbox(dataP));

            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turned a null p into 0.0, so null, zero and negative values all take
                // the else branch. For p = -2.5 the label is future_short, the colour is
                // base_color_ff5000 and format2Digits receives 2.5.
                if(dataPDouble0Boolean2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // read FutureBindingUtil.getVolWithUnit(DoubleUtil.format2Decimal(data.q,data.getQtyDigits()),data.symbol)
            getVolWithUnitVolSymbol = FutureBindingUtil.getVolWithUnit(stringFormat2Decimal, dataSymbol);
            // read data.p > 0.0 ? @string/future_long : @string/future_short
            dataPDouble0MboundView2AndroidStringFutureLongMboundView2AndroidStringFutureShort = ((dataPDouble0Boolean2) ? (mboundView2.getResources().getString(R.string.future_long)) : (mboundView2.getResources().getString(R.string.future_short)));
            // read data.p > 0.0 ? @color/base_color_007dff : @color/base_color_ff5000
            colorFromResourceDataPDouble0 = ((dataPDouble0Boolean2) ? (getColorFromResource(mboundView2, R.color.base_color_007dff)) : (getColorFromResource(mboundView2, R.color.base_color_ff5000)));
            // read DoubleUtil.format2Digits(Math.abs(data.p),data.getDigits())
            formatFormat2DigitsDoubleDoubleP = DoubleUtil.format2Digits(dataDoubleP1, dataDigits);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four texts and the label colour are written together under the same mask, so one
            // setData or invalidateAll refreshes the whole item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTimeString2Data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPDouble0MboundView2AndroidStringFutureLongMboundView2AndroidStringFutureShort);
            this.mboundView2.setTextColor(colorFromResourceDataPDouble0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3,getVolWithUnitVolSymbol);
            CommonBindingAdapterKt.textThousandUnit(this.mboundView4, formatFormat2DigitsDoubleDoubleP, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flags 2-5 (0x4L - 0x20L): branches of data.p > 0.0
    flag mapping end*/
}
