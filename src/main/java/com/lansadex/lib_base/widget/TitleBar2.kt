/*
 * Builds a fixed-style title bar in code: a FrameLayout at least 44dp high, with a square back
 * button at the start and a bold single-line title centred between equal margins. A back click
 * runs the handler given to setBackClick if one is set. Otherwise it walks the context chain to
 * the hosting activity and finishes it. The arrow is painted from a path scaled to the drawable's
 * bounds.
 */
package com.lansadex.lib_base.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * A title bar: a back button at the start and a centred title. The title may be given in the
 * layout as android:text. The back button finishes the activity unless setBackClick replaces it.
 */
class TitleBar2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val backView = ImageView(context)
    private val titleView = TextView(context)
    private var backClick: (() -> Unit)? = null

    init {
        val density = resources.displayMetrics.density
        // 44dp in pixels, truncated; e.g. density 3 gives 132 px, used for the minimum height and
        // both sides of the square back button.
        val barHeight = (44 * density).toInt()
        minimumHeight = barHeight

        backView.setImageDrawable(BackArrowDrawable(density, TEXT_COLOR))
        backView.scaleType = ImageView.ScaleType.CENTER
        backView.contentDescription = "返回"
        backView.setOnClickListener {
            // Read into a local so the null check and the call see the same value; with no handler
            // and no activity in the context chain the click does nothing.
            val click = backClick
            if (click != null) click() else findActivity()?.finish()
        }
        addView(backView, LayoutParams(barHeight, barHeight, Gravity.START or Gravity.CENTER_VERTICAL))

        titleView.setTextColor(TEXT_COLOR)
        titleView.textSize = 17f
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.gravity = Gravity.CENTER
        titleView.maxLines = 1
        titleView.ellipsize = TextUtils.TruncateAt.END
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER).apply {
            // Margins as wide as the back button on both sides keep the centred title symmetric
            // and clear of the button; a long title ellipsizes inside them.
            leftMargin = barHeight
            rightMargin = barHeight
        })

        if (attrs != null) {
            // Asks only for android:text, so index 0 is that attribute; the array must be
            // recycled, hence the finally.
            val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
            try {
                array.getText(0)?.let { titleView.text = it }
            } finally {
                array.recycle()
            }
        }
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /** Replaces what the back button does. */
    fun setBackClick(click: () -> Unit) {
        backClick = click
    }

    private fun findActivity(): Activity? {
        var current: Context? = context
        // Stops at the first context that is not a ContextWrapper; an Activity is itself a
        // ContextWrapper, so it is checked before the loop can end.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** A "<" drawn with lines, so the bar needs no image resource. */
    private class BackArrowDrawable(density: Float, color: Int) : Drawable() {
        /**
         * 24dp in pixels, reported as both intrinsic sizes; with the CENTER scale type the
         * ImageView draws it unscaled in the middle of the button.
         */
        private val size = (24 * density).toInt()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 2 * density
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            this.color = color
        }
        private val path = Path()

        override fun draw(canvas: Canvas) {
            val b = bounds
            path.reset()
            // Points are fractions of the bounds: for 72 px bounds at the origin, the stroke runs
            // from (44.64, 14.4) to (23.04, 36) to (44.64, 57.6).
            path.moveTo(b.left + b.width() * 0.62f, b.top + b.height() * 0.2f)
            path.lineTo(b.left + b.width() * 0.32f, b.top + b.height() * 0.5f)
            path.lineTo(b.left + b.width() * 0.62f, b.top + b.height() * 0.8f)
            canvas.drawPath(path, paint)
        }

        override fun getIntrinsicWidth(): Int = size

        override fun getIntrinsicHeight(): Int = size

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        /**
         * TRANSLUCENT because only the stroke is painted and the rest of the bounds stays
         * see-through.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    private companion object {
        val TEXT_COLOR = Color.parseColor("#333333")
    }
}
