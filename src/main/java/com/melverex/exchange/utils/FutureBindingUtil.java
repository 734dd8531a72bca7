/*
 * Turns futures market ticks, orders and positions into the strings, colors and drawables that
 * data-binding expressions in XML layouts show, using only static methods and no stored state.
 * Market-list text comes from CoinListWebSocket ticks, order text from FutureOrder, and position
 * text from PositionInfo or PositionItem. Order helpers share a few rules: side 1 means long,
 * liqType 3 or 4 marks take-profit or stop-loss orders, and order types 2 and 4 carry a fixed
 * price. Quantity text switches between raw contract counts and unit quantities through the global
 * QuantitySelectViewModel mode, scaling by the symbol's multiplier from Factors. Order and
 * position values all go through the private getPositionValue, which picks a FutureCalculator
 * formula by symbol.
 */
package com.melverex.exchange.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.melverex.exchange.basiclib.base.BasicLibApp;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.NumberUtil;
import com.melverex.exchange.common.Factors;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.entity.FutureOrder;
import com.melverex.exchange.entity.PositionInfo;
import com.melverex.exchange.entity.PositionItem;
import com.melverex.exchange.viewmodel.QuantitySelectViewModel;
import com.evleza.klinelib.util.DisplayUtils;
import com.evleza.klinelib.util.DoubleUtil;

/**
 * 数据绑定工具类, 用于databinding中xml的单行操作
 */
public class FutureBindingUtil {

