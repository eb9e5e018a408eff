// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang:WheelView), which is not on Maven
// Central: a vertical wheel of items drawn by the view itself. The user drags it; when the finger
// lifts it stops on the item nearest the middle row and reports it through onWheelSelected. A tap
// above or below the middle row stops on the tapped item. Only the members this project calls are
// here. Written in Kotlin because callers use both getCurrentItem<T>() and the property
// currentItem, which a Java class can't offer together.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import kotlin.math.abs
import kotlin.math.roundToInt

open class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val SCROLL_STATE_IDLE = 0
        const val SCROLL_STATE_DRAGGING = 1

        /** Rows shown at once; the middle one holds the current item. */
        private const val VISIBLE_ITEMS = 5
    }

    private var items: List<*> = emptyList<Any>()
    private var default: Any? = null

    /** The items; setting them keeps the wheel on the default value when they hold it. */
    var data: List<*>
        @JvmName("wheelData") get() = items
        @JvmName("wheelData") set(value) = setData(value)

    /** Moves the wheel to this value (kept for later data); reports nothing. */
    var defaultValue: Any?
        @JvmName("wheelDefaultValue") get() = default
        @JvmName("wheelDefaultValue") set(value) = setDefaultValue(value)

    var currentPosition = 0
        private set

    var onWheelChangedListener: OnWheelChangedListener?
        @JvmName("wheelListener") get() = listener
        @JvmName("wheelListener") set(value) = setOnWheelChangedListener(value)
    private var listener: OnWheelChangedListener? = null

    /** The item in the middle row, or null when there are none. */
    @get:JvmName("currentItemValue")
    val currentItem: Any?
        get() = items.getOrNull(currentPosition)

    private val metrics = resources.displayMetrics
    private val itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, metrics).toInt()
    private val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, metrics)
    private val selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, metrics)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#DDDDDD")
        strokeWidth = metrics.density.coerceAtLeast(1f)
    }

    /** How far, in pixels, the items are dragged down from the current one (negative: up). */
    private var dragOffset = 0f
    private var downY = 0f
    private var lastY = 0f
    private var dragging = false

    fun setData(data: List<*>?) {
        items = data ?: emptyList<Any>()
        currentPosition = indexOf(default).coerceAtLeast(0)
        dragOffset = 0f
        requestLayout()
        invalidate()
    }

    fun setDefaultValue(value: Any?) {
        default = value
        val index = indexOf(value)
        if (index >= 0) {
            currentPosition = index
            invalidate()
        }
    }

    /** Moves the wheel to position when it is an item's; reports nothing. */
    fun setDefaultPosition(position: Int) {
        if (position in items.indices) setDefaultValue(items[position])
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getCurrentItem(): T = currentItem as T

    fun setOnWheelChangedListener(listener: OnWheelChangedListener?) {
        this.listener = listener
    }

    private fun indexOf(value: Any?): Int {
        if (value == null) return -1
        return items.indexOfFirst { it == value || (it != null && it.toString() == value.toString()) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        textPaint.textSize = selectedTextSize
        val widest = data.maxOfOrNull { textPaint.measureText(it.toString()) } ?: 0f
        val width = resolveSize(widest.toInt() + paddingLeft + paddingRight + itemHeight, widthMeasureSpec)
        val height = resolveSize(itemHeight * VISIBLE_ITEMS + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        val half = itemHeight / 2f
        canvas.drawLine(0f, centerY - half, width.toFloat(), centerY - half, linePaint)
        canvas.drawLine(0f, centerY + half, width.toFloat(), centerY + half, linePaint)
        val rows = VISIBLE_ITEMS / 2 + 2
        for (i in (currentPosition - rows)..(currentPosition + rows)) {
            if (i !in data.indices) continue
            val rowCenter = centerY + (i - currentPosition) * itemHeight + dragOffset
            val middle = abs(rowCenter - centerY) < half
            textPaint.textSize = if (middle) selectedTextSize else textSize
            textPaint.color = Color.parseColor(if (middle) "#333333" else "#999999")
            val font = textPaint.fontMetrics
            canvas.drawText(data[i].toString(), width / 2f, rowCenter - (font.ascent + font.descent) / 2f, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || data.isEmpty()) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                lastY = downY
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.y - downY) > touchSlop) {
                    dragging = true
                    listener?.onWheelScrollStateChanged(this, SCROLL_STATE_DRAGGING)
                }
                if (dragging) {
                    // The first item can't be dragged below the middle row, nor the last above it.
                    dragOffset = (dragOffset + event.y - lastY).coerceIn(
                        -(data.size - 1 - currentPosition) * itemHeight.toFloat(),
                        currentPosition * itemHeight.toFloat(),
                    )
                    listener?.onWheelScrolled(this, dragOffset.toInt())
                    invalidate()
                }
                lastY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val target = if (dragging) {
                    currentPosition - (dragOffset / itemHeight).roundToInt()
                } else {
                    // A tap: the row under the finger, counted from the middle one.
                    performClick()
                    currentPosition + ((event.y - height / 2f) / itemHeight).roundToInt()
                }
                stopOn(target)
            }
            MotionEvent.ACTION_CANCEL -> stopOn(currentPosition - (dragOffset / itemHeight).roundToInt())
            else -> return super.onTouchEvent(event)
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun stopOn(target: Int) {
        val position = target.coerceIn(0, data.size - 1)
        val wasDragging = dragging
        dragging = false
        dragOffset = 0f
        currentPosition = position
        invalidate()
        if (wasDragging) listener?.onWheelScrollStateChanged(this, SCROLL_STATE_IDLE)
        listener?.onWheelSelected(this, position)
    }
}
