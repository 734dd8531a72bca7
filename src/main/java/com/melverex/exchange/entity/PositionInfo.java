/*
 * Holds the state of one position as plain fields with getters and setters, and does no
 * calculation or validation of its own. Most amounts are kept as text. markPrice, positionValue,
 * riskLevel and crossMargin are numbers instead. Several fields start at "0" so that a read before
 * any set still parses. Values go in only through the setters or the public riskLevel field, and
 * come out through the getters and toString, with no call order required.
 */
package com.melverex.exchange.entity;

public class PositionInfo {
    /**
     * Every price, quantity, margin and PnL amount here is a String that the setter stores
     * unparsed, so callers must convert it before arithmetic and must handle null or non-numeric
     * text themselves.
     */
    private String avgClosedPrice;//平仓均价
    private String avgEntryPrice;
    private String bankruptPrice;
    private String baseCurrency;
    /**
     * A primitive boolean, so it reads false until set and can never be null, unlike the
     * wrapper-typed fields.
     */
    private boolean autoMarginCall;//自动追加保证金
    /**
     * currentQty and closedQty start as "0" rather than null, so a freshly built object already
     * parses as a zero quantity; fields without an initializer, such as avgEntryPrice, stay null
     * until set.
     */
    private String currentQty = "0";
    private String closedQty = "0";
    private String closeTimestamp;//平仓时间
    private String closingOrderId;
    private String openPrice; //初始价格
    private String commission;
    private String quoteCurrency;//标的货币
    private String settlementCurrency;//结算货币
    /**
     * crossMargin, globalId and v are wrapper types, so unlike the primitive fields they can be
     * null, and unboxing them without a null check throws NullPointerException.
     */
    private Double crossMargin;
    private Long globalId;
    private String id;
    private String initMargin;
    private String leverage;//合约杠杆
    private String posLeverage;//仓位杠杆
    private String liqOrderId;
    private String liquidationPrice;
    private String orderMargin;
    private String posMargin;
    private String posState;
    private String prevRealisedPnl;
    /**
     * realisedPnl starts as "0", while the neighbouring prevRealisedPnl, unrealisedPnl and pnl
     * have no initializer and start as null, so readers cannot treat the PnL fields alike.
     */
    private String realisedPnl = "0";
    private String unrealisedPnl;
    private String pnl;
    private String riskLimit;//风险限额
    private String userId;
    private String closePrice;//平仓价格 实际成交价格
    private Integer v;
    private String symbol;
    /**
     * A plain int stored and returned exactly as given, with no range check; it reads 0 until set
     * and is the last value printed by toString.
     */
    private int digit;
    /**
     * markPrice and positionValue are doubles, unlike the String amounts, so they start at 0.0,
     * cannot be null and print as numbers in toString.
     */
    private double markPrice = 0d;
    private double positionValue;//持仓价值
    /**
     * funding also starts as "0", so getFunding returns a parseable zero before any set;
     * setFunding(null) removes that default.
     */
    private String funding = "0";//资金费用
    /**
     * Each of the six stop-loss and take-profit fields below is set and read on its own; none is
     * checked against another, and none of them appears in toString.
     */
    private String stopLossLever;//止损触发价格
    private String stopLossPrice;//止损挂单价格
    private String stopLossSource;//止损触发类型
    private String takeProfitLever;//止盈触发价格
    private String takeProfitPrice;//止盈挂单价格
    private String takeProfitSource;//止盈触发类型
    private String bonusID;
    /**
     * riskLevel is public as well as having getRiskLevel and setRiskLevel, so it can be written
     * directly without the setter; as a double it starts at 0.0, and toString leaves it out.
     */
    public double riskLevel;//风险率

    public String getAvgEntryPrice() {
        return avgEntryPrice;
    }

    public void setAvgEntryPrice(String avgEntryPrice) {
        this.avgEntryPrice = avgEntryPrice;
    }

    public String getBankruptPrice() {
        return bankruptPrice;
    }

    public void setBankruptPrice(String bankruptPrice) {
        this.bankruptPrice = bankruptPrice;
    }

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public String getClosingOrderId() {
        return closingOrderId;
    }

