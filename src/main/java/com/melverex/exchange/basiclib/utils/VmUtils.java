/*
 * Folds the value at index 1 of an optional list into a running max or min; a null list returns
 * the bound unchanged.
 */
package com.melverex.exchange.basiclib.utils;

import java.util.List;

public class VmUtils {
    public static Double getMaxNum(Double max, List<Double> secondList) {
        if (secondList == null) {
            return max;
        } else {
            // Needs a non-null bound and a list of at least two items; e.g. 5.0 and [1.0, 7.0]
            // give 7.0.
            return Math.max(max, secondList.get(1));
        }
    }

    public static Double getMinNum(Double min, List<Double> secondList) {
        if (secondList == null) {
            return min;
        } else {
            return Math.min(min, secondList.get(1));
        }
    }
}
