/*
 * Holds an earliest and a latest time, and also returns each one as the string produced by
 * FormatUtil.changeLocalTimeStamp.
 */
package com.melverex.exchange.entity;

import com.melverex.exchange.utils.FormatUtil;

import java.util.Date;

public class FiatTransferDateEntity {
    private Date earlyTime;
    private Date latestTime;


    public Date getEarlyTime() {
        return earlyTime;
    }

    public void setEarlyTime(Date earlyTime) {
        this.earlyTime = earlyTime;
    }

    public Date getLatestTime() {
        return latestTime;
    }

    public void setLatestTime(Date latestTime) {
        this.latestTime = latestTime;
    }

    /**
     * This string is computed on every call from the current latestTime rather than stored, so it
     * follows any later setLatestTime call.
     */
    public String getLocaleLatestTime() {
        return FormatUtil.changeLocalTimeStamp(getLatestTime());
    }

    public String getLocaleEarlyTime() {
        return FormatUtil.changeLocalTimeStamp(getEarlyTime());
    }
}
