/*
 * Drives a CameraX camera screen: it binds a preview to a PreviewView, runs an optional countdown,
 * then repeatedly copies the preview surface into bitmaps that it publishes through updatePreview
 * while a Recorder records. The usual call order is initCamera, whose provider future later
 * triggers bindPreview, then startFilter, which runs runDelayThread and then the capture loop, and
 * finally stopFilter or forceStopFilter. The volatile isFiltering flag is shared by the capture
 * loop, the image analyzer and the stop paths, and clearing it is what ends every frame loop. UI
 * state changes go through cameraxUiState.postValue with CameraUiState update functions. A forever
 * observer on the gallery list keeps lastMedia pointing at the newest existing photo or video for
 * the current capture mode.
 */
package com.master.timewarp.view.scan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.TextureView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.util.concurrent.ListenableFuture
import com.master.gpuv.camerarecorder.CaptureMode
import com.master.gpuv.camerarecorder.LensFacing
import com.master.timewarp.TimeWarpApplication
import com.master.timewarp.camera.filter.EmojiNewFilter
import com.master.timewarp.camera.filter.Filter
import com.master.timewarp.camera.recorder.Recorder
import com.master.timewarp.model.MediaItem
import com.master.timewarp.utils.Bitmaps
import com.master.timewarp.utils.Event
import com.master.timewarp.utils.SharePrefUtil
import com.master.timewarp.utils.eventOf
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.mutableLiveDataOf
import com.master.timewarp.utils.postValue
import com.master.timewarp.view.scan.sound.scale
import com.master.timewarp.view.scan.state.CameraUiState
import com.master.timewarp.view.scan.state.FilterInfo
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements Observer so that it can watch the gallery list directly; it is registered in init
 * with observeForever and removed in onCleared.
 */
class CameraXViewModel(savedStateHandle: SavedStateHandle) : ViewModel(), Observer<List<MediaItem>> {

    var resolutionWidth = 480
    var resolutionHeight = 640

    /**
     * resolutionSize is built once from the initial 480x640. Later changes to resolutionWidth or
     * resolutionHeight resize the bitmaps in drawBitmap, analyze and initResultBitmap, but not the
     * CameraX target resolution.
     */
    val resolutionSize = Size(resolutionWidth, resolutionHeight)

    var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? =
        null
    var cameraProvider: ProcessCameraProvider? = null
    var imageAnalysis: ImageAnalysis? = null
    var camera: Camera? = null
    var preview: Preview? = null
    var cameraSelector: CameraSelector? = null

    private lateinit var recorder: Recorder

    /**
     * Volatile because it is written from the main and Default coroutines and read on the capture
     * HandlerThread and the analyzer executor.
     */
    @Volatile
    private var isFiltering = false

    val emptyBitmap: Bitmap by lazy { Bitmaps.EMPTY }

    /**
     * True both during the countdown and during capture; updatePreview uses it to choose between
     * real frames and the empty bitmap.
     */
    fun isRunningFilter(): Boolean = isRunDelayTime || isFiltering

    var filterType: FilterType = FilterType.SCAN
    /**
     * Defaults to false when the saved state has no value for this key.
     */
    var hasTrending: Boolean = savedStateHandle.get<Boolean>("has_trending") ?: false

    var filterInfo: FilterInfo = FilterInfo()

    val updatePreview = MutableLiveData<Event<Bitmap>>()

    val cameraxUiState = mutableLiveDataOf(
        CameraUiState(
            filterInfo = filterInfo.eventOf(),
            hasTrending = hasTrending.eventOf()
        )
    )

    val stopFilterEvent = MutableLiveData<Event<List<MediaItem>>>()

    /**
     * Created lazily on the first PixelCopy request, so PixelCopy callbacks run on this dedicated
     * thread; its looper is quit in onCleared.
     */
    private val _handler by lazy { Handler(HandlerThread("fdsa").apply { start() }.looper) }

