/*
 * Runs a timed emoji challenge over a camera preview and turns it into one output image. Emoji
 * sets are loaded from a JSON asset, and start() first cycles random sets for randomEmojiTime
 * before fixing one set for the stored level. A HandlerThread then grabs a center-cropped copy of
 * the latest preview bitmap once per emoji, every emojiReadTimeOut ms, and each grab is animated
 * on the main thread into its slot in captureImageContainer while a snapshot of it is kept. After
 * the last emoji the snapshots are replayed one by one, a collage of the first four grabs goes to
 * callback, and reset() clears state for the next run.
 */
package com.master.timewarp.camera.filter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.core.view.drawToBitmap
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.master.gpuv.egl.filter.Process
import com.master.gpuv.egl.filter.isRunning
import com.master.timewarp.R
import com.master.timewarp.ads.PurchaseHelper
import com.master.timewarp.camera.LEVEL
import com.master.timewarp.databinding.LayoutEmojiFilterBinding
import com.master.timewarp.databinding.LayoutPreviewEmojiAfterFilterBinding
import com.master.timewarp.model.DataEmoji
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.anim
import com.master.timewarp.utils.animTogether
import com.master.timewarp.utils.gone
import com.master.timewarp.utils.invisible
import com.master.timewarp.utils.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.CoroutineContext

class EmojiNewFilter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle), CoroutineScope {
    private lateinit var binding: LayoutEmojiFilterBinding
    private var scaleDownCaptureImage: YoYo.YoYoString? = null
    private var scaleUpCaptureImage: YoYo.YoYoString? = null
    private var showStartAnimation: YoYo.YoYoString? = null
    /**
     * Alpha of the white flash, written by blinkScreen's updates and read by getColor; since the
     * animated values never exceed 1.0 it stays within 0..100 of the possible 255.
     */
    private var overlayAlpha: Int = 0
    companion object {
        const val DEFAULT_TIME_OUT_FILTER = 15_000L
    }

    private val TAG = "GlEmojiFilter"
    private lateinit var captureImageContainer: LinearLayoutCompat
    var listEmoji: List<DataEmoji> = emptyList()
    private var dataEmojis: List<DataEmoji> = emptyList()
    /**
     * Preview grabs in emoji order, appended only on the main thread; inflateOutput reads indices
     * 0 to 3 and reset clears it.
     */
    private val capturePreviewBitmap = arrayListOf<Bitmap>()
    /**
     * Guards start() against re-entry and gates each capture step; a pending grab or the final
     * callback is dropped once reset has set it false.
     */
    var isFiltering = false
    /**
     * Receives the collage from inflateOutput on the main thread, only if filtering is still on
     * when the replay ends.
     */
    var callback: (Bitmap) -> Unit = {}
    /**
     * Set in init, so it holds a value before any method reads it; replaced repeatedly from a
     * Default thread while the cycling phase runs.
     */
    private lateinit var currentDataEmoji: DataEmoji
    private var randomEmojiTime = 1500L
    /**
     * Gap in ms between capture steps; it must stay above the 1700 ms grab delay in start(),
     * otherwise count would already name the next slot when a grab is shown.
     */
    private var emojiReadTimeOut = 2500L
    /**
     * Cancelling this stops the intro animation launched inside it, but not chooseEmojiAndTextJob,
     * which runs in its own CoroutineScope.
     */
    var previewJob: Job = Job()
    private var chooseEmojiAndTextProcess: Process = Process.IDLE
    private var chooseEmojiAndTextJob: Job = Job()
    private var capturePreviewScreenProcess: Process = Process.IDLE
    var scale: Float = -1f

    init {
        // convertEmoji must run before the level pick because getRandomDataEmoji(level) draws from
        // dataEmojis; a missing asset, bad JSON or unknown level string throws here and the view
        // cannot be built.
        binding = LayoutEmojiFilterBinding.inflate(LayoutInflater.from(context), this, true)
        captureImageContainer = binding.captureImageContainer
        convertEmoji()
        currentDataEmoji = getRandomDataEmoji(getLevel())
        launch(Dispatchers.Main) {
            putEmojiToContainer()
            putSound()
        }
    }

    /**
     * Only stores the reference; getContent reads it on the caller's thread and getPreviewFilter
     * on the capture thread, each using whatever bitmap was set last.
     */
    fun setPreviewCamera(preview: Bitmap) {
        previewBitmap = preview
    }

    private fun getLevel(): LEVEL {
        // valueOf throws IllegalArgumentException unless the upper-cased string matches a LEVEL
        // name exactly, so a stored "easy" becomes EASY.
        val levelStr = SharePreferenceExt.level.uppercase()
        return LEVEL.valueOf(levelStr)
    }

