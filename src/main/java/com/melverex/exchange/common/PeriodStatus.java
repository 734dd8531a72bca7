/*
 * Pairs each period, counted in minutes (60 for 1H, 1440 for 1D), with its label, and looks up
 * either one from the other.
 */
package com.melverex.exchange.common;

public enum PeriodStatus {
    TIME(0, "TIME"),
    MIN_1(1, "1m"),
    MIN_5(5, "5m"),
    MIN_15(15, "15m"),
    MIN_30(30, "30m"),
    HOUR_1(60, "1H"),
    HOUR_4(240, "4H"),
    HOUR_12(720, "12H"),
    DAY_1(1440, "1D"),
    WEEK(10080, "1WEEK"),
    MONTH(43200, "1M");

    private long period;
    private String name;

    PeriodStatus(long period, String name) {
        this.period = period;
        this.name = name;
    }

    public long getPeriod() {
        return period;
    }

    /**
     * Setters change the shared enum constant for the whole process, which also alters both
     * lookups below.
     */
    public void setPeriod(long period) {
        this.period = period;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Returns null when no period matches; e.g. 60 gives 1H.
     */
    public static String getNameByIndex(long index) {
        for (PeriodStatus status : PeriodStatus.values()) {
            if (status.getPeriod() == index) {
                return status.name;
            }
        }
        return null;
    }

    /**
     * Comparison is case-sensitive, so 1m gives 1 and 1M gives 43200; an unknown name returns 0,
     * the same as TIME.
     */
    public static long getPeriodByName(String name) {
        for (PeriodStatus status : PeriodStatus.values()) {
            if (status.getName().equals(name)) {
                return status.period;
            }
        }
        return 0;
    }
}
