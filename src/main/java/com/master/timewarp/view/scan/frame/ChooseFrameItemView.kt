/*
 * Frame thumbnail view whose selection state lives in a DefaultSelectableItem delegate that the
 * view forwards to. A listener it registers on that delegate scales the image from 1 to 1.1 with
 * an overshoot over 400 ms when the view is checked. When unchecked, it cancels that animation and
 * resets the scale to 1. A tap can only select, so deselection must come from the owner calling
 * setSelectedItem(false).
 */
package com.master.timewarp.view.scan.frame

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import com.github.florent37.viewanimator.ViewAnimator
import com.master.timewarp.databinding.LayoutChooseFrameBinding
import com.master.timewarp.utils.ImageResource
import com.master.timewarp.utils.setImageResource
import com.master.timewarp.view.common.DefaultSelectableItem
import com.master.timewarp.view.common.OnCheckChangedListener
import com.master.timewarp.view.common.SelectableItem

class ChooseFrameItemView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), SelectableItem {
    private val binding = LayoutChooseFrameBinding.inflate(LayoutInflater.from(context), this, true)
    private val itemChooserDelegate = DefaultSelectableItem()
    private var chosenAnimator: ViewAnimator? = null

    fun setFrame(res: ImageResource) {
        binding.ivFrame.setImageResource(res)
    }

    override fun isSelectedItem(): Boolean {
        return itemChooserDelegate.isSelectedItem()
    }

    override fun setSelectedItem(value: Boolean) {
        itemChooserDelegate.setSelectedItem(value)
    }

    override fun addOnCheckChangedListener(listener: OnCheckChangedListener) {
        itemChooserDelegate.addOnCheckChangedListener(listener)
    }


    init {
        // Lets the image scaled to 1.1 draw past its parent's bounds instead of being cut off.
        clipChildren = false
        addOnCheckChangedListener(object : OnCheckChangedListener {
            override fun onChanged(isCheck: Boolean) {
                if (!isCheck) {
                    // A running animation is cancelled first, or it would keep writing scale
                    // values over the reset below.
                    chosenAnimator?.cancel()
                    binding.ivFrame.scaleX = 1f
                    binding.ivFrame.scaleY = 1f
                } else {
                    // The animator is kept so that a later deselect can cancel it partway.
                    chosenAnimator = ViewAnimator.animate(binding.ivFrame)
                        .scale(1f, 1.1f)
                        .interpolator(OvershootInterpolator())
                        .duration(400)
                        .start()
                }
            }
        })
        binding.root.setOnClickListener {
            // Repeated taps on a selected item do not call setSelectedItem again.
            if (!isSelectedItem()) {
                setSelectedItem(true)
            }
        }
    }
}
