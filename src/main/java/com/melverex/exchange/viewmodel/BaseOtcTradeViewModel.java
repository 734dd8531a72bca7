/*
 * View model behind a buy/sell trade screen, holding observable fields the layout binds to: side,
 * coin code, fiat unit, ad filters, sellable balance and the allowed amount and quantity bounds.
 * init must run first: it gets the activity-scoped shared model that canSell reads and picks the
 * fiat unit that currencyDigit depends on. notAbleToTrade gates a trade on login, KYC state, fund
 * password, payment methods and a sell lock, showing a dialog when a check fails. fetchSummaryData
 * schedules fetchRange and, for a logged-in seller, loads the sellable quantity into balance,
 * which fetchRange then uses to cap the sell-side maximums before notifying the hook.
 */
package com.melverex.exchange.viewmodel;

import android.app.Activity;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.melverex.exchange.R;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.entity.FiatCurrencyLimits;
import com.melverex.exchange.entity.MaxSelData;
import com.melverex.exchange.entity.OtcPlaceOrderResp;
import com.melverex.exchange.entity.OtcRangeRse;
import com.melverex.exchange.interfaces.IHookPro;
import com.melverex.exchange.ui.SuspendDialog;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.BigDecimalUtil;
import com.melverex.exchange.utils.BizMk;
import com.melverex.exchange.utils.LockedUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evleza.klinelib.util.DoubleUtil;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generic over UIHook so that getmHook() returns the screen callbacks declared at the bottom.
 */
public class BaseOtcTradeViewModel extends BaseViewModelPro<BaseOtcTradeViewModel.UIHook> {

    // 0 = buy, 1 = sell
    public final ObservableInt side = new ObservableInt(0);
    /**
     * Coin code sent as "coin" in range requests; responses are dropped when it has changed since
     * the request started.
     */
    public final ObservableField<String> codeField = new ObservableField<>("");
    /**
     * Fiat code sent as "unit"; set by initUnit or filterAds, and stays "" if initUnit returns
     * early.
     */
    public final ObservableField<String> unit = new ObservableField<>("");
    public final ObservableField<String> amountType = new ObservableField<>("Ordinary");
    public final ObservableField<String> countryType = new ObservableField<>("*");
    public final ObservableField<String> minimumAmount = new ObservableField<>("");
    /**
     * -1 is the default until filterAds supplies a payment filter.
     */
    public final ObservableInt paymentMethods = new ObservableInt(-1);

    public OtcSharedViewModel sharedViewModel;
    /**
     * Decimal places for quantity bounds; defaults to 0 unless a caller sets it.
     */
    public int digits;
    public final ObservableField<String> balanceText = new ObservableField<>("0");
    /**
     * Numeric form of the sellable quantity; 0 makes fetchRange zero every sell-side bound.
     */
    public final ObservableDouble balance = new ObservableDouble(0);
    /**
     * Multiplied by balance to derive the maximum fiat amount when balance caps the quantity.
     */
    public final ObservableDouble ltRate = new ObservableDouble(0);
    public final ObservableField<String> minAmountRang = new ObservableField<>("");
    public final ObservableField<String> maxAmountRang = new ObservableField<>("");
    public final ObservableField<String> minQtyRang = new ObservableField<>("");
    public final ObservableField<String> maxQtyRang = new ObservableField<>("");
    //fiat currency digits
    public int currencyDigit = 2;

    public void init(Fragment fragment)
    {
        // Scoped to the host activity, so other fragments of that activity see the same instance;
        // the fragment must be attached.
        sharedViewModel = ViewModelProviders.of(fragment.getActivity()).get(OtcSharedViewModel.class);
        initUnit();
        // Must follow initUnit, because the digit count is looked up from the unit just chosen.
        currencyDigit = XmlBindingUtils.getOtcCurrencyDigits(unit.get());
    }

    private void initUnit()
    {
        FiatCurrencyLimits limits = BizMk.getInstance().getFiatCurrencyLimit();
        // With no limits or no currency list the method returns before the USD fallback, leaving
        // unit as "".
        if (limits == null) {
            return;
        }
        List<FiatCurrencyLimits.FiatCurrency> currencies = limits.getFiatCurrencies();
        if (currencies == null) {
            return;
        }
        // The first currency flagged for P2P whose code equals the app's money unit wins; if none
        // matches, unit falls back to "USD".
        for (FiatCurrencyLimits.FiatCurrency currency : currencies) {
            if (currency != null && TextUtils.equals(currency.getEnableP2P(), "true")) {
                String moneyUnit = AppMk.getInstance().getMoneyUnit();
                if(TextUtils.equals(moneyUnit, currency.getCode())) {
                    unit.set(currency.getCode());
                    return;
                }
            }
        }
        unit.set("USD");
    }

