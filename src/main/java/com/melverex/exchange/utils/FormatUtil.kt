/*
 * Turns numbers, strings and dates into display text through stateless static helpers on one
 * object. Each number helper builds a new DecimalFormat per call and pads a leading zero, and the
 * masking helpers walk the string index by index choosing between the character and an asterisk.
 * The changeLocalTimeStamp overloads all end in the three-argument version, which uses parseLong
 * and timeStamp2Date to render an epoch string as GMT+0 text, parses it back in GMT+0 and
 * reformats it in the device zone. getDateString resolves a Date into calendar fields and hands
 * them to a per-language builder chosen by locale tag.
 */
package com.melverex.exchange.utils

import android.text.TextUtils
import com.melverex.exchange.basiclib.utils.LogUtil
import com.evleza.klinelib.util.Arith
import com.evleza.klinelib.util.DoubleUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object FormatUtil {
    /**
     *
     * @Description 保留两位小数
     */
    @JvmStatic
    fun toTwoDigit(f: Double?): String {
        // With "#.00" no integer digit is printed below 1, so 0.5 formats as ".50" and the prefix
        // turns it into "0.50"; default rounding is HALF_EVEN.
        val df = DecimalFormat("#.00")
        var formate = df.format(f)
        if (formate.startsWith(".")) {
            formate = "0$formate"
        }
        return formate
    }

    @JvmStatic
    fun clipTwo(f: Double?): String {
        val df = DecimalFormat("#.00")
        // FLOOR truncates toward negative infinity, so 1.239 gives "1.23" and -1.231 gives
        // "-1.24".
        df.roundingMode = RoundingMode.FLOOR
        var formate = df.format(f)
        if (formate.startsWith(".")) {
            formate = "0$formate"
        }
        return formate
    }

    @JvmStatic
    fun toTwoDigit(f: Float?): String {
        val df = DecimalFormat("#.00")
        var formate = df.format(f)
        if (formate.startsWith(".")) {
            formate = "0$formate"
        }
        return formate
    }

    /**
     *
     * @Description 保留三位小数
     */
    @JvmStatic
    fun toThreeDigit(f: Double?): String {
        val df = DecimalFormat("#.000")
        var formate = df.format(f)
        if (formate.startsWith(".")) {
            formate = "0$formate"
        }
        return formate
    }

    @JvmStatic
    fun clipThree(f: Double?): String {
        val df = DecimalFormat("#.000")
        df.roundingMode = RoundingMode.FLOOR
        var formate = df.format(f)
        if (formate.startsWith(".")) {
            formate = "0$formate"
        }
        return formate
    }

    @JvmStatic
    fun toThreeDigit(f: Float?): String {
        val df = DecimalFormat("#.000")
        df.roundingMode = RoundingMode.FLOOR
        // Going through the Float's toString keeps its short decimal form: 1.005f widened to
        // double is about 1.0049999, which FLOOR would cut to "1.004", while BigDecimal("1.005")
        // gives "1.005".
        var formate = df.format(f?.let { BigDecimal(it.toString()) })
        if (formate.startsWith(".")) {
            formate = "0$formate"
        }
        return formate
    }


    /**
     *
     * @Description double 如果最后是0 ，则去除
     */
    @JvmStatic
    fun trimDecimalIfEnable(d: Double): String {
        //如果d为整数,去掉小数点后的数字
        val stri = d.toString()
        // Cuts Double.toString at the last dot, e.g. 3.0 gives "3", which equals d and is
        // returned, while 3.5 gives "3", does not equal 3.5, so "3.5" is returned.
        val str = stri.substring(0, stri.lastIndexOf("."))
        return if (d == str.toInt().toDouble()) {
            str
        } else stri
    }

    @JvmStatic
    fun timeStamp2Date(mills: Long?, format: String?, timezone: String?): String {
        if (mills == null) {
            return ""
        }
        // 秒级时间戳转为毫秒
        val ms = if (mills < Math.pow(10.0, 10.0)) mills * 1000 else mills
        val pattern = if (format.isNullOrEmpty()) "yyyy-MM-dd HH:mm:ss" else format
        // No locale is given, and the zone is the device default unless timezone is non-empty.
        val sdf = SimpleDateFormat(pattern)
        if (!TextUtils.isEmpty(timezone)) {
            sdf.timeZone = TimeZone.getTimeZone(timezone)
        }
        return sdf.format(Date(ms))
    }

    /**
     * Formatted in the device default zone.
     */
    @JvmStatic
    val todayDate: String
        get() {
            val date = Date()
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.format(date)
        }

    @JvmStatic
    fun getAddedDate(days: Int): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val cal: Calendar = Calendar.getInstance()
        // Negative days move backwards, and Calendar rolls over month and year boundaries.
        cal.add(Calendar.DATE, days)
        val dateFormat = sdf.format(cal.time)
        return dateFormat
    }

    @JvmStatic
    fun formatDateOther(dateStr: String?): Long {
        // Returns 0 for empty input, and the current time if parsing fails, because the calendar
        // keeps its initial value.
        if (TextUtils.isEmpty(dateStr)) return 0
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            calendar.time = dateFormat.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return calendar.timeInMillis
    }

    /**
     *
     * @Description 去掉小数点后多余的0
     */
    @JvmStatic
    fun subZeroAndDot(s: String): String {
        var s = s
        // Only strings with a dot after the first character are trimmed, so integers like "100"
        // keep their zeros.
        if (s.indexOf(".") > 0) {
            // Anchored at the end, this strips every trailing zero: "1.2300" becomes "1.23", and
            // "1.000" becomes "1." before the next line removes the dot.
            s = s.replace("0+?$".toRegex(), "") //去掉多余的0
            s = s.replace("[.]$".toRegex(), "") //如最后一位是.则去掉
        }
        return s
    }

    @JvmStatic
    fun getStarNumber(str: String): String {
        // Only strings longer than 10 are masked, keeping the first 3 and last 4 characters, e.g.
        // "13812345678" becomes "138****5678".
        return if (!TextUtils.isEmpty(str) && str.length > 10) {
            val buffer = StringBuilder()
            for (i in 0 until str.length) {
                val ch = str[i]
                if (i <= 2 || i >= str.length - 4) {
                    buffer.append(ch)
                } else {
                    buffer.append('*')
                }
            }
            buffer.toString()
        } else {
            str
        }
    }

    @JvmStatic
    fun getStarAndSpace(str: String): String {
        return if (!TextUtils.isEmpty(str)) {
            val buffer = StringBuilder()
            for (i in 0 until str.length) {
                val ch = str[i]
                // Keeps the first 4 characters and the last length % 4, masks the rest, and adds a
                // space after every fourth character; 18 characters give "1234 **** **** **** 56",
                // while a length divisible by 4 shows only the first 4 and ends with a space.
                if (i <= 3 || i >= str.length - str.length % 4) {
                    buffer.append(ch)
                } else {
                    buffer.append('*')
                }
                if ((i + 1) % 4 == 0) {
                    buffer.append(" ")
                }
            }
            buffer.toString()
        } else {
            str
        }
    }

    @JvmStatic
    fun getStarName(str: String): String {
        return if (!TextUtils.isEmpty(str)) {
            val buffer = StringBuilder()
            for (i in 0 until str.length) {
                val ch = str[i]
                // Keeps only the first character, so "abc" becomes "a**".
                if (i > 0) {
                    buffer.append('*')
                } else {
                    buffer.append(ch)
                }
            }
            buffer.toString()
        } else {
            str
        }
    }

    @JvmStatic
    fun isCard(str: String): Boolean {

        LogUtil.e("wxh", "isCard")
        //校验长度及X所在位置
        if (15 == str.length || 18 == str.length) {
            val upperType = str.uppercase(Locale.getDefault())
            val index: Int = upperType.indexOf("X")
            if (-1 == index || (index == 14 && str.length == 15) || (index == 17 && str.length == 18)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    /**
     * 验证是否为整数（可带正负号）.
     *
     * @param input
     * 输入的字符串
     * @return true为通过，false不通过.
     */
    fun isInteger(input: String?): Boolean {
        // The anchors with find require the whole string to match, so "+12" passes and "1.0"
        // fails.
        val regular = "^[+-]?[0-9]+$"
        val p = Pattern.compile(regular)
        val m = p.matcher(input)
        return m.find()
    }

    @JvmStatic
    fun getSplitSpace(str: String): String {
        // The input must contain a space, otherwise indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        return str.substring(0, str.indexOf(" "))
    }

    @JvmStatic
    /**
     * 按精度计算两个数的乘积,千万不要尝试按字符串相乘
     * @param n1 第一个数
     * @param n2 第二个数
     * @return 积
     */
    fun getMutilSum(n1: String, n2: String): String {
        return if (!TextUtils.isEmpty(n1) && !TextUtils.isEmpty(n2)) {
            val asset = Arith.mul(n1.toDouble(), n2.toDouble())
            DoubleUtil.format2Decimal(asset, 2, 8)
        } else {
            "0"
        }
    }

    @JvmStatic
    fun changeLocalTimeStamp(date: Date?): String {
        // The millisecond value is passed as text so the string overload's parseLong step renders
        // it.
        return if (date == null) {
            ""
        } else changeLocalTimeStamp(date.time.toString())
    }

    @JvmStatic
    fun changeLocalTimeStamp(
        originFormat: String?,
        resultFormat: String?,
        date: Date?
    ): String {
        return if (date == null) {
            ""
        } else changeLocalTimeStamp(
            originFormat,
            resultFormat,
            date.time.toString()
        )
    }

    @JvmStatic
    fun changeLocalTimeStamp(
        originFormat: String?,
        resultFormat: String?,
        time: String
    ): String {
        if (TextUtils.isEmpty(time)) {
            return ""
        }
        // An empty or null originFormat falls back to the pattern parseLong always emits, so
        // numeric input parses without a custom format.
        val format = if (originFormat.isNullOrEmpty()) "yyyy-MM-dd HH:mm:ss" else originFormat
        // A numeric string becomes GMT+0 text here, and non-numeric text comes back unchanged, so
        // it must already match the origin format.
        val timeStamp = parseLong(time)
        val sf = SimpleDateFormat(format, Locale.ENGLISH)
        sf.timeZone = TimeZone.getTimeZone("GMT+0")
        val date: Date = try {
            sf.parse(timeStamp)
        } catch (e: ParseException) {
            e.printStackTrace()
            // On a parse failure the intermediate text from parseLong is returned instead of a
            // reformatted date.
            return timeStamp
        }

        val targetFormat = if (resultFormat.isNullOrEmpty()) "yyyy-MM-dd HH:mm:ss" else resultFormat
        // sp sets no zone, so the GMT+0 instant parsed above is printed in the device default
        // zone.
        val sp = SimpleDateFormat(targetFormat, Locale.ENGLISH)
        return sp.format(date)
    }

    /**
     * 将GMT+0时间戳转化为本地时间字符串
     */
    @JvmStatic
    fun changeLocalTimeStamp(time: String): String {
        // Empty strings select the default pattern for both parsing and output.
        return changeLocalTimeStamp("", "", time)
    }

    /**
     * 将GMT+0时间戳转化为对应时区的Date
     */
    @JvmStatic
    fun changeLocalDate(time: Date?): Date {
        if (time == null) {
            return Date()
        }
        // Formatting in GMT+0 and parsing back in GMT+0 gives the same instant, truncated to whole
        // seconds by the pattern; a null input returns the current time.
        val dateStr = timeStamp2Date(time.time, null, "GMT+0")
        val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        sf.timeZone = TimeZone.getTimeZone("GMT+0")
        return try {
            sf.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
            time
        }
    }

    @JvmStatic
    fun parseLong(time: String): String {
        return try {
            // Goes through timeStamp2Date, so its seconds rule applies: "1700000000" is read as
            // seconds.
            val stamp = time.toLong()
            timeStamp2Date(stamp, null, "GMT+0")
        } catch (e: Exception) {
            time
        }
    }

    @JvmStatic
    fun getDateString(localeTag: String, dateString: String): String {
        // No zone is set, so the text is read in the device default zone, and a parse failure
        // yields the current time.
        val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        var date: Date
        try {
            date = sf.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            date = Date()
        }
        return getDateString(localeTag, date)
    }

    @JvmStatic
    fun getDateString(localeTag: String, date: Date?): String {
        //将date转换成日历
        val dateTime = date ?: Date()
        val calendar = Calendar.getInstance()
        calendar.time = dateTime
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        // Any other tag, including "en" or plain "zh", falls through to the English form.
        when (localeTag) {
            "zh-CN" -> return getDateStringZHS(year, month, day)
            "zh-TW" -> return getDateStringZHT(year, month, day)
            "ko" -> return getDateStringKo(year, month, day)
            else -> return getDateStringEN(calendar, day)
        }
    }

    @JvmStatic
    fun getDateStringZHS(year: Int, month: Int, day: Int): String {
        // Calendar.MONTH is zero-based, hence the +1.
        return year.toString() + "年" + (month + 1) + "月" + day + "日"
    }

    @JvmStatic
    fun getDateStringZHT(year: Int, month: Int, day: Int): String {
        return year.toString() + "年" + (month + 1) + "月" + day + "日"
    }

    @JvmStatic
    fun getDateStringEN(calendar: Calendar, day: Int): String {
        // Yields month name, space, ordinal day, then a comma and the year with no space between
        // them.
        return getMonthStringEN(calendar) + " " + getDayStringEN(day) + "," + calendar[Calendar.YEAR]
    }

    @JvmStatic
    fun getMonthStringEN(calendar: Calendar): String {
        // The English month name is used whatever the device locale is.
        return calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)
    }

    @JvmStatic
    fun getDateStringKo(year: Int, month: Int, day: Int): String {
        return year.toString() + "년" + (month + 1) + "월" + day + "일"
    }

    @JvmStatic
    fun getDayStringEN(day: Int): String {
        //判断添加后缀，11-13号统一用th
        val suffix = if (day % 100 in 11..13) "th" else when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
        return day.toString() + suffix
    }

    @JvmStatic
    fun getUtcTimeStamp(): Long {
        val calendar = Calendar.getInstance()
        // Seconds since the epoch, which do not depend on the calendar's zone.
        return calendar.timeInMillis / 1000
    }
}
