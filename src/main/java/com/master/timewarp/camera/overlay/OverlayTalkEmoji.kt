/*
 * A FrameLayout overlay that shows a name and a row of emojis above a detected face and, once
 * started, hands each emoji in turn to a parent callback. On construction it takes one random
 * emoji set from SharePreferenceExt, first filling that list from a JSON asset if it is empty, and
 * shows one of the set's rows. startChooseEmojiAndText swaps in random rows on a Default coroutine
 * for randomEmojiTime, then shows the final row and name and runs its callback. start chains that
 * with a runnable on a background HandlerThread that sends one emoji every 2500 ms and then
 * finishes. reset cancels the jobs and posted callbacks, and updateFace moves the container to
 * follow the face.
 */
package com.master.timewarp.camera.overlay

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.master.timewarp.camera.face.RectFExt
import com.master.timewarp.camera.face.area
import com.master.timewarp.camera.face.distanceToCenterOf
import com.master.timewarp.databinding.LayoutOverlayEmojiTalkBinding
import com.master.timewarp.model.EmojiTalkData
import com.master.timewarp.utils.ImageResource
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.getSp
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class OverlayTalkEmoji @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), CoroutineScope, OverlayEmojiBehavior {


  /**
   * This value is passed as the second argument of onEmojiChosen with every emoji this overlay
   * sends.
   */
  override val name: String
    get() = "talk"

  /**
   * The context is Main with no Job, so coroutines launched from this scope cannot be cancelled as
   * a group; only the stored previewJob and chooseEmojiAndTextJob can be cancelled.
   */
  override val coroutineContext: CoroutineContext
    get() = Main

  private var showStartAnimation: YoYo.YoYoString? = null

  private val TAG = "checkOverWordEmoji"

  private var dataEmojis: List<EmojiTalkData> = SharePreferenceExt.listEmojiTalkData
  /**
   * The time in milliseconds that the loop in startChooseEmojiAndText keeps swapping rows before
   * the withTimeout ends it.
   */
  private var randomEmojiTime = 1500L
  private var emojiReadTimeOut = 2200L
  private fun getCurrentTime(): Long {
    return System.currentTimeMillis()
  }


  /**
   * start uses this flag to block re-entry, and the capture runnable checks it on every tick so
   * that reset can stop the sending.
   */
  var isFiltering = false
  internal var mParentOverlayCallback: ParentOverlayCallback? = null
  private fun getLevel(): LEVEL {
    return LEVEL.valueOf(SharePreferenceExt.level.uppercase())
  }

  /**
   * The shuffle loop writes this from a Default thread, while Main and the capture thread read it.
   */
  internal var currentListEmojiTalkUnicode: List<String> = emptyList()
  internal fun getCurrentEmojiTalkReadable(): List<String> {
    return currentListEmojiTalkUnicode.map { it }
  }

  var previewJob: Job = Job()


  private var currentEmojiTalkData: EmojiTalkData
  /**
   * Kotlin's random() throws NoSuchElementException on an empty list, so init needs convertEmoji
   * to have filled the list first.
   */
  private fun getRandomEmojiTalkData(): EmojiTalkData {
    return SharePreferenceExt.listEmojiTalkData.random()
  }


  /**
   * Parses the asset text with Gson as a JSON array of EmojiTalkData and stores the result through
   * SharePreferenceExt, and init then reads it back from there.
   */
  private fun convertEmoji() {
    val assetManager: AssetManager = context.assets
    val inputStream: InputStream = assetManager.open("emoji_talk.txt")
    val jsonString: String = inputStream.bufferedReader().use { it.readText() }

    val listType = object : TypeToken<List<EmojiTalkData>>() {}.type
    val list: List<EmojiTalkData> = Gson().fromJson(jsonString, listType)
    SharePreferenceExt.listEmojiTalkData = list

  }

  override fun setParentOverlayCallback(callback: ParentOverlayCallback) {
    this.mParentOverlayCallback = callback
  }

  override fun onResetLevel() {
    super.onResetLevel()
    startChooseEmojiAndText() {
    }
  }


  private fun String.toEmojiHexCode(): String {
    val cp = Integer.decode(this.replace("U+", "0x").replace("\t", ""))
    return String(Character.toChars(cp))
  }

  private suspend fun putName() = withContext(Main) {
    binding.tvName.text = currentEmojiTalkData.name
  }


  private suspend fun putEmojiToContainer() {
    withContext(Main) {
      // Each child at an index must be a TextView, and there must be at least as many children as
      // emojis, or getChildAt returns null and the cast throws.
      getCurrentEmojiTalkReadable().forEachIndexed { index, _ ->
        binding.emojiContainer.getChildAt(index).apply {
          this as TextView
          text = getCurrentEmojiTalkReadable()[index]
        }
      }
    }
  }

  /**
   * Every index switches to Main on its own, so a row is filled one TextView at a time.
   */
  internal suspend fun putAllEmojiTalkToContainer() {
    getCurrentEmojiTalkReadable().forEachIndexed { index, _ ->
      putEmojiTalkToContainer(index)
    }
  }

  private suspend fun putEmojiTalkToContainer(index: Int) {
    withContext(Main) {
      getCurrentEmojiTalkReadable()[index].let { emoji ->
        binding.emojiContainer.getChildAt(index).apply {
          this as TextView
          text = emoji
        }
      }
    }
  }


  override fun start() {
    super.start()
    if (isFiltering) return
    isFiltering = true
    // Marking the process FINISH at once lets the call below start its own shuffle. The cancelled
    // job's finally block cannot be relied on to reset it.
    chooseEmojiAndTextJob.cancel()
    chooseEmojiAndTextProcess = Process.FINISH
    previewJob = launch(Main) {

    }
    // This callback runs on the Default thread after the final row and name are on screen.
    startChooseEmojiAndText() {
      Log.d(TAG, "end start choose emoji")
      // Trace with three emojis: ticks at 2.5, 5 and 7.5 s send emojis 0, 1 and 2. Tick three also
      // schedules finish for 10 s. At 10 s the re-posted runnable sees count 4 > 3, so it calls
      // onFinishChooseEmoji and stops.
      var captureCount = 0
      val captureScreenRunnable = object : Runnable {
        override fun run() {
          if (isFiltering) {
            captureCount++
            if (captureCount <= currentListEmojiTalkUnicode.size && isFiltering) {
              mParentOverlayCallback?.onEmojiChosen(
                ImageResource.Empty().put("emoji", getCurrentEmojiTalkReadable()[captureCount - 1]),
                name
              )
              captureHandler.postDelayed(this, 2500L)
              if (captureCount == currentListEmojiTalkUnicode.size) {
                // After the last emoji, finish is scheduled 2500 ms later and posted back to the
                // UI thread, since this runnable runs on captureThread.
                captureHandler.postDelayed({
                  binding.emojiContainer.post {
                    finish()
                  }
                }, 2500L)
              }
            } else {
              mParentOverlayCallback?.onFinishChooseEmoji()
              captureHandler.removeCallbacks(this)
            }
          }
        }
      }
      // The first emoji goes out 2500 ms after the shuffle ends.
      captureHandler.postDelayed(captureScreenRunnable, 2500L)
    }
  }

  private var chooseEmojiAndTextProcess = Process.IDLE
  private var chooseEmojiAndTextJob: Job = Job()
  /**
   * If a shuffle is already running the call does nothing, so the onFinish passed with it is never
   * run.
   */
  private fun startChooseEmojiAndText(onFinish: () -> Unit) {
    if (!chooseEmojiAndTextProcess.isRunning) {
      chooseEmojiAndTextProcess = Process.RUNNING
      // The shuffle runs in a new Default scope rather than this view's scope, so only
      // chooseEmojiAndTextJob can cancel it.
      chooseEmojiAndTextJob = CoroutineScope(Default).launch {
        try {
          // Keep shuffling the shown emojis until the time runs out
          withTimeout(randomEmojiTime) {
            while (isActive && chooseEmojiAndTextProcess.isRunning) {
              currentListEmojiTalkUnicode = currentEmojiTalkData.data.random()
              putAllEmojiTalkToContainer()
              // This short suspend between rows keeps the loop from filling the containers back to
              // back.
              delay(1L)
            }
          }
        } catch (e: TimeoutCancellationException) {
          e.printStackTrace()
        } finally {
          // After a timeout these Main switches go ahead. If the job itself was cancelled, the
          // first withContext here throws CancellationException, and the FINISH update and
          // onFinish are skipped.
          putAllEmojiTalkToContainer()
          putName()
          chooseEmojiAndTextProcess = Process.FINISH
          onFinish()
        }
      }
    }
  }

  /**
   * Property initializers and init blocks run in textual order, so binding and captureThread are
   * set before the init block below uses them.
   */
  private val binding: LayoutOverlayEmojiTalkBinding =
    LayoutOverlayEmojiTalkBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Lazy so the thread is started once, on first use, and so reading captureThread here is
   * deferred until after captureThread below has been initialized.
   */
  private val captureHandler by lazy {
    captureThread.start()
    Handler(captureThread.looper)
  }
  private val captureThread = HandlerThread("abc")

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // If captureHandler was never used, the thread was never started and quitSafely only returns
    // false. After quitting, posts to the handler are dropped.
    captureThread.quitSafely()
  }

  init {
    if (SharePreferenceExt.listEmojiTalkData.isEmpty()) convertEmoji()
    currentEmojiTalkData = getRandomEmojiTalkData()
    currentListEmojiTalkUnicode = currentEmojiTalkData.data.random()
    // The first row and name are set on Main after construction ends.
    launch(Main) {
      putEmojiToContainer()
      putName()
    }
  }

  private fun markEmojiAsDone(position: Int) {
    post {
      binding.emojiContainer.getChildAt(position).apply {
        this as TextView
        foreground = AppCompatResources.getDrawable(this@OverlayTalkEmoji.context, R.drawable.ic_emoji_done_mask)
      }
    }

  }
  /**
   * This touches views, so it must run on the UI thread; reset calls it from its Main launch.
   */
  private fun clearEmojiMaskDone() {
    binding.emojiContainer.children.forEach {
      it.foreground = null
    }
  }


  override fun reset() {
    super.reset()
    // State is cleared on Main, at once when this is called on the main thread.
    launch(Main.immediate) {
      isFiltering = false
      showStartAnimation?.stop()
      // Removing everything with a null token drops both the pending capture runnable and the
      // scheduled finish post. On first use this also starts captureThread.
      captureHandler.removeCallbacksAndMessages(null)
      previewJob.cancel()
      chooseEmojiAndTextJob.cancel()
      chooseEmojiAndTextProcess = Process.IDLE
      clearEmojiMaskDone()
    }
  }

  /**
   * updateFace writes this field and the posted block reads it on the UI thread, so it is
   * Volatile.
   */
  @Volatile
  private var circleRectF = RectF()
  override fun updateFace(rectF: RectF) {
    super.updateFace(rectF)
    if (rectF == RectFExt.INVALID_RECTF){
      Log.d(TAG, "oke feng, we have an invalid face")
    }else{
      Log.d(TAG, "updateFace: current ${circleRectF.area} new = ${rectF.area}")
      // The overlay moves only when the area changes by more than 10000 or the centre shifts by
      // more than 100, both in rectF's units, so small face jitter does not move it.
      if (abs(circleRectF.area - rectF.area)  > 10000f || abs(circleRectF.distanceToCenterOf(rectF)) > 100f) {
        circleRectF = rectF
        post {
          val top = circleRectF.top
          // This places the container's bottom above the face's top, leaving room for its height,
          // vertical margins, padding and a 26 sp gap.
          val y =
            top - (binding.emojiContainerRoot.height + ((binding.emojiContainerRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
              ((binding.emojiContainerRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
              binding.emojiContainerRoot.paddingBottom + binding.emojiContainerRoot.paddingTop + 26.getSp())
          binding.emojiContainerRoot.translationY = y

          // left + width() is the face's right edge, so this lines up the container's right edge
          // with it.
          val x = circleRectF.left + circleRectF.width() - binding.emojiContainerRoot.width
          binding.emojiContainerRoot.translationX = x
        }
      }
    }
  }

  override fun inflateOutput(captureImage: List<Bitmap>): Bitmap? {
    return null
  }

  override fun finish() {
    super.finish()

  }

  override fun setOutputBackground(imageResource: ImageResource) {
  }


  /**
   * preview only reshuffles the row and name; it sends no emojis.
   */
  override fun preview() {
    super.preview()
    startChooseEmojiAndText{}
  }

}
