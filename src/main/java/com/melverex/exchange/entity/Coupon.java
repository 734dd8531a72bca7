/*
 * Models one coupon: its validity window, a status string checked against the five constants, a
 * nested Value with leverage limits, amounts and currency, and a localized name. The display
 * helpers turn these into text. getBonusDescriptionText and getDescriptionText shift the begin and
 * end dates through FormatUtil.changeLocalTimeStamp before formatting them, and getStatusText maps
 * status to a string resource. The status predicates read only the status string, separately from
 * the isAvailable and isFreeze flags stored next to it.
 */
package com.melverex.exchange.entity;

import android.content.Context;
import android.text.TextUtils;

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.melverex.exchange.basiclib.utils.MaDateUtil;
import com.melverex.exchange.utils.FormatUtil;
import com.melverex.exchange.utils.StringUtil;
import com.evleza.klinelib.util.DoubleUtil;

import java.util.Date;

public class Coupon {
    /**
     * Status values that the predicates and getStatusText compare with status; the spelling of
     * AVILABLE's value is what the comparisons match, so it must agree with the data received.
     */
    public static final String NOT_ALREADY = "notAlready";
    public static final String AVILABLE = "avilable";
    public static final String UNAVAILABLE = "unavailable";
    public static final String USED = "used";
    public static final String EXPIRED = "expired";
    private Date receiverDateTime;
    private Date createdTime;
    private Date updatedTime;
    private String _id;
    private int userId;
    private LanguageStringEntity name;
    private String type;
    private Date beginDateTime;
    private Date endDateTime;
    private String couponId;
    private String tradeAmount;
    private String totalDepositAmount;
    private Value value;
    private String description;
    private int __v;
    private String status;
    /**
     * Stored flag with its own accessors; isAvailable() does not read it but derives availability
     * from status.
     */
    private boolean isAvailable;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Kept apart from Value.unLockTransactionAmount, which is the amount getBonusDescriptionText
     * reads.
     */
    private String unlockTradeAmount;

    public String getUnlockTradeAmount() {
        return unlockTradeAmount;
    }