    var filter: Filter? = null

    internal var isStarted = false

    /**
     * Set in startFilter before the countdown starts and cleared when the countdown ends or in
     * forceStopFilter.
     */
    private var isRunDelayTime = false
    private var runDelayTimeJob: Job? = null
    private var captureJob: Job? = null
    /**
     * The Recorder reads this through a lambda on each access, so reassigning it changes what the
     * recorder sees. onCleared recycles it unless it is the shared EMPTY bitmap.
     */
    internal var previewFilterBitmap: Bitmap = Bitmaps.EMPTY
    var resultBitmap: Bitmap? = null

    private var previewWidth: Int = 0
    private var previewHeight: Int = 0

    var lineCount = 0

    private var lastVideo: MediaItem? = null
    private var lastImage: MediaItem? = null
    /**
     * Holds whichever of lastImage or lastVideo matches the current capture mode.
     */
    var lastMedia = MutableLiveData<MediaItem>()

    /**
     * Remaining countdown in milliseconds; -1 means no countdown is running.
     */
    var delayTime = mutableLiveDataOf(-1)

    var soundPath = ""

    private val galleryList = TimeWarpApplication.getInstance().roomDatabase.galleryDao().list

    /**
     * The list is reversed and then scanned with overwriting assignments, so the first matching
     * item of the original order wins. For example, [a.png, b.png] becomes [b, a] and lastImage
     * ends as a. Paths whose file no longer exists are skipped, and a null list leaves both fields
     * null.
     */
    override fun onChanged(value: List<MediaItem>?) {
        val mediaList = value?.toMutableList()
        mediaList?.reverse()
        lastImage = null
        lastVideo = null
        mediaList?.forEach {
            val file = File(it.path)
            if (file.exists()) {
                if (file.path.endsWith(".png")) {
                    lastImage = it
                }
                if (file.path.endsWith(".mp4")) {
                    lastVideo = it
                }
            }
        }
        // Throws if the capture mode event holds no value.
        onCameraModeChanged(filterInfo.captureMode.value!!)
    }

    /**
     * Any mode other than PHOTO or VIDEO leaves lastMedia unchanged.
     */
    private fun onCameraModeChanged(captureMode: CaptureMode) {
        when (captureMode) {
            CaptureMode.PHOTO -> lastMedia.postValue(lastImage)
            CaptureMode.VIDEO -> lastMedia.postValue(lastVideo)
            else -> {}
        }
    }

    init {
        // observeForever has no lifecycle owner, so this observer stays active until onCleared
        // removes it.
        galleryList.observeForever(this)
    }

    /**
     * Clears the previous provider, use cases and analyzer before requesting a new provider.
     * bindPreview runs only once the future completes, on a cached pool thread.
     */
    fun initCamera(previewView: PreviewView, viewLifecycleOwner: LifecycleOwner) {
        cameraProvider?.unbindAll()
        cameraProvider = null
        preview?.onDetached()
        preview = null
        cameraSelector = null
        imageAnalysis?.onDetached()
        imageAnalysis?.clearAnalyzer()
        imageAnalysis = null
        cameraProviderFuture = ProcessCameraProvider.getInstance(previewView.context)
        cameraProviderFuture!!.addListener(
            { bindPreview(previewView, viewLifecycleOwner) },
            Executors.newCachedThreadPool()
        )
    }

