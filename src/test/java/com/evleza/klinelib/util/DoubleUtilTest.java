/*
 * Checks DoubleUtil's formatting, rounding, lenient parsing and zero stripping on sample inputs.
 */
package com.evleza.klinelib.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The number rules that prices, amounts and balances are shown with. */
public class DoubleUtilTest {

    @Test
    public void formatsFloorWithThousandsAndDownTowardZero() {
        assertEquals("1,234.56", DoubleUtil.format2Decimal(1234.567, 2, true));
        // Rounding goes toward negative infinity, so -1.239 becomes -1.24, while the Down variant
        // cuts toward zero.
        assertEquals("-1.24", DoubleUtil.format2Decimal(-1.239, 2));
        assertEquals("-1.23", DoubleUtil.format2DecimalDown(-1.239, 2));
        assertEquals("", DoubleUtil.format2Decimal(Double.NaN, 2));
    }

    @Test
    public void parsesLeniently() {
        // A number with a fraction does not parse as an int and gives 0.
        assertEquals(0, DoubleUtil.parseInt("1.5"));
        // Empty input gives -1 and unparsable text gives 0.
        assertEquals(-1, DoubleUtil.parseDouble1(""), 0);
        assertEquals(0, DoubleUtil.parseDouble1("abc"), 0);
        assertEquals("3.00", DoubleUtil.addToString("1", "2"));
    }

    @Test
    public void stripsTrailingZerosOnlyAfterADot() {
        assertEquals("1.5", DoubleUtil.subZeroAndDot("1.500"));
        assertEquals("2", DoubleUtil.subZeroAndDot("2.0"));
        // Without a dot the trailing zeros are part of the integer and stay.
        assertEquals("100", DoubleUtil.subZeroAndDot("100"));
    }
}
