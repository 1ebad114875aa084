/*
 * Runs one emoji filter round over a camera preview as an Android view that hosts one swappable
 * overlay (word, circle or talk) and a bottom strip of capture slots. setType must run first,
 * because it creates the overlay that most methods forward to, and setPreviewFactory must run
 * before any emoji is chosen. start plays an intro animation and then starts the overlay; each
 * emoji choice fetches a preview frame, animates it into a slot for the circle overlay, and
 * reports back through the shared controller. finish builds the output from the collected frames,
 * replays the snapshots, then hands the result to callback. The isFiltering flag is checked inside
 * every delayed step so that reset can stop a round at any point.
 */
package com.master.timewarp.camera.filter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.drawToBitmap
import com.daimajia.androidanimations.library.YoYo
import com.master.gpuv.egl.filter.Process
import com.master.timewarp.R
import com.master.timewarp.camera.base.BaseEmojiFilterBehavior
import com.master.timewarp.camera.base.OverlayEmojiBehavior
import com.master.timewarp.camera.base.ParentOverlayCallback
import com.master.timewarp.camera.base.PreviewFactory
import com.master.timewarp.camera.overlay.OverWordEmoji
import com.master.timewarp.camera.overlay.OverlayCircleEmoji
import com.master.timewarp.camera.overlay.OverlayTalkEmoji
import com.master.timewarp.databinding.LayoutEmojiFilterBinding
import com.master.timewarp.model.EmojiPack
import com.master.timewarp.utils.ImageResource
import com.master.timewarp.utils.animTogether
import com.master.timewarp.utils.anim
import com.master.timewarp.utils.dp
import com.master.timewarp.utils.gone
import com.master.timewarp.utils.invisible
import com.master.timewarp.utils.logd
import com.master.timewarp.utils.setBackground
import com.master.timewarp.utils.setImageResource
import com.master.timewarp.utils.visible
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs as a coroutine scope bound to Dispatchers.Main, so a bare launch in this class runs on the
 * main thread.
 */
