/*
 * Formats chart numbers as grouped whole numbers. Positive values get a plus sign on non-X axes or
 * in the signed mode, and a separate mode pads small integers to two digits.
 */
package com.melverex.exchange.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MyValueFormatter extends ValueFormatter {
    public static final int DOUBLE_DECIMAL = 0;
    public static final int DOUBLE_DECIMAL_SYMBOL = 1;
    public static final int MAKE_UP_0 = 2;
    private int currentType = 0;
    /**
     * The pattern has no fraction digits, so values are rounded to whole numbers with comma
     * grouping, e.g. 1234.6 becomes "1,235".
     */
    private final DecimalFormat mFormat = new DecimalFormat("###,###,###,##0");

    public MyValueFormatter() {

    }

    public MyValueFormatter(int type) {
        currentType = type;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // X-axis labels never get a sign; other axes prefix "+" to positive values and leave zero
        // or negatives as formatted.
        if (axis instanceof XAxis) {
            return mFormat.format(value);
        } else {
            if (value > 0) {
                return "+" + mFormat.format(value);
            } else {
                return mFormat.format(value);
            }

        }
    }

    @Override
    public String getFormattedValue(double value, AxisBase axis) {

        // double值做显示处理
        String format;
        switch (currentType) {
            case DOUBLE_DECIMAL:
                format = mFormat.format(value);
                break;
            case DOUBLE_DECIMAL_SYMBOL:
                format = value > 0 ? "+" + mFormat.format(value) : mFormat.format(value);
                break;
            case MAKE_UP_0:
                // Truncates to int and pads values between 0 and 10 with a leading zero: 7.9 gives
                // "07", 12.3 gives "12", 0.5 gives "00", and 0 gives "0".
                format = value < 10 && value > 0 ? "0" + ((int) value) : "" + ((int) value);
                break;
            default:
                format = mFormat.format(value);
        }
        return format;
    }
}
