/*
 * Fills one favourites row of a market list from a CoinAdapterWrappedBean and sends row clicks to
 * a ListItemClickListener. Setters store the new value, raise a dirty bit under the object's lock
 * and queue a rebind; executeBindings later takes and clears those bits, reads the bean once,
 * derives every text and colour and writes them to the views. Views from the layout are looked up
 * once by slot number, so the static id table, the constructor casts and the slot count must
 * agree. The click callback is built once and reads the current fields when a click happens, so it
 * never needs to be reattached.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.basiclib.utils.UrlUtil;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.interfaces.ListItemClickListener;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.ThemePref;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.evleza.klinelib.util.DisplayUtils;
import com.evleza.klinelib.util.DoubleUtil;

/**
 * Binds one favourites row from a CoinAdapterWrappedBean, as the market list rows do: icon, pair
 * name, leverage of a future, volume, price, its value in the chosen money and the change label.
 * A click on the row passes the bound item to itemP. ivBg is left to FavoritesBaseAdapter, which
 * flashes it on changes. The dirty bits are 0x1 for data, 0x2 for itemP and 0x4 for a full
 * invalidation.
 */
public class ItemMarketListFavoriteBindingImpl extends ItemMarketListFavoriteBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id the slot it takes in the bindings array; slot 0 is kept for the root
        // layout, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_pair_name, 2);
        sViewsWithIds.put(R.id.tv_leverage, 3);
        sViewsWithIds.put(R.id.tv_volume, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_value, 7);
        sViewsWithIds.put(R.id.tv_percentage, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.guideline_h, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private android.view.View.OnClickListener onClickCallback;

    /**
     * mapBindings walks the inflated tree and returns an array of 11: the root in slot 0 and slots
     * 1 to 10 from sViewsWithIds. Adding a view means a new id entry, a larger count and a
     * matching cast below.
     */
    public ItemMarketListFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMarketListFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle. Each cast must name the class of the view in its
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.melverex.exchange.basiclib.ui.AutoSizeTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.melverex.exchange.basiclib.ui.AutoSizeTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag links this binding to the root view so it can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        onClickCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Queues the first pass with a full invalidation, which is the only pass that sets the
        // guideline and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, because 0x4 alone is enough: each mask in
                // executeBindings contains 0x4, for example 0x5 = 0x1 | 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until a pass has cleared the flags, and becomes true
            // again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 and 11 are the variable ids for data and itemP, the same ids passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.CoinAdapterWrappedBean) variable);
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
    public void setData(@Nullable com.melverex.exchange.entity.CoinAdapterWrappedBean Data) {
        // Only the dirty bit is changed under the lock; the view reads happen later, in
        // executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // requestRebind queues a pass instead of binding at once, so several setter calls before
        // the next frame are merged into one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // No binding reads itemP. Clicks read mItemP at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the 0 in the constructor), so there is never a
        // field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock; a setter that runs during this
            // pass sets fresh bits and queues another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one bean, even if setData replaces mData while it
        // runs.
        CoinAdapterWrappedBean data = mData;
        ListItemClickListener itemP = mItemP;
        String xmlBindingUtilsGetMarketListChangeData = null;
        CoinListWebSocket dataData = null;
        int dataCurrencyDigits = 0;
        String dataCurrencyValue = null;
        String dataDataS = null;
        String dataDataLeverage = null;
        String dataDataBase = null;
        boolean dataDataIsFuture = false;
        String dataDataQuote = null;
        Double dataDataVolume = null;
        Double dataDataChange = null;
        String xmlBindingUtilsGetPriceByDigitsDataData = null;
        double doubleUtilParseDoubleDataCurrencyValue = 0;
        CharSequence xmlBindingUtilsGetFavoriteSymbol = null;
        String doubleUtilFormat2DigitsDataDataVolume = null;
        String urlUtilGetCoinIconUrlDataDataBase = null;
        double androidxDatabindingViewDataBindingSafeUnboxDataDataChange = 0;
        String doubleUtilFormat2DigitsDownDataCurrencyValue = null;
        String stringUtilFormatUnitVolume = null;
        int percentageBackgroundColor = 0;
        int percentageTextColor = 0;
        String dataDataVolumeFormatDataDataVolUnitToString = null;

        // 0x5 covers a new bean (0x1) and a full invalidation (0x4). Calling only setItemP leaves
        // 0x2, and 0x2 & 0x5 is 0, so nothing is recomputed or rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

                // read XmlBindingUtils.getMarketListChange(data)
                xmlBindingUtilsGetMarketListChangeData = XmlBindingUtils.getMarketListChange(data);

                // With a null bean the reads are skipped and the locals keep their defaults: null
                // strings, 0 digits and isFuture false. The helper calls below still run with
                // those defaults and the views are written with them.
                if (data != null) {
                    // read data.data
                    dataData = data.data;
                    // read data.currencyDigits
                    dataCurrencyDigits = data.currencyDigits;
                    // read data.currencyValue
                    dataCurrencyValue = data.currencyValue;
                }

                // With a null data.data the change stays null, and safeUnbox turns a null Double
                // into 0, so the colour choice is made for a change of 0. The value text comes
                // from currencyValue parsed to a double and cut to currencyDigits: for "1234.5"
                // with digits 2, format2DigitsDown gets 1234.5 and 2. The volume is formatted to 2
                // digits, passed through formatUnit and joined after the vol string and ": ".
                if (dataData != null) {
                    // read data.data.s
                    dataDataS = dataData.getS();
                    // read data.data.leverage
                    dataDataLeverage = dataData.getLeverage();
                    // read data.data.base
                    dataDataBase = dataData.getBase();
                    // read data.data.isFuture
                    dataDataIsFuture = dataData.isFuture();
                    // read data.data.quote
                    dataDataQuote = dataData.getQuote();
                    // read data.data.volume
                    dataDataVolume = dataData.getVolume();
                    // read data.data.change
                    dataDataChange = dataData.getChange();
                }

                // read XmlBindingUtils.getPriceByDigits(data.data)
                xmlBindingUtilsGetPriceByDigitsDataData = XmlBindingUtils.getPriceByDigits(dataData);
                // read DoubleUtil.parseDouble(data.currencyValue)
                doubleUtilParseDoubleDataCurrencyValue = DoubleUtil.parseDouble(dataCurrencyValue);
                // read XmlBindingUtils.getFavoriteSymbol(context, data.data.s, data.data.base, data.data.quote, true)
                xmlBindingUtilsGetFavoriteSymbol = XmlBindingUtils.getFavoriteSymbol(getRoot().getContext(), dataDataS, dataDataBase, dataDataQuote, true);
                // read DoubleUtil.format2Digits(data.data.volume, 2)
                doubleUtilFormat2DigitsDataDataVolume = DoubleUtil.format2Digits(dataDataVolume, 2);
                // read UrlUtil.getCoinIconUrl(data.data.base)
                urlUtilGetCoinIconUrlDataDataBase = UrlUtil.getCoinIconUrl(dataDataBase);
                // read ViewDataBinding.safeUnbox(data.data.change)
                androidxDatabindingViewDataBindingSafeUnboxDataDataChange = ViewDataBinding.safeUnbox(dataDataChange);
                // read DoubleUtil.format2DigitsDown(data.currencyValue, data.currencyDigits)
                doubleUtilFormat2DigitsDownDataCurrencyValue = DoubleUtil.format2DigitsDown(Double.valueOf(doubleUtilParseDoubleDataCurrencyValue), dataCurrencyDigits);
                // read StringUtil.formatUnit(DoubleUtil.format2Digits(data.data.volume, 2))
                stringUtilFormatUnitVolume = StringUtil.formatUnit(doubleUtilFormat2DigitsDataDataVolume);
                // background tint of the change label
                percentageBackgroundColor = DisplayUtils.getStatusThemeColor(androidxDatabindingViewDataBindingSafeUnboxDataDataChange, "",
                        ThemePref.getInstance().getIncreaseColor("mk_list_rect"),
                        ThemePref.getInstance().getDecreaseColor("mk_list_rect"));
                // text color of the change label
                percentageTextColor = DisplayUtils.getStatusThemeColor(androidxDatabindingViewDataBindingSafeUnboxDataDataChange, "order_book_list_text",
                        ThemePref.getInstance().getIncreaseColor("order_book_list_text"),
                        ThemePref.getInstance().getDecreaseColor("order_book_list_text"));
                // "Vol: " and the formatted volume
                dataDataVolumeFormatDataDataVolUnitToString = tvVolume.getResources().getString(R.string.vol) + ": " + stringUtilFormatUnitVolume;
        }
        // Same mask as the block above, so views are written only in a pass where their values
        // were just derived.
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon URL is built from data.data.base, so rows with the same base share an icon.
            CommonBindingAdapterKt.loadNormalImage(this.ivIcon, urlUtilGetCoinIconUrlDataDataBase, null, null);
            TextViewBindingAdapter.setText(this.tvLeverage, dataDataLeverage);
            // The leverage text is set in every case but shown only for a future.
            CommonBindingAdapterKt.visible(this.tvLeverage, dataDataIsFuture);
            TextViewBindingAdapter.setText(this.tvPairName, xmlBindingUtilsGetFavoriteSymbol);
            TextViewBindingAdapter.setText(this.tvPercentage, xmlBindingUtilsGetMarketListChangeData);
            this.tvPercentage.setTextColor(percentageTextColor);
            // Plain setText is used here, while most fields go through
            // TextViewBindingAdapter.setText, which skips the write when the text is unchanged;
            // the price is written again on every data pass.
            this.tvPrice.setText(xmlBindingUtilsGetPriceByDigitsDataData);
            // The money symbol is read from AppMk during the pass and put before the value with a
            // trailing space, so a change of the chosen money shows on a row only at its next
            // rebind.
            CommonBindingAdapterKt.textThousandUnit(this.tvValue, doubleUtilFormat2DigitsDownDataCurrencyValue, AppMk.getInstance().getMoneySymbol() + " ", null);
            TextViewBindingAdapter.setText(this.tvVolume, dataDataVolumeFormatDataDataVolUnitToString);
            // setBackgroundTintList exists only from API 21, so older devices keep the label's
            // untinted background.
            if (getBuildSdkInt() >= 21) {
                this.tvPercentage.setBackgroundTintList(Converters.convertColorToColorStateList(percentageBackgroundColor));
            }
        }
        // Runs only after construction or invalidateAll; the guideline percent comes from
        // tickerGuidePercent and the single click listener is attached here.
        if ((dirtyFlags & 0x4L) != 0) {

            CommonBindingAdapterKt.setConstraintGuidePercent(this.guideline, XmlBindingUtils.tickerGuidePercent());
            this.rootLayout.setOnClickListener(onClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // data
        com.melverex.exchange.entity.CoinAdapterWrappedBean data = mData;
        // itemP
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;

        // A click with no itemP set does nothing; data is passed as it stands, and it can be null.
        if ((itemP) != (null)) {
            itemP.onItemClick(data);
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
