/*
 * Wraps one ImageView in a FrameLayout, so callers can set the picture from an ImageResource and
 * react to clicks on the image alone.
 */
package com.master.timewarp.view.filter

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.master.timewarp.utils.ImageResource
import com.master.timewarp.utils.dpf
import com.master.timewarp.utils.setImageResource

class FilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val imageView: ImageView = ImageView(context)

    init {
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // A raised Z makes the image draw above overlapping views that have lower elevation.
        imageView.translationZ = 100.dpf
    }

    fun setImageResource(resource: ImageResource) {
        imageView.setImageResource(resource)
    }

    /**
     * The listener is set on the inner image, not on this frame, so taps on the frame outside the
     * image do not call it.
     */
    fun setImageViewOnClick(listener: OnClickListener) {
        imageView.setOnClickListener(listener)
    }
}
