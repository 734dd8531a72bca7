/*
 * Holds the list of per-currency settings and builds lookups from it. findGroupNameCurs returns
 * the first Currency whose groupName matches, and the two static helpers build maps from groupName
 * to fiatScale or to scale. Currency is a settings record for one currency code, with feature
 * switches, change limits, four extra strings and a high-risk flag. For equals and hashCode its
 * identity is groupName alone, and copy makes a clone through Cloneable.
 */
package com.melverex.exchange.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CurrencyLimits {
    private List<Currency> curs;

    public List<Currency> getCurs() {
        return curs;
    }

    public void setCurs(List<Currency> curs) {
        this.curs = curs;
    }

    /**
     * Scans in list order; TextUtils.equals is null-safe, so a null argument matches an entry
     * whose groupName is null. Returns null when nothing matches or when the list is null or
     * empty.
     */
    public Currency findGroupNameCurs(String groupName) {
        if (curs != null && !curs.isEmpty()) {
            for (Currency cur : curs) {
                if (TextUtils.equals(cur.getGroupName(), groupName)) {
                    return cur;
                }
            }
        }
        return null;
    }

    /**
     * Returns null, not an empty map, for a null or empty list. If two entries share a groupName,
     * the later entry's fiatScale overwrites the earlier one; null fiatScale values are stored as
     * they are.
     */
    public static Map<String, String> getFiatScaleMap(List<Currency> curs) {
        if (curs != null && !curs.isEmpty()) {
            Map<String, String> scaleMap = new HashMap<>(curs.size());
            for (Currency cur : curs) {
                scaleMap.put(cur.getGroupName(), cur.getFiatScale());
            }
            return scaleMap;
        }
        return null;
    }

    /**
     * Same shape as getFiatScaleMap but maps to scale; e.g. entries (BTC, "8") and (USDT, "2")
     * give {BTC=8, USDT=2}.
     */
    public static Map<String, String> getScaleMap(List<Currency> curs) {
        if (curs != null && !curs.isEmpty()) {
            Map<String, String> scaleMap = new HashMap<>(curs.size());
            for (Currency cur : curs) {
                scaleMap.put(cur.getGroupName(), cur.getScale());
            }
            return scaleMap;
        }
        return null;
    }


    /**
     * Extends StickHeaderEntity and implements Serializable and Cloneable, so instances can go
     * through Java serialization and be cloned by copy.
     */
    public static class Currency extends StickHeaderEntity implements Serializable, Cloneable {
        /**
         * The JSON key is "cur" for both fastjson and Gson, so either parser fills groupName from
         * the same field.
         */
        @JSONField(name = "cur")
        @SerializedName("cur")
        private String groupName;
        private String scale;
        private String fullName;
        private String fiatScale;
        private String transferMin;
        private boolean isHot;
        private boolean visible;

        private boolean enableDeposit;
        private boolean enableWithdraw;
        private boolean enableTransfer;

        /**
         * These four strings start as "", whereas the other strings in this class start as null.
         */
        private String sum = "";
        private String vLT = "";
        private String avb = "";
        private String vaLT = "";

        /**
         * Each flag is false unless set.
         */
        private boolean enableChange;
        private boolean enableFastBuy;
        private boolean enableP2P;
        private boolean enableSettledContract;
        private boolean enableFiat;
        private boolean enableSaving;
        private boolean enableMargin;

        private String changeMax;
        private String changeMin;
        private List<String> changeFiats;
        private boolean highRisk;

        public String getFiatScale() {
            return fiatScale;
        }

        public void setFiatScale(String fiatScale) {
            this.fiatScale = fiatScale;
        }

        public String getTransferMin() {
            return transferMin;
        }

        public void setTransferMin(String transferMin) {
            this.transferMin = transferMin;
        }

        public boolean getVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public boolean isEnableDeposit() {
            return enableDeposit;
        }

        public void setEnableDeposit(boolean enableDeposit) {
            this.enableDeposit = enableDeposit;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public boolean isEnableWithdraw() {
            return enableWithdraw;
        }

        public void setEnableWithdraw(boolean enableWithdraw) {
            this.enableWithdraw = enableWithdraw;
        }

        public boolean isEnableTransfer() {
            return enableTransfer;
        }

        public void setEnableTransfer(boolean enableTransfer) {
            this.enableTransfer = enableTransfer;
        }

        public boolean isHighRisk() {
            return highRisk;
        }

        public void setHighRisk(boolean highRisk) {
            this.highRisk = highRisk;
        }

        public boolean isHot() {
            return isHot;
        }

        public void setHot(boolean hot) {
            isHot = hot;
        }

        public boolean isEnableChange() {
            return enableChange;
        }

        public void setEnableChange(boolean enableChange) {
            this.enableChange = enableChange;
        }

        public boolean isEnableFastBuy() {
            return enableFastBuy;
        }

        public void setEnableFastBuy(boolean enableFastBuy) {
            this.enableFastBuy = enableFastBuy;
        }

        public boolean isEnableP2P() {
            return enableP2P;
        }

        public void setEnableP2P(boolean enableP2P) {
            this.enableP2P = enableP2P;
        }

        public boolean isEnableSettledContract() {
            return enableSettledContract;
        }

        public void setEnableSettledContract(boolean enableSettledContract) {
            this.enableSettledContract = enableSettledContract;
        }

        public boolean isEnableFiat() {
            return enableFiat;
        }

        public void setEnableFiat(boolean enableFiat) {
            this.enableFiat = enableFiat;
        }

        public boolean isEnableSaving() {
            return enableSaving;
        }

        public void setEnableSaving(boolean enableSaving) {
            this.enableSaving = enableSaving;
        }

        public boolean isEnableMargin() {
            return enableMargin;
        }

        public void setEnableMargin(boolean enableMargin) {
            this.enableMargin = enableMargin;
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

        public List<String> getChangeFiats() {
            return changeFiats;
        }

        public void setChangeFiats(List<String> changeFiats) {
            this.changeFiats = changeFiats;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getvLT() {
            return vLT;
        }

        public void setvLT(String vLT) {
            this.vLT = vLT;
        }

        public String getAvb() {
            return avb;
        }

        public void setAvb(String avb) {
            this.avb = avb;
        }

        public String getVaLT() {
            return vaLT;
        }

        public void setVaLT(String vaLT) {
            this.vaLT = vaLT;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null) return false;
            // Objects of another class are passed to the superclass equals rather than rejected.
            // Two Currency objects are equal exactly when groupName matches, which needs groupName
            // to be non-null on this side.
            if (getClass() != o.getClass()) return super.equals(o);
            Currency currency = (Currency) o;
            return groupName.equals(currency.groupName);
        }

        @Override
        public int hashCode() {
            // Hashes only groupName, matching equals for comparisons between two Currency objects.
            return Objects.hash(groupName);
        }

        /**
         * Returns null if clone throws, so callers must handle a null copy.
         */
        public Currency copy() {
            try {
                return (Currency) this.clone();
            } catch (Exception e) {
            }
            return null;
        }

        /**
         * Delegates to the superclass clone; the Cloneable marker on this class is what
         * Object.clone checks before copying.
         */
        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
