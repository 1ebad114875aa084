/*
 * Shows a tutorial overlay with a pulsing hand and a blinking arrow, which the user dismisses by
 * tapping anywhere. Both looping animations start in initView and go into a list, which
 * onDestroyView stops and clears before the view is torn down.
 */
package com.master.timewarp.view.trending

import android.animation.ObjectAnimator
import android.view.View
import com.daimajia.androidanimations.library.YoYo
import com.master.timewarp.R
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentTrendingTutorialBinding
import com.master.timewarp.utils.animTogether

class TrendingPreviewTutorialFragment: BaseFragment<FragmentTrendingTutorialBinding>() {
    private val animations = mutableListOf<YoYo.YoYoString>()

    override fun initView() {
        // Posting waits until the hand has been laid out, so its width and height give a real
        // centre pivot rather than zero.
        binding.ivHand.post {
            // The hand shrinks to 80% and grows back about its centre, 540 ms each way, without
            // end.
            animTogether { view ->
                listOf(
                    ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.8f),
                    ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.8f)
                )
            }.pivot(
                binding.ivHand.width/2f,
                binding.ivHand.height/2f
            ).repeat(ObjectAnimator.INFINITE).repeatMode(ObjectAnimator.REVERSE).duration(540)
                .playOn(binding.ivHand).let(animations::add)
            // The arrow fades to 30% alpha and back on the same 540 ms cycle.
            animTogether { view ->
                listOf(
                    ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f)
                )
            }.repeat(ObjectAnimator.INFINITE)
                    .repeatMode(ObjectAnimator.REVERSE).duration(540)
                    .playOn(binding.ivArrow).let(animations::add)
        }
    }

    override fun onDestroyView() {
        // Stopping happens before super.onDestroyView so the animations end while their views
        // still exist.
        animations.forEach { it.stop() }
        animations.clear()
        super.onDestroyView()
    }

    override fun addAction() {
        binding.root.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_trending_tutorial
    }
}
