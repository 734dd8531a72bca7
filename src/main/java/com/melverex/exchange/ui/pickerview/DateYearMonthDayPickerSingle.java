/*
 * Shows a bottom dialog with year, month and day wheels and reports one chosen date. The
 * constructor parses the range bounds and builds the views once. After that, show parses the
 * opening date, and every wheel selection goes through clampAndRefresh, which pulls
 * selectedCalendar back inside [startCalendar, endCalendar] and rebuilds all three wheel lists
 * from it. The three calendars are the shared state: selectedCalendar is what confirm formats, and
 * the wheels only display it. setStartDate and setEndDate take effect at the next show or
 * selection, because they do not refresh the wheels themselves.
 */
package com.melverex.exchange.ui.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog picking one date between a start and an end ("yyyy-MM-dd HH:mm" when built,
 * "yyyy-MM-dd" when changed) with year, month and day wheels. Confirming hands the date as
 * "yyyy-MM-dd" to the ResultHandler.
 */
public class DateYearMonthDayPickerSingle {

    public interface ResultHandler {
        void handle(String time);
    }

    private final ResultHandler handler;
    /**
     * Each calendar starts at the current moment and keeps it if its text fails to parse, so a bad
     * bound or opening date falls back to now.
     */
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    private final Calendar selectedCalendar = Calendar.getInstance();
    private final Dialog dialog;
    private final DatePickerViewNew yearPv;
    private final DatePickerViewNew monthPv;
    private final DatePickerViewNew dayPv;
    /**
     * Backing lists of zero-padded labels such as "05", handed to the wheels. They are cleared and
     * refilled on every refresh, so each holds one contiguous range, and a label's index is its
     * value minus the first value.
     */
    private final List<String> years = new ArrayList<>();
    private final List<String> months = new ArrayList<>();
    private final List<String> days = new ArrayList<>();

