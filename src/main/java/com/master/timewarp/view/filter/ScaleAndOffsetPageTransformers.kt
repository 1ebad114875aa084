/*
 * Scales each ViewPager2 page by its distance from the centre. The current page is drawn at full
 * size, and neighbouring pages shrink toward notSelectedScale.
 */
package com.master.timewarp.view.filter

import android.view.View
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ScaleAndOffsetPageTransformers(private val notSelectedScale: Float): ViewPager2.PageTransformer {
    private var recyclerView: RecyclerView? = null

    override fun transformPage(page: View, position: Float) {
        // Interpolates between notSelectedScale and 1 by distance from the center page
        val interpolated = (1f - abs(position)) * (1f - notSelectedScale) + notSelectedScale
        // With notSelectedScale 0.8, position 0 gives 1, position 1 gives 0.8, position 1.2 gives
        // 0.76 and is kept, and position 2 gives 0.6, which is below 0.75 and is replaced by 0.8.
        val scaleFactor = if (interpolated < notSelectedScale - 0.05f) notSelectedScale else interpolated
        page.scaleY = scaleFactor
        page.scaleX = scaleFactor
    }

    private fun requireViewPager(page: View): ViewPager2 {
        val parent: ViewParent = page.parent
        val grandParent = parent.parent
        // ViewPager2 holds its pages in an internal RecyclerView, so a page's grandparent must be
        // the ViewPager2 itself.
        if (parent !is RecyclerView || grandParent !is ViewPager2) {
            throw IllegalStateException("Expected the page view to be managed by a ViewPager2 instance.")
        }
        return grandParent
    }
}
