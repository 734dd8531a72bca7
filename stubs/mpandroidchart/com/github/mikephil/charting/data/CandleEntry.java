// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.data;

/**
 * One candle; its y value is the close.
 */
public class CandleEntry extends Entry {

    private final double mHigh;
    private final double mLow;
    private final double mOpen;
    private final double mClose;

    public CandleEntry(float x, double high, double low, double open, double close) {
        super(x, close);
        mHigh = high;
        mLow = low;
        mOpen = open;
        mClose = close;
    }

    public double getHigh() {
        return mHigh;
    }

    public double getLow() {
        return mLow;
    }

    public double getOpen() {
        return mOpen;
    }

    public double getClose() {
        return mClose;
    }
}
