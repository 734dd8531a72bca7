/*
 * Drives the quick buy/sell bottom dialog that opens when a logged-in user taps a price in the
 * order book, and places a spot order from it. The constructor subscribes to the activity-wide
 * current price, and setSymbol must run before the dialog can open because it sets the pair, its
 * digit limits and the order book tap listener. Balance updates, best bid/ask updates and
 * last-price updates all feed setAvailable and the computed totals. Price, quantity and total
 * fields are cross-linked through change listeners, with lastOptionInput recording which of
 * quantity or total the user typed last. Submitting runs showConfirmDialog's checks, then an
 * optional confirm dialog, then placeOrder.
 */
package com.melverex.exchange.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProviders;

import com.melverex.exchange.R;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseResponse;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.SPUtil;
import com.melverex.exchange.common.Hobby;
import com.melverex.exchange.databinding.PopPriceMenuBinding;
import com.melverex.exchange.databinding.QuickBuyDialogBinding;
import com.melverex.exchange.entity.BAItem;
import com.melverex.exchange.entity.BalanceData;
import com.melverex.exchange.entity.Balances;
import com.melverex.exchange.entity.CoinLimit;
import com.melverex.exchange.entity.OrderData;
import com.melverex.exchange.entity.OrderType;
import com.melverex.exchange.entity.SpotOrderEntity;
import com.melverex.exchange.events.OpenTradeEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.events.SelectTabEvent;
import com.melverex.exchange.events.SpotTradePairEvent;
import com.melverex.exchange.fragment.BidOrAskFragment;
import com.melverex.exchange.interfaces.PriceMenuClickListener;
import com.melverex.exchange.pragress.ObserverResponseListener;
import com.melverex.exchange.ui.AddSubUtils;
import com.melverex.exchange.ui.ConfirmOrderDialog;
import com.melverex.exchange.utils.AddFundsHelp;
import com.melverex.exchange.utils.BidAskPriceDelayUtils;
import com.melverex.exchange.utils.DialogManager;
import com.melverex.exchange.utils.DigitsUtils;
import com.melverex.exchange.utils.ExceptionHandle;
import com.melverex.exchange.utils.IntercomEventManager;
import com.melverex.exchange.utils.KochavaManager;
import com.melverex.exchange.utils.RequestManager;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.SpotOrderCalculator;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.evleza.klinelib.util.DoubleUtil;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.timmy.tdialog.TDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.lzh.framework.updatepluginlib.util.SafeDialogHandle;

public class BidOrAskViewModel extends BaseViewModelPro implements PriceMenuClickListener {
    BidOrAskFragment fragment;
    /**
     * Holds the percentage choice; setHobby replaces it and getHobby divided by four gives the
     * fraction of the maximum quantity to fill.
     */
    private Hobby hobby;
    /**
     * Id of the view last passed to isValidClick, used with lastTimeStamp to reject repeated taps.
     */
    private int lastId;

    /**
     * Together with isFromMargin, makes the order book tap listener ignore taps while both are
     * true.
     */
    public boolean enableMargin;
    public boolean isFromMargin;
    /**
     * While true, order book taps never open the dialog.
     */
    public boolean isInMaintain;

    private String base;
    private String quote;

    private Balances baseBalance = null;
    private Balances quoteBalance = null;
    /**
     * Trade side shared with the dialog layout; each change clears the quantity field through the
     * callback set in the constructor.
     */
    public final ObservableField<Boolean> isBuy = new ObservableField<>(true);

    // 0 限价 1 市价 2 限价止損单 3 市价止損单
    private int orderType = 0;

    //市价
    public double marketPrice = 0f;
    /**
     * Best ask and best bid from setFirstBidAsk; passed to SpotOrderCalculator to derive the price
     * used for totals.
     */
    private double ask1;
    private double bid1;

    /**
     * Order book row the user tapped; getPrice reads it, so it must be set before the dialog
     * opens.
     */
    public final ObservableField<BAItem> selected = new ObservableField<>();

    /**
     * Text for the available balance of the spending currency and for the maximum quantity in base
     * units, both rebuilt by setAvailable.
     */
    public final ObservableField<String> available = new ObservableField<>();
    public final ObservableField<String> available_max_amount = new ObservableField<>();

    /**
     * Price and quantity digits, minimum quantity and the creative flag for the pair; set by
     * setSymbol and read without null checks in most methods.
     */
    private CoinLimit mCoinRateLimit = null;

    /**
     * Binding of the currently open dialog; showQuickBuyDialog replaces it on each open, and
     * methods that can run before the first open return early when it is null.
     */
    private QuickBuyDialogBinding mBindingPop;
    private PopPriceMenuBinding mPopPriceMenuBinding = null;
    private CustomPopWindow mCustomPopWindow = null;
    private BaseBindingAdapter mMenuAdapter = null;
    /**
     * Order type entries shown in the popup; the index of an entry is the order type number, so
     * list order matters. It is filled once and then reused.
     */
    private List<OrderType> menuList = new ArrayList<>();
    private long lastTimeStamp;

