/*
 * Shows the filtered media results in a swipeable pager and lets the user save, share, remove the
 * watermark, discard or open premium. The media list comes from the constructor or from saved
 * state, and is copied once into the activity-scoped PreviewFilterResultViewModel. Each save path
 * asks for storage permissions, shows a loading overlay and asks that view model to save. The view
 * model then emits a SavedSuccess side effect, which this fragment observes to hide the overlay
 * and go to the camera, the premium flow or the detail screen. It also plays only the selected
 * page, reacts to trending-video load states and hides the premium button for premium users.
 */
package com.master.timewarp.view.preview

import android.app.ActivityOptions
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.master.timewarp.R
import com.master.timewarp.ads.PurchaseHelper
import com.master.timewarp.ads.showInterAds
import com.master.timewarp.ads.showNativeAds
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentPreviewAfterFilterBinding
import com.master.timewarp.model.MediaItem
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.utils.DataState
import com.master.timewarp.utils.gone
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.logFirebaseScreen
import com.master.timewarp.utils.repeatOnLifecycleStartState
import com.master.timewarp.utils.requestWithRationale
import com.master.timewarp.utils.setOnClickWithDebounce
import com.master.timewarp.utils.visible
import com.master.timewarp.view.adapter.SlidePagerAdapter
import com.master.timewarp.view.dialog.WaitingNetworkBottomSheetDialog
import com.master.timewarp.view.premium.PremiumActivity
import com.master.timewarp.view.premium.PremiumManager
import com.master.timewarp.view.preview.PreviewFilterResultViewModel.PreviewSideEffect
import com.master.timewarp.view.scan.startCamera
import com.master.timewarp.view.trending.PreviewTrendingActivity
import com.master.timewarp.viewmodel.LocalMediaItemViewModel
import com.master.timewarp.viewmodel.TrendingViewModel
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.coroutines.resume

/**
 * The default empty list lets the system recreate the fragment without arguments; onCreateView
 * then restores the list from saved state.
 */
