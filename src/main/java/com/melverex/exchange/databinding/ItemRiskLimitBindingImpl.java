/*
 * Fills a risk-limit row from the bound RiskLimitEntity. The constructor collects the views, and
 * executeBindings writes the entity's fields into four text views, the row background and the
 * value text colour. setData and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, and it rewrites the
 * views when bit 0x1 (new data) or 0x2 (full refresh) is set. With no entity, isSelected counts as
 * false, so the unselected colours are used, and the text helpers receive null.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ItemRiskLimitBindingImpl extends ItemRiskLimitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two guidelines need id lookup, and they go to slots 5 and 6. Slots 0 to 4 hold
        // the root container and the text views that take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_1, 5);
        sViewsWithIds.put(R.id.guideline_2, 6);
    }
    @NonNull
    private final android.widget.TextView tvMm;
    @NonNull
    private final android.widget.TextView tvIm;
    @NonNull
    private final android.widget.TextView tvMaxLeverage;

    public ItemRiskLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots, matching indices 0 to 6 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRiskLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments follows the superclass constructor: the container comes from
        // slot 0, the guidelines from slots 5 and 6, and tvRiskLimitValue from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.clRiskLimit.setTag(null);
        this.tvMm = (android.widget.TextView) bindings[2];
        this.tvMm.setTag(null);
        this.tvIm = (android.widget.TextView) bindings[3];
        this.tvIm.setTag(null);
        this.tvMaxLeverage = (android.widget.TextView) bindings[4];
        this.tvMaxLeverage.setTag(null);
        this.tvRiskLimitValue.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass finds every field assigned and writes the views
        // even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits. 0x2 alone is enough,
                // because every test in executeBindings uses the mask 0x3, which covers both the
                // data bit and the refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending. Before the constructor's invalidateAll the field holds
            // all ones, and it reads 0x2 after that call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of "data"
        if (5 == variableId) {
            // Throws ClassCastException when variable is non-null and not a RiskLimitEntity. A
            // null variable clears the row's data.
            setData((com.melverex.exchange.entity.RiskLimitEntity) variable);
        }
        else {
            // Returning false tells the caller that this id is not a variable of this layout, and
            // nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.RiskLimitEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the data property, and requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so changing values inside an already bound
        // entity does not refresh the row. Call setData or invalidateAll after such a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setData that arrives during
            // the view updates sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetMm = null;
        java.lang.String dataValue = null;
        boolean dataIsSelected = false;
        java.lang.String dataIm = null;
        java.lang.String stringUtilFormatMicrometerDataValue = null;
        int dataIsSelectedBaseColorTabBgBaseColorTransparent = 0;
        int dataIsSelectedTvRiskLimitValueAndroidColor007dffUiColorBaseTitleLevel1 = 0;
        java.lang.String xmlBindingUtilsGetInterestRateDataMm = null;
        java.lang.String xmlBindingUtilsGetInterestRateDataIm = null;
        com.melverex.exchange.entity.RiskLimitEntity data = mData;
        java.lang.String dataMaxLeverage = null;

        // Mask 0x3 is true for a new entity (0x1) or a full refresh (0x2). With neither bit set,
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves every string null and dataIsSelected false, so the row
                // takes the unselected colours.
                if (data != null) {
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                    // read data.mm
                    dataGetMm = data.getMm();
                    // read data.value
                    dataValue = data.getValue();
                    // read data.im
                    dataIm = data.getIm();
                    // read data.maxLeverage
                    dataMaxLeverage = data.getMaxLeverage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read data.isSelected() ? AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_color_tab_bg) : @color/base_color_transparent
                dataIsSelectedBaseColorTabBgBaseColorTransparent = ((dataIsSelected) ? (com.melverex.exchange.basiclib.theme.AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_color_tab_bg)) : (getColorFromResource(clRiskLimit, R.color.base_color_transparent)));
                // read data.isSelected() ? @color/base_color_007dff : AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_1)
                dataIsSelectedTvRiskLimitValueAndroidColor007dffUiColorBaseTitleLevel1 = ((dataIsSelected) ? (getColorFromResource(tvRiskLimitValue, R.color.base_color_007dff)) : (com.melverex.exchange.basiclib.theme.AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_1)));
                // read XmlBindingUtils.getInterestRate(data.mm)
                xmlBindingUtilsGetInterestRateDataMm = com.melverex.exchange.utils.XmlBindingUtils.getInterestRate(dataGetMm);
                // read StringUtil.formatMicrometer(data.value)
                stringUtilFormatMicrometerDataValue = com.melverex.exchange.utils.StringUtil.formatMicrometer(dataValue);
                // read XmlBindingUtils.getInterestRate(data.im)
                xmlBindingUtilsGetInterestRateDataIm = com.melverex.exchange.utils.XmlBindingUtils.getInterestRate(dataIm);
        }
        // For a selected row, the colours are the theme attribute base_color_tab_bg for the
        // background and the colour resource base_color_007dff for the value text. For an
        // unselected row they are base_color_transparent and the theme attribute
        // base_title_level_1.
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour int is turned into a drawable, so each pass replaces the whole background
            // of the row container.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clRiskLimit, androidx.databinding.adapters.Converters.convertColorToDrawable(dataIsSelectedBaseColorTabBgBaseColorTransparent));
            // mm and im are shown through XmlBindingUtils.getInterestRate, maxLeverage is shown
            // unchanged, and value is shown through StringUtil.formatMicrometer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMm, xmlBindingUtilsGetInterestRateDataMm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIm, xmlBindingUtilsGetInterestRateDataIm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxLeverage, dataMaxLeverage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRiskLimitValue, stringUtilFormatMicrometerDataValue);
            // The text colour is set on every pass, together with the text. A reused row that
            // changes from selected to unselected therefore does not keep the selected colour.
            this.tvRiskLimitValue.setTextColor(dataIsSelectedTvRiskLimitValueAndroidColor007dffUiColorBaseTitleLevel1);
        }
    }
    /**
     * The constructor's invalidateAll overwrites the all-ones start value with 0x2. Only bits 0x1
     * and 0x2 decide whether views are written.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): data.isSelected() is false
        flag 3 (0x8L), flag 5 (0x20L): data.isSelected() is true
    flag mapping end*/
}
