/*
 * Starts the activity named by the launcher intent through Robolectric. Checks that its tab bar
 * shows the titles of MainActivity.pages (each pair's first value) in the same order.
 */
package com.lansadex.baseproject

import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherIntentShowsOneTabPerHomeScreen() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Idling the main looper runs work the activity posted during setup, so the tabs exist
        // before they are read.
        ShadowLooper.idleMainLooper()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(activity.pages.map { it.first }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
