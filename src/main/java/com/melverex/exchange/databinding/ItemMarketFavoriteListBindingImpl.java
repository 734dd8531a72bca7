/*
 * Binds one favorites-list row to a CoinAdapterWrappedBean and a MarketFavoriteItemListener. Each
 * setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes those bits
 * and pushes the selection, leverage, pair symbol and volume label into the views. The checkbox
 * works both ways: a user toggle writes back into mData.isSelected through
 * ivIconCheckedAttrChanged and also reaches the listener's onCheckedChange. A tap on ivTop calls
 * toTop. Listeners are attached only on the full-invalidate bit 0x4, which the constructor sets
 * once, and every method that touches mDirtyFlags holds the instance lock.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.melverex.exchange.R;
import com.evleza.klinelib.util.DoubleUtil;

/**
 * Implements both callback Listener interfaces so the two fixed callback objects built in the
 * constructor can route view events back into this instance's _internalCallback methods.
 */
public class ItemMarketFavoriteListBindingImpl extends ItemMarketFavoriteListBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener, com.melverex.exchange.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and placed in slots 6 to 8 of the
        // array filled by mapBindings, and the constructor casts those slots to the guidelines and
        // the edit icon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_h, 6);
        sViewsWithIds.put(R.id.guideline_1, 7);
        sViewsWithIds.put(R.id.iv_edit, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener ivIconCheckedAttrChanged = new InverseBindingListener() {
        // Fires when ivIcon's checked state changes and copies the new state into
        // mData.isSelected, so the bean matches the checkbox without waiting for a rebind; it does
        // nothing while no data is bound.
        @Override
        public void onChange() {
            // Inverse of mData.isSelected
            boolean callbackArg_0 = ivIcon.isChecked();
            // localize variables for thread safety
            // mData
            com.melverex.exchange.entity.CoinAdapterWrappedBean mData = ItemMarketFavoriteListBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;



            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {




                mData.isSelected = callbackArg_0;
            }
        }
    };
    // End Inverse Binding Event Handlers



    public ItemMarketFavoriteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 entries, one for each slot from 0 to 8 that the private
        // constructor reads, so the count must cover the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));

    }
    @SuppressWarnings("unchecked")
    private ItemMarketFavoriteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on is the number of observable local fields, which is why onFieldChange has
        // nothing to handle. Each view is taken from its fixed slot: bound views sit at 0 to 5 and
        // id-only views at 6 to 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.melverex.exchange.ui.material.MaterialCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are reset to null once mapBindings has located these views.
        this.ivIcon.setTag(null);
        this.ivTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPairName.setTag(null);
        this.tvVolume.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.melverex.exchange.generated.callback.OnCheckedChangeListener(this, 1);
        // Schedules a first pass that binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies both the 0x5 and
                // the 0x4 masks in executeBindings, so any pending bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding is pending from construction until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 11 are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, so callers can tell the variable isn't part of this layout, and a value
        // of the wrong type fails the cast.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.CoinAdapterWrappedBean) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.MarketFavoriteItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.CoinAdapterWrappedBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Any call sets bit 0x1, including setting data to null. A null bean rebinds the views
            // from defaults: unchecked, null texts, and visible() called with false.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.MarketFavoriteItemListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2, so swapping the listener only costs an
            // empty pass; the callbacks read mItemP when an event fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that races with this pass sets
        // its bit again and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mData
        com.melverex.exchange.entity.CoinAdapterWrappedBean mData = this.mData;
        // mItemP
        com.melverex.exchange.interfaces.MarketFavoriteItemListener mItemP = this.mItemP;
        // mData != null
        boolean mDataJavaLangObjectNull = false;
        // mData.isSelected
        boolean dataIsSelected = false;
        // mData.data
        com.melverex.exchange.entity.CoinListWebSocket data = null;
        // XmlBindingUtils.getFavoriteSymbol(getRoot().getContext(), mData.data.s, mData.data.base, mData.data.quote, true)
        java.lang.CharSequence dataFavoriteSymbol = null;
        // mData.data.s
        java.lang.String dataSymbol = null;
        // mData.data.base
        java.lang.String dataBase = null;
        // mData.data.quote
        java.lang.String dataQuote = null;
        // mData.data.leverage
        java.lang.String dataLeverage = null;
        // mData.data.isFuture
        boolean dataIsFuture = false;
        // DoubleUtil.format2Digits(mData.data.volume, 2)
        java.lang.String dataVolumeInt2 = null;
        // mData.data.volume
        java.lang.Double dataVolume = null;
        // tvVolume.resources.getString(R.string.vol)+": "
        java.lang.String tvVolumeResourcesGetStringRStringVolSo = null;
        // tvVolume.resources.getString(R.string.vol)
        java.lang.String tvVolumeResourcesGetStringRStringVol = null;
        // tvVolume.resources
        android.content.res.Resources tvVolumeResources = null;

        // Mask 0x5 means either a data change (0x1) or a full invalidate (0x4). After setData
        // alone, dirtyFlags is 0x1 and 0x1 & 0x5 = 0x1, so values are read. After setItemP alone,
        // 0x2 & 0x5 = 0, so the views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // check if mData != null
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {
                // read mData.isSelected
                dataIsSelected = mData.isSelected;
                // read mData.data
                data = mData.data;
            }


            // With a null bean or null data, every local keeps its default. The null symbol parts
            // and the null volume still go to getFavoriteSymbol and format2Digits below, so those
            // helpers receive nulls in that case.
            if (data != null) {
                // read mData.data.s
                dataSymbol = data.getS();
                // read mData.data.leverage
                dataLeverage = data.getLeverage();
                // read mData.data.base
                dataBase = data.getBase();
                // read mData.data.isFuture
                dataIsFuture = data.isFuture();
                // read mData.data.quote
                dataQuote = data.getQuote();
                // read mData.data.volume
                dataVolume = data.getVolume();
            }


            // read XmlBindingUtils.getFavoriteSymbol(getRoot().getContext(), mData.data.s, mData.data.base, mData.data.quote, true)
            dataFavoriteSymbol = com.melverex.exchange.utils.XmlBindingUtils.getFavoriteSymbol(getRoot().getContext(), dataSymbol, dataBase, dataQuote, true);
            // read DoubleUtil.format2Digits(mData.data.volume, 2)
            dataVolumeInt2 = DoubleUtil.format2Digits(dataVolume, 2);


            // read tvVolume.resources
            tvVolumeResources = tvVolume.getResources();
            // read tvVolume.resources.getString(R.string.vol)
            tvVolumeResourcesGetStringRStringVol = tvVolumeResources.getString(R.string.vol);
            // read tvVolume.resources.getString(R.string.vol)+": "
            tvVolumeResourcesGetStringRStringVolSo = tvVolumeResourcesGetStringRStringVol + ": ";
        }

        // Views are written only after every value has been computed. The leverage text and its
        // visibility come from data.leverage and data.isFuture.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivIcon, dataIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataLeverage);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView3, dataIsFuture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPairName, dataFavoriteSymbol);
            // The label is the R.string.vol text plus ": ", so a string "Vol" gives the prefix
            // "Vol: ". It is passed along with the volume formatted by format2Digits with 2.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.textThousandUnit(this.tvVolume, dataVolumeInt2, tvVolumeResourcesGetStringRStringVolSo, null);
        }
        // Listeners are attached only on a full invalidate. The callback objects are fixed and
        // read mData and mItemP when an event fires, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ivIcon, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback5, (androidx.databinding.InverseBindingListener)ivIconCheckedAttrChanged);
            this.ivTop.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // mItemP != null
        boolean mItemPJavaLangObjectNull = false;
        // mItemP
        com.melverex.exchange.interfaces.MarketFavoriteItemListener mItemP = this.mItemP;
        // mData
        com.melverex.exchange.entity.CoinAdapterWrappedBean mData = this.mData;



        // Fields are copied to locals once. With no listener the toggle is dropped, although
        // ivIconCheckedAttrChanged still updates mData.isSelected.
        mItemPJavaLangObjectNull = (mItemP) != (null);
        if (mItemPJavaLangObjectNull) {










            // Passes the new checked state and the current bean, which may be null.
            mItemP.onCheckedChange(callbackArg_1, mData);
        }
    }
    /**
     * Runs when ivTop is tapped, through mCallback6.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mItemP != null
        boolean mItemPJavaLangObjectNull = false;
        // mItemP
        com.melverex.exchange.interfaces.MarketFavoriteItemListener mItemP = this.mItemP;
        // mData
        com.melverex.exchange.entity.CoinAdapterWrappedBean mData = this.mData;



        mItemPJavaLangObjectNull = (mItemP) != (null);
        if (mItemPJavaLangObjectNull) {


            // Forwards the bean even when it is null.
            mItemP.toTop(mData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): itemP
        flag 2 (0x4L): null
    flag mapping end*/
}
