/*
 * Wraps a list of FundsLine points, each holding a time label with btc and lt totals, changes and
 * change rates. FundsLine sorts by its time label, so a list can be put in order with
 * Collections.sort.
 */
package com.melverex.exchange.entity;

import java.util.List;

public class FundsLineBean {

    private List<FundsLine> fundsLine;

    public void setFundsLine(List<FundsLine> fundsLine) {
        this.fundsLine = fundsLine;
    }

    public List<FundsLine> getFundsLine() {
        return fundsLine;
    }

    /**
     * This is a non-static inner class, so each point needs an enclosing FundsLineBean to be
     * created.
     */
    public class FundsLine implements Comparable<FundsLine>{
        private String timeDate;
        /**
         * The btc values are doubles, while ltTotal and ltTotalChange are strings. Only the btc
         * side can be used in arithmetic without parsing.
         */
        private double btcTotal;
        private double btcTotalChange;
        private double btcTotalChangeRate;
        private String ltTotal;
        private String ltTotalChange;
        private double ltTotalChangeRate;

        public void setTimeDate(String timeDate) {
            this.timeDate = timeDate;
        }

        public String getTimeDate() {
            return timeDate;
        }

        public void setBtcTotal(double btcTotal) {
            this.btcTotal = btcTotal;
        }

        public double getBtcTotal() {
            return btcTotal;
        }

        public void setBtcTotalChange(double btcTotalChange) {
            this.btcTotalChange = btcTotalChange;
        }

        public double getBtcTotalChange() {
            return btcTotalChange;
        }

        public void setBtcTotalChangeRate(double btcTotalChangeRate) {
            this.btcTotalChangeRate = btcTotalChangeRate;
        }

        public double getBtcTotalChangeRate() {
            return btcTotalChangeRate;
        }

        public void setLtTotal(String ltTotal) {
            this.ltTotal = ltTotal;
        }

        public String getLtTotal() {
            return ltTotal;
        }

        public void setLtTotalChange(String ltTotalChange) {
            this.ltTotalChange = ltTotalChange;
        }

        public String getLtTotalChange() {
            return ltTotalChange;
        }

        public void setLtTotalChangeRate(double ltTotalChangeRate) {
            this.ltTotalChangeRate = ltTotalChangeRate;
        }

        public double getLtTotalChangeRate() {
            return ltTotalChangeRate;
        }

        @Override
        public int compareTo(FundsLine o) {
            // Compares the timeDate strings character by character, which matches time order only
            // when the labels have a fixed width. A null timeDate on either side throws
            // NullPointerException.
            return this.getTimeDate().compareTo(o.timeDate);
        }
    }
}
