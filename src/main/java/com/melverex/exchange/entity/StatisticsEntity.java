/*
 * Holds one statistics row: amounts as strings, a fractional value with its derived percentage
 * text, two titles and a color int. setValue keeps percentage in step with value, and compareTo
 * orders rows by btcAmount.
 */
package com.melverex.exchange.entity;

import com.melverex.exchange.utils.BigDecimalUtil;
import com.evleza.klinelib.util.DoubleUtil;

public class StatisticsEntity implements Comparable<StatisticsEntity> {

    private String legalTender;
    private String ltAmount;
    private String btcAmount;
    private String type;
    private Double value;
    private String percentage;
    private String accountTitle;
    private String markerTitle;
    private int color;
    private String symbol;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getPercentage() {
        return this.percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    /**
     * Scales value by 100 through BigDecimalUtil.mul, formats the result with
     * DoubleUtil.format2DecimalDown at 2 places and appends %. For example, a value of 0.1234
     * becomes 12.34 before formatting. value is passed unchecked, so it must be set first.
     */
    public void setPercentage() {
        Double d = BigDecimalUtil.mul(value, 100.0).doubleValue();
        percentage = DoubleUtil.format2DecimalDown(d, 2) + "%";
    }

    public Double getValue() {
        return value;
    }

    /**
     * Also recomputes percentage, so a text set earlier through setPercentage(String) is replaced
     * on the next setValue.
     */
    public void setValue(Double value) {
        this.value = value;
        setPercentage();
    }


    public String getLtAmount() {
        return ltAmount;
    }

    public void setLtAmount(String ltAmount) {
        this.ltAmount = ltAmount;
    }


    public String getLegalTender() {
        return legalTender;
    }

    public void setLegalTender(String legalTender) {
        this.legalTender = legalTender;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBtcAmount() {
        return btcAmount;
    }

    public void setBtcAmount(String btcAmount) {
        this.btcAmount = btcAmount;
    }


    public String getAccountTitle() {
        return accountTitle;
    }

    public void setAccountTitle(String accountTitle) {
        this.accountTitle = accountTitle;
    }

    public String getMarkerTitle() {
        return markerTitle;
    }

    public void setMarkerTitle(String markerTitle) {
        this.markerTitle = markerTitle;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }


    // 按BTC数量降序排列
    @Override
    public int compareTo(StatisticsEntity o) {
        // Parses both btcAmount strings with DoubleUtil.parseDouble and returns 1 when the other
        // amount is larger; for example, this 0.5 against other 2 gives 1, so the larger amount
        // sorts first. If that path throws, it compares the raw strings in reverse, so this "10"
        // against other "9" also returns 1, and "9" sorts ahead by character order.
        Double d1;
        Double d2 = 0.0;

        try {
            d1 = DoubleUtil.parseDouble(btcAmount);
            d2 = DoubleUtil.parseDouble(o.btcAmount);
            if ((d2 - d1) > 0) {
                return 1;
            }
            if ((d2 - d1) < 0) {
                return -1;
            }
        } catch (Exception e) {
            return o.btcAmount.compareTo(btcAmount);
        }

        return 0;
    }
}
