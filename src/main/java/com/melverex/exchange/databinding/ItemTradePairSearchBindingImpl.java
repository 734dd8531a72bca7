/*
 * Binds a search result row from the CoinListWebSocket wrapped in a CoinAdapterWrappedBean and
 * routes its two clicks to the activity presenter. setData sets bit 0x1, setItemP sets bit 0x2 and
 * invalidateAll sets bit 0x4. executeBindings copies and clears the flags under the lock. When
 * data or full refresh is flagged, it recomputes the symbol, price, change text, color, arrow and
 * favorite icon. It attaches the click listeners only on a full refresh. The click handler reads
 * mItemP and mData when it runs, so later values take effect without reattaching.
 */
package com.melverex.exchange.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.evleza.klinelib.util.DisplayUtils;
import com.evleza.klinelib.util.DoubleUtil;

public class ItemTradePairSearchBindingImpl extends ItemTradePairSearchBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback326;
    /**
     * Each callback is built with this binding as its listener and a source id, 1 for the row root
     * and 2 for the favorite icon, the ids _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback327;

    public ItemTradePairSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled and none of them is looked up by resource id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemTradePairSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the favorite icon, 4 the change label, 5 the price and 1 the symbol; the
        // leverage label at slot 2 is kept privately.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.cbFavorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvChange.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSymbol.setTag(null);
        setRootTag(root);
        // listeners
        mCallback326 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Both callbacks exist before invalidateAll runs, so the first pass, which carries the
        // full-refresh bit, can attach them.
        mCallback327 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full refresh and the only bit that leads to attaching the click
            // listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 routes to setItemP and id 5 to setData; other ids return false without touching
        // state.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.activity.TradePairSearchActivity.SingleItemPresenter) variable);
        } else if (5 == variableId) {
            setData((com.melverex.exchange.entity.CoinAdapterWrappedBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.activity.TradePairSearchActivity.SingleItemPresenter ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x2 is set, but executeBindings only tests masks built from 0x1, 0x4 and its own
            // branch bits, so a new presenter changes no view; clicks read mItemP directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.CoinAdapterWrappedBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 together with 0x4 makes the mask 0x5 that drives all data-dependent work.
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
        synchronized(this) {
            // Copying and clearing under the lock keeps a change made mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.entity.CoinAdapterWrappedBean data = mData;
        com.melverex.exchange.activity.TradePairSearchActivity.SingleItemPresenter itemP = mItemP;
        CoinListWebSocket dataData = null;
        java.lang.String dataDataSymbol = null;
        java.lang.String dataDataLeverage = null;
        java.lang.String dataDataBase = null;
        boolean dataDataFuture = false;
        java.lang.String dataDataQuote = null;
        double dataDataClose = 0.0;
        int dataDataDigits = 0;
        boolean dataDataFavorite = false;
        java.lang.Double dataDataChange = null;
        java.lang.Double dataDataChange1 = null;
        double dataDataChangeUnboxed = 0.0;
        boolean dataDataChangeIsZero = false;
        java.lang.CharSequence favoriteSymbol = null;
        java.lang.String formattedPrice = null;
        java.lang.String formattedChange = null;
        int tvChangeTextColor = 0;
        Drawable cbFavoriteDrawable = null;
        Drawable arrowDrawable = null;
        Drawable tvChangeDrawableEnd = null;

        // Data or full refresh: every derived value is recomputed here, and the later blocks read
        // these locals only under the same mask or its branch bits.
        if ((dirtyFlags & 0x5L) != 0) {



                // Two null checks: null data or null inner data leaves every field at its default,
                // such as favorite false, close 0.0, digits 0 and change null.
                if (data != null) {
                    // read data.data
                    dataData = data.data;
                }


                if (dataData != null) {
                    // read data.data.s
                    dataDataSymbol = dataData.getS();
                    // read data.data.leverage
                    dataDataLeverage = dataData.getLeverage();
                    // read data.data.base
                    dataDataBase = dataData.getBase();
                    // read data.data.future
                    dataDataFuture = dataData.isFuture();
                    // read data.data.quote
                    dataDataQuote = dataData.getQuote();
                    // read data.data.close
                    dataDataClose = dataData.getClose();
                    // read data.data.digits
                    dataDataDigits = dataData.getDigits();
                    // read data.data.favorite
                    dataDataFavorite = dataData.isFavorite();
                    // read data.data.change
                    dataDataChange = dataData.getChange();
                    // read data.data.change
                    dataDataChange1 = dataData.getChange();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataDataFavorite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read XmlBindingUtils.getFavoriteSymbol(getRoot().getContext(), data.data.s, data.data.base, data.data.quote)
                favoriteSymbol = XmlBindingUtils.getFavoriteSymbol(getRoot().getContext(), dataDataSymbol, dataDataBase, dataDataQuote);
                // read DoubleUtil.format2Decimal(data.data.close, data.data.digits)
                formattedPrice = DoubleUtil.format2Decimal(java.lang.Double.valueOf(dataDataClose), dataDataDigits);
                // read data.data.favorite ? @drawable/favorite_on : @drawable/favorite
                cbFavoriteDrawable = AppCompatResources.getDrawable(cbFavorite.getContext(), dataDataFavorite ? R.drawable.favorite_on : R.drawable.favorite);
                // safeUnbox turns a null change into 0.0, so a missing change counts as zero.
                // Example: null change gives 0.0, isZero is true, bit 0x40 is set and the label
                // gets no end drawable.
                dataDataChangeUnboxed = ViewDataBinding.safeUnbox(dataDataChange);
                double dataDataChange1Unboxed = ViewDataBinding.safeUnbox(dataDataChange1);
                // read ViewDataBinding.safeUnbox(data.data.change) == 0
                dataDataChangeIsZero = dataDataChangeUnboxed == 0.0;
                // Only the magnitude goes into the text; the signed value is what the arrow and
                // color helpers receive.
                double dataDataChangeAbs = java.lang.Math.abs(dataDataChange1Unboxed);
                // read DisplayUtils.getStatusColor(data.data.change, white, market_green, market_red)
                tvChangeTextColor = DisplayUtils.getStatusColor(dataDataChange1Unboxed, getColorFromResource(tvChange, R.color.white), getColorFromResource(tvChange, R.color.market_green), getColorFromResource(tvChange, R.color.market_red));

            // Bit 0x20 marks a non-zero change and 0x40 a zero one; only 0x20 lets the arrow
            // drawable be looked up below.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataDataChangeIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read DoubleUtil.format2Decimal(Math.abs(data.data.change), 2) + "%"
                formattedChange = DoubleUtil.format2Decimal(java.lang.Double.valueOf(dataDataChangeAbs), 2) + "%";
        }
        // The arrow is resolved only for a non-zero change, so isUpOrDownArrow and the resource
        // lookup are skipped when no arrow would be shown.
        if ((dirtyFlags & 0x20L) != 0) {
                // read ContextCompat.getDrawable(getRoot().getContext(), DisplayUtils.isUpOrDownArrow(data.data.change))
                arrowDrawable = ContextCompat.getDrawable(getRoot().getContext(), DisplayUtils.isUpOrDownArrow(dataDataChangeUnboxed));
        }
        // Example: a change of -1.25 is non-zero, so tvChange gets the arrow for -1.25 and text
        // formatted from 1.25 with 2 digits followed by "%"; a change of 0 or null leaves the end
        // drawable null.
        if ((dirtyFlags & 0x5L) != 0) {
                // no arrow when the change is zero
                tvChangeDrawableEnd = ((dataDataChangeIsZero) ? (null) : (arrowDrawable));
        }

            // Listeners are set only on a full refresh; setData alone does not reattach them,
            // because the handler reads state at click time.
            if ((dirtyFlags & 0x4L) != 0) {

                this.cbFavorite.setOnClickListener(mCallback327);
                this.mboundView0.setOnClickListener(mCallback326);
            }
            if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbFavorite, cbFavoriteDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDataLeverage);
                // The future flag is handed to the visible adapter for the leverage label.
                com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView2, dataDataFuture);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvChange, tvChangeDrawableEnd);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChange, formattedChange);
                // The color comes from getStatusColor given the signed change and the white,
                // market green and market red colors resolved through tvChange.
                this.tvChange.setTextColor(tvChangeTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, formattedPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbol, favoriteSymbol);
            }
    }
    /**
     * Source 1 (row root) calls onItemClick with 0 as the second argument and source 2 (favorite
     * icon) with 1, each passing the current data and the clicked view; nothing is called while no
     * presenter is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // itemP != null
                boolean itemPJavaLangObjectNull = false;
                // itemP
                com.melverex.exchange.activity.TradePairSearchActivity.SingleItemPresenter itemP = mItemP;
                // data
                com.melverex.exchange.entity.CoinAdapterWrappedBean data = mData;
                // itemP != null
                itemPJavaLangObjectNull = (itemP) != (null);



                if (itemPJavaLangObjectNull) {


                    // invoke itemP.onItemClick(data, 0, callbackArg_0)
                    itemP.onItemClick(data, 0, callbackArg_0);
                }
                break;
            }
            case 2: {
                // itemP != null
                boolean itemPJavaLangObjectNull = false;
                // itemP
                com.melverex.exchange.activity.TradePairSearchActivity.SingleItemPresenter itemP = mItemP;
                // data
                com.melverex.exchange.entity.CoinAdapterWrappedBean data = mData;
                // itemP != null
                itemPJavaLangObjectNull = (itemP) != (null);



                if (itemPJavaLangObjectNull) {


                    // invoke itemP.onItemClick(data, 1, callbackArg_0)
                    itemP.onItemClick(data, 1, callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
