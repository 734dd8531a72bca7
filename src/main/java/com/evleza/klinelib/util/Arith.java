package com.evleza.klinelib.util;

import com.melverex.exchange.basiclib.utils.LogUtil;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class Arith {

    /** 提供精确加法计算的add方法
     * @param value1 被加数
     * @param value2 加数
     * @return 两个参数的和*/
    public static double add(double value1, double value2) {
        // BigDecimal.valueOf goes through Double.toString, so add(0.1, 0.2) gives 0.3 rather than
        // 0.30000000000000004.
        BigDecimal b1 = BigDecimal.valueOf(value1);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        return b1.add(b2).doubleValue();
    }

    /** 提供精确减法计算的sub方法
     * @param value1 被减数
     * @param value2 减数
     * @return 两个参数的差*/
    public static double sub(double value1, double value2) {
        BigDecimal b1 = BigDecimal.valueOf(value1);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        return b1.subtract(b2).doubleValue();
    }

    /** 提供精确乘法计算的mul方法
     * @param value1 被乘数
     * @param value2 乘数
     * @return 两个参数的积*/
    public static double mul(double value1, double value2) {
        BigDecimal b1 = BigDecimal.valueOf(value1);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        return b1.multiply(b2).doubleValue();
    }

    /** 提供精确的除法运算方法div
     * @param value1 被除数
     * @param value2 除数
     * @param scale  精确范围
     * @return 两个参数的商
     * @throws IllegalAccessException */
    public static double div(double value1, double value2, int scale) throws IllegalAccessException {
        // A zero divisor logs and returns 0 instead of throwing, and this runs before the scale
        // check, so div(x, 0, -1) also returns 0.
        if (value2==0){
            LogUtil.e("","除数为0");
            return 0;
        }
        //如果精确范围小于0，抛出异常信息
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal b1 = BigDecimal.valueOf(value1);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        // DOWN truncates toward zero: div(2, 3, 2) gives 0.66 and div(-2, 3, 2) gives -0.66.
        return b1.divide(b2, scale, RoundingMode.DOWN).doubleValue();
    }

    /** 提供精确的除法运算方法div
     * @param value1 被除数
     * @param value2 除数
     * @return 两个参数的商
     * @throws IllegalAccessException */
    public static double div(double value1, double value2) throws IllegalAccessException {
        if (value2==0){
            LogUtil.e("","除数为0");
            return 0;
        }
        BigDecimal b1 = BigDecimal.valueOf(value1);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        // Without a scale the quotient is computed to DECIMAL128 precision, well beyond what a
        // double holds, so div(1, 8) gives 0.125 and div(1, 3) gives the nearest double to 1/3.
        return b1.divide(b2, MathContext.DECIMAL128).doubleValue();
    }



}
