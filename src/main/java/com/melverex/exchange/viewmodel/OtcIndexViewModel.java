/*
 * Backs the P2P home screen of OtcIndexActivity. init() must run first: it gets the shared view
 * model that fetchPaymentMethods writes into and sets the lite flag that the reminders read. It
 * then loads the banner and the payment methods. Network results arrive through BaseObservers
 * bound to the activity's lifecycle and go into observable fields or straight into the activity's
 * binding. Regions handed in through setCountrys are kept for the filter drawer, which
 * fetchOtcPaymentsMap fills and opens; the chosen indexes are turned back into values for
 * activity.onFilter.
 */
package com.melverex.exchange.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.melverex.exchange.activity.OtcIndexActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModel;
import com.melverex.exchange.entity.BannersResp;
import com.melverex.exchange.entity.FiatCurrencyLimits;
import com.melverex.exchange.entity.OptionItemEntity;
import com.melverex.exchange.entity.OtcPaymentData;
import com.melverex.exchange.entity.P2PRegion;
import com.melverex.exchange.entity.PaymentDisplay;
import com.melverex.exchange.entity.PaymentMethodListEntity;
import com.melverex.exchange.entity.UnreadData;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.BizMk;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.WebPageUtil;
import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * P2P home: banner, the "add a payment method" reminder, the deposit guide, the unread badge of
 * P2P messages and the ads filter drawer. side is 0 for buy and 1 for sell.
 */
public class OtcIndexViewModel extends BaseViewModel {

    /**
     * The owning screen, used as context, as lifecycle binder and for its view binding.
     */
    private final OtcIndexActivity activity;
    /**
     * Scoped to the activity through ViewModelProvider, so other parts of the same screen see the
     * same instance; null until init().
     */
    private OtcSharedViewModel sharedViewModel;

    public final ObservableBoolean showBanner = new ObservableBoolean(false);
    public final ObservableBoolean showAddPayment = new ObservableBoolean(false);
    public final ObservableBoolean showOtcDepositGuide = new ObservableBoolean(false);
    /**
     * The lite (concise) version hides the add button, the buy/sell switch, the banner and the
     * guides.
     */
    public final ObservableBoolean isConciseVersion = new ObservableBoolean(false);
    /**
     * A user who is not a P2P advertiser; only the reminder text differs.
     */
    public final ObservableBoolean isNormalUser = new ObservableBoolean(true);
    public final ObservableInt side = new ObservableInt(0);
    /**
     * When the screen became visible, for the visit-time event.
     */
    public long startTime;

    /**
     * Private copy of the regions; the country index the filter returns is a position in this
     * list.
     */
    private final List<P2PRegion> countrys = new ArrayList<>();
    /**
     * Created on the first opening of the filter and reused afterwards, with its options replaced
     * on each opening.
     */
    private OtcAdsFilterViewModel filterViewModel;

    public OtcIndexViewModel(OtcIndexActivity activity) {
        this.activity = activity;
    }

    public void init() {
        sharedViewModel = new ViewModelProvider(activity).get(OtcSharedViewModel.class);
        isConciseVersion.set(AppMk.getInstance().getUserVersion() == AppMk.CONCISE_VERSION);
        // The guide shows only in the full version and until it is closed; the stored flag
        // defaults to true, so a user with no stored value sees it.
        showOtcDepositGuide.set(!isConciseVersion.get()
                && AppMk.getInstance().getBooleanValue(AppMk.NEED_TO_SHOW_OTC_DEPOSIT_GUIDE, true));
        fetchBanner();
        fetchPaymentMethods();
    }

    private void fetchBanner() {
        subscribe(Api.getApiService().getOtcBanner(), new BaseObserver<BannersResp>(activity, false, false, false) {
            @Override
            public void onSuccess(BannersResp bannersResp) {
                // A null response hands null to initBanner.
                activity.initBanner(bannersResp == null ? null : bannersResp.getList());
            }
        }, activity.bindToLifecycle());
    }

