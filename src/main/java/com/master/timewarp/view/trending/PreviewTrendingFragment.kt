/*
 * Plays one trending video, taken from the "data" argument, in a looping ExoPlayer and shows its
 * credit, title and filter logo. It then sends the user to the camera with that video's overlay
 * type, after the needed permissions and an interstitial ad. initView builds the player through
 * initializePlayer, onResume restarts it from the beginning, onPause pauses it, and onDestroy
 * stops and releases it. addAction wires the taps: the root toggles playback, Try Now and the
 * filter logo lead to goToCamera, and close or system back shows an ad, posts
 * ShowConvertFilterPopUp and finishes the activity.
 */
package com.master.timewarp.view.trending

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.master.timewarp.R
import com.master.timewarp.ads.PurchaseHelper
import com.master.timewarp.ads.showInterAds
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.cache.ExoDataSourceManager
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.databinding.FragmentPreviewTrendingBinding
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.requestWithRationale
import com.master.timewarp.utils.setOnClickWithDebounce
import com.master.timewarp.view.event.ShowConvertFilterPopUp
import com.master.timewarp.view.premium.PremiumActivity
import com.master.timewarp.view.scan.startCamera
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class PreviewTrendingFragment : BaseFragment<FragmentPreviewTrendingBinding>() {

    /**
     * Created in initializePlayer; every use goes through !! inside a try/catch, so a missing
     * player only prints a stack trace.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Assigned in initView from the arguments; reading it earlier throws.
     */
    lateinit var mediaItem: RemoteVideo
    private var previewTrendingVideoViewModel: PreviewTrendingVideoViewModel? = null

    companion object {
        @JvmStatic
        fun newInstance(mediaItem: RemoteVideo, index: Int): PreviewTrendingFragment {
            // initView reads "data" back with a non-null assertion, so the fragment must be built
            // through this factory.
            val bundle = Bundle().apply {
                putParcelable("data", mediaItem)
                putInt("index", index)
            }
            return PreviewTrendingFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_preview_trending
    }

    override fun initView() {
        binding.btTryNow.clipToOutline = true
        mediaItem = requireArguments().getParcelable("data")!!
        Log.d("TrendingPreview", "initView: $mediaItem")
        binding.tvAuthor.text = "Credit to ${mediaItem.credit}"
        // An empty title falls back to the hashtag text.
        binding.tvTitle.text = mediaItem.title.ifEmpty { "#TimeWarpScan" }

        initializePlayer()

        // Checked once per initView, so a purchase made while this view lives does not hide the
        // button.
        binding.btPremium.isGone = PurchaseHelper.checkPurchased()

        binding.ivFilterLogo.setImageResource(
            when (mediaItem.overlayType) {
                OverlayType.CIRCLE -> {
                    R.drawable.img_funcycle_logo
                }

                else -> {
                    R.drawable.img_funword_logo
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        try {
            // Seeks to position 0 of the first window, so returning to the screen restarts the
            // video instead of resuming it.
            exoPlayer!!.seekTo(0, 0)
            exoPlayer!!.playWhenReady = true
            exoPlayer!!.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // With playWhenReady false, the listener in initializePlayer treats the stop as a
            // pause and hides the loading indicator.
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            exoPlayer!!.stop()
            exoPlayer!!.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Detaches the view from the released player.
        binding.videoView.player = null
    }

    override fun addAction() {
        binding.ivPlayVideo.setOnClickListener {
            try {
                exoPlayer!!.play()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Hides the play icon at once; the listener shows it again whenever playback stops.
            it.visibility = View.GONE
        }

        binding.root.setOnClickListener {
            try {
                if (exoPlayer!!.isPlaying) {
                    exoPlayer!!.pause()
                } else {
                    exoPlayer!!.play()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.btTryNow.setOnClickWithDebounce {
            // Relies on initViewModel having set the view model before the tap.
            previewTrendingVideoViewModel!!.onClickTryNow()

            logFirebaseEvent("Home_Click_Video_Click_TryNow")
            // The request is skipped when both permissions are already granted.
            if (isCameraPermissionGranted().not()) {
                XXPermissions.with(requireContext())
                    .permission(Permission.CAMERA, Permission.RECORD_AUDIO)
                    .requestWithRationale(object : OnPermissionCallback {

                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // A partial grant does nothing on this path, while the filter-logo
                            // path shows a toast.
                            if (allGranted) {
                                // "trending" is passed as the origin here; the filter logo passes
                                // null.
                                goToCamera("trending",mediaItem, mediaItem.overlayType)
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            super.onDenied(permissions, never)
                            Toast.makeText(requireContext(), "Permission denied", Toast.LENGTH_SHORT).show()
                        }
                    })
            } else goToCamera("trending",mediaItem, mediaItem.overlayType)
        }

        binding.btClose.setOnClickListener {
            logFirebaseEvent("Trending_Click_Back")
            showInterAds(requireActivity(), "I_Back") {
                EventBus.getDefault().post(ShowConvertFilterPopUp)
                requireActivity().finish()
                requireActivity().overridePendingTransition(
                    0, R.anim.zoom_out
                )
            }
        }
        binding.btPremium.setOnClickListener {
            PremiumActivity.start(requireContext())
        }
        binding.ivFilterLogo.setOnClickListener {
            logFirebaseEvent("Trending_Click_Filter")
            // Unlike Try Now, this always goes through the permission request, even when
            // permissions are already granted.
            XXPermissions.with(requireContext())
                .permission(Permission.CAMERA, Permission.RECORD_AUDIO)
                .requestWithRationale(object : OnPermissionCallback {

                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            goToCamera(null,mediaItem, mediaItem.overlayType)
                        } else {
                            Toast.makeText(requireContext(), "Permission denied", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        Toast.makeText(requireContext(), "Permission denied", Toast.LENGTH_SHORT).show()
                    }
                })
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view; system back
        // reuses the close button's logging, ad and finish.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.btClose.performClick()
            }
        })
    }

    fun goToCamera(fromWhere:String?,remoteVideo: RemoteVideo, overlayType: OverlayType) {
        // The camera starts and the activity finishes only when showInterAds runs this callback.
        showInterAds(requireActivity(), "I_Trending_Detail") {
            startCamera(requireContext(),fromWhere, false, remoteVideo, overlayType)
            requireActivity().finish()
        }
    }

    private fun initializePlayer() {
        // loading player
        try {
            // On the first call exoPlayer is still null, so the assertion throws and is caught;
            // later calls stop the old player before it is replaced.
            exoPlayer!!.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        exoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        exoPlayer!!.setMediaSource(
            ExoDataSourceManager.getInstance().toMediaSource(mediaItem),
            true
        )
        binding.videoView.player = exoPlayer
        // Loops the video.
        exoPlayer!!.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer!!.prepare()
        exoPlayer!!.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                binding.ivPlayVideo.isVisible = isPlaying.not()
                // While buffering with playWhenReady true, isPlaying is false, so both the play
                // icon and the loading indicator show. After a pause, only the play icon shows.
                if (isPlaying.not() && exoPlayer!!.playWhenReady) binding.loading.isVisible = true
                else binding.loading.isVisible = false
            }
        })
    }

    override fun initViewModel() {
        super.initViewModel()
        // Scoped to the activity, so fragments in the same activity share one instance.
        previewTrendingVideoViewModel = ViewModelProvider(requireActivity()).get(PreviewTrendingVideoViewModel::class.java)
    }

    private fun isCameraPermissionGranted(): Boolean {
        // True only when both camera and audio recording are granted.
        return XXPermissions.isGranted(requireContext(), Permission.CAMERA, Permission.RECORD_AUDIO)
    }
}
