package com.lansadex.lib_base.utils.permission

import android.Manifest
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.lansadex.lib_permission.PermissionBuilder

object PermissionUtils {

    /**
     * Runs block once READ_CALENDAR and WRITE_CALENDAR are both held: at once when they are,
     * otherwise after the user grants them. A refusal only tells the user why nothing opens.
     */
    fun doOnHasCalendarPermission(activity: FragmentActivity, block: () -> Unit) {
        PermissionBuilder(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            .onGranted(block)
            .onDenied {
                Toast.makeText(activity, "需要日历权限才能设置学习提醒", Toast.LENGTH_SHORT).show()
            }
            .build(activity)
    }
}
