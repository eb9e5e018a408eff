package com.lansadex.lib_base.utils

import android.content.ContentUris
import android.content.Context
import android.provider.CalendarContract

object CalendarUtils {

    /**
     * Deletes the event with id from the system calendar; the calendar drops its reminders with
     * it. Needs WRITE_CALENDAR. Returns the number of rows deleted.
     */
    fun deleteEventFromCalendar(context: Context, id: Long): Int =
        context.contentResolver.delete(
            ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id), null, null
        )
}