class PreviewAfterFilterFragment(
    private var mediaItems: List<MediaItem> = ArrayList()
) : BaseFragment<FragmentPreviewAfterFilterBinding>() {
    /**
     * When true, the next successful trending load opens the trending screen. The waiting dialog's
     * cancel and any failure reset it.
     */
    internal var pendingShowTrending = false
    private lateinit var slideAdapter: SlidePagerAdapter
    /**
     * Set once discard-and-retake starts, so a back press during the interstitial does not open
     * the discard popup again.
     */
    private var isPendingNavigate = false
    /**
     * Controls whether loading shows the waiting dialog and whether a failure shows a toast. It is
     * reset after each Success or Failure.
     */
    private var showingGetVideoTrendingState = false
    private var waitingNetworkBottomSheetDialog: WaitingNetworkBottomSheetDialog? = null
    private var reloadVideoTrending = 0
    private val localMediaItemViewModel: LocalMediaItemViewModel by activityViewModels()
    private val trendingViewModel by activityViewModels<TrendingViewModel>()
    private val previewFilterResultViewModel by activityViewModels<PreviewFilterResultViewModel>()
    /**
     * Cleared on every Success result, and refilled only when pendingShowTrending is set.
     */
    private val trendingVideo = arrayListOf<RemoteVideo>()
    private var tryReloadVideoTrendingMax = 3
    companion object {
        const val NAME = "preview_after_filter"
        private fun getAndroidImageFolder(): File {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        }

        private fun getAndroidVideoFolder(): File {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        }

        /**
         * The name starts with the current time in milliseconds, so two calls in the same
         * millisecond give the same path.
         */
        fun getImageFilePath(): String {
            val path = getAndroidImageFolder().absolutePath
            return "$path/${System.currentTimeMillis()}TimeWarpScan.png"
        }

        fun getVideoFilePath(): String {
            val path = getAndroidVideoFolder().absolutePath
            return "$path/${System.currentTimeMillis()}TimeWarpScan.mp4"
        }

        /**
         * Copies in 1 KB chunks until read returns -1 at end of stream; `use` closes both streams.
         * Any exception, including a null file, is only printed, so the caller cannot tell a
         * failed copy from a good one.
         */
        fun copyFile(sourceLocation: File?, targetLocation: File?) {
            try {
                val `in`: InputStream = FileInputStream(sourceLocation)
                `in`.use {
                    FileOutputStream(targetLocation).use { out ->
                        val buf = ByteArray(1024)
                        var len: Int
                        while (`in`.read(buf).also { len = it } > 0) {
                            out.write(buf, 0, len)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_preview_after_filter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies into an ArrayList because putSerializable needs a Serializable container; the
        // MediaItem objects must be serializable too, or saving state throws.
        val list = ArrayList<MediaItem>()
        list.addAll(mediaItems)
        outState.putSerializable("media_item", list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A recreated fragment starts with the default empty list, so the saved list replaces it
        // here, before the base class builds the view.
        if (savedInstanceState != null) {
            savedInstanceState.getSerializable("media_item")?.let {
                mediaItems = it as List<MediaItem>
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initViewModel() {
        super.initViewModel()
        // The view model lives as long as the activity, so it is filled only when empty; otherwise
        // recreating the fragment would add the same items twice.
        if (previewFilterResultViewModel.resultWithoutWatermark.isEmpty()) {
            previewFilterResultViewModel.resultWithoutWatermark.addAll(mediaItems)
        }
    }

    override fun initView() {
        // First callback: a scale-up animation from the touch point opens full screen at the
        // tapped item's index, found by equality. Second callback: the remove-watermark dialog
        // saves with no watermark and goes to neither premium nor the camera.
        slideAdapter = SlidePagerAdapter(mediaItems, false, this, { item, view, startX, startY ->
            val mOptions = ActivityOptions.makeScaleUpAnimation(view, startX, startY, 0, 0)
            val indexOf = mediaItems.indexOf(item)
            PreviewFullScreenActivity.start(requireContext(), mediaItems, indexOf, mOptions.toBundle())
        }, {
            DialogRemoveWatermark.newInstance {
                saveResult(withWatermark = false, toIAP = false, toCamera = false)
            }.show(childFragmentManager, null)
        })
        binding.viewPager.adapter = slideAdapter
        // Bound after the adapter is set, so the indicator matches the adapter's page count.
        binding.wormDotIndicator.setViewPager2(binding.viewPager)
        showNativeAds(requireActivity(), binding.adContainer, "N_Preview")
    }

    override fun addAction() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Walks every child fragment, not only pages. The one tagged for the selected
                // position plays and the rest pause; a fragment that is not an OnPlayVideoCallback
                // throws ClassCastException, which is caught and printed.
                childFragmentManager.fragments.forEach { fragment ->
                    if (fragment == getFragmentInViewPager2(position)) {
                        try {
                            (fragment as OnPlayVideoCallback).play()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            (fragment as OnPlayVideoCallback).pause()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.btSave.setOnClickWithDebounce {
            logFirebaseEvent("Preview_Click_Save_Now")
            // The watermark is added only for users who have not purchased; after saving, the user
            // goes to the camera.
            saveResult(withWatermark = PurchaseHelper.isNotPurchased(), toIAP = false, toCamera = true)
        }

        binding.btShare.setOnClickWithDebounce {
            // Same as save, but toCamera is false, so the saved result opens in the detail screen.
            saveResult(withWatermark = PurchaseHelper.isNotPurchased(), toIAP = false, toCamera = false)
        }

        binding.btBack.setOnClickListener {
            logFirebaseEvent("Preview_Click_Back")
            showDiscard()
        }

        binding.btPremium.setOnClickListener {
            PremiumActivity.start(requireContext())
            logFirebaseEvent("Preview_Click_Premium")
        }

        binding.btCreateMore.setOnClickListener {
            logFirebaseEvent("Preview_Click_Try_Again")
            showDiscard()
        }

        // Tied to the view lifecycle, so the callback is removed with the view. While navigation
        // is pending, back presses are swallowed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (isEnabled && !isPendingNavigate) {
                binding.btBack.performClick()
            }
        }
    }

    override fun addObserver() {
        super.addObserver()
        trendingViewModel.listEmojiVideoTrending.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.Success -> {
                    // Clears on every success, even when nothing is pending, so the list only
                    // holds the latest result.
                    trendingVideo.clear()
                    if (pendingShowTrending) {
                        try {
                            // The dismiss is guarded because the dialog may never have been shown
                            // or may be detached; a failure here must not stop the navigation
                            // below.
                            waitingNetworkBottomSheetDialog?.dismiss()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        trendingVideo.addAll(it.data ?: emptyList())
                        if (trendingVideo.isNotEmpty()) {
                            // Opens with the first video selected; an empty or null result opens
                            // nothing.
                            PreviewTrendingActivity.start(requireContext(), trendingVideo, trendingVideo[0])
                        }
                    }
                    showingGetVideoTrendingState = false
                }
                is DataState.Loading -> {
                    if (showingGetVideoTrendingState) {
                        // Cancelling the dialog clears the pending flag, so a later Success does
                        // not open the trending screen.
                        waitingNetworkBottomSheetDialog =
                            WaitingNetworkBottomSheetDialog {
                                pendingShowTrending = false
                            }.apply {
                                show(childFragmentManager, null)
                            }
                    }
                }
                is DataState.Failure -> {
                    // On failure the pending request is dropped and any waiting dialog closes; the
                    // toast shows only if the waiting state was on.
                    pendingShowTrending = false
                    waitingNetworkBottomSheetDialog?.dismiss()
                    if (showingGetVideoTrendingState) {
                        Toast.makeText(
                            requireContext(),
                            "Oops, something went wrong!!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    showingGetVideoTrendingState = false
                }
                else -> {}
            }
        }

        previewFilterResultViewModel.sideEffect.observe(viewLifecycleOwner) { event ->
            event?.getValueIfNotHandle { sideEffect ->
                if (sideEffect is PreviewSideEffect.SavedSuccess) {
                    // Reported to the view model first, then the overlay shown in saveResult is
                    // hidden.
                    previewFilterResultViewModel.onSaved()
                    binding.loadingArea.gone()
                    if (sideEffect.toCamera) {
                        // Waits 500 ms before opening the camera and closing this activity.
                        binding.root.postDelayed({
                            startCamera(requireContext())
                            requireActivity().finish()
                        }, 500)
                    } else {
                        if (sideEffect.toIAP) {
                            // The interstitial shows before the premium screen closes, and the
                            // continuation resumes only after the ad callback. Then the detail
                            // screen opens and this activity finishes.
                            PremiumManager.navToPremium(requireContext(), beforePremiumExit = { continuation, activity ->
                                activity!!.showInterAds("I_Preview") {
                                    continuation.resume(Unit)
                                }
                            }) {
                                requireActivity().also { activity ->
                                    PreviewActivity.showDetail(activity, sideEffect.result)
                                    activity.finish()
                                }
                            }
                        } else {
                            requireActivity().also { activity ->
                                PreviewActivity.showDetail(activity, sideEffect.result)
                                activity.finish()
                            }
                        }
                    }
                }
            }
        }

        // Hide the premium button while the user has premium
        repeatOnLifecycleStartState {
            // Collects only while the view is at least STARTED, so the button always follows the
            // current premium state.
            launch {
                PurchaseHelper.isPremium.collect { isPremium ->
                    binding.btPremium.visibility = if (isPremium) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * Both permissions are requested together. On grant the view model saves and the loading
     * overlay appears until SavedSuccess hides it; on denial only a toast shows and nothing is
     * saved.
     */
    private fun saveResult(withWatermark: Boolean, toIAP: Boolean, toCamera: Boolean) {
        XXPermissions.with(requireContext())
            .permission(
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            .requestWithRationale(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    previewFilterResultViewModel.saveResult(withWatermark, toIAP, toCamera)
                    binding.loadingArea.visible()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    Toast.makeText(requireContext(), "Permission denied", Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        "PreviewAfterFilterScreen".logFirebaseScreen()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun showDiscard() {
        // lateinit lets the callbacks refer to the popup before it is assigned; they only run
        // after newInstance has returned.
        lateinit var popup: DiscardResultFragment
        // The native ad is hidden while the popup is up; the third callback shows it again.
        binding.adContainer.gone()
        popup = DiscardResultFragment.newInstance({
            requireActivity().showInterAds("I_Result_Back") {
                // Keep option: after the interstitial, save with a watermark for non-purchasers,
                // then close the popup.
                saveResult(PurchaseHelper.isNotPurchased(), false, false)
                popup.finish()
            }
        }, {
            // Discard option: deletes the media, sets the pending flag, then shows the
            // interstitial before the camera opens. The cast throws if the host is not
            // PreviewActivity.
            deleteAllMedia()
            (requireActivity() as PreviewActivity).apply {
                isPendingNavigate = true
                showInterAds("I_Result_Back") {
                    startCamera(this)
                    finish()
                }
            }
            popup.finish()
        }, {
            binding.adContainer.visible()
        })
        showChildFragment(popup, binding.container.id, null)
    }

    private fun deleteAllMedia() {
        mediaItems.forEach {
            // The result of File.delete is ignored, so the record is removed from the view model
            // even if the file stays.
            File(it.path).delete()
            localMediaItemViewModel.delete(it)
        }
    }

    // ViewPager2 tags its page fragments as "f" + item id
    private fun getFragmentInViewPager2(position: Int): Fragment? {
        // Builds the tag from the adapter's item id for that position.
        return childFragmentManager.findFragmentByTag("f" + slideAdapter.getItemId(position))
    }
}