    private fun getRandomDataEmoji(): DataEmoji {
        // Math.random() is in [0, 1), so with 10 entries 0.97 gives index 9 and no value reaches
        // 10; an empty list throws IndexOutOfBoundsException.
        val indexRandom = (Math.random() * dataEmojis.size).toInt()
        return dataEmojis[indexRandom]
    }

    private fun getCurrentEmojiReadable(): List<String> {
        return currentDataEmoji.listEmojiUnicode.map {
            toEmojiHexCode(it)
        }
    }

    private fun getRandomDataEmoji(level: LEVEL): DataEmoji {
        // Every level other than EASY and NORMAL maps to "Hard"; matching is case-sensitive, and
        // if nothing matches, the empty list makes the index below throw.
        val list = dataEmojis.filter {
            when (level) {
                LEVEL.EASY -> {
                    it.level == "Easy"
                }

                LEVEL.NORMAL -> {
                    it.level == "Normal"
                }

                else -> {
                    it.level == "Hard"
                }
            }
        }
        val indexRandom = (Math.random() * list.size).toInt()
        return list[indexRandom]
    }

    private fun convertEmoji() {
        val assetManager = context.assets
        val inputStream = assetManager.open("emoji.txt")
        val data = inputStream.bufferedReader().use { it.readText() }
        // The TypeToken keeps the List element type that erasure would lose, so Gson builds
        // DataEmoji objects rather than maps.
        dataEmojis = Gson().fromJson<List<DataEmoji>>(
            data,
            object : TypeToken<List<DataEmoji>>() {}.type
        )
    }

    private fun toEmojiHexCode(unified: String): String {
        // "U+1F600" becomes "0x1F600", which Integer.decode reads as 128512; above 0xFFFF,
        // Character.toChars returns a surrogate pair, so the String has two chars. Malformed input
        // throws NumberFormatException.
        val codePoint = Integer.decode(
            unified
                .replace("U+", "0x")
                .replace("\t", "")
        )

        return String(Character.toChars(codePoint))
    }

    /**
     * Cycles random sets from all levels until randomEmojiTime runs out, then settles on a set for
     * the stored level and calls onFinish.
     */
    fun startChooseEmojiAndText(onFinish: () -> Unit) {
        if (!chooseEmojiAndTextProcess.isRunning()) {
            chooseEmojiAndTextProcess = Process.RUNNING
            // A separate scope, so this job is not a child of previewJob and is stopped only
            // through chooseEmojiAndTextJob.
            chooseEmojiAndTextJob = CoroutineScope(Dispatchers.Default).launch {
                try {
                    withTimeout(randomEmojiTime) {
                        while (isActive) {
                            if (chooseEmojiAndTextProcess.isRunning()) {
                                currentDataEmoji = getRandomDataEmoji()
                                putEmojiToContainer()
                                putSound()
                                // Gives withTimeout a cancellation point on every pass, so the
                                // loop cannot spin past the time limit.
                                delay(1)
                            }
                        }
                    }
                } catch (e: TimeoutCancellationException) {
                    // Reached on every normal run once randomEmojiTime passes; the finally block
                    // carries on from here.
                    e.printStackTrace()
                } finally {
                    // Also entered on cancellation, where the suspending calls below can throw
                    // before onFinish; after a timeout, onFinish is invoked on a Default thread.
                    currentDataEmoji = getRandomDataEmoji(getLevel())
                    putEmojiToContainer()
                    putSound()
                    chooseEmojiAndTextProcess = Process.FINISH
                    onFinish.invoke()
                }
            }
        }
    }

    /**
     * Switches to Main so the Default cycling loop can call it directly.
     */
    private suspend fun putEmojiToContainer() {
        withContext(Dispatchers.Main) {
            intArrayOf(0, 1, 2, 3).forEachIndexed { index, _ ->
                if (currentDataEmoji.listEmojiUnicode.isNotEmpty()) {
                    getCurrentEmojiReadable()[index]
                }
            }
        }
    }

    private suspend fun putSound() {
        withContext(Dispatchers.Main) {
        }
    }

    private fun getColor(): Int {
        return Color.argb(overlayAlpha, 255, 255, 255)
    }