    /**
     * Hops to Main for the whole binding. Each call builds a new Recorder whose frame source is
     * previewFilterBitmap and whose finish callback is stopFilter.
     */
    private fun bindPreview(previewView: PreviewView, viewLifecycleOwner: LifecycleOwner) {
        viewModelScope.launch(Dispatchers.Main) {
            recorder = Recorder(
                previewView.context,
                { previewFilterBitmap },
                { stopFilter() }
            ).apply {
                initRecorder()
            }

            // If initCamera was never called, only the recorder is set up.
            if (cameraProviderFuture != null) {

                cameraxUiState.postValue(CameraUiState::bindPreviewStateUpdate)

                // On the listener path the future has already completed, so get() returns without
                // blocking the main thread.
                cameraProvider = cameraProviderFuture!!.get()

                preview = Preview.Builder()
                    .setTargetResolution(resolutionSize)
                    .build()
                    .apply {
                        setSurfaceProvider(previewView.surfaceProvider)
                    }

                cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(cameraxUiState.value!!.filterInfo.value!!.lensFacing.value!!.facing)
                    .build()

                // KEEP_ONLY_LATEST drops frames while analyze is busy instead of queueing them,
                // which works only if each ImageProxy is closed.
                imageAnalysis = ImageAnalysis.Builder()
                    .setTargetResolution(resolutionSize)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()

                imageAnalysis!!.setAnalyzer(
                    Executors.newSingleThreadExecutor(),
                    ImageCapture(previewView)
                )

                try {
                    cameraProvider!!.unbindAll()

                    // bindToLifecycle throws IllegalArgumentException when no camera matches the
                    // selector, which leads to the fallback below.
                    camera = cameraProvider!!.bindToLifecycle(
                        viewLifecycleOwner,
                        cameraSelector!!,
                        preview
                    )
                    addCameraObserver(viewLifecycleOwner)
                } catch (e: IllegalArgumentException) {
                    Log.e("fjkasfha", "bindPreview: faild to use camera selector")
                    e.printStackTrace()
                    trySwitchCam(previewView, viewLifecycleOwner)
                }
            }
        }
    }

    /**
     * Never reset, so at most one automatic lens switch happens per ViewModel.
     */
    private var trySwitchCamBefore = false

    /**
     * The first failure flips the lens and rebinds. A second failure only posts a state update, so
     * a device with no usable camera does not loop.
     */
    private fun trySwitchCam(previewView: PreviewView, viewLifecycleOwner: LifecycleOwner) {
        if (!trySwitchCamBefore) {
            switchCam(previewView, viewLifecycleOwner)
            trySwitchCamBefore = true
        } else {
            cameraxUiState.postValue(CameraUiState::trySwitchCamStateUpdate)
        }
    }

    /**
     * OPEN and the two pending states each get their own update; every other state, such as
     * CLOSING or CLOSED, is treated as closed and blanks the preview.
     */
    private fun addCameraObserver(viewLifecycleOwner: LifecycleOwner) {
        camera?.cameraInfo?.cameraState?.apply {
            observe(viewLifecycleOwner) {
                Log.d("camerastate", "addCameraObserver: ${it.type.name}")
                when (it?.type) {
                    CameraState.Type.OPEN -> {
                        cameraxUiState.postValue(CameraUiState::cameraOpenUpdate)
                    }
                    CameraState.Type.OPENING, CameraState.Type.PENDING_OPEN -> {
                        cameraxUiState.postValue(CameraUiState::cameraPendingUpdate)
                    }
                    else -> {
                        cameraxUiState.postValue(CameraUiState::cameraClosedUpdate)
                        updatePreview(emptyBitmap)
                    }
                }
            }
        }
    }

    /**
     * Any lens other than FRONT becomes FRONT. The new facing is saved to preferences and the use
     * cases are rebound with it.
     */
    fun switchCam(previewView: PreviewView, viewLifecycleOwner: LifecycleOwner) {
        cameraxUiState.postValue {
            val info = filterInfo.value!!
            info.lensFacing =
                (if (filterInfo.value!!.lensFacing.value == LensFacing.FRONT) LensFacing.BACK else LensFacing.FRONT).eventOf()
            SharePrefUtil.getInstance().setLensFacing(info.lensFacing.value!!.facing)
            bindPreview(previewView, viewLifecycleOwner)
        }
    }

