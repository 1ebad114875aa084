// Stand-in for warkiz IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, not served): a
// seek bar over a Float range [min, max] whose progress reads as the rounded value.
package com.warkiz.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.SeekBar
import kotlin.math.roundToInt

class IndicatorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * A plain SeekBar of 1000 steps does the work, so unlike the real widget there is no indicator
     * bubble or tick marks, and the value moves in steps of (max - min) / 1000.
     */
    private val bar = SeekBar(context).apply { max = STEPS }
    private var listener: OnSeekChangeListener? = null
    private var value = 0f

    var min: Float = 0f
        set(v) {
            field = v
            setProgress(value)
        }

    var max: Float = 100f
        set(v) {
            field = v
            setProgress(value)
        }

    /** The current value, rounded. */
    val progress: Int
        get() = value.roundToInt()

    init {
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, step: Int, fromUser: Boolean) {
                if (!fromUser) return
                value = min + (max - min) * step / STEPS
                listener?.onSeeking(SeekParams(this@IndicatorSeekBar, progress, value, true))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                listener?.onStartTrackingTouch(this@IndicatorSeekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                listener?.onStopTrackingTouch(this@IndicatorSeekBar)
            }
        })
    }

    /** Moves to the value, kept within [min, max]. */
    fun setProgress(progress: Float) {
        value = if (max > min) progress.coerceIn(min, max) else min
        bar.progress = if (max > min) ((value - min) / (max - min) * STEPS).roundToInt() else 0
    }

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        this.listener = listener
    }

    private companion object {
        const val STEPS = 1000
    }
}