    /**
     * The flash jumps to 0.7, holds at 1.0 and drops to 0 within 100 ms, so overlayAlpha goes 70,
     * 100, 0; onAnimationEnd then forces full transparency.
     */
    private fun blinkScreen() {
        val duration = 100L
        val valueAnimator: ValueAnimator =
            ValueAnimator.ofFloat(0.7f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f)
                .setDuration(duration)
        valueAnimator.addUpdateListener {
            val flashValue = it.animatedValue as Float
            overlayAlpha = (flashValue * 100).toInt()
            binding.blinkScreenView.setBackgroundColor(getColor())
        }

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.blinkScreenView.setBackgroundColor(Color.TRANSPARENT)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // ValueAnimator needs a Looper thread, and starting it on Main keeps its update callbacks,
        // which touch views, on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            valueAnimator.start()
        }
    }

    /**
     * Sized once, on first use, from the view's width and height at that moment; later size
     * changes are not picked up, and a zero size makes createBitmap throw.
     */
    private val cacheContentBitmap: Bitmap by lazy {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    var previewBitmap: Bitmap? = null
    /**
     * Draws the preview center-cropped to fill the view, then the view's own drawing cache on top,
     * into the shared cached bitmap. With no preview set, it returns the bitmap unchanged from its
     * last use.
     */
    fun getContent(): Bitmap {
        val canvas = Canvas(cacheContentBitmap)
        previewBitmap?.let { bitmap ->
            val scaleX = canvas.width.toFloat() / bitmap.width.toFloat()
            val scaleY = canvas.height.toFloat() / bitmap.height.toFloat()
            // The larger ratio covers the whole canvas: a 1280x720 preview on a 1080x1920 view
            // gives scaleX 0.84 and scaleY 2.67, so scale 2.67, width about 3413 and cropLeft
            // about 1167, with cropTop 0.
            var scale = scaleX
            if (!(scaleX > scaleY)) {
                scale = scaleY
            }
            val croppedBitmapWidth = bitmap.width.toFloat() * scale
            val croppedBitmapHeight = bitmap.height.toFloat() * scale
            val cropLeft = (croppedBitmapWidth - canvas.width.toFloat()) / 2
            val cropTop = (croppedBitmapHeight - canvas.height.toFloat()) / 2
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            matrix.postTranslate(-cropLeft, -cropTop)
            canvas.drawBitmap(bitmap, matrix, null)
            try {
                // Failures while taking the drawing cache are only printed, leaving the cropped
                // preview alone in the result.
                this.isDrawingCacheEnabled = true
                canvas.drawBitmap(this.drawingCache, 0f, 0f, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return cacheContentBitmap
    }

    /**
     * Same center crop as getContent but into a new bitmap per call and without the view overlay;
     * called on the capture thread, and it stays transparent if no preview has been set.
     */
    private fun getPreviewFilter(): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        previewBitmap?.let { bitmap ->
            val scaleX = canvas.width.toFloat() / bitmap.width.toFloat()
            val scaleY = canvas.height.toFloat() / bitmap.height.toFloat()
            var scale = scaleX
            if (!(scaleX > scaleY)) {
                scale = scaleY
            }
            val croppedBitmapWidth = bitmap.width.toFloat() * scale
            val croppedBitmapHeight = bitmap.height.toFloat() * scale
            val cropLeft = (croppedBitmapWidth - canvas.width.toFloat()) / 2
            val cropTop = (croppedBitmapHeight - canvas.height.toFloat()) / 2
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            matrix.postTranslate(-cropLeft, -cropTop)
            canvas.drawBitmap(bitmap, matrix, null)
        }

        return bitmap
    }

    fun start() {
        if (isFiltering) return
        isFiltering = true
        // Setting FINISH before startChooseEmojiAndText replaces any RUNNING left by the cancelled
        // phase, which would otherwise fail the guard there.
        chooseEmojiAndTextJob.cancel()
        previewJob = launch(Dispatchers.Default) {
            chooseEmojiAndTextProcess = Process.FINISH
            launch(Dispatchers.Main) {
                val effect = animTogether {
                    listOf(
                        ObjectAnimator.ofFloat(it, View.SCALE_X, 0.2f, 1f, 1f, 1f),
                        ObjectAnimator.ofFloat(it, View.SCALE_Y, 0.2f, 1f, 1f, 1f)
                    )
                }.duration(600)
                    .onStart {
                        Log.d(TAG, "start: fsafsa")
                        binding.ivStart.visible()
                    }.onEnd {
                        binding.ivStart.gone()
                    }
                showStartAnimation = effect.playOn(binding.ivStart)
            }

            startChooseEmojiAndText {
                Log.d(TAG, "end start choose emoji")
                // Declared first so the Runnable built next can refer to itself when it
                // reschedules.
                var captureScreenRunnable: Runnable = Runnable {}
                var count = 0
                captureScreenRunnable = Runnable {
                    capturePreviewScreenProcess = Process.START
                    count++
                    if (count <= currentDataEmoji.listEmojiUnicode.size && isFiltering) {
                        // count is read when this block runs; because 1700 is below
                        // emojiReadTimeOut, it still names this step, so count - 1 is this grab's
                        // slot.
                        captureHandler.postDelayed({
                            val processedBitmap = getPreviewFilter()
                            this@EmojiNewFilter.post {
                                if (isFiltering) {
                                    capturePreviewBitmap.add(processedBitmap)
                                    addEmojiToCaptureImageAndShowInBottom(
                                        count - 1,
                                        processedBitmap
                                    )
                                }
                            }
                        }, 1700)
                        captureHandler.postDelayed(captureScreenRunnable, emojiReadTimeOut)
                    } else {
                        showPreviewOutput {
                            if (isFiltering) {
                                callback(inflateOutput())
                            }
                            // Stops further steps before reset clears everything else.
                            captureHandler.removeCallbacks(captureScreenRunnable)
                            reset()
                            Log.d(TAG, "stop emoji: output size = ${capturePreviewBitmap.size}")
                        }
                    }
                }

                captureHandler.post(captureScreenRunnable)
            }
        }
    }

    /**
     * captureHandler starts this thread lazily on first use; quitSafely on detach delivers
     * messages already due and drops delayed ones.
     */
    private val captureThread = HandlerThread("abc")
    private val captureHandler: Handler by lazy {
        captureThread.start()
        Handler(captureThread.looper)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        captureThread.quitSafely()
    }
    /**
     * Shows a grab large with its emoji and a flash, then after a pause snapshots that frame and
     * shrinks it into slot index, where the snapshot is finally shown. Its try only covers setup;
     * failures inside the later animation callbacks are not caught here.
     */
    private fun addEmojiToCaptureImageAndShowInBottom(index: Int, processedBitmap: Bitmap) {
        try {
            // Find the ImageView in the item layout
            val imageView = captureImageContainer.getChildAt(index)
            val imageViewPreview =
                imageView.findViewById<ImageView>(R.id.iv_preview)

            binding.frameAnimateCapture.ivAnimateCapture.setImageBitmap(processedBitmap)
            binding.frameAnimateCapture.tvAnimateCapture.text = getCurrentEmojiReadable()[index]
            blinkScreen()

            scaleUpCaptureImage = animTogether {
                listOf(
                    ObjectAnimator.ofFloat(it, "scaleX", 0.5f, 1f),
                    ObjectAnimator.ofFloat(it, "scaleY", 0.5f, 1f),
                    ObjectAnimator.ofFloat(it, "alpha", 0.1f, 0.5f, 1f)
                )
            }.onEnd {
                // Posted with this view as token, so reset's removeCallbacksAndMessages(this) can
                // drop it if it is still pending.
                handler?.postAtTime({
                    // The snapshot is kept for the replay in showPreviewOutput, in the order grabs
                    // arrive.
                    val animateCaptureBitmap = binding.frameAnimateCapture.root.drawToBitmap()
                    animateCaptureBitmaps.add(animateCaptureBitmap)
                    scaleDownCaptureImage = animTogether {
                        // Offset toward the slot: a slot at x 100, a frame at x 400 and a slot
                        // width of 200 give 100 - 400 - 300 = -600.
                        val location = IntArray(2) // X, y view
                        imageViewPreview.getLocationOnScreen(location)

                        val captureLocation = IntArray(2) // X, y destination
                        binding.frameAnimateCapture.ivAnimateCapture.getLocationOnScreen(captureLocation)

                        listOf(
                            ObjectAnimator.ofFloat(it, "scaleX", 1f, 0.5f, 0f),
                            ObjectAnimator.ofFloat(it, "scaleY", 1f, 0.5f, 0f),
                            ObjectAnimator.ofFloat(
                                it,
                                TRANSLATION_X,
                                0f,
                                (location[0] - captureLocation[0] - imageViewPreview.width * 1.5f)
                            ),
                            ObjectAnimator.ofFloat(
                                it,
                                TRANSLATION_Y,
                                0f,
                                (location[1] - captureLocation[1] - imageViewPreview.height * 1.5f)
                            ),
                        )
                    }.onEnd {
                        imageView.visible()
                        imageViewPreview.setImageBitmap(animateCaptureBitmap)
                    }.duration(250)
                        .repeatMode(ValueAnimator.REVERSE).playOn(binding.frameAnimateCapture.root)
                }, this@EmojiNewFilter, SystemClock.uptimeMillis() + 400)
            }.duration(250)
                .repeatMode(ValueAnimator.REVERSE).playOn(binding.frameAnimateCapture.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main thread, at once when called there; from another thread isFiltering stays
     * true until the posted block executes.
     */
    fun reset() {
        // Main.immediate runs the block at once on the main thread, so views are touched only
        // there.
        launch(Dispatchers.Main.immediate) {
            isFiltering = false

            scaleDownCaptureImage?.stop()
            scaleUpCaptureImage?.stop()
            showStartAnimation?.stop()

            captureImageContainer.children.forEach {
                it.invisible()
            }
            // Drops every pending capture step and grab, then only the main-thread posts tagged
            // with this view's token.
            captureHandler.removeCallbacksAndMessages(null)
            handler?.removeCallbacksAndMessages(this@EmojiNewFilter)
            binding.frameAnimateCapture.root.alpha = 0f
            binding.ivPreviewAfterFilter.alpha = 0f
            previewJob.cancel()
            chooseEmojiAndTextJob.cancel()
            chooseEmojiAndTextProcess = Process.IDLE
            capturePreviewBitmap.clear()
            animateCaptureBitmaps.clear()
        }
    }

    /**
     * Lays out a detached output layout at the view's width and 1.9 times that height, e.g. 1080
     * by 2052, since drawToBitmap needs a measured and laid-out view.
     */
    private fun inflateOutput(): Bitmap {
        val outputBinding =
            LayoutPreviewEmojiAfterFilterBinding.inflate(LayoutInflater.from(context))
        outputBinding.root.measure(
            MeasureSpec.makeMeasureSpec(this@EmojiNewFilter.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec((this@EmojiNewFilter.width * 1.9f).toInt(), MeasureSpec.EXACTLY)
        )
        outputBinding.root.layout(
            0,
            0,
            this@EmojiNewFilter.width,
            (this@EmojiNewFilter.width * 1.9f).toInt()
        )
        outputBinding.root.clipToOutline = true

        // Needs at least four grabs and four emoji entries; fewer make these lookups throw
        // IndexOutOfBoundsException.
        outputBinding.captureImage1.setImageBitmap(capturePreviewBitmap[0])
        outputBinding.emoji1.text = getCurrentEmojiReadable()[0]
        outputBinding.captureImage2.setImageBitmap(capturePreviewBitmap[1])
        outputBinding.emoji2.text = getCurrentEmojiReadable()[1]
        outputBinding.captureImage3.setImageBitmap(capturePreviewBitmap[2])
        outputBinding.emoji3.text = getCurrentEmojiReadable()[2]
        outputBinding.captureImage4.setImageBitmap(capturePreviewBitmap[3])
        outputBinding.emoji4.text = getCurrentEmojiReadable()[3]

        if (PurchaseHelper.checkPurchased()) {
            outputBinding.ivWatermark.gone()
        }

        return outputBinding.root.drawToBitmap()
    }

    /**
     * Replaced by each showPreviewOutput call; posted with this view as token so reset can remove
     * it.
     */
    private var showOutputTask: Runnable = Runnable {

    }

    /**
     * Frame snapshots in capture order, added only on the main thread and replayed by
     * showPreviewOutput; reset clears them.
     */
    private val animateCaptureBitmaps: MutableList<Bitmap> = mutableListOf()

    /**
     * Shows each snapshot with a flash and a 100 ms fade, pausing 500 ms between them, then calls
     * onFinish; four snapshots take about 200 + 4 * 600 = 2600 ms.
     */
    private fun showPreviewOutput(onFinish: () -> Unit) {
        var index = 0

        showOutputTask = object : Runnable {
            override fun run() {
                if (index < animateCaptureBitmaps.size) {
                    blinkScreen()

                    binding.ivPreviewAfterFilter.anim()
                        .alpha(0f, 1f)
                        .onStart {
                            binding.ivPreviewAfterFilter.setImageBitmap(animateCaptureBitmaps[index])
                        }
                        .onEnd {
                            index++

                            handler?.postAtTime(this, this@EmojiNewFilter, SystemClock.uptimeMillis() + 500)
                        }
                        .duration(100)
                        .start()

                } else {
                    onFinish()
                }
            }
        }

        // View.getHandler is null while the view is detached; then nothing is posted and onFinish
        // never runs.
        handler?.postAtTime(showOutputTask, this@EmojiNewFilter, SystemClock.uptimeMillis() + 200)
    }

    /**
     * This context has no Job, so each launch on this scope is a root job, cancelled only through
     * its own handle such as previewJob.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
}
