/*
 * Drives an OTC buy or sell order dialog. The user types either a coin quantity or a fiat total,
 * and the other figure is computed from the ad's calculation price. The result is shown with
 * thousands separators, checked against minimum and maximum limits, and finally handed to the
 * dialog's listener as order parameters. Callbacks registered at construction keep the state in
 * step: editing input recomputes output and validates it, changing output refreshes its display,
 * and toggling unitInverse rebuilds units, hint and the computed figure. Call initData first, then
 * initRang, because initRang copies limits that initData derives; subclasses supply the views that
 * are written to.
 */
package com.melverex.exchange.viewmodel;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseViewModel;
import com.melverex.exchange.basiclib.utils.DecimalLimitInputFilter;
import com.melverex.exchange.entity.OtcAdEntity;
import com.melverex.exchange.entity.OtcCheckAdsResp;
import com.melverex.exchange.ui.AbsOtcTradeDialog;
import com.melverex.exchange.ui.OtcOrderButton;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.alibaba.fastjson.JSONObject;
import com.github.bassaer.chatmessageview.view.AvatarViewK;
import com.evleza.klinelib.util.DoubleUtil;

public abstract class AbsOtcPlaceOrderViewModel<D extends AbsOtcTradeDialog> extends BaseViewModel {
    /**
     * Copied from the checked-ads response and sent unchanged as "ssNo" with the order.
     */
    public final ObservableField<String> ssNo = new ObservableField<>("");

    public final ObservableField<String> codeField = new ObservableField<>("");
    public final ObservableField<String> unit = new ObservableField<>("");
    public final ObservableDouble priceRate = new ObservableDouble(0d);
    /**
     * The factor between the two figures: quantity times this gives amount, and amount divided by
     * it gives quantity.
     */
    public final ObservableDouble calculationPrice = new ObservableDouble(0d);
    public final ObservableField<String> calcPrice = new ObservableField<>("");
    public final ObservableField<OtcAdEntity> order = new ObservableField<>();

    /**
     * 0 means buy and 1 means sell, as set by initData.
     */
    public final ObservableInt side = new ObservableInt(0);
    public final ObservableField<String> sideText = new ObservableField<>("");
    /**
     * When true, input is a quantity and output is an amount; when false, input is an amount and
     * output is a quantity. Sells start in the true state.
     */
    public final ObservableBoolean unitInverse = new ObservableBoolean(false);
    public final ObservableField<String> unitTop = new ObservableField<>("");
    public final ObservableField<String> unitBottom = new ObservableField<>("");

    /**
     * Decimal places used for quantities, looked up from the currency code; currencyDigit below
     * gives the places used for amounts.
     */
    public int digits;
    public int currencyDigit;
    /**
     * 输入的数量
     */
    public final ObservableField<String> input = new ObservableField<>("");
    /**
     * 输入框数字显示，会加上千位符
     */
    public final ObservableField<String> displayInput = new ObservableField<>();
    /**
     * 计算出的数量
     */
    public final ObservableField<String> output = new ObservableField<>("0");
    /**
     * Always the thousands-separated form of output, kept current by the output callback.
     */
    public final ObservableField<String> displayOutput = new ObservableField<>("");
    /**
     * descTop and swapText are label texts chosen by setupUnits from side and unitInverse.
     */
    public final ObservableField<String> descTop = new ObservableField<>("");
    public final ObservableField<String> swapText = new ObservableField<>("");

    /**
     * EditText 是否显示
     */
    public final ObservableBoolean etCountShow = new ObservableBoolean(true);
    /**
     * 输入时输入框显示文本
     */
    public final ObservableField<String> countHint = new ObservableField<>("");
    /**
     * 判断是不是点击了getMax
     */
    private boolean isGetMax;

    /**
     * The limits actually used by calculateWithBounds. initRang fills them from the ad limits
     * below and the caller's values.
     */
    private final ObservableField<String> minAmountRang = new ObservableField<>("");
    private final ObservableField<String> maxAmountRang = new ObservableField<>("");
    private final ObservableField<String> minQtyRang = new ObservableField<>("");
    private final ObservableField<String> maxQtyRang = new ObservableField<>("");

    /**
     * Limits derived from the ad in initData; the quantity limits are the amount limits divided by
     * calculationPrice.
     */
    public final ObservableField<String> minAmount = new ObservableField<>("");
    public final ObservableField<String> maxAmount = new ObservableField<>("");
    public final ObservableField<String> minQty = new ObservableField<>("");
    public final ObservableField<String> maxQty = new ObservableField<>("");

    public final ObservableField<String> balanceText = new ObservableField<>("0");
    /**
     * Numeric form of balanceText. getAllBalance multiplies it by the price, so it is held in
     * quantity units.
     */
    public final ObservableDouble balance = new ObservableDouble(0d);

