/*
 * Builds the home screen as a ViewPager2 of eight fragments with a TabLayout. pages drives both:
 * at each position its title labels the tab and its factory makes the page, so a tab and its page
 * always match. onCreate must set the content view before looking up the pager and tabs.
 */
package com.lansadex.baseproject

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.example.module_translate.ui0.HomeTranslateFragment
import com.example.module_translate.ui1.HomeTranslate1Fragment
import com.example.module_translate.ui2.HomeTranslate2Fragment
import com.example.module_translate.ui3.HomeTranslate3Fragment
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.module_english_classroom.study.StudyFragment
import com.lansadex.module_english_classroom2.ec16.Ec16HomeFragment
import com.lansadex.module_study_plan.ui.fragment.LearnPlanFragment
import com.lansadex.module_xueyingyu.ui.HomeXueYingYuFragment

/**
 * The app's start: its home screens, one tab each.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Factories rather than instances, so each createFragment call gets a new fragment, as
     * FragmentStateAdapter expects.
     */
    val pages = listOf<Pair<String, () -> Fragment>>(
        "翻译" to { HomeTranslateFragment() },
        "扫描" to { HomeTranslate1Fragment() },
        "工具" to { HomeTranslate2Fragment() },
        "多语" to { HomeTranslate3Fragment() },
        "学习" to { StudyFragment() },
        "英语" to { Ec16HomeFragment() },
        "计划" to { LearnPlanFragment() },
        "课程" to { HomeXueYingYuFragment() },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val viewPager = findViewById<ViewPager2>(R.id.view_pager)
        // The page count comes from pages.size, so adding an entry adds both a page and its tab.
        viewPager.adapter = AdapterUtils.createViewPagerAdapter(this, pages.size) { pages[it].second() }
        // Attached only after the adapter is set, which attach requires.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout), viewPager) { tab, position ->
            tab.text = pages[position].first
        }.attach()
    }
}
