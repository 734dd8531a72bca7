/*
 * Binds a Coupon and a click listener onto a bonus list item. Each setter stores its value, raises
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock. When the coupon bit or the initial-bind bit is set, it recomputes every
 * text, colour, tint and visibility from the coupon's three status flags. Clicks on the root
 * layout go through one callback that reads the current listener and coupon at click time, so
 * replacing the listener needs no view update. Bits are 0x1 for the coupon, 0x2 for the listener
 * and 0x4 for the initial bind.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ItemMyBonusBindingImpl extends ItemMyBonusBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array built by mapBindings. Slots 11 to 13
        // hold views found by id, while the lower slots hold views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bonus, 11);
        sViewsWithIds.put(R.id.v_divider, 12);
        sViewsWithIds.put(R.id.tv_terms_of_use, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback534;

    public ItemMyBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 through 13, matching the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMyBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings locate this view; every tagged view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCode.setTag(null);
        this.tvContent.setTag(null);
        this.tvDescription.setTag(null);
        this.tvNext.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvTitle.setTag(null);
        this.vHeader.setTag(null);
        // Stores this binding on the root so the root view can later be resolved back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback534 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Sets only the initial-bind bit, replacing the all-ones starting value of mDirtyFlags, so
        // the first executeBindings both fills the views from the coupon and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any coupon or listener bits set earlier,
                // which is harmless because 0x4 alone already forces the full recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the value was
        // ignored. Id 5 is the coupon and id 11 the listener.
        boolean variableSet = true;
        if (5 == variableId) {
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
        // The field is written before the locked bit update, so a pass that sees the bit under the
        // same lock also sees the new coupon.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 5 is the same id that setVariable maps to the coupon.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnItemClickListener ItemP) {
        // The listener bit 0x2 is never tested on its own in executeBindings. The click callback
        // reads mItemP directly, so a new listener takes effect on the next click without any view
        // change.
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a concurrent setter during this
        // pass stay set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDescriptionText = null;
        boolean dataIsAvailable = false;
        boolean dataUnUsed = false;
        boolean dataUnAvailable = false;
        com.melverex.exchange.entity.Coupon.Value dataValue = null;
        java.lang.String dataStatusText = null;
        com.melverex.exchange.entity.LanguageStringEntity dataName = null;
        java.lang.String dataNameString = null;
        java.lang.String dataValueCurrencyCode = null;
        java.lang.String dataValueQuantity = null;
        java.lang.String dataValueLeverageLimit = null;
        java.lang.String dataFormatLeverageAvailableDataValueLeverageLimit = null;
        java.lang.String stringNotActiveStringBonusToUse = null;
        int dataIsAvailableViewVISIBLEViewGONE = 0;
        int dataIsAvailableViewGONEViewVISIBLE = 0;
        int dataUnAvailableViewVISIBLEViewGONE = 0;
        int tvDescriptionTextColor = 0;
        int mboundView5TextColor = 0;
        int tvContentTextColor = 0;
        int tvTitleTextColor = 0;
        int vHeaderBackgroundTint = 0;
        int mboundView0BackgroundTint = 0;
        int tvQuantityTextColor = 0;
        int tvCodeTextColor = 0;
        // These locals snapshot the fields, so the rest of the pass works on one coupon even if
        // setData runs meanwhile.
        com.melverex.exchange.entity.Coupon data = mData;
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;

        // 0x5 means the coupon changed or this is the initial bind; both need every derived value
        // rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null coupon every value keeps its default above: strings stay null and
                // flags stay false. As a result tvNext is hidden, the status text view shows,
                // mboundView2 and mboundView6 are hidden, and every colour takes its second,
                // dimmer choice.
                if (data != null) {
                    // read data.getDescriptionText(context)
                    dataDescriptionText = data.getDescriptionText(getRoot().getContext());
                    // read data.isAvailable()
                    dataIsAvailable = data.isAvailable();
                    // read data.isUnused()
                    dataUnUsed = data.isUnused();
                    // read data.isUnAvailable()
                    dataUnAvailable = data.isUnAvailable();
                    // read data.value
                    dataValue = data.getValue();
                    // read data.statusText
                    dataStatusText = data.getStatusText();
                    // read data.name
                    dataName = data.getName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsAvailable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataUnUsed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataUnAvailable) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
            }

                // read data.isAvailable() ? View.VISIBLE : View.GONE
                dataIsAvailableViewVISIBLEViewGONE = ((dataIsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isAvailable() ? View.GONE : View.VISIBLE
                dataIsAvailableViewGONEViewVISIBLE = ((dataIsAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.isUnused() ? @color/base_color_ffffff_50 : @color/base_color_ffffff_30
                tvDescriptionTextColor = ((dataUnUsed) ? (getColorFromResource(tvDescription, R.color.base_color_ffffff_50)) : (getColorFromResource(tvDescription, R.color.base_color_ffffff_30)));
                // read data.isUnused() ? @color/base_color_ffffff_30 : @color/base_color_ffffff_20
                mboundView5TextColor = ((dataUnUsed) ? (getColorFromResource(mboundView5, R.color.base_color_ffffff_30)) : (getColorFromResource(mboundView5, R.color.base_color_ffffff_20)));
                // read data.isUnused() ? @color/base_color_ffffff_50 : @color/base_color_ffffff_30
                tvContentTextColor = ((dataUnUsed) ? (getColorFromResource(tvContent, R.color.base_color_ffffff_50)) : (getColorFromResource(tvContent, R.color.base_color_ffffff_30)));
                // read data.isUnused() ? @color/base_color_ffffff : @color/base_color_ffffff_60
                tvTitleTextColor = ((dataUnUsed) ? (getColorFromResource(tvTitle, R.color.base_color_ffffff)) : (getColorFromResource(tvTitle, R.color.base_color_ffffff_60)));
                // read data.isUnused() ? @color/bg_682a5eff : @color/base_color_151515_16
                vHeaderBackgroundTint = getColorFromResource(vHeader, ((dataUnUsed) ? (R.color.bg_682a5eff) : (R.color.base_color_151515_16)));
                // read data.isUnused() ? @color/colorAccent : @color/base_color_ffffff_20
                mboundView0BackgroundTint = ((dataUnUsed) ? (getColorFromResource(mboundView0, R.color.colorAccent)) : (getColorFromResource(mboundView0, R.color.base_color_ffffff_20)));
                // read data.isUnused() ? @color/base_color_ffffff : @color/base_color_ffffff_60
                tvQuantityTextColor = ((dataUnUsed) ? (getColorFromResource(tvQuantity, R.color.base_color_ffffff)) : (getColorFromResource(tvQuantity, R.color.base_color_ffffff_60)));
                // read data.isUnused() ? @color/base_color_ffffff_60 : @color/base_color_ffffff_50
                tvCodeTextColor = ((dataUnUsed) ? (getColorFromResource(tvCode, R.color.base_color_ffffff_60)) : (getColorFromResource(tvCode, R.color.base_color_ffffff_50)));
                // read data.isUnAvailable() ? View.VISIBLE : View.GONE
                dataUnAvailableViewVISIBLEViewGONE = ((dataUnAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isUnAvailable() ? @string/not_active : @string/bonus_to_use
                stringNotActiveStringBonusToUse = tvNext.getResources().getString(((dataUnAvailable) ? (R.string.not_active) : (R.string.bonus_to_use)));

                // A null value leaves currency, quantity and leverage null, so tvCode and
                // tvQuantity get null text and String.format receives null as its argument.
                if (dataValue != null) {
                    // read data.value.currencyCode
                    dataValueCurrencyCode = dataValue.getCurrencyCode();
                    // read data.value.quantity
                    dataValueQuantity = dataValue.getQuantity();
                    // read data.value.leverageLimit
                    dataValueLeverageLimit = dataValue.getLeverageLimit();
                }
                if (dataName != null) {
                    // read data.name.getString(context)
                    dataNameString = dataName.getString(getRoot().getContext());
                }
                // read String.format(@string/leverage_available, data.value.leverageLimit)
                dataFormatLeverageAvailableDataValueLeverageLimit = java.lang.String.format(tvContent.getResources().getString(R.string.leverage_available), dataValueLeverageLimit);
        }
        // Views are written only when the coupon changed or on the first pass; a listener-only
        // change leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // layout's own backgrounds.
            if (getBuildSdkInt() >= 21) {
                // Example: an unused coupon tints the root with colorAccent and the header with
                // bg_682a5eff; otherwise they get base_color_ffffff_20 and base_color_151515_16.
                this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView0BackgroundTint));
                this.vHeader.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vHeaderBackgroundTint));
            }
            // The same isUnAvailable visibility drives mboundView2 and mboundView6, so they appear
            // and disappear together.
            this.mboundView2.setVisibility(dataUnAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataStatusText);
            this.mboundView5.setTextColor(mboundView5TextColor);
            // Uses the inverse of tvNext's visibility. An available coupon hides this status text
            // and shows tvNext, while any other coupon shows the status and hides tvNext, so
            // exactly one of the two is visible.
            this.mboundView5.setVisibility(dataIsAvailableViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(dataUnAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, dataValueCurrencyCode);
            this.tvCode.setTextColor(tvCodeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataFormatLeverageAvailableDataValueLeverageLimit);
            this.tvContent.setTextColor(tvContentTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataDescriptionText);
            this.tvDescription.setTextColor(tvDescriptionTextColor);
            // The text is not_active when isUnAvailable is true, otherwise bonus_to_use. The view
            // is visible only while isAvailable is true, so not_active shows only when both flags
            // are true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNext, stringNotActiveStringBonusToUse);
            this.tvNext.setVisibility(dataIsAvailableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, dataValueQuantity);
            this.tvQuantity.setTextColor(tvQuantityTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataNameString);
            this.tvTitle.setTextColor(tvTitleTextColor);
        }
            // Only the initial bind attaches the listener; the same callback instance then serves
            // for the binding's whole lifetime.
            if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView0.setOnClickListener(mCallback534);
            }
    }

    /**
     * sourceId is not checked because only one callback, with id 1, is ever created.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        // itemP.onItemClick(data)
        boolean itemPJavaLangObjectNull = false;
        // data
        com.melverex.exchange.entity.Coupon data = mData;

        itemPJavaLangObjectNull = (itemP) != (null);
        // With no listener the click does nothing. A null coupon is still passed on if a listener
        // is present.
        if (itemPJavaLangObjectNull) {

            itemP.onItemClick(data);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): itemP
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
