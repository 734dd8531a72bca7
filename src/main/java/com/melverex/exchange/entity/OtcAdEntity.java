/*
 * Holds one OTC advertisement as a serializable data object: its type, currency, payment methods,
 * pricing, quantity limits, status, timestamps and the posting user. Nearly every member is a
 * plain getter or setter over its own field, so no call order is needed. The one derived value is
 * getMerchantOperating, which parses merchantOperatingHours and maps it to a localized label read
 * through the application context held by BasicLibApp. digit and currencyDigit start at 8 and 2
 * and keep those values until their setters are called.
 */
package com.melverex.exchange.entity;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.base.BasicLibApp;
import com.evleza.klinelib.util.DoubleUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Because User also implements Serializable, an instance can be serialized as long as the List and
 * Object fields hold serializable values at run time.
 */
public class OtcAdEntity implements Serializable {

    /**
     * Builds a debug string of the stored fields; it leaves out convertPaymentMethods,
     * marketPrice, calcPrice and merchantOperatingHours, so log output does not show those values.
     */
    @Override
    public String toString() {
        return "OtcAdEntity{" +
                "id='" + id + '\'' +
                ", globalId='" + globalId + '\'' +
                ", orderType='" + orderType + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", paymentMethods=" + paymentMethods +
                ", region='" + region + '\'' +
                ", isFixedPrice=" + isFixedPrice +
                ", exchange='" + exchange + '\'' +

                ", premium='" + premium + '\'' +
                ", price='" + price + '\'' +
                ", minPrice='" + minPrice + '\'' +
                ", unit='" + unit + '\'' +
                ", quantity='" + quantity + '\'' +
                ", originQuantity='" + originQuantity + '\'' +
                ", minAmount='" + minAmount + '\'' +
                ", maxAmount='" + maxAmount + '\'' +
                ", description='" + description + '\'' +
                ", status='" + status + '\'' +
                ", tradeCount=" + tradeCount +
                ", tradeAmount='" + tradeAmount + '\'' +
                ", createdTime='" + createdTime + '\'' +
                ", updatedTime='" + updatedTime + '\'' +
                ", endTime=" + endTime +
                ", handleBy=" + handleBy +
                ", handleTime=" + handleTime +
                ", handleReason=" + handleReason +
                ", user=" + user +
                ", digit=" + digit +
                ", currencyDigit=" + currencyDigit +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getGlobalId() {
        return globalId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public List<String> getPaymentMethods() {
        return paymentMethods;
    }

    /**
     * Has no matching setter in this class, so the list changes only when the field itself is
     * filled from outside the setters.
     */
    public List<String> getConvertPaymentMethods() {
        return convertPaymentMethods;
    }

    public String getRegion() {
        return region;
    }

    /**
     * The field is named isFixedPrice while the accessors are isFixedPrice and setFixedPrice, so
     * code that reads or writes it by name must use these spellings.
     */
    public boolean isFixedPrice() {
        return isFixedPrice;
    }

    public String getExchange() {
        return exchange;
    }

    public String getPremium() {
        return premium;
    }

    public String getPrice() {
        return price;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getUnit() {
        return unit;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getOriginQuantity() {
        return originQuantity;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public int getTradeCount() {
        return tradeCount;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Returns the field typed as Object, so callers must check its run-time type before casting.
     */
    public Object getEndTime() {
        return endTime;
    }

    public Object getHandleBy() {
        return handleBy;
    }

    public Object getHandleTime() {
        return handleTime;
    }

    public Object getHandleReason() {
        return handleReason;
    }

    public User getUser() {
        return user;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setPaymentMethods(List<String> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }


    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Writes the isFixedPrice field; the parameter name differs from the field name, so no "this."
     * is needed.
     */
    public void setFixedPrice(boolean fixedPrice) {
        isFixedPrice = fixedPrice;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setOriginQuantity(String originQuantity) {
        this.originQuantity = originQuantity;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTradeCount(int tradeCount) {
        this.tradeCount = tradeCount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setHandleBy(Object handleBy) {
        this.handleBy = handleBy;
    }

    public void setHandleTime(Object handleTime) {
        this.handleTime = handleTime;
    }

    public void setHandleReason(Object handleReason) {
        this.handleReason = handleReason;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Holds the poster's numeric id, nickname and avatar as plain getters and setters; the id is
     * an int here, while the ad's own id is a String.
     */
    public static class User implements Serializable {
        private int id;
        private String nickname;
        private String avatar;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Formats all three User fields; OtcAdEntity.toString embeds this text through the user
         * field.
         */
        @Override
        public String toString() {
            return "User{" +
                    "id=" + id +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    '}';
        }
    }

    private String id;

    private String globalId;

    private String orderType;

    private String currencyCode;

    /**
     * Returned by reference from getPaymentMethods, so changes made to the returned list also
     * change this entity.
     */
    private List<String> paymentMethods;

    private List<String> convertPaymentMethods;

    private String region;

    /**
     * A primitive boolean, so it reads false until setFixedPrice is called.
     */
    private boolean isFixedPrice;

    private String exchange;

    private String premium;

    private String price;

    private String minPrice;

    private String unit;

    private String quantity;

    private String originQuantity;

    private String minAmount;

    private String maxAmount;

    private String description;

    private String status;

    /**
     * A primitive int, so it reads 0 until setTradeCount is called.
     */
    private int tradeCount;

    private String tradeAmount;

    private String createdTime;

    private String updatedTime;

    /**
     * This and the three handle fields below are typed Object and have no shape fixed by this
     * class.
     */
    private Object endTime;

    private Object handleBy;

    private Object handleTime;

    private Object handleReason;

    private User user;

    // digit 币种 基础币种 出的精度
    private int digit = 8;

    /**
     * Returns the stored precision; it stays 8 unless setDigit has been called.
     */
    public int getDigit() {
        return digit;
    }

    public void setDigit(int digit) {
        this.digit = digit;
    }

    //currencyDigit 法币精度
    private int currencyDigit = 2;

    /**
     * Returns the stored precision; it stays 2 unless setCurrencyDigit has been called.
     */
    public int getCurrencyDigit() {
        return currencyDigit;
    }

    public void setCurrencyDigit(int currencyDigit) {
        this.currencyDigit = currencyDigit;
    }

    /**
     * Stored as a double, unlike price and premium, which are kept as Strings.
     */
    private double marketPrice;

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    /**
     * Only read and written through its own getter and setter here; nothing in this class derives
     * it from price or premium.
     */
    private String calcPrice;

    public String getCalcPrice() {
        return calcPrice;
    }

    public void setCalcPrice(String calcPrice) {
        this.calcPrice = calcPrice;
    }

    /**
     * Kept as the raw String; getMerchantOperating parses it each time it is called instead of
     * caching the result.
     */
    private String merchantOperatingHours;

    public String getMerchantOperatingHours() {
        return merchantOperatingHours;
    }

    /**
     * Turns the parsed value into a localized label by range. At 1 or below it gives the
     * new-merchant text. Up to 3, 6 and 12 it fills the months text with "1", "3" and "6". Up to
     * 24, 36 and 60 it fills the years text with "1", "2" and "3". Above 60 it gives "5". For
     * example, "5" parses to 5, passes the first two tests and lands in the up-to-6 branch, giving
     * the months text with "3".
     */
    public String getMerchantOperating() {

        String operating;

        // The parse result is an int, so every later comparison works on whole numbers, and zero
        // or negative results fall into the new-merchant branch.
        int merchantInt = DoubleUtil.parseInt(merchantOperatingHours);

        // The months pattern is fetched before any test runs, so the months branches below only
        // format it.
        String months = BasicLibApp.Companion.getContext().getString(R.string.serveral_months);
        // The bounds are inclusive, so exactly 1 still counts as a new merchant and 2 is the first
        // value that gets a months label.
        if (merchantInt <= 1) {//x<=1 new merchant
            operating = BasicLibApp.Companion.getContext().getString(R.string.new_merchant);
        } else if (merchantInt <= 3) {//1<x<=3
            operating = String.format(months, "1");
        } else if (merchantInt <= 6) {//3<x<=6
            operating = String.format(months, "3");
        } else if (merchantInt <= 12) {//6<x<=12
            // Fetches the same resource already held in months, so the text passed to
            // String.format matches the earlier months branches.
            months = BasicLibApp.Companion.getContext().getString(R.string.serveral_months);
            operating = String.format(months, "6");
        } else {
            // The years pattern is fetched only when the value is above 12, so shorter spans never
            // read it.
            String years = BasicLibApp.Companion.getContext().getString(R.string.serveral_years);
            if (merchantInt <= 24) {//12<x<=24
                operating = String.format(years, "1");
            } else if (merchantInt <= 36) {//24<x<=36
                operating = String.format(years, "2");
            } else if (merchantInt <= 60) {//36<x<=60
                operating = String.format(years, "3");
            } else {//x>60
                operating = String.format(years, "5");
            }
        }
        // Each branch assigns operating exactly once, so the local is always set when it is
        // returned.
        return operating;
    }

    /**
     * Stores the raw text without parsing it; parsing happens later, in getMerchantOperating.
     */
    public void setMerchantOperatingHours(String merchantOperatingHours) {
        this.merchantOperatingHours = merchantOperatingHours;
    }
}
