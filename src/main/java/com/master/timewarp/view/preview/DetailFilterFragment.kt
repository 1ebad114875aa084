/*
 * Shows a swipeable pager of result media with share, retake and back actions. The media list
 * comes from the constructor or from saved state, and it feeds the pager adapter. Selecting a page
 * records currentMediaIndex and plays or pauses the child page fragments. The share buttons read
 * that index to choose which file to send. An activity-scoped view model event opens one of two
 * dialogs at random.
 */
package com.master.timewarp.view.preview

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.master.timewarp.R
import com.master.timewarp.ads.showInterAds
import com.master.timewarp.ads.showNativeAds
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentDetailFilterBinding
import com.master.timewarp.model.MediaItem
import com.master.timewarp.rate.RateUtil
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.logFirebaseScreen
import com.master.timewarp.utils.setOnClickListenerWithScaleAnimation
import com.master.timewarp.view.adapter.SlidePagerAdapter
import com.master.timewarp.view.dialog.DialogTryFunCycleFilter
import com.master.timewarp.view.dialog.DialogTryFunWordFilter
import com.master.timewarp.view.scan.startCamera
import java.io.File

/**
 * The list is a var because onCreateView may replace it with the saved copy, and it defaults to
 * empty when the fragment is created without arguments.
 */
