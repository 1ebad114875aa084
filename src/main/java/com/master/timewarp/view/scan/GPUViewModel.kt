/*
 * Runs the camera scan screen: it holds the UI state, the control requests and the side-effect
 * LiveData that the fragment observes, and receives saved-frame, emoji-pack and sound events from
 * EventBus. A scan goes from startFilter, which counts free scans and runs a one-second countdown
 * on an IO coroutine, to FilterState.START. stop then marks FINISHING and sets isProcessVideo, and
 * addWatermarkAndSound finishes the video, muxing it with the chosen sound when one is set. The
 * volatile flags are shared between coroutines. takeProcessVideo lets only one path deliver a
 * result, and reset cancels the whole chain.
 */
package com.master.timewarp.view.scan

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.master.gpuv.camerarecorder.CaptureMode
import com.master.timewarp.camera.filter.FilterState
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.model.MediaItem
import com.master.timewarp.model.Sound
import com.master.timewarp.utils.Event
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.SharePrefUtil
import com.master.timewarp.utils.eventOf
import com.master.timewarp.utils.mutableLiveDataOf
import com.master.timewarp.utils.postValue
import com.master.timewarp.view.scan.CameraControlFragment.RequestEvent
import com.master.timewarp.view.scan.event.CameraSideEffect
import com.master.timewarp.view.scan.event.CameraSideEffect.OnEmojiPackSaved
import com.master.timewarp.view.scan.event.CameraSideEffect.OnFrameSaved
import com.master.timewarp.view.scan.event.CameraSideEffect.OnNewSoundSaved
import com.master.timewarp.view.scan.sound.muxing
import com.master.timewarp.view.scan.state.CameraInfo
import com.master.timewarp.view.scan.state.CameraUiState
import com.master.timewarp.view.scan.state.FilterInfo
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Registers itself with EventBus at construction and unregisters only in onCleared, so every
 * instance must be cleared by its owner.
 */
