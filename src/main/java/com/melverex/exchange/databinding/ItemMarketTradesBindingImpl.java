/*
 * Binds one trade row from a TradesOrder: the time of t in HH:mm:ss, a buy or sell label with its
 * color, the quantity q, and the absolute value of p. The sign of p alone chooses the label and
 * color. setData sets bit 0x1 and invalidateAll sets bit 0x2, each followed by a rebind request.
 * executeBindings clears the bits under the lock and runs its single group when either bit is set
 * (mask 0x3). The row has no click handling.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ItemMarketTradesBindingImpl extends ItemMarketTradesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no binding expression and is placed in slot 5 by id.
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvQuantity;
    @NonNull
    private final android.widget.TextView tvAmount;

    public ItemMarketTradesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root, label1, label2, the quantity, the amount and the
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMarketTradesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvQuantity = (android.widget.TextView) bindings[3];
        this.tvQuantity.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[4];
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0x2 alone, the first pass still runs, since 0x2 & 0x3 = 0x2.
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
        // Only id 5 is accepted; anything else returns false.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.TradesOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.TradesOrder Data) {
        // The field is written before bit 0x1, so the pass that sees the bit reads this order.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Zeroing under the lock keeps a setData made during the pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double dataP = null;
        java.lang.Double dataQ = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataP0 = false;
        int dataDigits = 0;
        java.lang.String FormatUtilTimeStamp2DateDataTHHMMSSJavaLangString = null;
        com.melverex.exchange.entity.TradesOrder data = mData;
        java.lang.String DoubleUtilFormat2DecimalDataQDataQtyDigits = null;
        int dataQtyDigits = 0;
        int label2AndroidBaseColor007dffLabel2AndroidBaseColorFf5000LabelColor = 0;
        java.lang.String label2Android = null;
        java.lang.Long dataT = null;
        java.lang.String mathAbsDataToString = null;
        double mathAbs = 0;
        double androidxDatabindingViewDataBindingSafeUnboxDataP = 0;

        // Mask 0x3 is the data bit 0x1 together with the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, p stays null and unboxes to 0, which is not above 0, so the row
                // shows sell in the ff5000 color and the digit counts are 0.
                if (data != null) {
                    // read data.p
                    dataP = data.getP();
                    // read data.t
                    dataT = data.getT();
                    // read data.qtyDigits
                    dataQtyDigits = data.getQtyDigits();
                    // read data.q
                    dataQ = data.getQ();
                    // read data.digits
                    dataDigits = data.getDigits();
                }


                // read ViewDataBinding.safeUnbox(data.p)
                androidxDatabindingViewDataBindingSafeUnboxDataP = androidx.databinding.ViewDataBinding.safeUnbox(dataP);
                // read FormatUtil.timeStamp2Date(data.t, "HH:mm:ss", "")
                FormatUtilTimeStamp2DateDataTHHMMSSJavaLangString = com.melverex.exchange.utils.FormatUtil.timeStamp2Date(dataT, "HH:mm:ss", "");
                // read DoubleUtil.format2Decimal(data.q, data.qtyDigits)
                DoubleUtilFormat2DecimalDataQDataQtyDigits = com.evleza.klinelib.util.DoubleUtil.format2Decimal(dataQ, dataQtyDigits);
                // read ViewDataBinding.safeUnbox(data.p) > 0
                androidxDatabindingViewDataBindingSafeUnboxDataP0 = (androidxDatabindingViewDataBindingSafeUnboxDataP) > (0.0);
                // read Math.abs(ViewDataBinding.safeUnbox(data.p))
                mathAbs = java.lang.Math.abs(androidxDatabindingViewDataBindingSafeUnboxDataP);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataP0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(data.p) > 0 ? label2.getResources().getString(R.string.buy) : label2.getResources().getString(R.string.sell)
                label2Android = label2.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxDataP0) ? (R.string.buy) : (R.string.sell));

                // read getColorFromResource(label2, ViewDataBinding.safeUnbox(data.p) > 0 ? R.color.base_color_007dff : R.color.base_color_ff5000)
                label2AndroidBaseColor007dffLabel2AndroidBaseColorFf5000LabelColor = getColorFromResource(label2, androidxDatabindingViewDataBindingSafeUnboxDataP0 ? R.color.base_color_007dff : R.color.base_color_ff5000);

                // read DoubleUtil.format2Digits(Math.abs(ViewDataBinding.safeUnbox(data.p)), data.digits)
                mathAbsDataToString = com.evleza.klinelib.util.DoubleUtil.format2Digits(java.lang.Double.valueOf(mathAbs), dataDigits);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // label1 gets t formatted with the pattern HH:mm:ss, with an empty string passed as
            // the third argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label1, FormatUtilTimeStamp2DateDataTHHMMSSJavaLangString);
            // For p = 5.0 the label is the buy string and the color is base_color_007dff; for p =
            // 0 or below it is the sell string and the color is base_color_ff5000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label2, label2Android);
            this.label2.setTextColor(label2AndroidBaseColor007dffLabel2AndroidBaseColorFf5000LabelColor);
            // The quantity is formatted with qtyDigits through format2Decimal, while p uses digits
            // through format2Digits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, DoubleUtilFormat2DecimalDataQDataQtyDigits);
            // For p = -3.25 this row gets the value 3.25 and the sell label, so the side is shown
            // only by label2.
            this.tvAmount.setText(mathAbsDataToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flags 2 and 4 (0x4L, 0x10L): data.p not positive
        flags 3 and 5 (0x8L, 0x20L): data.p positive
    flag mapping end*/
}
