package com.lansadex.module_study_plan

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.lansadex.module_study_plan.room.LearnPlanDatabase
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The tests' system calendar: rows by table (events, reminders), one calendar (_ID 7). As the
 * system's, it refuses writes without WRITE_CALENDAR.
 */
class TestCalendarProvider : ContentProvider() {
    val rows = mutableMapOf<String, MutableMap<Long, ContentValues>>()
    private var nextId = 1L

    fun events() = rows["events"].orEmpty()
    fun reminders() = rows["reminders"].orEmpty()

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(CalendarContract.Calendars._ID)).apply {
            if (uri.pathSegments[0] == "calendars") addRow(arrayOf(7L))
        }

    private fun checkWrite() {
        if (context!!.checkCallingOrSelfPermission(Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            throw SecurityException("WRITE_CALENDAR")
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        checkWrite()
        val id = nextId++
        rows.getOrPut(uri.pathSegments[0]) { mutableMapOf() }[id] = ContentValues(values)
        return ContentUris.withAppendedId(uri, id)
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        checkWrite()
        val id = uri.lastPathSegment!!.toLong()
        rows["reminders"]?.values?.removeIf { it.getAsLong(CalendarContract.Reminders.EVENT_ID) == id }
        return if (rows[uri.pathSegments[0]]?.remove(id) != null) 1 else 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}

/** What the plan screens ask for before they touch the calendar. */
val calendarPermissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

/** A fresh plan database and calendar; calendar permission granted unless told otherwise. */
fun setUpPlans(grant: Boolean = true): TestCalendarProvider {
    LearnPlanDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.let {
        (it.get(null) as LearnPlanDatabase?)?.close()
        it.set(null, null)
    }
    if (grant) {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(*calendarPermissions)
    }
    return Robolectric.setupContentProvider(TestCalendarProvider::class.java, CalendarContract.AUTHORITY)
}

/** Idles the main looper until check holds (Room works on its own threads). */
fun waitFor(check: () -> Boolean) {
    repeat(200) {
        ShadowLooper.idleMainLooper()
        // A view looked up before Room's answer reaches the list may not be there yet.
        if (runCatching(check).getOrDefault(false)) return
        Thread.sleep(10)
    }
    fail("condition not met")
}

fun <T : View> View.all(type: Class<T>): List<T> =
    listOfNotNull(takeIf { type.isInstance(it) }?.let(type::cast)) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())

/** The shown view whose text is text. */
fun View.text(text: String): TextView = all(TextView::class.java).single { it.text.toString() == text && it.isShown }

/** Sets the shown picker's wheels in order (months 1 to 12) and taps its OK. */
fun View.pick(vararg values: Int) {
    all(NumberPicker::class.java).forEachIndexed { i, wheel -> wheel.value = values[i] }
    findViewById<View>(R.id.tv_ok).performClick()
    ShadowLooper.idleMainLooper()
}