class GPUViewModel constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The same FilterInfo object is put into the UI state, and onLocalMediaChanged reads its
     * captureMode.
     */
    private var filterInfo: FilterInfo
    val cameraxUiState: MutableLiveData<CameraUiState>
    val cameraSideEffect: MutableLiveData<Event<CameraSideEffect>> = mutableLiveDataOf()
    val cameraControlEvent: MutableLiveData<RequestEvent> = MutableLiveData(RequestEvent())
    private var hasTrending = false
    var lastMedia: MutableLiveData<MediaItem> = MutableLiveData()
    /**
     * The image or video chosen for each capture mode by onLocalMediaChanged; it is null when no
     * existing file matched.
     */
    private var lastImage: MediaItem? = null
    private var lastVideo: MediaItem? = null
    private var runDelayTimeJob: Job? = null
    /**
     * -1 means no countdown is showing; other values are the remaining countdown in milliseconds.
     */
    var delayTime: MutableLiveData<Int> = mutableLiveDataOf(-1)
    private var isRunDelayTime = false
    private var isStarted = false
    /**
     * -1 means cleared; while a finished video is processed it holds a random value from 91 to
     * 100.
     */
    val mark: MutableLiveData<Event<Int>> = mutableLiveDataOf(eventOf(-1))
    /**
     * Blank means the video is delivered without muxing; handleOnNewSoundSaved sets it.
     */
    private var soundPath = ""
    val soundSaved = MutableLiveData<Sound?>()

    /**
     * Written from IO coroutines and read elsewhere.
     */
    @Volatile
    var isFiltering = false
    @Volatile
    var isProcessVideo = false


    /**
     * filterInfo must be assigned before cameraxUiState, because the initial state is built from
     * it; the free scan refill runs before either exists.
     */
    init {
        val filter: OverlayType? = savedStateHandle.get("filter")
        hasTrending = savedStateHandle.get<Boolean>("has_trending") ?: false
        refreshFreeScanIfNeed()
        EventBus.getDefault().register(this)
        filterInfo = FilterInfo()
        cameraxUiState = mutableLiveDataOf(CameraUiState(
            filterInfo = filterInfo,
            showTrendingBottomSheet = eventOf(hasTrending)
        ))

        // The filter from saved state is applied only after the state LiveData exists, and a null
        // filter keeps the default type.
        postValue(cameraxUiState){
            if(filter !== null){
                it.changeFilterType(filter)
            }
        }
    }

    /**
     * True while a countdown, a scan or video processing is active.
     */
    fun isRunningFilter(): Boolean {
        return isRunDelayTime || isFiltering || isStarted || isProcessVideo
    }


    /**
     * The list is reversed before the loop, so among existing files the last match seen, the
     * earliest in the original list, wins. For example, with [a.png, b.png] the loop visits b then
     * a and keeps a. A null list leaves both fields null.
     */
    fun onLocalMediaChanged(mediaItems: List<MediaItem>?) {
        val mediaItems = mediaItems?.toMutableList()
        mediaItems?.reverse()
        lastImage = null
        lastVideo = null
        mediaItems?.forEach {
            val localFile = File(it.path)
            if (localFile.exists()) {
                if (localFile.path?.endsWith(".png") == true) {
                    lastImage = it
                }
                if (localFile.path?.endsWith(".mp4") == true) {
                    lastVideo = it
                }
            }
        }
        // Throws if captureMode has no value yet.
        onCameraModeChanged(filterInfo.captureMode.value!!)
    }

    /**
     * Modes other than PHOTO and VIDEO leave lastMedia unchanged.
     */
    private fun onCameraModeChanged(captureMode: CaptureMode) {
        when (captureMode) {
            CaptureMode.PHOTO -> lastMedia.postValue(lastImage)
            CaptureMode.VIDEO -> lastMedia.postValue(lastVideo)
            else -> {

            }
        }
    }

    fun switchCam() {
        postValue(cameraxUiState) {
            it.switchCam()
        }
    }


    fun startFilter() {
        var outOfFreeScan = false
        // outOfFreeScan is read right after this call, so it reflects onScanned only if the block
        // has run by the time postValue returns; otherwise the countdown starts.
        postValue(cameraxUiState) {
            outOfFreeScan = it.onScanned()
        }
        if (outOfFreeScan) {
            postValue(cameraControlEvent) {
                it.showControl = eventOf(true)
                it.hideControl = eventOf(false)
            }
            return
        }

        // Keeps isRunningFilter true through the countdown, before isStarted is set.
        isRunDelayTime = true
        runDelayThread {
            isRunDelayTime = false
            isStarted = true
            // isFiltering is set together with isStarted, before START is posted.
            isFiltering = true
            postValue(cameraxUiState) { state ->
                state.filterState = eventOf(FilterState.START)
            }
        }
    }

    /**
     * A forced stop skips the mark and isProcessVideo, so a later addWatermarkAndSound will not
     * call onFinish.
     */
    fun stop(isForceStop: Boolean = false) {
        postValue(cameraxUiState) { state ->
            state.filterState = eventOf(FilterState.FINISHING)
        }
        isStarted = false
        if (!isForceStop) {
            mark.postValue(eventOf((91..100).random()))
            isProcessVideo = true
        }
    }

    fun addWatermarkAndSound(videoPath: String, onFinish: (File) -> Unit) {
        postValue(cameraxUiState) { state ->
            state.filterState = eventOf(FilterState.FINISHING)
        }
        // Kept in processVideoJob so that reset and onCleared can cancel it.
        processVideoJob = viewModelScope.launch(Dispatchers.IO) {
            if (soundPath.isNotBlank()) {
                val outputFile: File = File.createTempFile(System.currentTimeMillis().toString(), ".mp4")
                // The muxed result goes to a new temp file whose name comes from the current time
                // in milliseconds.
                muxing(soundPath, videoPath, outputFile.absolutePath) { success ->
                    postValue(cameraxUiState) { state ->
                        state.filterState = eventOf(FilterState.FINISHED)
                    }
                    mark.postValue(eventOf(-1))

                    // takeProcessVideo returns false if reset ran or another path already consumed
                    // the flag, and then the temp output is deleted and onFinish is not called. On
                    // a failed mux, the original video is delivered and the temp file is removed.
                    if (takeProcessVideo()) {
                        if (success) {
                            File(videoPath).delete()
                            onFinish(outputFile)
                        } else {
                            outputFile.delete()
                            onFinish(File(videoPath))
                        }
                    } else {
                        outputFile.delete()
                    }
                    // isFiltering is cleared in both the muxing and non-muxing branches, which
                    // ends isRunningFilter for a normal scan.
                    isFiltering = false
                }
            } else {
                postValue(cameraxUiState) { state ->
                    state.filterState = eventOf(FilterState.FINISHED)
                }
                mark.postValue(eventOf(-1))
                if (takeProcessVideo()) {
                    onFinish(File(videoPath))
                }
                isFiltering = false
            }
        }
        Log.d("checkmark", "mark: clear value ")
    }

    fun changeDelayTime(delay: Int) {
        postValue(cameraxUiState) {
            it.onDelayTimeChanged(delay)
        }
    }

    fun changeScanSpeed(newSpeed: Int) {
        postValue(cameraxUiState) {
            it.filterInfo.speed = eventOf(newSpeed)
            // The new speed is also written to shared preferences, so it persists beyond this
            // ViewModel.
            SharePrefUtil.getInstance().setScanSpeed(newSpeed)
        }
    }

    fun switchOverlayType(type: OverlayType) {
        postValue(cameraxUiState) {
            it.changeFilterType(type)
        }
    }

    fun onGetFreeScan() {
        postValue(cameraxUiState) {
            it.onGetFreeScan()
        }
    }

    /**
     * Converts the delay in seconds to milliseconds and steps down in one-second parts. For
     * example, 3 posts 3000, 2000 and 1000 one second apart, then -1, and then onFinish runs. A
     * delay of 0 or less skips straight to onFinish. onFinish runs on the IO dispatcher.
     */
    private fun runDelayThread(onFinish: () -> Unit) {
        runDelayTimeJob = viewModelScope.launch(Dispatchers.IO) {
            var delay = cameraxUiState.value!!.run {
                filterInfo.delayTime.value!! * 1000L
            }
            if (delay <= 0L) {
                delayTime.postValue(-1)
                onFinish()
                return@launch
            }
            val partTime = 1000L
            while (delay > 0) {
                delayTime.postValue(delay.toInt())
                delay -= partTime
                delay(partTime)
            }
            delayTime.postValue(-1)
            onFinish()
        }
    }

    /**
     * True only when the count equals exactly 10; it throws if the state or premiumScanState has
     * no value.
     */
    fun isFullScanFreeCount() =
        cameraxUiState.value!!.filterInfo.premiumScanState.value!!.scanCount == 10

    override fun onCleared() {
        super.onCleared()
        try {
            processVideoJob.cancel()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        EventBus.getDefault().unregister(this)
        System.gc()
    }

    /**
     * Starts as a bare Job so that cancel is always valid, even before any processing has
     * launched.
     */
    private var processVideoJob: Job = Job()

    /**
     * Forces a stop without the mark, cancels the countdown, and clears isProcessVideo before
     * cancelling the job, so any in-flight mux callback discards its output.
     */
    fun reset() {
        stop(true)
        runDelayTimeJob?.cancel()
        isRunDelayTime = false
        delayTime.postValue(-1)
        postValue(cameraxUiState) { state ->
            state.filterState = eventOf(FilterState.FINISHED)
        }
        mark.postValue(eventOf(-1))
        isProcessVideo = false
        processVideoJob.cancel()
        isFiltering = false
    }

    /**
     * The read and the clear happen under the lock, so when two paths race, only one sees true.
     */
    private fun takeProcessVideo(): Boolean = synchronized(this) {
        isProcessVideo.also { isProcessVideo = false }
    }

    private fun mirrorBitmap(bitmap: Bitmap, x: Int, y: Int): Bitmap {
        val matrix = Matrix()
        // Scales around the origin, so x = -1 and y = 1 flip the bitmap horizontally in the
        // created copy.
        matrix.preScale(x.toFloat(), y.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun onHiddenBottomSheet() {
        postValue(cameraxUiState) {
            it.showTrendingBottomSheet = eventOf(false)
        }
    }

    /**
     * On the first run it only stores the current time. Later, when the clock has advanced and the
     * calendar day differs, the count is raised to the default if it is below it. A count that is
     * already higher is kept.
     */
    private fun refreshFreeScanIfNeed() {
        val currentTime = Calendar.getInstance().timeInMillis
        if (SharePreferenceExt.lastRefreshFreeScan == -1L) {
            SharePreferenceExt.lastRefreshFreeScan = currentTime
            return
        }
        // If the stored time is not earlier than now, nothing is refilled.
        if (currentTime > SharePreferenceExt.lastRefreshFreeScan) {
            // The key is year * 1000 + day of year, so day 365 of one year and day 1 of the next
            // give different keys.
            val currentDay = Calendar.getInstance().run { get(Calendar.YEAR) * 1000 + get(Calendar.DAY_OF_YEAR) }
            val lastDay = Calendar.getInstance().apply {
                timeInMillis = SharePreferenceExt.lastRefreshFreeScan
            }.run { get(Calendar.YEAR) * 1000 + get(Calendar.DAY_OF_YEAR) }
            // The calendar day (year and day of year) is compared, so any later day refills.
            if (currentDay != lastDay) {
                SharePreferenceExt.lastRefreshFreeScan = currentTime
                if (
                    SharePreferenceExt.scanCount <
                    SharePreferenceExt.defaultFreeScanCount
                ) {
                    SharePreferenceExt.scanCount =
                        SharePreferenceExt.defaultFreeScanCount
                }
            }

        }
    }

    /**
     * The fragment acts on these flags; hiding the controls goes together with the start request.
     */
    fun requestStartFilter() {
        postValue(cameraControlEvent) {
            it.startFilter = eventOf(true)
            it.hideControl = eventOf(true)
        }
    }

    fun requestRandomEmoji() {
        postValue(cameraControlEvent) {
            it.randomEmoji = eventOf(true)
        }
    }

    /**
     * A ready camera marks the state OPENED and asks for the controls to be shown; onCameraClosed
     * does the reverse.
     */
    fun onCameraReady() {
        postValue(cameraxUiState) {
            it.cameraInfo = eventOf(CameraInfo.OPENED)
        }
        postValue(cameraControlEvent) {
            it.showControl = eventOf(true)
        }
    }

    fun onCameraClosed() {
        postValue(cameraxUiState) {
            it.cameraInfo = eventOf(CameraInfo.CLOSE)
        }
        postValue(cameraControlEvent) {
            it.hideControl = eventOf(true)
        }
    }

    fun isCameraReady(): Boolean {
        return cameraxUiState.value!!.isCameraReady()
    }

    /**
     * EventBus calls these handlers, so results go out through postValue.
     */
    @Subscribe
    fun handleOnFrameSelected(effect: OnFrameSaved) {
        cameraSideEffect.postValue(eventOf(effect))
    }

    @Subscribe
    fun handleOnEmojiPackSelected(effect: OnEmojiPackSaved) {
        cameraSideEffect.postValue(eventOf(effect))
    }

    @Subscribe
    fun handleOnNewSoundSaved(effect: OnNewSoundSaved) {
        this.soundSaved.postValue(effect.sound)
        // A null sound gives an empty path, and the next video is then delivered without muxing.
        soundPath = effect.sound?.sound.orEmpty()
    }
}