    public void setUnlockTradeAmount(String amount) {
        this.unlockTradeAmount = amount;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setIsAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public boolean getIsAvailable() {
        return this.isAvailable;
    }

    private boolean isFreeze;

    public void setIsFreeze(boolean isFreeze) {
        this.isFreeze = isFreeze;
    }

    public boolean getIsFreeze() {
        return this.isFreeze;
    }

    public void setReceiverDateTime(Date receiverDateTime) {
        this.receiverDateTime = receiverDateTime;
    }

    public Date getReceiverDateTime() {
        return this.receiverDateTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public Date getCreatedTime() {
        return this.createdTime;
    }

    public void setUpdatedTime(Date updatedTime) {
        this.updatedTime = updatedTime;
    }

    public Date getUpdatedTime() {
        return this.updatedTime;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_id() {
        return this._id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setName(LanguageStringEntity name) {
        this.name = name;
    }

    public LanguageStringEntity getName() {
        return this.name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setBeginDateTime(Date beginDateTime) {
        this.beginDateTime = beginDateTime;
    }

    public Date getBeginDateTime() {
        return this.beginDateTime;
    }

    public void setEndDateTime(Date endDateTime) {
        this.endDateTime = endDateTime;
    }

    public Date getEndDateTime() {
        return this.endDateTime;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponId() {
        return this.couponId;
    }


    public void setValue(Value value) {
        this.value = value;
    }

    public Value getValue() {
        return this.value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void set__v(int __v) {
        this.__v = __v;
    }

    public int get__v() {
        return this.__v;
    }


    public String getTotalDepositAmount() {
        return totalDepositAmount;
    }

    public void setTotalDepositAmount(String totalDepositAmount) {
        this.totalDepositAmount = totalDepositAmount;
    }

    /**
     * Inner (non-static) class, so each instance belongs to an enclosing Coupon; all amounts and
     * leverages are kept as strings.
     */
    public class Value {
        public void setMinLeverage(String minLeverage) {
            this.minLeverage = minLeverage;
        }
        public String getMinLeverage() {
            return this.minLeverage;
        }
        public void setMaxLeverage(String maxLeverage) {
            this.maxLeverage = maxLeverage;
        }
        public String getMaxLeverage() {
            return this.maxLeverage;
        }

        /**
         * Equal bounds collapse to one value, e.g. min "5" and max "5" give "5", while "1" and
         * "10" give "1-10"; TextUtils.equals treats two nulls as equal, so when both are null the
         * result is null.
         */
        public String getLeverageLimit() {
            if (TextUtils.equals(maxLeverage, minLeverage)) {
                return maxLeverage;
            }
            return minLeverage + "-" + maxLeverage;
        }

        private String minLeverage;
        private String maxLeverage;
        public void setUnLockTransactionAmount(String unLockTransactionAmount) {
            this.unLockTransactionAmount = unLockTransactionAmount;
        }
        public String getUnLockTransactionAmount() {
            return this.unLockTransactionAmount;
        }
        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
        public String getQuantity() {
            return this.quantity;
        }
        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }
        public String getCurrencyCode() {
            return this.currencyCode;
        }
        public String getDepositAmount() {return this.depositAmount;}
        public void setDepositAmount(String depositAmount) {this.depositAmount = depositAmount;}
        private String unLockTransactionAmount;
        private String quantity;
        private String currencyCode;
        private String depositAmount;
    }


    /**
     * Requires value to be set, since its unlock amount is read without a check.
     */
    public String getBonusDescriptionText(Context context) {
        String begin = MaDateUtil.getStringByFormat(FormatUtil.changeLocalTimeStamp(getBeginDateTime()), "yyyy-MM-dd HH:mm");
        String end = MaDateUtil.getStringByFormat(FormatUtil.changeLocalTimeStamp(getEndDateTime()), "yyyy-MM-dd HH:mm");
        String datePeriod = context.getString(R.string.valid_period) + ": " + begin + " - " + end;
        // DoubleUtil.parseDouble decides whether the unlock tip appears: an amount of "0" leaves
        // only the period line, while "1000" adds the tip line above the period, with the amount
        // passed through StringUtil.formatMicrometer.
        if(DoubleUtil.parseDouble(getValue().getUnLockTransactionAmount()) > 0) {
            String unlockTips = String.format(context.getString(R.string.bounus_unLock_transaction_tip), StringUtil.formatMicrometer(getValue().getUnLockTransactionAmount()));
            datePeriod = unlockTips + "\n" + datePeriod;
        }

        return datePeriod;
    }

    /**
     * Shows only one date. When MaDateUtil.getOffectMillis on the shifted begin time is negative,
     * it uses the start time with effective_date; otherwise it uses the end time with
     * expires_on_s. Both use the shorter "MM-dd HH:mm" pattern.
     */
    public String getDescriptionText(Context context) {
        String begin = FormatUtil.changeLocalTimeStamp(getBeginDateTime());
        String end = FormatUtil.changeLocalTimeStamp(getEndDateTime());

        String datePeriod;
        if (MaDateUtil.getOffectMillis(begin) < 0) {
            String startTime = MaDateUtil.getStringByFormat(begin, "MM-dd HH:mm");
            datePeriod = String.format(context.getString(R.string.effective_date), startTime);
        } else {
            String endTime = MaDateUtil.getStringByFormat(end, "MM-dd HH:mm");
            datePeriod = String.format(context.getString(R.string.expires_on_s), endTime);
        }
        return datePeriod;
    }

    /**
     * True for the three statuses notAlready, avilable and unavailable; used, expired, null or any
     * other value give false.
     */
    public boolean isUnused() {
        return TextUtils.equals(NOT_ALREADY, status) || TextUtils.equals(AVILABLE, status) || TextUtils.equals(UNAVAILABLE, status);
    }

    /**
     * Covers notAlready and unavailable but not avilable, so for each status isUnused accepts,
     * exactly one of isUnAvailable and isAvailable is true.
     */
    public boolean isUnAvailable() {
        return TextUtils.equals(NOT_ALREADY, status) || TextUtils.equals(UNAVAILABLE, status);
    }

    public boolean isAvailable() {
        return TextUtils.equals(AVILABLE, status);
    }

    /**
     * status must be non-null, since switching on a String dereferences it. Only used and expired
     * get their own text; notAlready, unavailable, avilable and any unknown value all fall through
     * to not_active.
     */
    public String getStatusText() {
        String text;
        switch (status) {
            case USED:
                text = App.getContext().getString(R.string.used);
                break;
            case EXPIRED:
                text = App.getContext().getString(R.string.invalid);
                break;
            case NOT_ALREADY:
                text = App.getContext().getString(R.string.not_active);
                break;
            case UNAVAILABLE:
            default:
                text = App.getContext().getString(R.string.not_active);
                break;
        }
        return text;
    }

}
