/*
 * Holds the settings for a date and time picker: title styling, a list of flags, a year range, one
 * optional callback per field, and two flags. The companion builds defaults.
 */
package com.dratevio.lib_picker

import java.util.Calendar

data class PickerOption(
    var title: String,
    var titleSize: Float,
    var titleColor: String,
    var typeModel: List<Boolean>,
    var yearFrame: Pair<Int,Int>,
    var selectedYear:((Int) -> Unit) ?,
    var selectedMonth:((Int) -> Unit) ?,
    var selectedDay:((Int) -> Unit) ?,
    var selectedHour:((Int) -> Unit) ?,
    var selectedMinute:((Int) -> Unit) ?,
    var selectedSecond:((Int) -> Unit)?,
    var isNoOverCurrentMonth: Boolean,
    var hideDialog: Boolean,//是否自动消失
) {

    /**
     * The default getter builds a new instance on each read, so changing one copy leaves later
     * defaults unchanged. Its year range spans 50 years either side of currentYear.
     */
    companion object {
        /**
         * 获取默认的选择器配置
         * */
        val pickerOption: PickerOption
            get() = PickerOption("选择时间", 16f, "#333333", listOf(true, true, true, false, false, false),
                currentYear - 50 to currentYear + 50,
                null,null,null,null,null,null,false, false)
        /**
         * Read once when the companion initialises, so the default range does not change if the
         * year rolls over while running.
         */
        val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    }
}
