/*
 * Holds the list of fiat currencies with their per-currency limits and flags, and offers filtered
 * views of it. getMoneyUnitCurrencies and getVisibleCurrencies copy matching entries into fresh
 * lists, while findFiatCurrency scans for the first code match; all three read the same fiats list
 * and never change it. Each FiatCurrency is a settable record of limits, fees and switches that
 * can also be duplicated through copy().
 */
package com.melverex.exchange.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FiatCurrencyLimits implements Serializable {
    /**
     * fiats can be null until set, and the three query methods answer that differently: an empty
     * list, a null list, or a null match.
     */
    private List<FiatCurrency> fiats;

    public void setFiats(List<FiatCurrency> fiats) {
        this.fiats = fiats;
    }

    public List<FiatCurrency> getFiats() {
        return fiats;
    }

    /**
     * Deprecated alias that returns the very same list as getFiats.
     */
    @Deprecated
    public List<FiatCurrency> getFiatCurrencies() {
        return fiats;
    }

    /**
     * 获取币值币种列表，要求：可见，enableReduce 为 "true"
     */
    public List<FiatCurrencyLimits.FiatCurrency> getMoneyUnitCurrencies() {
        // A new list is built on each call, so callers can change it without touching fiats; when
        // fiats is null the result is empty, not null.
        List<FiatCurrency> fiatCurrencies = new ArrayList<>();
        if (fiats == null) {
            return fiatCurrencies;
        }
        for (FiatCurrencyLimits.FiatCurrency fiatCurrency : fiats) {
            if (fiatCurrency != null && fiatCurrency.getVisible()
                    && TextUtils.equals(fiatCurrency.getEnableReduce(), "true")) {
                fiatCurrencies.add(fiatCurrency);
            }
        }
        return fiatCurrencies;
    }

    /**
     * 从币种名称获取限制信息
     */
    public FiatCurrency findFiatCurrency(String coinName) {
        if (fiats == null || fiats.isEmpty()) {
            return null;
        }
        for (FiatCurrency fiatCurrency : fiats) {
            // Returns the first entry whose code equals coinName exactly; with duplicate codes
            // later ones are never reached, and a null coinName matches an entry whose code is
            // null. Null elements are not skipped here, so one placed before the match throws
            // NullPointerException.
            if (TextUtils.equals(fiatCurrency.code, coinName)) {
                return fiatCurrency;
            }
        }
        return null;
    }

    public List<FiatCurrency> getVisibleCurrencies() {
        // Unlike getMoneyUnitCurrencies, this returns null rather than an empty list when fiats is
        // null, so callers must check for null.
        if (fiats == null){
            return null;
        }
        List<FiatCurrency> result = new ArrayList<>();
        for(FiatCurrency fiat : fiats){
            if (fiat != null && fiat.getVisible()){
                result.add(fiat);
            }
        }
        return result;
    }

    /**
     * Declaring Cloneable lets the super.clone() call in clone() succeed for this class instead of
     * throwing CloneNotSupportedException.
     */
    public static class FiatCurrency extends StickHeaderEntity implements Serializable, Cloneable {
        private String code; //币种名称:USD
        private int sort; //权重
        private boolean visible; //可见性
        private int precision;
        private String symbol; //币种符号：$

        private LanguageStringEntity name;
        private boolean enableDeposit;
        private boolean enableWithdraw;
        /**
         * The withdraw limits are primitive doubles that read 0.0 when unset, while the deposit
         * limits below are boxed Doubles that read null, so deposit values need a null check
         * before unboxing.
         */
        private double withdrawMin;
        private double withdrawFeeRate;
        private double withdrawFeeMin;
        private Double depositMin;
        private Double depositFee;
        private Double depositFeeFree;
        private boolean enableChange;
        private boolean isHot;
        private String bgColor;
        private List<String> changeCurs;
        /**
         * changeMax, changeMin, enableReduce and enableP2P are kept as strings; enableReduce only
         * counts when it equals "true" exactly in getMoneyUnitCurrencies.
         */
        private String changeMax;
        private String changeMin;
        private String enableReduce;
        private String enableP2P;

        public void setChangeCurs(List<String> changeCurs) {
            this.changeCurs = changeCurs;
        }


        public List<String> getChangeCurs() {
            return changeCurs;
        }

        /**
         * Deprecated alias returning the same changeCurs list as getChangeCurs.
         */
        @Deprecated
        public List<String> getChangeCoins() {
            return changeCurs;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSort() {
            return sort;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public boolean getVisible() {
            return visible;
        }

        public void setPrecision(int precision) {
            this.precision = precision;
        }

        public int getPrecision() {
            return precision;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setName(LanguageStringEntity name) {
            this.name = name;
        }

        public LanguageStringEntity getName() {
            // When name is unset a fresh empty LanguageStringEntity is returned on each call and
            // not stored, so changes made to it are lost; use setName to keep a name.
            return name == null ? new LanguageStringEntity(): name;
        }

        public void setEnableWithdraw(boolean enableWithdraw) {
            this.enableWithdraw = enableWithdraw;
        }

        public boolean getEnableWithdraw() {
            return enableWithdraw;
        }

        public void setWithdrawMin(double withdrawMin) {
            this.withdrawMin = withdrawMin;
        }

        public double getWithdrawMin() {
            return withdrawMin;
        }

        public void setWithdrawFeeRate(double withdrawFeeRate) {
            this.withdrawFeeRate = withdrawFeeRate;
        }

        public double getWithdrawFeeRate() {
            return withdrawFeeRate;
        }

        public void setWithdrawFeeMin(double withdrawFeeMin) {
            this.withdrawFeeMin = withdrawFeeMin;
        }

        public double getWithdrawFeeMin() {
            return withdrawFeeMin;
        }

        public void setEnableDeposit(boolean enableDeposit) {
            this.enableDeposit = enableDeposit;
        }

        public boolean getEnableDeposit() {
            return enableDeposit;
        }

        public void setDepositMin(Double depositMin) {
            this.depositMin = depositMin;
        }

        public Double getDepositMin() {
            return depositMin;
        }

        public void setDepositFee(Double depositFee) {
            this.depositFee = depositFee;
        }

        public Double getDepositFee() {
            return depositFee;
        }

        public void setDepositFeeFree(Double depositFeeFree) {
            this.depositFeeFree = depositFeeFree;
        }

        public Double getDepositFeeFree() {
            return depositFeeFree;
        }

        public void setEnableChange(boolean enableChange) {
            this.enableChange = enableChange;
        }

        public boolean getEnableChange() {
            return enableChange;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setIsHot(boolean isHot) {
            this.isHot = isHot;
        }

        public boolean getIsHot() {
            return isHot;
        }

        public String getChangeMax() {
            return changeMax;
        }

        public void setChangeMax(String changeMax) {
            this.changeMax = changeMax;
        }

        public String getChangeMin() {
            return changeMin;
        }

        public void setChangeMin(String changeMin) {
            this.changeMin = changeMin;
        }

        public String getEnableReduce() {
            return enableReduce;
        }

        public void setEnableReduce(String enableReduce) {
            this.enableReduce = enableReduce;
        }

        public String getEnableP2P() {
            return enableP2P;
        }

        public void setEnableP2P(String enableP2P) {
            this.enableP2P = enableP2P;
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            // When this reaches Object's clone, fields are copied by reference, so the copy shares
            // the name object and changeCurs list with the original.
            return super.clone();
        }
        public FiatCurrency copy() {
            try {
                // Any failure in clone is caught and null returned, so callers of copy must handle
                // a null result.
                return (FiatCurrency) clone();
            } catch (Exception e) {
                return null;
            }
        }

    }
}