    /**
     * Stores the overlay view's size, then sets isRunDelayTime before the countdown so
     * isRunningFilter is already true while counting. The overlay's callback ends the run with the
     * media saved.
     */
    fun startFilter(previewView: PreviewView, recorderView: EmojiNewFilter) {
        previewWidth = recorderView.width
        previewHeight = recorderView.height

        when (cameraxUiState.value!!.filterInfo.value!!.captureMode.value!!) {
            CaptureMode.PHOTO -> logFirebaseEvent("Camera_click_photo")
            else -> {}
        }

        isRunDelayTime = true
        recorderView.setCallback {
            stopFilter(true)
        }
        // Runs after the countdown on the IO dispatcher: it starts recording, resets the result
        // bitmap, waits 500 ms on Default, then starts the capture loop. The loop assumes the
        // PreviewView's first child is a SurfaceView.
        runDelayThread {
            isRunDelayTime = false
            recorder.startRecord(recorderView)

            initResultBitmap()

            captureJob = viewModelScope.launch(Dispatchers.Default) {
                cameraxUiState.postValue(CameraUiState::startFilterStateUpdate)
                delay(500)
                capture(previewView.getChildAt(0) as SurfaceView)
                recorderView.start()
                isFiltering = true
            }
        }
    }

    /**
     * Each call starts its own HandlerThread. The next frame is scheduled 2 ms after the previous
     * PixelCopy completes, so copies never overlap.
     */
    internal fun capture(surfaceView: SurfaceView) {
        isFiltering = true
        val captureThread = HandlerThread("scan_filter")
        captureThread.start()
        val captureHandler = Handler(captureThread.looper)

        val processorThread = HandlerThread("filter")
        processorThread.start()
        Handler(processorThread.looper)

        captureHandler.post(object : Runnable {
            override fun run() {

                if (isFiltering) {
                    drawBitmap(surfaceView) {
                        updatePreview(it)
                        captureHandler.postDelayed(this, 2)
                        System.gc()
                    }
                } else {
                    captureHandler.removeCallbacksAndMessages(null)
                    processorThread.quitSafely()
                    captureThread.quitSafely()
                }
            }
        })
    }

    /**
     * Allocates a new ARGB_8888 bitmap for every frame. At 480x640 that is 480*640*4 = 1,228,800
     * bytes. The block then runs on the _handler thread.
     */
    internal fun drawBitmap(surfaceView: SurfaceView, block: (Bitmap) -> Unit) {
        Log.d(
            "check_surfaceview",
            "drawBitmap: ${surfaceView.width} ${surfaceView.height} $resolutionWidth $resolutionHeight "
        )
        val bitmap = Bitmap.createBitmap(resolutionWidth, resolutionHeight, Bitmap.Config.ARGB_8888)
        Log.d("requestfromsurfaceview", "onPixelCopyStart: ")
        val onPixelCopyFinishedListener: PixelCopy.OnPixelCopyFinishedListener =
            PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                Log.d("requestfromsurfaceview", "onPixelFinish: ")
                block.invoke(bitmap)
            }

