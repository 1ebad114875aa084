/*
 * Runs one camera capture session. A countdown runs first. A Recorder then records the
 * EmojiNewFilter view while camera frames are converted into rotated preview bitmaps. A stop step
 * closes the recording and emits the resulting image and video items. Screen state flows through
 * cameraxUiState, and fragment requests flow through cameraControlEvent; both are changed only
 * through postValue blocks. The flags isRunDelayTime, isStarted and isFiltering decide whether
 * frames are processed and previews shown. Each stop path clears these flags before the preview is
 * blanked. The daily free-scan allowance is refreshed from preferences when the ViewModel is
 * built.
 */
package com.master.timewarp.view.scan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.master.gpuv.camerarecorder.CaptureMode
import com.master.gpuv.camerarecorder.LensFacing
import com.master.timewarp.camera.filter.EmojiNewFilter
import com.master.timewarp.camera.filter.FilterState
import com.master.timewarp.camera.recorder.Recorder
import com.master.timewarp.model.MediaItem
import com.master.timewarp.utils.Bitmaps
import com.master.timewarp.utils.Event
import com.master.timewarp.utils.SharePrefUtil
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.eventOf
import com.master.timewarp.utils.mutableLiveDataOf
import com.master.timewarp.utils.postValue
import com.master.timewarp.utils.toFile
import com.master.timewarp.view.scan.sound.muxing
import com.master.timewarp.view.scan.state.CameraUiState
import com.master.timewarp.view.scan.state.FilterInfo
import com.otaliastudios.cameraview.frame.Frame
import java.io.File
import java.nio.ByteBuffer
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CameraViewViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Bitmap posted as the preview whenever no session is running, which blanks it.
     */
    private val emptyBitmap = Bitmaps.EMPTY
    /**
     * True from the end of the countdown until stopFilter runs.
     */
    private var isStarted = false
    private var lastVideo: MediaItem? = null
    /**
     * Reusable conversion target, allocated at the size of the first converted frame and kept for
     * later frames.
     */
    private var bufferBitmap = Bitmaps.EMPTY

    /**
     * Runs before the properties declared below are initialized, so the call it makes must touch
     * only preference state.
     */
    init {
        refreshFreeScanIfNeed()
    }

    var filterInfo = FilterInfo()

    /**
     * Written from a Dispatchers.Default coroutine and read on the frame thread, so writes must be
     * visible across threads.
     */
    @Volatile
    private var isFiltering: Boolean = false

    private var recorder: Recorder? = null
    val updatePreview =
        MutableLiveData<Event<Bitmap>>()

    /**
     * A missing "has_trending" entry counts as false.
     */
    var hasTrending = savedStateHandle.get<Boolean>("has_trending") == true


    /**
     * Shares the same filterInfo instance, so changes made through filterInfo also show up in this
     * state.
     */
    val cameraxUiState = mutableLiveDataOf(
        CameraUiState(
            filterInfo = filterInfo,
            showTrendingBottomSheet = eventOf(hasTrending)
        )
    )

    /**
     * Gates both frame conversion and preview posting; it covers the countdown, the recording
     * start and the filtering phase.
     */
    fun isRunningFilter() = isRunDelayTime || isFiltering || isStarted

    private var lastImage: MediaItem? = null

    /**
     * Modes other than PHOTO and VIDEO leave lastMedia unchanged.
     */
    private fun onCameraModeChanged(cameraMode: CaptureMode) {
        when (cameraMode) {
            CaptureMode.PHOTO -> lastMedia.postValue(lastImage)
            CaptureMode.VIDEO -> lastMedia.postValue(lastVideo)
            else -> {}
        }
    }

    val stopFilterEvent =
        MutableLiveData<Event<List<MediaItem>>>()
    val cameraControlEvent =
        MutableLiveData(CameraControlFragment.RequestEvent())
    var lastMedia = MutableLiveData<MediaItem?>()
    var delayTime = mutableLiveDataOf(-1)

    /**
     * The list is walked in reverse and later matches overwrite earlier ones, so the existing file
     * nearest the front of the original list wins. For [a.png, b.png] the walk is b then a, giving
     * a. A null list clears both values.
     */
    fun onLocalMediaChanged(mediaItems: List<MediaItem>?) {
        val items = mediaItems?.toMutableList()
        items?.reverse()
        lastImage = null
        lastVideo = null
        if (items != null) {
            for (item in items) {
                val file = File(item.path)
                if (file.exists()) {
                    if (file.path.endsWith(".png")) lastImage = item
                    if (file.path.endsWith(".mp4")) lastVideo = item
                }
            }
        }
        onCameraModeChanged(filterInfo.captureMode.value)
    }

    /**
     * Flips between FRONT and BACK and stores the new facing in preferences.
     */
    fun switchCam() {
        cameraxUiState.postValue {
            filterInfo.lensFacing =
                eventOf(if (filterInfo.lensFacing.value == LensFacing.FRONT) LensFacing.BACK else LensFacing.FRONT)
            SharePrefUtil.getInstance().lensFacing = filterInfo.lensFacing.value.facing
        }
    }

    /**
     * -1 means no mark is shown; a completed stop sets a random value from 91 to 100.
     */
    val mark = mutableLiveDataOf<Event<Int>>(eventOf(-1))

    /**
     * Nothing starts when onScanned reports that no free scan is left. Otherwise the countdown
     * runs and then the Recorder is created.
     */
    fun startFilter(view: EmojiNewFilter) {
        var outOfFreeScan = false
        cameraxUiState.postValue {
            outOfFreeScan = onScanned()
        }
        if (outOfFreeScan) return
        isRunDelayTime = true
        // The filter view finishes a session through this callback, which passes its result bitmap
        // as a completed stop.
        view.callback = {
            stopFilter(true, it)
        }

        // The countdown body runs on Dispatchers.IO, so the Recorder is built and started on that
        // thread.
        runDelayThread {
            isRunDelayTime = false
            isStarted = true
            recorder = Recorder(view.context, onStart = {
                Log.d("recorder", "on recorder start")
                cameraxUiState.postValue {
                    filterState = eventOf(FilterState.START)
                }
            }).apply {
                initRecorder()
                // Recorder audio is kept only when no soundPath is chosen; otherwise the recording
                // is muted and the sound is muxed in at stop.
                if (soundPath.isBlank()) this.unMute() else this.mute()
                this.startRecord(view)
            }
            viewModelScope.launch(Dispatchers.Default) {
                isFiltering = true
            }
        }
    }

    private var isRunDelayTime = false

    /**
     * Releases the recorder when the ViewModel is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        recorder?.destroy()
        System.gc()
    }

    /**
     * Only frames carrying an android.media.Image are handled. Each frame is packed to NV21,
     * converted to ARGB with RenderScript, rotated to the view, mirrored for the front lens, and
     * then posted.
     */
    fun handleFrameFromCameraView(frame: Frame, context: Context) {
        if (!isRunningFilter()) return

        if (frame.dataClass == Image::class.java) {
            val data = frame.getData<Image>()
            val yuvBuffer = imageToByteBuffer(data)
            // A RenderScript context is created for every frame and destroyed at the end of this
            // method.
            val rs = RenderScript.create(context)
            if (bufferBitmap == Bitmaps.EMPTY) bufferBitmap =
                Bitmap.createBitmap(data.width, data.height, Bitmap.Config.ARGB_8888)
            val output = Allocation.createFromBitmap(rs, bufferBitmap)
            // The input is a flat byte allocation the size of the packed buffer, for example
            // 460800 bytes for 640x480.
            val input = Allocation.createSized(rs, Element.U8(rs), yuvBuffer.array().size)
            input.copyFrom(yuvBuffer.array())
            val yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(rs, Element.U8_4(rs))
            yuvToRgbIntrinsic.setInput(input)
            yuvToRgbIntrinsic.forEach(output)
            output.copyTo(bufferBitmap)
            // Rotating by 90 or 270 degrees swaps width and height in the result.
            val finalBitmap =
                Bitmap.createBitmap(
                    bufferBitmap,
                    0,
                    0,
                    bufferBitmap.width,
                    bufferBitmap.height,
                    Matrix().apply { postRotate(frame.rotationToView.toFloat()) },
                    false
                )
            updatePreview(
                if (cameraxUiState.value!!.filterInfo.lensFacing.value == LensFacing.FRONT) finalBitmap.mirror() else finalBitmap
            )
            // Native allocations are released only after the preview has been posted.
            input.destroy()
            output.destroy()
            rs.destroy()
            System.gc()
        }
    }

    // Packs the cropped YUV_420_888 planes into one NV21 buffer (Y plane, then interleaved V/U).
    private fun imageToByteBuffer(image: Image): ByteBuffer {
        val crop: Rect = image.cropRect
        val width = crop.width()
        val height = crop.height()
        val planes: Array<Image.Plane> = image.planes
        val rowData = ByteArray(planes[0].rowStride)
        // YUV_420_888 uses 12 bits per pixel, so this is width*height*3/2; 640x480 gives 460800.
        val bufferSize = width * height * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) / 8
        val output = ByteBuffer.allocateDirect(bufferSize)

        var channelOffset = 0
        var outputStride = 0
        // Y fills the first width*height bytes. V goes to even offsets and U to odd offsets after
        // it. For a 4x2 crop, Y takes 0..7, V takes 8 and 10, and U takes 9 and 11.
        for (planeIndex in 0..2) {
            when (planeIndex) {
                0 -> {
                    channelOffset = 0
                    outputStride = 1
                }
                1 -> {
                    channelOffset = width * height + 1
                    outputStride = 2
                }
                2 -> {
                    channelOffset = width * height
                    outputStride = 2
                }
            }
            val buffer: ByteBuffer = planes[planeIndex].buffer
            val rowStride = planes[planeIndex].rowStride
            val pixelStride = planes[planeIndex].pixelStride
            // Chroma planes are half size in both directions, so their width, height and crop
            // origin are shifted right by one.
            val shift = if (planeIndex == 0) 0 else 1
            val w = width shr shift
            val h = height shr shift
            buffer.position(rowStride * (crop.top shr shift) + pixelStride * (crop.left shr shift))
            for (row in 0 until h) {
                var length: Int
                // Fast path: a tightly packed Y row is copied in one call.
                if (pixelStride == 1 && outputStride == 1) {
                    length = w
                    buffer.get(output.array(), channelOffset, length)
                    channelOffset += length
                } else {
                    // Reads only up to the last sample of the row, for example (320-1)*2+1 = 639
                    // bytes for w=320 and pixelStride=2. This avoids reading row padding the
                    // buffer may not hold.
                    length = (w - 1) * pixelStride + 1
                    buffer.get(rowData, 0, length)
                    for (col in 0 until w) {
                        output.array()[channelOffset] = rowData[col * pixelStride]
                        channelOffset += outputStride
                    }
                }
                // Skips to the start of the next row. The skip is not done after the last row,
                // where the buffer may end.
                if (row < h - 1) {
                    buffer.position(buffer.position() + rowStride - length)
                }
            }
        }
        return output
    }

    /**
     * Clearing the flags first stops frame conversion at once and makes updatePreview post the
     * empty bitmap.
     */
    private fun stopFilter(isCompleted: Boolean = true, bm: Bitmap? = null) {
        isFiltering = false
        isStarted = false
        updatePreview(emptyBitmap)
        cameraxUiState.postValue {
            filterState = eventOf(FilterState.FINISHING)
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The recorder is paused before any stop request.
            recorder?.onPause()
            if (isCompleted) {
                mark.postValue(eventOf((91..100).random()))
                val list = mutableListOf<MediaItem>()
                Log.d("checkmark", "mark: post value ")
                // The saved bitmap becomes an item of type 0; recorded video becomes type 1.
                bm?.apply {
                    val imageItem = MediaItem(bm.toFile().absolutePath, 0)
                    list.add(imageItem)
                }
                // The callback receives the recorded file path.
                recorder?.stopRecord {
                    if (soundPath.isNotBlank()) {
                        val video = File.createTempFile(System.currentTimeMillis().toString(), ".mp4")
                        // On failure the temporary file is deleted and no stopFilterEvent is
                        // posted, but FINISHED and the mark reset still happen.
                        muxing(soundPath, it, video.absolutePath) { muxedSuccess ->
                            cameraxUiState.postValue {
                                filterState = eventOf(FilterState.FINISHED)
                            }
                            mark.postValue(eventOf(-1))
                            if (muxedSuccess) {
                                list.add(MediaItem(video.absolutePath, 1))
                                // The list is reversed, so the video comes before the image.
                                stopFilterEvent.postValue(eventOf(list.reversed()))
                            } else {
                                video.delete()
                            }
                        }
                    } else {
                        cameraxUiState.postValue {
                            filterState = eventOf(FilterState.FINISHED)
                        }
                        list.add(MediaItem(it, 1))
                        stopFilterEvent.postValue(eventOf(list.reversed()))
                        mark.postValue(eventOf(-1))
                    }
                    Log.d("checkmark", "mark: clear value ")
                }
            } else if (recorder != null) {
                recorder?.apply {
                    stopRecord {
                        cameraxUiState.postValue {
                            filterState = eventOf(FilterState.FINISHED)
                        }
                    }
                }
            } else {
                // No recorder exists when a session is cancelled during the countdown, so FINISHED
                // is posted directly.
                cameraxUiState.postValue {
                    filterState = eventOf(FilterState.FINISHED)
                }
            }
            updatePreview(emptyBitmap)
        }
    }

    /**
     * A blank path means no background sound is muxed in.
     */
    var soundPath: String = ""

    fun changeDelayTime(value: Int) {
        cameraxUiState.postValue {
            onDelayTimeChanged(value)
        }
    }

    /**
     * The speed is also stored in preferences so later sessions keep it.
     */
    fun changeScanSpeed(value: Int) {
        cameraxUiState.postValue {
            filterInfo.speed = eventOf(value)
            SharePrefUtil.getInstance().scanSpeed = value
        }
    }

    private var runDelayTimeJob: Job? = null
    fun onGetFreeScan() {
        cameraxUiState.postValue {
            onGetFreeScan()
        }
    }

    /**
     * Posts the remaining milliseconds once per second, then -1, then calls onFinish. A 3-second
     * delay posts 3000, 2000, 1000 and then -1. Zero or negative values finish immediately.
     */
    private fun runDelayThread(onFinish: () -> Unit) {
        runDelayTimeJob = viewModelScope.launch(Dispatchers.IO) {
            var delay = cameraxUiState.value!!.filterInfo.delayTime.value.toLong() * 1000L
            if (delay <= 0L) {
                delayTime.postValue(-1)
                onFinish()
                return@launch
            }
            while (delay > 0L) {
                delayTime.postValue(delay.toInt())
                delay -= 1000L
                delay(1000)
            }
            delayTime.postValue(-1)
            onFinish()
        }
    }

    /**
     * Because a frame arriving after a stop fails this check, it cannot repaint the cleared
     * preview.
     */
    private fun updatePreview(preview: Bitmap) {
        if (isRunningFilter()) {
            updatePreview.postValue(eventOf(preview))
        } else updatePreview.postValue(eventOf(emptyBitmap))
    }

    /**
     * Cancelling the countdown job keeps onFinish from running, so no Recorder is created after a
     * forced stop.
     */
    fun forceStopFilter() {
        runDelayTimeJob?.cancel()
        isRunDelayTime = false
        delayTime.postValue(-1)
        stopFilter(isCompleted = false)
    }

    /**
     * Flips the bitmap horizontally, with filtering turned on.
     */
    private fun Bitmap.mirror(): Bitmap {
        val matrix = Matrix()
        matrix.preScale(-1f, 1f)
        return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
    }

    fun onHiddenBottomSheet() {
        cameraxUiState.postValue {
            showTrendingBottomSheet = eventOf(false)
        }
    }

    /**
     * The first run only records the time. After that, the free-scan count is topped up to the
     * default when the stored time's day-of-month differs from today's. It is raised only if it is
     * lower, and nothing happens if the clock shows an earlier time.
     */
    private fun refreshFreeScanIfNeed() {
        val current = Calendar.getInstance().timeInMillis
        if (SharePreferenceExt.lastRefreshFreeScan == -1L) {
            SharePreferenceExt.lastRefreshFreeScan = current
            return
        }
        if (current > SharePreferenceExt.lastRefreshFreeScan) {
            val curDate: Int = Calendar.getInstance().get(Calendar.DATE)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = SharePreferenceExt.lastRefreshFreeScan
            val lastDate: Int = calendar.get(Calendar.DATE)
            if (curDate != lastDate) {
                SharePreferenceExt.lastRefreshFreeScan = current
                if (SharePreferenceExt.scanCount < SharePreferenceExt.defaultFreeScanCount) {
                    SharePreferenceExt.scanCount = SharePreferenceExt.defaultFreeScanCount
                }
            }
        }
    }

    /**
     * Sends a one-shot request through the RequestEvent flags; the remaining methods below work
     * the same way for their own flags.
     */
    fun requestStartFilter() {
        cameraControlEvent.postValue {
            startFilter = eventOf(true)
        }
    }

    fun requestNewLevel() {
        cameraControlEvent.postValue {
            showingNewLevel = eventOf(true)
        }
    }

    fun onCameraOpened() {
        cameraControlEvent.postValue {
            showControl = eventOf(true)
        }
    }

    fun onCameraClosed() {
        cameraControlEvent.postValue {
            hideControl = eventOf(true)
        }
    }
}
