/*
 * Drives the camera screen's control overlay: it forwards button presses to the activity-scoped
 * GPUViewModel and redraws buttons, labels and dialogs from that view model's LiveData. Taps
 * change panel state locally or call into the view model. The view model then sends back delay
 * time, scan count, overlay type, filter state and camera lens through cameraxUiState, and marker
 * states through mark, which the observers render. panelControlState is shared by the
 * expand/collapse animations, the root tap handler and the gallery button, and each of these reads
 * it before acting. overlayType is overwritten by each filterType event and read by the emoji
 * switch button.
 */
package com.master.timewarp.view.scan

import android.Manifest
import android.animation.ValueAnimator
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.camera.core.CameraSelector
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import com.aghajari.axanimation.AXAnimation
import com.bumptech.glide.Glide
import com.github.florent37.expectanim.ExpectAnim
import com.github.florent37.expectanim.core.Expectations
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.master.timewarp.R
import com.master.timewarp.ads.PurchaseHelper
import com.master.timewarp.ads.showRewardInterAdsWithDialog
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.camera.CameraController
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.databinding.FragmentCameraControlBinding
import com.master.timewarp.model.MediaItem
import com.master.timewarp.remoteconfig.manager.RemoteConfigManager
import com.master.timewarp.utils.Event
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.dp
import com.master.timewarp.utils.eventOf
import com.master.timewarp.utils.gone
import com.master.timewarp.utils.increaseClickArea
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.repeatOnLifecycleStartState
import com.master.timewarp.utils.scale
import com.master.timewarp.utils.screenLocation
import com.master.timewarp.utils.setOnClickListenerWithScaleAnimation
import com.master.timewarp.utils.setVisibleOrInvisible
import com.master.timewarp.utils.startActivity
import com.master.timewarp.utils.visible
import com.master.timewarp.utils.anim
import com.master.timewarp.view.premium.PremiumActivity
import com.master.timewarp.view.preview.PreviewActivity
import com.master.timewarp.view.scan.dialog.FullFreeScanFragment
import com.master.timewarp.view.scan.dialog.OutOfFreeScanFragment
import com.master.timewarp.view.scan.sound.ChooseSoundActivity
import com.master.timewarp.camera.filter.FilterState
import com.master.timewarp.viewmodel.LocalMediaItemViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CameraControlFragment : BaseFragment<FragmentCameraControlBinding>() {

    /**
     * Screen positions of the timer button and the panel toggle, filled only inside the post block
     * in initView; index 1 is used as the vertical coordinate.
     */
    private lateinit var btTimeDelayLocation: IntArray
    private lateinit var btExpandCollapsePanelControlLocation: IntArray

    /**
     * Latest saved media from gpuViewModel.lastMedia; null hides the gallery button, and a value
     * makes it visible with a thumbnail loaded through Glide.
     */
    private var lastMediaItem: MediaItem? = null

    /**
     * Plain string markers for the two panel states; only equality with panelControlState is ever
     * checked.
     */
    private val EXPAND = "expand"
    private val COLLAPSE = "collapse"


    internal val gpuViewModel: GPUViewModel by activityViewModels()
    private val localMediaItemViewModel: LocalMediaItemViewModel by activityViewModels()
    private val soundViewModel: SoundViewModel by activityViewModels()

    /**
     * Starts collapsed, matching initView disabling the timer and frame buttons;
     * expandPanelControl and collapsePanelControl both assign it themselves.
     */
    private var panelControlState = COLLAPSE
    /**
     * Cancelled in onDestroyView so the animator does not keep running after the view is gone.
     */
    internal var shineAnimator: ValueAnimator? = null
    /**
     * The overlay type shown, kept in step with the view model's filter type. btSwitchEmoji
     * branches on this field, while the start-filter log reads the preference directly.
     */
    var overlayType: OverlayType = SharePreferenceExt.overlayType

    /**
     * Groups one-shot Boolean events, each defaulting to eventOf(false), so a request can be
     * carried as one value.
     */
    data class RequestEvent(
        var startFilter: Event<Boolean> = eventOf(false),
        var randomEmoji: Event<Boolean> = eventOf(false),
        var showControl: Event<Boolean> = eventOf(false),
        var hideControl: Event<Boolean> = eventOf(false),
        var showingNewLevel: Event<Boolean> = eventOf(false),
        var showingLoading: Event<Boolean> = eventOf(false),
        var chooseEmojiPack: Event<Boolean> = eventOf(false),
    )

    /**
     * Sets the starting layout of the collapsed panel, its toggle behaviour and the free-scan
     * button visibility, then asks soundViewModel to load sounds.
     */
    override fun initView() {
        // Start the collapsed panel button at the height of the timer button
        binding.root.post {
            // Inside post the views have been laid out, so screenLocation returns measured
            // positions rather than zeros.
            btTimeDelayLocation = binding.btTimeDelay.screenLocation
            btExpandCollapsePanelControlLocation =
                binding.btExpandCollapsePanelControl.screenLocation
            // Moves the toggle to the timer button's height, e.g. timer at y=800 and toggle at
            // y=1000 gives translationY = -200, lifting it 200 px.
            binding.btExpandCollapsePanelControl.translationY =
                (btTimeDelayLocation[1] - btExpandCollapsePanelControlLocation[1]).toFloat()
        }
        /**
         * The panel starts collapsed, so these stay disabled until expandPanelControl enables
         * them.
         */
        binding.btTimeDelay.isEnabled = false
        binding.btChangeFrame.isEnabled = false
        binding.btExpandCollapsePanelControl.setOnClickListener {
            if (panelControlState == COLLAPSE) {
                expandPanelControl()
                panelControlState = EXPAND
            } else {
                collapsePanelControl()
                panelControlState = COLLAPSE
            }

        }
        /**
         * Widens the touch area by 10 dp beyond the small visible arrow.
         */
        binding.btExpandCollapsePanelControl.increaseClickArea(10.dp)

        /**
         * Shown only when the user has not purchased and the remote config limitScan flag is on;
         * any other combination hides it.
         */
        if (!PurchaseHelper.checkPurchased() && RemoteConfigManager.cameraRemoteConfigParams.limitScan) {
            binding.btGetMoreFreeScan.visibility = View.VISIBLE
        } else {
            binding.btGetMoreFreeScan.visibility = View.GONE
        }
        soundViewModel.getSound()
    }

    /**
     * Wires every button; most handlers log an analytics event before acting.
     */
    override fun addAction() {

        binding.btClose.setOnClickListener {
            logFirebaseEvent("Camera_Click_Back")
            requireActivity().onBackPressed()
        }

        binding.btPremium.setOnClickListener {
            logFirebaseEvent("Camera_Click_Premium")
            PremiumActivity.start(requireContext())
        }

        binding.btStartFilter.setOnClickListener {
            // Reads the stored preference directly, not the overlayType field, to choose the log
            // name.
            if (SharePreferenceExt.overlayType == OverlayType.WORD) {
                logFirebaseEvent("Camera_Click_Scan_Type_Word")
            } else {
                logFirebaseEvent("Camera_Click_Scan_Type_Circle")
            }
            // When the camera is not ready the tap only logs; controls stay visible and no filter
            // is requested.
            if (gpuViewModel.isCameraReady()) {
                gpuViewModel.requestStartFilter()
                hideCameraControls()
            }
        }
        binding.btTimeDelay.setOnClickListener {
            logFirebaseEvent("Camera_Click_Timer")
            // Opening the delay picker sets the four panel labels to alpha 0, and closing it sets
            // them back to 1.
            if (binding.controlDelayGroup.visibility == View.VISIBLE) {
                binding.controlDelayGroup.gone()
                binding.tvChangeEmoji.alpha = 1f
                binding.tvTimer.alpha = 1f
                binding.tvMusic.alpha = 1f
                binding.tvFrame.alpha = 1f
            } else {
                binding.controlDelayGroup.visible()
                binding.tvChangeEmoji.alpha = 0f
                binding.tvTimer.alpha = 0f
                binding.tvMusic.alpha = 0f
                binding.tvFrame.alpha = 0f
            }
        }

        // Each delay button sends its seconds to the view model and closes the picker; tvDelayTime
        // text is updated later, when the delayTime event reaches executeDelayTime.
        binding.btDelay0s.setOnClickListener {
            gpuViewModel.changeDelayTime(0)
            binding.controlDelayGroup.gone()
            binding.tvChangeEmoji.alpha = 1f
            binding.tvTimer.alpha = 1f
            binding.tvMusic.alpha = 1f
            binding.tvFrame.alpha = 1f
        }
        binding.btDelay3s.setOnClickListener {
            gpuViewModel.changeDelayTime(3)
            binding.controlDelayGroup.gone()
            binding.tvChangeEmoji.alpha = 1f
            binding.tvTimer.alpha = 1f
            binding.tvMusic.alpha = 1f
            binding.tvFrame.alpha = 1f
        }
        binding.btDelay5s.setOnClickListener {
            gpuViewModel.changeDelayTime(5)
            binding.controlDelayGroup.gone()
            binding.tvChangeEmoji.alpha = 1f
            binding.tvTimer.alpha = 1f
            binding.tvMusic.alpha = 1f
            binding.tvFrame.alpha = 1f
        }
        binding.btDelay10s.setOnClickListener {
            gpuViewModel.changeDelayTime(10)
            binding.controlDelayGroup.gone()
            binding.tvChangeEmoji.alpha = 1f
            binding.tvTimer.alpha = 1f
            binding.tvMusic.alpha = 1f
            binding.tvFrame.alpha = 1f
        }
        binding.btDelay15s.setOnClickListener {
            gpuViewModel.changeDelayTime(15)
            binding.controlDelayGroup.gone()
            binding.tvChangeEmoji.alpha = 1f
            binding.tvTimer.alpha = 1f
            binding.tvMusic.alpha = 1f
            binding.tvFrame.alpha = 1f
        }

        binding.btSwitchCam.setOnClickListener {
            gpuViewModel.switchCam()
        }

        binding.btGallery.setOnClickListener {
            logFirebaseEvent("Camera_click_gallery")
            // Collapses an open panel before leaving for the gallery.
            if (panelControlState == EXPAND) {
                collapsePanelControl()
            }
            PreviewActivity.showGallery(requireContext(), lastMediaItem!!)
        }

        binding.root.setOnClickListener {
            // A background tap requests a random emoji only if no filter is running and nothing
            // else was open, e.g. with the delay picker visible the tap just closes it. The same
            // holds for an expanded panel, which the tap only collapses.
            var changeEmoji = !gpuViewModel.isRunningFilter()
            if (binding.controlDelayGroup.visibility == View.VISIBLE) {
                binding.controlDelayGroup.gone()
                changeEmoji = false
            }
            if (panelControlState == EXPAND) {
                collapsePanelControl()
                changeEmoji = false
            }
            if (changeEmoji) {
                gpuViewModel.requestRandomEmoji()
            }
        }

        binding.btSwitchEmoji.setOnClickListener {
            // In WORD mode the button shuffles the emoji in place; in any other mode it opens the
            // emoji pack screen instead.
            if (overlayType == OverlayType.WORD) {
                logFirebaseEvent("Camera_Click_Change")
                gpuViewModel.requestRandomEmoji()
            } else {
                logFirebaseEvent("Camera_Click_EmojiPack")
                ScanSettingActivity.showScreen(requireContext(), ScanSettingActivity.CHOOSE_EMOJI_PACK_SCREEN)
            }
        }

        binding.btChooseSound.setOnClickListener {
            logFirebaseEvent("Camera_Click_Add_Sound")
            startActivity(ChooseSoundActivity::class.java)
        }
        binding.btGetMoreFreeScan.setOnClickListenerWithScaleAnimation {

            logFirebaseEvent("Camera_Click_Get_More_Scan")
            // When the free count is already full, a dialog is shown and no ad is offered;
            // otherwise the reward ad flow runs, and only its success callback calls
            // onGetFreeScan.
            if (gpuViewModel.isFullScanFreeCount()) {
                FullFreeScanFragment().show(childFragmentManager, null)
            } else {
                showRewardInterAdsWithDialog(
                    requireActivity(),
                    "R_Camera",
                    4000,
                    {
                        gpuViewModel.onGetFreeScan()
                    },
                    {})
            }
        }
        binding.btChangeFrame.setOnClickListener {
            logFirebaseEvent("Camera_Click_Frame")
            ScanSettingActivity.showScreen(requireContext(), ScanSettingActivity.CHOOSE_FRAME_SCREEN)
        }
        // The card highlight is not changed here; it changes when the resulting filterType event
        // reaches handleOverlayEmojiButton in addObserver.
        binding.btWordEmoji.setOnClickListener {
            gpuViewModel.switchOverlayType(OverlayType.WORD)
            logFirebaseEvent("Camera_Click_Wordmoji")
        }
        binding.btEmojiCycle.setOnClickListener {
            gpuViewModel.switchOverlayType(OverlayType.CIRCLE)
            logFirebaseEvent("Camera_Click_EmojiCycle")
        }

    }
    /**
     * Runs the callback only when every requested permission is granted. A denial with
     * doNotAskAgain opens the permission settings screen through XXPermissions, and any other
     * denial does nothing.
     */
    private fun requestReadStoragePermission(permissionCallback: () -> Unit) {
        XXPermissions.with(this).permission(Manifest.permission.READ_MEDIA_IMAGES)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(requireActivity(), permissions)
                    }
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        permissionCallback.invoke()
                    }
                }
            })
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop once the view is destroyed.
     */
    override fun addObserver() {
        super.addObserver()
        // Local media changes are forwarded unchanged to gpuViewModel.
        localMediaItemViewModel.mediaLocal.observe(viewLifecycleOwner) {
            gpuViewModel.onLocalMediaChanged(it)
        }
        gpuViewModel.lastMedia.observe(viewLifecycleOwner) {
            this.lastMediaItem = it
            Log.d("lastMedia", "addObserver: $lastMediaItem")
            if (lastMediaItem == null) {
                binding.btGallery.gone()
            } else {
                binding.btGallery.visibility = View.VISIBLE
                Glide.with(this).load(lastMediaItem!!.path).into(binding.btGallery)
            }
        }
        // A null state is ignored. Inside filterInfo, each Event-wrapped field is read through
        // getValueIfNotHandle with this fragment as owner.
        gpuViewModel.cameraxUiState.observe(viewLifecycleOwner) { state ->
            state?.run {
                this.filterInfo?.let { filterInfo ->
                    filterInfo.delayTime.getValueIfNotHandle(this@CameraControlFragment) { delayTime ->
                        executeDelayTime(delayTime.toInt())
                    }
                    val premiumScanState = filterInfo.premiumScanState.value
                    // The button is dimmed to half alpha only when scanCount equals exactly 10;
                    // every other count shows it at full alpha.
                    if (premiumScanState.scanCount == 10) {
                        binding.btGetMoreFreeScan.alpha = 0.5f
                    } else {
                        binding.btGetMoreFreeScan.alpha = 1f
                    }
                    // Singular text for 0 and 1, plural otherwise, e.g. 1 gives "1 " plus
                    // scan_left and 3 gives "3 " plus scans_left.
                    binding.tvFreeScanCount.text = "${premiumScanState.scanCount} ${
                        when (premiumScanState.scanCount) {
                            0, 1 -> getString(R.string.scan_left)
                            else -> getString(R.string.scans_left)
                        }
                    }"
                    premiumScanState.outOfFreeScanEvent.getValueIfNotHandle(this@CameraControlFragment) {
                        // The dialog is shown only when the event value is true.
                        if (it) OutOfFreeScanFragment().show(childFragmentManager, null)
                    }
                    filterInfo.filterType.getValueIfNotHandle(this@CameraControlFragment) {
                        // Keeps the field in step before restyling the two cards, so btSwitchEmoji
                        // branches on the newest type.
                        overlayType = it
                        handleOverlayEmojiButton(it)
                    }
                }
                state.filterState.getValueIfNotHandle(viewLifecycleOwner) {
                    // Only in image mode does the filter state matter: while RUNNING the gallery
                    // is disabled and the processing label animates, and any other state hides the
                    // label. Outside image mode the gallery is always enabled.
                    if (state.filterInfo?.imageMode == true) {
                        binding.btGallery.isEnabled = it != FilterState.RUNNING
                        if (it == FilterState.RUNNING) {
                            binding.tvProcessing.setVisibleOrInvisible(true)
                            binding.tvProcessing.startAnimationProcessing()
                        } else {
                            binding.tvProcessing.setVisibleOrInvisible(false)
                        }
                    } else {
                        binding.btGallery.isEnabled = true
                    }
                }
                state.cameraInfo.getValueIfNotHandle(viewLifecycleOwner) {
                    // The timer button is visible only for the back lens and becomes invisible for
                    // the front one. Switching is re-enabled on every cameraInfo event.
                    binding.btTimeDelay.setVisibleOrInvisible(it.position == CameraSelector.LENS_FACING_BACK)
                    binding.btSwitchCam.isEnabled = true
                }
                state.showTrendingBottomSheet.getValueIfNotHandle(viewLifecycleOwner, TrendingReferHandler(this@CameraControlFragment))
            }
        }
        gpuViewModel.mark.observe(viewLifecycleOwner) {
            Log.d("checkmark", "control: receive value ${it.value}")
            it?.getValueIfNotHandle(this@CameraControlFragment) {
                // STATE_COUNTING_TIME shows the delay text at full scale and disables the scan
                // type cards. STATE_MARKED leaves the text scale unchanged, and every other state
                // shrinks it to 0. Both non-counting paths re-enable the cards.
                if (it == CameraController.STATE_COUNTING_TIME) {
                    binding.tvDelayTime.scale(1f)
                    binding.scanTypeContainer.isEnabled = false
                } else {
                    if (it != CameraController.STATE_MARKED) {
                        binding.tvDelayTime.scale(0f)
                    }
                    binding.scanTypeContainer.isEnabled = true
                }
            }
        }
        // Show and hide requests are delegated to handler objects that receive this fragment.
        gpuViewModel.cameraControlEvent.observe(viewLifecycleOwner) { event ->
            event.showControl.getValueIfNotHandle(this@CameraControlFragment, ShowControlsHandler(this@CameraControlFragment))
            event.hideControl.getValueIfNotHandle(this@CameraControlFragment, HideControlsHandler(this@CameraControlFragment))
        }
        repeatOnLifecycleStartState {
            launch {
                gpuViewModel.cameraxUiState.asFlow().filterNotNull().map {
                    it.filterInfo?.premiumScanState?.value
                }.distinctUntilChanged().collectLatest {
                }
            }
        }

    }

    /**
     * Any type other than WORD is styled as the circle option. The selected card gets the selected
     * background, its selected icon and black text, while the other card gets the translucent
     * background, its unselected icon and grey text.
     */
    fun handleOverlayEmojiButton(selectedType: OverlayType) {
        if (selectedType == OverlayType.WORD) {
            binding.btWordEmoji.setCardBackgroundColor(Color.parseColor("#D3CECF"))
            binding.ivWordEmojiLabel.setImageResource(R.drawable.ic_label_emoji_type_word_selected)
            binding.tvWordEmojiLabel.setTextColor(Color.BLACK)

            binding.btEmojiCycle.setCardBackgroundColor(Color.parseColor("#99262626"))
            binding.ivEmojiCycleLabel.setImageResource(R.drawable.ic_label_emoji_type_circle_unselected)
            binding.tvEmojiCycleLabel.setTextColor(Color.parseColor("#99BEBEBE"))
        } else {
            binding.btEmojiCycle.setCardBackgroundColor(Color.parseColor("#D3CECF"))
            binding.ivEmojiCycleLabel.setImageResource(R.drawable.ic_label_emoji_type_circle_selected)
            binding.tvEmojiCycleLabel.setTextColor(Color.BLACK)

            binding.btWordEmoji.setCardBackgroundColor(Color.parseColor("#99262626"))
            binding.ivWordEmojiLabel.setImageResource(R.drawable.ic_label_emoji_type_word_unselected)
            binding.tvWordEmojiLabel.setTextColor(Color.parseColor("#99BEBEBE"))
        }
    }

    /**
     * Also closes the delay picker. 0 hides the label, and any other value shows it with a seconds
     * suffix, e.g. 5 gives "5s".
     */
    fun executeDelayTime(delayTime: Int) {
        binding.controlDelayGroup.visibility = View.GONE
        if (delayTime == 0) {
            binding.tvDelayTime.gone()
        } else {
            binding.tvDelayTime.visible()
            binding.tvDelayTime.text = "${delayTime}s"
        }
    }

    /**
     * Restores the overlay groups and leaves the side panel collapsed; ivBlur alpha is not
     * restored here.
     */
    fun showCameraControls() {
        binding.toolbar.visible()
        binding.panelControlGroup.visible()
        binding.bottomUi.visible()
        binding.filterOverlaySelectContainer.visible()
        if (panelControlState == EXPAND) {
            collapsePanelControl()
        }
    }

    fun hideCameraControls() {
        binding.toolbar.gone()
        binding.panelControlGroup.gone()
        binding.bottomUi.gone()
        // Zeroing the blur first means the collapse animation, which takes minOf with the current
        // alpha, keeps it at 0.
        binding.ivBlur.alpha = 0f
        binding.filterOverlaySelectContainer.gone()
        try {
            collapsePanelControl()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the state and enables the panel buttons, then fades the labels in over 150 ms. The
     * toggle slides below btChangeFrame with a 16 dp margin, and the arrow rotates to 0 degrees
     * over 300 ms.
     */
    private fun expandPanelControl() {
        panelControlState = EXPAND
        binding.btTimeDelay.isEnabled = true
        binding.btChangeFrame.isEnabled = true

        (0f to 1f).anim()
            .duration(150)
            .repeat(0)
            .onUpdate { value ->
                binding.tvChangeEmoji.alpha = value
                binding.tvDelayTime.alpha = value
                binding.tvMusic.alpha = value
                binding.tvFrame.alpha = value
                binding.btChangeFrame.alpha = value
                binding.btTimeDelay.alpha = value
                binding.tvTimer.alpha = value
                // Blur follows at half strength, so a fully expanded panel leaves ivBlur at alpha
                // 0.5.
                binding.ivBlur.alpha = value / 2
            }
            .interpolate(DecelerateInterpolator())
            .start()

        ExpectAnim()
            .expect(binding.btExpandCollapsePanelControl)
            .toBe(
                Expectations.belowOf(binding.btChangeFrame).withMarginDp(16f)
            )
            .toAnimation()
            .setDuration(150L)
            .start()

        AXAnimation.create()
            .rotation(binding.ivArrow.rotation, 0f)
            .duration(300)
            .start(binding.ivArrow)
    }

    /**
     * Reverses expandPanelControl: disables the buttons, fades the labels out, moves the toggle
     * below btSwitchEmoji and turns the arrow to 180 degrees.
     */
    private fun collapsePanelControl() {
        panelControlState = COLLAPSE
        binding.btTimeDelay.isEnabled = false
        binding.btChangeFrame.isEnabled = false
        (1f to 0f).anim()
            .duration(150)
            .repeat(0)
            .onUpdate { value ->
                binding.tvChangeEmoji.alpha = value
                binding.tvDelayTime.alpha = value
                binding.tvMusic.alpha = value
                binding.tvFrame.alpha = value
                binding.btChangeFrame.alpha = value
                binding.btTimeDelay.alpha = value
                binding.tvTimer.alpha = value
                // minOf stops the blur from brightening, e.g. at current 0.5 and value 0.6 it
                // becomes 0.3, and if the blur is already 0 it stays 0.
                binding.ivBlur.alpha = minOf(binding.ivBlur.alpha, value / 2)
            }
            .interpolate(DecelerateInterpolator())
            .start()
        ExpectAnim()
            .expect(binding.btExpandCollapsePanelControl)
            .toBe(
                Expectations.belowOf(binding.btSwitchEmoji).withMarginDp(16f)
            )
            .toAnimation()
            .setDuration(150L)
            .start()

        AXAnimation.create()
            .rotation(binding.ivArrow.rotation, 180f)
            .duration(300)
            .start(
                binding.ivArrow
            )
    }

    /**
     * Clears the mark observers and stops shineAnimator when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        gpuViewModel.mark.removeObservers(viewLifecycleOwner)
        shineAnimator?.cancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_camera_control
    }

}