    /**
     * Returns true when the trade must be blocked; the failing check is expected to have shown its
     * own prompt. A side other than 0 or 1 passes once logged in.
     */
    public boolean notAbleToTrade(Activity mActivity) {
        if (!isLogin(mActivity,7)){
            return true;
        }
        String kycStatus = AccountMk.getInstance().getKycStatus();
        switch (side.get())
        {
            case 0:
                if (!canBuy(mActivity,kycStatus))
                    return true;
                break;

            case 1:
                if (!canSell(mActivity,kycStatus))
                    return true;

                // Reached only after canSell has passed, so the lock check runs last.
                if (!LockedUtil.canOtcSell()) {
                    return true;
                }
                break;
        }

        return false;
    }

    /**
     * KYC status "1" passes; "0" shows a pending notice whose confirm just dismisses; any other
     * status offers a button that routes to KYC entry.
     */
    private boolean canBuy(Activity mActivity, String kycStatus)
    {
        if ("1".equals(kycStatus))
        {
            return true;
        }
        SuspendDialog suspendDialog = new SuspendDialog(mActivity);
        suspendDialog.setIvInfoType(R.drawable.icon_identity_verification);
        switch (kycStatus)
        {
            case "0":
                suspendDialog.setConfirm(mActivity.getString(R.string.ok_i_know));
                showIdentityDialog(mActivity,suspendDialog,R.string.identity_verification_processing,R.string.verification_indentity_pending_content,
                        v -> suspendDialog.dismiss());
                break;
            default:
                suspendDialog.setConfirm(mActivity.getString(R.string.verify_now));
                showIdentityDialog(mActivity,suspendDialog,R.string.identity_verify,R.string.verification_indentity_not_content,
                        v -> {
                            ARouter.getInstance().build("/activity/kycEntrance").navigation(mActivity);
                        });
                break;
        }
        return false;
    }

    /**
     * A verified seller must also get past the fund-password prompt and have a payment method; a
     * null havePaymentMethod counts as having one. Unverified sellers get the same pending or
     * verify-now prompts as buyers.
     */
    private boolean canSell(Activity activity, String kycStatus)
    {
        if ("1".equals(kycStatus))
        {
            if (LockedUtil.showFundPasswordDialog())
            {
                return false;
            }
            if (sharedViewModel.havePaymentMethod != null && !sharedViewModel.havePaymentMethod.get())
            {
                SuspendDialog suspendDialog = new SuspendDialog(activity);
                suspendDialog.setIvInfoType(R.drawable.icon_add_payment);
                suspendDialog.setConfirm(activity.getString(R.string.add_now));
                showIdentityDialog(activity,suspendDialog,R.string.add_payment_methods_camel,R.string.add_payment_methods_desc,
                        v -> {
                            ARouter.getInstance().build("/activity/paymentMethods").navigation(activity);
                        });
                return false;
            }
            return true;
        }

        SuspendDialog suspendDialog = new SuspendDialog(activity);
        suspendDialog.setIvInfoType(R.drawable.icon_identity_verification);
        suspendDialog.setConfirm(activity.getString(R.string.commit));
        switch (kycStatus)
        {
            case "0":
                suspendDialog.setConfirm(activity.getString(R.string.ok_i_know));
                showIdentityDialog(activity,suspendDialog,R.string.identity_verify,R.string.verification_indentity_pending_content,
                        v -> suspendDialog.dismiss());
                break;
            default:
                suspendDialog.setConfirm(activity.getString(R.string.verify_now));
                showIdentityDialog(activity,suspendDialog,R.string.identity_verify,R.string.verification_indentity_not_content,
                        v -> {
                            ARouter.getInstance().build("/activity/kycEntrance").navigation(activity);
                        });
                break;
        }
        return false;
    }

    /**
     * Listener and texts are set before showing, and the dialog is skipped when the activity is
     * finishing so it never attaches to a closing window.
     */
    private void showIdentityDialog(Activity activity, SuspendDialog suspendDialog, int title, int content, SuspendDialog.OnClickListener clickListener)
    {
        suspendDialog.setTitle(activity.getString(title));
        suspendDialog.setContent(activity.getString(content));
        suspendDialog.setmOclickListener(clickListener);
        if (!activity.isFinishing()) {
            suspendDialog.show();
        }
    }

