/*
 * Builds a dialog with up to six scroll wheels for year, month, day, hour, minute and second, plus
 * OK and cancel buttons. The chained setters write into three option objects (pickerOption,
 * okOption, cancelOption), and build() reads them when it binds the picker layout. Inside build,
 * each wheel's change listener writes into one shared pickedValues list. The year, month and day
 * wheels also refill the wheels below them, so a new year resets month and day, and a new month
 * resets day. Tapping OK passes the values of the shown wheels to the clickOk callback; both
 * buttons then hide or dismiss the dialog, as hideDialog selects.
 */
package com.dratevio.lib_picker

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import com.allen.library.helper.ShapeGradientAngle
import com.dratevio.lib_picker.databinding.LibPickerBaseBinding
import com.dratevio.lib_picker.listener.OnWheelSelected
import com.dratevio.lib_picker.util.DateTimeUtils
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.github.gzuliyujiang.wheelview.widget.WheelView
import java.time.YearMonth

class TimePickerBuilder(val context: Context) {

    /**
     * Holds the title, wheel mask, year frame, per-wheel callbacks and flags; every picker setter
     * below writes here, and build() reads these values and also overwrites yearFrame when
     * isNoOverCurrentMonth is set.
     */
    private val pickerOption = PickerOption.pickerOption
    /**
     * The OK button's look and its click callback (set by clickOk) live here, not in pickerOption.
     */
    private val okOption = BtnOption.btnOption
    /**
     * cancelOption is a separate object made by copy, so setCancel* calls leave okOption alone; it
     * never gets a click callback, so the cancel button only closes the dialog.
     */
    private val cancelOption = BtnOption.btnOption.copy(text = "取消")

    /**
     * Made once with the builder's context; each build() call asks it for a new custom dialog
     * builder.
     */
    private val dialogBuilder = DialogBuilder(context)

    /**
     * 标题
     */
    fun setTitle(title: String) = apply {
        pickerOption.title = title
    }

    /**
     * 标题
     */
    fun setTitleColor(titleColor: String) = apply {
        // Must be a string Color.parseColor accepts, such as "#FF0000"; otherwise build() throws
        // IllegalArgumentException when it binds the title.
        pickerOption.titleColor = titleColor
    }

    /**
     * 标题
     */
    fun setTitleSize(titleSize: Float) = apply {
        // Passed to TextView.textSize, which Android reads as sp units.
        pickerOption.titleSize = titleSize
    }

    /**
     *   是否显示
     *
     *   年月日时分秒  true 显示 false 不显示
     *
     *   index   0 1 2 3 4 5
     *
     *   六个元素的集合
     *
     *   eg: listOf(false, true, true, true,true,true)
     */
    fun setTypeModel(typeModel: List<Boolean>) = apply {
        // Only indices 0 to 5 are read in build, so extra entries are ignored; with fewer than six
        // entries, the wheels past the end are neither filled nor hidden.
        pickerOption.typeModel = typeModel
    }

    /**
     *   年份选择区间
     *
     *   左闭右闭
     */
    fun setYearFrame(yearFrame: Pair<Int, Int>) = apply {
        // Both ends are included, so (100, 104) gives five years; build() replaces the second
        // value with the current year when isNoOverCurrentMonth is true.
        pickerOption.yearFrame = yearFrame
    }

    /**
     *   监听年被选变化
     */
    fun selectedYear(selectedYear: (Int) -> Unit) = apply {
        // The callback receives the year value at the picked position, not the position.
        pickerOption.selectedYear = selectedYear
    }

    /**
     *   监听月被选变化
     */
    fun selectedMonth(selectedMonth: (Int) -> Unit) = apply {
        pickerOption.selectedMonth = selectedMonth
    }

    /**
     *   监听日被选变化
     */
    fun selectedDay(selectedDay: (Int) -> Unit) = apply {
        // The callback receives position + 1, which equals the day value because the day lists
        // start at 1.
        pickerOption.selectedDay = selectedDay
    }

    /**
     *   监听时被选变化
     */
    fun selectedHour(selectedHour: (Int) -> Unit) = apply {
        pickerOption.selectedHour = selectedHour
    }

