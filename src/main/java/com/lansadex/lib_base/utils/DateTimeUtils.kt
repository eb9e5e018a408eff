package com.lansadex.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {

    /** The date text that study plans are saved and looked up by. */
    private const val DATE_PATTERN = "yyyy-MM-dd"

    /** ms formatted by pattern in the default time zone, e.g. "2024.05.01" for "yyyy.MM.dd". */
    fun toDateTime(ms: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(ms))

    /** The day of ms as "yyyy-MM-dd", e.g. "2024-05-01". */
    fun toDate(ms: Long): String = toDateTime(ms, DATE_PATTERN)

    /** The ms of a date text as toDate writes it at an "HH:mm" time, e.g. "2024-05-01" and "09:05". */
    fun toMillis(date: String, time: String): Long =
        SimpleDateFormat("$DATE_PATTERN HH:mm", Locale.getDefault()).parse("$date $time")!!.time

    fun toYear(ms: Long): Int = calendarOf(ms).get(Calendar.YEAR)

    /** 1 for January to 12 for December. */
    fun toMonth(ms: Long): Int = calendarOf(ms).get(Calendar.MONTH) + 1

    /** The day of the month, 1 to 31. */
    fun toDay(ms: Long): Int = calendarOf(ms).get(Calendar.DAY_OF_MONTH)

    /** "mm:ss", or "HH:mm:ss" from one hour on; e.g. 65 gives "01:05". */
    fun secondsToTime(seconds: Long): String {
        val total = seconds.coerceAtLeast(0)
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val secs = total % 60
        return if (hours > 0) {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, secs)
        }
    }

    private fun calendarOf(ms: Long): Calendar = Calendar.getInstance().apply { timeInMillis = ms }
}
