/*
 * Inflates each of the setting module's generated bindings and checks that its fields point at the
 * views of its layout. The checks go by the views' parents, a content description and a text that
 * can be set.
 */
package com.lansadex.module_setting

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lansadex.module_setting.databinding.ActivitySetting2Binding
import com.lansadex.module_setting.databinding.FragmentSetting2Binding
import com.lansadex.module_setting.databinding.FragmentSetting3Binding
import com.lansadex.module_setting.databinding.ItemSetting2Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingBindingsTest {
    @Test
    fun eachSettingBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val activity = ActivitySetting2Binding.inflate(inflater)
        assertSame(activity.root, activity.titleBar.parent)
        assertSame(activity.root, activity.lMain.parent)
        // With attachToParent true, the root is added to parent as its first child.
        val list = FragmentSetting2Binding.inflate(inflater, parent, true)
        assertSame(list.root, parent.getChildAt(0))
        assertSame(list.lTitle, list.tvTitle.parent)
        assertSame(list.root, list.rv.parent)
        val page = FragmentSetting3Binding.inflate(inflater)
        assertEquals("关于我们", page.ivGuanYuWoMen.contentDescription)
        // View equality is identity, so this checks for the same view, as assertSame does.
        assertEquals(page.root, page.adFlow.parent)
        val item = ItemSetting2Binding.inflate(inflater)
        item.tv.text = "清除缓存"
        assertSame(item.root, item.tv.parent)
    }
}
