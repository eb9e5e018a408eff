package com.dratevio.lib_picker.util

import java.util.Calendar

/** Today's date, and the months and days of this year that have come so far. */
object DateTimeUtils {

    fun currentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /** 1 to 12. */
    fun currentMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    fun currentDay(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /** This year's months up to this one: 1..currentMonth(). */
    val currentYearGoneMonths: List<Int>
        get() = (1..currentMonth()).toList()

    /** This month's days up to today: 1..currentDay(). */
    val currentYearGoneDays: List<Int>
        get() = (1..currentDay()).toList()
}
