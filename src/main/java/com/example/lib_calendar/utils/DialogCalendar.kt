/*
 * Shows a modal month calendar dialog and passes each displayed month to a caller-supplied
 * listener, which can answer with dates to mark. show stores the listener, binds the layout, sizes
 * the cells from the screen width, and runs updateUI once for the current month and again on every
 * month change. updateUI writes the year-month header, then gives the listener a callback that
 * turns its collection into scheme marks. Tapping the mask clears the listener, so later updates
 * only refresh the header.
 */
package com.example.lib_calendar.utils

import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import com.lansadex.lib_base.recycler.dp2px
import com.example.lib_calendar.R
import com.example.lib_calendar.databinding.DialogCalendarBinding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class DialogCalendar {
    /**
     * Null before show and after a mask tap; updateUI skips the caller while it is null.
     */
    private var listener: OnMonthChangeListener? = null

    fun show(listener: OnMonthChangeListener) {
        this.listener = listener

        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_calendar) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogCalendarBinding.bind(v)

                val context = dialog.ownActivity

                val dm = DisplayMetrics()
                context.windowManager.defaultDisplay.getMetrics(dm)
                // Seven day columns share the screen width minus the side padding
                val cellHeight = (dm.widthPixels - context.dp2px(48)) / 7
                // Integer division: a 1080 px width minus a 144 px padding gives 936 / 7 = 133 px
                // per cell.
                binding.calendarView.setCalendarItemHeight(cellHeight)

                binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                    override fun onCalendarOutOfRange(calendar: Calendar?) {
                    }

                    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                    }
                })

                binding.calendarView.setOnMonthChangeListener { year: Int, month: Int ->
                    updateUI(binding, year, month)
                }
                // Fills the header and marks for the opening month, which the month-change
                // listener does not report.
                updateUI(binding, binding.calendarView.curYear, binding.calendarView.curMonth)
            }
        }).setMaskColor(Color.parseColor("#77000000")).setOnBackgroundMaskClickListener { _, _ ->
            this@DialogCalendar.listener  = null
            false
        }

    }

    private fun updateUI(binding: DialogCalendarBinding, year: Int, month: Int) {
        binding.tvYearMonth.text = "${year}年${month}月"
        // Marks are set only when the listener invokes this callback, so its timing is up to the
        // caller.
        listener?.onChange(year, month) {
            // Every marked date shares the same scheme instance
            val calendar = Calendar()
            val map = it.associateWith { calendar }
            binding.calendarView.setSchemeDate(map)
        }
    }

}
