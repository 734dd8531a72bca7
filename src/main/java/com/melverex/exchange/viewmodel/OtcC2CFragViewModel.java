/*
 * Backs a list of OTC peer-to-peer ads. It loads the coin tabs from settings, syncs OTC prices,
 * picks a region and then fetches pages of buy or sell ads. When an ad is tapped it is checked
 * with the server, then a buy or sell dialog opens and places the order. Changes to side, coin
 * code, sort order or filters all lead to refresh(), which sets page back to 0 and asks the hook
 * to fetch. Results land in the shared adsList, which is replaced on page 0 and appended to
 * otherwise. fetchP2pCountry must run before fetchAds, because fetchAds sends the countryType it
 * sets.
 */
package com.melverex.exchange.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.melverex.exchange.R;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseObserverK;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.entity.CurrencyLimits;
import com.melverex.exchange.entity.GeoResp;
import com.melverex.exchange.entity.OtcAdEntity;
import com.melverex.exchange.entity.OtcAdsResp;
import com.melverex.exchange.entity.OtcCheckAdsResp;
import com.melverex.exchange.entity.OtcOrderTrade;
import com.melverex.exchange.entity.OtcPlaceOrderResp;
import com.melverex.exchange.entity.P2PRegion;
import com.melverex.exchange.entity.Price;
import com.melverex.exchange.entity.SettingsResp;
import com.melverex.exchange.entity.User;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.interfaces.OtcDialogListener;
import com.melverex.exchange.ui.AbsOtcTradeDialog;
import com.melverex.exchange.ui.OtcBuyDialog;
import com.melverex.exchange.ui.OtcSellDialog;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.BigDecimalUtil;
import com.melverex.exchange.utils.BizMk;
import com.melverex.exchange.utils.KycDataMK;
import com.melverex.exchange.utils.OtcPriceMk;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evleza.klinelib.util.DoubleUtil;

