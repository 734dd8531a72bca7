/*
 * Binds one closed-position list row to a PositionItem and a click listener. Setting either
 * variable, or calling invalidateAll, ORs a bit into mDirtyFlags and requests a rebind: 0x1 for
 * the item, 0x2 for the listener and 0x4 for a full refresh. executeBindings then takes and clears
 * that mask under the object lock, derives every string, color, drawable and visibility from the
 * item, and writes them to the views. The constructor builds three click wrappers with source ids
 * 1 to 3 and passes this object as their Listener; _internalCallbackOnClick dispatches on that id
 * and reads the item and listener as they are when the click happens.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ItemClosedPositionBackupBindingImpl extends ItemClosedPositionBackupBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guideline views are found by id rather than by tag, in slots 15 and 16 of the
        // 17-slot bindings array; the private constructor reads them back from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical, 15);
        sViewsWithIds.put(R.id.guideline, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView shareText;
    @NonNull
    private final android.widget.ImageView bonusIcon;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // holder for changed fields
    private long mDirtyFlags = -1L;

    public ItemClosedPositionBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 views, so the size must exceed the largest slot used,
        // which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemClosedPositionBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to. Each cast must match the type at its slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout. Each tagged view has its tag cleared once it has
        // been captured into a field; the guidelines, found by id, are left alone.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareText = (android.widget.TextView) bindings[5];
        this.shareText.setTag(null);
        this.bonusIcon = (android.widget.ImageView) bindings[9];
        this.bonusIcon.setTag(null);
        this.tvAccountType.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmountTips.setTag(null);
        this.tvClosePrice.setTag(null);
        this.tvClosePriceTips.setTag(null);
        this.tvEntryPrice.setTag(null);
        this.tvEntryPriceTips.setTag(null);
        this.tvRelisedPnl.setTag(null);
        this.tvRelisedPnlTips.setTag(null);
        this.tvSymbol.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        // Links this binding to its root view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 are the case labels in _internalCallbackOnClick. executeBindings
        // attaches id 1 to tvSymbol, id 2 to shareText and id 3 to bonusIcon.
        mCallback10 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Replaces the initial mask of -1 with 0x4, so the first pass attaches the listeners and
        // also fills every data-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed. That loses nothing, because 0x4 on its
                // own satisfies both the 0x4 and the 0x5 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings stay pending while any bit remains; only executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 5 is the item and id 11 is the listener. Any other id returns false so the
     * caller knows it was not taken, and an object of the wrong type throws a ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.PositionItem) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnPositionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.melverex.exchange.entity.PositionItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Together with 0x4, this bit forms the 0x5 mask that gates every read of the item in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnPositionClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // No branch in executeBindings tests 0x2. The listener matters only at click time,
            // when _internalCallbackOnClick reads mItemP, so a new listener applies to the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever schedules a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs during this pass sets
        // bits in the cleared mask and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works from these local copies, so every view is derived from the same item.
        com.melverex.exchange.entity.PositionItem data = mData;
        com.melverex.exchange.interfaces.OnPositionClickListener itemP = mItemP;

        java.lang.String dataAvgClosedPrice = null;
        java.lang.String dataCloseTimestamp = null;
        java.lang.String dataBase = null;
        boolean dataBonusOrder = false;
        java.lang.String dataOpenPrice = null;
        java.lang.String dataPnl = null;
        java.lang.String dataSettlementCurrency = null;
        java.lang.String dataSymbol = null;
        java.lang.String dataQuote = null;
        int dataDigits = 0;
        java.lang.String dataClosedQty = null;
        java.lang.String closedPositionPnlString = null;
        java.lang.String closeTime = null;
        int dataBonusOrderViewVISIBLEViewGONE = 0;
        double pnlValue = 0;
        java.lang.String realisedPnlTitle = null;
        java.lang.String volWithUnitTitle = null;
        java.lang.String entryPriceTitle = null;
        java.lang.String closePriceTitle = null;
        java.lang.String symbolText = null;
        java.lang.String entryPrice = null;
        java.lang.String closePrice = null;
        java.lang.String closedPositionSideString = null;
        double closedQtyValue = 0;
        android.graphics.drawable.Drawable positionTypeBackground = null;
        java.lang.String closedQtyWithoutSign = null;
        int colorValue = 0;
        boolean closedQtyPositive = false;
        java.lang.String volWithUnit = null;
        int typeTextColor = 0;


        // Runs when the item changed or on a full refresh. With a null item, every getter value
        // keeps its default of null, false or 0, and the derived values are still built from those
        // defaults.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.avgClosedPrice
                    dataAvgClosedPrice = data.getAvgClosedPrice();
                    // read data.closeTimestamp
                    dataCloseTimestamp = data.getCloseTimestamp();
                    // read data.base
                    dataBase = data.getBase();
                    // read data.bonusOrder
                    dataBonusOrder = data.isBonusOrder();
                    // read data.openPrice
                    dataOpenPrice = data.getOpenPrice();
                    // read data.pnl
                    dataPnl = data.getPnl();
                    // read data.settlementCurrency
                    dataSettlementCurrency = data.getSettlementCurrency();
                    // read data.symbol
                    dataSymbol = data.getSymbol();
                    // read data.quote
                    dataQuote = data.getQuote();
                    // read data.digits
                    dataDigits = data.getDigits();
                    // read data.closedQty
                    dataClosedQty = data.getClosedQty();
                }


                // The 0x40 and 0x20 bits record the bonus branch in the local copy only; they
                // never reach mDirtyFlags.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataBonusOrder) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read FutureBindingUtil.getClosedPositionPnlString(data)
                    closedPositionPnlString = com.melverex.exchange.utils.FutureBindingUtil.getClosedPositionPnlString(data);
                    // read FormatUtil.changeLocalTimeStamp(data.getCloseTimestamp())
                    closeTime = com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp(dataCloseTimestamp);
                // For example, a bonus order gives VISIBLE, and every other order gives GONE so
                // the view takes no layout space.
                dataBonusOrderViewVISIBLEViewGONE = (dataBonusOrder) ? View.VISIBLE : View.GONE;
                    // read DoubleUtil.parseDouble(data.getPnl())
                    pnlValue = com.evleza.klinelib.util.DoubleUtil.parseDouble(dataPnl);
                // Each title is built in two halves: "(" plus the currency here, and ")" further
                // down. With resource text T and currency USDT the result is "T(USDT)"; a null
                // currency gives "T(null)" through string concatenation.
                realisedPnlTitle = tvRelisedPnlTips.getResources().getString(R.string.future_realised_pnl) + "(" + dataSettlementCurrency;
                    // read FutureBindingUtil.getVolWithUnitTitle(getRoot().getContext(), tvAmountTips.getResources().getString(R.string.future_position_size), data.getBase(), data.getQuote())
                    volWithUnitTitle = com.melverex.exchange.utils.FutureBindingUtil.getVolWithUnitTitle(getRoot().getContext(), tvAmountTips.getResources().getString(R.string.future_position_size), dataBase, dataQuote);
                entryPriceTitle = tvEntryPriceTips.getResources().getString(R.string.future_entry_price) + "(" + dataQuote;
                closePriceTitle = tvClosePriceTips.getResources().getString(R.string.close_price_) + "(" + dataQuote;
                // Plain concatenation: "BTC" and "USDT" give "BTCUSDT", and a null item gives
                // "nullnull".
                symbolText = dataBase + dataQuote;
                    // read DoubleUtil.format2Decimal(data.getOpenPrice(), data.getDigits())
                    entryPrice = com.evleza.klinelib.util.DoubleUtil.format2Decimal(dataOpenPrice, dataDigits);
                    // read DoubleUtil.format2Decimal(data.getAvgClosedPrice(), data.getDigits())
                    closePrice = com.evleza.klinelib.util.DoubleUtil.format2Decimal(dataAvgClosedPrice, dataDigits);
                    // read FutureBindingUtil.getClosedPositionSideString(getRoot().getContext(), data.getClosedQty())
                    closedPositionSideString = com.melverex.exchange.utils.FutureBindingUtil.getClosedPositionSideString(getRoot().getContext(), dataClosedQty);
                    // read DoubleUtil.parseDouble(data.getClosedQty())
                    closedQtyValue = com.evleza.klinelib.util.DoubleUtil.parseDouble(dataClosedQty);
                    // read FutureBindingUtil.getPositionTypeBackgroundDrawable(data.getClosedQty(), getRoot().getContext())
                    positionTypeBackground = com.melverex.exchange.utils.FutureBindingUtil.getPositionTypeBackgroundDrawable(dataClosedQty, getRoot().getContext());
                // Removes every minus sign, so "-0.5" becomes "0.5". A null quantity stays null
                // and is passed to getVolWithUnit as null.
                if (dataClosedQty != null) {
                    // read data.getClosedQty().replace("-", "")
                    closedQtyWithoutSign = dataClosedQty.replace("-", "");
                }
                    // read DisplayUtils.getColor(getRoot().getContext(), DoubleUtil.parseDouble(data.getPnl()))
                    colorValue = com.evleza.klinelib.util.DisplayUtils.getColor(getRoot().getContext(), pnlValue);
                realisedPnlTitle = realisedPnlTitle + ")";
                entryPriceTitle = entryPriceTitle + ")";
                closePriceTitle = closePriceTitle + ")";
                // The test is strict, so a quantity of 0 counts as not positive, as does "-0.5".
                closedQtyPositive = (closedQtyValue) > (0.0);
                    // read FutureBindingUtil.getVolWithUnit(data.getClosedQty().replace("-", ""), data.getSymbol())
                    volWithUnit = com.melverex.exchange.utils.FutureBindingUtil.getVolWithUnit(closedQtyWithoutSign, dataSymbol);
                // The 0x10 and 0x8 bits record the sign branch. The text color chosen just after
                // uses the blue resource for a positive quantity and the red one for zero or a
                // negative quantity; for example, "-0.5" gives red.
                if((dirtyFlags & 0x5L) != 0) {
                    if(closedQtyPositive) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read @color/base_color_market_text_blue or @color/base_color_market_text_red
                    typeTextColor = getColorFromResource(tvType, closedQtyPositive ? R.color.base_color_market_text_blue : R.color.base_color_market_text_red);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The wrapper objects are final and never replaced, so they are attached only on a
            // full refresh; item updates need no re-attaching.
            this.shareText.setOnClickListener(mCallback11);
            this.bonusIcon.setOnClickListener(mCallback12);
            this.tvSymbol.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The bonus flag shows or hides both views together.
            this.bonusIcon.setVisibility(dataBonusOrderViewVISIBLEViewGONE);
            this.tvAccountType.setVisibility(dataBonusOrderViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, volWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountTips, volWithUnitTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClosePrice, closePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClosePriceTips, closePriceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEntryPrice, entryPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEntryPriceTips, entryPriceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelisedPnl, closedPositionPnlString);
            // The color comes from the numeric pnl through DisplayUtils.getColor, while the text
            // comes from getClosedPositionPnlString.
            this.tvRelisedPnl.setTextColor(colorValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelisedPnlTips, realisedPnlTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbol, symbolText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, closeTime);
            // The background, the text and the text color of tvType are all derived from the
            // closed quantity.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvType, positionTypeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, closedPositionSideString);
            this.tvType.setTextColor(typeTextColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.OnPositionClickListener itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        // data
        com.melverex.exchange.entity.PositionItem data = mData;
        // data.getQuote()
        java.lang.String dataQuote = null;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.getBase()
        java.lang.String dataBase = null;



        // sourceId identifies the clicked view. Cases 2 and 3 call the listener and do nothing
        // when it is null. Case 1 needs only the item and does nothing when the item is null. Any
        // other id does nothing.
        switch(sourceId) {
            case 3: {
                // itemP != null
                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {


                    itemP.onShowBonusDesc();
                }
                break;
            }
            case 2: {
                // itemP != null
                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {


                    // Passes the item as it is at click time, which may be null.
                    itemP.share(data);
                }
                break;
            }
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.getBase()
                    dataBase = data.getBase();
                    // data.getQuote()
                    dataQuote = data.getQuote();

                    // Opens trading for the pair made of the current item's base and quote.
                    com.melverex.exchange.utils.ActivityUtilKt.toFutureTrade(getRoot().getContext(), dataBase, dataQuote);
                }
                break;
            }
        }
    }
}