    /**
     * Supplies the context, the order listener and dismissal.
     */
    public D dialog;

    /**
     * init only registers callbacks, so none of the subclass view getters runs during
     * construction.
     */
    public AbsOtcPlaceOrderViewModel(D dialog) {
        this.dialog = dialog;
        init();
    }

    /**
     * The four abstract getters provide the value line used for hints and errors, the avatar, the
     * submit button, and the count field whose input filters setupUnits replaces.
     */
    abstract public TextView valueTextView();

    abstract public AvatarViewK avatarImageView();

    abstract public OtcOrderButton otcOrderButton();

    abstract public EditText countEditText();

    private void init() {
        // ObservableBoolean notifies only on a real change. The previous computed figure becomes
        // the new input, so the value carries over into the other unit. For example, with price 2
        // and output "5.00" as a quantity, flipping to true puts "5" in input and recomputes
        // output as 10.
        unitInverse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String value = output.get();
                // A zero result clears the field rather than showing "0".
                if (DoubleUtil.parseDouble(value) == 0) {
                    input.set("");
                } else {
                    input.set(StringUtil.subZeroAndDot(value));
                }
                // Setting input above already recalculates through its own callback; this call
                // repeats the calculation with the final input.
                calculate(DoubleUtil.parseDouble(input.get()));
                setupUnits();
                setCountHint();
            }
        });

        // Every change to input is recomputed, displayed and validated here.
        input.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // isGetMax is set while getMax or getAllBalance write the field themselves, so the
                // output they placed directly is not overwritten.
                if (!isGetMax) {
                    calculate(DoubleUtil.parseDouble(input.get()));
                }
                // An empty field shows the edit box, a display of "0", and the neutral value line.
                if (TextUtils.isEmpty(input.get())) {
                    etCountShow.set(true);
                    displayInput.set("0");
                    showInvalidWarning("");
                } else {
                    etCountShow.set(false);
                    String value = input.get();
                    double amount = DoubleUtil.parseDouble(value);
                    displayInput.set(StringUtil.formatMicrometer(value));
                    // Non-empty input is checked against the ranges, which either shows a warning
                    // or restores the neutral line.
                    calculateWithBounds(amount);
                }
            }
        });

        output.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                displayOutput.set(StringUtil.formatMicrometer(output.get()));
            }
        });
    }

    /***
     * @param side 0：buy 1：sell
     */
    public void initData(OtcCheckAdsResp item, int side, String balanceText) {
        this.side.set(side);
        this.unitInverse.set(side == 1);
        this.sideText.set(dialog.getContext().getText(side == 0 ? R.string.buy : R.string.sell).toString());
        OtcAdEntity order = item.getOrder();
        this.order.set(order);
        digits = XmlBindingUtils.getOtcCoinDigits(order.getCurrencyCode());
        currencyDigit = order.getCurrencyDigit();
        ssNo.set(item.getSsNo());
        priceRate.set(item.getPriceRate());
        calcPrice.set(DoubleUtil.format2Decimal(item.getCalcPrice(), currencyDigit));
        calculationPrice.set(DoubleUtil.parseDouble(item.getCalcPrice()));

        minAmount.set(DoubleUtil.subZeroAndDot(order.getMinAmount()));

        this.maxAmount.set(DoubleUtil.subZeroAndDot(XmlBindingUtils.getItemMaxAmount(this.order.get(), calculationPrice.get(), currencyDigit)));

        this.minQty.set(DoubleUtil.format2Decimal(DoubleUtil.parseDouble(minAmount.get()) / calculationPrice.get(), digits));
        this.maxQty.set(DoubleUtil.format2Decimal(DoubleUtil.parseDouble(this.maxAmount.get()) / calculationPrice.get(), digits));

        codeField.set(order.getCurrencyCode());
        unit.set(order.getUnit());

        setupUnits();

        avatarImageView().setAvatar(getFullResUrl(order.getUser().getAvatar()), order.getUser().getNickname());

        // An empty balanceText leaves the previous balance, initially "0", in place.
        if (!TextUtils.isEmpty(balanceText)) {
            this.balanceText.set(balanceText);
            this.balance.set(DoubleUtil.parseDouble(balanceText));
        }

        // Starts output at a zero value formatted for the current unit.
        calculate(0);
    }

    /**
     * Lower bounds are always initData's minima. For buys, the upper bounds are the ad maxima. For
     * sells, each upper bound is the smaller of an argument and the matching maximum: the first
     * argument against maxAmount, the second against maxQty. For example, a sell with maxAmount
     * 500 and first argument 300 caps the amount at 300.
     */
    public void initRang(String minQty, String maxQty) {
        minAmountRang.set(this.minAmount.get());
        //最大数量判断
            if (DoubleUtil.parseDouble(minQty) > DoubleUtil.parseDouble(maxAmount.get()) || side.get() == 0) {
                maxAmountRang.set(maxAmount.get());
            } else {
                maxAmountRang.set(minQty);
            }


            this.minQtyRang.set(this.minQty.get());
            if (DoubleUtil.parseDouble(maxQty) > DoubleUtil.parseDouble(this.maxQty.get()) || side.get() == 0) {
                maxQtyRang.set(this.maxQty.get());
            } else {
                maxQtyRang.set(maxQty);
            }
        // The hint depends on side and unitInverse, so it is refreshed once the ranges are known.
        setCountHint();
    }

    public void clearCount() {
        // Goes through the input callback, which resets the display and the warning.
        input.set("");
    }

    /**
     * A buy fills in the ad maximum; a sell fills in the lesser of that maximum and the balance's
     * worth.
     */
    public void sellOrBuy() {
        if (side.get() == 0) {
            getMax();
        } else {
            getAllBalance();
        }
    }

    /**
     * The input filter limits typed decimals to quantity digits when typing a quantity, or to
     * amount digits when typing an amount. unitTop names the typed unit and unitBottom the
     * computed one.
     */
    private void setupUnits() {
        if (unitInverse.get()) {
            countEditText().setFilters(new DecimalLimitInputFilter(digits, 15).getInputFilters());
            unitTop.set(codeField.get());
            unitBottom.set(unit.get());

            if (side.get() == 0) {
                descTop.set(dialog.getContext().getString(R.string.buy_amount_camel));
                swapText.set(dialog.getContext().getString(R.string.buy_by_total));
            } else {
                descTop.set(dialog.getContext().getString(R.string.sell_amount_camel));
                swapText.set(dialog.getContext().getString(R.string.sell_by_total));
            }
        } else {
            countEditText().setFilters(new DecimalLimitInputFilter(currencyDigit, 15).getInputFilters());
            unitTop.set(unit.get());
            unitBottom.set(codeField.get());

            if (side.get() == 0) {
                descTop.set(dialog.getContext().getString(R.string.buy_total_camel));
                swapText.set(dialog.getContext().getString(R.string.buy_by_amount));
            } else {
                descTop.set(dialog.getContext().getString(R.string.sell_total_camel));
                swapText.set(dialog.getContext().getString(R.string.sell_by_amount));
            }
        }
    }


    /**
     * Both figures are cleared before the toggle, so the unitInverse callback finds output at zero
     * and leaves input empty instead of carrying a value across.
     */
    public void swap() {
        input.set("");
        output.set("0");
        unitInverse.set(!unitInverse.get());
    }

    /**
     * @param input 输入币数或法币
     */
    private void calculate(double input) {
        try {

            if (unitInverse.get()) {
                output.set(DoubleUtil.format2Digits(input * calculationPrice.get(), currencyDigit));
            } else {
                output.set(DoubleUtil.format2Digits(input / calculationPrice.get(), digits));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * When typing a quantity, output is set to maxAmount and the field shows maxAmount divided by
     * the price; for example, 500 at price 4 shows 125. When typing an amount, maxAmount goes
     * straight into input.
     */
    public void getMax() {
        if (unitInverse.get()) {
            isGetMax = true;
            output.set(maxAmount.get());
            countEditText().setText(DoubleUtil.format2Decimal(DoubleUtil.parseDouble(maxAmount.get()) / calculationPrice.get(), digits));
            isGetMax = false;
        } else {
            input.set(maxAmount.get());
        }
    }

    public void getAllBalance() {
        double value;
        // value is in amount units and is the smaller of maxAmount and balance times price. For
        // example, a balance of 10 at price 30 is worth 300, so a maxAmount of 200 wins.
        if (DoubleUtil.parseDouble(maxAmount.get()) < balance.get() * calculationPrice.get()) {
            value = DoubleUtil.parseDouble(maxAmount.get());
        } else {
            value = balance.get() * calculationPrice.get();
        }

        if (unitInverse.get()) {
            isGetMax = true;
            output.set(DoubleUtil.format2Decimal(value, currencyDigit));
            countEditText().setText(DoubleUtil.format2Decimal(value / calculationPrice.get(), digits));
            isGetMax = false;
        } else {
            input.set(DoubleUtil.format2Decimal(value, currencyDigit));
        }
    }

    /**
     * The analytics click is logged before the listener check, so it counts even when no order can
     * be sent.
     */
    public void submitBuy() {
        if (side.get() == 0) {
            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_otc, 0, 0, R.string.button_name_otc_buy_dialog_order);
        } else {
            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_otc, 0, 0, R.string.button_name_otc_sell_dialog_order);
        }
        if (dialog.getListener() == null) {
            return;
        }
        // Only the non-zero check gates submission here; range warnings from calculateWithBounds
        // only appear in the value line.
        if (DoubleUtil.parseDoubleObject(input.get()) != 0 && DoubleUtil.parseDoubleObject(output.get()) != 0) {
            otcOrderButton().showProcessing();
            JSONObject params = new JSONObject();
            // The typed and computed figures are mapped to amount and quantity, and baseOn names
            // which one the user typed.
            if (unitInverse.get()) {
                params.put("amount", output.get());
                params.put("quantity", input.get());
                params.put("baseOn", "quantity");
            } else {
                params.put("amount", input.get());
                params.put("quantity", output.get());
                params.put("baseOn", "amount");
            }
            params.put("ssNo", ssNo.get());
            dialog.getListener().onPlaceOrder(params);
        }
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * The hint text depends on both the unit being typed and the side.
     */
    private void setCountHint() {
        if (unitInverse.get()) {
            if (side.get() == 0) {
                countHint.set(dialog.getContext().getString(R.string.buy_total));
            } else {
                countHint.set(dialog.getContext().getString(R.string.sell_total));
            }
        } else {
            if (side.get() == 0) {
                countHint.set(dialog.getContext().getString(R.string.otc_buy_amount));
            } else {
                countHint.set(dialog.getContext().getString(R.string.otc_sell_amount));
            }
        }
    }

    /**
     * An empty error restores the gray style. It then shows the computed figure with its unit when
     * there is input, the available balance on an empty sell, and nothing on an empty buy. Any
     * other text is shown in the warning colour.
     */
    private void showInvalidWarning(String error) {
        if (TextUtils.isEmpty(error)) {
            valueTextView().setTextColor(dialog.getContext().getResources().getColor(R.color.text_gray_6));
            if (!TextUtils.isEmpty(input.get())) {
                valueTextView().setText(dialog.getContext().getString(R.string.price_tips) + " " + displayOutput.get() + " " + unitBottom.get());
            } else {
                if (side.get() == 1) {
                    valueTextView().setText(dialog.getContext().getString(R.string.available_balance_otc) + " " + balanceText.get() + " " + codeField.get());
                } else {
                    valueTextView().setText("");
                }
            }
        } else {
            valueTextView().setTextColor(dialog.getContext().getResources().getColor(R.color.base_color_ff2500));
            valueTextView().setText(error);
        }
    }

    /**
     * Quantity ranges apply when typing a quantity and amount ranges otherwise, and the message is
     * labelled with unitTop. For example, a buy total of 50 against a minAmountRang of 100 shows
     * the minimum-buy-total warning with 100.
     */
    private void calculateWithBounds(double amount){
        int side = this.side.get();
        if (unitInverse.get()) {
            if (amount < DoubleUtil.parseDouble(minQtyRang.get())) {
                if (side == 0) {
                    showInvalidWarning(String.format(dialog.getContext().getString(R.string.min_buy_amount_is_s_s), minQtyRang.get(), unitTop.get()));
                } else {
                    showInvalidWarning(String.format(dialog.getContext().getString(R.string.min_sell_amount_is_s_s), minQtyRang.get(), unitTop.get()));
                }
            } else if (amount > DoubleUtil.parseDouble(maxQtyRang.get())) {
                if (side == 0) {
                    showInvalidWarning(String.format(dialog.getContext().getString(R.string.max_buy_amount_is_s_s), maxQtyRang.get(), unitTop.get()));
                } else {
                    showInvalidWarning(String.format(dialog.getContext().getString(R.string.max_sell_amount_is_s_s), maxQtyRang.get(), unitTop.get()));
                }
            } else {
                showInvalidWarning("");
            }
        } else {
            if (amount < DoubleUtil.parseDouble(minAmountRang.get())) {
                if (side == 0) {
                    showInvalidWarning(String.format(dialog.getContext().getString(R.string.min_buy_total_is_s_s), minAmountRang.get(), unitTop.get()));
                } else {
                    showInvalidWarning(String.format(dialog.getContext().getString(R.string.min_sell_total_is_s_S), minAmountRang.get(), unitTop.get()));
                }
            } else if (amount > DoubleUtil.parseDouble(maxAmountRang.get())) {
                if (side == 0) {
                    showInvalidWarning(String.format(dialog.getContext().getString(R.string.max_buy_total_is_s_s), maxAmountRang.get(), unitTop.get()));
                } else {
                    showInvalidWarning(String.format(dialog.getContext().getString(R.string.max_sell_total_is_s_s), maxAmountRang.get(), unitTop.get()));
                }
            } else {
                showInvalidWarning("");
            }
        }
    }

}