import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtcC2CFragViewModel extends BaseOtcTradeViewModel {

    /**
     * Default sort for side 0, which is the side that opens OtcBuyDialog and requests ads with
     * orderType "sell".
     */
    private static final String ORDER_ASC = "ASC";
    /**
     * Default sort for side 1, which requests ads with orderType "buy".
     */
    private static final String ORDER_DESC = "DESC";
    /**
     * Starts as ASC to match side 0. Any change to its value triggers a refresh through the
     * callback set up in init.
     */
    public final ObservableField<String> orderBy = new ObservableField<>(ORDER_ASC);
    /**
     * Holds ads across pages. handleRespData clears it only when a response arrives while page is
     * 0, and updateMarketPrice reprices it in place.
     */
    public List<OtcAdEntity> adsList = new ArrayList<>();
    /**
     * Replaced wholesale by getSetting from the otcCoinSort setting.
     */
    public List<String> tabList = new ArrayList<>();

    /**
     * Set through setShowEmpty. The other four flags are derived there from this value, side and
     * currency limits.
     */
    public ObservableBoolean showEmpty = new ObservableBoolean(false);
    public ObservableBoolean showWink = new ObservableBoolean(false);
    public ObservableBoolean showButton = new ObservableBoolean(false);
    public ObservableBoolean enableFastBuy = new ObservableBoolean(false);
    public ObservableBoolean enableDeposit = new ObservableBoolean(false);
    /**
     * Sent as-is with each ads request. Its value when the response arrives decides whether
     * results replace or append to adsList.
     */
    public int page = 0;

    @Override
    public void init(Fragment fragment) {
        super.init(fragment);
        // ObservableField notifies only when the value actually changes. Switching side therefore
        // refreshes through the orderBy callback below, and this callback calls refresh itself
        // only when orderBy already holds the new side's default.
        side.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String order = side.get() == 0 ? ORDER_ASC : ORDER_DESC;
                // Example: the user toggled to DESC while on side 0, then switches to side 1. The
                // new default DESC already matches, so orderBy would not fire, and refresh is
                // called directly.
                if (order.equals(orderBy.get())) {
                    refresh();
                } else {
                    orderBy.set(order);
                }
            }
        });
        // Any coin change refetches the list from the first page.
        codeField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refresh();
            }
        });
        // Fired by changeListOrder and by the side callback when the default sort differs.
        orderBy.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refresh();
            }
        });
    }

    /**
     * Only resets paging and hands the request to the hook. With no hook attached, nothing is
     * fetched.
     */
    public void refresh() {
        page = 0;
        if (getmHook() != null) {
            getmHook().fetch();
        }
    }

    /**
     * Requests the otcCoinSort setting. A null response or null list leaves the current tabs
     * untouched.
     */
    public void getSetting(Activity activity, SingleTransformer transformer) {
        Map<String, String> map = new HashMap<>(1);
        map.put("keys", "otcCoinSort");
        subscribe(Api.getApiService().fetchSettings(map),
                new BaseObserverK<SettingsResp>(activity, false, true, false) {
                    @Override
                    public void onBizSuccess(SettingsResp settingsResp) {
                        if (settingsResp == null || settingsResp.getOtcCoinSort() == null) {
                            return;
                        }
                        tabList.clear();
                        tabList.addAll(settingsResp.getOtcCoinSort());
                        if (getmHook() != null) {
                            getmHook().initTabView();
                        }
                    }
                }, transformer);
    }

    /**
     * 同步otc 价格数据
     */
    public void syncOtcPrices(Activity activity, ObservableTransformer transformer) {
        // Saves the price multipliers into OtcPriceMk, then recomputes the market price of ads
        // already loaded, so the list reflects new prices without fetching the ads again.
        subscribeKt(Api.getApiService().getExchangePrices(),
                new BaseObserver<JSONObject>(activity, false, false) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        ArrayMap<String, Price> pricesList = Price.getOtcPriceList(data);
                        OtcPriceMk.getInstance().saveAllMultiplies(pricesList);
                        updateMarketPrice();
                    }
                }, transformer);
    }

    /**
     * 获取otc国家地区
     */
    public void fetchP2pCountry(Activity activity, ObservableTransformer transformer) {
        // Chooses countryType from the p2pRegionMap setting, then always goes on to fetchAds, on
        // success and on failure alike.
        Map<String, String> map = new HashMap<>(1);
        map.put("keys", "p2pRegionMap");
        subscribeKt(Api.getApiService().fetchSettingso(map),
                new BaseObserver<SettingsResp>(activity, false, false) {
                    @Override
                    public void onSuccess(SettingsResp settingsResp) {
                        List<P2PRegion> regionList = settingsResp.getP2pRegionMap();
                        if (regionList != null) {
                            User userInfo = AccountMk.getInstance().getLoginInfo();
                            String kycLevelStatus = KycDataMK.INSTANCE.getStringValue("kyc_level_status", "");
                            // A local login with kyc_level_status "1" matches the account country.
                            // Otherwise the IP-derived country is matched. Null regions are
                            // skipped, and the first match wins.
                            if (AccountMk.getInstance().isLocalLogin()
                                    && TextUtils.equals(kycLevelStatus, "1")
                                    && userInfo != null) {
                                for (P2PRegion region : regionList) {
                                    if (region == null) {
                                        continue;
                                    }
                                    if (TextUtils.equals(region.getRegion(), userInfo.getCountry())) {
                                        countryType.set(region.getRegion());
                                        break;
                                    }
                                }
                            } else {
                                String country = GeoResp.Companion.getIpCountry();
                                for (P2PRegion region : regionList) {
                                    if (region == null) {
                                        continue;
                                    }
                                    if (TextUtils.equals(region.getRegion(), country)) {
                                        countryType.set(region.getRegion());
                                        break;
                                    }
                                }
                            }
                            // Other listeners receive the full settings only when a region list
                            // was returned.
                            RxBus.getInstance().send(RxCodeConstants.EVENT_P2P_COUNTRY, settingsResp);
                        }
                        // If nothing matched and countryType was still empty, "*" is sent as the
                        // region. A value set earlier is kept as it was.
                        if (TextUtils.isEmpty(countryType.get())) {
                            countryType.set("*");
                        }
                        fetchAds(activity, transformer);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        fetchAds(activity, transformer);
                    }
                }, transformer);
    }

    /**
     * 请求买入/卖出数据
     */
    public void fetchAds(Activity activity, ObservableTransformer transformer) {
        // Builds the query from the shared filter observables in the base class plus the current
        // sort and page.
        Map<String, String> map = new HashMap<>();
        map.put("coin", codeField.get());
        map.put("amountType", amountType.get());
        map.put("region", countryType.get());
        map.put("unit", unit.get());
        map.put("orderType", side.get() == 0 ? "sell" : "buy");
        // Amount is sent only when entered. A negative paymentMethods value means no payment
        // filter, so the key is omitted.
        if (!TextUtils.isEmpty(minimumAmount.get())) {
            map.put("amount", minimumAmount.get());
        }
        if (paymentMethods.get() >= 0) {
            map.put("paymentMethods", String.valueOf(paymentMethods.get()));
        }
        map.put("orderBy", orderBy.get());
        map.put("page", String.valueOf(page));
        subscribeKt(Api.getApiService().getOtcAds(map),
                new BaseObserver<OtcAdsResp>(activity, false, true) {
                    @Override
                    public void onSuccess(OtcAdsResp data) {
                        // A null body skips handleRespData, so the list stays as it was while the
                        // spinners still stop.
                        if (data != null) {
                            handleRespData(data.getOrders());
                        }
                        if (getmHook() != null) {
                            // Both are called because the same request serves pull-to-refresh and
                            // load-more, and whichever is active must end.
                            getmHook().finishRefresh();
                            getmHook().finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        if (getmHook() != null) {
                            getmHook().finishRefresh();
                            getmHook().finishLoadMore();
                        }
                    }
                }, transformer);
    }

    /**
     * Asks the server to validate the ad at its displayed price, two decimals from getItemPrice,
     * before any dialog opens.
     */
    public void checkOrder(Fragment fragment, ObservableTransformer transformer, OtcAdEntity otcAdEntity) {
        Map<String, String> map = new HashMap<>();
        map.put("id", otcAdEntity.getId());
        map.put("orderType", side.get() == 0 ? "sell" : "buy");
        map.put("showPrice", DoubleUtil.format2Decimal(XmlBindingUtils.getItemPrice(otcAdEntity), 2));

        subscribeKt(Api.getApiService().checkOtcOrder(map),
                new BaseObserver<OtcCheckAdsResp>(fragment.getActivity(), true, true) {
                    @Override
                    public void onSuccess(OtcCheckAdsResp checkAdsResp) {
                        if (checkAdsResp == null || checkAdsResp.getOrder() == null) {
                            return;
                        }
                        // The order is shown only while the fragment is still attached and has a
                        // FragmentManager.
                        LogUtil.d(checkAdsResp);
                        if (fragment.isDetached()) {
                            return;
                        }
                        if (fragment.getFragmentManager() == null) {
                            return;
                        }
                        // Selling needs funds. A balanceText that parses to 0 shows a snackbar
                        // instead of the dialog.
                        if (side.get() == 1 && DoubleUtil.parseDouble(balanceText.get()) == 0) {
                            SnackbarUtils.showSnackbar(R.string.funding_account_insufficient_balance);
                            return;
                        }
                        // digits and currencyDigit are shared fields that setItemDigit overwrites
                        // for each ad. They therefore hold the values of the last ad processed,
                        // not necessarily this one.
                        checkAdsResp.getOrder().setDigit(digits);
                        checkAdsResp.getOrder().setCurrencyDigit(currencyDigit);
                        showOrderDialog(fragment.getActivity(), transformer, checkAdsResp);
                    }
                }, transformer);

    }

    /**
     * Creates the side-specific dialog, wires its callbacks, computes the limits and shows it. The
     * listener's onPlaceOrder sends the order, and onSuccess opens the trade details by id.
     */
    private void showOrderDialog(Activity activity, ObservableTransformer transformer, OtcCheckAdsResp checkAdsResp) {
        AbsOtcTradeDialog dialog = side.get() == 0 ? new OtcBuyDialog(activity) : new OtcSellDialog(activity);
        dialog.setListener(new OtcDialogListener() {
            @Override
            public void onPlaceOrder(JSONObject reqObj) {
                placeOrder(activity, transformer, reqObj, dialog);
            }

            @Override
            public void onSuccess(OtcOrderTrade trade) {
                if (trade != null) {
                    ARouter.getInstance().build("/activity/OtcOrderDetailActivity")
                            .withString("tradeId", trade.getId())
                            .navigation(activity);
                }
            }

            @Override
            public void onDismiss() {
                SensorsDataManager.INSTANCE.updateLastPageNameForKey("OtcIndexActivity");
            }
        });
        // Quantity limit is the balance text formatted to coin digits. The amount limit is balance
        // times calcPrice, rounded down to currency digits. For example, balance 2.5 at rate 7.13
        // gives 17.825, which becomes 17.82.
        maxQtyRang.set(DoubleUtil.format2Decimal(balanceText.get(), digits));
        ltRate.set(DoubleUtil.parseDouble(checkAdsResp.getCalcPrice()));
        maxAmountRang.set(handleRangeAmount(DoubleUtil.format2DigitsDown(Double.valueOf(BigDecimalUtil.mul(balance.get(), ltRate.get()).doubleValue()), currencyDigit)));
        dialog.show();
        dialog.setData(checkAdsResp, side.get(), balanceText.get());
        dialog.setRang(maxAmountRang.get(), maxQtyRang.get());
        dialog.startCounting();
    }

    /**
     * On success the dialog, if still showing, gets the new trade, and the list reloads from page
     * 0. On failure the dialog returns to its default state so the user can retry.
     */
    private void placeOrder(Activity activity, ObservableTransformer transformer, JSONObject reqObj, AbsOtcTradeDialog dialog) {
        subscribeKt(Api.getApiService().placeOtcOrder(reqObj),
                new BaseObserver<OtcPlaceOrderResp>(activity, false, false) {
                    @Override
                    public void onSuccess(OtcPlaceOrderResp checkAdsResp) {
                        // The dialog may have been closed while the request was in flight, so it
                        // is only updated if still visible.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.finishing(checkAdsResp.getTrade());
                        }
                        refresh();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.showDefault();
                        }
                    }
                }, transformer);
    }

    /**
     * Reprices loaded ads only. An empty list is a no-op.
     */
    private void updateMarketPrice() {
        if (adsList.isEmpty()) {
            return;
        }
        for (OtcAdEntity entity : adsList) {
            setItemPrice(entity);
        }
    }

    /**
     * Page 0 replaces the list. An empty page disables load-more, and a non-empty one keeps it
     * enabled. Each new ad gets its digits and market price before being added.
     */
    private void handleRespData(List<OtcAdEntity> resList) {
        if (page == 0) {
            adsList.clear();
        }
        if (!resList.isEmpty()) {
            for (OtcAdEntity entity : resList) {
                setItemDigit(entity);
                setItemPrice(entity);
            }
            adsList.addAll(resList);
        }
        if (getmHook() != null) {
            getmHook().setEnableLoadMore(!resList.isEmpty());
            getmHook().notifyData();
        }
    }

    /**
     * Looks up coin digits by the ad's currency code and fiat digits by its unit. It stores them
     * on the ad and in the shared fields read later by checkOrder and showOrderDialog.
     */
    private void setItemDigit(OtcAdEntity entity) {
        if (entity == null) {
            return;
        }
        digits = XmlBindingUtils.getOtcCoinDigits(entity.getCurrencyCode());
        currencyDigit = XmlBindingUtils.getOtcCurrencyDigits(entity.getUnit());
        entity.setDigit(digits);
        entity.setCurrencyDigit(currencyDigit);
    }

    /**
     * Market price of one unit of the coin, looked up by the ad's exchange value concatenated with
     * the selected coin code and expressed in the selected unit.
     */
    private void setItemPrice(OtcAdEntity entity) {
        if (entity == null) {
            return;
        }
        entity.setMarketPrice(OtcPriceMk.getInstance().getCalculateResult(1.0,
                entity.getExchange() + codeField.get(),
                unit.get()));
    }

    /**
     * Flips ASC and DESC. Any other value resets to the side's default, and the change triggers a
     * refresh.
     */
    public void changeListOrder() {
        if (ORDER_ASC.equals(orderBy.get())) {
            orderBy.set(ORDER_DESC);
        } else if (ORDER_DESC.equals(orderBy.get())) {
            orderBy.set(ORDER_ASC);
        } else {
            orderBy.set(side.get() != 0 ? ORDER_DESC : ORDER_ASC);
        }
    }

    @Override
    public void filterAds(String code, String amount, String country, int payment, String payAmt) {
        super.filterAds(code, amount, country, payment, payAmt);
        refresh();
    }

    public void toFastBuy(Context context) {
        WebPageUtil.goFastBuy(context);
    }

    public void toDeposit(Context context) {
        if (AccountMk.getInstance().isLocalLogin()) {
            ARouter.getInstance().build("/app/activity/walletDeposit")
                    .withString("code", codeField.get())
                    .navigation(context);
        } else {
            SecureUtil.handleLoginStatus((Activity) context);
        }
    }

    /**
     * Fast buy wins when both actions are enabled.
     */
    public void next(Context context) {
        if (enableFastBuy.get()) {
            toFastBuy(context);
        } else if (enableDeposit.get()) {
            toDeposit(context);
        }
    }

    /**
     * All flags are cleared first. They can be re-enabled only when the list is empty on side 0
     * and the coin has an entry in the currency limits.
     */
    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty.set(showEmpty);
        enableFastBuy.set(false);
        enableDeposit.set(false);
        if (showEmpty && side.get() == 0) {
            CurrencyLimits curLimit = BizMk.getInstance().getCursLimit();
            if (curLimit != null) {
                CurrencyLimits.Currency currency = curLimit.findGroupNameCurs(codeField.get());
                // This early return skips the showWink and showButton updates below, so those two
                // keep their previous values.
                if (currency == null) {
                    return;
                }
                enableFastBuy.set(currency.isEnableFastBuy());
                enableDeposit.set(currency.isEnableDeposit());
                if (AccountMk.getInstance().isLocalLogin()) {
                    User user = AccountMk.getInstance().getLoginInfo();
                    // For a logged-in user whose account country is "China", fast buy is turned
                    // off even if the currency allows it.
                    if (TextUtils.equals(user.getCountry(), "China")) {
                        enableFastBuy.set(false);
                    }
                }
            }
        }
        // showWink needs both actions enabled, while showButton is true when exactly one is. For
        // example, fast buy on and deposit off gives showButton true and showWink false.
        showWink.set(enableFastBuy.get() && enableDeposit.get());
        showButton.set(enableFastBuy.get() && !enableDeposit.get() || !enableFastBuy.get() && enableDeposit.get());
    }
}
