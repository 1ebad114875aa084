package com.master.timewarp.view.scan

import android.view.animation.LinearInterpolator

import com.master.timewarp.R
import com.master.timewarp.utils.anim
import com.master.timewarp.utils.gone
import com.master.timewarp.utils.visible

/**
 * Shows the score mark with its image and starts the shine rotation, which the fragment cancels
 * when its view is destroyed.
 */
internal class MarkChangeHandler(private val fragment: CameraControlFragment) : (Int) -> Unit {
    override fun invoke(mark: Int) {
        // Only one shine rotation runs at a time: a new mark replaces it, and -1 stops it.
        fragment.shineAnimator?.cancel()
        // A mark of -1 hides the mark and starts no animation.
        if (mark == -1) {
            fragment.binding.mark.gone()
            return
        }
        with(fragment) {
            binding.mark.visible()
            binding.ivMark.setImageResource(
                when (mark) {
                    // Values 91 to 99 each have their own image.
                    91 -> R.drawable.image_91
                    92 -> R.drawable.img_92
                    93 -> R.drawable.img_93
                    94 -> R.drawable.img_94
                    95 -> R.drawable.img_95
                    96 -> R.drawable.img_96
                    97 -> R.drawable.img_97
                    98 -> R.drawable.img_98
                    99 -> R.drawable.img_99
                    else -> R.drawable.img_100
                },
            )
            /*rotation animation */

            shineAnimator = (0..360).anim()
                .onUpdate(ShineRotationHandler(this))
                .infinity()
                .interpolate(LinearInterpolator())
                .duration(6300)
                .start().animator
        }
    }
}
