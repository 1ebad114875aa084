/*
 * Shows a live camera preview, hands every preview frame to CameraViewViewModel, and draws what
 * the view model sends back: processed bitmaps, a delay countdown, lens facing and filter state.
 * The preview is bound to the activity lifecycle only after camera and audio permissions are
 * granted; if either is refused, the screen closes. An ExoPlayer plays the selected sound in step
 * with the filter: it is rewound whenever the filter state is not running and started when the
 * state becomes START, if a sound is selected. Sounds arrive on LiveDataEventBus under
 * "camera_id". A finished filter opens PreviewActivity with the result and closes this screen,
 * while back press or pausing during a run resets the overlay and force-stops the filter.
 */
package com.master.timewarp.view.scan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.master.gpuv.camerarecorder.LensFacing
import com.master.timewarp.R
import com.master.timewarp.ads.showCollapsibleBannerAds
import com.master.timewarp.base.BaseActivity
import com.master.timewarp.camera.filter.FilterState
import com.master.timewarp.camera.filter.isRunning
import com.master.timewarp.databinding.FragmentCameraViewBinding
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.model.Sound
import com.master.timewarp.rate.RateUtil
import com.master.timewarp.remoteconfig.manager.RemoteConfigManager
import com.master.timewarp.utils.LiveDataEventBus
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.logFirebaseScreen
import com.master.timewarp.view.preview.PreviewActivity
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor
import com.permissionx.guolindev.PermissionX
import com.brinedor.ads.AdsUtils

/**
 * Implementing FrameProcessor lets the activity register itself on the camera view in initView, so
 * process receives the preview frames.
 */
class CameraViewActivity : BaseActivity<FragmentCameraViewBinding>(), FrameProcessor {
    private val cameraViewViewModel: CameraViewViewModel by viewModels()
    /**
     * Stays null when the intent has no such extra or reading it throws.
     */
    private var remoteVideo: RemoteVideo? = null
    /**
     * Assigned in initView. Reads in onPause and onDestroy sit inside try blocks, so a failure
     * there, including access before assignment, is printed instead of thrown.
     */
    lateinit var exoPlayer: ExoPlayer
    /**
     * Gates playback when the filter reaches START; the sound bus sets it to false when it
     * delivers a null sound.
     */
    var hasSound = true

    companion object {
        const val NAME = "camera"

        private const val MIN_DURATION = 1
        private const val MAX_DURATION = 4
        const val REMOTE_VIDEO_ARGUMENTS_KEY = "remote_video"
        const val FILTER_ARGUMENTS_KEY = "filter"
        const val HAS_TRENDING_ARGUMENTS_KEY = "has_trending"
        const val FROM_WHERE = "from_where"
        const val TRY_NOW_TRENDING = "trending"
        const val HOME = "home"
    }


