package com.melverex.exchange.basiclib.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date text in fixed patterns, and the server's clock: every response's Date header sets the
 * offset between the server and this device, and getServerTimeMillis() applies it to now.
 */
object DateUtil {

    class DateFormat {
        enum class DateFormatType(val typeValue: String) {
            YYYY_MM_DD("yyyy-MM-dd"),
            YYYY_SPILT_MM_SPILT_DD("yyyy/MM/dd"),
            YYYY_MM_DD_HH_ss("yyyy-MM-dd HH:mm:ss"),
            // ISO 8601 in UTC as the API writes it, e.g. 2021-06-01T08:00:00.000Z
            UTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            // The HTTP Date header, e.g. Tue, 01 Jun 2021 08:00:00 GMT
            GMT("EEE, dd MMM yyyy HH:mm:ss 'GMT'")
        }
    }

    /**
     * Server time minus device time, in ms; 0 until a response arrives.
     */
    private var serverOffsetMillis = 0L

    fun setServerTimeMillis(serverTimeMillis: Long) {
        serverOffsetMillis = serverTimeMillis - System.currentTimeMillis()
    }

    fun getServerTimeMillis(): Long = System.currentTimeMillis() + serverOffsetMillis

    /**
     * Epoch ms to whole seconds.
     */
    fun transformSeconds(millis: Long): Long = millis / 1000

    /**
     * A time-zone id for a whole-hour offset from UTC: 0 gives "GMT+00:00", 8 gives "GMT+08:00",
     * -5 gives "GMT-05:00".
     */
    fun timeZoneIntFormatId(offsetHours: Int): String {
        val sign = if (offsetHours < 0) "-" else "+"
        return String.format(Locale.ENGLISH, "GMT%s%02d:00", sign, Math.abs(offsetHours))
    }

    /**
     * Parses text in the pattern, read in the given time zone (the device's when null). Null for
     * empty or unparseable text.
     */
    fun parseDate(text: String?, pattern: String, timeZoneId: String?): Date? {
        if (text.isNullOrEmpty()) return null
        val format = SimpleDateFormat(pattern, Locale.ENGLISH)
        if (timeZoneId != null) format.timeZone = TimeZone.getTimeZone(timeZoneId)
        return try {
            format.parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * The date in the pattern, in the device's time zone; "" for null.
     */
    fun dateToFormat(date: Date?, type: DateFormat.DateFormatType): String {
        if (date == null) return ""
        return SimpleDateFormat(type.typeValue, Locale.ENGLISH).format(date)
    }
}