    public void fetchSummaryData(final Activity mActivity,ObservableTransformer transformer)
    {
        // The range fetch runs after 600 ms on the calling thread's looper, whatever the login
        // state or side, and reads codeField, unit and side when it fires, not now.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchRange(mActivity, transformer);
            }
        }, 600L);
        if(!AccountMk.getInstance().isLogin()){
            return;
        }
        // Buyers need no sellable quantity, so only the sell side (1) queries it.
        if(side.get() == 0){
            return;
        }
        // Captured so a response for a coin the user has since left is ignored.
        final String code = codeField.get();
        subscribeKt(Api.getApiService().getMaxSelQuantity(code),  new BaseObserver<MaxSelData>(mActivity,false, true) {

            @Override
            public void onSuccess(MaxSelData maxSelData) {
                if (!code.equals(codeField.get())) {
                    return;
                }
                balanceText.set(DoubleUtil.format2Decimal(maxSelData.getMaxSelQuantity(), XmlBindingUtils.getOtcCoinDigits(codeField.get())));
                balance.set(DoubleUtil.parseDouble(maxSelData.getMaxSelQuantity()));
            }
        },transformer);
    }

    public void fetchRange(Activity mActivity,ObservableTransformer transformer) {
        Map<String, String> map = new HashMap<>();
        final String code = codeField.get();
        map.put("coin",code);
        map.put("unit",unit.get());
        // Side 0 (buy) asks for the "sell" range and side 1 asks for "buy".
        map.put("orderType",side.get() == 0 ? "sell" : "buy");
        subscribeKt(Api.getApiService().getOtcOrderRange(map), new BaseObserver<OtcRangeRse>(mActivity,false, true) {

            @Override
            public void onSuccess(OtcRangeRse otcRangeRse) {
                // A null response, missing range or stale coin resets all four bounds to "0";
                // setCountHint still runs below.
                if (otcRangeRse == null || otcRangeRse.getRange() == null || !code.equals(codeField.get())){
                    minAmountRang.set("0");
                    maxAmountRang.set("0");
                    minQtyRang.set("0");
                    maxQtyRang.set("0");
                } else {
                    minAmountRang.set(handleRangeAmount(otcRangeRse.getRange().getMinAmount()));
                    // The minimum quantity is formatted directly with digits, without
                    // handleRangeAmount.
                    minQtyRang.set(DoubleUtil.format2Decimal(otcRangeRse.getRange().getMinQuantity(), digits));
                    String maxQuantity = handleRangeAmount(otcRangeRse.getRange().getMaxQuantity());
                    String maxAmount = handleRangeAmount(otcRangeRse.getRange().getMaxAmount());

                    // On the sell side the bounds are capped by balance. Example: balance 0.5,
                    // maxQuantity 2, ltRate 30000, currencyDigit 2 gives maxQtyRang from
                    // balanceText and maxAmountRang from 0.5 × 30000 = 15000, rounded down to 2
                    // places.
                    if(side.get() == 1){
                        if(balance.get() == 0){
                            minAmountRang.set("0");
                            maxAmountRang.set("0");
                            minQtyRang.set("0");
                            maxQtyRang.set("0");
                        } else if (balance.get() < DoubleUtil.parseDouble(maxQuantity)){
                            maxQtyRang.set(DoubleUtil.format2Decimal(balanceText.get(), digits));
                            // Rounding down keeps the derived fiat maximum from exceeding what the
                            // balance covers.
                            maxAmountRang.set(handleRangeAmount(DoubleUtil.format2DigitsDown(Double.valueOf(BigDecimalUtil.mul(balance.get(),ltRate.get()).doubleValue()), currencyDigit)));
                        } else {
                            maxQtyRang.set(DoubleUtil.format2Decimal(maxQuantity, digits));
                            maxAmountRang.set(maxAmount);
                        }

                    } else {
                        maxQtyRang.set(DoubleUtil.format2Decimal(maxQuantity, digits));
                        maxAmountRang.set(maxAmount);
                    }
                }
                // No hook is attached when the screen has not registered one, so the call is
                // guarded.
                if(getmHook() != null){
                    getmHook().setCountHint();
                }
            }
        }, transformer);
    }

    /**
     * Null or empty input yields "0"; anything else is passed to DoubleUtil.subZeroAndDot.
     */
    public String handleRangeAmount(String value){
        if (TextUtils.isEmpty(value))
        {
            return "0";
        }
        return DoubleUtil.subZeroAndDot(value);
    }

    public void setSide(int side)
    {
        this.side.set(side);
    }

    /**
     * Sets every ad filter in one call; the unit changes here but currencyDigit keeps the value
     * computed in init.
     */
    public void filterAds(String amount, String country, String currency, int payments, String minimum)
    {
        amountType.set(amount);
        countryType.set(country);
        unit.set(currency);
        paymentMethods.set(payments);
        minimumAmount.set(minimum);
    }

    /**
     * Callbacks the screen implements; within this class only setCountHint is invoked, after each
     * range response.
     */
    public interface UIHook extends IHookPro{
        void setFilters(InputFilter[] filters);
        void initTabView();
        void fetch();
        void notifyData();
        void setEnableLoadMore(boolean enable);
        void showDefault();
        void showProcessing();
        void showFinish(OtcPlaceOrderResp order);
        void setCountHint();
        void submit();
        void showGuideVideo();
        void signInUp();
    }

}
