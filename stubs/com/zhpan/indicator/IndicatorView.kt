// Stand-in for zhpan IndicatorView (com.github.zhpanvip:viewpagerindicator, not served): a row of
// page dots under a ViewPager2, the current page's dot drawn wider and in another colour.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val density = resources.displayMetrics.density
    private var normalWidth = 8 * density
    private var checkedWidth = 8 * density
    private var gap = 8 * density
    private var pageCount = 0
    private var currentPage = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setupWithViewPager(pager: ViewPager2) {
        pageCount = pager.adapter?.itemCount ?: 0
        currentPage = pager.currentItem
        // Only page selection is followed, so the current dot jumps between pages; the real
        // IndicatorView also follows scroll offsets to slide the dot smoothly.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageCount = pager.adapter?.itemCount ?: 0
                currentPage = position
                requestLayout()
                invalidate()
            }
        })
        requestLayout()
        invalidate()
    }

    /** Dot widths in px: other pages, and the current page. */
    fun setSliderWidth(normalWidth: Int, checkedWidth: Int) {
        this.normalWidth = normalWidth.toFloat()
        this.checkedWidth = checkedWidth.toFloat()
        requestLayout()
        invalidate()
    }

    /** Space between dots in px. */
    fun setIndicatorGap(gap: Float) {
        this.gap = gap
        requestLayout()
        invalidate()
    }

    private fun contentWidth(): Float =
        if (pageCount == 0) 0f else (pageCount - 1) * (normalWidth + gap) + checkedWidth

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = resolveSize((contentWidth() + paddingLeft + paddingRight).toInt(), widthMeasureSpec)
        val h = resolveSize((normalWidth + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dot = minOf(normalWidth, (height - paddingTop - paddingBottom).toFloat().coerceAtLeast(1f))
        val top = (height - dot) / 2
        var left = (width - contentWidth()) / 2
        for (i in 0 until pageCount) {
            val w = if (i == currentPage) checkedWidth else normalWidth
            paint.color = if (i == currentPage) CHECKED_COLOR else NORMAL_COLOR
            rect.set(left, top, left + w, top + dot)
            canvas.drawRoundRect(rect, dot / 2, dot / 2, paint)
            left += w + gap
        }
    }

    /**
     * The dot colours are fixed here, whereas the real IndicatorView lets callers set them through
     * setSliderColor.
     */
    private companion object {
        val NORMAL_COLOR = Color.parseColor("#BDBDBD")
        val CHECKED_COLOR = Color.parseColor("#FF9800")
    }
}