    /**
     * A signed-in user without any payment method gets the reminder (until closed) and cannot
     * sell; see OtcSharedViewModel.
     */
    public void fetchPaymentMethods() {
        // Signed-out users never see the reminder, and the request is skipped.
        if (!AccountMk.getInstance().isLocalLogin()) {
            showAddPayment.set(false);
            return;
        }
        subscribe(Api.getApiService().getPaymentMethods(), new BaseObserver<PaymentMethodListEntity>(activity, false, false, false) {
            @Override
            public void onSuccess(PaymentMethodListEntity data) {
                // Null data, a null list and an empty list all count as having no payment method.
                boolean havePayment = data != null && data.getPaymentMethods() != null && !data.getPaymentMethods().isEmpty();
                if (sharedViewModel != null) {
                    sharedViewModel.havePaymentMethod.set(havePayment);
                }
                // The reminder needs all three: no method, the full version, and the stored
                // preference still allowing it.
                showAddPayment.set(!havePayment && !isConciseVersion.get()
                        && AppMk.getInstance().needToShowAddPayment());
            }
        }, activity.bindToLifecycle());
    }

    /**
     * Unread P2P chat messages over all trades, shown on the orders badge.
     */
    public void fetchUnread() {
        if (!AccountMk.getInstance().isLocalLogin()) {
            // Signed out, the badge is reset to 0 rather than left at an old count.
            activity.getmBinding().content.tvNotification.setNotification(0);
            return;
        }
        subscribe(Api.getApiService().getOtcUnread(), new BaseObserver<List<UnreadData>>(activity, false, false, false) {
            @Override
            public void onSuccess(List<UnreadData> list) {
                int number = 0;
                if (list != null) {
                    for (UnreadData data : list) {
                        if (data != null && data.getCount() != null) {
                            // Each trade adds its notification and text counts, and entries
                            // without counts are skipped; two trades with 1+2 and 0+3 give a badge
                            // of 6.
                            number += data.getCount().getNotification() + data.getCount().getText();
                        }
                    }
                }
                activity.getmBinding().content.tvNotification.setNotification(number);
            }
        }, activity.bindToLifecycle());
    }

