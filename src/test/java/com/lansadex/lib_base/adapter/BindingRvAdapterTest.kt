/*
 * Tests the adapter from AdapterUtils.createBindingAdapter inside a RecyclerView laid out at a
 * fixed 480x800 px. With no data it shows one empty view, which runs the bindEmpty and empty-click
 * handlers. After setNewData it counts the items, binds rows through the given lambda and passes
 * the tapped row's item to the click listener. It also checks that the setMargins extension
 * changes only the sides it is given.
 */
package com.lansadex.lib_base.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.databinding.FragmentLongImageLoaderBinding
import com.lansadex.lib_base.recycler.setMargins
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingRvAdapterTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * RecyclerView adds its child views during layout, so after each data change the test measures
     * and lays out again before it reads children.
     */
    private fun layOut(recycler: RecyclerView) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 480, 800)
    }

    @Test
    fun emptyViewShowsWhileEmptyAndRowsReportTheirItem() {
        val bound = mutableListOf<String>()
        val adapter = AdapterUtils.createBindingAdapter<String, FragmentLongImageLoaderBinding> { holder, item ->
            bound += item
            holder.binding.iv.contentDescription = item
        }
        var emptyTaps = 0
        val clicked = mutableListOf<String>()
        adapter.setEmptyView(android.R.layout.simple_list_item_1)
        adapter.bindEmpty { (it as TextView).text = "empty" }
        adapter.setEmptyClickListener { emptyTaps++ }
        adapter.setOnClickListener { clicked += it }
        val recycler = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        layOut(recycler)
        // With no items the list holds a single child, the empty view inflated from
        // simple_list_item_1, whose root is a TextView.
        assertEquals(1, recycler.childCount)
        assertEquals("empty", (recycler.getChildAt(0) as TextView).text.toString())
        recycler.getChildAt(0).performClick()
        assertEquals(1, emptyTaps)

        adapter.setNewData(listOf("a", "b"))
        layOut(recycler)
        assertEquals(2, adapter.itemCount)
        // Position 1 is created and bound directly through the adapter, so the click test does not
        // depend on which rows layout produced.
        val second = adapter.createViewHolder(recycler, adapter.getItemViewType(1))
        adapter.bindViewHolder(second, 1)
        assertEquals(listOf("a", "b"), bound)
        second.itemView.performClick()
        // The listener receives the row's item ("b"), not its position.
        assertEquals(listOf("b"), clicked)
    }

    @Test
    fun setMarginsKeepsTheMarginsItIsNotGiven() {
        val view = View(context)
        LinearLayout(context).addView(view, LinearLayout.LayoutParams(10, 10).apply { setMargins(1, 2, 3, 4) })
        // Only top and right are passed, so left and bottom keep 1 and 4 from the existing
        // LinearLayout params.
        view.setMargins(top = 20, right = 30)
        val params = view.layoutParams as LinearLayout.LayoutParams
        assertEquals(listOf(1, 20, 30, 4), listOf(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin))
    }
}
