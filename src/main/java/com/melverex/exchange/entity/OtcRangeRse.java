package com.melverex.exchange.entity;

/**
 * Amount and quantity limits of the P2P ads of one coin and side.
 */
public class OtcRangeRse {
    private Range range;

    /**
     * Limits as text: fiat amount and coin quantity, each min and max.
     */
    public static class Range {
        private String minAmount;
        private String maxAmount;
        private String minQuantity;
        private String maxQuantity;

        public String getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public String getMaxAmount() {
            return maxAmount;
        }

        public void setMaxAmount(String maxAmount) {
            this.maxAmount = maxAmount;
        }

        public String getMinQuantity() {
            return minQuantity;
        }

        public void setMinQuantity(String minQuantity) {
            this.minQuantity = minQuantity;
        }

        public String getMaxQuantity() {
            return maxQuantity;
        }

        public void setMaxQuantity(String maxQuantity) {
            this.maxQuantity = maxQuantity;
        }
    }

    public Range getRange() {
        return range;
    }

    public void setRange(Range range) {
        this.range = range;
    }
}
