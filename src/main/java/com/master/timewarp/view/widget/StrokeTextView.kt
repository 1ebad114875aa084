/*
 * Draws TextView text with an outline by rendering it as a fill, then as a stroke in strokeColor.
 * Calling stroke() sets the outline and redraws.
 */
package com.master.timewarp.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class StrokeTextView : AppCompatTextView {
    private var strokeColor: Int? = Color.BLACK
    private var strokeWidth = 1

    constructor(ctx: Context) : this(ctx, null, 0)

    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

    constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        ctx,
        attrs,
        defStyle
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A width of 0 skips the outline. This is the default when stroke() is called without a
        // width.
        if (strokeWidth != 0) {
            // Draw the filled text, then draw it again as an outline in the stroke color
            paint.style = Paint.Style.FILL

            super.onDraw(canvas)

            // Saves the fill color so it can be restored after the stroke pass draws in
            // strokeColor.
            val textColor = currentTextColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth.toFloat()
            // A null strokeColor leaves the outline in the current text color.
            strokeColor?.let {
                setTextColor(it)
            }

            super.onDraw(canvas)
            setTextColor(textColor)
            // Restores FILL so text drawn later is not left as an outline.
            paint.style = Paint.Style.FILL
        } else {
            super.onDraw(canvas)
        }
    }

    /**
     * Both arguments replace the current values. Calling stroke() with no arguments turns the
     * outline off.
     */
    fun stroke(color: Int? = null, width: Int = 0) {
        strokeColor = color
        strokeWidth = width
        invalidate()
    }


}
