/*
 * Runs a three-page onboarding tutorial in which a ViewPager2 shows one TutorialDetailFragment per
 * drawable and a dot indicator follows the pager. A page-change callback sets the button label,
 * the two selling-point texts and which ad container is visible. The button advances pages until
 * the last, then marks onboarding as passed and calls SplashFlowManager. Pages 0 to 2 match ad
 * slots 0 to 2 and the adapter's three drawables, so a change to the page count must change all of
 * them together.
 */
package com.master.timewarp.view.onboarding

import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.master.timewarp.R
import com.master.timewarp.ads.OnBoardingNativeAds
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentTutorialBinding
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.logFirebaseEvent

class TutorialFragment : BaseFragment<FragmentTutorialBinding>() {
    override fun getLayoutId() = R.layout.fragment_tutorial

    override fun initView() {
        binding.vpTutorial.let { viewPager ->
            viewPager.adapter =
                TutorialFragmentAdapter(
                    childFragmentManager,
                    lifecycle
                )

            // Removing before adding leaves at most one registration of this callback on the
            // pager, so onPageSelected runs once per change.
            viewPager.unregisterOnPageChangeCallback(vpOnPageChangeCallback)
            viewPager.registerOnPageChangeCallback(vpOnPageChangeCallback)
        }

        binding.wormDotIndicator.setViewPager2(binding.vpTutorial)

        OnBoardingNativeAds.attach(0, binding.adContainer)
        OnBoardingNativeAds.attach(1, binding.adContainer2)
        OnBoardingNativeAds.attach(2, binding.adContainer3)
    }


    override fun addAction() {
        binding.btNext.setOnClickListener {
            // Index 2 is the last page: from page 1 a click moves to page 2, and from page 2 the
            // click ends onboarding instead.
            if (binding.vpTutorial.currentItem < 2) {
                logFirebaseEvent("Onboard_click_Next")
                binding.vpTutorial.currentItem = binding.vpTutorial.currentItem + 1
            } else {
                logFirebaseEvent("Onboard_click_Begin")
                SharePreferenceExt.isPassOnBoarding = true
                SplashFlowManager.onDoneState()
            }
        }

        // Back presses are consumed while the tutorial is shown
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        }
    }

    /**
     * Property initializers run when the fragment is constructed, so this exists before initView
     * registers it; it reads binding, so it must only fire while the view exists.
     */
    private val vpOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.btNext.text = getString(
                if (position < 2) {
                    R.string.next
                } else {
                    R.string.begin
                }
            )

            when (position) {
                0 -> {
                    binding.tvSellingPoint1.text = getString(R.string.emoji_word_challenge)
                    binding.tvSellingPoint2.text = getString(R.string.challenging_combines_emoji_difficulty_levels)
                }
                1 -> {
                    binding.tvSellingPoint1.text = getString(R.string.emoji_with_photo_booth)
                    binding.tvSellingPoint2.text = getString(R.string.automatically_snap_photos_and_transform_into_lively_emoticons)
                }
                else -> {
                    // Any position other than 0 or 1 lands here, which with three pages means only
                    // page 2.
                    binding.tvSellingPoint1.text = getString(R.string.trending)
                    binding.tvSellingPoint2.text = getString(R.string.continuously_update_fun_trends_impressing_with_emoticons)
                }
            }


            // Exactly one container is visible per page; for example, position 1 shows
            // adContainer2 and hides the other two.
            binding.adContainer.visibility = if (position == 0) View.VISIBLE else View.GONE
            binding.adContainer2.visibility = if (position == 1) View.VISIBLE else View.GONE
            binding.adContainer3.visibility = if (position == 2) View.VISIBLE else View.GONE
        }
    }

    /**
     * The count is fixed at 3 and must equal the size of tutorialDrawable, because createFragment
     * indexes that list directly.
     */
    class TutorialFragmentAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {
        private val tutorialDrawable = listOf(
            R.drawable.img_onboarding_1,
            R.drawable.img_onboarding_2,
            R.drawable.img_onboarding_3
        )

        /**
         * Positions run from 0 up to getItemCount minus one, so this index stays within the three
         * drawables.
         */
        override fun createFragment(position: Int): Fragment {
            return TutorialDetailFragment.newInstance(tutorialDrawable[position])
        }

        override fun getItemCount(): Int = 3
    }


}
