/*
 * Represents one futures order. It holds identifiers, symbol and currencies, quantities and prices
 * as strings, and status and type codes as ints. It also holds optional stop-loss, take-profit,
 * bonus and fee-deduction details. Almost every member is a plain getter or setter; the only
 * derived value is isBonusOrder, which checks whether bonusID is non-empty. Identity is by id
 * alone through equals and hashCode, so in a set or map an updated copy with the same id matches
 * the old one. The class is Serializable, and every field has a serializable type.
 */
package com.melverex.exchange.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

public class FutureOrder implements Serializable {
    /**
     * Prices, quantities, times and ids are strings, so this class does no numeric or date
     * parsing, and any arithmetic needs the caller to parse them first.
     */
    private String account;
    private String avgPrice;
    private String baseCurrency;
    private String code;
    private String commission;
    private String createTime;
    private String currentQty;
    private String execInst;
    private String execPrice;
    private String futureReserveCurrency;
    private String id;
    private String lastUpdateTime;
    private String leavesQty;
    private String leverage;
    /**
     * liqType, orderStatus, orderType and side are bare int codes whose meanings are not defined
     * in this class. Each is 0 until it is set.
     */
    private int liqType;
    private String orderNo;
    private String orderQty;
    private String orderRejReason;
    private int orderStatus;
    private int orderType;
    private String price;
    private String quoteCurrency;

    private String reserved;
    private String settlementCurrency;
    private int side;
    private String stopPrice;
    private String symbol;
    private String trackNo;
    private String transactTime;
    private String userId;
    /**
     * This flag is read through both isTriggered() and getTriggered(), which return this same
     * field, and setTriggered writes it. It is false until set.
     */
    private boolean isTriggered;

    /**
     * Stop-loss and take-profit each come as a lever, price and source triple of strings. Nothing
     * here checks that the three agree or that they are set together.
     */
    private String stopLossLever;//止损
    private String stopLossPrice;//止损
    private String stopLossSource;
    private String takeProfitLever;//止盈
    private String takeProfitPrice;//止盈
    private String takeProfitSource;
    private String optimalLevel;
    /**
     * A non-empty value marks the order as a bonus order; see isBonusOrder.
     */
    private String bonusID;
    private String triggerPrice;//触发价格

    //价值抵扣
    private String deductCmCurrency;//抵扣币种
    /**
     * The deduction currency and quantity are a pair of strings, and nothing here requires one to
     * be set when the other is.
     */
    private String deductCmQty;//抵扣币种数量

    public boolean isTriggered() {
        return isTriggered;
    }

    public String getStopLossLever() {
        return stopLossLever;
    }

    public void setStopLossLever(String stopLossLever) {
        this.stopLossLever = stopLossLever;
    }

    public String getStopLossPrice() {
        return stopLossPrice;
    }

    public void setStopLossPrice(String stopLossPrice) {
        this.stopLossPrice = stopLossPrice;
    }

    public String getStopLossSource() {
        return stopLossSource;
    }

    public void setStopLossSource(String stopLossSource) {
        this.stopLossSource = stopLossSource;
    }

    public String getTakeProfitLever() {
        return takeProfitLever;
    }

    public void setTakeProfitLever(String takeProfitLever) {
        this.takeProfitLever = takeProfitLever;
    }

    public String getTakeProfitPrice() {
        return takeProfitPrice;
    }

    public void setTakeProfitPrice(String takeProfitPrice) {
        this.takeProfitPrice = takeProfitPrice;
    }

    public String getTakeProfitSource() {
        return takeProfitSource;
    }

    public void setTakeProfitSource(String takeProfitSource) {
        this.takeProfitSource = takeProfitSource;
    }

    public String getOptimalLevel() {
        return optimalLevel;
    }

    public void setOptimalLevel(String optimalLevel) {
        this.optimalLevel = optimalLevel;
    }

    public String getBonusID() {
        return bonusID;
    }