class DetailFilterFragment(private var mediaItems: List<MediaItem> = emptyList()) :
    BaseFragment<FragmentDetailFilterBinding>() {
    companion object {
        const val NAME = "detail_filter"
    }

    /**
     * This stays 0 until a page is selected, so sharing before any swipe sends the first item.
     */
    private var currentMediaIndex = 0
    private lateinit var slideAdapter: SlidePagerAdapter
    private val previewFilterResultViewModel: PreviewFilterResultViewModel by activityViewModels()
    override fun getLayoutId(): Int = R.layout.fragment_detail_filter
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The list is copied into an ArrayList because putSerializable needs a Serializable value
        // and the List interface does not guarantee one.
        val listMedia = arrayListOf<MediaItem>()
        listMedia.addAll(mediaItems)
        outState.putSerializable("media_item", listMedia)
    }

    override fun initView() {
        // A tap on a page opens the full-screen preview at the tapped item's position, with a
        // scale-up animation starting at the tapped view's coordinates from a 0×0 size. indexOf
        // returns the first match, so duplicate items open at the first copy.
        slideAdapter = SlidePagerAdapter(
            mediaItems,
            false,
            this,
            { mediaItem, sharedView, startX, startY ->
                PreviewFullScreenActivity.start(
                    requireContext(),
                    mediaItems,
                    mediaItems.indexOf(mediaItem),
                    ActivityOptions.makeScaleUpAnimation(
                        sharedView,
                        startX,
                        startY,
                        0,
                        0
                    ).toBundle()
                )
            },
            null)
        binding.viewPager.adapter = slideAdapter
        // The indicator is attached after the adapter is set, so it can read the page count.
        binding.wormDotIndicator.setViewPager2(binding.viewPager)

        RateUtil.showRate(this, RateUtil.Position.ID_Save)
        showNativeAds(requireActivity(), binding.adContainer, "N_Preview")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The saved list replaces the constructor list before the base class creates the view.
        savedInstanceState?.getSerializable("media_item")?.let {
            mediaItems = it as ArrayList<MediaItem>
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun addAction() {
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Only the child fragment whose tag matches the selected page gets play(), and every
            // other child gets pause(). A child that does not implement OnPlayVideoCallback, such
            // as a dialog shown on childFragmentManager, throws ClassCastException, which is
            // caught and printed.
            override fun onPageSelected(position: Int) {
                currentMediaIndex = position
                childFragmentManager.fragments.forEach {
                    if (it == getFragmentInViewPager2(position)) {
                        try {
                            (it as OnPlayVideoCallback).play()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else {
                        try {
                            (it as OnPlayVideoCallback).pause()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
        })
        // The camera starts and this activity finishes only after the interstitial callback runs.
        binding.btRetake.setOnClickListenerWithScaleAnimation {
            logFirebaseEvent("Preview_Click_Retake")
            requireActivity().apply {
                showInterAds("I_Preview") {
                    startCamera(this, null, true)
                    finish()
                }
            }
        }
        // This does the same as retake but logs no event, and the system back callback below
        // reuses it.
        binding.btBack.setOnClickListener {
            requireActivity().apply {
                showInterAds("I_Preview") {
                    startCamera(this, null, true)
                    finish()
                }
            }
        }

        binding.btShareTikTok.setOnClickListener {
            logFirebaseEvent("Preview_click_share_TikTok")
            shareCurrentMedia("com.ss.android.ugc.trill", "com.zhiliaoapp.musically")
        }
        binding.btShareInstagram.setOnClickListener {
            logFirebaseEvent("Preview_click_share_Instagram")
            shareCurrentMedia("com.instagram.android")
        }
        binding.btShareMessage.setOnClickListener {
            logFirebaseEvent("Preview_click_share_Messenger")
            shareCurrentMedia("com.facebook.orca")
        }
        binding.btShareFacebook.setOnClickListener {
            logFirebaseEvent("Preview_click_share_Facebook")
            shareCurrentMedia("com.facebook.katana")
        }
        binding.btShareWhatsapp.setOnClickListener {
            logFirebaseEvent("Preview_click_share_Whatsapp")
            shareCurrentMedia("com.whatsapp")
        }
        binding.btShareMore.setOnClickListener {
            logFirebaseEvent("Preview_click_share_More")
            shareCurrentMedia()
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when this fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (isEnabled) binding.btBack.performClick()
        }
    }

    override fun addObserver() {
        super.addObserver()
        previewFilterResultViewModel.showConvertFilterEvent.observe(viewLifecycleOwner) {
            it?.getValueIfNotHandle {
                // This picks 0 or 1 with equal chance, which chooses between the two dialog types.
                val dialog = if (listOf(0, 1).random() == 0) {
                    DialogTryFunWordFilter()
                } else {
                    DialogTryFunCycleFilter()
                }
                dialog.show(childFragmentManager, null)
            }
        }
    }


    // ViewPager2 tags its page fragments as "f" followed by the item id
    private fun getFragmentInViewPager2(position: Int): Fragment? {
        // If no child has that tag, the result is null. Then no fragment matches in onPageSelected
        // and all of them get pause().
        return childFragmentManager.findFragmentByTag("f" + slideAdapter.getItemId(position))
    }

    private fun shareCurrentMedia(vararg targetPackage: String) {
        // The file path comes from the item at the last selected page.
        shareMedia(File(mediaItems[currentMediaIndex].path), *targetPackage)
    }

    private fun shareMedia(asset: File, vararg targetPackage: String) {

        try {
            // The authority is the app package plus ".provider", which must match a declared
            // FileProvider. A file outside its configured paths makes getUriForFile throw, and the
            // outer catch swallows that.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                asset
            )
            try {

                // The MIME type is resolved from the content URI, and the file is attached as a
                // single stream with read and write grants.
                val shareIntent = ShareCompat.IntentBuilder(requireActivity())
                    .setType(requireContext().contentResolver.getType(uri)).setStream(uri)
                    .intent.apply {
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    }
                // Each package is tried in the order given, and the first one that launches ends
                // the method via return. For example, with two packages where the first is not
                // installed, a toast shows and then the second is tried. If none is installed, one
                // toast appears per package and nothing is shared.
                if (targetPackage.isNotEmpty()) {
                    targetPackage.forEach {
                        try {

                            shareIntent.setPackage(it)
                            startActivity(shareIntent)
                            return
                        } catch (err: ActivityNotFoundException) {
                            err.printStackTrace()
                            Toast.makeText(
                                requireContext(),
                                "Unable to share because we don't found this app in your device",
                                Toast.LENGTH_SHORT
                            )
                                .show()

                        }
                    }
                } else {
                    // With no target package, a system chooser is shown instead. The NEW_TASK flag
                    // is added to the chooser intent.
                    Intent.createChooser(shareIntent, "Share File").apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(this)
                    }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, including returns from the share or preview
        // screens.
        logFirebaseScreen("DetailScreen")
    }

}