    /**
     * 设置限价单商品名称
     * @param currentQty
     * @param orderQty
     * @param context
     * @return
     */
    public static SpannableStringBuilder getFutureOrderCount(String currentQty, String orderQty, Context context) {
        // The brackets resource is used as a format pattern around orderQty, giving "currentQty
        // (orderQty)". StringUtil receives "(" as the marker text together with the level-1 title
        // color.
        String partialFilled = String.format(context.getString(R.string.brackets), orderQty);
        return StringUtil.getSpannableStringBuilder(currentQty + " " + partialFilled, "(", AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1));
    }

    /**
     * 获取行情list中左侧合约名称下方显示的24小时变化量
     * @param socket
     * @return
     */
    public static String getFutureMenuChange(CoinListWebSocket socket) {
        // A null tick returns "0.00% " followed by zero formatted to 8 digits, while a zero change
        // on a real tick returns plain "0.00%", so the two empty cases render differently.
        String emptyChange = "0.00% ";
        if (null == socket) {
            emptyChange += DoubleUtil.format2DigitsDown(0d, 8);
            return emptyChange;
        }
        if (socket.getChange() == 0) {
            return "0.00%";
        }

        double open = DoubleUtil.parseDouble(socket.getO());
        double totalChange = Math.abs(socket.getClose() - open);
        double perChange = socket.getChange();
        DoubleUtil.format2DigitsDown(totalChange, socket.getDigits());

        // The sign is added by hand and the magnitude is formatted from the absolute value, so a
        // negative change never gets a doubled minus sign. For example, a change of -1.5 becomes
        // "-" plus 1.5 formatted to 2 digits, then "%".
        return (perChange > 0 ? "+" : "-") +
                DoubleUtil.format2DigitsDown(Math.abs(perChange), 2) +
                "%";
    }

    /**
     * 设置行情列表右侧上面的变化量
     * @param item
     * @return
     */
    public static String getChange(CoinListWebSocket item) {
        // Null ticks and zero changes both return zero formatted to 8 digits with no sign, instead
        // of using the symbol's own digit count.
        if (null == item || item.getChange() == 0) {
            return DoubleUtil.format2DigitsDown(0d, 8);
        }
        // The open price arrives as a string and is parsed before it is subtracted from the close.
        // The sign comes from the percent change, not from this difference, so both list columns
        // always agree. For example, open 100 and close 98.5 with a change of -1.5 give "-" plus
        // 1.5 formatted to getDigits.
        double open = DoubleUtil.parseDouble(item.getO());
        double totalChange = Math.abs(item.getClose() - open);
        double perChange = item.getChange();

        return (perChange > 0 ? "+" : "-") +
                DoubleUtil.format2DigitsDown(totalChange, item.getDigits());
    }

    /**
     * 设置行情列表右侧下面的变化量百分比
     * @param item
     * @return
     */
    public static String getChangePercent(CoinListWebSocket item) {
        // Unlike getFutureMenuChange, null and zero change give the same "0.00% ", including its
        // trailing space.
        if (null == item || item.getChange() == 0) {
            return "0.00% ";
        }
        double perChange = item.getChange();

        return (perChange > 0 ? "+" : "-") +
                DoubleUtil.format2DigitsDown(Math.abs(perChange), 2) +
                "%";
    }

    /**
     * 获取挂单价值
     * 已成交：按成交价计算
     * 止盈止损单：按触发价计算
     * 其他：按挂单价格计算
     * @param order
     * @return
     */
    public static String getFutureOpenOrderValue(FutureOrder order) {
        if (null == order) {
            return "";
        }
        // The quantity string is parsed as a double and then cast to int, so any fraction is
        // dropped: "12.7" is valued as 12.
        int qty = (int) DoubleUtil.parseDouble(order.getOrderQty());
        double price = 0;
        // The filled-status check comes before the liqType check. A filled take-profit or
        // stop-loss order is therefore valued at its execution price, not at its trigger price.
        if (order.getOrderStatus() == 3 ) {
            price = DoubleUtil.parseDouble(order.getExecPrice());
        } else {
            if (order.getLiqType() == 3 || order.getLiqType() == 4) {
                price = DoubleUtil.parseDouble(order.getStopPrice());
            } else {
                price = DoubleUtil.parseDouble(order.getPrice());
            }
        }

        // The private getPositionValue returns "0" for a negative price or an empty symbol.
        return getPositionValue(price, qty, order.getSymbol());
    }

    /**
     * 设置持仓信息的标题名称
     * 若是多头，则为：多仓XBTUSD（移除FP后缀）
     * 若是空头，则为：空仓XBTUSD（移除FP后缀）
     * @param positionInfo
     * @return
     */
    public static String getPositionTitle(PositionInfo positionInfo, Context context) {
        //判断是多头还是空头，多头时为多仓symbol，空头时为空仓symbol
        double qty = DoubleUtil.parseDouble(positionInfo.getCurrentQty());
        // Only a strictly positive quantity counts as long, so a zero quantity gets the short
        // label.
        if (qty > 0) {
            //多头
            return context.getString(R.string.future_long) +
                    " " +
                    CoinListWebSocket.removeFpSymbol(positionInfo.getSymbol());
        } else {
            //空头
            return context.getString(R.string.future_short) +
                    " " +
                    CoinListWebSocket.removeFpSymbol(positionInfo.getSymbol());
        }
    }

    /**
     * 获取持仓页面的持仓列表标题（BTCUSD的形式）
     * @param item
     * @return
     */
    public static String getPositionTitle(PositionItem item) {
        if (null == item) {
            return "";
        }
        // Base and quote are joined with no separator, e.g. "BTC" and "USD" give "BTCUSD".
        return String.format("%s%s", item.getBase(), item.getQuote());
    }

    /**
     * 获取持仓页面中是否为多头/空头的表示
     * @param item
     * @param context
     * @return
     */
    public static String getPositionTypeText(PositionItem item, Context context) {
        if (null == item) {
            return "";
        }
        double amount = DoubleUtil.parseDouble(item.getAmount());
        // A zero amount falls into the short branch.
        if (amount > 0) {
            return context.getString(R.string.future_long);
        } else {
            return context.getString(R.string.future_short);
        }
    }

    /**
     * 设置止盈止损item的标题 止盈/止损 （多仓/空仓）
     * @param side
     * @param context
     * @return
     */
    public static String getStopLimitTitle(String side, Context context) {
        // The side is compared case-sensitively with the literal "BUY". Any other value, including
        // null, produces the short label inside the brackets pattern.
        return context.getString(R.string.position_take_profit_stop_loss) +
                String.format(context.getString(R.string.brackets),
                        TextUtils.equals("BUY", side) ? context.getString(R.string.future_long) : context.getString(R.string.future_short));
    }

    /**
     * 设置止盈止损行标题的颜色, 多仓蓝色，空仓红色
     * @param side
     * @return
     */
    public static int getStopLimitColor(String side) {
        // The application context from App is used, so this can be called from a binding
        // expression that has no Context. Any side other than exactly "BUY" gets red.
        if (TextUtils.equals("BUY", side)) {
            return ContextCompat.getColor(App.getContext(), R.color.base_color_market_text_blue);
        } else {
            return ContextCompat.getColor(App.getContext(), R.color.base_color_market_text_red);
        }
    }

    /**
     * 设置价格的颜色
     * @param dealPrice
     * @param context
     * @return
     */
    public static int getPriceColor(double dealPrice, Context context) {
        // dealPrice is passed together with three candidates: the neutral level-1 title color, and
        // the theme's increase and decrease colors for the "order_book_list_text" key.
        // DisplayUtils.getStatusColor makes the choice among them.
        return DisplayUtils.getStatusColor(dealPrice, AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1),
                ThemePref.getInstance().getIncreaseColor("order_book_list_text"),
                ThemePref.getInstance().getDecreaseColor("order_book_list_text"));
    }

    /**
     * 设置持仓页面多头和空头的背景
     * @param amount
     * @param context
     * @return
     */
    public static Drawable getPositionTypeBackgroundDrawable(String amount, Context context) {
        // A zero or negative amount gives the red short drawable. These are the same two drawables
        // that getFutureOrderTypeBackgroundDrawable uses.
        if (DoubleUtil.parseDouble(amount) > 0) {
            //多仓
            return context.getDrawable(R.drawable.blue_stroke_trans_light_weight);
        } else {
            //空仓
            return context.getDrawable(R.drawable.red_stroke_trans_light_weight);
        }
    }

    /**
     * 设置挂单的已完成进度
     * @param order
     * @return
     */
    public static float getOpenOrderProgress(FutureOrder order) {
        // The result is the percentage filled: 30 filled out of 120 gives 30 * 100 / 120 = 25.0. A
        // null order gives 0.
        if (null == order) {
            return 0;
        }
        return (float) (DoubleUtil.parseDouble(order.getCurrentQty()) * 100 / DoubleUtil.parseDouble(order.getOrderQty()));
    }

    /**
     * The format matches getPositionTitle(PositionItem): base and quote with no separator.
     */
    public static String getFutureOrderTitle(FutureOrder order) {
        if (null == order)
            return "";
        return String.format("%s%s", order.getBaseCurrency(), order.getQuoteCurrency());
    }

    /**
     * Side 1 gets the long label and every other side the short label, followed by "BASE/QUOTE",
     * e.g. the long text plus " BTC/USD".
     */
    public static String getFutureOrderTitle(FutureOrder order, Context context) {
        if (null == order)
            return "";
        return String.format("%s %s/%s", order.getSide() == 1 ? context.getString(R.string.future_long) : context.getString(R.string.future_short), order.getBaseCurrency(), order.getQuoteCurrency());
    }

    /**
     * Only the side label is returned, using the same side-1 rule as the two-argument
     * getFutureOrderTitle.
     */
    public static String getFirstFutureOrderType(FutureOrder order, Context context) {
        if (null == order) {
            return "";
        }
        return order.getSide() == 1 ? context.getString(R.string.future_long) : context.getString(R.string.future_short);
    }

    /**
     * 获取订单项是否拥有止盈止损单
     * @param order
     * @return
     */
    public static boolean haveStopLimit(FutureOrder order) {
        // Either a stop-loss or a take-profit price above zero is enough. A missing or zero price
        // on both sides means no stop limit.
        if (null == order) {
            return false;
        }
        return DoubleUtil.parseDouble(order.getStopLossPrice()) > 0 ||
                DoubleUtil.parseDouble(order.getTakeProfitPrice()) > 0;
    }

    /**
     * 获取"留意止盈止损"行是否展示点击文字
     * @param context
     * @param order
     * @return
     */
    public static String getFutureStopLimitString(Context context, FutureOrder order) {
        // This text and getFutureStopLimitColor both rely on haveStopLimit, so the "check" link
        // and its highlight color always appear together.
        if (null == order) {
            return "--";
        }
        if (haveStopLimit(order)) {
            return context.getString(R.string.check);
        } else {
            return "--";
        }
    }

    /**
     * The null order and the no-stop case share the neutral title color. Only orders that pass
     * haveStopLimit get the highlight color.
     */
    public static int getFutureStopLimitColor(Context context, FutureOrder order) {
        if (null == order) {
            return AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1);
        }
        if (haveStopLimit(order)) {
            return ContextCompat.getColor(context, R.color.base_color_007dff);
        } else {
            return AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1);
        }
    }

    /**
     * A null order returns a null drawable instead of a default background.
     */
    public static Drawable getFutureOrderTypeBackgroundDrawable(FutureOrder order, Context context) {
        if (null == order) {
            return null;
        }
        if (order.getSide() == 1) {
            return context.getDrawable(R.drawable.blue_stroke_trans_light_weight);
        } else {
            return context.getDrawable(R.drawable.red_stroke_trans_light_weight);
        }
    }

    /**
     * The raw price string is returned with no digit formatting. "0" is returned only when the
     * order itself is null.
     */
    public static String getFirstFutureOrderPrice(FutureOrder order) {
        if (null == order) {
            return "0";
        }
        return order.getPrice();
    }

    /**
     * Both quantities must be present, because unit mode multiplies each one. Any null returns an
     * empty string.
     */
    public static String getFutureOrderNumStatus(FutureOrder order) {
        if (null == order || null == order.getCurrentQty() || null == order.getOrderQty()) {
            return "";
        }

        // In unit mode each contract count is scaled by the symbol's multiplier and formatted to a
        // scale derived from the multiplier string. For example, a multiplier of 0.01 with 30 of
        // 100 contracts gives 0.3 and 1 before formatting, joined as "filled/total".
        if (QuantitySelectViewModel.Companion.isUnitQuantity()){
            String mul = DoubleUtil.format2Decimal(Factors.getMultiplier(order.getSymbol()));
            int digits = DigitsUtils.getDigitByScale(Factors.getMultiplierString(order.getSymbol()));
            String currentUnit = DoubleUtil.format2Decimal(BigDecimalUtil.mul(order.getCurrentQty(),mul).doubleValue(),digits);
            String allUnit = DoubleUtil.format2Decimal(BigDecimalUtil.mul(order.getOrderQty(),mul).doubleValue(),digits);
            return currentUnit + "/"  + allUnit;
        }else {
            // In contract mode the raw strings are joined unchanged, e.g. "30/100".
            return order.getCurrentQty() + "/" + order.getOrderQty();
        }
    }

    /**
     * The unit label is appended even when the quantity part came back empty because a quantity
     * was null. The separating space appears only in unit mode.
     */
    public static String getFutureOrderNumStatus(Context context,FutureOrder order) {
        if (null == order) {
            return "";
        }

        return getFutureOrderNumStatus(order)+getQuantityUnitSpace()+getFuturesUnitFullString(context,order.getBaseCurrency(),order.getQuoteCurrency());
    }

    /**
     * Order types 2 and 4 show the order price at the symbol's price digits. Other types show the
     * optimal-price label when optimalLevel is positive, and otherwise the generic optimal market
     * price text.
     */
    public static String getFutureOrderPrice(FutureOrder order,Context context) {
        if (null == order) {
            return "";
        }
        if (2 == order.getOrderType() || 4 == order.getOrderType()){
            int priceDigits = DigitsUtils.getInstance().getPriceDigits(order.getSymbol());
            return DoubleUtil.format2Digits(order.getPrice(), priceDigits);
        }else if (DoubleUtil.parseDouble(order.getOptimalLevel())>0){
            return XmlBindingUtils.getOptimalPricesString(context,order.getOptimalLevel());
        }else{
            return context.getString(R.string.optimal_market_price_new);
        }
    }

    public static String getFutureOrderLever(String level,Context context){
        //0 代表最优市价
        if(DoubleUtil.parseDouble1(level)==0.0){
            return context.getString(R.string.optimal_market_price_new);
        }else{
            // Any non-zero level, positive or negative, is passed to XmlBindingUtils as an
            // optimal-price level.
            return XmlBindingUtils.getOptimalPricesString(context,level);
        }
    }

    /**
     * This follows getFutureOrderPrice, except that fixed prices get the quote currency appended,
     * e.g. a formatted price plus " USD". The optimal-price texts get no currency.
     */
    public static String getFutureOrderPriceWithCode(FutureOrder order,Context context) {
        if (null == order) {
            return "";
        }
        if (2 == order.getOrderType() || 4 == order.getOrderType()){
            int priceDigits = DigitsUtils.getInstance().getPriceDigits(order.getSymbol());
            return DoubleUtil.format2Digits(order.getPrice(), priceDigits) + " " + order.getQuoteCurrency();
        }else if (DoubleUtil.parseDouble(order.getOptimalLevel())>0){
            return XmlBindingUtils.getOptimalPricesString(context,order.getOptimalLevel());
        }else{
            return context.getString(R.string.optimal_market_price_new);
        }
    }
    
    /**
     * Nothing is null-checked. The symbol is used only to look up the price digits.
     */
    public static String getFutureOrderPriceWithCode(String symbol, String price, String quote) {
        int priceDigits = DigitsUtils.getInstance().getPriceDigits(symbol);
        return DoubleUtil.format2Digits(price, priceDigits) + " " + quote;
    }

    /**
     * The take-profit or stop-loss label is followed by the brackets pattern wrapped around the
     * inactive text.
     */
    public static String getOrderStopLimitTypeString(boolean isTakeProcit, Context context) {
        //止盈单/止损单（未激活）
        StringBuilder stringBuilder = new StringBuilder();
        if (isTakeProcit) {
            stringBuilder.append(context.getString(R.string.order_type_take_profit_future));
        } else {
            stringBuilder.append(context.getString(R.string.order_type_stop_loss_future));
        }
        stringBuilder.append(String.format(context.getString(R.string.brackets), context.getString(R.string.order_inactive)));
        return stringBuilder.toString();
    }

    /**
     * Status 3 maps to completed. Status 4, or status 5 with a positive filled quantity, maps to
     * partial filled. Statuses 0, 1 and 2 give an empty string. Every other status, including
     * status 5 with nothing filled, maps to canceled.
     */
    public static String getFutureOrderStatusDesc(FutureOrder order, Context context) {
        if (null == order) {
            return "";
        }
        String orderStatus = "";
        //部分成交后被取消的挂单显示为部分成交
        if (3 == order.getOrderStatus()) {
            orderStatus = context.getString(R.string.order_manager_completed);
        } else if (4 == order.getOrderStatus() || (5 == order.getOrderStatus() && DoubleUtil.parseDouble(order.getCurrentQty()) > 0) ) {
            orderStatus = context.getString(R.string.partial_filled);
        } else if (0 != order.getOrderStatus() && 1 != order.getOrderStatus() && 2 != order.getOrderStatus()){
            orderStatus = context.getString(R.string.order_manager_cancleed);
        }
        return orderStatus;
    }

    /**
     * 订单详情止损价格
     * @param order
     * @return
     */
    public static String getFutureOrderStopPrice(FutureOrder order) {
        // A null order, or a stop price that parses to zero, shows "--" instead of a zero price.
        if (null == order || DoubleUtil.parseDouble(order.getStopPrice()) == 0) {
            return "--";
        }

        return DoubleUtil.format2Digits(order.getStopPrice(), DigitsUtils.getInstance().getPriceDigits(order.getSymbol()));
    }

    /**
     * 订单详情成交价格
     * @param order
     * @return
     */
    public static String getFutureOrderFillPrice(FutureOrder order) {
        // A zero average price means nothing has executed yet, so "--" is shown.
        if (null == order || DoubleUtil.parseDouble(order.getAvgPrice()) == 0) {
            return "--";
        }
        return DoubleUtil.format2Digits(order.getAvgPrice(), DigitsUtils.getInstance().getPriceDigits(order.getSymbol()));
    }

    /**
     * 订单详情触发价格/成交价格
     * @param order
     * @return
     */
    public static String getFutureOrderPriceOrTriggerPrice(FutureOrder order) {
        if (null == order) {
            return "--";
        }
        // Untriggered stop orders show their trigger price. Every other order shows its execution
        // price, or "--" when either the order quantity or the execution price is not positive.
        if (isShowTriggerPrice(order)){
            return DoubleUtil.format2Digits(order.getStopPrice(), DigitsUtils.getInstance().getPriceDigits(order.getSymbol()));
        }else {
            if (DoubleUtil.parseDouble(order.getOrderQty())<=0){
                return "--";
            }else if (DoubleUtil.parseDouble(order.getExecPrice())<=0){
                return "--";
            }
            return DoubleUtil.format2Digits(order.getExecPrice(), DigitsUtils.getInstance().getPriceDigits(order.getSymbol()));
        }
    }

    public static boolean isShowTriggerPrice(FutureOrder order){
        // The order must not be null, because it is dereferenced without a check. The result is
        // true only for a stop order type or a liqType of 3 or 4 whose trigger flag is still
        // false.
        if ((FutureCalculator.isStop(order.getOrderType()) || isStopLimit(order)) && order.getTriggered()==false) {
            return true;
        }else {
            return false;
        }
    }

    /*
    判断是否是Stop单
     */
    public static boolean isStopLimit(FutureOrder order){
        // liqType 3 and 4 are the take-profit and stop-loss kinds, matching the labels in
        // getOrderTypeString.
        if (order.getLiqType() == 3 || order.getLiqType() ==4) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * 获取下单数量的颜色
     * @param order
     * @param context
     * @return
     */
    public static int getFutureOrderNumStatusColor(FutureOrder order, Context context) {
        if (null == order) {
            return AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_2);
        }

        // The comparison is on the text, so green requires identical strings: "100" against "100"
        // matches, while numerically equal strings written differently do not.
        if (TextUtils.equals(order.getCurrentQty(), order.getOrderQty())) {
            return ContextCompat.getColor(context, R.color.base_color_market_text_green);
        } else {
            return ContextCompat.getColor(context, R.color.base_color_market_text_red);
        }
    }

    /**
     * 获取已平仓多仓、空仓的标识
     * @param context
     * @param pnl
     * @return
     */
    public static String getClosedPositionSideString(Context context, String pnl) {
        // A zero or positive pnl returns the closed_short text, and a negative pnl returns the
        // closed_long text.
        if (DoubleUtil.parseDouble(pnl) >= 0) {
            return context.getString(R.string.closed_short);
        } else {
            return context.getString(R.string.closed_long);
        }
    }

    /**
     * 获取下单类型字段
     * @param context
     * @param order
     * @return
     */
    public static String getOrderTypeString(Context context, FutureOrder order) {
        if (null == order) {
            return "";
        }

        //针对限价单和触价单，都需要判断 市价/限价
        //清算 后不加额外标识，只显示强平
        //优先判断liqtype类型，若没有则判断ordertype类型
        String orderTypeString = "";
        int liqType = order.getLiqType();
        // liqType takes priority. 2 is liquidation, 3 is take-profit and 4 is stop-loss, with no
        // market or limit suffix. liqType 0 maps order types 1 to 4, and liqType 1 maps only types
        // 1 and 2. Any other combination returns an empty string.
        switch (liqType) {
            case 2: {
                orderTypeString = context.getString(R.string.order_type_liquid);
                break;
            }
            case 3: {
                //止盈单
                orderTypeString = context.getString(R.string.order_type_take_profit_future);
                break;
            }
            case 4: {
                //止损单
                orderTypeString = context.getString(R.string.order_type_stop_loss_future);
                break;
            }
            case 0: {
                //普通单 -》看OrderType有什么
                switch (order.getOrderType()) {
                    case 1: {
                        //市价
                        orderTypeString = context.getString(R.string.order_type_market);
                        break;
                    }
                    case 2: {
                        //限价单
                        orderTypeString = context.getString(R.string.order_type_limit);
                        break;
                    }
                    case 3: {
                        //止损市价
                        orderTypeString = context.getString(R.string.order_type_stop_market);
                        break;
                    }
                    case 4: {
                        //止损限价单
                        orderTypeString = context.getString(R.string.order_type_stop_limit);
                        break;
                    }
                }
                break;
            }
            case 1: {
                //平仓单  -》看OrderType有什么
                switch (order.getOrderType()) {
                    case 1: {
                        //市价
                        orderTypeString = context.getString(R.string.order_type_close_market);
                        break;
                    }
                    case 2: {
                        //限价单
                        orderTypeString = context.getString(R.string.order_type_close_limit);
                        break;
                    }
                }
                break;
            }
        }

        return orderTypeString;
    }

    /**
     * 获取下单类型字段的颜色
     * @param context
     * @param order
     * @return
     */
    public static int getOrderTypeTextColor(Context context, FutureOrder order) {
        if (null == order) {
            return AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1);
        }
        // Only liquidation orders (liqType 2) are red, which matches the liquidation label chosen
        // in getOrderTypeString.
        return order.getLiqType() == 2 ? ContextCompat.getColor(context, R.color.base_color_market_text_red) : AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1);
    }

    /**
     * 设置合约持仓的价值
     * @param item
     * @return
     */
    public static String getPositionValue(PositionInfo item) {
        // The value uses the average entry price and the current quantity, parsed to int through
        // NumberUtil.
        return getPositionValue(DoubleUtil.parseDouble(item.getAvgEntryPrice()), NumberUtil.parseInt(item.getCurrentQty()), item.getSymbol());
    }

    /**
     * 设置交割合约持仓的价值
     * @param item
     * @return
     */
    public static String getPositionValue(PositionItem item) {
        // The value uses the entry price and the amount, parsed to int through NumberUtil.
        return getPositionValue(DoubleUtil.parseDouble(item.getEntryPrice()), NumberUtil.parseInt(item.getAmount()), item.getSymbol());
    }

    /**
     * 计算仓位价值
     * 以btc为基准的合约与其他合约（需乘合约乘数）使用不同的计算方式
     *
     * @param price
     * @param qty
     * @param symbol
     * @return
     */
    private static String getPositionValue(double price, int qty, String symbol) {
        // A zero price is not rejected, so it reaches the calculator. The digit count comes from
        // the symbol's order-value digits.
        if (0. > price || TextUtils.isEmpty(symbol))
            return "0";

        int digits = DigitsUtils.getInstance().getOrderValueDigits(symbol);
        // BTC-based symbols are valued without a multiplier. All other symbols pass Factors'
        // multiplier to calculateOrderValue2.
        if (FutureCalculator.isBtcBase(symbol)) {
            return FutureCalculator.calculateOrderValue(qty, price, digits);
        } else {
            return FutureCalculator.calculateOrderValue2(qty, price, Factors.getMultiplier(symbol), digits);
        }
    }

    /**
     * 持仓是否可见
     * @param positionInfo
     * @return true 可见/false 不可见
     */
    public static boolean isPositionVisible(PositionInfo positionInfo) {
        // A position is visible only when it is non-null and its current quantity parses to a
        // non-zero number, long or short.
        return null != positionInfo && 0. != DoubleUtil.parseDouble(positionInfo.getCurrentQty());
    }

    /**
     * 获取未实现盈亏的颜色
     * @param context
     * @param pnl
     * @return
     */
    public static int getUnRelisePnlColor(Context context, String pnl) {
        return getUnRelisePnlColor(context, DoubleUtil.parseDouble(pnl));
    }

    public static int getUnRelisePnlColor(Context context, double pnl) {
        // The string overload parses pnl and ends up here, so both overloads share DisplayUtils'
        // color choice.
        return DisplayUtils.getColor(context, pnl);
    }

    /**
     * 获取挂单是否是未取消未成交状态
     * @param order
     * @return
     */
    public static boolean isNotCanceled(FutureOrder order) {
        // A null order counts as not canceled. Status 4 counts as canceled here, although
        // getFutureOrderStatusDesc labels it partial filled.
        if (null == order) {
            return true;
        }
        return !(order.getOrderStatus() == 4 ||
                order.getOrderStatus() == 5 ||
                order.getOrderStatus() == 6 ||
                order.getOrderStatus() == 10);
    }

    /**
     * 获取最新价格
     * @param coinListWebSocket
     * @return
     */
    public static String getClosePrice(CoinListWebSocket coinListWebSocket) {
        if (null == coinListWebSocket) {
            return "";
        }
        // The close price is formatted to the tick's own digit count instead of the per-symbol
        // digits from DigitsUtils.
        return DoubleUtil.format2Digits(coinListWebSocket.getClose(), coinListWebSocket.getDigits());
    }

    /**
     * 获取下单金额
     * @param orderCost
     * @param quoteAsset
     * @return
     */
    public static String getOrderCost(String orderCost, String quoteAsset) {
        // An empty or null cost gives an empty string. Otherwise a space and the quote asset are
        // appended, e.g. "12.5 USDT".
        if (TextUtils.isEmpty(orderCost)) {
            return "";
        }
        return orderCost + " " + quoteAsset;
    }

    /**
     * 获取已平仓item中盈亏的展示数据
     * @param positionItem
     * @return
     */
    public static String getClosedPositionPnlString(PositionItem positionItem) {
        double pnl = DoubleUtil.parseDouble(positionItem.getPnl());
        double maxMargin =  DoubleUtil.parseDouble(positionItem.getMaxMargin());
        double pnlPercent =  0D ;
        // With a zero max margin the percentage stays at 0, which avoids a division by zero. For
        // example, pnl 5 with max margin 50 gives 100 * 5 / 50 = 10.
        if (maxMargin != 0D){
            pnlPercent = 100 * pnl / maxMargin;
        }
        // The plus sign is added only for a zero or positive pnl. A negative pnl already carries
        // its minus sign from the formatted number.
        String preSymbol = pnl >= 0 ? "+" : "";
        // The pnl uses the symbol's pnl digits and the percentage uses 2 digits, giving the form
        // "pnl(+10.00%)".
        String show = DoubleUtil.format2Decimal(positionItem.getPnl(), DigitsUtils.getInstance().getPnlDigits(positionItem.getSymbol())) + "(" + preSymbol + DoubleUtil.format2DecimalDown(pnlPercent,2) + "%)";
        return show;
    }

    /**
     * 获取止盈止损的限价单的方向类型
     * @param positionItem
     * @param context
     * @return
     */
    public static String getStopLimitDetailType(FutureOrder positionItem, Context context) {
        if (null == positionItem) {
            return "";
        }
        // Side 1 returns buy/long, and every other side returns sell/short.
        if (positionItem.getSide() == 1) {
            //买入做多
            return context.getString(R.string.buy) + "/" + context.getString(R.string.future_long);
        } else {
            return context.getString(R.string.sell) + "/" + context.getString(R.string.future_short);
        }
    }

    /**
     * 获取止盈止损的反向限价单的方向类型
     * @param positionItem
     * @param context
     * @return
     */
    public static String getStopLimitDetailInverseType(FutureOrder positionItem, Context context) {
        if (null == positionItem) {
            return "";
        }
        // This is the mirror of getStopLimitDetailType: side 1 returns sell/short, as the closing
        // direction of a long order.
        if (positionItem.getSide() == 1) {
            //卖出做空
            return context.getString(R.string.sell) + "/" + context.getString(R.string.future_short);
        } else {
            return context.getString(R.string.buy) + "/" + context.getString(R.string.future_long);
        }
    }

    /**
     * 获取计算盈亏的价格标题 如 最新价格/标记价格
     * @param context
     * @param triggerPriceType
     * @return
     */
    public static String getCalculatePriceTitle(Context context, String triggerPriceType) {
        // The choice depends only on the global PriceUtil.useMarkPrice() setting.
        if (PriceUtil.useMarkPrice()) {
            return context.getString(R.string.future_position_mark_price);
        } else {
            return context.getString(R.string.last_price);
        }
    }

    /**
     * 获取触发价格类型 如 触发最新价格/触发标记价格
     * @param context
     * @param triggerPriceType
     * @return
     */
    public static String getPriceTypeString(Context context, String triggerPriceType) {
        // Only the string "2" selects the mark price. Any other value, including null, shows the
        // last price.
        if (TextUtils.equals(triggerPriceType, "2")) {
            return context.getString(R.string.future_position_mark_price);
        } else {
            return context.getString(R.string.last_price);
        }
    }

    public static String getFuturesUnitFullString(Context context,String base, String quote){
        return QuantitySelectViewModel.Companion.getFuturesUnitFullString(context,base,quote);
    }

    public static String getVolWithUnitTitle(Context context,boolean isQuantity,String title, String base, String quote){
        // When isQuantity is false, the base currency is put in parentheses, e.g. title plus
        // "(BTC)". When it is true, the global unit mode decides.
        if (isQuantity){
            return getVolWithUnitTitle(context,title,base,quote);
        }else {
            return title + "(" + base +")";
        }
    }

    public static String getVolWithUnitTitle(Context context,String title, String base, String quote) {
        // Unit mode shows the unit text from QuantitySelectViewModel. Contract mode shows the
        // contract resource text.
        if (QuantitySelectViewModel.Companion.isUnitQuantity())
            return title + "(" + QuantitySelectViewModel.Companion.getQuantityUnit(base, quote) + ")";
        else {
            return title + "(" + context.getString(R.string.cont) + ")";
        }
    }

    public static String getVolWithUnit(boolean isQuantity, String qty,String symbol){
        // When isQuantity is false, the quantity is returned untouched, regardless of the global
        // mode.
        if (isQuantity){
            return getVolWithUnit(qty,symbol);
        }else {
            return qty;
        }
    }

    public static String getFutureVolAndUnit(String qty, String base, String quote){
        // The symbol is rebuilt as base + quote + "FP", e.g. "BTCUSDFP", so that the multiplier
        // can be looked up. The unit is appended with no space.
        String symbol = base+quote+"FP";
        if (QuantitySelectViewModel.Companion.isUnitQuantity())
            return  getVolWithUnit(qty,symbol)+QuantitySelectViewModel.Companion.getQuantityUnit(base, quote);
        else {
            String result =  getVolWithUnit(qty,symbol);
            return result+BasicLibApp.Companion.getContext().getString(R.string.cont);
        }
    }

    public static String getVolWithUnit(String qty, String symbol){
        // In unit mode the quantity is parsed and multiplied by the symbol's multiplier, then
        // formatted to the multiplier's scale. Contract mode returns the input string unchanged.
        if (QuantitySelectViewModel.Companion.isUnitQuantity()) {
            double mul = Factors.getMultiplier(symbol);
            int digits = DigitsUtils.getDigitByScale(Factors.getMultiplierString(symbol));
            double q = DoubleUtil.parseDouble(qty);
            return DoubleUtil.format2Decimal(BigDecimalUtil.mul(q,mul).doubleValue(),digits);
        }else {
            return qty;
        }
    }

    public static String getVolWithUnitAndTitle(Context context,FutureOrder order){
        // The order must not be null. The quantity comes from getOrderQty and is scaled only in
        // unit mode.
        return getVolWithUnit(order.getOrderQty(),order.getSymbol()) +getQuantityUnitSpace()+getFuturesUnitFullString(context,order.getBaseCurrency(),order.getQuoteCurrency());
    }

    public static String getQuantityUnitSpace(){
        // The space appears only in unit mode. In contract mode the unit label follows the number
        // directly.
        if (QuantitySelectViewModel.Companion.isUnitQuantity())
            return " ";
        else {
            return "";
        }
    }

    public static String getFutureOpenOrderMargin(FutureOrder order){
        if (null == order) {
            return "";
        }
        return "0.0";
    }
}
