/*
 * A FrameLayout overlay that loads emoji entries from a JSON asset, picks one at random for the
 * stored difficulty level, and shows its emoji characters in a row of text views with its text
 * line below. startChooseEmojiAndText reshuffles the pick for randomEmojiTime ms on
 * Dispatchers.Default, then settles on a final pick and runs its callback. start() chains onto
 * that shuffle, then uses a background HandlerThread to report emojis to the parent callback every
 * 2.5 s, masking each one as done, and finally shrinks the views. reset() clears handlers, jobs,
 * masks and scale.
 */
package com.master.timewarp.camera.overlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children

import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.master.gpuv.egl.filter.Process
import com.master.gpuv.egl.filter.isRunning
import com.master.timewarp.R
import com.master.timewarp.camera.LEVEL
import com.master.timewarp.camera.base.OverlayEmojiBehavior
import com.master.timewarp.camera.base.ParentOverlayCallback
import com.master.timewarp.databinding.LayoutOverlayWordEmojiBinding
import com.master.timewarp.model.DataEmoji
import com.master.timewarp.utils.ImageResource
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.anim

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class OverWordEmoji @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), CoroutineScope, OverlayEmojiBehavior {
    private val TAG = "checkOverWordEmoji"

    private var dataEmojis: List<DataEmoji> = listOf()

    private var showStartAnimation: YoYo.YoYoString? = null

    /**
     * Length in ms of the shuffle in startChooseEmojiAndText, enforced with withTimeout.
     */
    private var randomEmojiTime = 1500L
    private var emojiReadTimeOut = 2200L
    private lateinit var binding: LayoutOverlayWordEmojiBinding

    /**
     * Set by start() so a second start() returns early; cleared by reset(), which also stops the
     * capture runnable on its next run.
     */
    var isFiltering = false

    var previewJob: Job = Job()
    /**
     * Moves IDLE to RUNNING to FINISH; while RUNNING, startChooseEmojiAndText ignores new
     * requests, so shuffles never overlap.
     */
    private var chooseEmojiAndTextProcess = Process.IDLE
    private var chooseEmojiAndTextJob: Job = Job()

    private val captureThread = HandlerThread("abc")

    /**
     * Lazy, so the thread starts only when the handler is first used.
     */
    private val captureHandler: Handler by lazy {
        captureThread.start()
        Handler(captureThread.looper)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        captureThread.quitSafely()
    }

    private lateinit var currentDataEmoji: DataEmoji

    /**
     * The binding must be inflated and the emojis loaded before a pick is made, and the pick must
     * exist before the launched coroutine reads it.
     */
    init {
        binding = LayoutOverlayWordEmojiBinding.inflate(LayoutInflater.from(context), this, true)
        convertEmoji()
        currentDataEmoji = getRandomDataEmoji(level)
        launch(Dispatchers.Main) {
            putEmojiToContainer()
            putSound()
        }
    }

    override fun updateFace(f: RectF) {
        super.updateFace(f)
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * The stored string is uppercased with Locale.ROOT, so "easy" becomes EASY; valueOf throws if
     * no LEVEL has that name.
     */
    internal val level: LEVEL
        get() = LEVEL.valueOf(SharePreferenceExt.level.uppercase(Locale.ROOT))

    /**
     * Converts every code string again on each access.
     */
    internal val currentEmojiReadable: List<String>
        get() = currentDataEmoji.listEmojiUnicode.map { it.toEmojiHexCode() }

    private fun convertEmoji() {
        context.assets.open("emoji.txt").use { inputStream ->
            BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                val text: String = reader.readText()
                dataEmojis = Gson().fromJson(text, object : TypeToken<List<DataEmoji>>() {}.type)
            }
        }
    }

    /**
     * EASY and NORMAL filter on their own labels; any other level uses "Hard". With 5 matches,
     * Math.random() * 5 lies in [0, 5) and toInt floors it to an index 0 to 4. With no matches the
     * index is 0 and the lookup throws.
     */
    internal fun getRandomDataEmoji(level: LEVEL): DataEmoji {
        val emojisOfLevel = when (level) {
            LEVEL.EASY -> dataEmojis.filter { it.level == "Easy" }
            LEVEL.NORMAL -> dataEmojis.filter { it.level == "Normal" }
            else -> dataEmojis.filter { it.level == "Hard" }
        }
        return emojisOfLevel[(Math.random() * emojisOfLevel.size).toInt()]
    }

    var mParentOverlayCallback: ParentOverlayCallback? = null
    override fun setParentOverlayCallback(callback: ParentOverlayCallback) {
        mParentOverlayCallback = callback
    }

    override fun onResetLevel() {
        super.onResetLevel()
        startChooseEmojiAndText { }
    }

    /**
     * "U+1F600" becomes "0x1F600" with tabs removed, Integer.decode reads it as hex, and
     * Character.toChars returns a surrogate pair for code points above 0xFFFF. Malformed input
     * makes decode throw NumberFormatException.
     */
    private fun String.toEmojiHexCode(): String {
        return String(Character.toChars(Integer.decode(this.replace("U+", "0x").replace("\t",""))))
    }

    internal suspend fun putSound() {
        withContext(Dispatchers.Main) {
            binding.tvSound.text = currentDataEmoji.text
        }
    }

    internal suspend fun putEmojiToContainer() {
        withContext(Dispatchers.Main) {
            var i = 0
            // Writes entries 0 to 3 into children 0 to 3, so a non-empty list needs at least four
            // codes and the container at least four TextView children.
            intArrayOf(0, 1, 2, 3).forEach { emojiIndex ->
                if (currentDataEmoji.listEmojiUnicode.isNotEmpty()) {
                    (binding.emojiContainer.getChildAt(i) as TextView).text =
                        currentEmojiReadable[i]
                }
                i++
            }
        }
    }

    override fun start() {
        super.start()
        if (isFiltering) return
        isFiltering = true
        // Stopping the running shuffle and setting FINISH keeps the isRunning guard from rejecting
        // the shuffle started below.
        chooseEmojiAndTextJob.cancel()
        chooseEmojiAndTextProcess = Process.FINISH
        previewJob = launch(Dispatchers.Main) { }

        startChooseEmojiAndText {
            Log.d(TAG, "end start choose emoji")
            var captureCount = 0
            var captureScreenRunnable: Runnable? = null
            // Reports one emoji every 2.5 s, then finishes once all are done
            captureScreenRunnable = Runnable {
                if (isFiltering) {
                    // With 4 emojis, runs 1 to 4 report indexes 0 to 3, and run 4 also schedules
                    // finish(). Run 5 has a count of 5, which is greater than 4, so it signals
                    // onFinishChooseEmoji and stops rescheduling.
                    if (++captureCount > currentDataEmoji.listEmojiUnicode.size || !this@OverWordEmoji.isFiltering) {
                        mParentOverlayCallback?.onFinishChooseEmoji()
                        captureHandler.removeCallbacks(captureScreenRunnable!!)
                        return@Runnable
                    }
                    mParentOverlayCallback?.onEmojiChosen(ImageResource.Empty().put("emoji", currentEmojiReadable[captureCount - 1]), name)
                    // This runs on the capture thread, and markEmojiAsDone moves the view change
                    // onto the UI thread.
                    markEmojiAsDone(captureCount - 1)
                    captureHandler.postDelayed(captureScreenRunnable!!, 2500L)
                    if (captureCount == currentDataEmoji.listEmojiUnicode.size) {
                        captureHandler.postDelayed({
                            // The finish animation touches views, so it is posted back to the main
                            // thread.
                            binding.emojiContainer.post { finish() }
                        }, 2500L)
                    }
                }
            }
            captureHandler.postDelayed(captureScreenRunnable!!, 2500L)
        }
    }

    private fun startChooseEmojiAndText(onFinish: () -> Unit) {
        if (chooseEmojiAndTextProcess.isRunning) return
        chooseEmojiAndTextProcess = Process.RUNNING
        // Uses a fresh scope rather than this view's, so only cancelling chooseEmojiAndTextJob
        // stops it.
        chooseEmojiAndTextJob = CoroutineScope(Dispatchers.Default).launch {
            try {
                // Repicks about every millisecond until the timeout throws
                // TimeoutCancellationException, which is caught below.
                withTimeout(randomEmojiTime) {
                    while (isActive) {
                        if (chooseEmojiAndTextProcess.isRunning) {
                            currentDataEmoji = getRandomDataEmoji(level)
                            putEmojiToContainer()
                            putSound()
                            delay(1L)
                        }
                    }
                }
            } catch (e: TimeoutCancellationException) {
                e.printStackTrace()
            } finally {
                // Runs after a timeout or a cancel. It makes a last pick and sets FINISH before
                // onFinish, so the callback can start another shuffle.
                currentDataEmoji = getRandomDataEmoji(level)
                putEmojiToContainer()
                putSound()
                chooseEmojiAndTextProcess = Process.FINISH
                onFinish()
            }
        }
    }

    internal fun markEmojiAsDone(position: Int) {
        val mark = Runnable {
            (binding.emojiContainer.getChildAt(position) as TextView).foreground =
                AppCompatResources.getDrawable(context, R.drawable.ic_emoji_done_mask)
        }
        // The view itself is the token, so reset() can drop pending marks with
        // removeCallbacksAndMessages(this). While detached, handler is null and post() queues the
        // mark instead.
        handler?.postAtTime(mark, this, SystemClock.uptimeMillis()) ?: post(mark)
    }

    private fun clearEmojiMaskDone() {
        binding.emojiContainer.children.forEach { it.foreground = null }
    }

    override fun reset() {
        super.reset()
        // Main.immediate runs this at once when reset() is called on the main thread.
        launch(Dispatchers.Main.immediate) {
            isFiltering = false
            showStartAnimation?.stop()

            // Drops the pending capture runnable and any scheduled finish(), along with any other
            // queued callbacks.
            captureHandler.removeCallbacksAndMessages(null)
            handler?.removeCallbacksAndMessages(this@OverWordEmoji)

            previewJob.cancel()
            chooseEmojiAndTextJob.cancel()
            chooseEmojiAndTextProcess = Process.IDLE
            clearEmojiMaskDone()

            binding.emojiContainer.scaleX = 1f
            binding.emojiContainer.scaleY = 1f

            binding.tvSound.scaleX = 1f
            binding.tvSound.scaleY = 1f
        }
    }

    /**
     * Both views shrink from 1 to 0 over 360 ms; reset() restores a scale of 1.
     */
    override fun finish() {
        super.finish()
        binding.emojiContainer.anim()
            .scaleX(1f, 0f)
            .scaleY(1f, 0f)
            .duration(360)
            .interpolate(DecelerateInterpolator())
            .start()

        binding.tvSound.anim()
            .scaleX(1f, 0f)
            .scaleY(1f, 0f)
            .duration(360)
            .interpolate(DecelerateInterpolator())
            .start()
    }

    override fun preview() {
        super.preview()

        startChooseEmojiAndText { }
    }

    override val name: String get() = "word"

    override fun inflateOutput(captureImage: List<Bitmap>): Bitmap? {
        return null
    }

    override fun setOutputBackground(imageResource: ImageResource) {
    }
}
