/*
 * Formats market, order, position, commission, OTC, red-packet and transfer data into strings,
 * spannables, colors and drawables for binding layouts, and adds a few small view helpers. Every
 * member is static and works only on its arguments plus shared lookups: digit counts from
 * DigitsUtils, theme and increase/decrease colors from the theme helpers and ThemePref, and flags
 * or money symbols from AppMk and BizMk. Most getters return a placeholder such as "--", "" or "0"
 * for a null input, but several that read OrderInfo fields or switch on a code string need
 * non-null arguments. The OrderInfo quantity and stop-price getters store a looked-up digit count
 * back into the passed order, so later calls on the same object reuse it.
 */
package com.melverex.exchange.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.melverex.exchange.basiclib.base.BasicLibApp;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.entity.Account;
import com.melverex.exchange.entity.BAItem;
import com.melverex.exchange.entity.BidOrAsk;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.entity.CurrencyLimits;
import com.melverex.exchange.entity.FiatTransfer;
import com.melverex.exchange.entity.FutureOrder;
import com.melverex.exchange.entity.LanguageStringEntity;
import com.melverex.exchange.entity.OrderInfo;
import com.melverex.exchange.entity.OrderItem;
import com.melverex.exchange.entity.OrderTradeDetailItem;
import com.melverex.exchange.entity.OtcAdEntity;
import com.melverex.exchange.entity.PositionItem;
import com.melverex.exchange.entity.Receiver;
import com.melverex.exchange.entity.RedPacket;
import com.melverex.exchange.entity.SpotOrderTradeItem;
import com.melverex.exchange.im.OtcMessageItem;
import com.evleza.klinelib.model.HisData;
import com.evleza.klinelib.util.Arith;
import com.evleza.klinelib.util.DisplayUtils;
import com.evleza.klinelib.util.DoubleUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class XmlBindingUtils {

    private static final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);

    static {
        // The separators are set in the class initializer, so the shared instance carries '.' and
        // ',' whatever the device locale is.
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');
    }

    /**
     * A null base currency gives an empty builder; otherwise base and quote are joined as
     * "BASE/QUOTE", and StringUtil styles the text around "/" with the level-3 title color from
     * the theme.
     */
    public static SpannableStringBuilder getSpanableTitle(String baseCurrency, String quoteCurrency, Context context) {
        if (baseCurrency == null) {
            return SpannableStringBuilder.valueOf("");
        } else {
            return StringUtil.getSpannableStringBuilder(baseCurrency + "/" + quoteCurrency, "/",
                    AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_3));
        }
    }

    public static String getPriceMoneyUnit(Double price) {
        // Plain string concatenation of the boxed value, so 1.5 becomes "1.5" with no digit
        // control.
        return price + "";
    }

    public static SpannableStringBuilder getSpanableDropMore(Context context, String title) {

        // The label is followed by one space, and that space is the character the icon span
        // replaces, so the icon draws after the text. An empty or null title falls back to the
        // default "more" string and also switches to the grey icon.
        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder(
                        (TextUtils.isEmpty(title) ? context.getString(R.string.peroid_more) : title) +
                                " ");
        Drawable drawable =
                context
                        .getResources()
                        .getDrawable(
                                TextUtils.isEmpty(title) ? R.drawable.drop_more_grey : R.drawable.drop_more);
        // A left bound of 5 pushes the icon five pixels away from the text, while the right and
        // bottom edges stay at the intrinsic size.
        drawable.setBounds(5, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
        // The span covers only the final character, the space added above, from length minus one
        // to length.
        spannableStringBuilder.setSpan(
                span, spannableStringBuilder.length() - 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    public static SpannableStringBuilder getDetailVol(Context content, Double vol, boolean isContract,
            String currency) {
        // A null volume yields only the 24h-volume caption. Contracts are shown with 0 decimals
        // and the contracts label, and any other instrument with 2 decimals and the given
        // currency.
        if (vol == null) {
            return SpannableStringBuilder.valueOf(content.getString(R.string.detail_24h_vol));
        } else {
            String vol_unit =
                    isContract
                            ? DoubleUtil.format2Decimal(vol, 0, true) + " " + content.getString(R.string.contr)
                            : DoubleUtil.format2Decimal(vol, 2, true) + " " + currency;
            String vol_tip =
                    content.getString(R.string.volume_24) + " " + vol_unit;

            // The caption's length is passed to StringUtil as the split position for the white
            // color, so it must come from the same resource that starts vol_tip.
            return StringUtil.getSpannableStringBuilder(
                    vol_tip,
                    content.getString(R.string.volume_24).length(),
                    ContextCompat.getColor(content, R.color.base_color_ffffff));
        }
    }

    public static String setVol(HisData hisData, int digits) {
        // Missing candle data shows "--"; otherwise the volume is formatted to the given digits
        // and then passed through StringUtil.subZeroAndDot to trim the decimal tail.
        if (hisData == null) {
            return "--";
        }
        return
                StringUtil.subZeroAndDot(DoubleUtil.format2Digits(hisData.getVol(), digits));
    }

    public static String getVolume(HisData hisData, String currency) {
        if (hisData == null) {
            return "";
        }
        double vol = hisData.getVol();
        // Only volumes strictly above 10000 are scaled. For example, 25000 becomes 25 before
        // one-digit formatting and gets the "k " suffix before the currency, while exactly 10000
        // keeps its full value.
        if (vol > 10000) {
            vol = vol / 1000;
            return DoubleUtil.format2Double(vol, 1) + "k " + currency;
        } else {
            return DoubleUtil.format2Double(vol, 1) + " " + currency;
        }
    }

    public static double getProgress(List<Double> value) {
        // Reads the second element, so a non-null list must hold at least two entries; null gives
        // 0.
        if (value == null) {
            return 0;
        } else {
            return value.get(1);
        }
    }

    public static String getBidPrice(BidOrAsk value) {
        // The bid list holds the price at index 0 and the volume at index 1, matching getBidVol,
        // and the price uses the entry's own price digits.
        if (value != null && value.getBid() != null) {
            return DoubleUtil.format2Decimal(value.getBid().get(0),
                    value.getPriceDigits());
        } else {
            return "--";
        }
    }

    public static String getOrderBookPrice(BAItem value) {
        // BAItem already carries preformatted price and volume strings, so only a null item needs
        // a placeholder here and in getOrderBookVol.
        if (value == null) {
            return "--";
        } else {
            return value.getPriceString();
        }
    }

    public static String getBidVol(BidOrAsk value) {
        // Volume comes from index 1 of the bid list and is formatted with the entry's volume
        // digits. The trailing flag is passed the same way as in getAskVol.
        if (value == null || value.getBid() == null) {
            return "--";
        }
        return DoubleUtil.format2Decimal(value.getBid().get(1),
                value.getVolDigits(), true);
    }

    public static String getOrderBookVol(BAItem value) {
        if (value == null) {
            return "--";
        }
        return value.getVolString();
    }

    public static String getVol(OrderItem value) {
        // Each order-book row formats with its own volume and price digit counts, here and in
        // getPrice.
        if (value == null) {
            return "--";
        } else {
            return DoubleUtil.format2Decimal(value.getVolume(), value.getVolumeDigits());
        }
    }

    public static String getPrice(OrderItem value) {
        if (value == null) {
            return "--";
        } else {
            return DoubleUtil.format2Decimal(value.getPrice(), value.getPriceDigits());
        }
    }

    public static String getAskPrice(BidOrAsk value) {
        // Mirror of getBidPrice on the ask list: index 0 is the price.
        if (value != null && value.getAsk() != null) {
            return DoubleUtil.format2Decimal(value.getAsk().get(0), value.getPriceDigits());
        } else {
            return "--";
        }
    }

    public static String getAskVol(BidOrAsk value) {
        // Mirror of getBidVol: index 1 of the ask list is the volume.
        if (value == null || value.getAsk() == null) {
            return "--";
        }
        return DoubleUtil.format2Decimal(value.getAsk().get(1),
                value.getVolDigits(), true);
    }

    public static String getGroupVol(Context context, Double vol) {

        // A null volume shows only the label. NumberFormat.getInstance follows the default locale,
        // so the grouping separator depends on the device.
        if (vol == null) {
            return context.getString(R.string.vol);
        }

        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(true);
        //设置小数点后保留的最大位数
        nf.setMaximumFractionDigits(0);
        //不使用四舍五入
        nf.setRoundingMode(RoundingMode.DOWN);
        // No fraction digits combined with RoundingMode.DOWN truncates, so 1234.9 prints as 1,234
        // in an English locale. Label and number are separated by a single space, while the String
        // overload uses ": ".
        return context.getString(R.string.vol) + " " + nf.format(vol);
    }

    public static String getPriceByDigits(CoinListWebSocket coinListEntity) {
        // A null entity gives "0"; otherwise the close price is formatted with the entity's own
        // digit count.
        if (coinListEntity == null) {
            return "0";
        }
        return DoubleUtil.format2Digits(coinListEntity.getClose(), coinListEntity.getDigits());
    }

    public static String getWalletBalanceByDigits(Account coinEntity) {
        // The wallet amount is formatted with the account's digit count, with "0" for a missing
        // account.
        if (coinEntity == null) {
            return "0";
        }
        return DoubleUtil.format2Digits(coinEntity.getAmount(), coinEntity.getDigits());
    }

    public static String getTotalPayButton(Context mContext, boolean isBuy, String price, String currency) {
        // Side 1 is not used here; isBuy picks the label, then price and currency follow,
        // separated by spaces.
        return mContext.getString(isBuy ? R.string.buy : R.string.sell) + " " + price + " " + currency;
    }

    public static String getSpotTotal(String price, String amount, int digits) {
        double d = 0.0;
        // The total stays 0 unless both inputs are non-empty. For example, price "3" and amount
        // "2.5" multiply to 7.5 before the ceiling-variant formatting to digits.
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(amount))
            d = DoubleUtil.parseDouble(price) * DoubleUtil.parseDouble(amount);
        return DoubleUtil.format2DecimalCeiling(d, digits);
    }

    public static String getSpotVol(String total, String price, int digits) {
        double vol = 0.0;
        if (!TextUtils.isEmpty(total) && !TextUtils.isEmpty(price)) {
            double priceVal = DoubleUtil.parseDouble(price);
            // Dividing only when the parsed price is above zero means a zero or negative price
            // leaves the volume at 0. For example, total "10" and price "4" give 2.5.
            if (priceVal > 0)
                vol = DoubleUtil.parseDouble(total) / priceVal;
        }
        return DoubleUtil.format2Decimal(vol, digits);
    }

    public static SpannableStringBuilder getTradeStatusString(OrderInfo info, Context context) {
        SpannableStringBuilder spannableString;

        // Statuses 4 through 11 count as cancelled and show red text only when the order has no
        // history. Status 3 counts as completed only with history. Every other combination,
        // including 3 without history, yields an empty builder. info is read without a null check.
        if ((4 == info.getStatus() || 5 == info.getStatus() || 6 == info.getStatus() ||
                7 == info.getStatus() || 8 == info.getStatus() || 9 == info.getStatus() ||
                10 == info.getStatus() || 11 == info.getStatus()) && !info.getHasHistory()) {
            spannableString =
                    new SpannableStringBuilder(context.getString(R.string.order_manager_cancleed));
            // The color span covers the whole text from 0 to its length.
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.base_color_market_text_red)),
                    0,
                    spannableString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (info.getStatus() == 3 && info.getHasHistory()) {
            spannableString = new SpannableStringBuilder(
                    context.getString(R.string.order_manager_completed));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                    R.color.market_selected)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableStringBuilder("");
        }

        return spannableString;
    }

    public static String getSpotOrderTitle(OrderInfo info, Context context) {
        // Side 1 picks the buy label and any other side the sell label, followed by a space and
        // "BASE/QUOTE".
        if (info == null || context == null) {
            return "";
        }

        return context.getString(1 == info.getSide() ? R.string.buy : R.string.sell) + " "
                + info.getBaseCurrency() + "/" + info.getQuoteCurrency();
    }

    public static String getSpotOrderAmount(OrderInfo info) {
        if (info == null)
            return "";
        // Joins the raw filled and total strings with "/" without formatting them.
        return info.getFilledQty() + "/" + info.getTotalQty();
    }

    public static String getOrderStatusString(OrderInfo info, Context context) {
        if (info == null || context == null) {
            return "";
        }

        // The checks run in order. Status 3 is completed first; then status 4, or any order with
        // history, is partially filled. So status 7 with history reports partial, not cancelled.
        // Statuses 5 through 11 without history are cancelled, and others give "".
        if (info.getStatus() == 3) {
            return context.getString(R.string.order_manager_completed);
        } else if (4 == info.getStatus() || info.getHasHistory()) {
            return context.getString(R.string.partial_filled);
        } else if (5 == info.getStatus() || 6 == info.getStatus() || 7 == info.getStatus() ||
                8 == info.getStatus() || 9 == info.getStatus() || 10 == info.getStatus() ||
                11 == info.getStatus()) {
            return context.getString(R.string.order_manager_cancleed);
        } else {
            return "";
        }
    }

    public static double getOpenOrderProgress(OrderInfo info) {
        if (info == null) {
            return 0;
        }

        // Filled over total as a percentage: "2" filled of "8" gives 25.0.
        return DoubleUtil.parseDouble(info.getFilledQty()) * 100 / DoubleUtil.parseDouble(
                info.getTotalQty());
    }

    public static float getOpenOrderProgressFloat(OrderInfo info) {
        if (info == null) {
            return 0;
        }

        // The same percentage as getOpenOrderProgress, narrowed to float.
        return (float) (DoubleUtil.parseDouble(info.getFilledQty()) * 100 / DoubleUtil.parseDouble(
                info.getTotalQty()));
    }

    public static String getAvgPrice(OrderInfo info) {
        // "--" when the order is null or its average price parses to zero.
        if (info == null || DoubleUtil.parseDouble(info.getAveragePrice()) == 0) {
            return "--";
        } else {
            // Price digits are looked up by the base and quote codes joined with no separator, the
            // same key used by the other OrderInfo price getters.
            int digits = DigitsUtils.getInstance()
                    .getPriceDigits(info.getBaseCurrency() + info.getQuoteCurrency());
            return DoubleUtil.format2Digits(DoubleUtil.parseDouble(info.getAveragePrice()), digits);
        }
    }

    public static String getFillPrice(OrderInfo info, Context context) {
        if (info == null) {
            return "--";
        } else if (2 == info.getOrderType() || 4 == info.getOrderType()) {
            if (DoubleUtil.parseDouble(info.getFilledPrice()) == 0) {
                return "--";
            } else {
                int digits = DigitsUtils.getInstance()
                        .getPriceDigits(info.getBaseCurrency() + info.getQuoteCurrency());
                return DoubleUtil.format2Digits(DoubleUtil.parseDouble(info.getFilledPrice()), digits);
            }
        } else {
            return context.getString(R.string.order_market_price);
        }
    }

    public static String getOrderPriceByOrderType(Context context, int orderType, String price, String symbol , String optimalLevel) {
        // Types 2 and 4 format the price with the symbol's price digits and show "--" for zero.
        // Other types show the optimal-levels text when optimalLevel parses above zero, else the
        // optimal market price label.
        if (2 == orderType || 4 == orderType) {
            if (DoubleUtil.parseDouble(price) != 0) {
                int digits = DigitsUtils.getInstance()
                        .getPriceDigits(symbol);
                return DoubleUtil.format2Digits(DoubleUtil.parseDouble(price), digits);

            } else
                return "--";
        } else {
            if (DoubleUtil.parseDouble(optimalLevel) > 0)
                return getOptimalPricesString(context, optimalLevel);
            else
                return context.getString(R.string.optimal_market_price_new);
        }

    }

    public static String getOrderPrice(OrderInfo info, Context context) {
        if (info == null) {
            return "";
        } else if (2 == info.getOrderType() || 4 == info.getOrderType()) {
            int digits = DigitsUtils.getInstance()
                    .getPriceDigits(info.getBaseCurrency() + info.getQuoteCurrency());
            return DoubleUtil.format2Digits(DoubleUtil.parseDouble(info.getPrice()), digits);
        } else {
            if (DoubleUtil.parseDouble(info.getOptimalLevel()) > 0)
                return getOptimalPricesString(context, info.getOptimalLevel());
            else
                return context.getString(R.string.optimal_market_price_new);
        }
    }

    public static String getOptimalPricesString(Context context, String level) {
        // String.format inserts the level, so the resource must contain one %s placeholder.
        return String.format(context.getString(R.string.optimal_s_prices), level);
    }

    public static String getTriggerText(Context context, OrderInfo info) {
        // Only types 3 and 4 get a bracketed triggered or not-triggered note; the order must be
        // non-null.
        if (info.getOrderType() == 3 || info.getOrderType() == 4) {
            return "(" + (info.isTriggered()
                    ? context.getString(R.string.triggered)
                    : context.getString(R.string.not_trigger)) + ")";
        } else {
            return "";
        }
    }

    public static int getTriggerTextColor(Context context, OrderInfo info) {
        // Colors match getTriggerText. A triggered order is green, an untriggered one uses the
        // level-3 theme color, and other types use level 1.
        if (info.getOrderType() == 3 || info.getOrderType() == 4) {
            if (info.isTriggered()) {
                return ContextCompat.getColor(context, R.color.base_color_market_text_green);
            } else {
                return AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_3);
            }
        } else {
            return AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1);
        }
    }

    public static String getTotalQty(OrderInfo info) {
        // A value of -1 marks the quantity digits as unresolved. The pair's step digits are looked
        // up once and stored on the order, so later calls on the same object skip the lookup.
        // getFilledQty and getOpenFillQtyOnBase share this cache.
        if (-1 == info.getQtyDigits()) {
            int qtyDigits = DigitsUtils.getInstance()
                    .getStepDigits(info.getBaseCurrency() + info.getQuoteCurrency());
            info.setQtyDigits(qtyDigits);
        }
        return DoubleUtil.format2Digits(DoubleUtil.parseDouble(info.getTotalQty()),
                info.getQtyDigits());
    }

    public static String getFilledQty(OrderInfo info) {
        if (-1 == info.getQtyDigits()) {
            int qtyDigits = DigitsUtils.getInstance()
                    .getStepDigits(info.getBaseCurrency() + info.getQuoteCurrency());
            info.setQtyDigits(qtyDigits);
        }
        return DoubleUtil.format2Digits(DoubleUtil.parseDouble(info.getFilledQty()),
                info.getQtyDigits());
    }

    public static String getOpenFillQty(OrderInfo info) {
        // Total quantity times price through Arith.mul, fixed at 8 digits, with no null check on
        // the order.
        return DoubleUtil.format2Digits(Arith.mul(DoubleUtil.parseDouble(info.getTotalQty()),
                        DoubleUtil.parseDouble(info.getPrice())),
                8);
    }

    public static String getOpenFillQtyOnBase(OrderInfo info) {
        if (-1 == info.getQtyDigits()) {
            int qtyDigits = DigitsUtils.getInstance()
                    .getStepDigits(info.getBaseCurrency() + info.getQuoteCurrency());
            info.setQtyDigits(qtyDigits);
        }
        // Produces the same text as getTotalQty for the same order.
        return DoubleUtil.format2Digits(DoubleUtil.parseDouble(info.getTotalQty()),
                info.getQtyDigits());
    }

    public static String getStopPrice(OrderInfo info) {
        if (info == null) {
            return "--";
        }
        // The same lazy -1 caching as the quantity getters, applied to the price digits used for
        // the stop price.
        if (-1 == info.getPriceDigits()) {
            int priceDigits = DigitsUtils.getInstance()
                    .getPriceDigits(info.getBaseCurrency() + info.getQuoteCurrency());
            info.setPriceDigits(priceDigits);
        }
        return DoubleUtil.format2Digits(DoubleUtil.parseDouble(info.getStopPrice()),
                info.getPriceDigits());
    }

    public static String getOrderTotal(OrderInfo info) {
        if (info == null) {
            return "--";
        }

        // Filled quantity times average price at 8 digits. A null order shows "--" here but "" in
        // getOrderFilledTotal.
        return DoubleUtil.format2Digits(
                Arith.mul(DoubleUtil.parseDouble(info.getFilledQty()),
                        DoubleUtil.parseDouble(info.getAveragePrice())), 8);
    }

    public static String getOrderValue(OrderInfo info) {
        if (info == null) {
            return "";
        }

        int digits = DigitsUtils.getInstance()
                .getOrderValueDigits(info.getBaseCurrency() + info.getQuoteCurrency());
        // Status 3 and above values the order by what filled: filled quantity times average price.
        // Lower statuses use what was placed: total quantity times price. For example, 2 placed at
        // 100 with status 2 gives 200, formatted with the pair's order-value digits.
        if (info.getStatus() >= 3)
            return DoubleUtil.format2Digits(
                    Arith.mul(DoubleUtil.parseDouble(info.getFilledQty()),
                            DoubleUtil.parseDouble(info.getAveragePrice())), digits);
        else
            return DoubleUtil.format2Digits(
                    Arith.mul(DoubleUtil.parseDouble(info.getTotalQty()),
                            DoubleUtil.parseDouble(info.getPrice())), digits);
    }

    public static String getOrderFilledTotal(OrderInfo info) {
        if (info == null) {
            return "";
        }
        return DoubleUtil.format2Digits(
                Arith.mul(DoubleUtil.parseDouble(info.getFilledQty()),
                        DoubleUtil.parseDouble(info.getAveragePrice())), 8);
    }

    public static int getTradesPriceColor(double currentPrice, double increaseDecrease,
            Context context) {
        // The neutral level-1 color is used when the price equals the change or the change is
        // zero.
        if (currentPrice == increaseDecrease || increaseDecrease == 0) {
            // 平
            return AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1);
        }

        // Otherwise the difference of the two magnitudes goes to DisplayUtils.getStatusColor,
        // together with the neutral color and ThemePref's order-book increase and decrease colors.
        return DisplayUtils.getStatusColor(Math.abs(currentPrice) - Math.abs(increaseDecrease),
                AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1),
                ThemePref.getInstance().getIncreaseColor("order_book_list_text"),
                ThemePref.getInstance().getDecreaseColor("order_book_list_text"));
    }

    public static String getOrderValueUnit(OrderInfo info) {
        if (info == null) {
            return "";
        }
        // The value unit is the quote currency, with "" for a null order.
        return info.getQuoteCurrency();
    }

    public static String getTradeCurrentPrice(double price, int basePrice) {
        // Zero shows "--". Negative prices are shown by magnitude, so -12.5 formats as 12.5;
        // basePrice is the digit count.
        if (price == 0) {
            return "--";
        }

        return DoubleUtil.format2Digits(Math.abs(price), basePrice);
    }

    public static String getTradeCurrentPriceWithUpDown(double price, double increaseDecrease,
            int basePrice) {
        if (price == 0) {
            return "--";
        }
        String priceUpDown = DoubleUtil.format2Digits(Math.abs(price), basePrice);
        // A positive change appends ↑, a negative one ↓, and zero nothing. For example, price 101
        // with change 1 gives the formatted price followed by ↑.
        if (increaseDecrease > 0) {
            priceUpDown += "↑";
        } else if (increaseDecrease < 0) {
            priceUpDown += "↓";
        }

        return priceUpDown;
    }

    public static String getTradeBuySellString(double increaseDecrease, Context context) {
        // A change of zero or below picks the sell label.
        return context.getString(increaseDecrease > 0 ? R.string.buy : R.string.sell);
    }

    public static void hideKeyboard(View view) {
        Context context = view.getContext();
        // The view's context supplies the input method service. Its window token identifies the
        // window, and HIDE_NOT_ALWAYS leaves a keyboard open if the user forced it.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static String getGroupVol(Context context, String vol) {
        NumberFormat nf = NumberFormat.getInstance();
        // The string is parsed first, and there is no label-only branch like the Double overload
        // has. Truncating, grouped formatting is the same, but the separator here is ": ".
        Double numberVol = DoubleUtil.parseDouble(vol);

        nf.setGroupingUsed(true);

        //设置小数点后保留的最大位数
        nf.setMaximumFractionDigits(0);
        //不使用四舍五入
        nf.setRoundingMode(RoundingMode.DOWN);
        return context.getString(R.string.vol) + ": " + nf.format(numberVol);
    }

    public static String getPriceOnDigits(CoinAdapterWrappedBean bean) {
        // A null bean gives "0.00"; otherwise bean.data must be non-null, because close price and
        // digits are read from it.
        if (bean == null) {
            return "0.00";
        }
        return DoubleUtil.format2Digits(bean.data.getClose(), bean.data.getDigits());
    }

    public static String getOrderTypeText(Context context, int orderType) {
        // 1 is market, 2 limit, 3 stop market and 4 stop limit, and others give "". This numbering
        // differs from getPlaceOrderType, which counts from 0.
        return orderType == 2 ? context.getString(R.string.order_type_limit) :
                orderType == 1 ? context.getString(R.string.order_type_market) :
                        orderType == 3 ? context.getString(R.string.order_type_stop_market) :
                                orderType == 4 ? context.getString(R.string.order_type_stop_limit) : "";
    }

    public static String getOrderTypeString(Context context, OrderInfo info) {
        // Type 4 gets the generic stop label and type 3 gets no suffix. The result is the creation
        // time converted by FormatUtil, a space, then the bracketed label, e.g. time followed by
        // the limit label in parentheses.
        int type = info.getOrderType();
        String orderTypeStr =
                2 == type
                        ? String.format("(%s)",  context.getString(R.string.order_type_limit))
                        : type == 1
                        ? String.format("(%s)",  context.getString(R.string.order_type_market))
                        : 4 == type
                        ? String.format("(%s)",  context.getString(R.string.order_type_stop))
                        : "";

        return FormatUtil.changeLocalTimeStamp(info.getCreateTime()) + " " + orderTypeStr;
    }

    public static void setNewText(TextView textView, String newText) {
        textView.setText(newText);
        // Layout is requested on the view and on its parent, plus a redraw, so a wrapping parent
        // can resize to the new text; the parent must be non-null.
        textView.requestLayout();
        textView.postInvalidate();
        //Also request layout for this textview's parent viewgroup.
        textView.getParent().requestLayout();
    }

    // 涨跌幅
    public static String getChangeInfo(HisData hisData, int digits) {
        // Change is close minus open, formatted with the Down variant to digits. The rate is
        // change times 100 over open to 2 digits plus "%", placed first, then two spaces, then the
        // change. For example, open 100 and close 105 give a rate of 5 and a change of 5.
        if (hisData == null) {
            return "";
        }
        double close = hisData.getClose();
        double open = hisData.getOpen();
        double change = close - open;

        String value = DoubleUtil.format2DigitsDown(change, digits);
        String changeRate =
                DoubleUtil.format2DigitsDown(change * 100 / open, 2) + "%";
        String title = changeRate + "  " + value;
        return title;
    }

    public static String getJournalIconByType(String type, boolean isWalletTip) {
        // The address is a fixed prefix, then "Alert" when a wallet tip is requested or the given
        // type otherwise, then "@3x.png"; the type is appended as given.
        StringBuilder res = new StringBuilder();
        res.append("https://cdn.wallet-assets.example/res/images/wallet/");
        if (isWalletTip) {
            res.append("Alert");
        } else {

            res.append(type);
        }

        res.append("@3x").append(".png");

        return res.toString();
    }

    public static int getLongShortColor(Context context, boolean open) {
        if (context == null) {
            return ContextCompat.getColor(context, R.color.base_color_007dff);
        }
        // An open position takes the first color resource and a closed one the second.
        if (open) {
            return ContextCompat.getColor(context, R.color.base_color_007dff);
        } else {
            return ContextCompat.getColor(context, R.color.base_color_ff2500);
        }
    }

    public static int getStatusColorByStatusAndPrice(Context context, boolean isStatus,
            String price) {
        // The status flag or a null context gives the level-2 theme color from the app-wide
        // context.
        if (isStatus || context == null) {
            return AAXTheme.INSTANCE.getColor(BasicLibApp.Companion.getContext(), R.attr.base_title_level_2);
        }
        // Any "-" anywhere in the text, or an empty text, gives red; other text gives green.
        if (!TextUtils.isEmpty(price) && !price.contains("-")) {
            return ContextCompat.getColor(context, R.color.base_color_market_text_green);
        } else {
            return ContextCompat.getColor(context, R.color.base_color_market_text_red);
        }
    }

    public static int getColorByPrice(Context context, String price) {
        if (context == null) {
            // With no context, a fixed parsed ARGB value stands in for the resource lookup.
            return Color.parseColor("#ff007dff");
        }
        // Sign is judged from the text as in getStatusColorByStatusAndPrice: empty or containing
        // "-" takes the second color.
        if (!TextUtils.isEmpty(price) && !price.contains("-")) {
            return ContextCompat.getColor(context, R.color.base_color_007dff);
        } else {
            return ContextCompat.getColor(context, R.color.base_color_ff2500);
        }
    }

    public static int getColorProfit(Context context, String price) {
        // Zero or unparsable-as-nonzero values are white; others defer to getColorByPrice.
        if (context == null || DoubleUtil.parseDouble(price) == 0) {
            return ContextCompat.getColor(context, R.color.base_color_ffffff);
        }
        return getColorByPrice(context, price);
    }

    public static String getSignNumber(String price) {
        // A plus sign is added to any non-empty value without a sign, including zero, so "0"
        // becomes "+0".
        if (!TextUtils.isEmpty(price)) {
            if (!(price.startsWith("-") || price.startsWith("+"))) {
                return "+" + price;
            }
        }
        return price;
    }

    public static String getSignNumber1(String price) {
        if (!TextUtils.isEmpty(price)) {
            // Commas are stripped before parsing, so "1,200" counts as nonzero and becomes
            // "+1,200". Zero values such as "0.00" stay unsigned.
            if (!(price.startsWith("-") || price.startsWith("+")) && DoubleUtil.parseDouble(
                    price.replace(",", "")) != 0) {
                return "+" + price;
            }
        }
        return price;
    }

    public static String formatNumber(String number) {
        // The sign, or nothing for zero, then the magnitude grouped by
        // StringUtil.formatMicrometer.
        return getNumberSymbol(number) +StringUtil.formatMicrometer(clearNubmerSymbol(number));
    }

    public static String formatNumberSymbol(String number) {
        // For example, "-3.2" gives "-", a space, the money symbol, a space, then "3.2". Zero has
        // no sign but keeps the leading space.
        return getNumberSymbol(number) + " "
                + AppMk.getInstance().getMoneySymbol() +" "+ clearNubmerSymbol(number);
    }

    public static String formatNumberSymbol(String number, String currencyCode) {
        // Same layout as the single-argument version, with the money symbol chosen for the given
        // currency code.
        return getNumberSymbol(number) + " "
                + AppMk.getInstance().getMoneySymbol(currencyCode) + " "+ clearNubmerSymbol(number);
    }

    public static String getNumberSymbol(String text) {
        // Empty or zero gives "". A leading "-" gives "-", and every other nonzero text gives "+",
        // even without an explicit sign.
        if (!(TextUtils.isEmpty(text) || DoubleUtil.parseDouble(text) == 0)) {
            if (text.startsWith("-")) {
                return "-";
            } else {
                return "+";
            }
        }

        return "";
    }

    public static String clearNubmerSymbol(String text) {
        // String.replace removes every occurrence of the sign, not only the leading one. Zero and
        // empty texts return unchanged, so "-0" keeps its minus.
        if (!(TextUtils.isEmpty(text) || DoubleUtil.parseDouble(text) == 0)) {
            if (text.startsWith("-")) {
                return text.replace("-", "");
            } else if (text.startsWith("+")) {
                return text.replace("+", "");
            }
        }

        return text;
    }

    public static String getAccount(Receiver receiver) {
        if (receiver == null ) {
            return "";
        }
        // The labels end with a full-width colon, and the UID prefixes below use the same
        // character.
        String phoneName  = App.getContext().getString(R.string.phone)+"：";
        String emailName  = App.getContext().getString(R.string.email)+"：";

        // Priority is: no target shows the receiver id as UID; an email shows the email label with
        // the mark; a mobile shows the phone label with the mark only when a country code exists,
        // else the receiver id; otherwise the target uid, or the receiver id when that is empty.
        if (receiver.getTo() == null) {
            return "UID："+receiver.getId();
        }
        String to = receiver.getTo().getEmail();
        String phoneNum = receiver.getTo().getMobile();
        String uiid = receiver.getTo().getUid();
        if (!TextUtils.isEmpty(to)) {
            return emailName +receiver.getTo().getMark();
        }

        if (!TextUtils.isEmpty(phoneNum)) {
            if (!TextUtils.isEmpty(receiver.getCountryCode())) {
                return phoneName + receiver.getTo().getMark();
            }
            return "UID："+receiver.getId();
        }

        return "UID："+ (TextUtils.isEmpty(uiid) ? String.valueOf(receiver.getId()) : uiid);
    }

    public static String getUID(Receiver receiver) {
        if (receiver == null) {
            return "";
        }
        // Parallel to getAccount, but a UID is shown only for an email target, or a mobile target
        // with a country code; every other case gives "".
        if (receiver.getTo() == null) {
            return "";
        }
        String to = receiver.getTo().getEmail();
        String phoneNum = receiver.getTo().getMobile();
        String uid = receiver.getTo().getUid();
        if (!TextUtils.isEmpty(to)) {
            return "UID："+(TextUtils.isEmpty(uid) ? String.valueOf(receiver.getId()) : uid);
        }

        if (!TextUtils.isEmpty(phoneNum)) {
            if (!TextUtils.isEmpty(receiver.getCountryCode())) {
                return "UID："+(TextUtils.isEmpty(uid) ? String.valueOf(receiver.getId()) : uid);
            }
            return "";
        }

        return "";
    }

    public static int getIncreaseDecreaseColor(String priceStr, boolean isBuy) {

        // Only the sign of the parsed value matters. Zero takes the neutral level-1 color from the
        // app-wide context, and positive and negative values take ThemePref's order-book increase
        // and decrease colors.
        double valueFloat = DoubleUtil.parseDouble(priceStr);
        if (valueFloat == 0) {
            // 平
            return AAXTheme.INSTANCE.getColor(BasicLibApp.Companion.getContext(), R.attr.base_title_level_1);
        } else if (valueFloat > 0) {
            return ThemePref.getInstance().getIncreaseColor("order_book_list_text");
        } else {
            return ThemePref.getInstance().getDecreaseColor("order_book_list_text");
        }
    }


    public static String getMarketListChange(CoinAdapterWrappedBean bean) {
        if (bean == null) {
            // A null bean shows "0.0%"; otherwise StringUtil's signed change text gets a "%"
            // suffix.
            return "0.0%";
        }
        return StringUtil.getSignDigitString(bean.data.getChange()) + "%";
    }

    public static String getOtcTradeStatus(Context context, String code, boolean isSeller) {
        String status = "";
        // The code is lowercased first, so it must be non-null. Only "0" and "1" vary with the
        // seller role, and codes outside "0" to "11" leave the result "".
        switch (code.toLowerCase()) {
            case "0":
                status = context.getString(isSeller ? R.string.pending_receipt_of_payment : R.string.pending_payment);
                break;
            case "1":
                status = context.getString(isSeller ? R.string.pending_confirmation_of_sale : R.string.pending_receipt_of_crypto_funds);
                break;
            case "2":
                status = context.getString(R.string.confirmed_receipt_of_payment);
                break;
            case "3":
                status = context.getString(R.string.crypto_funds_sale_successful);
                break;
            case "4":
                status = context.getString(R.string.trade_completed);
                break;
            case "5":
                status = context.getString(R.string.canceled_by_timeout);
                break;
            case "6":
                status = context.getString(R.string.canceled_by_buyer);
                break;
            case "7":
                status = context.getString(R.string.appeal);
                break;
            case "8":
                status = context.getString(R.string.completed_afert_appeal);
                break;
            case "9":
                status = context.getString(R.string.canceled_after_appeal);
                break;

            case "10":
                status = context.getString(R.string.crypto_funds_sale_executed);
                break;
            case "11":
                status = context.getString(R.string.cancellation_executed);
                break;
        }
        return status;
    }

    public static String getFastBuyTradeStatus(Context context, String code) {
        String status;
        // Both "cancelled" and any unrecognised code map to the canceled text.
        switch (code.toLowerCase()) {
            case "completed":
                status = context.getString(R.string.otc_completed);
                break;
            case "cancelled":
                status = context.getString(R.string.otc_canceled);
                break;
            case "processing":
                status = context.getString(R.string.paying);
                break;
            default:
                status = context.getString(R.string.otc_canceled);
                break;
        }
        return status;
    }

    public static String getOtcItemTradeStatus(Context context, String code, boolean isSeller) {
        String status = "";
        // Coarser than getOtcTradeStatus: 4, 8 and 10 share the completed text, and 5, 6, 9 and 11
        // share canceled. The first three codes use the _item string variants.
        switch (code.toLowerCase()) {
            case "0":
                status = context.getString(isSeller ? R.string.pending_receipt_of_payment_item : R.string.pending_payment_item);
                break;
            case "1":
                status = context.getString(isSeller ? R.string.pending_confirmation_of_sale_item : R.string.pending_receipt_of_crypto_funds_item);
                break;
            case "2":
                status = context.getString(R.string.confirmed_receipt_of_payment_item);
                break;
            case "3":
                status = context.getString(R.string.crypto_funds_sale_successful);
                break;
            case "4":
            case "8":
            case "10":
                status = context.getString(R.string.trade_completed);
                break;
            case "5":
            case "6":
            case "9":
            case "11":
                status = context.getString(R.string.otc_canceled);
                break;
            case "7":
                status = context.getString(R.string.appeal);
                break;
        }
        return status;
    }

    public static Drawable getOtcTradeStatusDrawabl(Context context, String code) {
        Drawable res ;
        // Uses the same keywords as getFastBuyTradeStatus; unrecognised codes share the cancelled
        // drawable.
        switch (code.toLowerCase()) {
            case "completed":
                res = context.getDrawable(R.drawable.shape_circle_02cc99_8);
                break;
            case "cancelled":
                res = context.getDrawable(R.drawable.shape_circle_333333_8);
                break;
            case "processing":
                res = context.getDrawable(R.drawable.shape_circle_ff0201_8);
                break;
            default:
                res = context.getDrawable(R.drawable.shape_circle_333333_8);
                break;
        }
        return res;
    }

    public static Drawable getBuySellOrderStatusDrawable(Context context, String code) {
        Drawable res ;
        // This list uses "finish" rather than "completed"; cancelled and any unknown code get the
        // error circle.
        switch (code.toLowerCase()) {
            case "finish":
                res = context.getDrawable(R.drawable.shape_circle_02cc99_6);
                break;
            case "processing":
                res = context.getDrawable(R.drawable.shape_circle_blue_6);
                break;
            case "cancelled":
            default:
                res = context.getDrawable(R.drawable.shape_circle_error_6);
                break;
        }
        return res;
    }

    public static Drawable getDepositWithdrawOrderStatusDrawable(Context context, String code) {
        Drawable res ;
        // Codes are numbers as strings: "0" and "1" are blue, "2" is green, and "-1" or anything
        // else gets the error circle.
        switch (code.toLowerCase()) {
            case "0":
            case "1":
                res = context.getDrawable(R.drawable.shape_circle_blue_6);
                break;
            case "2":
                res = context.getDrawable(R.drawable.shape_circle_02cc99_6);
                break;
            case "-1":
            default:
                res = context.getDrawable(R.drawable.shape_circle_error_6);
                break;
        }
        return res;
    }

    public static String getOtcItemActionText(Context context, String code) {
        String status = "";
        // The mapping is inverted: an ad coded "buy" shows the sell label and "sell" shows buy.
        // There is no lowercasing, so matching is case-sensitive and other codes give "".
        switch (code) {
            case "buy":
                status = context.getString(R.string.sell);
                break;
            case "sell":
                status = context.getString(R.string.buy);
                break;
        }

        return status;
    }

    public static int getOtcItemBackground(Context context, String code) {
        if (context == null) {
            return ContextCompat.getColor(context, R.color.base_color_007dff);
        }
        // Case-sensitive: "buy" is red, while "sell" and every other code take the base button
        // theme color.
        switch (code) {
            case "buy":
                return ContextCompat.getColor(context, R.color.base_color_market_text_red);
            case "sell":
            default:
                return  AAXTheme.INSTANCE.getColor(context, R.attr.base_button_normal);
        }
    }

    public static String getUpDownArrow(String status) {
        String statusText = "";
        // Case-insensitive "asc" or "desc" give an arrow; anything else gives "".
        switch (status.toLowerCase()) {
            case "asc":
                statusText = "↑";
                break;
            case "desc":
                statusText = "↓";
                break;
        }
        return statusText;
    }

    public static Drawable getUpDownSort(Context context, String status) {
        Drawable res = null;
        // Anything other than "desc", including unknown values, gets the up icon.
        switch (status.toLowerCase()) {
            case "desc":
                res = context.getDrawable(R.drawable.icon_sort_down);
                break;
            case "asc":
            default:
                res = context.getDrawable(R.drawable.icon_sort_up);
                break;
        }
        return res;
    }

    public static String getItemPrice(OtcAdEntity entity) {
        if (entity == null) {
            return "0";
        }
        // A null ad gives "0"; otherwise the ad's calculated price string is returned as is.
        return entity.getCalcPrice();
    }

    public static String getItemMaxAmount(OtcAdEntity entity, int digits) {
        if (entity == null) {
            return "0";
        }
        try {
            // Price times quantity in BigDecimal, capped by the ad's maximum. For example, price
            // "2" with quantity 50 gives 100, and a max of "80" returns 80 formatted.
            double amount = new BigDecimal(getItemPrice(entity)).multiply(new BigDecimal(entity.getQuantity())).doubleValue();
            double maxAmount = DoubleUtil.parseDouble(entity.getMaxAmount());
            if (amount <= maxAmount) {
                return DoubleUtil.format2Decimal(amount, digits);
            } else {
                return DoubleUtil.format2Decimal(maxAmount, digits);
            }
        } catch (Exception e) {
        }
        // Reached only after an exception, for instance from parsing the price, so a failure gives
        // "" while a null ad gives "0".
        return "";
    }

    public static String getItemMaxAmount(OtcAdEntity entity, double price, int digits) {
        if (entity == null) {
            return "0";
        }
        // Double.toString yields the shortest decimal form of the price, so BigDecimal receives
        // "0.1" rather than its exact binary expansion. This overload has no exception handling.
        double amount = new BigDecimal(Double.toString(price)).multiply(new BigDecimal(entity.getQuantity())).doubleValue();
        double maxAmount = DoubleUtil.parseDouble(entity.getMaxAmount());
        if (amount <= maxAmount) {
            return DoubleUtil.format2Decimal(amount, digits);
        } else {
            return DoubleUtil.format2Decimal(maxAmount, digits);
        }
    }

    public static String getMessageContent(Context context, OtcMessageItem item) {
        if (context == null || item == null) {
            return "";
        }
        // A photo message shows the image placeholder; anything else shows the body text, or ""
        // without a body.
        if ("photo".equals(item.getType())) {
            return context.getString(R.string._image_);
        }
        return item.getBody() != null ? item.getBody().getText() : "";
    }

    public static int getRedPacketTextColorByStatus(Context context, int status) {
        // Status 0 is black and every other status is grey.
        return ContextCompat.getColor(context, status == 0 ? R.color.base_color_000000 : R.color.base_color_7b8291);
    }

    public static String getRedPacketStatusTextByStatus(Context context, int status) {
        String res = null;
        // 0 is in process, 1 is all taken, and every other value is expired.
        switch (status) {
            case 0:
                res = context.getString(R.string.status_in_process);
                break;
            case 1:
                res = context.getString(R.string.status_all_taken);
                break;
            default:
                res = context.getString(R.string.status_expired);
                break;
        }
        return res;
    }

    public static String getRedPacketStatusTextDetails(Context context, RedPacket item) {
        if (item == null) {
            return "";
        }
        // The format arguments go in this order: taken count, total count, quantity, origin
        // quantity, currency code. The resource placeholders must match that order.
        return String.format(context.getString(R.string.red_packet_status_details_tip), String.valueOf(item.getTakeNum()), String.valueOf(item.getTotalNum()), item.getQuantity(), item.getOriginQuantity(), item.getCurrencyCode());
    }

    public static String getRedPacketTitleTextDetails(Context context, RedPacket item) {
        if (item == null) {
            return "";
        }
        return String.format(context.getString(R.string.red_packet_from), item.getNickname());
    }

    public static int getRedPacketWhiteTextColorByStatus(Context context, int status) {
        // Status 0 is white and other statuses translucent white.
        return ContextCompat.getColor(context, status == 0 ? R.color.base_color_ffffff : R.color.base_color_ffffff_30);
    }

    public static String getRedPacketTypeTextByRandom(Context context, boolean status) {
        // The flag picks the random mark when true and the identical mark when false.
        return context.getString(status ? R.string.red_packet_mark_random : R.string.red_packet_mark_identical);
    }

    public static Drawable getRedPacketTypeBackgroundByStatus(Context context, int status) {
        // Status 0 gets the solid yellow background and others the translucent one.
        return ContextCompat.getDrawable(context, status == 0 ? R.drawable.rect_yellow_round : R.drawable.rect_yellow_trans_round);
    }

    public static String getSpotCommission(OrderInfo info) {
        if (info == null) {
            return "";
        }
        // A non-empty deducted commission takes priority over the regular commission; the result
        // has 8 digits.
        return DoubleUtil.format2Digits(DoubleUtil.parseDouble(TextUtils.isEmpty(info.getDeductCmQty()) ? info.getCommission() : info.getDeductCmQty()), 8);
    }

    public static String getPnlMargin(PositionItem info) {
        if (info == null) {
            return "";
        }
        // Margin is formatted with the margin digits for the position's symbol.
        return DoubleUtil.format2Digits(info.getMargin(), DigitsUtils.getInstance().getMarginDigits(info.getSymbol()));
    }

    public static String getUnrealizedPnl(PositionItem info) {
        if (info == null) {
            return "";
        }
        // The Down-variant formatting with PnL digits is followed by getSignNumber1, so gains get
        // "+" and zero stays unsigned.
        return getSignNumber1(DoubleUtil.format2DigitsDown(info.getUnPnl(), DigitsUtils.getInstance().getPnlDigits(info.getSymbol())));
    }

    public static String getUnrealizedPnlAndRoe(PositionItem info, Context context) {
        if (info == null) {
            return "";
        }
        // The PnL percentage is appended through the brackets format resource.
        return getUnrealizedPnl(info) + String.format(context.getString(R.string.brackets), info.getUnPnlPercent());
    }

    public static String getTakeProfitAndStopLoss(PositionItem info) {
        if (info == null) {
            return "";
        }
        // Each side shows "--" when its price parses to zero, so a position with neither set reads
        // "--/--".
        String p = DoubleUtil.parseDouble(info.getTakeProfitPrice()) == 0 ? "--" : DoubleUtil.format2Decimal(info.getTakeProfitPrice(), info.getDigits());
        p += "/";
        p += DoubleUtil.parseDouble(info.getStopLossPrice()) == 0 ? "--" : DoubleUtil.format2Decimal(info.getStopLossPrice(), info.getDigits());
        return p;
    }

    public static String getCalculatePrice(PositionItem info) {
        int digits = DigitsUtils.getInstance().getPriceDigits(info.getSymbol());
        // PriceUtil.useMarkPrice chooses the mark price over the close price; both use the
        // symbol's price digits, and the position must be non-null.
        if (PriceUtil.useMarkPrice()) {
            return DoubleUtil.format2Decimal(info.getMarkPrice(), digits);
        }
        return DoubleUtil.format2Decimal(info.getClosePrice(), digits);
    }

    public static String getSpotCommissionLabel(Context context, OrderInfo info) {
        if (info == null) {
            return "";
        }
        // The label is followed by the currency from getSpotCommissionCode in parentheses.
        return context.getString(R.string.order_commission) + " (" + getSpotCommissionCode(info) + ")";
    }

    public static String getSpotCommissionCode(OrderInfo info) {
        if (info == null) {
            return "";
        }
        // A deduction currency wins; otherwise side 1 uses the base currency and any other side
        // the quote currency.
        return !StringUtil.isEmpty(info.getDeductCmCurrency()) ? info.getDeductCmCurrency() : 1 == info.getSide() ? info.getBaseCurrency() : info.getQuoteCurrency();
    }

    public static String getFutureCommission(FutureOrder order) {
        if (order == null) {
            return "";
        }
        // Futures analogue of getSpotCommission: the deducted quantity is preferred when
        // non-empty, at 8 digits.
        return DoubleUtil.format2Digits(DoubleUtil.parseDouble(TextUtils.isEmpty(order.getDeductCmQty()) ? order.getCommission() : order.getDeductCmQty()), 8);
    }

    public static String getFutureCommissionLabel(Context context, FutureOrder order) {
        if (order == null) {
            return "";
        }
        return context.getString(R.string.future_order_commission) + " (" + getFutureCommissionCode(order) + ")";
    }

    public static String getFutureCommissionCode(FutureOrder order) {
        if (order == null) {
            return "";
        }
        // Falls back to the settlement currency when no deduction currency is set.
        return !StringUtil.isEmpty(order.getDeductCmCurrency()) ? order.getDeductCmCurrency() : order.getSettlementCurrency();
    }

    public static String getCommission(String deductCmQty, String commission) {
        // The same deduction-first choice as the order getters, for raw string inputs.
        return DoubleUtil.format2Digits(DoubleUtil.parseDouble(TextUtils.isEmpty(deductCmQty) ? commission : deductCmQty), 8);
    }

    public static String getCommissionLabel(Context context, OrderTradeDetailItem info) {
        if (info == null) {
            return "";
        }
        return context.getString(R.string.commission) + " (" + getCommissionCurrency(info) + ")";
    }

    public static String getCommissionCurrency(OrderTradeDetailItem info) {
        if (info == null) {
            return "";
        }
        // The futures path matches getFutureCommissionCode and the spot path matches
        // getSpotCommissionCode.
        if (info.isFuture()) {
            return !StringUtil.isEmpty(info.getDeductCmCurrency()) ? info.getDeductCmCurrency() : info.getSettlementCurrency();
        } else {
            return !StringUtil.isEmpty(info.getDeductCmCurrency()) ? info.getDeductCmCurrency() : 1 == info.getSide() ? info.getBaseCurrency() : info.getQuoteCurrency();
        }
    }

    public static String getRedPacketNick(String lastName, String firstName, String userName) {
        // A user name wins; otherwise last and first names are joined by one space.
        if (TextUtils.isEmpty(userName)) {
            return lastName + ' ' + firstName ;
        } else {
            return userName;
        }
    }

    public static String getOtcItemAmount(OtcAdEntity entity) {
        if (entity == null) {
            return "";
        }
        // A leading space, the quantity at getOtcCoinDigits digits, then the currency code.
        return " " + DoubleUtil.format2Decimal(entity.getQuantity(), getOtcCoinDigits(entity.getCurrencyCode())) + " " + entity.getCurrencyCode();
    }

    public static String getOtcItemRange(String min, String max, String code) {
        // Both bounds use getOtcCurrencyDigits and are joined by "-", after a leading space and
        // the code's money symbol.
        return " " + AppMk.getInstance().getMoneySymbol(code) + " " + DoubleUtil.format2Digits(min, getOtcCurrencyDigits(code), true) + "-" + DoubleUtil.format2Digits(max, getOtcCurrencyDigits(code), true);
    }

    public static Drawable getOrderTypeBackgroundDrawable(int orderType, Context context) {
        // Type 1 gets the blue stroke and every other type the red one.
        return orderType == 1 ? context.getDrawable(R.drawable.blue_stroke_trans_light_weight) : context.getDrawable(R.drawable.red_stroke_trans_light_weight);
    }

    public static String getOrderFilledAmount(OrderInfo info) {
        // Average price times filled quantity through BigDecimal string constructors, so both must
        // be numeric text or a NumberFormatException is thrown. Digits come from the quote
        // currency.
        return DoubleUtil.format2Decimal(new BigDecimal(info.getAveragePrice()).multiply(new BigDecimal(info.getFilledQty())).doubleValue(), DigitsUtils.getInstance().getCoinDisigts(info.getQuoteCurrency()));
    }

    public static String getTradeTotalAmount(SpotOrderTradeItem info) {
        // Trade analogue of getOrderFilledAmount: fill price times this trade's filled quantity.
        return DoubleUtil.format2Decimal(new BigDecimal(info.getFilledPrice()).multiply(new BigDecimal(info.getTxnFilledQty())).doubleValue(), DigitsUtils.getInstance().getCoinDisigts(info.getQuoteCurrency()));
    }

    public static Drawable getCodeVerifyIcon(Context context, String type) {

        // Matching is case-sensitive: "2FA" and "email" have their own icons, and "mobile" or
        // anything else gets the phone icon.
        switch (type) {
            case "2FA":
                return ContextCompat.getDrawable(context, R.drawable.base_icon_verify_google);
            case "email":
                return ContextCompat.getDrawable(context, R.drawable.base_icon_verify_email);
            case "mobile":
            default:
                return ContextCompat.getDrawable(context, R.drawable.base_icon_verify_phone);
        }

    }

    public static String getLocaleText(Context context, LanguageStringEntity entity) {
       // Delegates to the entity, which resolves its text for the context.
       return entity.getString(context);
    }

    public static Drawable getFeeDrawable(Context context) {
        Drawable res;
        // The language tag from LocaleUtil picks the icon, and unmatched tags fall through to the
        // English one.
        String lang = LocaleUtil.getLangTag(context);
        switch (lang) {
            case "zh-CN":
                res = context.getDrawable(R.drawable.icon_fee_cn);
                break;
            case "zh-TW":
                res = context.getDrawable(R.drawable.icon_fee_tw);
                break;
            case "ko-KR":
                res = context.getDrawable(R.drawable.icon_fee_ko);
                break;
            case "en-US":
            default:
                res = context.getDrawable(R.drawable.icon_fee_en);
        }
        return res;
    }

    public static Drawable getCircleDrawable(Context context, int value) {
        Drawable res;
        res = context.getDrawable(R.drawable.shape_circle);

        // The shape is tinted with the given color int before it is returned.
        res.setTint(value);

        return res;
    }

    public static boolean canTransfer(String groupName, String toSegment) {

        // Both the currency limits and a currency entry for the group name must exist, otherwise
        // transfer is refused.
        CurrencyLimits cursLimit = BizMk.getInstance().getCursLimit();
        if (cursLimit == null) {
            return false;
        }

        CurrencyLimits.Currency currency = cursLimit.findGroupNameCurs(groupName);
        if (currency == null) {
            return false;
        }

        // Once the currency is found, "SPTP" is always allowed. "SPMP", "FUTP", "F2CP" and "VLTP"
        // each need their own enable flag, and any other segment is refused.
        if (TextUtils.equals("SPTP", toSegment)) {
            return true ;
        } else if (TextUtils.equals("SPMP", toSegment) && currency.isEnableMargin()) {
            return true ;
        } else if (TextUtils.equals("FUTP", toSegment) && currency.isEnableSettledContract()) {
            return true ;
        } else if (TextUtils.equals("F2CP", toSegment) && currency.isEnableFiat()) {
            return true ;
        } else if (TextUtils.equals("VLTP", toSegment) && currency.isEnableSaving()) {
            return true ;
        }

        return false ;
    }

    public static CharSequence getFavoriteSymbol(Context context, String symbol, String b, String q) {
        // Delegates with smallSlash false, so the slash and quote keep the normal size.
        return getFavoriteSymbol(context, symbol, b, q, false);
    }

    public static CharSequence getFavoriteSymbol(Context context, String symbol, String b, String q, boolean smallSlash) {
        if (TextUtils.isEmpty(symbol)) {
            return "";
        }

        // Symbols that DigitsUtils recognises are returned unstyled, with every "FP" removed.
        if (DigitsUtils.getInstance().isGoodFuture(symbol)) {
            return symbol.replace("FP", "");
        }

        String s = b + " / " + q;
        // Spot pairs are shown as "b / q", styled around "/" with the level-2 theme color.
        android.text.SpannableStringBuilder builder = StringUtil.getSpannableStringBuilder(s, "/", AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_2));
        if (smallSlash) {
            // AbsoluteSizeSpan(10, true) sets 10dp text from the slash to the end, so the slash
            // and quote shrink together.
            int index = s.indexOf("/");
            if (index >= 0)
                builder.setSpan(new AbsoluteSizeSpan(10, true), index, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static CharSequence getSymbol(String symbol, int color) {
        if (TextUtils.isEmpty(symbol)) {
            return "";
        }
        if (DigitsUtils.getInstance().isGoodFuture(symbol)) {
            return symbol.replace("FP", "");
        }
        // The split must yield at least two parts, base and quote.
        String[] symbolArr = DigitsUtils.getInstance().splitSpotBaseAndQuote(symbol);
        return StringUtil.getSpannableStringBuilder(symbolArr[0] + "/" + symbolArr[1], "/", color);
    }

    public static int getItemWidth(Context context, float rate, float padding, int count) {
        if (count == 0){
            return 0;
        }
        // Division binds first, so only padding divided by count is subtracted. For example, width
        // 1080, rate 0.5, padding 40 and count 4 give 540 - 10 = 530. A zero count returns 0
        // before dividing.
        return (int)(DensityUtil.getScreenWidthPx(context) * rate - padding / count);
    }


    public static String getSATValuation(String price, int BTCdigits) {
        // Non-positive values give "0". For example, "0.5" multiplied through BigDecimalUtil by
        // 100000000 gives 50000000 before digit formatting and grouping.
        if (DoubleUtil.parseDouble(price) <= 0) {
            return "0";
        }
        return StringUtil.formatMicrometer(DoubleUtil.format2Decimal(BigDecimalUtil.mul(price, "100000000").toString(),BTCdigits));
    }

    public static String getSATValuation1(String price, int BTCdigits) {
        if (DoubleUtil.parseDouble(price) <= 0) {
            return "0";
        }
        // Same as getSATValuation without the grouping step.
        return DoubleUtil.format2Decimal(BigDecimalUtil.mul(price, "100000000").toString(),BTCdigits);
    }

    public static String getSATValuation2(String price, int BTCdigits) {
        if (DoubleUtil.parseDouble(price) <= 0) {
            return "0";
        }
        // Same as getSATValuation1, then signed by getSignNumber1.
        return getSignNumber1(DoubleUtil.format2Decimal(BigDecimalUtil.mul(price, "100000000").toString(),BTCdigits));
    }

    public static String getBtcTotalUnit() {
       // The unit is chosen by a stored boolean preference that defaults to false.
       return AppMk.getInstance().getBooleanValue("is_satoshi_valuation",false)?"SATS":"BTC";
    }

    public static String getCurrencyString(String currencyStr, int digits) {
        // First the value is formatted with the Down variant to digits.
        String value = DoubleUtil.format2DecimalDown(Double.valueOf(DoubleUtil.parseDouble(currencyStr)), digits);
        // A result of zero means digits hid a small value, so the raw text is trimmed instead.
        // More than 8 decimals are reformatted half-up to 8. For example, "0.000001" with 2 digits
        // becomes "0.000001".
        if (DoubleUtil.parseDouble(value) == 0) {
            value = StringUtil.subZeroAndDot(currencyStr);
            if (StringUtil.getDecimal(value) > 8) {
                value = StringUtil.subZeroAndDot(DoubleUtil.format2DecimalHalfUp(value, 8));
            }
        }
        // If the fallback is still zero, the plain down-formatted value is used after all.
        if (DoubleUtil.parseDouble(value) == 0) {
            value = DoubleUtil.format2DecimalDown(Double.valueOf(DoubleUtil.parseDouble(currencyStr)), digits);
        }
        return value ;
    }

    public static int getBuySellOrdersColor(boolean isBuy) {
        if (isBuy) {
           // Buy asks ThemePref for its decrease color and sell for its increase color, each given
           // the green and red resources.
           return ThemePref.getInstance().getDecreaseColor(R.color.base_color_market_text_green, R.color.base_color_market_text_red);
        } else {
            return ThemePref.getInstance().getIncreaseColor(R.color.base_color_market_text_green, R.color.base_color_market_text_red);
        }
    }

    public static String getDepositWithdrawOrderTypeText(Context context, FiatTransfer order) {
        // The tab label and currency are joined with no space between them.
        if (order.isIn()) {
            return context.getString(R.string.fiat_deposit_tab) + order.getCurrency();
        } else {
            return context.getString(R.string.fiat_withdraw_tab) + order.getCurrency();
        }
    }

    public static boolean isBtcBase(String base, String quote) {
        // True only for a BTC or SATS base with a USDT quote.
        return (TextUtils.equals("BTC", base) || TextUtils.equals("SATS", base)) && TextUtils.equals(quote, "USDT");
    }

    public static String mappingFrequency(String frequency) {
        // Matching is exact; unknown frequencies give "".
        if (TextUtils.equals("ONCE", frequency)) {
            return App.getContext().getString(R.string.remind_only_once);
        }
        if (TextUtils.equals("DAILY", frequency)) {
            return App.getContext().getString(R.string.once_a_day);
        }
        if (TextUtils.equals("ALWAYS", frequency)) {
            return App.getContext().getString(R.string.continuous_reminder);
        }
        return "";
    }

    //币种评级颜色
    public static int getCoinScoreColor(String score){
        // Below 30, 30 to 59, and 60 or above map to three colors, so "45" takes the middle one.
        int intScore = DoubleUtil.parseInt(score);
        if(intScore<30){
            return ContextCompat.getColor(App.getContext(),R.color.base_color_e64c3b);
        }
        if(intScore< 60){
            return ContextCompat.getColor(App.getContext(),R.color.base_color_ffcb47);
        }
        return ContextCompat.getColor(App.getContext(),R.color.base_color_5cc99c);
    }

    public static float tickerGuidePercent() {
        // Fixed fraction returned for the spot ticker guide; the futures variant below returns
        // 0.72.
        return 0.68f;
    }

    public static float tickerFutureGuidePercent() {
        return 0.72f;
    }

    public static Double getTotalScale(String code, double amount) {
        // Each code gets its own floor: BTC 0.0001, ETH 0.001, others 1. So BTC 0.00005 becomes
        // 0.0001, and larger amounts pass unchanged.
        if (TextUtils.equals("BTC", code)) {
            return Math.max(0.0001, amount);
        } else if (TextUtils.equals("ETH", code)) {
            return Math.max(0.001, amount);
        } else {
            return Math.max(1, amount);
        }
    }

    public static String getInterestRate(String sourceData) {
        if(TextUtils.isEmpty(sourceData)){
            return "";
        }
        if(TextUtils.equals(sourceData,"--")){
            return  "--";
        }
       // The value is multiplied by 100 and formatted down to 2 digits with "%", so "0.0525" gives
       // 5.25%. Empty gives "", and "--" passes through.
       return DoubleUtil.format2DigitsDown(BigDecimalUtil.mul(sourceData, "100").toString(), 2)+"%";
    }

    public static int getOtcCoinDigits(String coinCode) {
        // Returns 8 whatever code is passed.
        int coinCodeDigit = 8;
        return coinCodeDigit;
    }

    public static int getOtcCurrencyDigits(String currencyCode) {
        // Returns 2 whatever code is passed.
        int coinCodeDigit = 2;
        return coinCodeDigit;
    }

    public static String getPlaceOrderType(int orderType) {
        // 0 to 3 map to upper-case type names, and any other value falls back to "LIMIT".
        switch (orderType){
            case 0:
                return "LIMIT";
            case 1:
                return "MARKET";
            case 2:
                return "STOP-LIMIT";
            case 3:
                return "STOP";
        }

        return "LIMIT";
    }

    public static String getPlaceOrderType2(int orderType) {
        // Lower-case counterpart of getPlaceOrderType, except that 3 maps to "stop market" where
        // that method gives "STOP".
        switch (orderType){
            case 0:
                return "limit";
            case 1:
                return "market";
            case 2:
                return "stop limit";
            case 3:
                return "stop market";
        }

        return "limit";
    }

    public static String getPlacePrice(int orderType, String price) {
        // Only types 0 and 2, the limit kinds in getPlaceOrderType, send the price; others send
        // "".
        switch (orderType){
            case 0:
            case 2:
                return price;
        }

        return "";
    }

    public static boolean isShowTrigger(int orderType) {
        // Types 3, 4, 7 and 8 show the trigger.
        if(3==orderType|| 4==orderType
                || 7 == orderType || 8 == orderType) {
            return true;
        }
        return false;
    }

}