    /**
     *   监听分被选变化
     */
    fun selectedMinute(selectedMinute: (Int) -> Unit) = apply {
        pickerOption.selectedMinute = selectedMinute
    }

    /**
     *   监听秒被选变化
     */
    fun selectedSecond(selectedSecond: (Int) -> Unit) = apply {
        pickerOption.selectedSecond = selectedSecond
    }

    /**
     *   不超过当前时间
     */
    fun isNoOverCurrentMonth(isNoOverCurrentMonth: Boolean) = apply {
        // In build this cuts the year frame at the current year and limits the month and day
        // wheels to what has passed so far this year.
        pickerOption.isNoOverCurrentMonth = isNoOverCurrentMonth
    }

    /**
     *   是否隐藏dialog 不关闭
     *
     *   true  隐藏   false 不隐藏
     */
    fun isHideDialog(isHideDialog: Boolean) = apply {
        // The same choice applies to both buttons: true calls dialog.hide(), which keeps the
        // dialog so it can be shown again, and false calls dismiss().
        pickerOption.hideDialog = isHideDialog
    }

    /**
     *   确认按钮 text
     */
    fun setOkBtnText(text: String) = apply {
        okOption.text = text
    }

    /**
     *   确认按钮 text color
     */
    fun setOkBtnTextColor(textColor: String) = apply {
        // Parsed with Color.parseColor in build, so an unknown colour string throws there.
        okOption.textColor = textColor
    }

    /**
     *   确认按钮 shapeCornersRadius
     */
    fun setOkBtnShapeCornersRadius(radius: Float) = apply {
        okOption.shapeCornersRadius = radius
    }

    /**
     *   确认按钮 shapeSolidColor
     */
    fun setOkBtnShapeSolidColor(color: String) = apply {
        okOption.shapeSolidColor = color
    }

    /**
     *   确认按钮 shapeGradientStartColor 渐变色开始颜色
     */
    fun setOkBtnShapeGradientStartColor(color: String) = apply {
        // The gradient is applied only when the start colour is not exactly "#00000000"; otherwise
        // the end colour and angle are ignored too.
        okOption.shapeGradientStartColor = color
    }

    /**
     *   确认按钮 shapeGradientEndColor 渐变色结束颜色
     */
    fun setOkBtnShapeGradientEndColor(color: String) = apply {
        okOption.shapeGradientEndColor = color
    }

    /**
     *   确认按钮 shapeGradientAngle
     */
    fun setOkBtnShapeGradientAngle(angle: ShapeGradientAngle) = apply {
        okOption.shapeGradientAngle = angle
    }

    /**
     *   确认按钮 shapeStrokeColor
     */
    fun setOkBtnShapeStrokeColor(color: String) = apply {
        okOption.shapeStrokeColor = color
    }

    /**
     *   确认按钮 shapeStrokeWidth
     */
    fun setOkBtnShapeStrokeWidth(width: Int) = apply {
        // A width of 0 skips the stroke entirely, including its colour.
        okOption.shapeStrokeWidth = width
    }

    /**
     *   取消按钮 text
     */
    fun setCancelBtnText(text: String) = apply {
        cancelOption.text = text
    }

    /**
     *   取消按钮 text color
     */
    fun setCancelBtnTextColor(textColor: String) = apply {
        cancelOption.textColor = textColor
    }

    /**
     *   取消按钮 shapeCornersRadius
     */
    fun setCancelBtnShapeCornersRadius(radius: Float) = apply {
        cancelOption.shapeCornersRadius = radius
    }

    /**
     *   取消按钮 shapeSolidColor
     */
    fun setCancelBtnShapeSolidColor(color: String) = apply {
        cancelOption.shapeSolidColor = color
    }

    /**
     *   取消按钮 shapeGradientStartColor 渐变色开始颜色
     */
    fun setCancelBtnShapeGradientStartColor(color: String) = apply {
        cancelOption.shapeGradientStartColor = color
    }

