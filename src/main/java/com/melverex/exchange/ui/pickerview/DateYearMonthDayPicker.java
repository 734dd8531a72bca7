package com.melverex.exchange.ui.pickerview;

import android.content.Context;

/**
 * The single-date picker without a title, for dates between startTime and endTime
 * ("yyyy-MM-dd HH:mm").
 */
public class DateYearMonthDayPicker extends DateYearMonthDayPickerSingle {

    public DateYearMonthDayPicker(Context context, ResultHandler handler, String startTime, String endTime) {
        super(context, handler, startTime, endTime, "");
    }
}
