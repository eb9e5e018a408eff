/*
 * Builds and shows a menu pinned to the bottom of the screen. The builder collects the title, the
 * items and the tap callback, then show() hands the builder itself to a new MenuDialogFragment,
 * which reads it while building its view, so every setter must run before show(). The builder
 * travels only as a field, not through fragment arguments, so a fragment the system recreates has
 * none and closes itself.
 */
package com.lansadex.lib_dialog.dialog.builder.menu

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

/** A menu at the bottom of the screen: a title, the items, and a cancel row. */
class MenuDialogBuilder(private val context: Context) {
    internal var titleText = ""
    internal var items: List<MenuItem> = emptyList()
    internal var listener: ((MenuItem) -> Unit)? = null

    fun setTitleText(text: String) = apply { titleText = text }

    /**
     * Replaces any earlier items; with none, only the title and cancel rows appear.
     */
    fun setItems(vararg items: MenuItem) = apply { this.items = items.toList() }

    /** Called with the tapped item, after the menu is closed. */
    fun setItemSelectedListener(listener: (item: MenuItem) -> Unit) = apply { this.listener = listener }

    fun show(fragmentManager: FragmentManager) {
        MenuDialogFragment().also { it.builder = this }.show(fragmentManager, "MenuDialog")
    }

    class MenuDialogFragment : AppCompatDialogFragment() {
        internal var builder: MenuDialogBuilder? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Recreated by the system after its builder is gone: nothing to show.
            if (builder == null) dismissAllowingStateLoss()
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val context = inflater.context
            // 16 dp in pixels, truncated toward zero: density 2.75 gives 44, density 1.5 gives 24.
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            fun row(text: String, color: Int, size: Float) = TextView(context).apply {
                this.text = text
                setTextColor(color)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
            }
            val menu = builder
            return LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(Color.WHITE)
                // With no builder the layout stays a blank white box while the dismissal asked for
                // in onCreate completes.
                if (menu == null) return@apply
                if (menu.titleText.isNotEmpty()) addView(row(menu.titleText, Color.parseColor("#999999"), 14f))
                // Rows follow the order given to setItems, and each click handler closes over its
                // own item.
                menu.items.forEach { item ->
                    addView(row(item.text, item.textColor, 16f).apply {
                        setOnClickListener {
                            dismiss()
                            menu.listener?.invoke(item)
                        }
                    })
                }
                // The closing row dismisses without calling the listener.
                addView(row("取消", Color.parseColor("#666666"), 16f).apply { setOnClickListener { dismiss() } })
            }
        }

        override fun onStart() {
            super.onStart()
            // Window settings are applied once the dialog is starting: the background is cleared
            // so the layout's own white shows, and the window spans the full width at the bottom
            // with its content height.
            dialog?.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
