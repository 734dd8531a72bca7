/*
 * A LimitLine subtype that carries the AVG and LIQ type constants and adds no behavior of its own.
 */
package com.evleza.klinelib.chart;

import com.github.mikephil.charting.components.LimitLine;

public class LimitLineCurrentPrice extends LimitLine {

    public LimitLineCurrentPrice(double limit) {
        super(limit);
    }

    public LimitLineCurrentPrice(double limit, String label) {
        super(limit, label);
    }

    public static final int AVG = 1;
    public static final int LIQ = 2;


}
