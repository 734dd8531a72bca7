/*
 * Fills the item_margin_value views from a MarginValueEntity, and makes each of the four titles
 * open a tip dialog. setData records bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the bits under the lock. It formats the two margin amounts with DoubleUtil.format2Decimal
 * at the digit count DigitsUtils returns for USDT, and turns the two rates into text with
 * XmlBindingUtils.getInterestRate. The setup bit 0x2, set by invalidateAll, also attaches the
 * click listeners and sets the two titles that carry a USDT suffix. Clicks reach
 * _internalCallbackOnClick, which picks a dialog by source id.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.trade.entity.MarginValueEntity;

public class ItemMarginValueBindingImpl extends ItemMarginValueBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each wrapper gets its own source id in the constructor. 225 uses 1 (quantity title), 226
     * uses 2 (available title), 227 uses 3 (margin rate title) and 228 uses 4 (liq line title).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;

    public ItemMarginValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of bound views, the root plus the eight title and value views, so
        // bindings holds indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMarginValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index map: 1 and 2 are the quantity title and value, 3 and 4 are available, 5 and 6 are
        // margin rate, and 7 and 8 are liq line. They are reordered here into the order the
        // superclass constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.melverex.exchange.ui.DashUnderlineTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.melverex.exchange.ui.DashUnderlineTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.melverex.exchange.ui.DashUnderlineTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.melverex.exchange.ui.DashUnderlineTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag of each bound view, now that the bindings array already holds every view.
        this.mboundView0.setTag(null);
        this.tvAvailable.setTag(null);
        this.tvAvailableTitle.setTag(null);
        this.tvLiqLineRate.setTag(null);
        this.tvLiqLineTitle.setTag(null);
        this.tvMarginRate.setTag(null);
        this.tvMarginRateTitle.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvQuantityTitle.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback227 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback225 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback228 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback226 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone suffices because the data checks test 0x3 (0x1|0x2). One invalidate
                // therefore refreshes the titles, the listeners and the values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is known to this layout; any other id returns false and changes nothing.
        if (5 == variableId) {
            setData((MarginValueEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable MarginValueEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 5, the same id setVariable routes here, before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and then zeroed under the lock. A setData during this pass sets
            // a new bit and triggers its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvailableMarginValue = null;
        java.lang.String dataLiqLine = null;
        java.lang.String dataMaintenanceMarginRate = null;
        java.lang.String dataMarginValue = null;
        java.lang.String dataLiqLineGetInterestRateDataLiqLine = null;
        java.lang.String dataMaintenanceMarginRateGetInterestRateDataMaintenanceMarginRate = null;
        java.lang.String dataMarginValueFormat2DecimalDataMarginValueDigi = null;
        java.lang.String dataAvailableMarginValueFormat2DecimalDataAvaila = null;
        com.melverex.exchange.trade.entity.MarginValueEntity data = mData;

        // After setData only 0x1 is set, and 0x1 & 0x3 is nonzero, so the values are recomputed.
        // The 0x2 block with titles and listeners is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the four raw strings stay null, and the formatting calls below
                // still run with those nulls as input.
                if (data != null) {
                    // read data.availableMarginValue
                    dataAvailableMarginValue = data.getAvailableMarginValue();
                    // read data.liqLine
                    dataLiqLine = data.getLiqLine();
                    // read data.maintenanceMarginRate
                    dataMaintenanceMarginRate = data.getMaintenanceMarginRate();
                    // read data.marginValue
                    dataMarginValue = data.getMarginValue();
                }
                // read DoubleUtil.format2Decimal(data.marginValue, DigitsUtils.getInstance().coinDisigts("USDT"))
                dataMarginValueFormat2DecimalDataMarginValueDigi = com.evleza.klinelib.util.DoubleUtil.format2Decimal(dataMarginValue, com.melverex.exchange.utils.DigitsUtils.getInstance().getCoinDisigts("USDT"));
                // read DoubleUtil.format2Decimal(data.availableMarginValue, DigitsUtils.getInstance().coinDisigts("USDT"))
                dataAvailableMarginValueFormat2DecimalDataAvaila = com.evleza.klinelib.util.DoubleUtil.format2Decimal(dataAvailableMarginValue, com.melverex.exchange.utils.DigitsUtils.getInstance().getCoinDisigts("USDT"));
                // read XmlBindingUtils.getInterestRate(data.liqLine)
                dataLiqLineGetInterestRateDataLiqLine = com.melverex.exchange.utils.XmlBindingUtils.getInterestRate(dataLiqLine);
                // read XmlBindingUtils.getInterestRate(data.maintenanceMarginRate)
                dataMaintenanceMarginRateGetInterestRateDataMaintenanceMarginRate = com.melverex.exchange.utils.XmlBindingUtils.getInterestRate(dataMaintenanceMarginRate);
        }
        // This setup-only work runs when invalidateAll set 0x2, never after a plain setData. The
        // available and quantity titles become a label string followed by the brackets resource,
        // used as a format pattern with USDT as its one argument. The other two title texts are
        // not set here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvAvailableTitle.setOnClickListener(mCallback226);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableTitle, tvAvailableTitle.getResources().getString(R.string.margin_available) + java.lang.String.format(tvAvailableTitle.getResources().getString(R.string.brackets), "USDT"));
            this.tvLiqLineTitle.setOnClickListener(mCallback228);
            this.tvMarginRateTitle.setOnClickListener(mCallback227);
            this.tvQuantityTitle.setOnClickListener(mCallback225);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantityTitle, tvQuantityTitle.getResources().getString(R.string.total_margin) + java.lang.String.format(tvQuantityTitle.getResources().getString(R.string.brackets), "USDT"));
        }
        // Values come from the locals computed above, so with null data each view gets whatever
        // the formatters returned for null input.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, dataAvailableMarginValueFormat2DecimalDataAvaila);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiqLineRate, dataLiqLineGetInterestRateDataLiqLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarginRate, dataMaintenanceMarginRateGetInterestRateDataMaintenanceMarginRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, dataMarginValueFormat2DecimalDataMarginValueDigi);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each wrapper got in the constructor. Ids outside 1 to 4 fall through
        // with no action.
        switch(sourceId) {
            // Quantity title: passes total_margin and then total_margin_tip to
            // DialogManager.showTipDialog, along with the root view's context.
            case 1: {
                // localize variables for thread safety
                // tvQuantityTitle
                com.melverex.exchange.ui.DashUnderlineTextView tvQuantityTitle = null;
                // tvQuantityTitle.getResources().getString(R.string.total_margin)
                java.lang.String tvQuantityTitleGetResourcesGetStringRStringTotal_margin = null;
                // tvQuantityTitle.getResources().getString(R.string.total_margin_tip)
                java.lang.String tvQuantityTitleGetResourcesGetStringRStringTotal_margin_tip = null;
                // tvQuantityTitle
                tvQuantityTitle = this.tvQuantityTitle;
                // tvQuantityTitle.getResources().getString(R.string.total_margin)
                tvQuantityTitleGetResourcesGetStringRStringTotal_margin = tvQuantityTitle.getResources().getString(R.string.total_margin);
                // tvQuantityTitle.getResources().getString(R.string.total_margin_tip)
                tvQuantityTitleGetResourcesGetStringRStringTotal_margin_tip = tvQuantityTitle.getResources().getString(R.string.total_margin_tip);


                com.melverex.exchange.utils.DialogManager.showTipDialog(this.getRoot().getContext(), tvQuantityTitleGetResourcesGetStringRStringTotal_margin, tvQuantityTitleGetResourcesGetStringRStringTotal_margin_tip);
                break;
            }
            // Available title: passes margin_available and then available_margin_tip.
            case 2: {
                // localize variables for thread safety
                // tvAvailableTitle.getResources().getString(R.string.margin_available)
                java.lang.String tvAvailableTitleGetResourcesGetStringRStringMargin_available = null;
                // tvAvailableTitle.getResources().getString(R.string.available_margin_tip)
                java.lang.String tvAvailableTitleGetResourcesGetStringRStringAvailable_margin_tip = null;
                // tvAvailableTitle
                com.melverex.exchange.ui.DashUnderlineTextView tvAvailableTitle = null;
                // tvAvailableTitle
                tvAvailableTitle = this.tvAvailableTitle;
                // tvAvailableTitle.getResources().getString(R.string.margin_available)
                tvAvailableTitleGetResourcesGetStringRStringMargin_available = tvAvailableTitle.getResources().getString(R.string.margin_available);
                // tvAvailableTitle.getResources().getString(R.string.available_margin_tip)
                tvAvailableTitleGetResourcesGetStringRStringAvailable_margin_tip = tvAvailableTitle.getResources().getString(R.string.available_margin_tip);


                com.melverex.exchange.utils.DialogManager.showTipDialog(this.getRoot().getContext(), tvAvailableTitleGetResourcesGetStringRStringMargin_available, tvAvailableTitleGetResourcesGetStringRStringAvailable_margin_tip);
                break;
            }
            // Margin rate title: passes margin_rate and then margin_rate_info.
            case 3: {
                // localize variables for thread safety
                // tvMarginRateTitle.getResources().getString(R.string.margin_rate)
                java.lang.String tvMarginRateTitleGetResourcesGetStringRStringMargin_rate = null;
                // tvMarginRateTitle.getResources().getString(R.string.margin_rate_info)
                java.lang.String tvMarginRateTitleGetResourcesGetStringRStringMargin_rate_info = null;
                // tvMarginRateTitle
                com.melverex.exchange.ui.DashUnderlineTextView tvMarginRateTitle = null;
                // tvMarginRateTitle
                tvMarginRateTitle = this.tvMarginRateTitle;
                // tvMarginRateTitle.getResources().getString(R.string.margin_rate)
                tvMarginRateTitleGetResourcesGetStringRStringMargin_rate = tvMarginRateTitle.getResources().getString(R.string.margin_rate);
                // tvMarginRateTitle.getResources().getString(R.string.margin_rate_info)
                tvMarginRateTitleGetResourcesGetStringRStringMargin_rate_info = tvMarginRateTitle.getResources().getString(R.string.margin_rate_info);


                com.melverex.exchange.utils.DialogManager.showTipDialog(this.getRoot().getContext(), tvMarginRateTitleGetResourcesGetStringRStringMargin_rate, tvMarginRateTitleGetResourcesGetStringRStringMargin_rate_info);
                break;
            }
            // Liq line title: passes margin_liq_line and then liq_line_tip.
            case 4: {
                // localize variables for thread safety
                // tvLiqLineTitle.getResources().getString(R.string.margin_liq_line)
                java.lang.String tvLiqLineTitleGetResourcesGetStringRStringMargin_liq_line = null;
                // tvLiqLineTitle.getResources().getString(R.string.liq_line_tip)
                java.lang.String tvLiqLineTitleGetResourcesGetStringRStringLiq_line_tip = null;
                // tvLiqLineTitle
                com.melverex.exchange.ui.DashUnderlineTextView tvLiqLineTitle = null;
                // tvLiqLineTitle
                tvLiqLineTitle = this.tvLiqLineTitle;
                // tvLiqLineTitle.getResources().getString(R.string.margin_liq_line)
                tvLiqLineTitleGetResourcesGetStringRStringMargin_liq_line = tvLiqLineTitle.getResources().getString(R.string.margin_liq_line);
                // tvLiqLineTitle.getResources().getString(R.string.liq_line_tip)
                tvLiqLineTitleGetResourcesGetStringRStringLiq_line_tip = tvLiqLineTitle.getResources().getString(R.string.liq_line_tip);


                com.melverex.exchange.utils.DialogManager.showTipDialog(this.getRoot().getContext(), tvLiqLineTitleGetResourcesGetStringRStringMargin_liq_line, tvLiqLineTitleGetResourcesGetStringRStringLiq_line_tip);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
