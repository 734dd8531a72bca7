/*
 * Holds two series of funds-trend data: a list of per-day points and a list of per-period
 * summaries, each with btc and lt figures and change rates. The day points sort by their time
 * label, while the period summaries have no natural order. Both lists are null until set. Both
 * element classes are non-static inner classes, so each element needs an enclosing FundsTrendBean
 * to be created.
 */
package com.melverex.exchange.entity;

import java.util.List;

public class FundsTrendBean {

    private List<DayFundsTrend> days;
    private List<MonthsFundsTrend> months;

    public void setDays(List<DayFundsTrend> days) {
        this.days = days;
    }

    public List<DayFundsTrend> getDays() {
        return days;
    }

    public void setMonths(List<MonthsFundsTrend> months) {
        this.months = months;
    }

    public List<MonthsFundsTrend> getMonths() {
        return months;
    }

    public class DayFundsTrend implements Comparable<DayFundsTrend>{
        private String timeDate;
        /**
         * Here btcTotal and btcTotalChange are strings, unlike the doubles in
         * FundsLineBean.FundsLine, so code that moves values between the two types must convert
         * them. The change rates are doubles in both.
         */
        private String btcTotal;
        private String btcTotalChange;
        private double btcTotalChangeRate;
        private String ltTotal;
        private String ltTotalChange;
        private double ltTotalChangeRate;

        public String getTimeDate() {
            return timeDate;
        }

        public void setTimeDate(String timeDate) {
            this.timeDate = timeDate;
        }

        public String getBtcTotal() {
            return btcTotal;
        }

        public void setBtcTotal(String btcTotal) {
            this.btcTotal = btcTotal;
        }

        public String getBtcTotalChange() {
            return btcTotalChange;
        }

        public void setBtcTotalChange(String btcTotalChange) {
            this.btcTotalChange = btcTotalChange;
        }

        public double getBtcTotalChangeRate() {
            return btcTotalChangeRate;
        }

        public void setBtcTotalChangeRate(double btcTotalChangeRate) {
            this.btcTotalChangeRate = btcTotalChangeRate;
        }

        public String getLtTotal() {
            return ltTotal;
        }

        public void setLtTotal(String ltTotal) {
            this.ltTotal = ltTotal;
        }

        public String getLtTotalChange() {
            return ltTotalChange;
        }

        public void setLtTotalChange(String ltTotalChange) {
            this.ltTotalChange = ltTotalChange;
        }

        public double getLtTotalChangeRate() {
            return ltTotalChangeRate;
        }

        public void setLtTotalChangeRate(double ltTotalChangeRate) {
            this.ltTotalChangeRate = ltTotalChangeRate;
        }

        @Override
        public int compareTo(DayFundsTrend o) {
            // Orders the same way as FundsLine, by comparing timeDate strings lexicographically.
            // So "9" sorts after "10", and labels must share a fixed width to sort in time order.
            // A null timeDate throws NullPointerException.
            return this.getTimeDate().compareTo(o.timeDate);
        }
    }


    /**
     * This class does not implement Comparable, so sorting a months list needs an explicit
     * Comparator, for example one on during.
     */
    public class MonthsFundsTrend{
        //时间段
        private String during;
        /**
         * Each period stores a start value and a change per currency as strings, plus a double
         * rate. No end value is stored or computed here.
         */
        private String btcTotalStart;
        private String btcTotalChange;
        /**
         * The rates are doubles and can be used in arithmetic directly, while the matching start
         * and change values must be parsed first.
         */
        private double btcTotalChangeRate;
        private String ltTotalStart;
        private String ltTotalChange;
        private double ltTotalChangeRate;

        public String getDuring() {
            return during;
        }

        public void setDuring(String during) {
            this.during = during;
        }

        public String getBtcTotalStart() {
            return btcTotalStart;
        }

        public void setBtcTotalStart(String btcTotalStart) {
            this.btcTotalStart = btcTotalStart;
        }

        public String getBtcTotalChange() {
            return btcTotalChange;
        }

        public void setBtcTotalChange(String btcTotalChange) {
            this.btcTotalChange = btcTotalChange;
        }

        public double getBtcTotalChangeRate() {
            return btcTotalChangeRate;
        }

        public void setBtcTotalChangeRate(double btcTotalChangeRate) {
            this.btcTotalChangeRate = btcTotalChangeRate;
        }

        public String getLtTotalStart() {
            return ltTotalStart;
        }

        public void setLtTotalStart(String ltTotalStart) {
            this.ltTotalStart = ltTotalStart;
        }

        public String getLtTotalChange() {
            return ltTotalChange;
        }

        public void setLtTotalChange(String ltTotalChange) {
            this.ltTotalChange = ltTotalChange;
        }

        public double getLtTotalChangeRate() {
            return ltTotalChangeRate;
        }

        public void setLtTotalChangeRate(double ltTotalChangeRate) {
            this.ltTotalChangeRate = ltTotalChangeRate;
        }
    }
}
