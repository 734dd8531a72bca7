/*
 * Formats a Date as short display text that depends on the locale, for chat list rows, chat
 * messages and plain time stamps. Each public entry point first refreshes the two shared "now"
 * calendars, treats a null date as the current moment, and reads the hour and minute (and second)
 * from a fresh Calendar. It then dispatches on the locale tag to a Simplified Chinese, Traditional
 * Chinese, Korean or English helper. Each helper compares the date with calendarNow or
 * calendarChinaNow to choose between a same-day form, a same-week form and a dated form, so the
 * helpers are only valid after an entry point has refreshed those fields. Small shared functions
 * turn hours into period words, weekday constants into names, and numbers into zero-padded text.
 */
package com.melverex.exchange.basiclib.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Declared as an object, so both "now" calendars and both date formatters are single instances
 * shared by every caller.
 */
object TimeFormatUtil {

    /**
     * Holds the current moment for the day-difference tests and for the English and Korean week
     * tests. Each public call resets it, so its value is only as fresh as the most recent call.
     */
    private val calendarNow: Calendar = Calendar.getInstance()
    /**
     * A second "now" whose week starts on Monday. Only isSameChinaWeek reads it, and initChinaNow
     * sets both its first weekday and its time.
     */
    private val calendarChinaNow : Calendar = Calendar.getInstance()

    /**
     * The year-first pattern for older dates in both Chinese paths and in both Korean paths. It is
     * lazy, so it is only built the first time it is used.
     */
    private val sdfZh by lazy {
        SimpleDateFormat(
            "yyyy/MM/dd", Locale.ENGLISH
        )
    }

    /**
     * The month-first pattern, used only for older dates in the English paths.
     */
    private val sdfEn by lazy {
        SimpleDateFormat(
            "MM/dd/yyyy", Locale.ENGLISH
        )
    }

    /**
     * Gives the shortest form, for a list row: the time of day for today, the weekday name within
     * the current week, and otherwise a bare date. Refreshing the now-calendars first is required,
     * because every helper below compares against them.
     */
    @JvmStatic
    fun getChatListTimeString(
        localeTag: String,
        date: Date?
    ): String {
        calendarNow.time = Date()
        initChinaNow()

        // A null date is formatted as the current moment, so it always takes the same-day branch.
        val time = date ?: Date()

        // A new Calendar holds the target date while the shared calendars hold now. HOUR_OF_DAY
        // returns 0..23, and the period word is chosen from that value.
        val calendar = Calendar.getInstance()
        calendar.time = time
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // Tags must match exactly and with the same case, so "zh", "zh-HK" and "ko-KR" all fall
        // through to English.
        return when (localeTag) {
            "zh-CN" -> { // 中文
                getChatListDateStringZHS(
                    calendar, hour, minute
                )
            }
            "zh-TW" -> { // 繁体
                getChatListDateStringZHT(
                    calendar, hour, minute
                )
            }
            "ko" -> { // 韩文
                getChatListDateStringKo(
                    calendar, hour, minute
                )
            }
            else -> {
                getChatListDateStringEn(
                    calendar, hour, minute
                )
            }
        }
    }

    /**
     * For today it gives a 24-hour HH:mm:ss clock with no period word. Any other date gives the
     * same weekday name or date as the list form.
     */
    @JvmStatic
    fun getTimeString(
        localeTag: String,
        date: Date?
    ): String {
        calendarNow.time = Date()
        initChinaNow()

        val time = date ?: Date()

        val calendar = Calendar.getInstance()
        calendar.time = time
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // Only this entry point reads seconds, because only its same-day form shows them.
        val second = calendar.get(Calendar.SECOND)

        return when (localeTag) {
            "zh-CN" -> { // 中文
                getDateStringZHS(
                    calendar, hour, minute, second
                )
            }
            "zh-TW" -> { // 繁体
                getDateStringZHT(
                    calendar, hour, minute, second
                )
            }
            "ko" -> { // 韩文
                getDateStringKo(
                    calendar, hour, minute, second
                )
            }
            else -> {
                getDateStringEN(
                    calendar, hour, minute, second
                )
            }
        }
    }

