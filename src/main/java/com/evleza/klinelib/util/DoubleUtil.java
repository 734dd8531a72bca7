/*
 * Parses numeric strings leniently and turns doubles and BigDecimals into display text with a
 * chosen number of fraction digits, rounding mode and optional grouping. The parsers turn null,
 * empty or unparsable text into a fallback value instead of throwing. Most Double formatters
 * return "" for null, infinite or NaN input, build a fresh DecimalFormat and hand it to getFormat,
 * which installs the shared US symbols and formats BigDecimal.valueOf of the value, so the text
 * uses '.' and ','. One overload reuses the shared decimalFormat under its lock, and the
 * double-returning rounding helpers go through BigDecimal.setScale.
 */
package com.evleza.klinelib.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

public class DoubleUtil {
    /**
     * Shared across calls; it is reused when its settings already match a request and reconfigured
     * otherwise, always under its own lock.
     */
    private static DecimalFormat decimalFormat = new DecimalFormat();
    /**
     * US symbols with both separators set explicitly; DecimalFormat copies them when they are set,
     * so formatted text uses '.' and ',' whatever the device locale.
     */
    private static final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);

    static {
        symbols.setDecimalSeparator('.');   // 设置小数点
        symbols.setGroupingSeparator(',');  // 设置千位分隔符
    }

    /**
     * 数字相加
     *
     * @param a
     * @param b
     * @return
     */
    public static double add(String a, String b) {
        // Plain double addition rather than the BigDecimal path in Arith, so "0.1" and "0.2" give
        // 0.30000000000000004; unparsable text counts as 0.
        return parseDouble(a) + parseDouble(b);
    }


    /**
     * 字符串数字相加，返回字符串
     *
     * @param a
     * @param b
     * @return
     */
    public static String addToString(String a, String b) {
        // The sum is floored and printed with at least two fraction digits: "1" and "2" give
        // "3.00", while "0.1" and "0.2" give "0.30000000000000004" because getFormat keeps every
        // digit of the double's shortest text.
        return format2Decimal(parseDouble(a) + parseDouble(b));
    }


    /**
     * 将字符串解析为int
     *
     * @param s
     * @return
     */
    public static int parseInt(String s) {
        // TextUtils.isEmpty is true for null as well as "", so both give 0 without reaching the
        // parser; text such as "1.5" or "abc" fails Integer.parseInt and also gives 0.
        if (TextUtils.isEmpty(s)) {
            return 0;
        } else {
            try {
                return Integer.parseInt(s);
            } catch (Exception e) {
            }
        }

        return 0;
    }

    /**
     * Same contract as parseInt: null, empty or unparsable text, including values outside the long
     * range, give 0.
     */
    public static long parseLong(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        } else {
            try {
                return Long.parseLong(s);
            } catch (Exception e) {
            }
        }

        return 0;
    }

    public static float parseFloat(final String str) {
        if (TextUtils.isEmpty(str)) {
            return 0f;
        } else {
            try {
                return Float.parseFloat(str);
            } catch (final Exception e) {

            }
        }
        return 0f;
    }

    /**
     * Double.parseDouble also accepts "NaN" and "Infinity"; they pass through here, and the Double
     * formatters below then return "".
     */
    public static double parseDouble(final String str) {
        if (TextUtils.isEmpty(str)) {
            return 0.0d;
        } else {
            try {
                return Double.parseDouble(str);
            } catch (final Exception e) {

            }
        }
        return 0.0d;
    }

    /**
     * 将字符串解析为double
     * @param s
     * @return
     */
    public static double parseDouble1(final String s) {
        // Unlike parseDouble, null or empty input gives -1, while unparsable text still gives 0.
        if (TextUtils.isEmpty(s)) {
            return -1;
        } else {
            try {
                return Double.parseDouble(s);
            } catch (final Exception e) {

            }
        }
        return 0.0d;
    }

    /**
     * Boxed variant with the same 0 fallbacks as parseDouble; it never returns null.
     */
    public static Double parseDoubleObject(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0d;
        } else {
            try {
                return Double.parseDouble(s);
            } catch (final Exception e) {

            }
        }
        return 0d;
    }

    /**
     * 至少保留2位小数，不使用千位符分割
     *
     * @param d
     * @return
     */
    public static String format2Decimal(final Double d) {
        if (d == null) {
            return "";
        }
        // Non-finite values have no decimal form and BigDecimal.valueOf would throw on them, so
        // they give "" before any formatting.
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return "";
        }
        // Built for the default locale, then given the US symbols in getFormat when it is a
        // DecimalFormat; the cap of 100 fraction digits keeps every digit of
        // BigDecimal.valueOf(d), so FLOOR only acts past that.
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setRoundingMode(RoundingMode.FLOOR);
        numberFormat.setGroupingUsed(false);
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(100);

        return getFormat(d, numberFormat);
    }



    public static String format2Decimal(String data, int newScale, boolean useThousands) {
        // Empty or unparsable text becomes 0 through parseDouble and formats as zeros, not as "".
        return format2Decimal(parseDouble(data), newScale, useThousands);

    }

    public static String format2Decimal(String data, int newScale) {
        return format2Decimal(parseDouble(data), newScale, false);

    }

    /**
     * CEILING rounds toward positive infinity: 1.231 at scale 2 gives "1.24" and -1.239 gives
     * "-1.23".
     */
    public static String format2DecimalCeiling(Double d, int newScale) {
        return format2Decimal(d, newScale, false,RoundingMode.CEILING);
    }

    /**
     * 保留x位小数，可选千位符分割
     *
     * @param d
     * @param newScale
     * @param useThousands
     * @return
     */
    public static String format2Decimal(Double d, int newScale, boolean useThousands){
        // FLOOR rounds toward negative infinity, so at scale 2 the value -1.235 gives "-1.24",
        // whereas format2DecimalDown gives "-1.23".
        return format2Decimal(d,newScale,useThousands,RoundingMode.FLOOR);
    }
    /**
     * 保留x位小数，可选千位符分割
     *
     * @param d
     * @param newScale
     * @param useThousands
     * @return
     */
    public static String format2Decimal(Double d, int newScale, boolean useThousands,RoundingMode rounding_mode) {
        if (d == null) {
           return "";
        }
        if (Double.isInfinite(d)|| Double.isNaN(d)) {
            return "";
        }
        // The check, any setup and the formatting happen under one lock, so another caller cannot
        // change the settings in between. When the shared format already has these settings it is
        // used as is.
        synchronized(decimalFormat){
            if(decimalFormat.getMinimumFractionDigits() != newScale || decimalFormat.getMaximumFractionDigits() != newScale || useThousands != decimalFormat.isGroupingUsed() || rounding_mode != decimalFormat.getRoundingMode()) {
                decimalFormat.setRoundingMode(rounding_mode);
                decimalFormat.setGroupingUsed(useThousands);
                decimalFormat.setMinimumFractionDigits(newScale);
                decimalFormat.setMaximumFractionDigits(newScale);
            }
            // getFormat also installs the symbols on this shared instance, still inside the lock.
            return getFormat(d, decimalFormat);
        }
    }

    public static String format2Decimal(Double d, int newScale) {
        return format2Decimal(d, newScale, false);
    }
    public static String format2Decimal(BigDecimal d, int newScale){
        return format2Decimal(d, newScale, false);
    }
    /**
     * 保留x位小数，可选千位符分割
     *
     * @param d
     * @param newScale
     * @param useThousands
     * @return
     */
    public static String format2Decimal(BigDecimal d, int newScale, boolean useThousands) {
        if (d == null) {
            return "";
        }
        // The BigDecimal is formatted directly, so no NaN or infinity check is needed and digits
        // beyond a double's precision take part in the FLOOR cut.
        DecimalFormat format = new DecimalFormat();
        format.setRoundingMode(RoundingMode.FLOOR);
        format.setGroupingUsed(useThousands);
        format.setMinimumFractionDigits(newScale);
        format.setMaximumFractionDigits(newScale);
        format.setDecimalFormatSymbols(symbols);
        return format.format(d);
    }
    /**
     * 向零截取保留x位小数，可选千位符分割
     *
     * @param d
     * @param newScale
     * @param useThousands
     * @return
     */
    public static String format2DecimalDown(Double d, int newScale, boolean useThousands) {
        if (d == null) {
            return "";
        }
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return "";
        }
        DecimalFormat format = new DecimalFormat();
        // DOWN truncates toward zero: 2.349 gives "2.34" and -2.349 gives "-2.34".
        format.setRoundingMode(RoundingMode.DOWN);
        format.setGroupingUsed(useThousands);
        format.setMinimumFractionDigits(newScale);
        format.setMaximumFractionDigits(newScale);

        return getFormat(d, format);
    }

    public static String format2DecimalDown(String s, int newScale) {
        return format2DecimalDown(parseDouble(s), newScale, false);
    }

    public static String format2DecimalDown(Double d, int newScale) {
        return format2DecimalDown(d, newScale, false);
    }

    /**
     * 保留min至max位小数，不使用千位符分割
     *
     * @param d
     * @param min
     * @param max
     * @return
     */
    public static String format2Decimal(final Double d, final int min, final int max) {
        if (d == null) {
            return "";
        }
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return "";
        }

        // Between min and max digits are shown: with 2 and 8, 1.5 gives "1.50" and 1.123456789
        // gives "1.12345678" after flooring.
        DecimalFormat format = new DecimalFormat();
        format.setRoundingMode(RoundingMode.FLOOR);
        format.setGroupingUsed(false);
        format.setMinimumFractionDigits(min);
        format.setMaximumFractionDigits(max);

        return getFormat(d, format);
    }

    public static String format2DecimalHalfUp(String s, int newScale) {

        return format2DecimalHalfUp(parseDouble(s), newScale);

    }

    /**
     * 四舍五入保留x位小数，不使用千位符分割
     *
     * @param d
     * @param newScale
     * @return
     */
    public static String format2DecimalHalfUp(final Double d, final int newScale) {
        if (d == null) {
            return "";
        }
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return "";
        }

        DecimalFormat format = new DecimalFormat();
        // HALF_UP acts on the decimal text of the double, so 2.345 at scale 2 gives "2.35" because
        // BigDecimal.valueOf sees exactly 2.345.
        format.setRoundingMode(RoundingMode.HALF_UP);
        format.setGroupingUsed(false);
        format.setMinimumFractionDigits(newScale);
        format.setMaximumFractionDigits(newScale);

        return getFormat(d, format);
    }

    /**
     * 不大于0.5舍去，否则进位，保留x位小数，不使用千位符分割
     *
     * @param d
     * @param newScale
     * @return
     */
    public static String format2DecimalHalfDown(final Double d, final int newScale) {
        if (d == null) {
            return "";
        }
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return "";
        }

        DecimalFormat format = new DecimalFormat();
        // HALF_DOWN drops an exact half: 2.345 gives "2.34", while 2.346 gives "2.35".
        format.setRoundingMode(RoundingMode.HALF_DOWN);
        format.setGroupingUsed(false);
        format.setMinimumFractionDigits(newScale);
        format.setMaximumFractionDigits(newScale);

        return getFormat(d, format);
    }



    public static String format2Digits(Double d, int newScale) {
        return format2Digits(d, newScale, false);
    }

    /**
     * 向下取整保留x位小数，可选千位符分割
     *
     * @param d
     * @param newScale
     * @param useThousands
     * @return
     */
    public static String format2Digits(Double d, int newScale, boolean useThousands) {
        if (d == null) {
            return "";
        }
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return "";
        }

        // A new formatter is built on each call, so this gives the same text as the shared-format
        // overload of format2Decimal with FLOOR, without taking its lock.
        DecimalFormat format = new DecimalFormat();
        format.setRoundingMode(RoundingMode.FLOOR);
        format.setGroupingUsed(useThousands);
        format.setMinimumFractionDigits(newScale);
        format.setMaximumFractionDigits(newScale);

        return getFormat(d, format);
    }
    public static String format2Digits(String s, int newScale, boolean useThousands) {
        // parseDouble never returns null, so only the NaN and infinity check is needed; unparsable
        // text formats as zero, e.g. "abc" at scale 2 gives "0.00".
        Double d = parseDouble(s);
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return "";
        }
        DecimalFormat format = new DecimalFormat();
        format.setRoundingMode(RoundingMode.FLOOR);
        format.setGroupingUsed(useThousands);
        format.setMinimumFractionDigits(newScale);
        format.setMaximumFractionDigits(newScale);

        return getFormat(d, format);
    }
    public static String format2Digits(String s, int newScale) {
        return format2Digits(s,newScale,false);
    }
    public static String format2DigitsDown(Double d, int newScale, boolean useThousands) {
        if (d == null) {
            return "";
        }
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return "";
        }

        DecimalFormat format = new DecimalFormat();
        // Same DOWN rounding as format2DecimalDown, which the String overload below calls
        // directly.
        format.setRoundingMode(RoundingMode.DOWN);
        format.setGroupingUsed(useThousands);
        format.setMinimumFractionDigits(newScale);
        format.setMaximumFractionDigits(newScale);

        return getFormat(d, format);
    }
    public static String format2DigitsDown(Double d, int newScale) {
        return format2DigitsDown(d, newScale, false);
    }

    public static String format2DigitsDown(String data, int newScale) {
        return format2DecimalDown(parseDouble(data), newScale);
    }
    public static String format2DigitsUp(Double d, int newScale) {
        if (d == null) {
            return "";
        }
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return "";
        }

        DecimalFormat format = new DecimalFormat();
        // UP rounds away from zero: 2.341 at scale 2 gives "2.35" and -2.341 gives "-2.35".
        format.setRoundingMode(RoundingMode.UP);
        format.setGroupingUsed(false);
        format.setMinimumFractionDigits(newScale);
        format.setMaximumFractionDigits(newScale);

        return getFormat(d, format);
    }
    private static String getFormat(final Double d, Format format) {
        try {
            // Setting the symbols here covers every formatter that reaches this method, including
            // the one from NumberFormat.getInstance.
            if ( format instanceof DecimalFormat){
                ((DecimalFormat)format).setDecimalFormatSymbols(symbols);
            }
            // BigDecimal.valueOf goes through Double.toString, so 0.1 formats as 0.1 rather than
            // its long exact binary expansion; the catch branch formats that exact binary value
            // instead.
            return format.format(BigDecimal.valueOf(d));
        }catch (Exception e){
            e.printStackTrace();
            return format.format(new BigDecimal(d));
        }

    }

    /**
     * double科学计数法转成字符串
     *
     * @param d
     * @return
     */
    public static String formatBigDecimal(Double d) {
        // Double.toString may use exponent notation, which toPlainString removes: 1.0E-5 becomes
        // "0.000010". A null d throws NullPointerException.
        BigDecimal bigDecimal = new BigDecimal(d.toString());
        return bigDecimal.toPlainString();
    }


    /**
     * 去掉小数末尾多余的0和小数点
     */
    public static String subZeroAndDot(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        // Only text with a dot after its first character is trimmed, so "100" keeps its zeros and
        // ".50" is returned unchanged.
        if (s.indexOf(".") > 0) {
            // Removes the whole run of trailing zeros, then a dangling dot: "12.3400" becomes
            // "12.34" and "5.00" becomes "5".
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }

        return s;
    }

    /**
     * 相乘结果，保留2至8位小数，不使用千位符分割
     *
     * @param a
     * @param b
     * @return
     */
    public static String getMutilSumString(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return "0";
        }
        // Non-numeric text reaches Double.parseDouble and throws NumberFormatException; Arith.mul
        // multiplies through BigDecimal, so "0.1" times "3" gives 0.3 and formats as "0.30".
        Double double1 = Arith.mul(Double.parseDouble(a), Double.parseDouble(b));
        return format2Decimal(double1,2,8);
    }

    public static Double getMutilSum(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return 0d;
        }
        // Empty operands give 0, but non-numeric text throws as in getMutilSumString.
        return Arith.mul(Double.parseDouble(a), Double.parseDouble(b));
    }

    public static Double format2Double(Double d, int scale) {
        BigDecimal decimal = BigDecimal.valueOf(d);
        // FLOOR toward negative infinity: 1.239 at scale 2 gives 1.23 and -1.231 gives -1.24,
        // returned as the nearest double.
        return decimal.setScale(scale, RoundingMode.FLOOR).doubleValue();
    }

    public static Double format2DoubleUP(Double d, int scale) {
        BigDecimal decimal = BigDecimal.valueOf(d);
        // UP away from zero: 1.231 at scale 2 gives 1.24.
        return decimal.setScale(scale, RoundingMode.UP).doubleValue();
    }

    public static Double format2DoubleDown(Double d, int scale) {
        BigDecimal decimal = BigDecimal.valueOf(d);
        // DOWN toward zero: -1.239 at scale 2 gives -1.23.
        return decimal.setScale(scale, RoundingMode.DOWN).doubleValue();
    }

    public static String format2DoubleUP(String s, int scale) {
        // new BigDecimal throws NumberFormatException for text it cannot parse; toPlainString
        // keeps the result free of exponent notation, e.g. "1.231" at scale 2 gives "1.24".
        BigDecimal decimal = new BigDecimal(s);
        return decimal.setScale(scale, RoundingMode.UP).toPlainString();
    }

    public static String format2DoubleDown(String s, int scale) {
        // Same parsing rules as the UP variant; "1.239" at scale 2 gives "1.23".
        BigDecimal decimal = new BigDecimal(s);
        return decimal.setScale(scale, RoundingMode.DOWN).toPlainString();
    }
    /**
     * Works like the three-argument BigDecimal overload, but the caller chooses the rounding mode.
     */
    public static String format2Decimal(BigDecimal data, int scale, boolean g, RoundingMode r) {
        if (data == null) {
            return "";
        }
        DecimalFormat format = new DecimalFormat();
        format.setMinimumFractionDigits(scale);
        format.setMaximumFractionDigits(scale);
        format.setGroupingUsed(g);
        format.setRoundingMode(r);
        format.setDecimalFormatSymbols(symbols);
        return format.format(data);
    }
    public static double range(double v, double _min, double _max){
       // Clamps v into [_min, _max], e.g. 12 with 0 and 10 gives 10; when _min exceeds _max the
       // result is always _min.
       return Math.max(Math.min(v,_max),_min);
    }
}
