/*
 * Shows a two-page gallery pager, with images at page 0 and video at page 1, switched by two tab
 * buttons. Each button sets which tab is selected, swaps the two icon tints and moves the pager.
 * The back button and the system back both call the activity-scoped MainViewModel's showMain, and
 * the tutorial button opens ScanTutorialActivity. A banner is loaded into adContainer in initView
 * and released in onDestroyView.
 */
package com.master.timewarp.view.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.master.timewarp.R
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentGalleryBinding
import com.master.timewarp.utils.startActivity
import com.master.timewarp.view.adapter.ViewPagerGalleryAdapter
import com.master.timewarp.view.main.MainViewModel
import com.master.timewarp.view.scan.tutorial.ScanTutorialActivity

class GalleryFragment : BaseFragment<FragmentGalleryBinding>() {
    /**
     * Scoped to the host activity, so showMain acts on the same MainViewModel instance the
     * activity uses.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun initView() {
        // Marks the image tab as selected at start, matching the pager's initial page 0.
        binding.btGalleryImage.isSelected = true
        // With paging turned off, the tab buttons below are meant to be the way the page changes.
        binding.viewPager.setPagingEnabled(false)
        val viewPagerGalleryAdapter = ViewPagerGalleryAdapter(childFragmentManager)
        binding.viewPager.adapter = viewPagerGalleryAdapter
        binding.iconVideo.imageTintList = ColorStateList.valueOf(Color.parseColor("#803168C9"))
        binding.iconPhoto.imageTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        loadBanner("C_Gallery", binding.adContainer)
    }

    override fun addAction() {
        binding.btGalleryImage.setOnClickListener {
            binding.btGalleryImage.isSelected = true
            binding.btGalleryVideo.isSelected = false
            // The selected tab's icon gets "#FFFFFF" and the other icon gets "#803168C9"; the
            // video handler applies the reverse.
            binding.iconVideo.imageTintList = ColorStateList.valueOf(Color.parseColor("#803168C9"))
            binding.iconPhoto.imageTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
            // Page indices must match the order of pages in ViewPagerGalleryAdapter: 0 for images,
            // 1 for video.
            binding.viewPager.currentItem = 0
        }
        binding.btGalleryVideo.setOnClickListener {
            binding.btGalleryImage.isSelected = false
            binding.btGalleryVideo.isSelected = true
            binding.viewPager.currentItem = 1
            binding.iconPhoto.imageTintList = ColorStateList.valueOf(Color.parseColor("#803168C9"))
            binding.iconVideo.imageTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        }
        binding.btBack.setOnClickListener {
            mainViewModel.showMain()
        }
        binding.btTutorial.setOnClickListener {
            startActivity(ScanTutorialActivity::class.java)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): GalleryFragment {
            // No arguments are put in the bundle, and this fragment never reads any.
            val args = Bundle()
            val fragment = GalleryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_gallery
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the banner that initView loaded into the same container.
        destroyBanner(binding.adContainer)
    }

    /**
     * Behaves the same as the back button, then returns true.
     */
    override fun onBackPressed(): Boolean {
        mainViewModel.showMain()
        return true
    }
}