    public void setClosingOrderId(String closingOrderId) {
        this.closingOrderId = closingOrderId;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public Double getCrossMargin() {
        return crossMargin;
    }

    public void setCrossMargin(Double crossMargin) {
        this.crossMargin = crossMargin;
    }

    /**
     * Returns "0" rather than null until setCurrentQty is called, and setCurrentQty(null) replaces
     * that default with null.
     */
    public String getCurrentQty() {
        return currentQty;
    }

    public void setCurrentQty(String currentQty) {
        this.currentQty = currentQty;
    }

    public Long getGlobalId() {
        return globalId;
    }

    public void setGlobalId(Long globalId) {
        this.globalId = globalId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInitMargin() {
        return initMargin;
    }

    public void setInitMargin(String initMargin) {
        this.initMargin = initMargin;
    }

    public String getLeverage() {
        return leverage;
    }

    public void setLeverage(String leverage) {
        this.leverage = leverage;
    }

    public String getLiqOrderId() {
        return liqOrderId;
    }

    public void setLiqOrderId(String liqOrderId) {
        this.liqOrderId = liqOrderId;
    }

    public String getLiquidationPrice() {
        return liquidationPrice;
    }

    public void setLiquidationPrice(String liquidationPrice) {
        this.liquidationPrice = liquidationPrice;
    }

    public String getOrderMargin() {
        return orderMargin;
    }

    public void setOrderMargin(String orderMargin) {
        this.orderMargin = orderMargin;
    }

    public String getPosMargin() {
        return posMargin;
    }

    public void setPosMargin(String posMargin) {
        this.posMargin = posMargin;
    }

    public String getPosState() {
        return posState;
    }

    public void setPosState(String posState) {
        this.posState = posState;
    }

    public String getPrevRealisedPnl() {
        return prevRealisedPnl;
    }

    public void setPrevRealisedPnl(String prevRealisedPnl) {
        this.prevRealisedPnl = prevRealisedPnl;
    }

    public String getQuoteCurrency() {
        return quoteCurrency;
    }

    public void setQuoteCurrency(String quoteCurrency) {
        this.quoteCurrency = quoteCurrency;
    }

    public String getRealisedPnl() {
        return realisedPnl;
    }

    public void setRealisedPnl(String realisedPnl) {
        this.realisedPnl = realisedPnl;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getUnrealisedPnl() {
        return unrealisedPnl;
    }

    public void setUnrealisedPnl(String unrealisedPnl) {
        this.unrealisedPnl = unrealisedPnl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public String getStopLossLever() {
        return stopLossLever;
    }

    public void setStopLossLever(String stopLossLever) {
        this.stopLossLever = stopLossLever;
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

    public String getTakeProfitSource() {
        return takeProfitSource;
    }

    public void setTakeProfitSource(String takeProfitSource) {
        this.takeProfitSource = takeProfitSource;
    }

    /**
     * Uses the is prefix of a boolean getter, so bean-style property access sees the name
     * autoMarginCall.
     */
    public boolean isAutoMarginCall() {
        return autoMarginCall;
    }

    public void setAutoMarginCall(boolean autoMarginCall) {
        this.autoMarginCall = autoMarginCall;
    }

    public String getBonusID() {
        return bonusID;
    }

    public void setBonusID(String bonusID) {
        this.bonusID = bonusID;
    }

    public String getPosLeverage() {
        return posLeverage;
    }

    public void setPosLeverage(String posLeverage) {
        this.posLeverage = posLeverage;
    }

    public int getDigit() {
        return digit;
    }

    public void setDigit(int digit) {
        this.digit = digit;
    }


    public double getMarkPrice() {
        return markPrice;
    }

    public void setMarkPrice(double markPrice) {
        this.markPrice = markPrice;
    }

    public String getCloseTimestamp() {
        return closeTimestamp;
    }

    public void setCloseTimestamp(String closeTimestamp) {
        this.closeTimestamp = closeTimestamp;
    }

    public String getPnl() {
        return pnl;
    }

    public void setPnl(String pnl) {
        this.pnl = pnl;
    }

    public String getRiskLimit() {
        return riskLimit;
    }

    public void setRiskLimit(String riskLimit) {
        this.riskLimit = riskLimit;
    }

    public double getPositionValue() {
        return positionValue;
    }

    public void setPositionValue(double positionValue) {
        this.positionValue = positionValue;
    }

    public String getSettlementCurrency() {
        return settlementCurrency;
    }

    public void setSettlementCurrency(String settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
    }

    public String getFunding() {
        return funding;
    }

    public void setFunding(String funding) {
        this.funding = funding;
    }

    public double getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(double riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getClosePrice() {
        return closePrice;
    }

    public void setClosePrice(String closePrice) {
        this.closePrice = closePrice;
    }


    public String getStopLossPrice() {
        return stopLossPrice;
    }

    public void setStopLossPrice(String stopLossPrice) {
        this.stopLossPrice = stopLossPrice;
    }

    public String getTakeProfitPrice() {
        return takeProfitPrice;
    }

    public void setTakeProfitPrice(String takeProfitPrice) {
        this.takeProfitPrice = takeProfitPrice;
    }

    public String getAvgClosedPrice() {
        return avgClosedPrice;
    }

    public void setAvgClosedPrice(String avgClosedPrice) {
        this.avgClosedPrice = avgClosedPrice;
    }

    public String getClosedQty() {
        return closedQty;
    }

    public void setClosedQty(String closedQty) {
        this.closedQty = closedQty;
    }

    public String getOpenPrice() {
        return openPrice;
    }

    public void setOpenPrice(String openPrice) {
        this.openPrice = openPrice;
    }

    /**
     * maxMargin is declared below its accessors, which Java allows; like the other String fields
     * it is null until set, and toString does not print it.
     */
    public String getMaxMargin() {
        return maxMargin;
    }

    public void setMaxMargin(String maxMargin) {
        this.maxMargin = maxMargin;
    }

    private String maxMargin;


    /**
     * Prints a fixed subset of the fields. avgClosedPrice, closedQty, openPrice, closePrice,
     * autoMarginCall, funding, bonusID, riskLevel, maxMargin and the stop-loss and take-profit
     * fields are absent, so a field shows up here only if it is appended by hand. String values
     * are quoted except riskLimit, and nulls print as the text null through string concatenation.
     */
    @Override
    public String toString() {
        return "PositionInfo{" +
                "avgEntryPrice='" + avgEntryPrice + "', " +
                "bankruptPrice='" + bankruptPrice + "', " +
                "baseCurrency='" + baseCurrency + "', " +
                "closingOrderId='" + closingOrderId + "', " +
                "commission='" + commission + "', " +
                "crossMargin=" + crossMargin + ", " +
                "currentQty='" + currentQty + "', " +
                "globalId=" + globalId + ", " +
                "id='" + id + "', " +
                "initMargin='" + initMargin + "', " +
                "leverage='" + leverage + "', " +
                "liqOrderId='" + liqOrderId + "', " +
                "liquidationPrice='" + liquidationPrice + "', " +
                "orderMargin='" + orderMargin + "', " +
                "posMargin='" + posMargin + "', " +
                "posState='" + posState + "', " +
                "prevRealisedPnl='" + prevRealisedPnl + "', " +
                "quoteCurrency='" + quoteCurrency + "', " +
                "realisedPnl='" + realisedPnl + "', " +
                "symbol='" + symbol + "', " +
                "unrealisedPnl='" + unrealisedPnl + "', " +
                "pnl='" + pnl + "', " +
                "userId='" + userId + "', " +
                "v=" + v + ", " +
                "posLeverage='" + posLeverage + "', " +
                "markPrice=" + markPrice + ", " +
                "closeTimestamp='" + closeTimestamp + "', " +
                "riskLimit=" + riskLimit + ", " +
                "positionValue=" + positionValue + ", " +
                "settlementCurrency='" + settlementCurrency + "', " +
                "digit=" + digit +
                "}";
    }
}
