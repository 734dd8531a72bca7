package com.melverex.exchange.basiclib.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers in the device's time zone. Date strings without a given pattern are read as
 * "yyyy-MM-dd HH:mm:ss" (the form FormatUtil.changeLocalTimeStamp gives); text that does not
 * parse gives "" (or 0 for an offset).
 */
public class MaDateUtil {

    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static Date parse(String strDate, String format) {
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(strDate);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getStringByFormat(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.ENGLISH).format(date);
    }

    /**
     * Re-formats "yyyy-MM-dd HH:mm:ss" text into the given pattern, e.g. "MM-dd HH:mm".
     */
    public static String getStringByFormat(String strDate, String format) {
        return getStringByFormat(strDate, DEFAULT_FORMAT, format);
    }

    public static String getStringByFormat(String strDate, String fromFormat, String toFormat) {
        return getStringByFormat(parse(strDate, fromFormat), toFormat);
    }

    public static String getCurrentDate(String format) {
        return getStringByFormat(new Date(), format);
    }

    /**
     * Now moved by offset units of a Calendar field (e.g. Calendar.MONTH, -1), in the pattern.
     */
    public static String getCurrentDateByOffset(String format, int calendarField, int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(calendarField, offset);
        return getStringByFormat(calendar.getTime(), format);
    }

    /**
     * The date in the pattern moved by offset units of a Calendar field, in the same pattern.
     */
    public static String getStringByOffset(String strDate, String format, int calendarField, int offset) {
        Date date = parse(strDate, format);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(calendarField, offset);
        return getStringByFormat(calendar.getTime(), format);
    }

    /**
     * Milliseconds from the "yyyy-MM-dd HH:mm:ss" date to now: negative while it lies ahead.
     * A date of "yyyy-MM-dd HH:mm" is read too.
     */
    public static long getOffectMillis(String strDate) {
        Date date = parse(strDate, DEFAULT_FORMAT);
        if (date == null) {
            date = parse(strDate, "yyyy-MM-dd HH:mm");
        }
        if (date == null) {
            return 0;
        }
        return System.currentTimeMillis() - date.getTime();
    }

    /**
     * Calendar days from the second time to the first (both epoch ms): 1 for any time of the next
     * day, whatever the hours between them.
     */
    public static int getOffectDay(long milliseconds1, long milliseconds2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(milliseconds1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(milliseconds2);
        int y1 = calendar1.get(Calendar.YEAR);
        int y2 = calendar2.get(Calendar.YEAR);
        int d1 = calendar1.get(Calendar.DAY_OF_YEAR);
        int d2 = calendar2.get(Calendar.DAY_OF_YEAR);
        if (y1 == y2) {
            return d1 - d2;
        }
        // Different years: whole days between the two midnights.
        long day = 24L * 3600 * 1000;
        Calendar start = (Calendar) calendar2.clone();
        Calendar end = (Calendar) calendar1.clone();
        for (Calendar c : new Calendar[]{start, end}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return (int) Math.round((end.getTimeInMillis() - start.getTimeInMillis()) / (double) day);
    }
}