    /**
     * A pushed P2P message (SC MESSAGE) with a trade id adds one to the badge.
     */
    public void onReceiveMessage(String message) {
        try {
            JSONObject data = new JSONObject(message).getJSONObject("data");
            // A message without a trade id is ignored; a payload that is not JSON or has no data
            // object throws and is only logged.
            if (TextUtils.isEmpty(data.optString("tradeId"))) return;
            // runOnUiThread lets this be called from any thread, since the badge is a view.
            activity.runOnUiThread(() -> activity.getmBinding().content.tvNotification.addNotification(1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAnimation() {
        // The reminder is animated only while it is visible.
        if (showAddPayment.get()) {
            activity.getmBinding().content.rlReminder.startAnimation();
        }
    }

    public void setCountrys(List<P2PRegion> regions) {
        // Cleared first, so a null list leaves no regions at all.
        countrys.clear();
        if (regions != null) {
            countrys.addAll(regions);
        }
    }

    public void addPayment(View view) {
        // A signed-out user is sent on by handleLoginStatus (to the lock check or to sign-in)
        // instead of to the payment list.
        if (!AccountMk.getInstance().isLocalLogin()) {
            SecureUtil.handleLoginStatus(activity);
            return;
        }
        ARouter.getInstance().build("/activity/paymentMethods").navigation(activity);
    }

    public void closeShowAddPayment() {
        // Stores the dismissal before hiding the reminder, so the stored preference can keep it
        // hidden later.
        AppMk.getInstance().setShownAddPayment();
        showAddPayment.set(false);
    }

    public void openOrder() {
        if (!AccountMk.getInstance().isLocalLogin()) {
            SecureUtil.handleLoginStatus(activity);
            return;
        }
        ARouter.getInstance().build("/activity/multipleOrderActivity").navigation(activity);
    }

    public void goOtcDepositGuide(Context context) {
        WebPageUtil.goOtcDepositGuide(context);
    }

    public void closeShowOtcDepositGuide() {
        // Stored as false, so later calls to init() leave the guide hidden.
        AppMk.getInstance().setBooleanValue(AppMk.NEED_TO_SHOW_OTC_DEPOSIT_GUIDE, false);
        showOtcDepositGuide.set(false);
    }

    /**
     * Loads the payment methods that P2P ads can use, then opens the filter drawer with the
     * regions, the P2P fiat currencies and those methods.
     */
    public void fetchOtcPaymentsMap() {
        Map<String, String> params = new HashMap<>();
        subscribe(Api.getApiService().getOtcPaymentsMap(params), new BaseObserver<OtcPaymentData>(activity, true, true) {
            @Override
            public void onSuccess(OtcPaymentData data) {
                openFilter(data == null ? null : data.getPaymentMethods());
            }
        }, activity.bindToLifecycle());
    }

    private void openFilter(List<PaymentDisplay> paymentMethods) {
        List<OptionItemEntity> countries = new ArrayList<>();
        for (int i = 0; i < countrys.size(); i++) {
            P2PRegion region = countrys.get(i);
            // A missing name falls back to the region code, and any null becomes "", so no option
            // holds null.
            String name = region.getName() == null ? region.getRegion() : region.getName().getDefaultString(activity);
            countries.add(new OptionItemEntity(i, region.getRegion() == null ? "" : region.getRegion(), name == null ? "" : name));
        }
        List<OptionItemEntity> currencies = new ArrayList<>();
        FiatCurrencyLimits limits = BizMk.getInstance().getFiatCurrencyLimit();
        if (limits != null && limits.getFiats() != null) {
            for (FiatCurrencyLimits.FiatCurrency fiat : limits.getFiats()) {
                // Only fiats whose enableP2P is the string "true" are offered; each index is its
                // position among those kept, so if the second of three is skipped, the third gets
                // index 1.
                if (TextUtils.equals(fiat.getEnableP2P(), "true")) {
                    currencies.add(new OptionItemEntity(currencies.size(), fiat.getCode(), fiat.getCode()));
                }
            }
        }
        List<OptionItemEntity> methods = new ArrayList<>();
        if (paymentMethods != null) {
            for (PaymentDisplay method : paymentMethods) {
                // The method id is the option value, and the display name falls back to it.
                String name = method.getName() == null ? method.getId() : method.getName().getDefaultString(activity);
                methods.add(new OptionItemEntity(methods.size(), method.getId() == null ? "" : method.getId(), name == null ? "" : name));
            }
        }
        if (filterViewModel == null) {
            filterViewModel = new OtcAdsFilterViewModel(0);
        }
        filterViewModel.initOptions(new ArrayList<>(), countries, currencies, methods);
        filterViewModel.setOnFilterConfirmListener(new OtcAdsFilterViewModel.FilterListener() {
            @Override
            public void onConfirm(String minimumAmount, int transactionType, int country, int currencyIndex, int paymentMethodIndex) {
                // Any index outside its list falls back: the country to "*", the currency to the
                // user's money unit, the payment to -1; index 2 with three regions picks the third
                // region code.
                String countryValue = country >= 0 && country < countries.size() ? countries.get(country).getValueString() : "*";
                String currency = currencyIndex >= 0 && currencyIndex < currencies.size() ? currencies.get(currencyIndex).getValueString() : AppMk.getInstance().getMoneyUnit();
                int payment = -1;
                if (paymentMethodIndex >= 0 && paymentMethodIndex < methods.size()) {
                    try {
                        // Method ids are parsed as integers, so a non-numeric id also yields -1.
                        payment = Integer.parseInt(methods.get(paymentMethodIndex).getValueString());
                    } catch (NumberFormatException e) {
                        payment = -1;
                    }
                }
                activity.onFilter(0, "Ordinary", countryValue, currency, payment, minimumAmount);
                close();
            }

            @Override
            public void close() {
                activity.getmBinding().drawerLayout.closeDrawers();
            }
        });
        // The drawer view and the filter model are bound to each other and onDrawerOpened runs
        // before the drawer is opened.
        activity.getmBinding().navView.setViewModel(filterViewModel);
        filterViewModel.setBinding(activity.getmBinding().navView);
        filterViewModel.onDrawerOpened();
        activity.getmBinding().drawerLayout.openDrawer(activity.getmBinding().navView.getRoot());
    }
}