class EmojiHasOverlayFilter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), CoroutineScope, BaseEmojiFilterBehavior,
    ParentOverlayCallback {
    companion object {
        /**
         * 15 * 1000 ms, that is 15 seconds.
         */
        const val DEFAULT_TIME_OUT_FILTER = 15 * 1000L
    }

    /**
     * Alpha of the white blink layer, set to 0..100 while blinkScreen runs.
     */
    private var overlayAlpha = 0
    /**
     * Counts emoji choices in the current round; onEmojiChosen uses it to pick the capture slot.
     */
    private var captureCount = 0
    private val color get() = Color.argb(overlayAlpha, 255, 255, 255)
    private var currentIconPack: EmojiPack? = null
    /**
     * True from start until reset; every posted or delayed callback returns early when it is
     * false.
     */
    var isFiltering = false
    /**
     * Created by getContent on its first call at the view's size then, and reused on later calls.
     */
    private var offscreenCachedBitmap: Bitmap? = null
    private lateinit var overlay: OverlayEmojiBehavior
    private lateinit var previewFactory: PreviewFactory
    private var scaleDownCaptureImage: YoYo.YoYoString? = null
    private var scaleUpCaptureImage: YoYo.YoYoString? = null
    private var showStartAnimation: YoYo.YoYoString? = null
    private val TAG = "GlEmojiFilter"

    private fun updateOverlay() {
    }

    /**
     * Raw preview frames, one per chosen emoji; inflateOutput gives them to the overlay to build
     * the output.
     */
    private val capturePreviewBitmap = ArrayList<Bitmap>()
    var callback: (Bitmap?) -> Unit = {}
    var previewJob: Job = Job()
    private val controller = EmojiPreviewController(this)
    val binding = LayoutEmojiFilterBinding.inflate(LayoutInflater.from(context), this, true)
    private var chooseEmojiAndTextProcess: Process = Process.IDLE
    private var chooseEmojiAndTextJob: Job = Job()
    /**
     * Text of each emoji chosen while the word overlay is active.
     */
    private var currentEmojiReadable = ArrayList<String>()
    /**
     * Runs every delayed step on the main looper, so reset can drop all pending steps at once with
     * removeCallbacksAndMessages(null).
     */
    private val animationHandler = Handler(Looper.getMainLooper())
    /**
     * Decoded and scaled to 40 x 27 dp on first access, without filtering.
     */
    private val watermark by lazy {
        Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(context.resources, R.drawable.ic_watermark_for_video),
            40.dp,
            27.dp,
            false
        )
    }
    /**
     * Snapshots of the framed capture, added only on the circle overlay path; showPreviewOutput
     * replays them.
     */
    private val animateCaptureBitmaps = mutableListOf<Bitmap>()
    private var showOutputTask: Runnable = object : Runnable {
        override fun run() {}
    }

    private fun blinkScreen() {
        // Values 0.7 to 1 to 0 over 100 ms give an alpha of 70, a hold at 100, then 0, i.e. a
        // short white flash.
        ValueAnimator.ofFloat(0.7f, 1f, 1f, 1f, 1f, 1f, 0f).setDuration(100).apply {
            addUpdateListener {
                overlayAlpha = (100 * (it.animatedValue as Float)).toInt()
                binding.blinkScreenView.setBackgroundColor(color)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Clears the layer once the flash ends, so no faint tint is left behind.
                    binding.blinkScreenView.setBackgroundColor(Color.TRANSPARENT)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
            // Starts the animator from the main dispatcher, which keeps it on the main thread even
            // when the caller is not.
            CoroutineScope(Dispatchers.Main).launch {
                start()
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Clears the cached bitmap to transparent and redraws this view and its children into it, so
     * each call returns the current frame in the same Bitmap object.
     */
    fun getContent(): Bitmap {
        if (offscreenCachedBitmap == null) {
            offscreenCachedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(offscreenCachedBitmap!!)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        draw(canvas)
        return offscreenCachedBitmap!!
    }


    override fun start() {
        // A second start during a round is ignored, so a round cannot restart without reset.
        if (isFiltering) return
        captureCount = 0
        isFiltering = true
        chooseEmojiAndTextJob.cancel()
        // The work is launched on Dispatchers.Default, then hops back to Main, because views may
        // only be animated on the main thread.
        previewJob = launch(Dispatchers.Default) {
            chooseEmojiAndTextProcess = Process.FINISH
            launch(Dispatchers.Main) {
                // The start icon grows from 20% to full size over 300 ms.
                showStartAnimation = animTogether {
                    listOf(
                        ObjectAnimator.ofFloat(it, View.SCALE_X, 0.2f, 1f, 1f, 1f),
                        ObjectAnimator.ofFloat(it, View.SCALE_Y, 0.2f, 1f, 1f, 1f)
                    )
                }.duration(300).onStart {
                    Log.d(TAG, "start: fsafsa")
                    binding.ivStart.visible()
                }
                    .onEnd {
                        binding.ivStart.gone()
                        // A reset during the intro leaves isFiltering false, so the overlay is not
                        // started.
                        if (!isFiltering) return@onEnd
                        overlay.start()
                    }
                    .playOn(binding.ivStart)
            }
        }
    }

    override fun onResetLevel() {
        overlay.onResetLevel()
    }

    /**
     * Copies the frame into the animated capture frame, pops it in, waits 400 ms, then shrinks it
     * toward slot emojiIndex of the bottom strip. When that ends, it snapshots the frame into the
     * slot and tells the controller the choice is done.
     */
    private fun addEmojiToCaptureImageAndShowInBottom(
        emojiIndex: Int,
        emoji: ImageResource,
        bitmap: Bitmap?
    ) {
        // Only the setup steps are inside this try; exceptions thrown later in the animation
        // callbacks are not caught here.
        try {
            // getChildAt returns null for an index past the last slot, and the exception that
            // follows is caught below, so nothing is shown.
            val item = binding.captureImageContainer.getChildAt(emojiIndex)
            val ivPreview = item.findViewById<ImageView>(R.id.iv_preview)
            binding.frameAnimateCapture.ivAnimateCapture.setImageBitmap(bitmap)
            if (overlay is OverWordEmoji) {
                binding.frameAnimateCapture.ivEmojiAnimateCapture.gone()
                binding.frameAnimateCapture.tvAnimateCapture.let {
                    it.text = emoji.getString("emoji")
                    it.visible()
                }
                // Keeps the text of each chosen emoji, in order, for the word overlay.
                this@EmojiHasOverlayFilter.currentEmojiReadable.add(emoji.getString("emoji")!!)
            } else {
                binding.frameAnimateCapture.ivEmojiAnimateCapture.apply {
                    setImageResource(emoji)
                    visible()
                }
                binding.frameAnimateCapture.tvAnimateCapture.gone()
            }
            blinkScreen()
            scaleUpCaptureImage =
                animTogether {
                    listOf(
                        ObjectAnimator.ofFloat(it, "scaleX", 0.5f, 1f),
                        ObjectAnimator.ofFloat(it, "scaleY", 0.5f, 1f)
                    )
                }.onEnd {
                    animationHandler.postDelayed({
                        // Skips the move into the slot if the round was reset during the 400 ms
                        // wait.
                        if (!isFiltering) return@postDelayed
                        scaleDownCaptureImage = animTogether {
                            val position = intArrayOf(0, 0)
                            ivPreview.getLocationOnScreen(position)
                            val positionAnimate = intArrayOf(0, 0)
                            binding.frameAnimateCapture.ivAnimateCapture.getLocationOnScreen(
                                positionAnimate
                            )
                            // Translation is the gap between the two screen positions, less 1.5
                            // slot sizes; for example, a slot at x 100, the frame at x 400 and a
                            // slot 60 wide give 100 - 400 - 90 = -390.
                            listOf(
                                ObjectAnimator.ofFloat(it, "alpha", 1f),
                                ObjectAnimator.ofFloat(it, "scaleX", 1f, 0.5f, 0f),
                                ObjectAnimator.ofFloat(it, "scaleY", 1f, 0.5f, 0f),
                                ObjectAnimator.ofFloat(
                                    it,
                                    View.TRANSLATION_X, 0f,
                                    (position[0] - positionAnimate[0] - ivPreview.width * 1.5f)
                                ),
                                ObjectAnimator.ofFloat(
                                    it,
                                    View.TRANSLATION_Y, 0f,
                                    (position[1] - positionAnimate[1] - ivPreview.height * 1.5f)
                                )
                            )
                        }.onEnd {
                            item.visible()
                            // The snapshot is taken only after the move finishes, so it shows the
                            // frame with the emoji drawn on it.
                            val outBitmap = binding.frameAnimateCapture.root.drawToBitmap()
                            animateCaptureBitmaps.add(outBitmap)
                            ivPreview.setImageBitmap(outBitmap)
                            onEmojiChosenDone()
                        }.duration(250).repeatMode(ObjectAnimator.REVERSE)
                            .playOn(binding.frameAnimateCapture.root)
                    }, 400)
                }.duration(100).repeatMode(ObjectAnimator.REVERSE)
                    .playOn(binding.frameAnimateCapture.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onEmojiChosenDone() {
        controller.onEmojiChosenDone()
    }

    override fun reset() {
        // Main.immediate runs these steps at once when called on the main thread, instead of
        // queuing them.
        launch(Dispatchers.Main.immediate) {
            overlay.reset()
            isFiltering = false
            showStartAnimation?.stop()
            // Drops every pending delayed step, including the preview replay and the 1 s delay
            // used by overlays other than the circle.
            animationHandler.removeCallbacksAndMessages(null)
            scaleDownCaptureImage?.stop()
            scaleUpCaptureImage?.stop()
            binding.frameAnimateCapture.root.alpha = 0f
            binding.ivPreviewAfterFilter.alpha = 0f
            previewJob.cancel()
            chooseEmojiAndTextJob.cancel()
            chooseEmojiAndTextProcess = Process.IDLE
            capturePreviewBitmap.clear()
            animateCaptureBitmaps.clear()
            captureCount = 0
            currentEmojiReadable.clear()
            binding.captureImageContainer.children.forEach {
                it.invisible()
            }
            // Restores the strip position and alpha that finish changed, ready for the next round.
            binding.captureImageContainer.alpha = 1f
            binding.captureImageContainer.translationY = 0f
            System.gc()
        }
    }

    /**
     * Shows each snapshot in turn: a 50 ms pop-in, a 400 ms hold, then a 50 ms pop-out. The first
     * step starts after 200 ms; with no snapshots, onFinish runs at that point.
     */
    private fun showPreviewOutput(onFinish: () -> Unit) {
        // Word and talk overlays skip the replay and finish at once.
        if (overlay is OverWordEmoji || overlay is OverlayTalkEmoji) {
            onFinish()
            return
        }
        var previewIndex = 0
        val time = System.currentTimeMillis()
        showOutputTask = object : Runnable {
            override fun run() {
                if (previewIndex < animateCaptureBitmaps.size) {
                    blinkScreen()
                    binding.ivPreviewAfterFilter.anim()
                        .duration(50)
                        .alpha(0f, 1f)
                        .scaleX(0f, 1f)
                        .scaleY(0f, 1f)
                        .onStart {
                            binding.ivPreviewAfterFilter.setImageBitmap(animateCaptureBitmaps[previewIndex])
                        }
                        .onEnd {
                            // On the last snapshot the index reaches the list size here, so the
                            // run that calls onFinish is posted right after its pop-in, not after
                            // its pop-out.
                            previewIndex++
                            if (previewIndex == animateCaptureBitmaps.size) {
                                animationHandler.post(this)
                            }
                        }
                        .then()
                        .delay(400)
                        .alpha(1f, 0f)
                        .scaleX(1f, 0f)
                        .scaleY(1f, 0f)
                        .duration(50)
                        .onEnd {
                            if (previewIndex < animateCaptureBitmaps.size) {
                                // Schedules the next snapshot only after the current one has faded
                                // out.
                                animationHandler.post(this)
                            }
                        }
                        .start()
                } else {
                    ((System.currentTimeMillis() - time) / 1000f).logd()
                    onFinish()
                    binding.ivPreviewAfterFilter.alpha = 0f
                }
            }
        }
        animationHandler.postDelayed(showOutputTask, 200)
    }

    fun onEmojiTalkDataChanged() {
    }

    fun setPreviewFactory(factory: PreviewFactory) {
        this.previewFactory = factory
    }

    /**
     * captureCount is raised at once, but the slot index captureCount - 1 is read only when the
     * posted block runs, after the frame arrives.
     */
    override fun onEmojiChosen(imageResource: ImageResource, overlayName: String) {
        captureCount++
        previewFactory.getPreviewBitmap {
            animationHandler.post {
                // Frames that arrive after reset are dropped.
                if (!isFiltering) return@post
                capturePreviewBitmap.add(it)
                if (overlay is OverlayCircleEmoji) {
                    addEmojiToCaptureImageAndShowInBottom(captureCount - 1, imageResource, it)
                } else {
                    // Without the capture animation, the controller hears of the choice after a
                    // fixed 1 s.
                    animationHandler.postDelayed({
                        onEmojiChosenDone()
                    }, 1000)
                }
            }
        }
    }

    /**
     * The pack is stored so that setType can pass it to a new circle overlay. The overlay must
     * already be set by setType, because a lateinit property throws when read before it is set.
     */
    fun setEmojiPack(pack: EmojiPack) {
        currentIconPack = pack
        if (overlay is OverlayCircleEmoji) {
            (overlay as OverlayCircleEmoji).setAvailableIconPack(pack)
        }
    }

    fun setFrameBackground(imageResource: ImageResource) {
        // Runs on the main thread, since it changes view backgrounds.
        launch {
            binding.frameAnimateCapture.captureBackground.setBackground(imageResource)
            overlay.setOutputBackground(imageResource)
        }
    }

    override fun onFinishChooseEmoji() {
        // Ignored after reset, so a late finish notice produces no output.
        if (isFiltering){
            finish()
        }
    }

    override fun finish() {
        super.finish()
        var output: Bitmap? = null
        // Slides the strip down by its height plus its bottom margin over 90 ms while fading it; a
        // height of 120 with a 16 margin moves it 136 px.
        binding.captureImageContainer.anim().duration(90)
            .translateY(0f, (binding.captureImageContainer.height + ((binding.captureImageContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)).toFloat())
            .alpha(1f, 0f)
            .start()
        launch(Dispatchers.Main) {
            output = inflateOutput()
            showPreviewOutput {
                // The output goes to callback only if no reset came during the replay.
                if (isFiltering) {
                    callback(output)
                }
                Log.d(TAG, "stop emoji: output size = ${capturePreviewBitmap.size}")
            }
        }

    }

    fun setType(type: OverlayType) {
        val layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // Takes the previous overlay out of its parent so that only one overlay is ever attached.
        if (::overlay.isInitialized) {
            (overlay as View).run {
                (parent as? ViewGroup)?.removeView(this)
            }
        }
        overlay = when (type) {
            OverlayType.WORD -> OverWordEmoji(context)
            OverlayType.CIRCLE -> OverlayCircleEmoji(context).apply {
                setAvailableIconPack(currentIconPack)
            }
            OverlayType.TALK -> OverlayTalkEmoji(context)
        }
        // The controller is both the overlay's callback and holder of the current overlay, so both
        // links must be updated on every switch.
        overlay.setParentOverlayCallback(controller)
        controller.overlay = overlay
        (binding.root as ConstraintLayout).addView(overlay as View, layoutParams)
    }

    /**
     * Runs the base behaviour first, then passes the face rectangle on to the overlay.
     */
    override fun updateFace(rectF: RectF) {
        super.updateFace(rectF)
        overlay.updateFace(rectF)
    }

    override fun preview() {
        super.preview()
        overlay.preview()
    }

    /**
     * Synchronized on this view, so only one thread at a time builds output from the frame list.
     */
    override fun inflateOutput(): Bitmap? {
        return synchronized(this) {
            overlay.inflateOutput(capturePreviewBitmap)
        }
    }
}
