/*
 * Turns timestamps into text with SimpleDateFormat in the default locale, and picks a chart date
 * pattern from a gap length. The two-argument formatDate takes seconds, while the one-argument
 * formatters pass the long to format, where it is read as milliseconds.
 */
package com.evleza.klinelib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public DateUtils() {
    }

    public static String formatDate(long paramLong, String paramString) {
        SimpleDateFormat sdf = new SimpleDateFormat(paramString, Locale.getDefault());
        // Multiplying by 1000 turns the seconds argument into the milliseconds Date expects.
        return sdf.format(new Date(paramLong * 1000L));
    }

    public static String formatDate(long paramLong) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(paramLong);
    }

    public static String formatDateTime(long paramLong) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(paramLong);
    }

    public static String formatTime(long paramLong) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return sdf.format(paramLong);
    }

    public static String formatHourTime(long paramLong) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        return sdf.format(paramLong);
    }
    /* K线显示日期格式不同
    *
    * */
    public static String getKlineTimeFormat(long gapTime){
        //小于1H
        if (gapTime< 60){
            return "HH:mm";
        }
        //大于1小时小于1天
        if (gapTime < 24 * 60){
            return "MM-dd HH:mm";
        }
        // Gaps of 1440 and above fall through to the date-only pattern; 15 would have returned
        // HH:mm and 240 MM-dd HH:mm.
        return "yyyy-MM-dd";
    }
}
