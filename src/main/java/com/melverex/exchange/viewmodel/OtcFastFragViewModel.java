/*
 * Backs a fiat quick-order screen where the user types either a fiat total or a coin quantity, and
 * the other figure is derived from a price ratio held by PriceMk. unitInverse picks the direction:
 * when false the input is in the fiat unit and output is the coin quantity, and when true the
 * roles swap. Callbacks registered in init chain the observables, so a change to side, coin, fiat
 * unit, direction or input re-runs unit labels, conversion, range hints and warnings. init must
 * run before the other methods. Placing an order takes two requests: a check that returns an ssNo,
 * then the order itself carrying that ssNo.
 */
package com.melverex.exchange.viewmodel;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import cn.baymax.android.keyboard.BaseKeyboard;
import cn.baymax.android.keyboard.KeyboardManager;
import cn.baymax.android.keyboard.NumberKeyboard;

import com.melverex.exchange.R;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.basiclib.utils.DecimalLimitInputFilter;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.entity.OtcCheckAdsResp;
import com.melverex.exchange.entity.OtcPlaceOrderResp;
import com.melverex.exchange.entity.Price;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.LocaleUtil;
import com.melverex.exchange.utils.PriceMk;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.alibaba.fastjson.JSONObject;
import com.evleza.klinelib.util.DoubleUtil;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

/**
 * 法币快速下单页ViewModel
 */
public class OtcFastFragViewModel extends BaseOtcTradeViewModel {
    /**
     * 翻转
     */
    private final ObservableBoolean unitInverse = new ObservableBoolean(false);
    /**
     * unitTop is the unit of what the user types and unitBottom the unit of the derived value;
     * setupUnits assigns both from the coin code and fiat unit according to unitInverse, and
     * descTop is the label above the input.
     */
    public final ObservableField<String> unitTop = new ObservableField<>("");
    public final ObservableField<String> descTop = new ObservableField<>("");
    public final ObservableField<String> unitBottom = new ObservableField<>("");
    /**
     * 提示
     */
    public final ObservableField<String> countHint = new ObservableField<>("");
    /**
     * 切换按钮文本
     */
    public final ObservableField<String> swapText = new ObservableField<>("");
    /**
     * 用户输入
     */
    public final ObservableField<String> input = new ObservableField<>("");
    /**
     * 用户输入显示
     */
    public final ObservableField<String> displayInput = new ObservableField<>();
    /**
     * 计算得出
     */
    private final ObservableField<String> output = new ObservableField<>("0");
    /**
     * 计算得出显示
     */
    public final ObservableField<String> displayOutput = new ObservableField<>("");

    /**
     * 是否显示购买引导
     */
    public final ObservableBoolean showGuide = new ObservableBoolean(false);
    /**
     * 显示警告
     */
    public final ObservableBoolean showWarning = new ObservableBoolean(false);
    /**
     * 数量提示
     */
    public final ObservableField<String> valueText = new ObservableField<>("");

    /**
     * Stays null until initKeyboardManager runs; setKeyboardCountHint swallows the exception that
     * a tip update before then would throw.
     */
    private KeyboardManager keyboardManagerNumber;
    private NumberKeyboard numberKeyboard;

    /**
     * 是否正在设置最大值
     */
    private boolean isGetMax;

