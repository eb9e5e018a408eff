/*
 * Binds one month per row, each Int item being a month offset from today; the row shows that
 * month's full Chinese name, scrolls its calendar there and marks dates returned through the
 * getMapDate callback.
 */
package com.lansadex.module_english_classroom2.ec16

import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.module_english_classroom2.databinding.Ec16ItemRiliBinding
import com.haibin.calendarview.Calendar
import java.time.LocalDate
import java.util.Locale

class Ec16RiliAdapter(private val getMapDate: (Int, Int, (List<String>) -> Unit) -> Unit):BindingRvAdapter<Int,Ec16ItemRiliBinding>() {
    /**
     * One Calendar object is shared as the scheme value for every marked date in every row.
     */
    private val calendar: Calendar = Calendar()
    override fun onBind(binding: Ec16ItemRiliBinding, item: Int, position: Int) {
        // Item 0 is this month and item 2 two months ahead; plusMonths clamps the day, so from the
        // 31st a 30-day month lands on its 30th.
        val current = LocalDate.now().plusMonths(item.toLong())
        binding.itemMonth.text=current.month.getDisplayName(
            java.time.format.TextStyle.FULL,
            Locale.CHINESE
        )

        binding.includeCalendar.calendarView.scrollToCalendar(
            current.year,
            current.monthValue,
            current.dayOfMonth
        )
        // The callback gets that month's date strings, each mapped to the shared Calendar.
        getMapDate(current.year, current.monthValue) {
            val map = it.associateWith {
                calendar
            }
            binding.includeCalendar.calendarView.setSchemeDate(map)
        }
    }
}