        try {
            PixelCopy.request(
                surfaceView,
                bitmap,
                onPixelCopyFinishedListener,
                _handler
            )
        } catch (e: Exception) {
            // If request throws, the bitmap is delivered untouched, so the capture loop in
            // capture() keeps scheduling frames.
            e.printStackTrace()
            block.invoke(bitmap)
        }
    }

    /**
     * Only clears the flag: the capture loop and the analyzer stop at their next frame, and the
     * recording keeps running.
     */
    fun pauseFilter() {
        isFiltering = false
    }

    private fun initResultBitmap() {
        resultBitmap =
            Bitmap.createBitmap(resolutionWidth, resolutionHeight, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.TRANSPARENT)
            }
    }

    /**
     * Clears the flag and blanks the preview first, so frames that arrive late are replaced by the
     * empty bitmap.
     */
    private fun stopFilter(isSaveMedia: Boolean = true) {
        isFiltering = false

        updatePreview(emptyBitmap)
        cameraxUiState.postValue(CameraUiState::stopFilterStateUpdate)

        if (isSaveMedia) {
            val media = arrayListOf<MediaItem>()
            // In video mode the media list is posted from the recorder's path callback. Photo mode
            // posts an empty list right away.
            if (filterInfo.captureMode.value == CaptureMode.VIDEO) {
                recorder.stopRecord { path ->
                    if (soundPath.isNotBlank()) {
                        File.createTempFile(
                            "${System.currentTimeMillis()}",
                            ".mp4"
                        ).apply {
                            scale(path) {
                                if (it != null) {
                                    media.add(MediaItem(it.absolutePath, 1))
                                    stopFilterEvent.postValue(media.reversed().eventOf())
                                } else {
                                    Log.d("scalee", "stopFilter: faile")
                                }
                            }
                        }
                    } else {
                        media.add(MediaItem(path, 1))
                        stopFilterEvent.postValue(media.reversed().eventOf())
                    }
                }
            } else {
                stopFilterEvent.postValue(media.eventOf())
            }
        } else {
            // Stops the recording and ignores its output path.
            recorder.stopRecord { }
        }

        cameraxUiState.postValue(CameraUiState::stopFilterFinishedUpdate)
        updatePreview(emptyBitmap)
    }

    private fun resetFilter() {
        initResultBitmap()
    }

    fun changeDelayTime(delay: Int) {
        cameraxUiState.postValue {
            changeDelayTimeUpdate(delay)
        }
    }

    /**
     * Toggles by comparing mode codes, so VIDEO or any other non-PHOTO mode becomes PHOTO. It then
     * refreshes lastMedia and saves the new mode.
     */
    fun changeCaptureMode() {
        cameraxUiState.postValue {
            val info = filterInfo.value!!
            val nextMode =
                if (info.captureMode.value!!.mode == CaptureMode.PHOTO.mode) CaptureMode.VIDEO else CaptureMode.PHOTO
            info.captureMode = nextMode.eventOf()
            onCameraModeChanged(nextMode)
            SharePrefUtil.getInstance().setCaptureMode(nextMode.mode)
        }
    }

    fun changeOrient() {
        cameraxUiState.postValue(CameraUiState::changeOrientUpdate)
    }

    fun changeScanSpeed(newSpeed: Int) {
        cameraxUiState.postValue {
            changeScanSpeedUpdate(newSpeed)
        }
    }

    /**
     * The delay setting is in seconds. A setting of 3 posts 3000, 2000 and 1000 one second apart,
     * then -1, then runs block about 3 seconds in. A value of zero or less runs block at once.
     * block runs on the IO dispatcher, and cancelling the job during a delay skips it.
     */
    private fun runDelayThread(block: () -> Unit) {
        runDelayTimeJob = viewModelScope.launch(Dispatchers.IO) {
            var time = cameraxUiState.value!!.filterInfo.value!!.delayTime.value!! * 1000L
            if (time <= 0) {
                delayTime.postValue(-1)
                block()
                return@launch
            }
            while (time > 0) {
                delayTime.postValue(time.toInt())
                time -= 1000L
                delay(1000L)
            }
            delayTime.postValue(-1)
            block()
        }
    }

    /**
     * Outside a run it publishes the empty bitmap instead of the frame, so no stale frame stays on
     * screen after a stop.
     */
    internal fun updatePreview(it: Bitmap) {
        if (isRunningFilter()) updatePreview.postValue(it.eventOf()) else updatePreview.postValue(
            emptyBitmap.eventOf()
        )
    }

    fun preview() {
        filter?.preview()
    }

    /**
     * The recorder exists only if bindPreview has run. The forever observer must be removed here,
     * or it keeps this ViewModel reachable.
     */
    override fun onCleared() {
        super.onCleared()
        if (::recorder.isInitialized) {
            recorder.destroy()
        }
        galleryList.removeObserver(this)
        _handler.looper.quitSafely()
        filter = null
        try {
            // Compares by identity so the shared EMPTY bitmap is never recycled.
            if (previewFilterBitmap !== Bitmaps.EMPTY) previewFilterBitmap.recycle()
            resultBitmap?.recycle()
            resultBitmap = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        System.gc()
    }

    /**
     * Cancelling captureJob during its 500 ms delay prevents the capture loop from starting. A
     * loop that is already running ends through the flag that stopFilter clears. The recording is
     * stopped without saving.
     */
    fun forceStopFilter() {
        runDelayTimeJob?.cancel()
        captureJob?.cancel()
        isRunDelayTime = false
        delayTime.postValue(-1)
        stopFilter(false)
        resetFilter()
    }

    /**
     * Returns a new bitmap; a 90 degree turn of a 480x640 bitmap gives 640x480.
     */
    fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix()
        matrix.setRotate(degrees.toFloat())

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    }

    /**
     * Copies the Y plane, then the V plane, then the U plane into one buffer in NV21 order, taking
     * each plane's remaining bytes as they are. It then round-trips through a quality-100 JPEG to
     * get a Bitmap. A null image throws.
     */
    fun toBitmap(image: Image?): Bitmap {
        val planes = image!!.planes
        val yBuffer = planes[0].buffer // Y
        val uBuffer = planes[1].buffer // U
        val vBuffer = planes[2].buffer // V

        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()

        val nv21 = ByteArray(ySize + uSize + vSize)

        yBuffer.get(nv21, 0, ySize)
        vBuffer.get(nv21, ySize, vSize)
        uBuffer.get(nv21, ySize + vSize, uSize)

        val yuvImage = YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
        val out = ByteArrayOutputStream()
        yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 100, out)
        val imageBytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    /**
     * Scale factors of 1 and -1 keep the width and flip the image top to bottom. The last argument
     * enables filtering.
     */
    fun mirrorBitmap(bitmap: Bitmap?, horizontal: Int, vertical: Int): Bitmap {
        val matrix = Matrix()
        matrix.preScale(horizontal.toFloat(), vertical.toFloat())
        return Bitmap.createBitmap(
            bitmap!!,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }


    /**
     * Feeds analysis frames into updatePreview while a run is active. If the preview is streaming
     * through a TextureView, it reads that view directly; otherwise it converts the YUV image,
     * turns it 90 degrees and flips it for the front lens. Every return path closes the
     * ImageProxy, because without that KEEP_ONLY_LATEST would deliver no further frames.
     */
    inner class ImageCapture(
        private val previewView: PreviewView,
    ) : ImageAnalysis.Analyzer {
        override fun analyze(imageProxy: ImageProxy) {
            Log.d("checkanalyzie", "analyze: from $this")
            System.gc()
            if (!isFiltering) {
                imageProxy.close()
                return
            }
            var bitmap: Bitmap? = null

            if (previewView.previewStreamState.value == PreviewView.StreamState.STREAMING && previewView.getChildAt(
                    0
                ).javaClass == TextureView::class.java
            ) {
                bitmap = (previewView.getChildAt(0) as TextureView).getBitmap(
                    resolutionWidth,
                    resolutionHeight
                )
            } else if (imageProxy.format == ImageFormat.YUV_420_888) {
                val inputbitmap = rotateBitmap(toBitmap(imageProxy.image), 90)
                var needFlip = false
                if (cameraSelector?.lensFacing == CameraSelector.LENS_FACING_FRONT) {
                    needFlip = true
                }
                if (needFlip) {
                    bitmap = mirrorBitmap(inputbitmap, 1, -1)
                } else {
                    bitmap = inputbitmap
                }

            }
            if (bitmap == null) {
                imageProxy.close()
                return
            }
            updatePreview(bitmap)
            imageProxy.close()
        }
    }
}
