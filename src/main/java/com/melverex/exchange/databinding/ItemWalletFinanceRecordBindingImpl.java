/*
 * Binds one wallet finance record row: a WalletDetailItem fills an icon, a type label, a price
 * with its own text color, a status label with a start icon and a formatted time, and a
 * ListItemClickListener receives the item when the root layout is tapped. Each setter stores its
 * value, sets a bit in mDirtyFlags under a lock and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views they select. Bit 0x1 marks data, 0x2 the
 * listener and 0x4 a full refresh.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.StatusConstraintLayout;

public class ItemWalletFinanceRecordBindingImpl extends ItemWalletFinanceRecordBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so both lookup tables stay null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final StatusConstraintLayout mboundView0;
    /**
     * One click listener, created once and attached to the root on the full-refresh pass; it is
     * built with this binding as its Listener, so taps end in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback381;

    public ItemWalletFinanceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of view slots to collect: the root at index 0 and five bound views
        // at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWalletFinanceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked; the views go to the base constructor in
        // its parameter order, which is not their index order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker the layout used to locate the view during mapping.
        this.ivIcon.setTag(null);
        this.mboundView0 = (com.melverex.exchange.ui.StatusConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback381 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Makes the first pass bind every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone selects every block in executeBindings, so
                // other pending bits add nothing, and it also replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 alone, which no block acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 11 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.WalletDetailItem) variable);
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
    public void setData(@Nullable com.melverex.exchange.entity.WalletDetailItem Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 falls inside the 0x5 mask, so the next pass rewrites every text, image and
            // drawable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // 0x2 is outside both masks in executeBindings, so a new listener changes no view; it
            // takes effect because the click callback reads mItemP at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as the setters means a setter that runs during
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataHasDetail = null;
        java.lang.String dataPrice = null;
        java.lang.String dataIconUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataHasDetail = false;
        java.lang.String dataChangeLocalTimeStampDataDate = null;
        java.util.Date dataDate = null;
        java.lang.String dataTypeText = null;
        java.lang.String dataStatusText = null;
        android.graphics.drawable.Drawable tvTypeAndroidxAppCompatResourcesGetDrawableTvTypeContextR0Drawable0 = null;
        int dataPriceColor = 0;
        android.graphics.drawable.Drawable dataStatusIcon = null;
        com.melverex.exchange.interfaces.ListItemClickListener mItemP = this.mItemP;
        com.melverex.exchange.entity.WalletDetailItem mData = this.mData;

        // Runs when data changed or a full refresh is pending. Example: after setData alone the
        // flags are 0x1; 0x1 & 0x5 = 1, so this block runs, while 0x1 & 0x4 = 0, so the listener
        // block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null data every value keeps its default: null strings and drawables, false
                // for hasDetail, and 0 for the price color, which as an ARGB int is fully
                // transparent.
                if (mData != null) {
                    // read data.hasDetail
                    dataHasDetail = mData.getHasDetail();
                    // read data.iconUrl
                    dataIconUrl = mData.getIconUrl();
                    // read data.date
                    dataDate = mData.getDate();
                    // read data.typeText
                    dataTypeText = mData.getTypeText();
                    // read data.statusText
                    dataStatusText = mData.getStatusText();
                    // read data.priceColor
                    dataPriceColor = mData.getPriceColor();
                    // read data.statusIcon
                    dataStatusIcon = mData.getStatusIcon();
                    // read data.price
                    dataPrice = mData.getPrice();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.hasDetail)
                androidxDatabindingViewDataBindingSafeUnboxDataHasDetail = androidx.databinding.ViewDataBinding.safeUnbox(dataHasDetail);
                // read FormatUtil.changeLocalTimeStamp(data.date)
                dataChangeLocalTimeStampDataDate = com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp(dataDate);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataHasDetail) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(data.hasDetail) ? AppCompatResources.getDrawable(tvType.getContext(), R.drawable.base_icon_arrow_right_2) : null
                tvTypeAndroidxAppCompatResourcesGetDrawableTvTypeContextR0Drawable0 = ((androidxDatabindingViewDataBindingSafeUnboxDataHasDetail) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvType.getContext(), R.drawable.base_icon_arrow_right_2)) : (null));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Every view is written from the locals above, so a null item clears texts and
            // drawables instead of keeping earlier values.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.loadNormalImage(this.ivIcon, dataIconUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataPrice);
            this.tvPrice.setTextColor(dataPriceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvStatus, dataStatusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataChangeLocalTimeStampDataDate);
            // The end drawable is the right arrow only when hasDetail unboxes to true; null
            // removes it.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvType, tvTypeAndroidxAppCompatResourcesGetDrawableTvTypeContextR0Drawable0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataTypeText);
        }
        // Only a full refresh attaches the listener; later data changes keep the one already set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback381);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.interfaces.ListItemClickListener mItemP = this.mItemP;
        // Copying the fields into locals makes the null check and the call see the same listener
        // even if a setter runs between them.
        com.melverex.exchange.entity.WalletDetailItem mData = this.mData;
        // mItemP != null
        boolean mItemPJavaLangObjectNull = false;



        mItemPJavaLangObjectNull = (mItemP) != (null);
        // With no listener a tap does nothing; data is passed as is, so the listener can receive
        // null.
        if (mItemPJavaLangObjectNull) {


            mItemP.onItemClick(mData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
