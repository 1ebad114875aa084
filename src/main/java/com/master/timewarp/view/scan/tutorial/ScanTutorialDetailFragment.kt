/*
 * Shows one page of the scan tutorial: initView reads a step number and three drawable ids from
 * the bundle that newInstance builds, loads two of them through Glide and sets the step label. The
 * guideline methods place a marker over ivTutorial, so they need the view laid out first.
 */
package com.master.timewarp.view.scan.tutorial

import android.graphics.PointF
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.master.timewarp.R
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentScanTutorialDetailBinding
import com.master.timewarp.utils.getDp

class ScanTutorialDetailFragment :
    BaseFragment<FragmentScanTutorialDetailBinding>() {

    private var des: Int = 0
    private var tutorialRes: Int = 0
    private var tutorialResource: Int = 0

    override fun addAction() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_tutorial_detail
    }

    private var stepIndex = 1
    override fun initView() {
        // Turning off clipping lets children draw past ctlOnboard's bounds and padding.
        binding.ctlOnboard.clipChildren = false
        binding.ctlOnboard.clipToPadding = false

        // Keys must match those written in newInstance; an absent key reads as 0.
        tutorialResource = requireArguments().getInt("resource")
        tutorialRes = requireArguments().getInt("tutorial_resource")
        stepIndex = requireArguments().getInt("step")
        des = requireArguments().getInt("des")
        // The height change and Glide loads are posted to the root's queue, so they run after
        // initView returns rather than inline.
        binding.root.post {
            if (stepIndex == 1) {
                binding.ivTutorialDetail.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = 117.getDp()
                }
            }
            Glide.with(this)
                .load(tutorialResource)
                .thumbnail(0.5f)
                .into(binding.ivContentTutorial)
            Glide.with(this)
                .load(tutorialRes)
                .thumbnail(0.5f)
                .into(binding.ivTutorial)
        }
        binding.ivTutorialDetail.setImageResource(des)
        // Step 0 is the intro page; others are shown one-based, so stepIndex 1 reads "Step 2 of
        // 4".
        binding.tvStep.text =
            if (stepIndex == 0) "A SHORT TUTORIAL\nFOR YOUR FIRST TIME" else "Step ${stepIndex + 1} of 4"
    }

    /**
     * x is a fraction of the width only, while y adds a fraction of the height to the view's top;
     * position 0 with width 400, height 600 and y 100 gives (212, 562). Positions above 2 and
     * negative ones share the else case.
     */
    fun getCurrentGuidelinePoint(position: Int): PointF {
        return when (position) {
            0 -> PointF(
                binding.ivTutorial.width * 0.53f,
                binding.ivTutorial.y + binding.ivTutorial.height * 0.77f
            )

            1 -> PointF(
                binding.ivTutorial.width * 0.62f,
                binding.ivTutorial.y + binding.ivTutorial.height * 0.3f
            )

            2 -> PointF(
                binding.ivTutorial.width * 0.4f,
                binding.ivTutorial.y + binding.ivTutorial.height * 0.65f
            )

            else -> PointF(
                binding.ivTutorial.width * 0.48f,
                binding.ivTutorial.y + binding.ivTutorial.height * 0.17f
            )
        }
    }

    /**
     * Only position 0 is tilted, by -9 degrees.
     */
    fun getRotationGuidelinePoint(position: Int): Float {
        return when (position) {
            0 -> -9f
            else -> 0f
        }
    }


    companion object {
        fun newInstance(
            resource: Int,
            tutorialRes: Int,
            stepIndex: Int,
            tutorialDes: Int
        ): ScanTutorialDetailFragment {
            // resource feeds ivContentTutorial, tutorialRes ivTutorial and tutorialDes
            // ivTutorialDetail.
            val scanTutorialDetailFragment = ScanTutorialDetailFragment()
            scanTutorialDetailFragment.arguments = bundleOf(
                "resource" to resource,
                "tutorial_resource" to tutorialRes,
                "step" to stepIndex,
                "des" to tutorialDes
            )
            return scanTutorialDetailFragment
        }
    }
}
