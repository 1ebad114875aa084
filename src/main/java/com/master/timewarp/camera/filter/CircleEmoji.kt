/*
 * Custom view that draws on a canvas turned against its own rotation, with helpers that scale
 * emoji drawing from a reference width.
 */
package com.master.timewarp.camera.filter

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.intuit.sdp.R
import com.master.timewarp.utils.dp

class CircleEmoji @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private val defaultWidth = context.resources.displayMetrics.widthPixels - 60.dp
    /**
     * Ratio of actual width to the screen width minus 60 dp; for example, width 450 px against a
     * 900 px reference gives 0.5.
     */
    private fun getScale() = width / defaultWidth.toFloat()
    private val defaultEmojiSize =
        context.resources.getDimension(R.dimen._60sdp).toInt()
    private val EMOJI_INTERVAL_DEGREE = 45
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        ContextCompat.getDrawable(context, com.master.timewarp.R.drawable.ic_emoji_easy)

        // Save and restore keep the counter-rotation from affecting later drawing.
        canvas.save()
        canvas.rotate(-rotation)
        repeat(8) {
        }
        canvas.restore()
    }
}
