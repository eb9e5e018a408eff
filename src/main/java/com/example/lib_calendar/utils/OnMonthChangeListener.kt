package com.example.lib_calendar.utils

/** Gives DialogCalendar the dates to mark in a month it shows. */
interface OnMonthChangeListener {

    /**
     * year and month (1 to 12) are the month shown; hand callback the dates to mark in it, each as
     * yyyyMMdd (e.g. "20240501"), now or later.
     */
    fun onChange(year: Int, month: Int, callback: (List<String>) -> Unit)
}
