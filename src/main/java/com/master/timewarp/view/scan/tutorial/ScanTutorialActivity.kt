/*
 * Walks the user through four tutorial pages in a ViewPager2 and then opens the camera. initView
 * wires up the adapter, the page callback and the dot indicator, starts an endless pulse on the
 * hand image, and attaches four native ad slots once loading finishes. Each time a page is
 * selected, the hand moves to that page's guide point and only that page's ad container stays
 * visible. The first visit to each page locks swiping and the button for a timed hold. The button
 * steps forward until the last page, then starts the camera with the intent extras and finishes.
 */
package com.master.timewarp.view.scan.tutorial

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.github.florent37.viewanimator.ViewAnimator
import com.master.timewarp.R
import com.master.timewarp.ads.ScanTutorialNativeAds
import com.master.timewarp.base.BaseActivity
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.databinding.FragmentScanTutorialBinding
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.StopWatch
import com.master.timewarp.utils.dp
import com.master.timewarp.utils.dpf
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.view.scan.startCamera
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanTutorialActivity : BaseActivity<FragmentScanTutorialBinding>() {

    /**
     * Positions already held once; onPageSelected checks this list, so a revisited page is never
     * locked again and no position is added twice.
     */
    private var holdScreenBefore: MutableList<Int> = mutableListOf()

    /**
     * Kept so onDestroy can cancel the endlessly repeating pulse.
     */
    private var handAnimator: ViewAnimator? = null

    /**
     * Created on first use in initView; holdTutorialPage reads its itemCount to detect the last
     * page.
     */
    val tutorialPageAdapter by lazy {
        TutorialFragmentAdapter(supportFragmentManager, lifecycle)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_tutorial
    }

    override fun initView() {
        binding.vpTutorial.apply {
            (getChildAt(0) as ViewGroup).clipChildren = false
            adapter = tutorialPageAdapter

            // Unregistering first keeps the callback from being registered twice if initView runs
            // again.
            unregisterOnPageChangeCallback(mOnPageChangeCallback)
            registerOnPageChangeCallback(mOnPageChangeCallback)
            // With four pages, a limit of 4 keeps every page alive instead of recreating pages on
            // swipe.
            offscreenPageLimit = 4
        }.also {
            binding.wormDotIndicator.setupWithViewPager(binding.vpTutorial)
        }

        // Slot indices match page positions; onPageSelected shows only the container for the
        // current page. On a path with no preload the ads load here, and the slots wait for them.
        lifecycleScope.launch {
            // join suspends until the load job completes, so attach runs only after the ads have
            // loaded.
            ScanTutorialNativeAds.load(this@ScanTutorialActivity).join()
            ScanTutorialNativeAds.attach(0, binding.adContainer)
            ScanTutorialNativeAds.attach(1, binding.adContainer1)
            ScanTutorialNativeAds.attach(2, binding.adContainer2)
            ScanTutorialNativeAds.attach(3, binding.adContainer3)
        }

        // Scales 1.2 to 0.8 and back, reversing each phase, until onDestroy cancels it.
        handAnimator = ViewAnimator
            .animate(binding.ivHand)
            .scale(1.2f, 0.8f)
            .duration(600)       // thời gian mỗi pha
            .repeatCount(ValueAnimator.INFINITE)
            .repeatMode(ValueAnimator.REVERSE)
            .start()

        binding.wormDotIndicator.apply {
            setSliderWidth(8.dp, 14.dp)
            setIndicatorGap(9f.dpf)
        }
    }

    override fun addAction() {
        binding.btNext.setOnClickListener {
            // Index 3 is the last page; below it the pager advances by one, for example from 2 to
            // 3.
            if (binding.vpTutorial.currentItem < 3) {
                logFirebaseEvent("Tutorial_Click_Next")
                binding.vpTutorial.currentItem += 1
            } else {
                logFirebaseEvent("Tutorial_Click_Start")
                SharePreferenceExt.toCameraFirst = false

                val hasTrending = intent.getBooleanExtra("has_trending", false)
                val fromWhere = intent.getStringExtra("from_where")
                val remoteVideo: RemoteVideo? = intent.getParcelableExtra("remote_video")
                // A missing filter extra falls back to the stored overlay type.
                val type = intent.getSerializableExtra("filter") as OverlayType?
                startCamera(this, fromWhere, hasTrending, remoteVideo, type?: SharePreferenceExt.overlayType)
                // Finishing removes the tutorial from the back stack once the camera starts.
                finish()
            }
        }
    }

    private fun holdTutorialPage(position: Int) {
        // The countdown treats the tick value as elapsed milliseconds of a 2000 ms hold: at it =
        // 1000, (2000 - 1000) / 1000f = 1.0, which rounds to "1s".
        StopWatch().launch(
            lifecycleScope,
            2000,
            1000,
            {
                // Views are touched only on the main dispatcher.
                withContext(Dispatchers.Main) {
                    binding.vpTutorial.isUserInputEnabled = false
                    binding.btNext.alpha = 0.5f
                    binding.btNext.isEnabled = false

                    // Only the last page shows the countdown on its button.
                    if (position == tutorialPageAdapter.itemCount -1) {
                        binding.btNext.text = "Got it!(${((2000 - it) / 1000f).roundToInt()}s)"
                    }
                }

            },
            {
                // The second callback drops the countdown and restores swiping, opacity and
                // clicks.
                withContext(Dispatchers.Main) {

                    if (position == tutorialPageAdapter.itemCount -1) {
                        binding.btNext.text = "Got it!"
                    }

                    binding.vpTutorial.isUserInputEnabled = true
                    binding.btNext.alpha = 1f
                    binding.btNext.isEnabled = true
                }
            }
        )
    }

    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Only the first visit to a position starts a hold.
            if (!holdScreenBefore.contains(position)) {
                holdScreenBefore.add(position)
                holdTutorialPage(position)
            }

            // Asks the first detail fragment the manager lists for the guide point of the selected
            // position, not the fragment shown at that position.
            val detailFragment = supportFragmentManager.fragments.firstOrNull {
                it is ScanTutorialDetailFragment
            } as ScanTutorialDetailFragment

            val guidePoint = detailFragment.getCurrentGuidelinePoint(position)

            // Animates from the hand's current translation and rotation, so a move interrupted by
            // a quick swipe continues from where it stopped.
            ViewAnimator.animate(binding.ivHand)
                .translationX(binding.ivHand.translationX, guidePoint.x)
                .translationY(binding.ivHand.translationY, guidePoint.y)
                .rotation(binding.ivHand.rotation, detailFragment.getRotationGuidelinePoint(position))
                .decelerate()
                .duration(800)
                .start()

            // On the last page, the hold's tick overwrites this label with the countdown text.
            binding.btNext.text = if (position < 3) "Next" else "Got it!"
            binding.adContainer.isVisible = position == 0
            binding.adContainer1.isVisible = position == 1
            binding.adContainer2.isVisible = position == 2
            binding.adContainer3.isVisible = position == 3
        }
    }

    /**
     * Builds one detail fragment per page from three parallel drawable lists indexed by position;
     * each list must keep four entries to match getItemCount.
     */
    class TutorialFragmentAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

        private val tutorialDrawable = listOf(
            R.drawable.tutorial_01,
            R.drawable.tutorial_02,
            R.drawable.tutorial_03,
            R.drawable.tutorial_04
        )

        private val tutorialResource = listOf(
            R.drawable.img_tutorial_1,
            R.drawable.img_tutorial_2,
            R.drawable.img_tutorial_3,
            R.drawable.img_tutorial_4
        )

        private val tutorialDescriptions = listOf(
            R.drawable.img_text_tutorial_1,
            R.drawable.img_text_tutorial_2,
            R.drawable.img_text_tutorial_3,
            R.drawable.img_text_tutorial_4
        )

        override fun createFragment(position: Int): Fragment {
            return ScanTutorialDetailFragment.newInstance(
                tutorialDrawable[position],
                tutorialResource[position],
                position,
                tutorialDescriptions[position]
            )
        }

        override fun getItemCount(): Int {
            // Matches the list sizes and the position < 3 checks in the activity.
            return 4
        }
    }

    override fun onDestroy() {
        // Cancelling before super stops the repeating animator before the activity is torn down.
        handAnimator?.cancel()
        handAnimator = null
        super.onDestroy()
    }

    override fun isActivityFullscreen(): Boolean = true
}