    /**
     * Gives the fullest form, for a message bubble: every branch keeps the time of day and puts a
     * day word, a weekday or a date in front of it. The Chinese and Korean paths also have words
     * for the two previous days.
     */
    @JvmStatic
    fun getChatTimeString(
        localeTag: String,
        date: Date?
    ): String {
        calendarNow.time = Date()
        initChinaNow()

        val time = date ?: Date()

        val calendar = Calendar.getInstance()
        calendar.time = time
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        return when (localeTag) {
            "zh-CN" -> { // 中文
                getChatDateStringZHS(
                    calendar, hour, minute
                )
            }
            "zh-TW" -> { // 繁体
                getChatDateStringZHT(
                    calendar, hour, minute
                )
            }
            "ko" -> { // 韩文
                getChatDateStringKo(
                    calendar, hour, minute
                )
            }
            else -> {
                getChatDateStringEn(
                    calendar, hour, minute
                )
            }
        }
    }

    /**
     * Setting the first weekday again on each call changes nothing after the first time. Resetting
     * the time makes the Chinese week tests compare against the moment of this call.
     */
    private fun initChinaNow() {
        calendarChinaNow.firstDayOfWeek = Calendar.MONDAY
        calendarChinaNow.time = Date()
    }

    /**
     * The Chinese week test: weeks start on Monday, as in calendarChinaNow. Year and week must both
     * match, as the week number alone repeats every year.
     */
    private fun isSameChinaWeek(calendar: Calendar): Boolean {
        // This also changes the caller's Calendar. Later reads of DAY_OF_WEEK are unaffected,
        // because only week numbering depends on the first weekday. For example, a Sunday counts
        // as part of the week of the Monday before it here, whereas a calendar whose week starts
        // on Sunday would begin a new week on that day.
        calendar.firstDayOfWeek = Calendar.MONDAY
        return calendar.get(Calendar.YEAR) == calendarChinaNow.get(Calendar.YEAR)
                && calendar.get(Calendar.WEEK_OF_YEAR) == calendarChinaNow.get(Calendar.WEEK_OF_YEAR)
    }

    private fun getChatListDateStringZHS(calendar: Calendar, hour: Int, minute: Int): String {
        // A future date gives a negative difference, never 0, so it falls through to the week test
        // or the date branch.
        val dayOfYearDifferent: Int = getDayDifferent(calendar, calendarNow)
        // The period word is taken from the 24-hour value. The clock in the same-day branch comes
        // from the 12-hour field.
        val dayTime = getPeriodZh(hour)
        val isSameWeek = isSameChinaWeek(calendar)
        return when {

            // Calendar.HOUR is the 12-hour field (0..11; getHourMinute shows 0 as 12), while the
            // period word comes from the 24-hour value. For example, 13:05 prints as "中午 01:05",
            // and 12:30 prints as "中午 12:30".
            dayOfYearDifferent == 0 ->                    //正常情况是同一天
                "$dayTime ${getHourMinute(calendar.get(Calendar.HOUR), minute)}"

            // This is reached only after the same-day test fails, so it covers any other day of
            // this Monday-start week, earlier or later.
            isSameWeek ->                    //是当前周
                getWeekdayStringZh(calendar.get(Calendar.DAY_OF_WEEK))

            else -> {
                // Older dates use the year-first pattern, for example "2023/11/05".
                getLongTermStringZh(calendar.time)
            }
        }
    }