    @Override
    public void init(Fragment fragment) {
        super.init(fragment);

        // The buying guide appears only when the stored flag still asks for it and the device
        // locale is Chinese; closeGuide clears the flag.
        showGuide.set(AppMk.getInstance().needToShowBuyingGuide() && LocaleUtil.isChineseLocale(fragment.getContext()));

        balanceText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setWarning();
            }
        });
        side.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Side 1 switches input to coin quantity and side 0 back to fiat total; the
                // unitInverse callback then swaps units and values, and the warning is re-checked
                // for the new side.
                unitInverse.set(side.get() == 1);
                setWarning();
            }
        });
        isLoginO.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setWarning();
            }
        });
        //币种改变
        codeField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // setupUnits clears the input, which through the input callback already recomputes
                // output; calculate runs again with the new coin's ratio before the list is
                // refetched.
                setupUnits(codeField.get(), unit.get());
                calculate(DoubleUtil.parseDouble(input.get()));
                refresh();
            }
        });
        unit.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // currencyDigit is refreshed before setupUnits so the input filter and later
                // conversions use the new fiat precision.
                currencyDigit = XmlBindingUtils.getOtcCurrencyDigits(unit.get());
                setupUnits(codeField.get(), unit.get());
            }
        });
        unitInverse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Output is read before setupUnits, because setupUnits clears the input and the
                // input callback then resets output to the conversion of an empty value. The saved
                // output becomes the new input: with ratio 7, an input of 700 fiat gives output
                // 100 coin; after flipping, input is 100 and output becomes 100 × 7 = 700.
                String output1 = output.get();
                setupUnits(codeField.get(), unit.get());
                setCountHint();
                if (DoubleUtil.parseDouble(output1) == 0) {
                    input.set("");
                } else {
                    input.set(StringUtil.subZeroAndDot(output1));
                }
                calculate(DoubleUtil.parseDouble(input.get()));
            }
        });
        input.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // While sellMax fills the fields, output has been set to the balance directly, so
                // it is not recomputed from the formatted fiat figure.
                if (!isGetMax) {
                    calculate(DoubleUtil.parseDouble(input.get()));
                }
                // An empty input shows "0" and clears any warning through showInvalidWarning with
                // an empty message.
                if (TextUtils.isEmpty(input.get())) {
                    displayInput.set("0");
                    showInvalidWarning("");
                    return;
                }
                final String input1 = input.get();
                final double inputDouble = DoubleUtil.parseDouble(input1);
                displayInput.set(StringUtil.formatMicrometer(input1));
                // The value shown uses thousands grouping, while the range check works on the
                // parsed number.
                calculateWithBounds(inputDouble);
            }
        });
        output.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                displayOutput.set(StringUtil.formatMicrometer(output.get()));
            }
        });
        minAmountRang.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setCountHint();
            }
        });
        maxAmountRang.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setCountHint();
            }
        });
    }

    /**
     * Re-evaluates the warning for the current input after balance, side or login state changes;
     * any exception is ignored.
     */
    private void setWarning() {
        try {
            if (StringUtil.isEmpty(input.get())) {
                showInvalidWarning("");
            } else {
                calculateWithBounds(DoubleUtil.parseDouble(input.get()));
            }
        } catch (Exception ignore) {

        }
    }

    public void clearCount() {
        input.set("");
    }

    /**
     * Fills the form with the whole balance. In quantity mode the balance goes into input and the
     * usual conversion follows. In amount mode output is set to the balance and input to balance ×
     * ratio at fiat precision, with isGetMax set so the input callback does not overwrite output:
     * a balance of 2 at ratio 7 gives input 14 and output 2.
     */
    public void sellMax() {
        final double ratio = PriceMk.getInstance().getCalculateResult(1, codeField.get(), unit.get());
        if (unitInverse.get()) {
            input.set(DoubleUtil.format2DecimalDown(balance.get(), digits));
        } else {
            isGetMax = true;
            output.set(DoubleUtil.format2DecimalDown(balance.get(), digits));
            input.set(DoubleUtil.format2DecimalDown(balance.get() * ratio, currencyDigit));
            isGetMax = false;
        }
    }

    public void swap() {
        unitInverse.set(!unitInverse.get());
    }

    /**
     * An empty message hides the warning and turns valueText into an info line: the derived value
     * and its unit when input exists, or the available balance when nothing is typed on side 1
     * while logged in, otherwise blank. A non-empty message is shown as the warning text.
     */
    private void showInvalidWarning(String message) {
        if (TextUtils.isEmpty(message)) {
            showWarning.set(false);
            if (!TextUtils.isEmpty(input.get())) {
                valueText.set(App.getContext().getString(R.string.price_tips) + " "
                        + displayOutput.get() + " " + unitBottom.get());
            } else {
                if (side.get() == 1 && isLoginO.get()) {
                    valueText.set(App.getContext().getString(R.string.available_balance_otc)
                            + " " + balanceText.get() + " " + codeField.get());
                } else {
                    valueText.set("");
                }
            }
        } else {
            showWarning.set(true);
            valueText.set(message);
        }
    }

    /**
     * Checks the typed value against the coin quantity range in quantity mode or the fiat amount
     * range in amount mode. The minimum is tested first, so a value below it never reaches the
     * maximum test; messages name the limit with unitTop and choose buy or sell wording by side.
     */
    private void calculateWithBounds(double tmp) {
        final int side1 = side.get();
        if (unitInverse.get()) {
            if (tmp < DoubleUtil.parseDouble(minQtyRang.get())) {
                if (side1 == 0) {
                    showInvalidWarning(String.format(App.getContext().getString(R.string.min_buy_amount_is_s_s),
                            minQtyRang.get(), unitTop.get()));
                } else {
                    showInvalidWarning(String.format(App.getContext().getString(R.string.min_sell_amount_is_s_s),
                            minQtyRang.get(), unitTop.get()));
                }
            } else if (tmp > DoubleUtil.parseDouble(maxQtyRang.get())) {
                if (side1 == 0) {
                    showInvalidWarning(String.format(App.getContext().getString(R.string.max_buy_amount_is_s_s),
                            maxQtyRang.get(), unitTop.get()));
                } else {
                    showInvalidWarning(String.format(App.getContext().getString(R.string.max_sell_amount_is_s_s),
                            maxQtyRang.get(), unitTop.get()));
                }
            } else {
                showInvalidWarning("");
            }
        } else {
            if (tmp < DoubleUtil.parseDouble(minAmountRang.get())) {
                if (side1 == 0) {
                    showInvalidWarning(String.format(App.getContext().getString(R.string.min_buy_total_is_s_s),
                            minAmountRang.get(), unitTop.get()));
                } else {
                    showInvalidWarning(String.format(App.getContext().getString(R.string.min_sell_total_is_s_S),
                            minAmountRang.get(), unitTop.get()));
                }
            } else if (tmp > DoubleUtil.parseDouble(maxAmountRang.get())) {
                if (side1 == 0) {
                    showInvalidWarning(String.format(App.getContext().getString(R.string.max_buy_total_is_s_s),
                            maxAmountRang.get(), unitTop.get()));
                } else {
                    showInvalidWarning(String.format(App.getContext().getString(R.string.max_sell_total_is_s_s),
                            maxAmountRang.get(), unitTop.get()));
                }
            } else {
                showInvalidWarning("");
            }
        }
    }

    /**
     * Builds the input hint from the range limits. Quantity mode shows the minimum on side 0 and
     * the maximum on side 1; amount mode shows "min-max" on side 0 only when both limits are
     * non-zero, and the maximum on side 1. A zero limit falls back to a plain label, and the
     * keyboard tip is updated afterwards.
     */
    public void setCountHint() {
        if (unitInverse.get()) {
            if (side.get() == 0) {
                if (DoubleUtil.parseDouble(minQtyRang.get()) != 0) {
                    countHint.set(String.format(App.getContext().getString(R.string.min_total_s), minQtyRang.get()));
                } else {
                    countHint.set(App.getContext().getString(R.string.buy_total));
                }
            } else {
                if (DoubleUtil.parseDouble(maxQtyRang.get()) != 0) {
                    countHint.set(String.format(App.getContext().getString(R.string.max_total_s), maxQtyRang.get()));
                } else {
                    countHint.set(App.getContext().getString(R.string.sell_total));
                }
            }
        } else {
            if (side.get() == 0) {
                if (DoubleUtil.parseDouble(minAmountRang.get()) != 0 && DoubleUtil.parseDouble(maxAmountRang.get()) != 0) {
                    countHint.set(minAmountRang.get() + "-" + maxAmountRang.get());
                } else {
                    countHint.set(App.getContext().getString(R.string.otc_buy_amount));
                }
            } else {
                if (DoubleUtil.parseDouble(maxAmountRang.get()) != 0) {
                    countHint.set(String.format(App.getContext().getString(R.string.max_amount_s), maxAmountRang.get()));
                } else {
                    countHint.set(App.getContext().getString(R.string.otc_sell_amount));
                }
            }
        }
        setKeyboardCountHint();
    }

    /**
     * 计算输出
     */
    private void calculate(double tmp) {
        try {
            // ratio is the price of one coin in the fiat unit. Quantity mode multiplies (10 coin
            // at ratio 7 gives 70 at currencyDigit places); amount mode divides (70 fiat gives 10
            // coin at digits places). If anything throws, the trace is printed and output keeps
            // its previous value.
            double ratio = PriceMk.getInstance().getCalculateResult(1, codeField.get(), unit.get());
            if (unitInverse.get()) {
                output.set(DoubleUtil.format2Digits(tmp * ratio, currencyDigit));
            } else {
                output.set(DoubleUtil.format2Digits(tmp / ratio, digits));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initKeyboardManager(Fragment fragment, ViewGroup root, View target) {
        // Binds the custom number keyboard to the target view; showTip turns on the tip line that
        // setKeyboardCountHint later fills.
        keyboardManagerNumber = new KeyboardManager(fragment.getActivity(), root);
        keyboardManagerNumber.getmKeyboardViewRoot().setBackgroundResource(R.color.bg_272727);
        numberKeyboard = new NumberKeyboard(fragment.getActivity(), NumberKeyboard.DEFAULT_NUMBER_XML_LAYOUT);
        keyboardManagerNumber.bindToEditor(target, numberKeyboard);
        keyboardManagerNumber.showTip();
        numberKeyboard.setKeyStyle(new BaseKeyboard.KeyStyle() {
            @Override
            public Drawable getKeyBackound(Keyboard.Key key) {
                // Only the delete key gets a white icon, while every key shares the same
                // background and white text.
                if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
                    key.icon = fragment.getActivity().getDrawable(R.drawable.icon_keyboard_delete_white);
                }
                return fragment.getActivity().getDrawable(R.drawable.keyboard_key_bg);
            }

            @Override
            public Integer getKeyTextColor(Keyboard.Key key) {
                return Color.WHITE;
            }

            @Override
            public CharSequence getKeyLabel(Keyboard.Key key) {
                return null;
            }

            @Override
            public Float getKeyTextSize(Keyboard.Key key) {
                return null;
            }
        });
    }

    private void setKeyboardCountHint() {
        try {
            // When countHint holds one of the plain fallback labels, it is shown unchanged as the
            // tip. Otherwise it holds a limit figure and gets a "you can buy" or "you can sell"
            // prefix plus a unit suffix: the coin code in quantity mode, the fiat unit in amount
            // mode.
            if (App.getContext().getString(R.string.buy_total).equals(countHint.get())
                    || App.getContext().getString(R.string.sell_total).equals(countHint.get())
                    || App.getContext().getString(R.string.otc_buy_amount).equals(countHint.get())
                    || App.getContext().getString(R.string.otc_sell_amount).equals(countHint.get())) {
                keyboardManagerNumber.setTip(countHint.get());
            } else {
                if (unitInverse.get()) {
                    keyboardManagerNumber.setTip((side.get() == 0 ?
                            App.getContext().getString(R.string.you_can_buy) :
                            App.getContext().getString(R.string.you_can_sell))
                            + countHint.get() + " " + codeField.get());
                } else {
                    keyboardManagerNumber.setTip((side.get() == 0 ?
                            App.getContext().getString(R.string.you_can_buy) :
                            App.getContext().getString(R.string.you_can_sell))
                            + countHint.get() + " " + unit.get());
                }
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * Clears the input first, so a coin or direction change never leaves a number entered in the
     * wrong unit; the input callback then resets output.
     */
    private void setupUnits(String codeName, String currencyName) {
        input.set("");
        digits = XmlBindingUtils.getOtcCoinDigits(codeName);
        if (unitInverse.get()) {
            if (getmHook() != null) {
                // In quantity mode the decimal filter allows the coin's digits; in amount mode,
                // below, it allows currencyDigit.
                getmHook().setFilters(new DecimalLimitInputFilter(digits, 15).getInputFilters());
            }

            unitTop.set(codeName);
            unitBottom.set(currencyName);

            if (side.get() == 0) {
                descTop.set(App.getContext().getString(R.string.buy_amount_camel));
                swapText.set(App.getContext().getString(R.string.buy_by_total));
            } else {
                descTop.set(App.getContext().getString(R.string.sell_amount_camel));
                swapText.set(App.getContext().getString(R.string.sell_by_total));
            }
        } else {
            if (getmHook() != null) {
                getmHook().setFilters(new DecimalLimitInputFilter(currencyDigit, 15).getInputFilters());
            }

            unitTop.set(currencyName);
            unitBottom.set(codeName);

            if (side.get() == 0) {
                descTop.set(App.getContext().getString(R.string.buy_total_camel));
                swapText.set(App.getContext().getString(R.string.buy_by_amount));
            } else {
                descTop.set(App.getContext().getString(R.string.sell_total_camel));
                swapText.set(App.getContext().getString(R.string.sell_by_amount));
            }
        }
    }

    /**
     * Refetching is delegated to the hook and does nothing when no hook is attached.
     */
    public void refresh() {
        if (getmHook() != null) {
            getmHook().fetch();
        }
    }

    @Override
    public void filterAds(String code, String currency, String payment, int actionSide, String typeString) {
        // Every filter change is followed by a refetch of the listing.
        super.filterAds(code, currency, payment, actionSide, typeString);
        refresh();
    }

    /**
     * Downloads all prices, stores them in PriceMk, then recomputes output so the current input
     * reflects the new ratio.
     */
    public void syncPrices(Activity activity, ObservableTransformer obs) {
        subscribeKt(Api.getApiService().getPrices(),
                new BaseObserver<JSONObject>(activity, false, false) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        ArrayMap<String, Price> prices = Price.getPriceList(jsonObject);
                        PriceMk.getInstance().saveAllMultiplies(prices);
                        calculate(DoubleUtil.parseDouble(input.get()));
                    }
                }, obs);
    }

    /**
     * Delegates to the hook's submit; this does nothing when no hook is attached.
     */
    public void submit() {
        if (getmHook() != null) {
            getmHook().submit();
        }
    }

    /**
     * Stops early when notAbleToTrade reports that trading is not possible. The typed value and
     * the derived value are mapped to amount and quantity by direction, and baseOn tells the
     * server which one the user typed: input 700 in amount mode sends amount 700, quantity equal
     * to the derived output and baseOn "amount".
     */
    public void submit(Activity activity, ObservableTransformer obs) {
        if (notAbleToTrade(activity)) {
            return;
        }

        String amount; // 金额
        String quantity; // 数量
        String baseOn; //quantity(baseCoin),amount
        Map<String, String> params = new HashMap<>();

        if (unitInverse.get()) {
            amount = output.get();
            quantity = input.get();
            baseOn = "quantity";
        } else {
            amount = input.get();
            quantity = output.get();
            baseOn = "amount";
        }

        // 判断是否为0
        if (DoubleUtil.parseDouble(amount) == 0) {
            return;
        }
        params.put("amount", amount);// 金额
        params.put("quantity", quantity);// 数量
        params.put("baseOn", baseOn);
        params.put("unit", unit.get()); // 币种名称
        params.put("currencyCode", codeField.get()); // 币种代码
        params.put("orderType", side.get() == 0 ? "sell" : "buy");
        // A negative paymentMethods value leaves the parameter out of the request.
        if (paymentMethods.get() >= 0) {
            params.put("paymentMethods", String.valueOf(paymentMethods.get()));
        }

        if (getmHook() != null) {
            // The processing state is shown before the check request; both failure callbacks and
            // an empty ssNo return the hook to its default state.
            getmHook().showProcessing();
        }

        // Effectively final copies are needed so the anonymous observer can capture the values.
        String finalAmount = amount;
        String finalQuantity = quantity;
        String finalBaseOn = baseOn;
        subscribeKt(Api.getApiService().checkOtcQuickOrder(params), new BaseObserver<OtcCheckAdsResp>(activity, false, true) {
            @Override
            public void onSuccess(OtcCheckAdsResp data) {
                String ssNo = data.getSsNo();
                // Without an ssNo from the check there is nothing to attach the order to, so no
                // order is placed.
                if (TextUtils.isEmpty(ssNo)) {
                    if (getmHook() != null) {
                        getmHook().showDefault();
                    }
                    LogUtil.w("", "ssNo is Empty");
                    return;
                }

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("amount", finalAmount);
                jsonObject.put("quantity", finalQuantity);
                jsonObject.put("baseOn", finalBaseOn);
                jsonObject.put("ssNo", ssNo);

                // The order request repeats the checked amount, quantity and baseOn together with
                // the ssNo returned by the check.
                placeOrder(activity, obs, jsonObject);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                if (getmHook() != null) {
                    getmHook().showDefault();
                }
            }
        }, obs);
    }

    private void placeOrder(Activity activity, ObservableTransformer obs, JSONObject jsonObject) {
        subscribeKt(Api.getApiService().placeOtcOrder(jsonObject), new BaseObserver<OtcPlaceOrderResp>(activity, false,
                false) {
            @Override
            public void onSuccess(OtcPlaceOrderResp data) {
                // Clearing the input after success also resets the derived output through the
                // input callback before the finish screen is shown.
                input.set("");
                if (getmHook() != null) {
                    getmHook().showFinish(data);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                if (getmHook() != null) {
                    getmHook().showDefault();
                }
            }
        }, obs);
    }

    /**
     * Sign-in or sign-up is delegated to the hook and does nothing when no hook is attached.
     */
    public void signInUp() {
        if (getmHook() != null) {
            getmHook().signInUp();
        }
    }

    /**
     * Reads the mHook field directly rather than through getmHook.
     */
    public void showGuideVideo() {
        if (mHook != null) {
            mHook.showGuideVideo();
        }
    }

    /**
     * Records that the guide was shown, so init leaves showGuide false from then on, and hides it
     * at once.
     */
    public void closeGuide() {
        AppMk.getInstance().setShownBuyingGuide();
        showGuide.set(false);
    }
}