    private AddFundsHelp mAddFundsHelp;
    private final int optionQtyType = 1;
    private final int optionTotalType = 2;
    /**
     * Which field the user edited last: optionQtyType, optionTotalType, or -1 when none or when
     * the field was emptied.
     */
    private int lastOptionInput = -1;
    private int priceDigits;
    private RadioGroup.OnCheckedChangeListener mPercentOnCheckedChangeListener;
    private TDialog quickBuyDialog;
    private AddSubUtils.OnChangeValueListener qtyListener;
    private AddSubUtils.OnChangeValueListener orderTotalListener;
    /**
     * Up to three price precisions counting down from the pair's price digits, filled by
     * getDigitsMenu.
     */
    private List<Integer> digitsMenu = new ArrayList<>();
    private BidAskPriceDelayUtils mBidAskPriceDelayUtils;
    /**
     * Shows the stop price field for order types 2 and 3.
     */
    public final ObservableBoolean showStop = new ObservableBoolean(false);
    /**
     * Lets the confirm dialog's dismiss listener tell a confirmed submit from a cancel.
     */
    private boolean isSubmitClick = false;

    public BidOrAskViewModel(BidOrAskFragment fragment, Hobby hobby) {
        this.fragment = fragment;
        this.hobby = hobby;
        // The share view model is scoped to the activity, so the price it holds is the one all
        // fragments of that screen see.
        CoinDetailShareViewModel mShare = ViewModelProviders.of((FragmentActivity) fragment.mAct).get(CoinDetailShareViewModel.class);
        final Observable.OnPropertyChangedCallback priceCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The shared price may still be null before the first ticker arrives; skip until
                // one exists.
                if (mShare.currentPrice.get() == null) {
                    return;
                }
                marketPrice = mShare.currentPrice.get().doubleValue();
                setAvailable(isBuy.get());
            }
        };
        mShare.getCurrentPrice().addOnPropertyChangedCallback(priceCallback);
        // Removes the price callback when the fragment is destroyed, since the activity-scoped
        // view model would otherwise keep calling this instance.
        fragment.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                mShare.getCurrentPrice().removeOnPropertyChangedCallback(priceCallback);
            }
        });
        isBuy.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                clearVol();
            }
        });
    }

    public void setSymbol(String base, String quote, CoinLimit symbol) {
        this.base = base;
        this.quote = quote;
        // Precision used when rounding the quote balance in checkAvailableBalance; stays 8 until
        // this runs.
        quoteDigit = DigitsUtils.getInstance().getCoinDisigts(quote);
        mCoinRateLimit = symbol;
        priceDigits = symbol.getPriceDigits();
        getDigitsMenu();
        // Each order book tap passes the row and its side; taps on a missing row or a zero price
        // do nothing.
        fragment.getmBinding().orderbook.setListener((item, isBuy) -> {
            if (item == null || item.getPrice() == 0) {
                return;
            }
            if (isInMaintain || (isFromMargin && enableMargin)) {
                return;
            }
            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_coin_detail, R.string.button_area_order, 0, R.string.button_name_buy_sell_quick);
            // Only logged-in users get the dialog, and the side and selected row are set first
            // because showQuickBuyDialog reads both.
            if (isLogin(fragment.mAct)) {
                this.isBuy.set(isBuy);
                selected.set(item);
                showQuickBuyDialog();
            }
        });
    }

    /**
     * Walks down from the price digits and keeps the first three values, e.g. 5 gives [5, 4, 3]
     * and 1 gives [1, 0]; the list is never cleared, so later calls add nothing once it holds
     * three.
     */
    private void getDigitsMenu() {
        int digits = mCoinRateLimit.getPriceDigits();
        for (; digits >= 0; digits--) {
            if (digitsMenu.size() < 3) {
                digitsMenu.add(digits);
            }
        }
    }

    /**
     * Sends the order built from the dialog fields; the price goes through getPlacePrice with the
     * order type, and stopPrice is added only when the type has a trigger price.
     */
    private void placeOrder() {
        HashMap map = new HashMap<>();
        map.put("type", SpotOrderCalculator.getPlaceOrderType(orderType));
        map.put("symbol", base + quote);
        map.put("price", XmlBindingUtils.getPlacePrice(orderType, mBindingPop.priceAddSub.getCurrentContent()));
        map.put("quantity", mBindingPop.volAddSub.getCurrentContent());
        map.put("baseCurrency", base);
        map.put("quoteCurrency", quote);
        map.put("side", isBuy.get() ? "BUY" : "SELL");
        if (SpotOrderCalculator.haveTriggerPrice(orderType)) {
            map.put("stopPrice", mBindingPop.priceStop.getCurrentContent());
        }
        subscribe(fragment.getActivity(), Api.getApiService().placeOrder(map), new ObserverResponseListener<BaseResponse<OrderData>>() {
            @Override
            public void onNext(BaseResponse<OrderData> response) {
                // A response code of 1 means success: the form is cleared, the dialog closes and
                // listeners of the open order list and badge are told to refresh.
                if (1 == response.getCode()) {
                    fragment.showShortToast(fragment.getString(R.string.place_success));
                    clearVol();
                    dismissDialog();
                    RxBus.getInstance().send(RxCodeConstants.ENVENT_REFRSH_OPEN_ORDER, "");
                    RxBus.getInstance().send(RxCodeConstants.ENVENT_OPEN_ORDER_BADGE, new Badge());
                    SensorsDataManager.INSTANCE.spotOrderSubmission(true, SensorsDataManager.INSTANCE.mappingTradeType(orderType));
                } else {
                    fragment.showShortToast(response.getMessage());
                    SensorsDataManager.INSTANCE.spotOrderSubmission(false, SensorsDataManager.INSTANCE.mappingTradeType(orderType));
                }
            }

            @Override
            public void onError(Throwable e) {
                String msg = ExceptionHandle.handleException(e).message;
                fragment.showShortToast(msg);
                SensorsDataManager.INSTANCE.spotOrderSubmission(false, SensorsDataManager.INSTANCE.mappingTradeType(orderType));
            }
        }, fragment.bindToLifecycle(), false, true);
    }

    public int getHobby() {
        return hobby.getValue();
    }

    /**
     * Maps the 25/50/75/100 percent buttons to values 1 to 4; checkedId is -1 when the group is
     * cleared, as onChangeValueQtyNeedToast does, and that is ignored so clearing does not reset
     * the quantity.
     */
    public void onPercentChanged(RadioGroup group, int checkedId) {
        if (checkedId == -1) {
            return;
        }
        switch (checkedId) {
            case R.id.percent_25:
                setHobby(1);
                break;
            case R.id.percent_50:
                setHobby(2);
                break;
            case R.id.percent_75:
                setHobby(3);
                break;
            case R.id.percent_100:
                setHobby(4);
                break;
            default:
                setHobby(0);
                break;
        }
    }

    public void setHobby(int value) {
        hobby = Hobby.fromValue(value);
        // Fraction of the maximum quantity, e.g. a maximum of 2.0 and a getHobby of 2 give 2.0 * 2
        // / 4 = 1.0.
        double quantity = getMaxAmount(isBuy.get()) * getHobby() / 4;
        setAvailable(isBuy.get());
        // Negative results are clamped to zero before being written to the field.
        quantity = quantity > 0 ? quantity : 0;
        setQuantityText(String.valueOf(quantity));
        // The quantity is written through setQuantityText, which detaches the quantity listener,
        // so the total and button are updated here instead and the percent button stays checked.
        updateQtyLinkExcludePercent(String.valueOf(quantity), true);
    }

    /**
     * Stores the best ask and bid; for market-style orders with the dialog visible, a change in
     * either (and not both zero) asks BidAskPriceDelayUtils to recompute the linked field.
     */
    public void setFirstBidAsk(double ask, double bid) {
        double oldask = ask1;
        double oldbid = bid1;
        this.ask1 = ask;
        this.bid1 = bid;
        if (SpotOrderCalculator.isMarket(orderType)) {
            if (quickBuyDialog == null || !quickBuyDialog.isVisible()) {
                return;
            }
            if (mBidAskPriceDelayUtils != null && (this.bid1 != 0 || this.ask1 != 0)) {
                if (bid1 != oldbid || ask1 != oldask) {
                    mBidAskPriceDelayUtils.fetchTotal();
                }
            }
            setAvailable(isBuy.get());
        }
    }

    /**
     * The sticky events are posted before the activity finishes, so the full trade screen can pick
     * up pair, side, type, prices and volume.
     */
    public void expand() {
        dismissDialog();
        RxBus.getInstance().postSticky(new OpenTradeEvent(1));
        SpotTradePairEvent event = new SpotTradePairEvent(base + quote, isBuy.get());
        event.setType(orderType);
        if (SpotOrderCalculator.isLimit(orderType))
            event.setPrice(mBindingPop.priceAddSub.getCurrentContent());
        if (SpotOrderCalculator.haveTriggerPrice(orderType))
            event.setPriceStop(mBindingPop.priceStop.getCurrentContent());
        event.setVol(mBindingPop.volAddSub.getCurrentContent());
        RxBus.getInstance().postSticky(event);
        RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, new SelectTabEvent(2));
        fragment.mAct.setResult(Activity.RESULT_OK);
        fragment.mAct.finish();
    }

    /**
     * Called with fetched balances; a null result keeps the previous balances.
     */
    public void handleBalanceFetched(BalanceData data) {
        if (data != null) {
            getPairBalance(data);
        }
    }

    /**
     * Requests balances; the answer comes back through handleBalanceFetched.
     */
    private void getProfile() {
        Log.d("balance-request", "bid or ask");
        RequestManager.fetchBalance();
    }


    /**
     * Picks the base and quote balances of the "SPTP" kind and refreshes the available texts;
     * nothing changes if the data has no balance list.
     */
    private void getPairBalance(BalanceData data) {
        if (data.getBalances() == null) {
            return;
        }
        baseBalance = data.getBalances(base, "SPTP");
        quoteBalance = data.getBalances(quote, "SPTP");
        setAvailable(isBuy.get());
    }

    /**
     * Builds a new dialog binding each time, so every listener below is attached to the fresh
     * views; the order of setup matters because initPrice and the order type menu read the binding
     * and the selected row.
     */
    private void showQuickBuyDialog() {
        KochavaManager.event("td_trend_tape");
        mBindingPop = DataBindingUtil.bind(LayoutInflater.from(fragment.mAct).inflate(R.layout.quick_buy_dialog, null));
        quickBuyDialog = new TDialog.Builder(fragment.getChildFragmentManager())
                .setDialogView(mBindingPop.getRoot())
                .setScreenWidthAspect(fragment.mAct, 1.0f)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.6f)
                .setCancelableOutside(false)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(dialog -> {
                    // On dismiss only the stop field and the menu selection flags reset; the
                    // orderType field keeps its value and is applied again when the dialog next
                    // opens.
                    showStop.set(false);
                    updateMenu(0);
                })
                .create()
                .show();
        mBindingPop.setBidOrAskViewModel(this);
        mBindingPop.priceAddSub.setmDigits(mCoinRateLimit.getPriceDigits());
        mBindingPop.priceStop.setmDigits(mCoinRateLimit.getPriceDigits());
        mBindingPop.volAddSub.setmDigits(mCoinRateLimit.getQytDigits());
        mBindingPop.amountAddSub.setmDigits(mCoinRateLimit.getPriceDigits());
        // The total field steps by getTotalScale for the quote with a base step of
        // 10^-priceDigits, e.g. 0.01 for 2 digits.
        mBindingPop.amountAddSub.setStep(XmlBindingUtils.getTotalScale(quote, Math.pow(0.1, mCoinRateLimit.getPriceDigits())));
        initPrice(getPrice());
        mBindingPop.priceAddSub.setTv_label(quote);
        mBindingPop.volAddSub.setTv_label(base);
        mBindingPop.priceStop.setTv_label(quote);
        mBindingPop.amountAddSub.setTv_label(quote);
        mBindingPop.tvPlaceOrder.setText(XmlBindingUtils.getTotalPayButton(fragment.getContext(), isBuy.get(), DoubleUtil.format2Digits(mBindingPop.volAddSub.getCurrentContent(), mCoinRateLimit.getQytDigits()), base));
        getProfile();
        getPriceMenuData();

        // A new price changes the total computed from the current quantity, and the balance is
        // checked again only if a quantity exists.
        mBindingPop.priceAddSub.setOnChangeValueListener((d, e) -> {
            setAvailable(isBuy.get());
            setOrderTotalText(getTotalCoin());
            if (!TextUtils.isEmpty(mBindingPop.volAddSub.getCurrentContent())) {
                checkAvailableBalance(true);
            }
        });
        // Typing a quantity makes it the driving field: the total is recomputed from it and the
        // percent selection is cleared.
        qtyListener = (d, e) -> {
            lastOptionInput = optionQtyType;
            mBindingPop.amountAddSub.clearFocus();
            onChangeValueQtyNeedToast(true);
        };
        mBindingPop.volAddSub.setOnChangeValueListener(qtyListener);
        // Typing a total makes it the driving field: the quantity is recomputed from total divided
        // by price.
        orderTotalListener = (d, e) -> {
            lastOptionInput = optionTotalType;
            mBindingPop.volAddSub.clearFocus();
            onChangeValueTotalNeedToast(true);
        };
        mBindingPop.amountAddSub.setOnChangeValueListener(orderTotalListener);
        // On leaving the total field, it is rewritten from price times quantity, replacing any
        // rounding the user typed.
        mBindingPop.amountAddSub.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                setOrderTotalText(getTotalCoin());
            }
        });
        mPercentOnCheckedChangeListener = this::onPercentChanged;
        mBindingPop.radioGroup.setOnCheckedChangeListener(mPercentOnCheckedChangeListener);
        lastOptionInput = -1;
        // Runs when market prices move: for market-style orders with both fields filled, it
        // recomputes the field the user did not drive, quantity from total if the total has focus
        // or was typed last while quantity lacks focus, otherwise total from quantity, without
        // showing balance errors.
        mBidAskPriceDelayUtils = new BidAskPriceDelayUtils(fragment.mAct, () -> {
            if (mBindingPop == null || !SpotOrderCalculator.isMarket(orderType)) {
                return null;
            }
            if (TextUtils.isEmpty(mBindingPop.amountAddSub.getCurrentContent()) || TextUtils.isEmpty(mBindingPop.volAddSub.getCurrentContent())) {
                return null;
            }
            if (mBindingPop.amountAddSub.hasEtFocus() || (!mBindingPop.volAddSub.hasEtFocus() && lastOptionInput == optionTotalType)) {
                onChangeValueTotalNeedToast(false);
                return null;
            }
            onChangeValueQtyNeedToast(false);
            return null;
        });
        // Applies the stored order type to the fresh dialog; menuList.get throws if orderType is
        // beyond the list, and the exception is only printed.
        try {
            onItemClick(menuList.get(orderType));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Updates the button and total from the typed quantity, then clears the percent buttons with
     * their listener detached so onPercentChanged does not rewrite the quantity.
     */
    private void onChangeValueQtyNeedToast(boolean isNeedToastError) {
        if (mBindingPop == null) {
            return;
        }
        updateQtyLinkExcludePercent(mBindingPop.volAddSub.getCurrentContent(), isNeedToastError);
        mBindingPop.radioGroup.setOnCheckedChangeListener(null);
        mBindingPop.radioGroup.clearCheck();
        mBindingPop.radioGroup.setOnCheckedChangeListener(mPercentOnCheckedChangeListener);
    }

    public void onChangeValueTotalNeedToast(boolean isNeedToastError) {
        if (mBindingPop == null) {
            return;
        }
        // Quantity is derived as total over the price, using quantity digits or 8 when no limits
        // are set; an empty price or total empties the quantity.
        String place_price = getTotalCalPrice();
        String order_total = mBindingPop.amountAddSub.getCurrentContent();
        String qty = "";
        if (!TextUtils.isEmpty(place_price) && !TextUtils.isEmpty(order_total)) {
            qty = XmlBindingUtils.getSpotVol(
                    order_total, place_price, mCoinRateLimit == null ? 8 : mCoinRateLimit.getQytDigits());
            setQuantityText(qty);
        } else {
            setQuantityText("");
        }
        mBindingPop.tvPlaceOrder.setText(XmlBindingUtils.getTotalPayButton(fragment.getContext(), isBuy.get(), qty, base));
        if (!TextUtils.isEmpty(qty) && isNeedToastError) {
            checkAvailableBalance(true);
        }
    }

    /**
     * Refreshes the place button text with the quantity rounded to quantity digits, then rewrites
     * the total; the balance is checked only for a non-empty quantity when errors should show.
     */
    private void updateQtyLinkExcludePercent(String volCoin, boolean isNeedToastError) {
        mBindingPop.tvPlaceOrder.setText(XmlBindingUtils.getTotalPayButton(fragment.getContext(), isBuy.get(), DoubleUtil.format2Decimal(volCoin, mCoinRateLimit.getQytDigits()), base));
        setOrderTotalText(getTotalCoin());
        if (!TextUtils.isEmpty(volCoin) && isNeedToastError) {
            checkAvailableBalance(true);
        }
    }

    /**
     * The listener is removed while writing so the programmatic change does not fire qtyListener
     * and recompute the total in a loop; an empty value also forgets which field was driving.
     */
    private void setQuantityText(String qty) {
        mBindingPop.volAddSub.setOnChangeValueListener(null);
        mBindingPop.volAddSub.setContent(qty);
        mBindingPop.volAddSub.setOnChangeValueListener(qtyListener);
        if (TextUtils.isEmpty(qty)) {
            lastOptionInput = -1;
        }
    }

    /**
     * Same guard as setQuantityText, for the total field and orderTotalListener.
     */
    private void setOrderTotalText(String totalCoin) {
        mBindingPop.amountAddSub.setOnChangeValueListener(null);
        mBindingPop.amountAddSub.setContent(totalCoin);
        mBindingPop.amountAddSub.setOnChangeValueListener(orderTotalListener);
        if (TextUtils.isEmpty(totalCoin)) {
            lastOptionInput = -1;
        }
    }

    /**
     * Sets the price rounded to the pair's price digits and empties the quantity so no old amount
     * carries over.
     */
    private void initPrice(double price) {
        mBindingPop.priceAddSub.setCurrentNumber(DoubleUtil.format2Double(price, mCoinRateLimit.getPriceDigits()));
        clearVol();
    }

    private void clearVol() {
        if (mBindingPop == null) {
            return;
        }
        mBindingPop.volAddSub.setContent("");
        lastOptionInput = -1;
    }

    /**
     * Returns null only for a null list; an empty list makes get(0) throw.
     */
    private Double getSelectPrice(List<Double> prices) {
        if (prices == null) {
            return null;
        }
        return prices.get(0);
    }

    /**
     * Refreshes the available texts and the button for the given side, rounding the quantity to
     * quantity digits.
     */
    public void onCompletedChanged(boolean isBuy) {
        setAvailable(isBuy);
        mBindingPop.tvPlaceOrder.setText(XmlBindingUtils.getTotalPayButton(fragment.getContext(), isBuy, DoubleUtil.format2Digits(mBindingPop.volAddSub.getCurrentContent(), mCoinRateLimit.getQytDigits()), base));
    }

    public void dismissDialog() {
        if (quickBuyDialog != null) {
            KochavaManager.event("td_trend_close");
            quickBuyDialog.dismiss();
        }
    }

    /**
     * The maximum amount is always in base units; the available line shows the quote balance when
     * buying and the base balance when selling, or "0" before balances arrive.
     */
    public void setAvailable(boolean isBuy) {
        available_max_amount.set(fragment.mAct.getString(R.string.available_max) + " " + DoubleUtil.format2Digits(getMaxAmount(isBuy), mCoinRateLimit.getQytDigits()) + base);
        if (isBuy) {
            available.set(fragment.mAct.getString(R.string.available) + " " + (quoteBalance != null ? quoteBalance.getAvailableBalance() : "0") + " " + quote);
        } else {
            available.set(fragment.mAct.getString(R.string.available) + " " + (baseBalance != null ? baseBalance.getAvailableBalance() : "0") + " " + base);
        }

    }

    /**
     * Total is price times quantity via getSpotTotal with price digits, or empty when either input
     * is empty.
     */
    public String getTotalCoin() {
        String placePrice = getTotalCalPrice();
        String qutyCoin = mBindingPop.volAddSub.getCurrentContent();
        return TextUtils.isEmpty(placePrice) || TextUtils.isEmpty(qutyCoin) ? "" : XmlBindingUtils.getSpotTotal(placePrice, qutyCoin, mCoinRateLimit == null ? 8 : mCoinRateLimit.getPriceDigits());
    }

    /**
     * The price used for totals comes from SpotOrderCalculator using side, order type, best
     * quotes, last price and the typed price, which is "0" when no dialog is bound.
     */
    private String getTotalCalPrice() {
        int digit = mCoinRateLimit == null ? 8 : mCoinRateLimit.getPriceDigits();
        return SpotOrderCalculator.getTotalCalPrice(isBuy.get(), orderType, ask1, bid1, marketPrice, mBindingPop == null ? "0" : mBindingPop.priceAddSub.getCurrentContent(), digit);
    }

    /**
     * Quote currency precision; defaults to 8 until setSymbol reads the real value.
     */
    private int quoteDigit = 8;

    /**
     * Buying compares the quote balance with the total field, selling compares the base balance
     * with the quantity field, each rounded first; it passes only when the balance is non-zero and
     * not below the amount, e.g. 100 available against a total of 120 fails.
     */
    private boolean checkAvailableBalance(boolean isNeedToastError) {
        double available;
        if (isBuy.get()) {
            available = DoubleUtil.parseDouble(DoubleUtil.format2Digits(getAvailable(quoteBalance), quoteDigit));
        } else {
            available = DoubleUtil.parseDouble(DoubleUtil.format2Digits(getAvailable(baseBalance), mCoinRateLimit.getQytDigits()));
        }
        double currentAmount = isBuy.get() ? DoubleUtil.parseDouble(mBindingPop.amountAddSub.getCurrentContent()) : DoubleUtil.parseDouble(mBindingPop.volAddSub.getCurrentContent());
        // The two side-specific clauses reduce to available not being below currentAmount for
        // either side.
        if (0 != available && (isBuy.get() || !(available < currentAmount)) && (!isBuy.get() || !(available < currentAmount))) {
            return true;
        }
        if (isNeedToastError)
            SnackbarUtils.showToast(R.string.available_not_enough);
        return false;
    }

    /**
     * Missing balances count as zero, which makes checkAvailableBalance fail.
     */
    private double getAvailable(Balances balances) {
        if (balances == null) {
            return 0;
        }
        return DoubleUtil.parseDouble(balances.getAvailableBalance());
    }

    /**
     * Opens the order type list as a dropdown as wide as the anchor; this class is the item
     * presenter, so taps arrive in onItemClick.
     */
    private void showOrderTypeMenu(View v) {
        clearFocus();
        mPopPriceMenuBinding = DataBindingUtil.bind(LayoutInflater.from(fragment.mAct).inflate(R.layout.pop_price_menu, null));
        mMenuAdapter = new BaseBindingAdapter(fragment.mAct, menuList, R.layout.item_drop);
        mPopPriceMenuBinding.recyclerView.setAdapter(mMenuAdapter);
        mMenuAdapter.setItemPresenter(this);
        int width = v.getWidth();
        mCustomPopWindow = new CustomPopWindow
                .PopupWindowBuilder(fragment.mAct)
                .setView(mPopPriceMenuBinding.getRoot())
                .size(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)
                .enableOutsideTouchableDissmiss(true)
                .setFocusable(false)
                .setOnDissmissListener(() -> {
                    // Records when the popup closed so onPriceTypeClick can ignore the tap that
                    // closed it.
                    dismissTime = System.currentTimeMillis();
                })
                .create()
                .showAsDropDown(v);
    }

    /**
     * Hides the keyboard and drops focus before popups and submits; any exception, such as when no
     * dialog is bound yet, is ignored.
     */
    private void clearFocus() {
        try {
            fragment.hideKeyboard(mBindingPop.getRoot().findFocus());
            mBindingPop.getRoot().clearFocus();
        } catch (Exception e) {
        }
    }

    /**
     * Fills the list only when empty: two entries for creative pairs, otherwise the future_style
     * array; the first entry starts selected.
     */
    private void getPriceMenuData() {
        if (menuList.isEmpty() && mCoinRateLimit != null && mCoinRateLimit.getIsCreative()) {
            String[] types = new String[]{fragment.getString(R.string.limit), fragment.getString(R.string.market)};
            for (int i = 0; i < types.length; i++) {
                OrderType orderType = new OrderType();
                orderType.setName(types[i]);
                orderType.setSelect(i == 0);
                menuList.add(orderType);
            }
        } else if (menuList.isEmpty()) {
            String[] types = fragment.getResources().getStringArray(R.array.future_style);

            for (int i = 0; i < types.length; i++) {
                OrderType orderType = new OrderType();
                orderType.setName(types[i]);
                orderType.setSelect(i == 0);
                menuList.add(orderType);
            }
        }
    }

    /**
     * Parses the selected row's price string; selected must be set.
     */
    public double getPrice() {
        return DoubleUtil.parseDouble(selected.get().getPriceString());
    }

    @Override
    public void onItemClick(OrderType orderType) {
        int index = menuList.indexOf(orderType);
        this.orderType = index;

        // Types 0 and 2 keep an editable price starting at the tapped row's price; types 1 and 3
        // hide the step buttons and show the derived price from getTotalCalPrice. Types 2 and 3
        // also show the stop field.
        if (index == 0) {
            mBindingPop.priceAddSub.setButtonVisiable(true);
            showStop.set(false);
            mBindingPop.priceAddSub.setHint(fragment.getString(R.string.order_price_hint));
            if (selected.get() != null) {
                mBindingPop.priceAddSub.setContent(getPrice() + "");
            }
        } else if (1 == index) {
            mBindingPop.priceAddSub.setButtonVisiable(false);
            showStop.set(false);
            if (selected.get() != null) {
                mBindingPop.priceAddSub.setContent(getTotalCalPrice() + "");
            }
        } else if (2 == index) {
            mBindingPop.priceAddSub.setButtonVisiable(true);
            showStop.set(true);
            mBindingPop.priceAddSub.setHint(fragment.getString(R.string.stop_limit));
            if (selected.get() != null) {
                mBindingPop.priceAddSub.setContent(getPrice() + "");
            }
        } else if (3 == index) {
            mBindingPop.priceAddSub.setButtonVisiable(false);
            showStop.set(true);
            mBindingPop.priceAddSub.setHint(fragment.getString(R.string.stop_limit));
            if (selected.get() != null) {
                mBindingPop.priceAddSub.setContent(getTotalCalPrice() + "");
            }
        }

        updateMenu(index);
        if (mMenuAdapter != null) {
            mMenuAdapter.notifyDataSetChanged();
        }
        mBindingPop.tvPriceType.setText(orderType.getName());
        setPriceMenuDismiss();
    }

    /**
     * Marks only the entry at index as selected, so the popup highlights one entry.
     */
    private void updateMenu(int index) {
        for (int i = 0; i < menuList.size(); i++) {
            menuList.get(i).setSelect(i == index);
        }
    }

    public void onPriceTypeClick() {
        // A tap within 250 ms after the popup closed is ignored, so the tap that closes it by
        // touching outside does not reopen it at once.
        if (System.currentTimeMillis() - dismissTime > 250) {
            showOrderTypeMenu(mBindingPop.tvPriceType);
        }
    }

    private void setPriceMenuDismiss() {
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dissmiss();
        }
    }

    /**
     * Rejects a second tap on the same view within one second; a different view always passes. The
     * time is stored even on rejection, so fast repeated taps keep being rejected.
     */
    private boolean isValidClick(View v) {
        long now = System.currentTimeMillis();
        boolean flag = v.getId() != lastId || now - lastTimeStamp > 1000;
        lastId = v.getId();
        lastTimeStamp = now;
        return flag;
    }

    /**
     * Buying gives quote balance over the derived price, e.g. 100 at a price of 25 gives 4; a
     * price of 0 gives 0. Selling gives the base balance itself.
     */
    private double getMaxAmount(boolean isBuy) {
        double amount = getAvailable(isBuy ? quoteBalance : baseBalance);
        double realPrice = DoubleUtil.parseDouble(getTotalCalPrice());
        //计算可用数量
        return isBuy ? (realPrice == 0 ? 0 : (amount / realPrice)) : amount;
    }

    /**
     * 转账
     */
    public void transferClick() {
        // Skips the dialog once the activity is finishing; the helper is created once and reused.
        if (fragment.mAct.isFinishing()) {
            return;
        }
        if (mAddFundsHelp == null) {
            mAddFundsHelp = new AddFundsHelp();
        }
        mAddFundsHelp.showAddFundsDialog(fragment.mAct, base, quote, isBuy.get(), false, false);
    }

    /**
     * Time the order type popup last closed; 0 lets the first tap through.
     */
    private long dismissTime = 0;

    /**
     * Checks run in order: duplicate tap, balance, price (not needed for types 1 and 3), stop
     * price for types 2 and 3, empty quantity, minimum quantity; each failure shows a message and
     * stops.
     */
    public void showConfirmDialog() {
        clearFocus();
        // The total is rewritten first so checkAvailableBalance compares the balance with the
        // current price times quantity.
        setOrderTotalText(getTotalCoin());
        KochavaManager.event("td_trend_tapesubmit");
        XmlBindingUtils.hideKeyboard(mBindingPop.priceAddSub);
        if (!isValidClick(mBindingPop.priceAddSub)) {
            return;
        }
        boolean isAvailableBalanceInNormal = checkAvailableBalance(false);
        if (!isAvailableBalanceInNormal) {
            // A short balance opens the spot balance dialog naming the spending currency instead
            // of a toast.
            DialogManager.showSpotAvailableDialog(fragment.mAct, isBuy.get() ? quote : base, "", false);
            return;
        }
        SpotOrderEntity entity = new SpotOrderEntity(base + quote);
        entity.setBase(base);
        entity.setQuote(quote);
        entity.setPrice(mBindingPop.priceAddSub.getCurrentContent());
        entity.setStopPrice(mBindingPop.priceStop.getCurrentContent());
        entity.setQuantity(mBindingPop.volAddSub.getCurrentContent());
        entity.setBuy(isBuy.get());
        entity.setMarketPrice(DoubleUtil.format2Decimal(marketPrice));
        entity.setFirstAskPrice(fragment.getmBinding().orderbook.getFirstAsk() == null ? "" : fragment.getmBinding().orderbook.getFirstAsk().getPriceString());
        entity.setFirstBidPrice(fragment.getmBinding().orderbook.getFirstBid() == null ? "" : fragment.getmBinding().orderbook.getFirstBid().getPriceString());
        entity.setOrderType(orderType);
        if ((orderType != 1 && orderType != 3) && 0 == DoubleUtil.parseDouble(entity.getPrice())) {
            fragment.showShortToast(fragment.getString(R.string.place_price_empty));
            return;
        }

        if ((orderType == 2 || orderType == 3) && 0 == DoubleUtil.parseDouble(entity.getStopPrice())) {
            fragment.showShortToast(fragment.getString(R.string.please_input_trigger_price));
            return;
        }
        if (TextUtils.isEmpty(entity.getQuantity())) {
            fragment.showShortToast(fragment.getString(R.string.place_vol_empty));
            return;
        }
        // Quantities below the pair's minimum are refused, e.g. a minimum of 0.01 refuses 0.005.
        if (DoubleUtil.parseDouble(mCoinRateLimit.getMinQuantity()) > DoubleUtil.parseDouble(entity.getQuantity())) {
            SnackbarUtils.showToast(String.format(fragment.getString(R.string.vol_not_enough_spot), StringUtil.subZeroAndDot(mCoinRateLimit.getMinQuantity())));
            return;
        }
        // The order goes on only after the risk dialog calls back.
        DialogManager.showLimitRiskSpot(fragment.mAct, entity, () -> {
            showConfirmDialog(entity);
        });
    }

    private void showConfirmDialog(SpotOrderEntity entity) {
        // A positive saved count means the user chose not to see the confirmation, so the order
        // goes straight out.
        if (SPUtil.getNotShowTips() > 0) {
            placeOrder();
            fragment.vibrate();
        } else {
            // Reset before showing, so a dismiss without confirming is seen as abandoned.
            isSubmitClick = false;
            XmlBindingUtils.hideKeyboard(mBindingPop.priceAddSub);
            ConfirmOrderDialog dialog = new ConfirmOrderDialog(fragment.mAct); //ConfirmDialog
            String totalPPP = getTotalCalPrice();
            String total = mBindingPop.volAddSub.getCurrentContent();
            dialog.setData(entity, XmlBindingUtils.getSpotTotal(totalPPP, total, mCoinRateLimit == null ? 8 : mCoinRateLimit.getPriceDigits()), orderType);
            dialog.setOnClickListener(v -> {
                SafeDialogHandle.safeDismissDialog(dialog);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }, v -> {
                // The flag is set before the dismiss call so the dismiss listener does not log the
                // abandoned-order event for a confirmed order.
                isSubmitClick = true;
                if (dialog.isSelectNotShow()) {
                    SPUtil.setNotShowTips();
                }
                SafeDialogHandle.safeDismissDialog(dialog);
                fragment.vibrate();
                placeOrder();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            dialog.setOnDismissListener(dialog1 -> {
                // Only dialogs closed without confirming report the pair, amount and order type as
                // an unexecuted order.
                if (!isSubmitClick) {
                    HashMap params = new HashMap<>(3);
                    params.put("tradingPair", base + "/" + quote);
                    params.put("amount", entity.getQuantity());
                    params.put("type", XmlBindingUtils.getPlaceOrderType2(orderType));
                    IntercomEventManager.INSTANCE.event("set_up_an_order_on_spot_but_didn't_execute", params);
                }
            });
            dialog.show();
        }
    }

    /**
     * Stores the last price; for market-style orders with the dialog visible, a non-zero change
     * asks BidAskPriceDelayUtils to recompute the linked field.
     */
    public void updateMarketPrice(double lastPrice) {
        double oldPrice = this.marketPrice;
        this.marketPrice = lastPrice;
        if (SpotOrderCalculator.isMarket(orderType)) {
            if (quickBuyDialog == null || !quickBuyDialog.isVisible()) {
                return;
            }
            if (mBidAskPriceDelayUtils != null && (lastPrice != 0 && lastPrice != oldPrice)) {
                mBidAskPriceDelayUtils.fetchTotal();
            }
        }
    }
}