    /**
     *   取消按钮 shapeGradientEndColor 渐变色结束颜色
     */
    fun setCancelBtnShapeGradientEndColor(color: String) = apply {
        cancelOption.shapeGradientEndColor = color
    }

    /**
     *   取消按钮 shapeGradientAngle
     */
    fun setCancelBtnShapeGradientAngle(angle: ShapeGradientAngle) = apply {
        cancelOption.shapeGradientAngle = angle
    }

    /**
     *   取消按钮 shapeStrokeColor
     */
    fun setCancelBtnShapeStrokeColor(color: String) = apply {
        cancelOption.shapeStrokeColor = color
    }

    /**
     *   取消按钮 shapeStrokeWidth
     */
    fun setCancelBtnShapeStrokeWidth(width: Int) = apply {
        cancelOption.shapeStrokeWidth = width
    }

    /**
     *    确定
     */
    fun clickOk(ok: (List<Int>) -> Unit) = apply {
        // The list holds the shown wheels' values in year-to-second order, with hidden slots left
        // out, so its size equals the number of true entries in typeModel.
        okOption.click = ok
    }

    /**
     *   创建dialog
     */
    fun build(): Dialog {

        // The generic binding type supplies the title, wheel, unit-label and button views used in
        // the bind block.
        val customDialogBuilder =
            dialogBuilder.createCustomDialogBuilder<LibPickerBaseBinding>()

        // The block gets the inflated binding and the dialog; the button handlers below close that
        // dialog, and createDialog() returns it.
        return customDialogBuilder.onBind2 { binding, dialog ->
            binding.tvTitle.text = pickerOption.title
            binding.tvTitle.textSize = pickerOption.titleSize
            binding.tvTitle.setTextColor(Color.parseColor(pickerOption.titleColor))

            // One slot per unit, indexed like typeModel; -1 marks a wheel that is not shown, and
            // the OK handler drops those slots.
            val pickedValues = MutableList(6) { -1 }
            // forEachIndexed walks the mask in index order, so the year wheel is filled before the
            // month and day steps read it.
            pickerOption.typeModel.forEachIndexed { index, takePick ->
                when (index) {
                    0 -> {
                        if (takePick) {
                            // Captured once at bind time; the year listener later compares picked
                            // years against this value.
                            val currentYear = DateTimeUtils.currentYear()
                            if (pickerOption.isNoOverCurrentMonth) {
                                // This writes back into pickerOption, so the cut frame remains for
                                // later builds that use the same pickerOption.
                                pickerOption.yearFrame =
                                    pickerOption.yearFrame.copy(second = currentYear)
                            }
                            val years =
                                (pickerOption.yearFrame.first..pickerOption.yearFrame.second).toList()
                            binding.wheelYear.setData(years)
                            // Example: with the frame (100, 111) and the current year outside it,
                            // the default is (100 + 111) / 2 = 105 by integer division.
                            val defaultValue =
                                if (currentYear in pickerOption.yearFrame.first..pickerOption.yearFrame.second) {
                                    currentYear
                                } else {
                                    (pickerOption.yearFrame.first + pickerOption.yearFrame.second) / 2
                                }
                            binding.wheelYear.setDefaultValue(defaultValue)
                            // The slot starts at the wheel's default, so OK without any scrolling
                            // still reports a year.
                            pickedValues[index] = defaultValue
                            // Picking a year resets the month and day wheels, so day counts stay
                            // consistent with the new year.
                            binding.wheelYear.onWheelChangedListener = object : OnWheelSelected() {
                                override fun onWheelSelected(view: WheelView, position: Int) {
                                    pickerOption.selectedYear?.invoke(years[position])
                                    pickedValues[index] = years[position]
                                    // Only the current year is capped, and only when
                                    // isNoOverCurrentMonth is set; any other year offers all
                                    // twelve months.
                                    if (pickerOption.isNoOverCurrentMonth && currentYear == years[position]) {
                                        val currentMonths = DateTimeUtils.currentYearGoneMonths
                                        binding.wheelMonth.setData(currentMonths)
                                        val month = DateTimeUtils.currentMonth()
                                        binding.wheelMonth.setDefaultValue(month)
                                        // The month wheel is refilled even when hidden, but its
                                        // slot is updated only when it is shown, so hidden units
                                        // stay out of the result.
                                        if (pickedValues[1] != -1) pickedValues[1] = month

                                        val currentDays = DateTimeUtils.currentYearGoneDays
                                        binding.wheelDay.setData(currentDays)
                                        val day = DateTimeUtils.currentDay()
                                        binding.wheelDay.setDefaultValue(day)
                                        // Same rule as the month slot: a hidden day wheel keeps
                                        // -1.
                                        if (pickedValues[2] != -1) pickedValues[2] = day

                                    } else {
                                        // The month resets to 1, so the day count below is always
                                        // January's, 31 days.
                                        val months = (1..12).toList()
                                        binding.wheelMonth.setData(months)
                                        val firstMonth = 1
                                        binding.wheelMonth.setDefaultValue(firstMonth)
                                        if (pickedValues[1] != -1) pickedValues[1] = firstMonth

                                        // YearMonth.of builds the month from the picked year, and
                                        // lengthOfMonth gives its number of days.
                                        val days = YearMonth.of(years[position], firstMonth)
                                            .lengthOfMonth()
                                        binding.wheelDay.setData((1..days).toList())
                                        val firstDay = 1
                                        binding.wheelDay.setDefaultValue(firstDay)
                                        if (pickedValues[2] != -1) pickedValues[2] = firstDay
                                    }

                                }
                            }
                        } else {
                            binding.wheelYear.visibility = View.GONE
                            binding.tvYear.visibility = View.GONE
                        }
                    }
                    1 -> {
                        if (takePick) {
                            // Used both as the default and to test whether the picked month is the
                            // current one.
                            val currentMonth = DateTimeUtils.currentMonth()
                            val months = (1..12).toList()
                            // The year starts on this year, so with isNoOverCurrentMonth only its
                            // months so far are offered.
                            binding.wheelMonth.setData(if (pickerOption.isNoOverCurrentMonth) DateTimeUtils.currentYearGoneMonths else months)
                            binding.wheelMonth.setDefaultValue(currentMonth)
                            // The slot starts at the current month, matching the default set just
                            // above.
                            pickedValues[index] = currentMonth
                            binding.wheelMonth.onWheelChangedListener = object : OnWheelSelected() {
                                override fun onWheelSelected(view: WheelView, position: Int) {
                                    // This indexes the full 1..12 list, whichever list the wheel
                                    // was filled with.
                                    pickerOption.selectedMonth?.invoke(months[position])
                                    pickedValues[index] = months[position]
                                    // Only this month of this year (the year wheel's, or this year
                                    // when it is hidden) gets the day list capped to the days
                                    // already gone.
                                    if (pickerOption.isNoOverCurrentMonth && currentMonth == months[position] &&
                                        (binding.wheelYear.currentItem ?: DateTimeUtils.currentYear()) == DateTimeUtils.currentYear()) {
                                        val currentYearGoneDays = DateTimeUtils.currentYearGoneDays
                                        binding.wheelDay.setData(currentYearGoneDays)
                                        val currentDay = DateTimeUtils.currentDay()
                                        binding.wheelDay.setDefaultValue(currentDay)
                                        // The day slot changes only when the day wheel is shown.
                                        if (pickedValues[2] != -1) pickedValues[2] = currentDay
                                    } else {
                                        // The day count comes from the year wheel's current item
                                        // (this year when it is hidden) and the picked month.
                                        // February gives 29 in a leap year and 28 otherwise.
                                        val days = YearMonth.of(
                                            binding.wheelYear.currentItem as Int? ?: DateTimeUtils.currentYear(),
                                            months[position]
                                        ).lengthOfMonth()
                                        // Example: picking month 2 in a leap year gives days
                                        // 1..29, and the day resets to 1.
                                        binding.wheelDay.setData((1..days).toList())
                                        val day = 1
                                        binding.wheelDay.setDefaultValue(day)
                                        // As above, a hidden day wheel keeps -1.
                                        if (pickedValues[2] != -1) pickedValues[2] = day
                                    }

                                }
                            }
                        } else {
                            binding.wheelMonth.visibility = View.GONE
                            binding.tvMonth.visibility = View.GONE
                        }
                    }
                    2 -> {
                        if (takePick) {
                            val currentDay = DateTimeUtils.currentDay()
                            // This reads the year wheel, which step 0 has already filled because
                            // typeModel is walked in index order (this year when it is hidden).
                            // The day count is taken from the current month, not from the month
                            // wheel; with isNoOverCurrentMonth only the days so far are offered.
                            val days = YearMonth.of(
                                binding.wheelYear.currentItem as Int? ?: DateTimeUtils.currentYear(), DateTimeUtils.currentMonth()
                            ).lengthOfMonth()
                            // Example: without the cap, in a year where the current month is
                            // February and the year is not a leap year, the list is 1..28.
                            binding.wheelDay.setData(if (pickerOption.isNoOverCurrentMonth) DateTimeUtils.currentYearGoneDays else (1..days).toList())
                            binding.wheelDay.setDefaultValue(currentDay)
                            // The slot starts at today's day number, the same value set as the
                            // wheel's default.
                            pickedValues[index] = currentDay
                            binding.wheelDay.onWheelChangedListener = object : OnWheelSelected() {
                                override fun onWheelSelected(view: WheelView, position: Int) {
                                    // The day is taken from the position rather than from a stored
                                    // list, so position 0 reports day 1.
                                    pickerOption.selectedDay?.invoke(position + 1)
                                    pickedValues[index] = position + 1
                                }
                            }
                        } else {
                            binding.wheelDay.visibility = View.GONE
                            binding.tvDay.visibility = View.GONE
                        }
                    }
                    3 -> {
                        if (takePick) {
                            // Hours are 0..23, so a position maps one-to-one onto an hour.
                            val hours = (0..23).toList()
                            binding.wheelHour.setData(hours)
                            // No default is set on this wheel; the slot starts at 0, the first
                            // entry of hours, and changes only when the listener fires.
                            pickedValues[index] = 0
                            binding.wheelHour.onWheelChangedListener = object : OnWheelSelected() {
                                override fun onWheelSelected(view: WheelView, position: Int) {
                                    pickerOption.selectedHour?.invoke(hours[position])
                                    pickedValues[index] = hours[position]
                                }
                            }
                        } else {
                            binding.wheelHour.visibility = View.GONE
                            binding.tvHour.visibility = View.GONE
                        }
                    }
                    4 -> {
                        if (takePick) {
                            // Minutes use 0..59 and start at 0, like the hour wheel.
                            val minutes = (0..59).toList()
                            binding.wheelMinute.setData(minutes)
                            pickedValues[index] = 0
                            binding.wheelMinute.onWheelChangedListener = object : OnWheelSelected() {
                                override fun onWheelSelected(view: WheelView, position: Int) {
                                    pickerOption.selectedMinute?.invoke(minutes[position])
                                    pickedValues[index] = minutes[position]
                                }
                            }
                        } else {
                            binding.wheelMinute.visibility = View.GONE
                            binding.tvMinute.visibility = View.GONE
                        }
                    }
                    5 -> {
                        if (takePick) {
                            // Seconds use 0..59 and start at 0, like the hour wheel.
                            val seconds = (0..59).toList()
                            binding.wheelSecond.setData(seconds)
                            pickedValues[index] = 0
                            binding.wheelSecond.onWheelChangedListener = object : OnWheelSelected() {
                                override fun onWheelSelected(view: WheelView, position: Int) {
                                    pickerOption.selectedSecond?.invoke(seconds[position])
                                    pickedValues[index] = seconds[position]
                                }
                            }
                        } else {
                            binding.wheelSecond.visibility = View.GONE
                            binding.tvSecond.visibility = View.GONE
                        }
                    }
                }
            }


            // The button styling runs after the wheel setup and reads okOption as it stands at
            // bind time.
            binding.tvOk.text = okOption.text
            // Like the title colour, an unparseable colour string throws IllegalArgumentException
            // here.
            binding.tvOk.setTextColor(Color.parseColor(okOption.textColor))
            binding.tvOk.shapeBuilder?.setShapeCornersRadius(okOption.shapeCornersRadius)
            binding.tvOk.shapeBuilder?.setShapeSolidColor(
                Color.parseColor(
                    okOption.shapeSolidColor
                )
            )
            // This compares the raw string, so another spelling of transparent, such as "#0000",
            // still turns on the gradient.
            if (okOption.shapeGradientStartColor != "#00000000") {
                binding.tvOk.shapeBuilder?.setShapeGradientStartColor(
                    Color.parseColor(
                        okOption.shapeGradientStartColor
                    )
                )
                binding.tvOk.shapeBuilder?.setShapeGradientEndColor(
                    Color.parseColor(
                        okOption.shapeGradientEndColor
                    )
                )
                binding.tvOk.shapeBuilder?.setShapeGradientAngle(okOption.shapeGradientAngle)
            }
            // A non-zero width turns on the stroke, and its colour is parsed only in that case.
            if (okOption.shapeStrokeWidth != 0) {
                binding.tvOk.shapeBuilder?.setShapeStrokeColor(
                    Color.parseColor(
                        okOption.shapeStrokeColor
                    )
                )
                binding.tvOk.shapeBuilder?.setShapeStrokeWidth(okOption.shapeStrokeWidth)
            }
            // The shape settings above are applied to the view by this into call, so it must come
            // after them.
            binding.tvOk.shapeBuilder?.into(binding.tvOk)


            // The cancel button repeats the OK styling steps with cancelOption, under the same
            // gradient and stroke rules.
            binding.tvCancel.text = cancelOption.text
            binding.tvCancel.setTextColor(Color.parseColor(cancelOption.textColor))
            binding.tvCancel.shapeBuilder?.setShapeCornersRadius(cancelOption.shapeCornersRadius)
            binding.tvCancel.shapeBuilder?.setShapeSolidColor(
                Color.parseColor(
                    cancelOption.shapeSolidColor
                )
            )
            if (cancelOption.shapeGradientStartColor != "#00000000") {
                binding.tvCancel.shapeBuilder?.setShapeGradientStartColor(
                    Color.parseColor(
                        cancelOption.shapeGradientStartColor
                    )
                )
                binding.tvCancel.shapeBuilder?.setShapeGradientEndColor(
                    Color.parseColor(
                        cancelOption.shapeGradientEndColor
                    )
                )
                binding.tvCancel.shapeBuilder?.setShapeGradientAngle(cancelOption.shapeGradientAngle)
            }
            if (cancelOption.shapeStrokeWidth != 0) {
                binding.tvCancel.shapeBuilder?.setShapeStrokeColor(
                    Color.parseColor(
                        cancelOption.shapeStrokeColor
                    )
                )
                binding.tvCancel.shapeBuilder?.setShapeStrokeWidth(cancelOption.shapeStrokeWidth)
            }
            // Applies the cancel shape the same way as for the OK button.
            binding.tvCancel.shapeBuilder?.into(binding.tvCancel)

            // Example: with only the hour and minute wheels shown and 9 and 30 picked,
            // pickedValues is [-1, -1, -1, 9, 30, -1] and the callback gets [9, 30].
            binding.tvOk.setOnClickListener {
                // pickedValues is shared with the wheel listeners, so the list holds the values at
                // the moment of the click, not at build time.
                okOption.click?.invoke(pickedValues.filter {
                    it != -1
                })
                // The callback runs before the dialog is closed, so it still sees the dialog open.
                if (pickerOption.hideDialog) {
                    dialog.hide()
                } else {
                    dialog.dismiss()
                }
            }
            // The cancel button does not call any callback; it only closes the dialog, using the
            // same hide-or-dismiss rule as OK.
            binding.tvCancel.setOnClickListener {
                if (pickerOption.hideDialog) {
                    dialog.hide()
                } else {
                    dialog.dismiss()
                }
            }
        }.createDialog()
    }
}