    /**
     * The week test here uses calendarNow, and both calendars use the default first weekday rather
     * than the Monday start of the Chinese test. Older dates reuse the year-first pattern.
     */
    private fun getChatListDateStringKo(calendar: Calendar, hour: Int, minute: Int): String {
        val dayOfYearDifferent: Int = getDayDifferent(calendar, calendarNow)
        val dayTime = getPeriodKo(hour)
        val isSameWeek = (calendar.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR))
                && (calendar.get(Calendar.WEEK_OF_YEAR) == calendarNow.get(Calendar.WEEK_OF_YEAR))
        return when {

            dayOfYearDifferent == 0 -> {
                //正常情况是同一天
                "$dayTime ${getHourMinute(calendar.get(Calendar.HOUR), minute)}"
            }

            isSameWeek -> {
                //是当前周
                getWeekdayStringKo(calendar.get(Calendar.DAY_OF_WEEK))
            }

            else -> {
                getLongTermStringZh(calendar.time)
            }
        }
    }

    /**
     * Uses the same logic and the same Simplified Chinese period and weekday words as
     * getChatListDateStringZHS. Only the locale tag that reaches it differs.
     */
    private fun getChatListDateStringZHT(calendar: Calendar, hour: Int, minute: Int): String {
        val dayOfYearDifferent: Int = getDayDifferent(calendar, calendarNow)
        val dayTime = getPeriodZh(hour)
        val isSameWeek = isSameChinaWeek(calendar)
        return when {

            dayOfYearDifferent == 0 ->                    //正常情况是同一天
                "$dayTime ${getHourMinute(calendar.get(Calendar.HOUR), minute)}"

            isSameWeek ->                    //是当前周
                getWeekdayStringZh(calendar.get(Calendar.DAY_OF_WEEK))

            else -> {
                getLongTermStringZh(calendar.time)
            }
        }
    }

    /**
     * English places the period word after the clock. For example, 09:30 gives "09:30 AM", 00:15
     * gives "12:15 AM" and 12:15 gives "12:15 PM", because the 12-hour field is 0 at midnight and
     * at noon.
     */
    private fun getChatListDateStringEn(calendar: Calendar, hour: Int, minute: Int): String {
        val dayOfYearDifferent: Int = getDayDifferent(calendar, calendarNow)
        val dayTime = getPeriodEn(hour)
        val isSameWeek = (calendar.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR))
                && (calendar.get(Calendar.WEEK_OF_YEAR) == calendarNow.get(Calendar.WEEK_OF_YEAR))
        return when {

            dayOfYearDifferent == 0 ->                    //正常情况是同一天
                "${getHourMinute(calendar.get(Calendar.HOUR), minute)} $dayTime"

            isSameWeek ->                    //是当前周
                getWeekdayStringEn(calendar.get(Calendar.DAY_OF_WEEK))

            else -> {
                getLongTermStringEn(calendar.time)
            }
        }
    }

    /**
     * Day offsets 1 and 2 are tested before the week test, so those two days show a day word
     * rather than a weekday. Each string is the day part, then the period word, then the 12-hour
     * clock. For example, yesterday at 19:40 gives "昨天 晚上 07:40".
     */
    private fun getChatDateStringZHS(calendar: Calendar, hour: Int, minute: Int): String {
        val dayOfYearDifferent: Int = getDayDifferent(calendar, calendarNow)
        val dayTime = getPeriodZh(hour)
        val isSameWeek = isSameChinaWeek(calendar)
        return when {
            dayOfYearDifferent == 0 ->                    //正常情况是同一天
                "今天 $dayTime ${getHourMinute(calendar.get(Calendar.HOUR), minute)}"

            // An offset of 1 means the calendar day before today, however few hours ago that was.
            // For example, 23:50 yesterday, seen at 00:05 today, still takes this branch.
            dayOfYearDifferent == 1 ->
                "昨天 $dayTime ${getHourMinute(calendar.get(Calendar.HOUR), minute)}"

            dayOfYearDifferent == 2 ->
                "前天 $dayTime ${getHourMinute(calendar.get(Calendar.HOUR), minute)}"

            isSameWeek ->                    //是当前周
                "${getWeekdayStringZh(calendar.get(Calendar.DAY_OF_WEEK))} $dayTime ${getHourMinute(
                    calendar.get(Calendar.HOUR),
                    minute
                )}"

            else -> {
                "${getLongTermStringZh(calendar.time)} $dayTime ${getHourMinute(
                    calendar.get(Calendar.HOUR),
                    minute
                )}"
            }
        }
    }

    /**
     * Builds the same strings as getChatDateStringZHS, with the same Simplified Chinese words.
     */
    private fun getChatDateStringZHT(calendar: Calendar, hour: Int, minute: Int): String {
        val dayOfYearDifferent: Int = getDayDifferent(calendar, calendarNow)
        val dayTime = getPeriodZh(hour)
        val isSameWeek = isSameChinaWeek(calendar)
        return when {
            dayOfYearDifferent == 0 ->                    //正常情况是同一天
                "今天 $dayTime ${getHourMinute(calendar.get(Calendar.HOUR), minute)}"

            dayOfYearDifferent == 1 ->
                "昨天 $dayTime ${getHourMinute(calendar.get(Calendar.HOUR), minute)}"

            dayOfYearDifferent == 2 ->
                "前天 $dayTime ${getHourMinute(calendar.get(Calendar.HOUR), minute)}"

            isSameWeek ->                    //是当前周
                "${getWeekdayStringZh(calendar.get(Calendar.DAY_OF_WEEK))} $dayTime ${getHourMinute(
                    calendar.get(Calendar.HOUR),
                    minute
                )}"

            else -> {
                "${getLongTermStringZh(calendar.time)} $dayTime ${getHourMinute(
                    calendar.get(Calendar.HOUR),
                    minute
                )}"
            }
        }
    }

    /**
     * English has no words for the previous days, so offsets 1 and 2 go to the weekday or date
     * branch like any other day.
     */
    private fun getChatDateStringEn(calendar: Calendar, hour: Int, minute: Int): String {
        val dayOfYearDifferent: Int = getDayDifferent(calendar, calendarNow)
        val dayTime = getPeriodEn(hour)
        val isSameWeek = (calendar.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR))
                && (calendar.get(Calendar.WEEK_OF_YEAR) == calendarNow.get(Calendar.WEEK_OF_YEAR))
        return when {

            // For example, 14:05 today gives "Today 02:05 PM".
            dayOfYearDifferent == 0 ->                    //正常情况是同一天
                "Today ${getHourMinute(calendar.get(Calendar.HOUR), minute)} $dayTime"

            isSameWeek ->                    //是当前周
                "${getWeekdayStringEn(calendar.get(Calendar.DAY_OF_WEEK))} ${getHourMinute(
                    calendar.get(Calendar.HOUR),
                    minute
                )} $dayTime"

            else -> {
                "${getLongTermStringEn(calendar.time)} ${getHourMinute(
                    calendar.get(Calendar.HOUR),
                    minute
                )} $dayTime"
            }
        }
    }

    /**
     * Follows the Chinese layout: the day part, then the period word, then the clock. Its week
     * test uses the default first weekday, and older dates use the year-first pattern.
     */
    private fun getChatDateStringKo(calendar: Calendar, hour: Int, minute: Int): String {
        val dayOfYearDifferent: Int = getDayDifferent(calendar, calendarNow)
        val dayTime = getPeriodKo(hour)
        val isSameWeek = (calendar.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR))
                && (calendar.get(Calendar.WEEK_OF_YEAR) == calendarNow.get(Calendar.WEEK_OF_YEAR))
        return when {
            dayOfYearDifferent == 0 ->                    //正常情况是同一天
                "오늘 $dayTime ${getHourMinute(calendar.get(Calendar.HOUR), minute)}"

            dayOfYearDifferent == 1 ->
                "어제 $dayTime ${getHourMinute(calendar.get(Calendar.HOUR), minute)}"

            dayOfYearDifferent == 2 ->
                "전에 $dayTime ${getHourMinute(calendar.get(Calendar.HOUR), minute)}"

            isSameWeek ->                    //是当前周
                "${getWeekdayStringKo(calendar.get(Calendar.DAY_OF_WEEK))} $dayTime ${getHourMinute(
                    calendar.get(Calendar.HOUR),
                    minute
                )}"

            else -> {
                "${getLongTermStringZh(calendar.time)} $dayTime ${getHourMinute(
                    calendar.get(Calendar.HOUR),
                    minute
                )}"
            }
        }
    }

    /**
     * For today it uses the 24-hour values as they are, so 21:07:03 prints as "21:07:03" with no
     * period word.
     */
    private fun getDateStringZHS(calendar: Calendar, hour: Int, minute: Int, second: Int): String {
        val dayOfYearDifferent: Int = getDayDifferent(calendar, calendarNow)
        val isSameWeek = isSameChinaWeek(calendar)
        return when {

            dayOfYearDifferent == 0 ->                    //正常情况是同一天
                getCurrentString(hour, minute, second)

            isSameWeek ->                    //是当前周
                getWeekdayStringZh(calendar.get(Calendar.DAY_OF_WEEK))

            else -> {
                getLongTermStringZh(calendar.time)
            }
        }
    }

    private fun getDateStringZHT(calendar: Calendar, hour: Int, minute: Int, second: Int): String {
        val dayOfYearDifferent: Int = getDayDifferent(calendar, calendarNow)
        val isSameWeek = isSameChinaWeek(calendar)
        return when {

            dayOfYearDifferent == 0 ->                    //正常情况是同一天
                getCurrentString(hour, minute, second)

            isSameWeek ->                    //是当前周
                getWeekdayStringZh(calendar.get(Calendar.DAY_OF_WEEK))

            else -> {
                getLongTermStringZh(calendar.time)
            }
        }
    }

    /**
     * The English week test compares WEEK_OF_YEAR under the default first weekday of both
     * calendars.
     */
    private fun getDateStringEN(calendar: Calendar, hour: Int, minute: Int, second: Int): String {
        val dayOfYearDifferent: Int = getDayDifferent(calendar, calendarNow)
        val isSameWeek = (calendar.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR))
                && (calendar.get(Calendar.WEEK_OF_YEAR) == calendarNow.get(Calendar.WEEK_OF_YEAR))
        return when {

            dayOfYearDifferent == 0 ->                    //正常情况是同一天
                getCurrentString(hour, minute, second)

            isSameWeek ->                    //是当前周
                getWeekdayStringEn(calendar.get(Calendar.DAY_OF_WEEK))

            else -> {
                getLongTermStringEn(calendar.time)
            }
        }
    }

    /**
     * Same branches as the English version, except that older dates use the year-first pattern.
     */
    private fun getDateStringKo(calendar: Calendar, hour: Int, minute: Int, second: Int): String {
        val dayOfYearDifferent: Int = getDayDifferent(calendar, calendarNow)
        val isSameWeek = (calendar.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR))
                && (calendar.get(Calendar.WEEK_OF_YEAR) == calendarNow.get(Calendar.WEEK_OF_YEAR))
        return when {

            dayOfYearDifferent == 0 ->                    //正常情况是同一天
                getCurrentString(hour, minute, second)

            isSameWeek ->                    //是当前周
                getWeekdayStringKo(calendar.get(Calendar.DAY_OF_WEEK))

            else -> {
                getLongTermStringZh(calendar.time)
            }
        }
    }

    /** 以下是获取时间段的文字*/

    private fun getPeriodEn(hour : Int) : String{
        // Splits the 24-hour value so that 0..11 is AM and 12..23 is PM, which makes noon PM.
        return if (hour in 0..11) {
            "AM"
        } else {
            "PM"
        }
    }

    private fun getPeriodKo(hour : Int) : String{
        // Bands the 24-hour value into 0..5, 6..11, 12..13, 14..17 and, in the else branch,
        // 18..23. Any value outside 0..23 also lands in the last band.
        return when (hour) {
            in 0..5 -> {
                "이른 아침"
            }
            in 6..11 -> {
                "아침"
            }
            in 12..13 -> {
                "정오"
            }
            in 14..17 -> {
                "오후에"
            }
            else -> {
                "저녁"
            }
        }
    }

    private fun getPeriodZh(hour : Int) : String{
        // Uses the same five bands as getPeriodKo, so 13:00 is still in the noon band and 18:00
        // begins the evening band.
        return when (hour) {
            in 0..5 -> {
                "凌晨"
            }
            in 6..11 -> {
                "上午"
            }
            in 12..13 -> {
                "中午"
            }
            in 14..17 -> {
                "下午"
            }
            else -> {
                "晚上"
            }
        }
    }

    /** 以下是获取星期几的文字*/

    private fun getWeekdayStringEn(day : Int) : String{
        // Keys on Calendar's DAY_OF_WEEK constants, 1 for Sunday through 7 for Saturday. Any other
        // number gives an empty string, which would leave a gap in the composed chat strings.
        return when (day) {
            Calendar.SUNDAY -> {
                "Sunday"
            }

            Calendar.MONDAY -> {
                "Monday"
            }

            Calendar.TUESDAY -> {
                "Tuesday"
            }

            Calendar.WEDNESDAY -> {
                "Wednesday"
            }

            Calendar.THURSDAY -> {
                "Thursday"
            }

            Calendar.FRIDAY -> {
                "Friday"
            }

            Calendar.SATURDAY -> {
                "Saturday"
            }

            else -> {
                ""
            }
        }
    }

    private fun getWeekdayStringKo(day : Int) : String{
        // Uses the same mapping and the same empty fallback as the English version.
        return when (day) {
            Calendar.SUNDAY -> {
                "일요일"
            }

            Calendar.MONDAY -> {
                "월요일"
            }

            Calendar.TUESDAY -> {
                "화요일"
            }

            Calendar.WEDNESDAY -> {
                "수요일"
            }

            Calendar.THURSDAY -> {
                "목요일"
            }

            Calendar.FRIDAY -> {
                "금요일"
            }

            Calendar.SATURDAY -> {
                "토요일"
            }

            else -> {
                ""
            }
        }
    }

    private fun getWeekdayStringZh(day : Int) : String{
        // Uses the same mapping and the same empty fallback as the English version.
        return when (day) {
            Calendar.SUNDAY -> {
                "星期日"
            }

            Calendar.MONDAY -> {
                "星期一"
            }

            Calendar.TUESDAY -> {
                "星期二"
            }

            Calendar.WEDNESDAY -> {
                "星期三"
            }

            Calendar.THURSDAY -> {
                "星期四"
            }

            Calendar.FRIDAY -> {
                "星期五"
            }

            Calendar.SATURDAY -> {
                "星期六"
            }

            else -> {
                ""
            }
        }
    }

    /** 判断和当前时间差几天*/
    private fun getDayDifferent(calendar: Calendar, calendarNow: Calendar) : Int{
        // Day-of-year difference plus the length of each year in between. For example, now =
        // 2024-01-02 (day 2) and date = 2023-12-31 (day 365) give 2 - 365 + 365 = 2. A positive
        // value means the past; a future date gives a negative value.
        var different = calendarNow.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR)
        // The walk over the years is done on a clone, so the caller's Calendar keeps its date.
        val yearCalendar = calendar.clone() as Calendar
        while (yearCalendar.get(Calendar.YEAR) < calendarNow.get(Calendar.YEAR)) {
            // Adds the full length of the clone's current year, 365 or 366, before moving to the
            // next year, so leap years are counted.
            different += yearCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)
            yearCalendar.add(Calendar.YEAR, 1)
        }
        while (yearCalendar.get(Calendar.YEAR) > calendarNow.get(Calendar.YEAR)) {
            // For a future date it steps back first and then subtracts the length of the year it
            // has reached. For example, date 2025-01-01 (day 1) and now 2024-12-31 (day 366) start
            // at 365 and end at 365 - 366 = -1.
            yearCalendar.add(Calendar.YEAR, -1)
            different -= yearCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        }
        return different
    }

    /**
     * Turns a day number into an English ordinal. For example, 22 gives "22nd", 111 gives "111th"
     * under the teens rule, and 101 gives "101st".
     */
    fun getDayStringEN(day : Int): String{
        // 11, 12 and 13 take "th"
        val str2 = if (day % 100 in 11..13) "th" else when (day % 10) {
            1 -> {
                "st"
            }
            2 -> {
                "nd"
            }
            3 -> {
                "rd"
            }
            else -> {
                "th"
            }
        }
        return day.toString() + str2
    }

    /** 以下是将时钟时分秒拼接成文字*/

    private fun getHourMinute(hour: Int,minute: Int) : String{
        // Each part is zero-padded to two digits, so hour 1 and minute 5 give "01:05". The hour is
        // the 12-hour field (0..11), whose 0 reads 12 on a 12-hour clock.
        return "${getTimeStr(if (hour == 0) 12 else hour)}:${getTimeStr(minute)}"
    }

    /**
     * Takes the 24-hour values unchanged, so unlike getHourMinute it prints an hour of 0 as "00".
     */
    private fun getCurrentString(hour: Int, minute: Int, second: Int): String {
        return "${getTimeStr(hour)}:${getTimeStr(minute)}:${getTimeStr(second)}"
    }

    /**
     * Formats with the shared year-first formatter, so this is the only step that depends on
     * sdfZh.
     */
    private fun getLongTermStringZh(date : Date): String{
        return sdfZh.format(date)
    }

    /**
     * Maps Calendar's zero-based month constants to abbreviations. Any value that is not JANUARY
     * through NOVEMBER, including numbers out of range, gives "Dec.".
     */
    fun getMonthStringEN(month : Int): String{
        return when (month) {
            Calendar.JANUARY -> {
                "Jan."
            }
            Calendar.FEBRUARY -> {
                "Feb."
            }
            Calendar.MARCH -> {
                "Mar."
            }
            Calendar.APRIL -> {
                "Apr."
            }
            Calendar.MAY -> {
                "May."
            }
            Calendar.JUNE -> {
                "Jun."
            }
            Calendar.JULY -> {
                "Jul."
            }
            Calendar.AUGUST -> {
                "Aug."
            }
            Calendar.SEPTEMBER -> {
                "Sep."
            }
            Calendar.OCTOBER -> {
                "Oct."
            }
            Calendar.NOVEMBER -> {
                "Nov."
            }
            else -> {
                "Dec."
            }
        }
    }

    private fun getLongTermStringEn(date : Date): String{
        // Formats with the shared month-first formatter. For example, 5 November 2023 gives
        // "11/05/2023".
        return sdfEn.format(date)
    }

    @JvmStatic
    fun getTimeStr(time: Int): String {
        // Pads values below 10 to two characters, so 7 gives "07". Values of 10 and above pass
        // through unchanged, so 45 stays "45".
        return if (time < 10) {
            "0$time"
        } else "$time"
    }


}
