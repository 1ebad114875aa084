/*
 * Hosts a camera screen: it binds a CameraX preview through CameraXViewModel and lets the user set
 * delay, scan speed, capture mode, orientation and sound before starting a filter that renders
 * into previewFilter. Button clicks call the view model, and results come back as LiveData and
 * CameraUiState parts, which are read through getValueIfNotHandle and then change button states
 * and visibility. The view models and the player are lateinit, so initViewModel must run before
 * initView, addAction or addObserver touch them. A single ExoPlayer is shared by the sound
 * observer, onPause and onDestroyView. Trending videos from an activity-scoped view model fill a
 * bottom sheet grid only for the SCAN filter type.
 */
package com.master.timewarp.view.scan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.camera.core.Camera
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.master.gpuv.camerarecorder.CaptureMode
import com.master.gpuv.camerarecorder.Orient
import com.master.timewarp.R
import com.master.timewarp.ads.CustomRequestBannerAds
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.ActivityCameraXactivityBinding
import com.master.timewarp.model.MediaItem
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.utils.DataState
import com.master.timewarp.utils.isConnection
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.setOnClickListenerWithScaleAnimation
import com.master.timewarp.view.premium.PremiumActivity
import com.master.timewarp.view.preview.PreviewActivity
import com.master.timewarp.view.scan.sound.ChooseSoundFragment
import com.master.timewarp.view.scan.state.CameraUiState
import com.master.timewarp.view.trending.TrendingVideoAdapter
import com.master.timewarp.viewmodel.TrendingViewModel
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class CameraXFragment : BaseFragment<ActivityCameraXactivityBinding>() {

    /**
     * Scoped to the host activity, so any other screen in the same activity that asks the provider
     * for TrendingViewModel gets the same instance and the same trending list.
     */
    private lateinit var trendingViewModel: TrendingViewModel
    /**
     * Built in initView with playback off, given the chosen sound by the chosenSound observer,
     * rewound in onPause and released in onDestroyView.
     */
    private lateinit var exoPlayer: ExoPlayer
    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    /**
     * Set to true when chosenSound emits a sound and to false when it emits null.
     */
    private var hasSound: Boolean = true
    /**
     * Read from the arguments in onCreate and stays false when no arguments were supplied.
     */
    private var hasTrending = false
    /**
     * Scoped to this fragment rather than its view, so filter settings outlive a view rebuild.
     */
    private lateinit var cameraXViewModel: CameraXViewModel
    /**
     * Activity-scoped, so a sound chosen elsewhere in the same activity arrives here through
     * chosenSound.
     */
    private val soundViewModel: SoundViewModel by activityViewModels()
    /**
     * Null until trending data loads with the SCAN filter type; the span lookup and the item click
     * handler both dereference it.
     */
    private var adapter: TrendingVideoAdapter? = null
    /**
     * Latest item from lastMedia, which is opened when the gallery button is tapped.
     */
    private var lastMediaItem: MediaItem? = null

    /**
     * Both are replaced each time a cameraInfo value is delivered in cameraxUiState.
     */
    var camera: Camera? = null
    var preview: Preview? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_camera_xactivity
    }

    /**
     * The isInitialized check covers a view that is destroyed before initView has built the
     * player.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::exoPlayer.isInitialized) {
            exoPlayer.release()
        }
        binding = null
    }

    /**
     * requireArguments throws when no bundle was set, and the catch then leaves hasTrending at
     * false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            hasTrending = requireArguments().getBoolean(HAS_TRENDING_ARGUMENTS_KEY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Removes the banner registered under this key once the fragment leaves its activity.
        CustomRequestBannerAds.detach("ID_Collapsible_Sounds")
    }

    override fun initViewModel() {
        super.initViewModel()
        // Fragment scope here, versus activity scope for the trending model below.
        cameraXViewModel = ViewModelProvider(this)[CameraXViewModel::class.java]
        trendingViewModel = ViewModelProvider(requireActivity())[TrendingViewModel::class.java]
    }


    override fun initView() {

        // PERFORMANCE mode lets PreviewView draw through a SurfaceView when the device supports
        // it.
        binding.previewCamera.implementationMode = PreviewView.ImplementationMode.PERFORMANCE
        val previewCamera = binding.previewCamera
        cameraXViewModel.initCamera(previewCamera, viewLifecycleOwner)

        // The filter type sets the speed range: SCAN allows 1 to 4, and EMOJI allows only 1 to 1.3
        // and also hides the capture type and orientation buttons. Any other type keeps the layout
        // defaults.
        when (cameraXViewModel.getFilterType()) {
            FilterType.SCAN -> {
                binding.seekSpeed.min = 1f
                binding.seekSpeed.max = 4f
            }
            FilterType.EMOJI -> {
                binding.seekSpeed.min = 1f
                binding.seekSpeed.max = 1.3f
                binding.btSwitchType.visibility = View.INVISIBLE
                binding.btOrient.visibility = View.GONE
            }
            else -> {
            }
        }
        sheetBehavior = BottomSheetBehavior.from(binding.sheet.bottomSheet)
        // Two columns, so a span of 2 fills a whole row.
        val glManager: GridLayoutManager = object : GridLayoutManager(context, 2) {}
        // Ads take the full row, videos take one column
        glManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter!!.isAdsPosition(position)) 2 else 1
            }
        })
        binding.sheet.rvTrending.layoutManager = glManager
        // playWhenReady is false so that preparing a chosen sound does not start it playing.
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        exoPlayer.playWhenReady = false


    }

    override fun addAction() {
        binding.btClose.setOnClickListener {
        }

        binding.btPremium.setOnClickListener {
            PremiumActivity.start(requireActivity())
        }

        // The origin read from FROM_WHERE only picks the analytics event, and other origins log
        // nothing. The controls are hidden before the filter takes over both preview views.
        binding.btStartFilter.setOnClickListener {
            when (arguments?.getString(FROM_WHERE)) {
                HOME -> {
                    logFirebaseEvent("Camera_Click_Scan")
                }
                TRY_NOW_TRENDING -> {
                    logFirebaseEvent("Click_Camera_Try_Now")
                }
            }
            hideCameraControls()
            val previewCamera = binding.previewCamera
            val previewFilter = binding.previewFilter
            cameraXViewModel.startFilter(previewCamera, previewFilter)
        }

        // Opens the delay popup and closes the speed popup, so at most one popup shows; a second
        // tap closes it.
        binding.btScanSpeed.setOnClickListener {
            logFirebaseEvent("Camera_Click_Timer")
            if (binding.popDelay.visibility == View.VISIBLE) {
                binding.popDelay.visibility = View.GONE
            } else {
                binding.popDelay.visibility = View.VISIBLE
                binding.popSpeed.visibility = View.GONE
            }
        }

        binding.btDelay3s.setOnClickListener {
            // The chosen value comes back through filterInfo.delayTime and is shown by
            // executeDelayTime.
            cameraXViewModel.changeDelayTime(3)
        }

        binding.btDelay5s.setOnClickListener {
            cameraXViewModel.changeDelayTime(5)
        }

        binding.btDelay10s.setOnClickListener {
            cameraXViewModel.changeDelayTime(10)
        }

        binding.btDelay15s.setOnClickListener {
            cameraXViewModel.changeDelayTime(15)
        }

        binding.btSwitchCam.setOnClickListener {
            val previewCamera = binding.previewCamera
            // The preview is rebound to the view lifecycle owner, so the camera stops when this
            // view is destroyed.
            cameraXViewModel.switchCam(previewCamera, viewLifecycleOwner)
        }

        binding.btSwitchType.setOnClickListener {
            // The new mode returns through filterInfo.captureMode and is shown by showCaptureMode.
            cameraXViewModel.changeCaptureMode()
        }

        binding.btGallery.setOnClickListener {
            // The button is set INVISIBLE when lastMediaItem is null, and an invisible view gets
            // no clicks, so this handler only runs once an item exists.
            if (binding.popDelay.visibility != View.GONE || binding.popSpeed.visibility != View.GONE) {
                binding.popDelay.visibility = View.GONE
                binding.popSpeed.visibility = View.GONE
            }
            PreviewActivity.showGallery(requireContext(), lastMediaItem!!)
        }


        // The label follows the thumb while dragging, but the view model gets only one value per
        // gesture, on release; for example, a progress of 2 shows "2x".
        binding.seekSpeed.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                val progress = binding.seekSpeed.progress
                binding.tvProgress.text = "${progress}x"
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                cameraXViewModel.changeScanSpeed(seekBar.progress)
            }
        })

        // Mirrors the delay button: it opens the speed popup, closes the delay popup, and a second
        // tap closes it.
        binding.btTimeDuration.setOnClickListener {
            if (binding.popSpeed.visibility == View.VISIBLE) {
                binding.popSpeed.visibility = View.GONE
            } else {
                binding.popSpeed.visibility = View.VISIBLE
                binding.popDelay.visibility = View.GONE
            }
        }

        // Closes any open popup and calls startChooseEmojiAndText with an empty callback.
        // executeSwitchOrient also runs this handler through performClick.
        binding.root.setOnClickListener {
            if (binding.popDelay.visibility != View.GONE || binding.popSpeed.visibility != View.GONE) {
                binding.popDelay.visibility = View.GONE
                binding.popSpeed.visibility = View.GONE
            }
            binding.previewFilter.startChooseEmojiAndText {}
        }

        binding.btOrient.setOnClickListener {
            logFirebaseEvent("Camera_Click_Horizontal_Vertical")
            cameraXViewModel.changeOrient()
        }

        binding.btChooseSound.setOnClickListenerWithScaleAnimation {
            logFirebaseEvent("Camera_Click_Add_Sound")
            // Each tap adds a new ChooseSoundFragment on top of the root container instead of
            // replacing an existing one.
            childFragmentManager.beginTransaction()
                .add(binding.root.id, ChooseSoundFragment())
                .commit()
        }

        // Back stops a running filter and restarts the camera preview
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (cameraXViewModel.isRunningFilter()) {
                cameraXViewModel.forceStopFilter()
                binding.previewFilter.reset()
                val previewCamera = binding.previewCamera
                // The camera is bound again because the running filter had taken over the preview.
                cameraXViewModel.initCamera(previewCamera, viewLifecycleOwner)
            } else {
                // The callback disables itself so that the dispatched back press goes to the next
                // handler or the activity default. It then turns itself back on for later presses.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun addObserver() {
        super.addObserver()

        // A null item hides the thumbnail, and any other item loads its path into the gallery
        // button.
        cameraXViewModel.lastMedia.observe(viewLifecycleOwner) {
            lastMediaItem = it
            if (lastMediaItem != null) {
                binding.btGallery.visibility = View.VISIBLE
                Glide.with(this)
                    .load(lastMediaItem!!.path)
                    .into(binding.btGallery)
            } else {
                binding.btGallery.visibility = View.INVISIBLE
            }
        }

        // When the filter finishes, the camera controls hidden at start are shown again.
        cameraXViewModel.stopFilterEvent.observe(viewLifecycleOwner) { event ->
            event.getValueIfNotHandle(this) {
                showCameraControls()
            }
        }

        // The bitmap replaces the gallery thumbnail, but lastMediaItem is not changed, so a tap
        // still opens the earlier item.
        cameraXViewModel.updatePreview.observe(viewLifecycleOwner) { event ->
            event.getValueIfNotHandle(this) { bitmap ->
                Glide.with(this)
                    .load(bitmap)
                    .into(binding.btGallery)
            }
        }

        // The value is in milliseconds and is shown in whole seconds by integer division, so 2500
        // shows "2". Zero still shows "0", and only a negative value hides the countdown.
        cameraXViewModel.delayTime.observe(viewLifecycleOwner) {
            if (it >= 0) {
                binding.tvDelayCountDown.visibility = View.VISIBLE
                binding.tvDelayCountDown.text = "${it / 1000}"
            } else {
                binding.tvDelayCountDown.visibility = View.GONE
            }
        }

        // A sound is prepared in the player without playing and its path is passed to the view
        // model. A null clears the path to an empty string and stops the player.
        soundViewModel.chosenSound.observe(viewLifecycleOwner) {
            Log.d("fdslksj", "addObserver: $it")
            if (it != null) {
                exoPlayer.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(it.sound))
                exoPlayer.prepare()
                cameraXViewModel.setSoundPath(it.sound)
                hasSound = true
            } else {
                cameraXViewModel.setSoundPath("")
                exoPlayer.stop()
                hasSound = false
            }
        }

        addFilterUiState()
    }

    private fun addFilterUiState() {
        // This observes with the fragment itself as owner, not viewLifecycleOwner, so it stays
        // subscribed across view rebuilds.
        trendingViewModel.listRemoteVideoTrending.observe(
            this
        ) { currentState ->
            if (currentState is DataState.Success) {
                // Other filter types never build an adapter, so the trending grid stays empty.
                if (cameraXViewModel.getFilterType() == FilterType.SCAN) {
                    // The adapter is given a new list, so its contents are kept apart from the
                    // list held in the DataState.
                    val copyList: MutableList<RemoteVideo> = ArrayList(currentState.data)
                    // A tapped RemoteVideo toggles its inline preview. A Triple is the try action:
                    // it stops playback, collapses the sheet, hides the controls and starts the
                    // filter, and the Triple's contents are not read.
                    adapter = object : TrendingVideoAdapter(requireContext(), {
                        if (it is RemoteVideo) {
                            if (adapter!!.isPlaying(it.id)) {
                                adapter!!.onlyStopPlayer()
                            } else {
                                adapter!!.startPlayer(it)
                            }
                        } else if (it is Triple<*, *, *>) {
                            logFirebaseEvent("Camera_Click_Try_Scan")
                            adapter!!.stopPlayer()
                            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            hideCameraControls()
                            cameraXViewModel.startFilter(binding.previewCamera, binding.previewFilter)
                        }
                    }) {}

                    // Ads are placed every 4 items when a connection exists, and -1 is passed
                    // instead when offline.
                    if (isConnection(requireContext())) {
                        adapter!!.setAdsInterval(4)
                    } else {
                        adapter!!.setAdsInterval(-1)
                    }
                    adapter!!.submitList(copyList)
                    binding.sheet.rvTrending.adapter = adapter
                }
            }
        }

        // Each part of the state is read through getValueIfNotHandle and runs its own block, so
        // one emission can update any mix of delay, mode, speed, orientation, camera, filter state
        // and sheet.
        cameraXViewModel.cameraxUiState.observe(
            this
        ) { currentState: CameraUiState ->
            currentState?.filterInfo?.value?.let { filterInfo ->
                filterInfo.delayTime.getValueIfNotHandle(viewLifecycleOwner) {
                    executeDelayTime(it)
                }
                filterInfo.captureMode.getValueIfNotHandle(viewLifecycleOwner) {
                    showCaptureMode(it)
                }
                filterInfo.speed.getValueIfNotHandle(viewLifecycleOwner) {
                    // Moves the seek bar to the stored speed; the stop-touch listener does not
                    // fire here, so this does not send the value back.
                    binding.seekSpeed.setProgress(it.toFloat())
                }
                filterInfo.orient.getValueIfNotHandle(viewLifecycleOwner) {
                    executeSwitchOrient(it)
                }
            }
            currentState.cameraInfo.getValueIfNotHandle(viewLifecycleOwner) { (newCamera, newPreview) ->
                camera = newCamera
                preview = newPreview
            }
            // While the filter runs, the record time is shown; when it stops, showCameraControls
            // hides that time again and restores the controls.
            currentState.filterState.getValueIfNotHandle(viewLifecycleOwner) { isRunning ->
                if (isRunning) {
                    binding.tvTimeRecord.visibility = View.VISIBLE
                } else {
                    showCameraControls()
                }
            }
            currentState.showTrendingBottomSheet.getValueIfNotHandle(this) { show ->
                sheetBehavior.state = if (show) {
                    BottomSheetBehavior.STATE_EXPANDED
                } else {
                    BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    fun showCaptureMode(mode: CaptureMode) {
        // The comparison is on the mode field, so any mode other than PHOTO shows the video icons
        // and the text "Video".
        if (mode.mode == CaptureMode.PHOTO.mode) {
            binding.btStartFilter.setImageResource(R.drawable.ic_type_photo)
            binding.btSwitchType.setImageResource(R.drawable.ic_small_type_video)
            binding.tvCaptureModeDescription.text = "Photo"
        } else {
            binding.btStartFilter.setImageResource(R.drawable.ic_type_video)
            binding.btSwitchType.setImageResource(R.drawable.ic_small_type_photo)
            binding.tvCaptureModeDescription.text = "Video"
        }
    }

    /**
     * Clears every delay button and closes the popup before choosing one. Zero means no delay and
     * deselects the timer button. A value outside 3, 5 and 10 selects the 15s button, but the
     * label still shows the real value, so 7 shows "7s".
     */
    fun executeDelayTime(delay: Int) {
        binding.btDelay3s.isSelected = false
        binding.btDelay5s.isSelected = false
        binding.btDelay10s.isSelected = false
        binding.btDelay15s.isSelected = false
        binding.popDelay.visibility = View.GONE
        if (delay == 0) {
            binding.btScanSpeed.isSelected = false
            binding.tvDelayTime.visibility = View.GONE
        } else {
            when (delay) {
                3 -> binding.btDelay3s.isSelected = true
                5 -> binding.btDelay5s.isSelected = true
                10 -> binding.btDelay10s.isSelected = true
                else -> binding.btDelay15s.isSelected = true
            }
            binding.btScanSpeed.isSelected = true
            binding.tvDelayTime.visibility = View.VISIBLE
            binding.tvDelayTime.text = "${delay}s"
        }
    }

    fun executeSwitchOrient(orient: Orient) {
        // performClick runs the root click handler, which closes popups and calls
        // startChooseEmojiAndText before the icon changes.
        binding.root.performClick()
        if (orient.orient == Orient.HORIZONTAL.orient) {
            binding.btOrient.setImageResource(R.drawable.ic_orient_horizontal)
        } else {
            binding.btOrient.setImageResource(R.drawable.ic_orient_vertical)
        }
    }

    private fun isRequiredPermissionsGranted(): Boolean {
        // True only if every listed permission is granted; the check runs at call time, after
        // requiredPermission has been set up.
        return requiredPermission
            .all { singlePermission ->
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    singlePermission
                ) == PackageManager.PERMISSION_GRANTED
            }
    }

    private val requiredPermission = listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    fun hideCameraControls() {
        // INVISIBLE keeps the space of the pre-capture area in the layout, while the option and
        // bottom bars collapse with GONE.
        binding.beforeCapture.visibility = View.INVISIBLE
        binding.option.visibility = View.GONE
        binding.bottomUi.visibility = View.GONE
    }

    fun showCameraControls() {
        binding.beforeCapture.visibility = View.VISIBLE
        binding.option.visibility = View.VISIBLE
        // Also hides the record timer that the filter-running state shows.
        binding.tvTimeRecord.visibility = View.GONE
        binding.bottomUi.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // Only a running filter is stopped. The player is then rewound and left prepared but
        // paused, and any player exception is printed and ignored.
        if (cameraXViewModel.isRunningFilter()) {
            cameraXViewModel.forceStopFilter()
            try {
                exoPlayer.stop()
                exoPlayer.seekTo(0)
                exoPlayer.playWhenReady = false
                exoPlayer.prepare()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val previewCamera = binding.previewCamera
        // Binds the camera again each time the screen returns; on first start this follows the
        // binding already done in initView.
        cameraXViewModel.initCamera(previewCamera, viewLifecycleOwner)
    }

    private fun requestRequiredPermissions(onGranted: () -> Unit) {}

    companion object {
        const val HAS_TRENDING_ARGUMENTS_KEY = "has_trending"
        const val FILTER_ARGUMENTS_KEY = "filter"
        const val REMOTE_VIDEO_ARGUMENTS_KEY = "remote_video"
        const val FROM_WHERE = "from_where"
        const val HOME = "home"
        const val TRY_NOW_TRENDING = "trending"

        /**
         * JvmOverloads also gives Java callers versions with default values. fromWhere is stored
         * as given, even when null, and it only selects the analytics event in the start button
         * handler.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            hasTrending: Boolean = false,
            fromWhere: String? = null
        ): CameraXFragment {
            val cameraXFragment = CameraXFragment()
            val bundle = Bundle()
            bundle.putBoolean(HAS_TRENDING_ARGUMENTS_KEY, hasTrending)
            bundle.putString(FROM_WHERE, fromWhere)
            cameraXFragment.arguments = bundle
            return cameraXFragment
        }
        private const val MAX_DURATION = 4
        private const val MIN_DURATION = 1

    }
}
