/*
 * Shows a bottom sheet listing trending videos from the activity-scoped TrendingViewModel, and
 * opens a preview of a video when it is tapped. The observer copies each successful result into
 * remoteVideos and passes that same list to the adapter. This lets the click callback open the
 * preview with the list currently shown. The sheet container's background is cleared so the
 * layout's own background and outline set its look.
 */
package com.master.timewarp.view.scan.dialog

import android.app.ActivityOptions
import android.util.Log
import android.view.ViewOutlineProvider
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.master.timewarp.R
import com.master.timewarp.base.BaseBottomSheetDialogFragment
import com.master.timewarp.databinding.DialogTrendingReferFromCameraBinding
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.view.scan.BottomSheetTrendingAdapter
import com.master.timewarp.view.trending.PreviewTrendingActivity
import com.master.timewarp.viewmodel.TrendingViewModel

class TrendingReferBottomSheetDialog : BaseBottomSheetDialogFragment<DialogTrendingReferFromCameraBinding>(
    R.layout.dialog_trending_refer_from_camera
) {
    /**
     * Scoped to the host activity, so this sheet reads the same trending data the activity's
     * ViewModel holds.
     */
    private val trendingViewModel: TrendingViewModel by activityViewModels()
    private val trendingAdapter by lazy {
        BottomSheetTrendingAdapter(requireContext()) { video, view ->
            logFirebaseEvent("BottomSheet_Click_Video")
            // With zero offsets and zero starting size, the preview grows from the tapped view's
            // top-left point.
            val options = ActivityOptions.makeScaleUpAnimation(view, 0, 0, 0, 0).toBundle()
            PreviewTrendingActivity.start(requireContext(), options, remoteVideos, video)
        }
    }
    private var remoteVideos = arrayListOf<RemoteVideo>()

    override fun setupBehavior(behavior: BottomSheetBehavior<*>) {
        super.setupBehavior(behavior)
        // Clearing the container background leaves only the layout's own background visible.
        bottomSheet.background = null
    }

    override fun initView() {
        super.initView()
        binding.root.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding.rvTrending.apply {
            adapter = trendingAdapter
            // With no item animator, resubmitted lists appear without change animations.
            itemAnimator = null
        }
    }

    override fun addObservers() {
        super.addObservers()
        trendingViewModel.listEmojiVideoTrending.observe(this) {
            Log.d("jfkdksahjkfsa", "addObserver: $it")
            // Only success results replace the list; other states leave the previous list and
            // remoteVideos unchanged.
            it.whenSuccess {
                remoteVideos = ArrayList(it.data)
                trendingAdapter.submitList(remoteVideos)
            }
        }
    }
}
