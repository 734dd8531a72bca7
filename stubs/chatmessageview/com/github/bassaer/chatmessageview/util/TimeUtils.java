// Stand-in for ChatMessageView (not served): only the members this app calls.
package com.github.bassaer.chatmessageview.util;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class TimeUtils {

    /** Whole calendar days from the day of {@code other} to the day of {@code calendar}. */
    public static int getDiffDays(Calendar calendar, Calendar other) {
        return (int) TimeUnit.MILLISECONDS.toDays(startOfDay(calendar) - startOfDay(other));
    }

    private static long startOfDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis() + day.get(Calendar.ZONE_OFFSET) + day.get(Calendar.DST_OFFSET);
    }
}
