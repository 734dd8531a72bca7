/*
 * Represents one order row for a data-bound list. Fields hold the order's text values as received,
 * and only a few accessors transform them. The constructor fixes the parse time zone and sets the
 * -1 and "DEFAULT" placeholders. getCreateTime converts the stored timestamp through two
 * formatters, getAveragePrice substitutes "0" for a blank value, and getItemLayoutId picks an open
 * or history layout from status. setStatus and setHasHistory notify data-binding observers and
 * return this; the other setters store silently.
 */
package com.melverex.exchange.entity;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.melverex.exchange.R;
import com.melverex.exchange.utils.LocaleUtil;
import com.mcxtzhang.commonadapter.databinding.rv.mul.IBaseMulInterface;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class OrderInfo extends BaseObservable implements IBaseMulInterface, Serializable {

    private String id;
    private String userId;
    private String orderNo;
    private String clientOrderNo;
    /**
     * The constructor overwrites these "" initializers, and those of totalQty and filledQty, with
     * "DEFAULT". A new object therefore never holds an empty string in these four fields until a
     * setter puts one there.
     */
    private String baseCurrency = "";
    private String quoteCurrency = "";
    private int side;
    private int orderType;
    private String commission;
    private String optimalLevel;
    private String price;
    private String stopPrice;
    private String totalQty = "";
    private String filledQty = "";
    private String filledPrice;
    private String averagePrice;
    private String openQty;
    private String txnFilledQty;
    private String remainingQty;
    private String executionId;
    private String remark;


    private String createTime;
    private String tradeTime;
    private String lastUpdateTime;


    /**
     * This formatter parses the stored createTime. The constructor pins it to GMT, so stored text
     * is read as GMT wall-clock time.
     */
    private final SimpleDateFormat simpleDateFormatReverse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * This formatter builds the displayed text with the system locale and, since no zone is set on
     * it, the JVM default time zone. SimpleDateFormat is not thread-safe and each object owns
     * these formatters, so getCreateTime on one object should run on one thread at a time.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleUtil.getSystemLocale());
    private static final String patten = "yyyy-MM-dd HH:mm:ss";

    private boolean isTriggered;
    private int status;
    private boolean hasHistory;
    /**
     * Both digit counts start at -1, set by the constructor, which separates "not yet set" from a
     * real 0.
     */
    private int priceDigits;
    private int qtyDigits;
    private boolean expand;
    private String deductCmQty;
    private String deductCmCurrency;

    public String getOptimalLevel() {
        return optimalLevel;
    }

    public void setOptimalLevel(String optimalLevel) {
        this.optimalLevel = optimalLevel;
    }

    public OrderInfo() {
        simpleDateFormatReverse.setTimeZone(TimeZone.getTimeZone("GMT"));
        priceDigits = -1;
        qtyDigits = -1;
        expand = true;
        // These calls replace the "" field initializers, so a check for empty text sees "DEFAULT"
        // until real values arrive.
        setBaseCurrency("DEFAULT");
        setQuoteCurrency("DEFAULT");
        setFilledQty("DEFAULT");
        setTotalQty("DEFAULT");
    }


    public String getBaseCurrency() {
        return baseCurrency;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public String getClientOrderNo() {
        return clientOrderNo;
    }

    public void setClientOrderNo(String clientOrderNo) {
        this.clientOrderNo = clientOrderNo;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    /**
     * Null stays null. Otherwise, stored "12:00:00" is read as GMT and shown as "20:00:00" on a
     * device whose default zone is GMT+8. Text that does not match the pattern is logged and
     * returned unchanged, and tradeTime and lastUpdateTime get no such conversion.
     */
    public String getCreateTime() {
        if (createTime == null) {
            return createTime;
        }
        try {
            Date date = simpleDateFormatReverse.parse(createTime);
            return simpleDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return createTime;
        }
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExecutionId() {
        return executionId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public String getFilledPrice() {
        return filledPrice;
    }

    public void setFilledPrice(String filledPrice) {
        this.filledPrice = filledPrice;
    }

    public String getFilledQty() {
        return filledQty;
    }

    public void setFilledQty(String filledQty) {
        this.filledQty = filledQty;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getOpenQty() {
        return openQty;
    }

    public void setOpenQty(String openQty) {
        this.openQty = openQty;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuoteCurrency() {
        return quoteCurrency;
    }

    public void setQuoteCurrency(String quoteCurrency) {
        this.quoteCurrency = quoteCurrency;
    }

    public String getRemainingQty() {
        return remainingQty;
    }

    public void setRemainingQty(String remainingQty) {
        this.remainingQty = remainingQty;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public String getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getTxnFilledQty() {
        return txnFilledQty;
    }

    public void setTxnFilledQty(String txnFilledQty) {
        this.txnFilledQty = txnFilledQty;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPriceDigits() {
        return priceDigits;
    }

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    public int getQtyDigits() {
        return qtyDigits;
    }

    public void setQtyDigits(int qtyDigits) {
        this.qtyDigits = qtyDigits;
    }


    public String getAveragePrice() {
        // TextUtils.isEmpty catches both null and "", so this getter never returns either, unlike
        // price and filledPrice.
        if (TextUtils.isEmpty(averagePrice)) {
            return "0";
        }
        return averagePrice;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }


    public boolean isTriggered() {
        return isTriggered;
    }

    public void setTriggered(boolean triggered) {
        isTriggered = triggered;
    }

    @Bindable
    public boolean getHasHistory() {
        return hasHistory;
    }

    /**
     * Returns this for chaining and calls notifyPropertyChanged so that views bound to
     * getHasHistory read it again. Plain setters such as setExpand and setCanEdit do not notify.
     */
    public OrderInfo setHasHistory(boolean hasHistory) {
        this.hasHistory = hasHistory;
        notifyPropertyChanged(8);
        return this;
    }

    public boolean getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * Declared after its accessors, it defaults to false, and the constructor does not set it.
     */
    private boolean canEdit;

    /**
     * The layout follows the current status, so a setStatus call that moves status from 2 to 3
     * switches the row to the history layout. Negative statuses also fall on the open side.
     */
    @Override
    public int getItemLayoutId() {
        // statuses below 3 use the open-order layout
        if (3 > getStatus()) {
            return R.layout.item_coin_order_open;
        } else {
            return R.layout.item_coin_order_history;
        }
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * Takes a boxed Integer but stores an int, so passing null throws NullPointerException on
     * unboxing. Like setHasHistory, it notifies observers and returns this.
     */
    public OrderInfo setStatus(Integer status) {
        this.status = status;
        notifyPropertyChanged(16);
        return this;
    }

    public boolean getExpand() {
        return expand;
    }

    /**
     * expand starts true from the constructor, and changing it here does not notify bound views.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
    }


    public String getStopPrice() {
        return stopPrice;
    }

    public void setStopPrice(String stopPrice) {
        this.stopPrice = stopPrice;
    }

    public String getDeductCmCurrency() {
        return deductCmCurrency;
    }

    public void setDeductCmCurrency(String deductCmCurrency) {
        this.deductCmCurrency = deductCmCurrency;
    }

    public String getDeductCmQty() {
        return deductCmQty;
    }

    public void setDeductCmQty(String deductCmQty) {
        this.deductCmQty = deductCmQty;
    }
}