    override fun getLayoutId(): Int = R.layout.fragment_camera_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            remoteVideo = intent.getParcelableExtra(REMOTE_VIDEO_ARGUMENTS_KEY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        showChildFragment(CameraControlFragment(), binding.controlCameraContainer.id, "control")

        Log.d(
            "checkOpenAds",
            "initView: ${RemoteConfigManager.cameraRemoteConfigParams.showOpenAds}"
        )
        // Open ads are turned off when the remote flag is false; nothing on this screen turns them
        // back on.
        if (!RemoteConfigManager.cameraRemoteConfigParams.showOpenAds) {
            AdsUtils.disableOpenAds()
        }

        // Binding the lifecycle owner is what lets CameraView open and close the camera with the
        // activity, so it happens only once both permissions are held.
        if (!isCameraPermissionGranted()) {
            PermissionX.init(this).permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
            ).onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "Core fundamental are based on these permissions",
                    "OK",
                    "Cancel"
                )
            }.request { allGranted, _, _ ->
                if (allGranted) {
                    binding.previewCamera.setLifecycleOwner(this)
                } else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
                    // Without both permissions the camera can't be used, so the screen closes
                    // instead of showing an empty preview.
                    finish()
                }
            }

        } else {
            binding.previewCamera.setLifecycleOwner(this)
        }

        binding.previewCamera.addCameraListener(object : CameraListener() {
            override fun onCameraOpened(options: CameraOptions) {
                super.onCameraOpened(options)
                cameraViewViewModel.onCameraOpened()
                // Asks for the highest preview frame rate the opened camera reports, so the frame
                // processor gets frames as often as the device allows.
                binding.previewCamera.setPreviewFrameRate(options.previewFrameRateMaxValue)
            }

            override fun onCameraClosed() {
                super.onCameraClosed()
                cameraViewViewModel.onCameraClosed()
            }

            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
                // Only unrecoverable errors trigger a reopen; recoverable ones are just printed.
                if (exception.isUnrecoverable) {
                    // Try to reopen the camera after an unrecoverable error
                    Log.d("fdsakjflkajla", "onCameraError: openWhenException")
                    binding.previewCamera.open()
                }
                exception.printStackTrace()
            }
        })
        binding.previewCamera.addFrameProcessor(this)

        exoPlayer = ExoPlayer.Builder(this).build()
        exoPlayer.playWhenReady = false



        showCollapsibleBannerAds(this, binding.bannerAds, "C_Camera")
        // The rating prompt fires only when the count is exactly 3. Incrementing it to 4
        // afterwards means this check can't match again, so the prompt shows once from here.
        if (SharePreferenceExt.clickCameraCount == 3L) {
            RateUtil.showRate(this, RateUtil.Position.ID_Camera_Scan)
            SharePreferenceExt.clickCameraCount++
        }
    }


    override fun addObserver() {
        super.addObserver()

        cameraViewViewModel.stopFilterEvent.observe(this) {
            it.getValueIfNotHandle(this) { media ->
                PreviewActivity.showPreviewAfterFilter(
                    this,
                    media,
                )
                // Closing after PreviewActivity starts keeps the camera from staying open behind
                // the preview.
                finish()
            }
        }

        cameraViewViewModel.updatePreview.observe(this) {
            it.getValueIfNotHandle(this) { bitmap ->
                binding.previewFilter.setPreviewCamera(bitmap)
            }
        }

        cameraViewViewModel.cameraxUiState.observe(this) { cameraUiState ->
            cameraUiState?.filterInfo?.lensFacing?.getValueIfNotHandle(this) { lensFacing ->
                binding.previewCamera.facing = when (lensFacing) {
                    LensFacing.BACK -> Facing.BACK
                    else -> Facing.FRONT
                }
            }

            cameraUiState.filterState.getValueIfNotHandle(this) { filterState ->
                val isRunning = filterState.isRunning
                // Stop, seek to 0 and prepare leave the player loaded at the start, so the next
                // START plays the sound from its beginning. playWhenReady stays false so prepare
                // does not start it.
                if (!isRunning) {
                    try {
                        exoPlayer.stop()
                        exoPlayer.seekTo(0)
                        exoPlayer.playWhenReady = false
                        exoPlayer.prepare()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                when (filterState) {
                    FilterState.START -> {
                        // The overlay starts even when no sound is selected; only playback depends
                        // on hasSound.
                        binding.previewFilter.start()
                        try {
                            if (hasSound) {
                                exoPlayer.play()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    else -> {

                    }
                }
            }

        }

        cameraViewViewModel.delayTime.observe(this) {
            // The value is in milliseconds and a negative value means no countdown. For example,
            // 3500 shows "3" because integer division drops the remainder, and -1 hides the label.
            if (it >= 0) {
                binding.tvDelayCountDown.visibility = View.VISIBLE
                binding.tvDelayCountDown.text = (it / 1000).toString()
            } else {
                binding.tvDelayCountDown.visibility = View.GONE
            }
        }

        cameraViewViewModel.cameraControlEvent.observe(this) { event ->
            event.randomEmoji.getValueIfNotHandle(this) {
                if (it) {
                    binding.previewFilter.startChooseEmojiAndText { }
                }
            }
            event.startFilter.getValueIfNotHandle(this) {
                if (it) {
                    // The filter view is passed in so the view model can drive it during the run.
                    cameraViewViewModel.startFilter(binding.previewFilter)
                }
            }
        }

        LiveDataEventBus.subscribe("camera_id", this) { sound: Sound? ->
            with(sound) {
                if (this != null) {
                    // A new sound replaces the player's media item and is prepared but not played;
                    // playback waits for the filter to start.
                    exoPlayer.setMediaItem(MediaItem.fromUri(this.sound!!))
                    exoPlayer.prepare()
                    cameraViewViewModel.soundPath = this.sound!!
                    hasSound = true
                } else {
                    // An empty path tells the view model that no sound is selected.
                    cameraViewViewModel.soundPath = ""
                    exoPlayer.stop()
                    hasSound = false
                }
            }
        }
    }

    override fun addAction() {
        onBackPressedDispatcher.addCallback(this) {
            // During a run, back press cancels the run and keeps the screen open; a second press
            // then finishes it.
            if (cameraViewViewModel.isRunningFilter()) {
                binding.previewFilter.reset()
                cameraViewViewModel.forceStopFilter()
            } else {
                finish()
            }
        }
    }


    private fun isCameraPermissionGranted(): Boolean {
        // Each permission passes if its result is anything other than PERMISSION_DENIED, and both
        // must pass.
        return (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_DENIED)
    }

    override fun onPause() {
        super.onPause()
        try {
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A run can't continue in the background, so pausing cancels it the same way back press
        // does.
        if (cameraViewViewModel.isRunningFilter()) {
            binding.previewFilter.reset()
            cameraViewViewModel.forceStopFilter()
        }

    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreen("CameraScreen")
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            exoPlayer.stop()
            // Releasing frees the player's resources; it must not be used after this.
            exoPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun process(frame: Frame) {
        // Passes the activity along with the frame so the view model has a context while handling
        // it.
        cameraViewViewModel.handleFrameFromCameraView(frame, this)
    }

}
