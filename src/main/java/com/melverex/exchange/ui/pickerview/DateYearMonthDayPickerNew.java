/*
 * Shows a bottom dialog where the user picks a start date and an end date inside a fixed range,
 * using three wheel views for year, month and day. The constructor parses the range bounds, builds
 * the dialog and stores the bounds as origin values. show() then fills the wheels and applies the
 * dates for whichever of the two date labels is active. Each wheel selection writes into
 * selectedStartCalender or selectedEndCalender, clamps it into startCalendar..endCalendar, and
 * rebuilds the month and day lists that depend on it. Tapping a label narrows the range against
 * the other label's date, and confirm passes both dates as yyyy-MM-dd to the ResultHandler.
 */
package com.melverex.exchange.ui.pickerview;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.AnimatorUtil;
import com.melverex.exchange.basiclib.utils.MaDateUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class DateYearMonthDayPickerNew {
    /**
     * Output format for both date labels and for the handler result, shared by the click
     * listeners, updateStartEndUI and resetStartEndRange.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private Context context;
    private ResultHandler handler;
    private Dialog datePickerDialog;

    /**
     * Current range bounds in calendar units with a 1-based month, copied from startCalendar and
     * endCalendar by initParameter; monthChange and dayChange build the wheel lists from them.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;
    /**
     * The full range as given to the constructor or to setStartDate and setEndDate;
     * resetOriginStartEndRange and resetStartEndRange rebuild bounds from these values after the
     * range has been narrowed.
     */
    private int startOriginYear;
    private int startOriginMonth;
    private int startOriginDay;
    private int endOriginYear;
    private int endOriginMonth;
    private int endOriginDay;

    /**
     * Mark the largest unit in which the two bounds differ; initTimer tests spanYear, then
     * spanMon, then spanDay, so the first one that is true decides how the wheels are filled.
     */
    private boolean spanYear;
    private boolean spanMon;
    private boolean spanDay;
    /**
     * The user's current start and end choices; checkStartDate and checkEndDate keep each of them
     * inside startCalendar..endCalendar.
     */
    private Calendar selectedStartCalender;
    private Calendar selectedEndCalender;
    /**
     * Bounds of the range allowed right now, which resetStartEndRange can narrow to the other
     * label's chosen date.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    private TextView mTvStartDate;
    private TextView mTvEndDate;
    private TextView mTvStartError;
    private TextView mTvEndError;
    /**
     * 最大月份
     */
    private static final int MAX_MONTH = 12;
    /**
     * Backing lists for the three wheels, refilled in place by initArrayList, monthChange and
     * dayChange and then passed to setData.
     */
    private ArrayList<String> year, month, day;

    private DatePickerViewNew year_pv;
    private DatePickerViewNew month_pv;
    private DatePickerViewNew day_pv;
    private TextView mTvConfirm;
    /**
     * Set only after both constructor strings parse; show, setIsLoop and setSelectedTime return at
     * once while it is false, because the views and calendars were never created.
     */
    private boolean canAccess = false;


    public interface ResultHandler {
        void handle(String startDate,String endDate);
    }

    public DateYearMonthDayPickerNew(Context mContext
            , ResultHandler handler
            , String startTime
            , String endTime) {
        // Both bounds must parse strictly as yyyy-MM-dd HH:mm; if either fails, the constructor
        // returns before anything is built.
        if ((!isValidDate(startTime, "yyyy-MM-dd HH:mm")) || (!isValidDate(endTime, "yyyy-MM-dd HH:mm"))){
            return;
        }
        canAccess = true;
        this.context = mContext;
        this.handler = handler;
        // The selected calendars start at the current moment and only take real values in show or
        // setSelectedTime.
        selectedStartCalender = Calendar.getInstance();
        selectedEndCalender = Calendar.getInstance();
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        SimpleDateFormat spl = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            startCalendar.setTime(spl.parse(startTime));
            endCalendar.setTime(spl.parse(endTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Order matters here: initView finds views inside the dialog's content view, and the
        // origin fields must be copied after the bounds have been parsed.
        initDialog();
        initView();
        updateOriginStartTime();
        updateOriginEndTime();
    }

    /**
     * Copies the start bound into the origin fields, converting Calendar's 0-based month to
     * 1-based, so January (0) is stored as 1.
     */
    private void updateOriginStartTime() {
        startOriginYear = startCalendar.get(Calendar.YEAR);
        startOriginMonth = startCalendar.get(Calendar.MONTH) + 1;
        startOriginDay = startCalendar.get(Calendar.DATE);
    }

    private void updateOriginEndTime() {
        endOriginYear = endCalendar.get(Calendar.YEAR);
        endOriginMonth = endCalendar.get(Calendar.MONTH) + 1;
        endOriginDay = endCalendar.get(Calendar.DATE);
    }

    /**
     * Builds the dialog only once, anchors it to the bottom of the window and stretches it to the
     * full display width taken from the display metrics.
     */
    private void initDialog() {
        if (datePickerDialog==null){
            datePickerDialog = new Dialog(context, R.style.update_dialog);
            datePickerDialog.setCancelable(true);
            datePickerDialog.setCanceledOnTouchOutside(true);
            datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            datePickerDialog.setContentView(R.layout.dialog_date_picker);
            Window window = datePickerDialog.getWindow();
            window.setWindowAnimations(R.style.bottom_dialog);
            window.setGravity(Gravity.BOTTOM);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = dm.widthPixels;
            window.setAttributes(lp);
        }




    }


    /**
     * Looks up the dialog's views and wires its clicks; whichever date label is selected counts as
     * active, and every wheel listener checks it to decide which calendar to edit.
     */
    private void initView() {
        year_pv = datePickerDialog.findViewById(R.id.year_pv);
        month_pv = datePickerDialog.findViewById(R.id.month_pv);
        day_pv = datePickerDialog.findViewById(R.id.day_pv);
        mTvConfirm = datePickerDialog.findViewById(R.id.tv_confirm);
        mTvStartDate = datePickerDialog.findViewById(R.id.tv_start_date);
        mTvEndDate = datePickerDialog.findViewById(R.id.tv_end_date);
        mTvStartError = datePickerDialog.findViewById(R.id.tv_start_error);
        mTvEndError = datePickerDialog.findViewById(R.id.tv_end_error);
        View close = datePickerDialog.findViewById(R.id.iv_close);
        close.setOnClickListener(v -> {
            datePickerDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mTvStartDate.setOnClickListener(v -> {
            mTvStartDate.setSelected(true);
            mTvEndDate.setSelected(false);
            // When the other label is empty there is no date to narrow against, so the wheels only
            // move to this label's date; otherwise resetStartEndRange limits the range by the
            // other date first.
            if (TextUtils.isEmpty(mTvEndDate.getText().toString())) {
                setSelectedTime(sdf.format(selectedStartCalender.getTime()),selectedStartCalender, true);
            } else {
                resetStartEndRange();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mTvEndDate.setOnClickListener(v -> {
            mTvEndDate.setSelected(true);
            mTvStartDate.setSelected(false);
            if (TextUtils.isEmpty(mTvStartDate.getText().toString())) {
                setSelectedTime(sdf.format(selectedEndCalender.getTime()),selectedEndCalender, true);
            } else {
                resetStartEndRange();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Exactly one empty label shows that label's error and keeps the dialog open; when both
        // labels are filled or both are empty, the handler receives both selected calendars
        // formatted as yyyy-MM-dd.
        mTvConfirm.setOnClickListener(v -> {
            String startTime = mTvStartDate.getText().toString();
            String endTime = mTvEndDate.getText().toString();
            if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                setStartError(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                setEndError(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            handler.handle(sdf.format(selectedStartCalender.getTime()), sdf.format(selectedEndCalender.getTime()));
            datePickerDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Splits both bounds into year, 1-based month and day. For example, start month 3 day 20 and
     * end month 5 day 2 in the same year give spanYear false and spanMon true.
     */
    private void initParameter() {
        startYear = startCalendar.get(Calendar.YEAR);
        startMonth = startCalendar.get(Calendar.MONTH) + 1;
        startDay = startCalendar.get(Calendar.DATE);
        endYear = endCalendar.get(Calendar.YEAR);
        endMonth = endCalendar.get(Calendar.MONTH) + 1;
        endDay = endCalendar.get(Calendar.DATE);
        spanYear = startYear != endYear;
        spanMon = !spanYear && startMonth != endMonth;
        // spanDay only looks at spanMon, so it can also be true together with spanYear;
        // initTimer's else-if order makes spanYear win in that case.
        spanDay = !spanMon && startDay != endDay;
    }

    /**
     * Fills the wheels for the start bound's position. Across years, the year wheel gets the whole
     * range and the month and day wheels begin at the start bound, so start month 11 day 5 gives
     * months 11 and 12 and days 05 to 30.
     */
    private void initTimer() {
        initArrayList();

        if (spanYear) {
            for (int i = startYear; i <= endYear; i++) {
                year.add(String.valueOf(i));
            }
            for (int i = startMonth; i <= MAX_MONTH; i++) {
                month.add(formatTimeUnit(i));
            }
            // getActualMaximum on startCalendar gives the length of the start month, such as 28 or
            // 29 for February depending on the year.
            for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                day.add(formatTimeUnit(i));
            }
        } else if (spanMon) {
            year.add(String.valueOf(startYear));

            for (int i = startMonth; i <= endMonth; i++) {
                month.add(formatTimeUnit(i));
            }
            for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                day.add(formatTimeUnit(i));
            }
        } else if (spanDay) {
            year.add(String.valueOf(startYear));

            month.add(formatTimeUnit(startMonth));

            for (int i = startDay; i <= endDay; i++) {
                day.add(formatTimeUnit(i));
            }
        } else {
            year.add(String.valueOf(startYear));
            month.add(formatTimeUnit(startMonth));
            day.add(formatTimeUnit(startDay));
        }
        // Pushes the lists to the wheels and selects index 0, which is the start bound.
        loadComponent();
    }

    private String formatTimeUnit(int unit) {
        // Pads to two digits, so 7 becomes "07", matching the MM and dd parts that setSelectedTime
        // passes to setSelected(String); Integer.parseInt still reads the padded text back as 7.
        return unit < 10 ? "0" + String.valueOf(unit) : String.valueOf(unit);
    }

    /**
     * Changes year or month without the day rolling over into the next month. The day goes to 1
     * first, then is capped at the new month's length, so day 31 moved to February in a non-leap
     * year becomes 28 instead of a day in March.
     */
    private void setFieldKeepingMonth(Calendar calendar, int field, int value) {
        int dayOfMonth = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, 1);
        calendar.set(field, value);
        calendar.set(Calendar.DATE, Math.min(dayOfMonth, calendar.getActualMaximum(Calendar.DATE)));
    }

    /** The offset of value from the wheel list's first number, capped at the list's last entry. */
    private static int wheelIndex(ArrayList<String> list, int value) {
        // Math.max keeps a value below the first entry at index 0; for example, value 9 with a
        // list starting at "10" gives index 0. The offset works because the fill loops always
        // write consecutive numbers.
        return Math.max(0, Math.min(value - Integer.parseInt(list.get(0)), list.size() - 1));
    }

    /**
     * @Description 初始化年月日数据
     */
    private void initArrayList() {
        // Lists are created on first use and cleared every time, so each fill starts empty.
        if (year == null) year = new ArrayList<>();
        if (month == null) month = new ArrayList<>();
        if (day == null) day = new ArrayList<>();
        year.clear();
        month.clear();
        day.clear();
    }

    /**
     * 选择器初始化
     */
    private void loadComponent() {
        // Pushes the freshly filled lists to the wheels, selects index 0 on each and then updates
        // which wheels may scroll.
        year_pv.setData(year);
        month_pv.setData(month);
        day_pv.setData(day);

        year_pv.setSelected(0);
        month_pv.setSelected(0);
        day_pv.setSelected(0);
        executeScroll();
    }


    /**
     * Wires the wheels to the active calendar. A year change rebuilds the month and day lists, a
     * month change rebuilds the day list, and a day change only clamps; show calls this on every
     * display.
     */
    private void addListener() {
        year_pv.setOnSelectListener(new DatePickerViewNew.onSelectListener() {

            @Override
            public void onSelect(String text) {
                if (mTvStartDate.isSelected()) {
                    // setFieldKeepingMonth keeps the day valid, and checkStartDate clamps the date
                    // before monthChange reads the calendar's month to place the wheel.
                    setFieldKeepingMonth(selectedStartCalender, Calendar.YEAR, Integer.parseInt(text));
                    checkStartDate();
                    monthChange(Integer.parseInt(text));
                    // The month comes from the clamped calendar and not from the wheel, because
                    // clamping to a bound can move it.
                    dayChange(Integer.parseInt(text), selectedStartCalender.get(Calendar.MONTH) + 1);
                } else {
                    setFieldKeepingMonth(selectedEndCalender, Calendar.YEAR, Integer.parseInt(text));
                    checkEndDate();
                    monthChange(Integer.parseInt(text));
                    dayChange(Integer.parseInt(text), selectedEndCalender.get(Calendar.MONTH) + 1);
                }
            }
        });
        month_pv.setOnSelectListener(new DatePickerViewNew.onSelectListener() {

            @Override
            public void onSelect(String text) {
                if (mTvStartDate.isSelected()) {
                    // The wheel text is a 1-based month and Calendar.MONTH is 0-based, so "03"
                    // sets 2.
                    setFieldKeepingMonth(selectedStartCalender, Calendar.MONTH, Integer.parseInt(text) - 1);
                    checkStartDate();
                    dayChange(selectedStartCalender.get(Calendar.YEAR), Integer.parseInt(text));
                } else {
                    setFieldKeepingMonth(selectedEndCalender, Calendar.MONTH, Integer.parseInt(text) - 1);
                    checkEndDate();
                    dayChange(selectedEndCalender.get(Calendar.YEAR), Integer.parseInt(text));
                }
            }
        });
        day_pv.setOnSelectListener(new DatePickerViewNew.onSelectListener() {

            @Override
            public void onSelect(String text) {
                if (mTvStartDate.isSelected()) {
                    // A plain set is enough here, since dayChange only lists days that exist in
                    // the calendar's current month.
                    selectedStartCalender.set(Calendar.DATE, Integer.parseInt(text));
                    checkStartDate();

                } else {
                    selectedEndCalender.set(Calendar.DATE, Integer.parseInt(text));
                    checkEndDate();
                }
            }
        });
    }

    /**
     * @param year 选中的年份
     * @Description 月份联动
     */
    private void monthChange(int year) {
        // Lists the months allowed in the given year. A single-year range gives
        // startMonth..endMonth, the start year gives startMonth..12, the end year gives
        // 1..endMonth, and any year between them gives all twelve.
        month.clear();

        // Tested first so that a range within one year is limited at both ends.
        if (startYear == endYear) {
            for (int i = startMonth; i <= endMonth; i++) {
                month.add(formatTimeUnit(i));
            }
        } else if (year == startYear) {
            for (int i = startMonth; i <= MAX_MONTH; i++) {
                month.add(formatTimeUnit(i));
            }
        } else if (year == endYear) {
            for (int i = 1; i <= endMonth; i++) {
                month.add(formatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= MAX_MONTH; i++) {
                month.add(formatTimeUnit(i));
            }
        }
        month_pv.setData(month);
        if (mTvStartDate.isSelected()) {
            int month=selectedStartCalender.get(Calendar.MONTH) + 1;
            // The local month holds the month number and this.month is the list. The index is the
            // month number's offset from the list's first entry, capped at the last entry. For
            // example, 12 with a list starting at 10 gives index 2.
            month_pv.setSelected(wheelIndex(this.month, month));
        } else {
            int month=selectedEndCalender.get(Calendar.MONTH) + 1;
            month_pv.setSelected(wheelIndex(this.month, month));
        }
    }

    /**
     * @Description 日期联动
     */
    private void dayChange(int year, int month) {
        // Lists the days allowed in the given month using the same four cases as monthChange, with
        // the start and end days as limits. The last day comes from a calendar parsed from
        // year-month, so a leap-year February gives 29.
        day.clear();
        Calendar calendar = Calendar.getInstance();
        // This local format uses the yyyy-MM pattern and hides the field of the same name inside
        // this method.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        try {
            calendar.setTime(sdf.parse(year + "-" + month));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A range inside one month is limited at both ends, whatever year and month were passed
        // in.
        if (startYear == endYear && startMonth == endMonth) {
            for (int i = startDay; i <= endDay; i++) {
                day.add(formatTimeUnit(i));
            }
        } else if (year == startYear && month == startMonth) {
            for (int i = startDay; i <= calendar.getActualMaximum(Calendar.DATE); i++) {
                day.add(formatTimeUnit(i));
            }
        } else if (year == endYear && month == endMonth) {
            for (int i = 1; i <= endDay; i++) {
                day.add(formatTimeUnit(i));
            }
        } else {
            for (int i = 1; i <= calendar.getActualMaximum(Calendar.DATE); i++) {
                day.add(formatTimeUnit(i));
            }
        }
        day_pv.setData(day);
        if (mTvStartDate.isSelected()) {
            int day=selectedStartCalender.get(Calendar.DATE);
            // Same rule as in monthChange: the index is the day's offset from the list's first
            // entry, capped at the list's last entry.
            day_pv.setSelected(wheelIndex(this.day, day));
        } else {
            int day=selectedEndCalender.get(Calendar.DATE);
            day_pv.setSelected(wheelIndex(this.day, day));
        }

    }

    /**
     * @Description 动画效果
     */
    private void executeAnimator(View view) {
        // Fades the view out and back while scaling it to 1.3 and back over 200 ms, so the user
        // sees that the month and day wheels changed.
        ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("alpha", 1f, 0, 1f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f)
        ).setDuration(200).start();
    }

    /**
     * A wheel may scroll only when its list has entries.
     */
    private void executeScroll() {
        year_pv.setCanScroll(year.size() > 0);
        month_pv.setCanScroll(month.size() > 0);
        day_pv.setCanScroll(day.size() > 0);
    }

    /**
     * Non-empty strings that fail yyyy-MM-dd are replaced by the current bounds. If either string
     * is empty, the range returns to the origin values. The dialog appears only when the start
     * bound is not after the end bound, after the wheels, listeners, labels and active field have
     * been rebuilt.
     */
    public void show(String startTime, String endTime, boolean startSelect) {
        if (!canAccess){
            return;
        }
        if (!TextUtils.isEmpty(startTime) && !isValidDate(startTime, "yyyy-MM-dd")) {
            startTime = MaDateUtil.getStringByFormat(startCalendar.getTime(), "yyyy-MM-dd");
        }
        if (!TextUtils.isEmpty(endTime) && !isValidDate(endTime, "yyyy-MM-dd")) {
            endTime = MaDateUtil.getStringByFormat(endCalendar.getTime(), "yyyy-MM-dd");
        }
        // With a date missing there is nothing to narrow against, so the full origin range
        // applies.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            resetOriginStartEndRange();
        }
        if (startCalendar.getTime().getTime() <= endCalendar.getTime().getTime()) {
            canAccess = true;
            initParameter();
            initTimer();
            addListener();
            mTvStartDate.setSelected(startSelect);
            mTvEndDate.setSelected(!startSelect);
            if (!TextUtils.isEmpty(startTime)) {
                // Only the active label's call moves the wheels, because the flag is startSelect
                // for the start date and its negation for the end date.
                setSelectedTime(startTime, selectedStartCalender, startSelect);
                mTvStartDate.setText(sdf.format(selectedStartCalender.getTime()));
            } else {
                mTvStartDate.setText("");
            }
            if (!TextUtils.isEmpty(endTime)) {
                setSelectedTime(endTime, selectedEndCalender, !startSelect);
                mTvEndDate.setText(sdf.format(selectedEndCalender.getTime()));
            } else {
                mTvEndDate.setText("");
            }
            // With both dates present, resetStartEndRange narrows the range against the inactive
            // date and positions the wheels; otherwise only the labels and error hints are
            // refreshed.
            if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                updateStartEndUI();
            } else {
                resetStartEndRange();
            }
            datePickerDialog.show();
        }
    }

    /**
     * Rebuilds both bounds from the origin fields. Only year, month and day are set, so the time
     * of day is the moment of the call, and that time counts in the before and after checks.
     */
    private void resetOriginStartEndRange() {
        Calendar startOriginCalender = Calendar.getInstance();
        startOriginCalender.set(Calendar.YEAR, startOriginYear);
        startOriginCalender.set(Calendar.MONTH, startOriginMonth - 1);
        startOriginCalender.set(Calendar.DAY_OF_MONTH, startOriginDay);
        startCalendar.setTime(startOriginCalender.getTime());
        Calendar endOriginCalender = Calendar.getInstance();
        endOriginCalender.set(Calendar.YEAR, endOriginYear);
        endOriginCalender.set(Calendar.MONTH, endOriginMonth - 1);
        endOriginCalender.set(Calendar.DAY_OF_MONTH, endOriginDay);
        endCalendar.setTime(endOriginCalender.getTime());
    }

    /**
     * Editing the start limits the range to origin start through the chosen end, and editing the
     * end limits it to the chosen start through origin end, so the start cannot pass the end. The
     * wheels are then rebuilt, the active date is clamped and the wheels move to it.
     */
    private void resetStartEndRange() {
        if (mTvStartDate.isSelected()){
            Calendar startOriginCalender = Calendar.getInstance();
            startOriginCalender.set(Calendar.YEAR, startOriginYear);
            startOriginCalender.set(Calendar.MONTH, startOriginMonth - 1);
            startOriginCalender.set(Calendar.DAY_OF_MONTH, startOriginDay);
            startCalendar.setTime(startOriginCalender.getTime());
            endCalendar.setTime(selectedEndCalender.getTime());
        }else if (mTvEndDate.isSelected()){
            startCalendar.setTime(selectedStartCalender.getTime());
            Calendar endOriginCalender = Calendar.getInstance();
            endOriginCalender.set(Calendar.YEAR, endOriginYear);
            endOriginCalender.set(Calendar.MONTH, endOriginMonth - 1);
            endOriginCalender.set(Calendar.DAY_OF_MONTH, endOriginDay);
            endCalendar.setTime(endOriginCalender.getTime());
        }
        initParameter();
        initTimer();
        if (mTvStartDate.isSelected()){
            checkStartDate();
            setSelectedTime(sdf.format(selectedStartCalender.getTime()),selectedStartCalender, true);
        }else {
            checkEndDate();
            setSelectedTime(sdf.format(selectedEndCalender.getTime()),selectedEndCalender, true);
        }
    }

    /**
     * Clamps the start choice into the current bounds by comparing full timestamps, time of day
     * included, then refreshes the labels.
     */
    private void checkStartDate() {
        if (selectedStartCalender.before(startCalendar)) {
            selectedStartCalender.setTime(startCalendar.getTime());
        }
        if (selectedStartCalender.after(endCalendar)) {
            selectedStartCalender.setTime(endCalendar.getTime());
        }
        updateStartEndUI();
    }

    /**
     * Same clamp as checkStartDate, applied to the end choice.
     */
    private void checkEndDate() {
        if (selectedEndCalender.before(startCalendar)) {
            selectedEndCalender.setTime(startCalendar.getTime());
        }
        if (selectedEndCalender.after(endCalendar)) {
            selectedEndCalender.setTime(endCalendar.getTime());
        }
        updateStartEndUI();
    }


    /**
     * Passes the loop setting to all three wheels, and only once the views exist.
     */
    public void setIsLoop(boolean isLoop) {
        if (canAccess){
            this.year_pv.setIsLoop(isLoop);
            this.month_pv.setIsLoop(isLoop);
            this.day_pv.setIsLoop(isLoop);
        }

    }

    /**
     * @param time     2013-10-22形式的日期
     * @param calendar 要设置的日历
     * @Description 设置选中时间, 如设置成 2013-10-22, 那么显示的就是2013-10-22
     */
    public void setSelectedTime(String time, Calendar calendar, boolean changePickerViewSelected) {
        if (!canAccess) {
            return;
        }
        try {

            // Only the text before the first space counts, split on "-" into year, month and day.
            String date[] = time.split(" ")[0].split("-");
            calendar.set(Calendar.YEAR, Integer.parseInt(date[0]));
            calendar.set(Calendar.MONTH, Integer.parseInt(date[1]) - 1);
            calendar.set(Calendar.DATE, Integer.parseInt(date[2]));

            // Wheels are set in dependency order: year, then the month list for that year, then
            // the month, then the day list for that month, then the day.
            if (changePickerViewSelected) {
                year_pv.setSelected(date[0]);
                monthChange(Integer.parseInt(date[0]));
                month_pv.setSelected(date[1]);
                executeAnimator(month_pv);
                dayChange(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                day_pv.setSelected(date[2]);
                executeAnimator(day_pv);
                executeScroll();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Non-lenient parsing rejects values such as month 13; parse(String) does not have to consume
     * the whole text, so trailing text after a valid date still passes.
     */
    private boolean isValidDate(String date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            sdf.setLenient(false);
            sdf.parse(date);
            return true;
        } catch (Exception e) {
            return false;

        }
    }

    /**
     * Has an effect only when the constructor built the dialog.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (datePickerDialog!=null){
            datePickerDialog.setOnDismissListener(onDismissListener);
        }

    }

    /**
     * Replaces the start bound and its origin copy; the wheels change only on the next show. If
     * parsing fails, the bound stays as it was but the origin fields are still copied from it.
     */
    public void setStartDate(String startDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            startCalendar.setTime(sdf.parse(startDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        updateOriginStartTime();
    }

    /**
     * Same as setStartDate, for the end bound and its origin copy.
     */
    public void setEndDate(String endDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            endCalendar.setTime(sdf.parse(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        updateOriginEndTime();
    }

    /**
     * Rewrites only the active label, then hides the error hint of every label that now has text.
     */
    private void updateStartEndUI() {
        if (mTvStartDate.isSelected()){
            mTvStartDate.setText(sdf.format(selectedStartCalender.getTime()));
        }
        if (mTvEndDate.isSelected()){
            mTvEndDate.setText(sdf.format(selectedEndCalender.getTime()));
        }
        if (!TextUtils.isEmpty(mTvStartDate.getText().toString())) {
            setStartError(false);
        }
        if (!TextUtils.isEmpty(mTvEndDate.getText().toString())) {
            setEndError(false);
        }
    }

    /**
     * Shows the start error with a shake animation from AnimatorUtil, or hides it.
     */
    private void setStartError(boolean isShow) {
        if (isShow) {
            mTvStartError.setVisibility(View.VISIBLE);
            AnimatorUtil.getWarningJitter(mTvStartError).start();
        } else {
            mTvStartError.setVisibility(View.GONE);
        }
    }

    /**
     * Same as setStartError, for the end label's hint.
     */
    private void setEndError(boolean isShow) {
        if (isShow) {
            mTvEndError.setVisibility(View.VISIBLE);
            AnimatorUtil.getWarningJitter(mTvEndError).start();
        } else {
            mTvEndError.setVisibility(View.GONE);
        }
    }
}