    public DateYearMonthDayPickerSingle(Context context, ResultHandler handler, String startTime, String endTime, String title) {
        this.handler = handler;
        // Bounds carry a time. With a start of "2024-01-05 10:00", an opening date of "2024-01-05"
        // parses to midnight, falls before the start and is moved to 10:00 that day; the formatted
        // day stays the same.
        parse(startTime, "yyyy-MM-dd HH:mm", startCalendar);
        parse(endTime, "yyyy-MM-dd HH:mm", endCalendar);

        dialog = new Dialog(context, R.style.update_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        int padding = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(AAXTheme.INSTANCE.getColor(context, R.attr.base_bg));

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextColor(AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1));
        top.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView tvConfirm = new TextView(context);
        tvConfirm.setText(R.string.confirm);
        tvConfirm.setTextColor(AAXTheme.INSTANCE.getColor(context, R.attr.colorAccent));
        // Confirm reports what selectedCalendar holds, not what the wheels show; the two match
        // because every selection goes through clampAndRefresh first. With a null handler, confirm
        // just closes the dialog.
        tvConfirm.setOnClickListener(v -> {
            if (handler != null) {
                handler.handle(format(selectedCalendar));
            }
            dialog.dismiss();
        });
        top.addView(tvConfirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(top);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearPv = new DatePickerViewNew(context);
        monthPv = new DatePickerViewNew(context);
        dayPv = new DatePickerViewNew(context);
        wheels.addView(yearPv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(monthPv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(dayPv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(wheels);
        dialog.setContentView(root);

        // Pins the dialog to the bottom edge at full screen width; this is skipped when the dialog
        // has no window.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottom_dialog);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        // Wheel labels are parsed back to numbers ("03" gives 3); the month is lowered by one
        // because Calendar.MONTH counts from 0.
        yearPv.setOnSelectListener(text -> setKeepingDay(Calendar.YEAR, Integer.parseInt(text)));
        monthPv.setOnSelectListener(text -> setKeepingDay(Calendar.MONTH, Integer.parseInt(text) - 1));
        dayPv.setOnSelectListener(text -> {
            selectedCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(text));
            clampAndRefresh();
        });
    }

    /**
     * Day 1 first, so a month shorter than the current day, or 29 February in a non-leap year,
     * does not roll over.
     */
    private void setKeepingDay(int field, int value) {
        int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
        selectedCalendar.set(field, value);
        // Example: on 31 January, picking month 02 keeps 31, sets 1 February, finds a maximum of
        // 28 (29 in a leap year) and lands on 28 February instead of rolling leniently into March.
        selectedCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clampAndRefresh();
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static void parse(String text, String pattern, Calendar calendar) {
        try {
            // Builds a new formatter on each call. On a parse failure or null text, the calendar
            // keeps its previous time and only a stack trace is printed.
            calendar.setTime(new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    private static String format(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
    }

    public void setIsLoop(boolean isLoop) {
        yearPv.setIsLoop(isLoop);
        monthPv.setIsLoop(isLoop);
        dayPv.setIsLoop(isLoop);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /**
     * The earliest date that can be picked, "yyyy-MM-dd".
     */
    public void setStartDate(String date) {
        parse(date, "yyyy-MM-dd", startCalendar);
    }

    /**
     * The latest date that can be picked, "yyyy-MM-dd".
     */
    public void setEndDate(String date) {
        parse(date, "yyyy-MM-dd", endCalendar);
    }

    /**
     * Opens the dialog on date ("yyyy-MM-dd"), kept within the range.
     */
    public void show(String date) {
        // The date is parsed before clampAndRefresh so the wheels are built around it; the range
        // must already be set by then.
        parse(date, "yyyy-MM-dd", selectedCalendar);
        clampAndRefresh();
        dialog.show();
    }

    private void clampAndRefresh() {
        if (selectedCalendar.before(startCalendar)) {
            selectedCalendar.setTime(startCalendar.getTime());
        }
        if (selectedCalendar.after(endCalendar)) {
            selectedCalendar.setTime(endCalendar.getTime());
        }
        int year = selectedCalendar.get(Calendar.YEAR);
        int month = selectedCalendar.get(Calendar.MONTH) + 1;
        int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        int startYear = startCalendar.get(Calendar.YEAR);
        int endYear = endCalendar.get(Calendar.YEAR);

        years.clear();
        for (int y = startYear; y <= endYear; y++) {
            years.add(String.valueOf(y));
        }
        // Months and days are narrowed only at the edges of the range. Example: start 2023-11-20,
        // end 2024-03-10 and selected 2023-12-05 give years 2023..2024, months 11..12 (the start
        // year), days 01..31 (not the start month), and selections at indices 0, 1 and 4.
        int firstMonth = year == startYear ? startCalendar.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = year == endYear ? endCalendar.get(Calendar.MONTH) + 1 : 12;
        months.clear();
        for (int m = firstMonth; m <= lastMonth; m++) {
            months.add(String.format(Locale.ENGLISH, "%02d", m));
        }
        boolean inStartMonth = year == startYear && month == startCalendar.get(Calendar.MONTH) + 1;
        boolean inEndMonth = year == endYear && month == endCalendar.get(Calendar.MONTH) + 1;
        int firstDay = inStartMonth ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1;
        // Outside the end month, the last day comes from the selected month itself, so February
        // shows 28 or 29 entries.
        int lastDay = inEndMonth ? endCalendar.get(Calendar.DAY_OF_MONTH) : selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        days.clear();
        for (int d = firstDay; d <= lastDay; d++) {
            days.add(String.format(Locale.ENGLISH, "%02d", d));
        }
        yearPv.setData(years);
        monthPv.setData(months);
        dayPv.setData(days);
        // Indices are offsets from each list's first value; they stay in bounds because the
        // calendar was clamped into the range first.
        yearPv.setSelected(year - startYear);
        monthPv.setSelected(month - firstMonth);
        dayPv.setSelected(day - firstDay);
        // A wheel with one entry cannot scroll, for example the year wheel when start and end fall
        // in the same year.
        yearPv.setCanScroll(years.size() > 1);
        monthPv.setCanScroll(months.size() > 1);
        dayPv.setCanScroll(days.size() > 1);
    }
}
