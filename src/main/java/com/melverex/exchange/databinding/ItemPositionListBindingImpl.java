/*
 * Binds one position row to a PositionItem and an OnPositionClickListener. setData and setItemP
 * store the value, set a dirty bit (0x2 or 0x1) and request a rebind. executeBindings later reads
 * and clears those bits under the object's lock. When the item bit or the full-invalidate bit 0x4
 * is set, it reads the item's fields and derives texts, colors, drawables and visibilities through
 * the utility classes before pushing them into the views. The ten click listeners all lead into
 * _internalCallbackOnClick, which reads mData and mItemP at tap time, so later setter calls take
 * effect without reattaching listeners.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.melverex.exchange.R;

// 仓位item
public class ItemPositionListBindingImpl extends ItemPositionListBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three views are found by id rather than by layout tag and go into slots 24, 25 and 26 of
        // the 27-slot bindings array, above the 0–23 range the other views use.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical, 24);
        sViewsWithIds.put(2131298384, 25);
        sViewsWithIds.put(2131298545, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Filled from slot 21. Its visibility toggles between VISIBLE and INVISIBLE on the bonus flag,
     * so its members keep their layout space either way.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView21;
    /**
     * Filled from slot 23. It goes GONE for bonus orders, so its members collapse.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView23;
    /**
     * Tapping this text runs source id 2, which passes the current item to the listener's share.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Listeners are numbered by a counter, not by view. The source id given at construction
     * decides the action: mCallback140 carries id 3 and is set on labelMargin, so a tap there runs
     * case 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    public ItemPositionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, so indices 0 to 26 are valid; slot 26 is the highest one read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemPositionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. Each cast ties a slot to a public view field in the base class, so the slot
        // numbers must stay in step with the layout.
        super(bindingComponent, root, 0
            , (com.melverex.exchange.ui.material.MaterialCheckBox) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.melverex.exchange.ui.DashUnderlineTextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that mapBindings used to find these views are cleared once each view is held in
        // a field.
        this.cbAutomaticMargin.setTag(null);
        this.labelMargin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.Group) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.Group) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tvAccountType.setTag(null);
        this.tvCalculatePrice.setTag(null);
        this.tvCalculatePriceTitle.setTag(null);
        this.tvEntryPrice.setTag(null);
        this.tvLiquidPrice.setTag(null);
        this.tvMargin.setTag(null);
        this.tvPnl.setTag(null);
        this.tvPnlTitle.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvQuantityTips.setTag(null);
        this.tvTakeProfitOrStopLoss.setTag(null);
        this.tvTakeProfitOrStopLossTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        // Marks the root view so this binding can be looked up from it later.
        setRootTag(root);
        // listeners
        mCallback140 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback141 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback146 = new com.melverex.exchange.generated.callback.OnClickListener(this, 9);
        mCallback147 = new com.melverex.exchange.generated.callback.OnClickListener(this, 10);
        mCallback144 = new com.melverex.exchange.generated.callback.OnClickListener(this, 7);
        mCallback145 = new com.melverex.exchange.generated.callback.OnClickListener(this, 8);
        mCallback138 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback142 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback139 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback143 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        // Runs after all ten listeners exist, so the first full pass (bit 0x4) has every listener
        // ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the bits rather than ORing them. 0x4 alone passes
                // every mask tested in executeBindings (0x6, 0x7 and 0x4), so no other bit is
                // needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 5 are the same ids that setItemP and setData report through
        // notifyPropertyChanged. Any other id changes nothing and returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnPositionClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.PositionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnPositionClickListener ItemP) {
        // The field is written outside the lock; only the dirty bit is guarded. Bit 0x1 alone
        // passes only the 0x7 test in executeBindings, so it reattaches the checked-change
        // listener without redoing texts or visibilities.
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.PositionItem Data) {
        // Bit 0x2 passes the 0x6 and 0x7 tests, so it redoes every text, color and visibility and
        // the checked-change listener, but not the click listeners (0x4).
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is never an observable change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step. A setter that runs during the
            // pass sets a fresh bit, which triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both fields once keeps the whole pass on one item and listener, even if a setter
        // runs meanwhile.
        com.melverex.exchange.interfaces.OnPositionClickListener itemP = mItemP;
        com.melverex.exchange.entity.PositionItem data = mData;
        // These defaults reach the views when the item is null. The bonus flag stays false, so a
        // null item gets the non-bonus visibilities and the margin icon.
        java.lang.String dataTakeProfitAndStopLoss = null;
        java.lang.String dataAmount = null;
        java.lang.String dataEntryPriceText = null;
        java.lang.String dataCalculatePriceTitle = null;
        java.lang.String dataVolWithUnitTitle = null;
        int dataIncreaseDecreaseColor = 0;
        java.lang.String dataTitle = null;
        java.lang.String dataPositionTypeText = null;
        java.lang.String dataPnlMargin = null;
        boolean dataAutoMarginCall = false;
        java.lang.String dataUnrealizedPnlAndRoe = null;
        java.lang.String dataVolWithUnit = null;
        android.graphics.drawable.Drawable labelMarginDrawableEnd = null;
        java.lang.String dataLiqPriceText = null;
        android.graphics.drawable.Drawable dataPositionTypeBackgroundDrawable = null;
        java.lang.String labelMarginText = null;
        int tvTypeTextColor = 0;
        int marginDrawablePadding = 0;
        java.lang.String calculatePrice = null;
        int group21Visibility = 0;
        int group23Visibility = 0;
        int bonusViewVisibility = 0;

        // The item-derived values are computed only for an item change or a full invalidation; a
        // listener-only change (0x1) skips them.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean dataBonusOrderBoolean0 = false;
                java.lang.String dataBase = null;
                java.lang.String dataSettlementCurrencyShow = null;
                java.lang.String dataLiqPrice = null;
                int dataDigits = 0;
                java.lang.String dataLeverage = null;
                java.lang.String dataSymbol = null;
                java.lang.String dataEntryPrice = null;
                java.lang.String dataQuote = null;
                java.lang.String dataSide = null;
                java.lang.String dataUnPnl = null;

                    // With a null item every field below keeps its default, but the helper calls
                    // after this block still run, receiving the null item or null strings.
                    if (data != null) {
                        // read data.base
                        dataBase = data.getBase();
                        // read data.bonusOrder
                        dataBonusOrderBoolean0 = data.isBonusOrder();
                        // read data.amount
                        dataAmount = data.getAmount();
                        // read data.settlementCurrencyShow
                        dataSettlementCurrencyShow = data.getSettlementCurrencyShow();
                        // read data.liqPrice
                        dataLiqPrice = data.getLiqPrice();
                        // read data.digits
                        dataDigits = data.getDigits();
                        // read data.leverage
                        dataLeverage = data.getLeverage();
                        // read data.autoMarginCall
                        dataAutoMarginCall = data.getAutoMarginCall();
                        // read data.symbol
                        dataSymbol = data.getSymbol();
                        // read data.entryPrice
                        dataEntryPrice = data.getEntryPrice();
                        // read data.quote
                        dataQuote = data.getQuote();
                        // read data.side
                        dataSide = data.getSide();
                        // read data.unPnl
                        dataUnPnl = data.getUnPnl();
                    }

                    if((dirtyFlags & 0x6L) != 0) {
                            if(dataBonusOrderBoolean0) {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                    // These four texts come from the whole item through the utility classes, not
                    // from the fields read above.
                    dataTitle = com.melverex.exchange.utils.FutureBindingUtil.getPositionTitle(data);
                    calculatePrice = com.melverex.exchange.utils.XmlBindingUtils.getCalculatePrice(data);
                    dataPnlMargin = com.melverex.exchange.utils.XmlBindingUtils.getPnlMargin(data);
                    dataTakeProfitAndStopLoss = com.melverex.exchange.utils.XmlBindingUtils.getTakeProfitAndStopLoss(data);
                    dataUnrealizedPnlAndRoe = com.melverex.exchange.utils.XmlBindingUtils.getUnrealizedPnlAndRoe(data, getRoot().getContext());
                        // Bonus orders get a transparent end drawable in place of the add-margin
                        // icon, so the label shows no tappable icon; the label's click listener is
                        // still attached.
                        if(dataBonusOrderBoolean0) {
                            // read labelMargin.Context
                            labelMarginDrawableEnd = AppCompatResources.getDrawable(labelMargin.getContext(), R.drawable.transparent_bg);
                        }
                        else {
                            // read labelMargin.Context
                            labelMarginDrawableEnd = AppCompatResources.getDrawable(labelMargin.getContext(), R.drawable.icon_add_margin);
                        }
                    // bonus orders hide the regular groups and the margin icon, and show tv4 and the account type
                    group23Visibility = dataBonusOrderBoolean0 ? android.view.View.GONE : android.view.View.VISIBLE;
                    // INVISIBLE rather than GONE, so this group still occupies its space while
                    // group 23 collapses.
                    group21Visibility = dataBonusOrderBoolean0 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    // 6 dp is converted to pixels for the gap before the add-margin icon. Bonus
                    // orders use 0 because their end drawable is transparent.
                    marginDrawablePadding = dataBonusOrderBoolean0 ? 0 : com.melverex.exchange.basiclib.utils.DensityUtil.dp2px(6);
                    bonusViewVisibility = dataBonusOrderBoolean0 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // The parsed amount is used only for its sign, in the test that chooses the
                    // side color.
                    double dataAmountDouble = com.evleza.klinelib.util.DoubleUtil.parseDouble(dataAmount);
                    dataPositionTypeBackgroundDrawable = com.melverex.exchange.utils.FutureBindingUtil.getPositionTypeBackgroundDrawable(dataAmount, getRoot().getContext());
                    java.lang.String labelMarginPrefix = labelMargin.getResources().getString(R.string.future_position_margin) + "(" + dataSettlementCurrencyShow;
                    // Liquidation and entry prices are formatted to the item's digits, while
                    // leverage below uses 0 digits.
                    dataLiqPriceText = com.evleza.klinelib.util.DoubleUtil.format2Decimal(dataLiqPrice, dataDigits);
                    java.lang.String dataLeverageText = com.evleza.klinelib.util.DoubleUtil.format2DecimalDown(dataLeverage, 0);
                    dataVolWithUnit = com.melverex.exchange.utils.FutureBindingUtil.getVolWithUnit(dataAmount, dataSymbol);
                    dataEntryPriceText = com.evleza.klinelib.util.DoubleUtil.format2Decimal(dataEntryPrice, dataDigits);
                    dataCalculatePriceTitle = com.melverex.exchange.utils.FutureBindingUtil.getCalculatePriceTitle(getRoot().getContext(), dataQuote);
                    dataVolWithUnitTitle = com.melverex.exchange.utils.FutureBindingUtil.getVolWithUnitTitle(getRoot().getContext(), tvQuantityTips.getResources().getString(R.string.future_position_size), dataBase, dataQuote);
                    // The PnL color is chosen from the unrealized PnL string, independently of the
                    // amount's sign used for the side color.
                    dataIncreaseDecreaseColor = com.melverex.exchange.utils.XmlBindingUtils.getIncreaseDecreaseColor(dataUnPnl, false);
                    // The test is strictly greater than zero. For example, "1.5" gives blue side
                    // text, while "-1.5" and "0" both give red.
                    boolean dataAmountPositive = dataAmountDouble > 0.0;
                    labelMarginText = labelMarginPrefix + ")";
                    if((dirtyFlags & 0x6L) != 0) {
                        if(dataAmountPositive) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // The color is resolved against tvType's resources each pass.
                    tvTypeTextColor = getColorFromResource(tvType, dataAmountPositive ? R.color.base_color_market_text_blue : R.color.base_color_market_text_red);
                    // side, leverage and "x", e.g. "BUY 10x"
                    dataPositionTypeText = dataSide + " " + dataLeverageText + "x";
        }
        // Every item-derived value is pushed in one block, so a null item resets all of them
        // together.
        if ((dirtyFlags & 0x6L) != 0) {
            // The checkbox mirrors the item's autoMarginCall; false for a null item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAutomaticMargin, dataAutoMarginCall);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.labelMargin, labelMarginDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelMargin, labelMarginText);
            com.melverex.exchange.utils.BindingUtil.setDrawablePadding(this.labelMargin, marginDrawablePadding);
            // Group 21 and group 23 hide in different ways (INVISIBLE vs GONE), while tv4 and
            // tvAccountType take the opposite visibility.
            this.mboundView21.setVisibility(group21Visibility);
            this.mboundView23.setVisibility(group23Visibility);
            this.tv4.setVisibility(bonusViewVisibility);
            this.tvAccountType.setVisibility(bonusViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalculatePrice, calculatePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalculatePriceTitle, dataCalculatePriceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEntryPrice, dataEntryPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiquidPrice, dataLiqPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMargin, dataPnlMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPnl, dataUnrealizedPnlAndRoe);
            // The text color is set in the same pass as the text, so a row whose PnL changes sign
            // is recolored too.
            this.tvPnl.setTextColor(dataIncreaseDecreaseColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, dataVolWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantityTips, dataVolWithUnitTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTakeProfitOrStopLoss, dataTakeProfitAndStopLoss);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            // The background is chosen from the raw amount string, while the text color comes from
            // the parsed sign above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvType, dataPositionTypeBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataPositionTypeText);
            this.tvType.setTextColor(tvTypeTextColor);
        }
        // 0x7 covers all three bits. The helper takes both the listener and the item, so it must
        // be rebuilt when either one changes.
        if ((dirtyFlags & 0x7L) != 0) {
            com.melverex.exchange.utils.BindingUtil.positionOnCheckedChangeListener(this.cbAutomaticMargin, itemP, data);
        }
        // Only a full invalidation attaches the click listeners. They never need replacing,
        // because each one reads mData and mItemP when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.labelMargin.setOnClickListener(mCallback140);
            this.mboundView4.setOnClickListener(mCallback139);
            this.tv1.setOnClickListener(mCallback144);
            this.tv2.setOnClickListener(mCallback145);
            this.tv3.setOnClickListener(mCallback146);
            this.tv4.setOnClickListener(mCallback147);
            this.tvCalculatePriceTitle.setOnClickListener(mCallback141);
            this.tvPnlTitle.setOnClickListener(mCallback142);
            this.tvTakeProfitOrStopLossTitle.setOnClickListener(mCallback143);
            this.tvTitle.setOnClickListener(mCallback138);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as: 1 tvTitle, 2 mboundView4, 3 labelMargin, 4
        // tvCalculatePriceTitle, 5 tvPnlTitle, 6 tvTakeProfitOrStopLossTitle, 7 tv1, 8 tv2, 9 tv3,
        // 10 tv4.
        switch(sourceId) {
            // Tapping the title opens the futures trade screen for the item's base and quote. It
            // does not use the listener and does nothing while the item is null.
            case 1: {
                // data
                com.melverex.exchange.entity.PositionItem data = mData;

                boolean dataNotNull = (data) != (null);
                if (dataNotNull) {
                    // data.Base
                    java.lang.String dataBase = data.getBase();
                    // data.Quote
                    java.lang.String dataQuote = data.getQuote();
                    com.melverex.exchange.utils.ActivityUtilKt.toFutureTrade(getRoot().getContext(), dataBase, dataQuote);
                }
                break;
            }
            // The other cases check only the listener for null. The item is passed through as it
            // is, even when null.
            case 2: {
                // data
                com.melverex.exchange.entity.PositionItem data = mData;
                // itemP
                com.melverex.exchange.interfaces.OnPositionClickListener itemP = mItemP;

                boolean itemPNotNull = (itemP) != (null);
                if (itemPNotNull) {
                    // data can be null
                    itemP.share(data);
                }
                break;
            }
            case 3: {
                // data
                com.melverex.exchange.entity.PositionItem data = mData;
                // itemP
                com.melverex.exchange.interfaces.OnPositionClickListener itemP = mItemP;

                boolean itemPNotNull = (itemP) != (null);
                if (itemPNotNull) {
                    // data can be null
                    itemP.onAdjustMargin(data);
                }
                break;
            }
            // Tapping the calculated-price title shows the PnL description, the same call that
            // case 5 makes for the PnL title.
            case 4: {
                // itemP
                com.melverex.exchange.interfaces.OnPositionClickListener itemP = mItemP;

                boolean itemPNotNull = (itemP) != (null);
                if (itemPNotNull) {
                    itemP.onShowPnlDesc();
                }
                break;
            }
            case 5: {
                // itemP
                com.melverex.exchange.interfaces.OnPositionClickListener itemP = mItemP;

                boolean itemPNotNull = (itemP) != (null);
                if (itemPNotNull) {
                    itemP.onShowPnlDesc();
                }
                break;
            }
            // Tapping the take-profit/stop-loss title opens stop-limit; case 8 (tv2) makes the
            // same call.
            case 6: {
                // data
                com.melverex.exchange.entity.PositionItem data = mData;
                // itemP
                com.melverex.exchange.interfaces.OnPositionClickListener itemP = mItemP;

                boolean itemPNotNull = (itemP) != (null);
                if (itemPNotNull) {
                    // data can be null
                    itemP.onStopLimit(data);
                }
                break;
            }
            // tv1 opens the leverage adjustment for the current item.
            case 7: {
                // data
                com.melverex.exchange.entity.PositionItem data = mData;
                // itemP
                com.melverex.exchange.interfaces.OnPositionClickListener itemP = mItemP;

                boolean itemPNotNull = (itemP) != (null);
                if (itemPNotNull) {
                    // data can be null
                    itemP.onAdjustLeverage(data);
                }
                break;
            }
            case 8: {
                // data
                com.melverex.exchange.entity.PositionItem data = mData;
                // itemP
                com.melverex.exchange.interfaces.OnPositionClickListener itemP = mItemP;

                boolean itemPNotNull = (itemP) != (null);
                if (itemPNotNull) {
                    // data can be null
                    itemP.onStopLimit(data);
                }
                break;
            }
            // tv3 closes the regular position.
            case 9: {
                // data
                com.melverex.exchange.entity.PositionItem data = mData;
                // itemP
                com.melverex.exchange.interfaces.OnPositionClickListener itemP = mItemP;

                boolean itemPNotNull = (itemP) != (null);
                if (itemPNotNull) {
                    // data can be null
                    itemP.onClosePosition(data);
                }
                break;
            }
            // tv4 is visible only for bonus orders, so the bonus close call comes only from bonus
            // rows.
            case 10: {
                // data
                com.melverex.exchange.entity.PositionItem data = mData;
                // itemP
                com.melverex.exchange.interfaces.OnPositionClickListener itemP = mItemP;

                boolean itemPNotNull = (itemP) != (null);
                if (itemPNotNull) {
                    // data can be null
                    itemP.onBonusClosePosition(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
