package com.lansadex.lib_base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter

object AdapterUtils {

    /** A BindingRvAdapter whose rows are inflated from B and bound by bind. */
    inline fun <T, reified B : ViewBinding> createBindingAdapter(
        crossinline bind: (holder: BaseBindingHolder<B>, item: T) -> Unit
    ): BindingRvAdapter<T, B> =
        object : BindingRvAdapter<T, B>(B::class.java) {
            override fun onBind(holder: BaseBindingHolder<B>, item: T) {
                bind(holder, item)
            }
        }

    /** A ViewPager2 adapter of count pages, each made by create(position). */
    fun createViewPagerAdapter(
        fragment: Fragment,
        count: Int,
        create: (position: Int) -> Fragment
    ): FragmentStateAdapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = count
        override fun createFragment(position: Int): Fragment = create(position)
    }

    /** A ViewPager2 adapter of count pages, each made by create(position). */
    fun createViewPagerAdapter(
        activity: FragmentActivity,
        count: Int,
        create: (position: Int) -> Fragment
    ): FragmentStateAdapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = count
        override fun createFragment(position: Int): Fragment = create(position)
    }

    /** A ViewPager2 adapter showing the given fragments in order. */
    fun createViewPagerListAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        fragments: List<Fragment>
    ): FragmentStateAdapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}
