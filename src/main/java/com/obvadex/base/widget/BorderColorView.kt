/*
 * Draws only a stroked rectangle, with no fill or other content.
 */
package com.obvadex.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A coloured frame drawn around the ad placed over it. */
class BorderColorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.parseColor("#FF783C")
    }

    override fun onDraw(canvas: Canvas) {
        // Inset by half the stroke width: in a 100×50 view, the rect 3..97 by 3..47 with a 6px
        // stroke covers 0..100 by 0..50 exactly.
        canvas.drawRect(3f, 3f, width - 3f, height - 3f, paint)
    }
}
