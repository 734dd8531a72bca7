package com.melverex.exchange.utils;

import android.text.TextUtils;

import com.evleza.klinelib.util.DoubleUtil;

import java.math.BigDecimal;

/**
 * 由于Java的简单类型不能够精确的对浮点数进行运算，这个工具类提供精确的浮点数运算，包括加减乘除和四舍五入。
 */
public class BigDecimalUtil {

    // 默认除法运算精度
    private static final int DEF_DIV_SCALE = 10;

    /**
     * 提供精确的加法运算。
     *
     * @param num1
     * @param num2
     * @return
     */
    public static BigDecimal add(double num1, double num2) {
        // Doubles are first converted to strings by format2Decimal, so the result is only as
        // precise as those strings.
        return add(DoubleUtil.format2Decimal(num1), DoubleUtil.format2Decimal(num2));
    }

    public static BigDecimal add(String num1, String num2) {
        BigDecimal b1 = new BigDecimal(num1);
        BigDecimal b2 = new BigDecimal(num2);
        return b1.add(b2);
    }

    public static BigDecimal sub(double num1, double num2) {
        return sub(DoubleUtil.format2Decimal(num1), DoubleUtil.format2Decimal(num2));
    }

    /**
     * 提供精确的减法运算。
     *
     * @return
     */
    public static BigDecimal sub(String num1, String num2) {
        BigDecimal b1 = new BigDecimal(num1);
        BigDecimal b2 = new BigDecimal(num2);
        return b1.subtract(b2);
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param num1
     * @param num2
     * @return
     */
    public static BigDecimal mul(double num1, double num2) {
        return mul(DoubleUtil.format2Decimal(num1), DoubleUtil.format2Decimal(num2));
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param num1
     * @param num2
     * @return
     */
    public static BigDecimal mul(String num1, String num2) {
        BigDecimal b1 = new BigDecimal(num1);
        BigDecimal b2 = new BigDecimal(num2);
        return b1.multiply(b2);
    }

    /**
     * 提供精确的乘法运算
     *
     * @param nums 多个乘数
     * @return 多个乘数的积
     */
    public static BigDecimal mul(double... nums) {
        String[] strings = new String[nums.length];
        for (int i = 0; i < nums.length; i++) {
            strings[i] = DoubleUtil.format2Decimal(nums[i]);
        }
        return mul(strings);
    }

    /**
     * 提供精确的乘法运算
     *
     * @param num 多个乘数
     * @return 多个乘数的积
     */
    public static BigDecimal mul(String... num) {
        if (num.length <= 1) {
            // With one argument, null or "" yields 0. An empty array is not accepted, because
            // num[0] is always read.
            return new BigDecimal(TextUtils.isEmpty(num[0]) ? "0" : num[0]);
        }
        // With two or more arguments, empty strings are not mapped to 0 and make the BigDecimal
        // constructor throw.
        BigDecimal bigDecimal = new BigDecimal(num[0]);
        for (int i = 1; i < num.length; i++) {
            bigDecimal = bigDecimal.multiply(new BigDecimal(num[i]));
        }
        return bigDecimal;
    }

    /**
     * 提供(相对)精确的除法运算，当发生除不尽的情况时，由scale参数指 定精度，以后的位数舍去。
     *
     * @param num1 被除数
     * @param num2 除数
     * @return 两个参数的商
     */
    public static BigDecimal div(double num1, double num2) {
        // Uses the default scale of 10 digits.
        return div(num1, num2, DEF_DIV_SCALE);
    }

    /**
     * 提供(相对)精确的除法运算，当发生除不尽的情况时，由scale参数指 定精度，以后的位数舍去。
     *
     * @param num1 被除数
     * @param num2 除数
     * @return 两个参数的商
     */
    public static BigDecimal div(String num1, String num2) {
        return div(num1, num2, DEF_DIV_SCALE);
    }

    /**
     * 提供(相对)精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，以后的数字舍去。
     *
     * @param num1  被除数
     * @param num2  除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static BigDecimal div(double num1, double num2, int scale) {
        return div(DoubleUtil.format2Decimal(num1), DoubleUtil.format2Decimal(num2), scale);
    }

    /**
     * 提供(相对)精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，以后的数字舍去。
     *
     * @param num1  被除数
     * @param num2  除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static BigDecimal div(String num1, String num2, int scale) {
        // Negative scales are rejected; 0 is allowed.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(num1);
        BigDecimal b2 = new BigDecimal(num2);
        // ROUND_DOWN truncates toward zero: 1/3 at scale 2 gives 0.33 and -2/3 gives -0.66. A zero
        // divisor throws ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_DOWN);
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param num   需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static BigDecimal round(double num, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Double.toString keeps the short decimal form. For example, 2.675 becomes "2.675" and
        // rounds to 2.68 at scale 2 with HALF_UP, instead of using its longer binary expansion.
        BigDecimal b = new BigDecimal(Double.toString(num));
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Whether value is a whole multiple of step, worked out exactly; a zero step is never met.
     */
    public static boolean isMultipleOf(long value, double step) {
        BigDecimal s = BigDecimal.valueOf(step);
        return s.signum() != 0 && BigDecimal.valueOf(value).remainder(s).signum() == 0;
    }
}
