/*
 * Binds one market-list row, taking icon, pair name, price, change, volume, converted value, badge
 * and leverage from a CoinAdapterWrappedBean and sending row clicks to an OnItemClickListener.
 * setData and setItemP store their value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and writes to the views
 * only for the dirty groups. The guideline percent and the root click listener are written only on
 * the bit that invalidateAll sets. Clicks go through _internalCallbackOnClick, which reads the
 * fields as they are at click time.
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
import com.melverex.exchange.entity.LanguageStringEntity;
import com.melverex.exchange.interfaces.OnItemClickListener;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.ThemePref;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.evleza.klinelib.util.DisplayUtils;
import com.evleza.klinelib.util.DoubleUtil;

/**
 * Implements OnClickListener.Listener so that the single callback built in the constructor calls
 * back into _internalCallbackOnClick with source id 1.
 */
public class ItemMarketListTheTieBindingImpl extends ItemMarketListTheTieBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null means no included layouts are merged into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag get fixed slots here: iv_bg lands in slot 10
        // and guideline_h in slot 11 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 10);
        sViewsWithIds.put(R.id.guideline_h, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slot 4 of the bindings array and written only by this class.
     */
    @NonNull
    private final android.widget.TextView tvBadge;
    // listeners
    private android.view.View.OnClickListener onClickCallback;

    /**
     * mapBindings walks the root view into an array of 12 slots, indexes 0 to 11, which the
     * private constructor casts into typed view fields.
     */
    public ItemMarketListTheTieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMarketListTheTieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.melverex.exchange.basiclib.ui.AutoSizeTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.melverex.exchange.basiclib.ui.AutoSizeTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free again
        // for other code.
        this.guideline.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBadge = (android.widget.TextView) bindings[4];
        this.tvBadge.setTag(null);
        this.tvLeverage.setTag(null);
        this.tvPairName.setTag(null);
        this.tvPercentage.setTag(null);
        this.tvPrice.setTag(null);
        this.tvValue.setTag(null);
        this.tvVolume.setTag(null);
        // Records this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        onClickCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Called last, after every view field is assigned, so the first binding pass can reach all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.CoinAdapterWrappedBean) variable);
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
    public void setData(@Nullable com.melverex.exchange.entity.CoinAdapterWrappedBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass works from one bean even if
        // setData runs at the same time.
        CoinAdapterWrappedBean data = mData;
        OnItemClickListener itemP = mItemP;
        // These defaults are what the views get when data or data.data is null; for example,
        // isFuture stays false and the leverage view is hidden.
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
        LanguageStringEntity dataDataBadge = null;
        String dataDataBase1 = null;
        Double dataDataChange = null;
        String xmlBindingUtilsGetPriceByDigitsDataData = null;
        double doubleUtilParseDoubleDataCurrencyValue = 0;
        CharSequence xmlBindingUtilsGetFavoriteSymbol = null;
        String doubleUtilFormat2DigitsDataDataVolume = null;
        String urlUtilGetCoinIconUrlDataDataBase = null;
        double androidxDatabindingViewDataBindingSafeUnboxDataDataChange = 0;
        String doubleUtilFormat2DigitsDownDataCurrencyValue = null;
        String dataDataBadgeGetString = null;
        String stringUtilFormatUnitVolume = null;
        int percentageBackgroundColor = 0;
        int percentageTextColor = 0;
        boolean stringUtilIsEmptyDataDataBadge = false;
        String dataDataVolumeFormatDataDataVolUnitToString = null;
        boolean dataDataBadgeVisible = false;

        // Mask 0x5 is the data bit 0x1 together with the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // read XmlBindingUtils.getMarketListChange(data)
                xmlBindingUtilsGetMarketListChangeData = XmlBindingUtils.getMarketListChange(data);

                // Without a wrapper, the inner CoinListWebSocket stays null and the currency
                // digits stay 0.
                if (data != null) {
                    // read data.data
                    dataData = data.data;
                    // read data.currencyDigits
                    dataCurrencyDigits = data.currencyDigits;
                    // read data.currencyValue
                    dataCurrencyValue = data.currencyValue;
                }

                // Every per-pair field is read only from a non-null inner object; otherwise the
                // null and false defaults above flow into the helpers below.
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
                    // read data.data.badge
                    dataDataBadge = dataData.getBadge();
                    // read data.data.base
                    dataDataBase1 = dataData.getBase();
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
                urlUtilGetCoinIconUrlDataDataBase = UrlUtil.getCoinIconUrl(dataDataBase1);
                // read ViewDataBinding.safeUnbox(data.data.change)
                androidxDatabindingViewDataBindingSafeUnboxDataDataChange = ViewDataBinding.safeUnbox(dataDataChange);
                // read DoubleUtil.format2DigitsDown(data.currencyValue, data.currencyDigits)
                doubleUtilFormat2DigitsDownDataCurrencyValue = DoubleUtil.format2DigitsDown(Double.valueOf(doubleUtilParseDoubleDataCurrencyValue), dataCurrencyDigits);

                // The badge text is resolved with the root view's context only when a badge
                // exists; otherwise it stays null and is passed to StringUtil.isEmpty as null.
                if (dataDataBadge != null) {
                    // read data.data.badge.getString(context)
                    dataDataBadgeGetString = dataDataBadge.getString(getRoot().getContext());
                }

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
                // read StringUtil.isEmpty(data.data.badge.getString(context))
                stringUtilIsEmptyDataDataBadge = StringUtil.isEmpty(dataDataBadgeGetString);
                // The volume line joins the vol string resource, a colon and space, and the result
                // of StringUtil.formatUnit on the volume formatted to 2 digits.
                dataDataVolumeFormatDataDataVolUnitToString = tvVolume.getResources().getString(R.string.vol) + ": " + stringUtilFormatUnitVolume;
                // The badge is shown exactly when StringUtil.isEmpty reports its text as
                // non-empty.
                dataDataBadgeVisible = !stringUtilIsEmptyDataDataBadge;
        }
        // Writes are kept apart from the reads above under the same mask, so every value is
        // computed before any view changes.
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon URL comes from UrlUtil.getCoinIconUrl on the base asset; both extra
            // arguments are passed as null.
            CommonBindingAdapterKt.loadNormalImage(this.ivIcon, urlUtilGetCoinIconUrlDataDataBase, null, null);
            TextViewBindingAdapter.setText(this.tvBadge, dataDataBadgeGetString);
            CommonBindingAdapterKt.visible(this.tvBadge, dataDataBadgeVisible);
            TextViewBindingAdapter.setText(this.tvLeverage, dataDataLeverage);
            // Leverage text is always set, but it is visible only when the pair reports isFuture.
            CommonBindingAdapterKt.visible(this.tvLeverage, dataDataIsFuture);
            TextViewBindingAdapter.setText(this.tvPairName, xmlBindingUtilsGetFavoriteSymbol);
            TextViewBindingAdapter.setText(this.tvPercentage, xmlBindingUtilsGetMarketListChangeData);
            // The text color comes from getStatusThemeColor with the order_book_list_text theme
            // colors, while the background tint computed above used the mk_list_rect colors with
            // an empty key.
            this.tvPercentage.setTextColor(percentageTextColor);
            this.tvPrice.setText(xmlBindingUtilsGetPriceByDigitsDataData);
            // The currency value is parsed to a double, formatted with currencyDigits through
            // format2DigitsDown, and shown after the app's money symbol and a space.
            CommonBindingAdapterKt.textThousandUnit(this.tvValue, doubleUtilFormat2DigitsDownDataCurrencyValue, AppMk.getInstance().getMoneySymbol() + " ", null);
            TextViewBindingAdapter.setText(this.tvVolume, dataDataVolumeFormatDataDataVolUnitToString);
            // setBackgroundTintList exists only from API 21, so on older devices the change label
            // keeps its layout background.
            if (getBuildSdkInt() >= 21) {
                this.tvPercentage.setBackgroundTintList(Converters.convertColorToColorStateList(percentageBackgroundColor));
            }
        }
        // Only invalidateAll sets 0x4, so a plain setData never reapplies the guideline or the
        // listener.
        if ((dirtyFlags & 0x4L) != 0) {

            // The guide percent comes from XmlBindingUtils.tickerGuidePercent and does not depend
            // on the row data.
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
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // When no listener has been set, the click is ignored.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {




            // Passes the wrapper held at click time, which can be null if no data was ever bound.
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