    public void setBonusID(String bonusID) {
        this.bonusID = bonusID;
    }

    /**
     * Returns true only when bonusID is neither null nor an empty string, since TextUtils.isEmpty
     * treats both as empty. A string of spaces still counts as a bonus order.
     */
    public boolean isBonusOrder() {
        return !TextUtils.isEmpty(bonusID);
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCommission() {
        return commission;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCurrentQty(String currentQty) {
        this.currentQty = currentQty;
    }

    public String getCurrentQty() {
        return currentQty;
    }

    public void setExecInst(String execInst) {
        this.execInst = execInst;
    }

    public String getExecInst() {
        return execInst;
    }

    public void setExecPrice(String execPrice) {
        this.execPrice = execPrice;
    }

    public String getExecPrice() {
        return execPrice;
    }

    public void setFutureReserveCurrency(String futureReserveCurrency) {
        this.futureReserveCurrency = futureReserveCurrency;
    }

    public String getFutureReserveCurrency() {
        return futureReserveCurrency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLeavesQty(String leavesQty) {
        this.leavesQty = leavesQty;
    }

    public String getLeavesQty() {
        return leavesQty;
    }

    public void setLeverage(String leverage) {
        this.leverage = leverage;
    }

    public String getLeverage() {
        return leverage;
    }

    public void setLiqType(int liqType) {
        this.liqType = liqType;
    }

    public int getLiqType() {
        return liqType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderQty(String orderQty) {
        this.orderQty = orderQty;
    }

    public String getOrderQty() {
        return orderQty;
    }

    public void setOrderRejReason(String orderRejReason) {
        this.orderRejReason = orderRejReason;
    }

    public String getOrderRejReason() {
        return orderRejReason;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setQuoteCurrency(String quoteCurrency) {
        this.quoteCurrency = quoteCurrency;
    }

    public String getQuoteCurrency() {
        return quoteCurrency;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public String getReserved() {
        return reserved;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public int getSide() {
        return side;
    }

    public void setStopPrice(String stopPrice) {
        this.stopPrice = stopPrice;
    }

    public String getStopPrice() {
        return stopPrice;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    public String getTrackNo() {
        return trackNo;
    }

    public void setTransactTime(String transactTime) {
        this.transactTime = transactTime;
    }

    public String getTransactTime() {
        return transactTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * This is a second accessor for the flag that isTriggered() reads, so the two always return
     * the same value.
     */
    public boolean getTriggered() {
        return isTriggered;
    }

    public void setTriggered(boolean triggered) {
        isTriggered = triggered;
    }

    /**
     * This is a public field, so it can be written directly as well as through
     * setLocalMarketPrice. It stays 0.0 until one of them sets it, and it takes no part in equals
     * or hashCode.
     */
    public double localMarketPrice;

    public double getLocalMarketPrice() {
        return localMarketPrice;
    }

    public void setLocalMarketPrice(double localMarketPrice) {
        this.localMarketPrice = localMarketPrice;
    }

    public String getSettlementCurrency() {
        return settlementCurrency;
    }

    public void setSettlementCurrency(String settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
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

    public String getTriggerPrice() {
        return triggerPrice;
    }

    public void setTriggerPrice(String triggerPrice) {
        this.triggerPrice = triggerPrice;
    }

    /**
     * Two orders are equal when their ids are equal, whatever their prices, quantities or status.
     * Two orders whose ids are both null are also equal, because Objects.equals(null, null) is
     * true.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() instead of instanceof, so an instance of a subclass never equals a plain
        // FutureOrder, even when the ids match.
        if (o == null || getClass() != o.getClass()) return false;
        FutureOrder order = (FutureOrder) o;
        return Objects.equals(id, order.id);
    }

    /**
     * Stays consistent with equals because it hashes only id. Objects.hash(id) is 31 plus
     * id.hashCode(), or 31 for a null id, so every order without an id falls into the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
