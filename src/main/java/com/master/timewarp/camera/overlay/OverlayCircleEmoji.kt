/*
 * Shows a ring of eight emoji images around a detected face and runs a pick round on it. start()
 * spins the ring with chooseEmoji, enlarges the picked image with zoomSelectedEmoji and reports it
 * through the parent callback. It then waits, because the next pick only runs when resume() posts
 * pendingOnResumeTask. After four picks it reports completion and hides the ring, while updateFace
 * keeps the ring sized and placed around the face rectangle throughout. Emoji tags "1" to "8"
 * index both the image views and chosenIconPack, so the tag list and the icon pack must stay in
 * step.
 */
package com.master.timewarp.camera.overlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.children
import androidx.core.view.drawToBitmap
import com.master.timewarp.R
import com.master.timewarp.camera.LEVEL
import com.master.timewarp.camera.base.ParentOverlayCallback
import com.master.timewarp.camera.base.PausedOverlayEmojiBehavior
import com.master.timewarp.camera.face.RectFExt
import com.master.timewarp.camera.face.area
import com.master.timewarp.camera.face.distanceToCenterOf
import com.master.timewarp.databinding.LayoutOverlayCircleEmojiBinding
import com.master.timewarp.databinding.LayoutPreviewEmojiAfterFilterBinding
import com.master.timewarp.model.EmojiPack
import com.master.timewarp.utils.AnimationComposerWrapper
import com.master.timewarp.utils.ImageResource
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.anim
import com.master.timewarp.utils.animTo
import com.master.timewarp.utils.centerPivot
import com.master.timewarp.utils.dp
import com.master.timewarp.utils.gone
import com.master.timewarp.utils.logd
import com.master.timewarp.utils.setImageResource
import com.master.timewarp.utils.visible
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

class OverlayCircleEmoji @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), CoroutineScope, PausedOverlayEmojiBehavior {

    /**
     * Receives each picked emoji and the end-of-round signal; while null, both events are dropped
     * by the safe calls.
     */
    internal var mParentOverlayCallback: ParentOverlayCallback? = null

    companion object {
        /**
         * Nine entries because tags "1" to "8" read positions 1 to 8; onResetLevel never binds
         * position 0 to an image view.
         */
        val DEFAULT_ICON_PACK_LIST = listOf(
            ImageResource.Resource(R.drawable.img_emoji_easy_2),
            ImageResource.Resource(R.drawable.img_emoji_easy_3),
            ImageResource.Resource(R.drawable.img_emoji_easy_4),
            ImageResource.Resource(R.drawable.img_emoji_easy_5),
            ImageResource.Resource(R.drawable.img_emoji_easy_6),
            ImageResource.Resource(R.drawable.img_emoji_easy_7),
            ImageResource.Resource(R.drawable.img_emoji_easy_8),
            ImageResource.Resource(R.drawable.img_emoji_easy_1),
            ImageResource.Resource(R.drawable.img_emoji_easy_2)
        )
    }

    private val TAG = "checkOverlayCircleEmoji"
    /**
     * One slot of the eight-image ring, 360 / 8, used to turn a slot distance into degrees.
     */
    private val EMOJI_INTERVAL_DEGREE = 45
    /**
     * The face width that gives scaleViewX of 1 in updateFace.
     */
    private val screenWidth = context.resources.displayMetrics.widthPixels - 60.dp
    private val defaultEmojiSize: Int = context.resources.getDimension(com.intuit.sdp.R.dimen._50sdp).toInt()
    /**
     * Ratio of face width to screenWidth, recomputed on each accepted face update and used to size
     * the images.
     */
    private var scaleViewX: Float = 1.0f

    /**
     * Cleared by reset; the callbacks in start check it, so an animation that ends after reset
     * goes no further.
     */
    private var isPlaying = false
    private val binding =
        LayoutOverlayCircleEmojiBinding.inflate(LayoutInflater.from(context), this, true)
    private var listEmoji = listOf("1", "2", "3", "4", "5", "6", "7", "8") //8 emoji must be different
    /**
     * Tags picked this round, in pick order; its size caps the round at four picks, and its order
     * sets the order of the output bitmaps.
     */
    private val chosenEmoji = arrayListOf<String>()
    /**
     * Tag of the previous pick; chooseEmoji uses its position to work out how far to spin.
     */
    private var selectedEmoji: String = "1"
    private var zoomAnimation: AnimationComposerWrapper? = null
    private val playingJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    private val isPause = AtomicBoolean(false)
    private val animationHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Source pack; preview shuffles it and copies it into chosenIconPack.
     */
    private val availableIconPack = mutableListOf<ImageResource>().apply {
        this.addAll(DEFAULT_ICON_PACK_LIST)
    }
    /**
     * Pack actually bound to the image views and read by getIconImageResource; it needs at least
     * nine entries.
     */
    private val chosenIconPack = mutableListOf<ImageResource>().apply {
        this.addAll(DEFAULT_ICON_PACK_LIST)
    }
    /**
     * Read once at construction from the saved frame and replaced only through
     * setOutputBackground.
     */
    private var outputBackground: ImageResource = SharePreferenceExt.frameSelected?.let {
        ImageResource.Url(it.url)
    } ?: ImageResource.Resource(R.drawable.ic_frame_in_preview)


    /**
     * Marked volatile so a rectangle written by updateFace on its calling thread is seen by later
     * calls; the view work itself is posted to the UI thread.
     */
    @Volatile
    private var circleRectF: RectF = RectF()

    init {
        // Posted so it runs after the first layout, when the view has a size to centre on.
        post { centerPivot() }
    }

    private inline val level: LEVEL
        get() {
            // valueOf throws IllegalArgumentException if the stored text, once uppercased, names
            // no LEVEL constant.
            return LEVEL.valueOf(SharePreferenceExt.level.uppercase(Locale.ROOT))
        }

    /**
     * A null pack restores the defaults; otherwise each link becomes a URL resource. Either way
     * the images are rebound at once, so a pack with fewer than nine links makes onResetLevel
     * index out of range.
     */
    fun setAvailableIconPack(iconPack: EmojiPack?) {
        if (iconPack == null) {
            availableIconPack.clear()
            availableIconPack.addAll(DEFAULT_ICON_PACK_LIST)
            chosenIconPack.clear()
            chosenIconPack.addAll(DEFAULT_ICON_PACK_LIST)
            onResetLevel()
            return
        }
        availableIconPack.clear()
        availableIconPack.addAll(iconPack.imageLink.map { ImageResource.Url(it) })
        chosenIconPack.clear()
        chosenIconPack.addAll(availableIconPack)
        onResetLevel()
    }

    override fun setParentOverlayCallback(callback: ParentOverlayCallback) {
        mParentOverlayCallback = callback
    }

    override fun start() {
        super.start()
        isPlaying = true
        // Used only to log, in seconds, how long the whole round took.
        val startTime = System.currentTimeMillis()
        // Picks up to 4 emojis, one after another; each pick waits for resume before the next
        val pickTask = object : Runnable {
            override fun run() {
                if (chosenEmoji.size < 4) {
                    chooseEmoji {
                        if (!isPlaying) return@chooseEmoji
                        zoomSelectedEmoji {
                            if (!isPlaying) return@zoomSelectedEmoji
                            // Here this is pickTask, so resume() re-posts the whole pick step; the
                            // round stalls until resume is called.
                            pendingOnResumeTask = Runnable {
                                post(this)
                            }
                            mParentOverlayCallback?.onEmojiChosen(getIconImageResource(selectedEmoji), this@OverlayCircleEmoji.name)
                        }
                    }
                } else {
                    // Reached on the fifth run of pickTask, after four picks, so the callback
                    // fires once per round.
                    mParentOverlayCallback?.onFinishChooseEmoji()
                    finish()

                    val duration = (System.currentTimeMillis() - startTime).toFloat() / 1000.0f
                    duration.logd()
                }
            }
        }
        animationHandler.post(pickTask)
    }

    /**
     * Drops pending pick steps on animationHandler, stops the zoom and returns the ring to its
     * centred, full-width default.
     */
    private fun resetAnimation() {
        animationHandler.removeCallbacksAndMessages(null)
        zoomAnimation?.cancel()
        zoomAnimation?.reset()
        resetCircle()
    }

    private fun resetCircle() {
        binding.emojiContainer.children.forEach {
            // Undoes the face-based sizing from updateFace.
            it.layoutParams = it.layoutParams.apply {
                width = defaultEmojiSize
                height = defaultEmojiSize
            }
            it.anim().scaleX(1f).scaleY(1f).start()
        }

        // Clears the x offset that updateFace animates.
        binding.emojiContainer.x = (0f)
        val params =
            (binding.emojiContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // A match-constraint height with dimensionRatio 1:1 makes the container square
                // again at full width.
                height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                dimensionRatio = "1:1"
                horizontalBias = 0.5f
                verticalBias = 0.5f
            }
        binding.emojiContainer.layoutParams = params
    }

    /**
     * Maps the tag to its image view ("1" is ivEmoji0, anything past "7" is ivEmoji7) and scales
     * it 2.5 times over 90 ms with an overshoot. Animating rotation from and to its current value
     * keeps the upright counter-rotation set by chooseEmoji.
     */
    private fun zoomSelectedEmoji(onFinished: () -> Unit) {
        val selectedImageView = when (selectedEmoji) {
            "1" -> binding.ivEmoji0
            "2" -> binding.ivEmoji1
            "3" -> binding.ivEmoji2
            "4" -> binding.ivEmoji3
            "5" -> binding.ivEmoji4
            "6" -> binding.ivEmoji5
            "7" -> binding.ivEmoji6
            else -> binding.ivEmoji7
        }
        zoomAnimation = selectedImageView.anim()
            .duration(90L)
            .scaleY(1f, 2.5f)
            .scaleX(1f, 2.5f)
            .rotation(selectedImageView.rotation, selectedImageView.rotation)
            .interpolate(OvershootInterpolator(4f))
            .onEnd {
                // onFinished runs before the scale is set back to 1, so the callback fires while
                // the image is still enlarged.
                val restore = Runnable {
                    onFinished()
                    selectedImageView.scaleY = 1f
                    selectedImageView.scaleX = 1f
                }
                // Posting with this view as the token lets reset remove a pending restore; without
                // an attached handler it falls back to postDelayed, which carries no token.
                handler?.postAtTime(restore, this@OverlayCircleEmoji, SystemClock.uptimeMillis() + 700) ?: postDelayed(restore, 700)

            }
            .start()
    }

    /**
     * Starts as a no-op, so calling resume before the first pick does nothing.
     */
    internal var pendingOnResumeTask: Runnable = Runnable {}

    override fun finish() {
        super.finish()
        // Hidden when the round ends; reset makes it visible again.
        binding.emojiContainer.gone()
    }

    override fun updateFace(rectF: RectF) {
        super.updateFace(rectF)
        // An invalid face leaves the ring where it was.
        if (rectF == RectFExt.INVALID_RECTF) {
            Log.d(TAG, "oke feng, we have an invalid face")
            return
        }

        Log.d(TAG, "updateFace: current ${circleRectF.area} new = ${rectF.area}")

        // Ignores jitter: if the area differs by at most 10000 square pixels and the centre by at
        // most 100 px from the last accepted rectangle, nothing moves. Slow drift therefore builds
        // up until it crosses a threshold.
        if (abs(circleRectF.area - rectF.area) <= 10000f && abs(
                circleRectF.distanceToCenterOf(rectF)
            ) <= 100f
        ) return

        circleRectF = rectF

        post {
            // Example: a 500 px face on a 1000 px screenWidth gives 0.5, so with defaultEmojiSize
            // 150 each image becomes 90 px.
            scaleViewX = rectF.width() / screenWidth
            binding.emojiContainer.children.forEach {
                it.layoutParams = it.layoutParams.apply {
                    width = (defaultEmojiSize * scaleViewX * 1.2F).toInt()
                    height = width
                }
            }

            // The ring is offset up and left by one image size so the images sit outside the face
            // box.
            val imageIconPaddingSize = defaultEmojiSize * scaleViewX * 1.2F
            val circleEmoji = binding.emojiContainer
            circleEmoji.y.animTo(rectF.top - imageIconPaddingSize).onUpdate {
                circleEmoji.y = it
            }.duration(100L).start()

            circleEmoji.x.animTo(rectF.left - imageIconPaddingSize).onUpdate {
                circleEmoji.x = it
            }.duration(100L).start()

            // Face width plus two image sizes, 500 + 2 × 90 = 680 in the example; the height uses
            // the width too, so the container stays square.
            circleEmoji.width.animTo((rectF.width() + defaultEmojiSize * scaleViewX * 1.2 * 2).toInt()).onUpdate {
                // Keeps the pivot centred while the size animates, so the spin in chooseEmoji
                // turns about the middle.
                circleEmoji.pivotX = (circleEmoji.right - circleEmoji.left) / 2.0f
                val params = circleEmoji.layoutParams
                params.width = it
                circleEmoji.layoutParams = params
            }.duration(100L).start()

            circleEmoji.height.animTo((rectF.width() + defaultEmojiSize * scaleViewX * 1.2 * 2).toInt()).onUpdate {
                circleEmoji.pivotY = (circleEmoji.bottom - circleEmoji.top) / 2.0f
                val params = circleEmoji.layoutParams
                params.height = it
                circleEmoji.layoutParams = params
            }.duration(100L).start()
        }

    }

    /**
     * Picks a random unpicked tag, rotates listEmoji so that tag comes first, and spins the ring
     * by a full turn plus the slots from the new pick to the previous one. output runs when the
     * spin ends.
     */
    private fun chooseEmoji(output: () -> Unit = {}) {
        Log.d(TAG, "emojiCurrent = $selectedEmoji")
        val list = arrayListOf<String>()
        listEmoji.forEach {
            if (!chosenEmoji.contains(it))
                list.add(it)
        }
        val oldEmoji = selectedEmoji
        // start only calls this while fewer than four tags are picked, so at least five remain and
        // random() never sees an empty list.
        selectedEmoji = list.random()

        chosenEmoji.add(selectedEmoji)
        // Rotate the list so the newly chosen emoji comes first
        val selectedEmojiIndex = listEmoji.indexOf(selectedEmoji)
        val firstPart = listEmoji.toMutableList().slice(0 until selectedEmojiIndex)
        val fromSelected = listEmoji.toMutableList().slice(selectedEmojiIndex until listEmoji.size)
        listEmoji = fromSelected + firstPart
        val oldEmojiCurrentIndex = listEmoji.indexOf(oldEmoji)
        Log.d(TAG, "listEmoji = $listEmoji")
        Log.d(TAG, "chooseEmoji = $selectedEmoji")
        Log.d(TAG, "oldEmojiIndex = $oldEmojiCurrentIndex")
        // Example: listEmoji [1..8], previous "1", new pick "4" gives [4,5,6,7,8,1,2,3]; "1" is at
        // index 5, so the spin is 360 + 5 × 45 = 585 degrees.
        val rotate = 360 + oldEmojiCurrentIndex * EMOJI_INTERVAL_DEGREE
        Log.d(TAG, "rotate = $rotate")

        val rotateFrom = binding.emojiContainer.rotation
        // Rotation builds up across picks rather than resetting to zero.
        val rotateTo = binding.emojiContainer.rotation + rotate
        (rotateFrom to rotateTo).anim()
            .interpolate(DecelerateInterpolator(1.5f))
            .onUpdate {
                Log.d("checkRotate", "chooseEmoji: $it")
                binding.emojiContainer.rotation = it
                // Each child is turned by the opposite angle, so the images stay upright while the
                // ring spins.
                binding.emojiContainer.children.forEach { b ->
                    b.rotation = -it
                }
            }
            .onEnd {
                output.invoke()
            }
            .duration(
                if (chosenEmoji.size == 1)
                    1000L
                else
                    860L
            ).start()
    }

    /**
     * Stops the round: start's callbacks see isPlaying false, picked tags are cleared,
     * token-tagged restores are removed and the ring is reset and shown again.
     */
    override fun reset() {
        super.reset()
        isPlaying = false
        chosenEmoji.clear()
        playingJob.cancel()
        isPause.set(false)
        handler?.removeCallbacksAndMessages(this)
        resetAnimation()
        binding.emojiContainer.visible()

    }

    override fun preview() {
        super.preview()
        // Shuffling changes which images land at positions 1 to 8, and so what each tag shows and
        // reports.
        availableIconPack.shuffle()
        chosenIconPack.clear()
        chosenIconPack.addAll(availableIconPack)
        onResetLevel()
    }

    /**
     * Tag N's image view shows chosenIconPack[N], matching getIconImageResource, so the image
     * shown is the one reported.
     */
    override fun onResetLevel() {
        binding.ivEmoji0.setImageResource(chosenIconPack[1]) {
            override(40.dp, 40.dp)
            fitCenter()
        }
        binding.ivEmoji1.setImageResource(chosenIconPack[2]) {
            override(40.dp, 40.dp)
            fitCenter()
        }
        binding.ivEmoji2.setImageResource(chosenIconPack[3]) {
            override(40.dp, 40.dp)
            fitCenter()
        }
        binding.ivEmoji3.setImageResource(chosenIconPack[4]) {
            override(40.dp, 40.dp)
            fitCenter()
        }
        binding.ivEmoji4.setImageResource(chosenIconPack[5]) {
            override(40.dp, 40.dp)
            fitCenter()
        }
        binding.ivEmoji5.setImageResource(chosenIconPack[6]) {
            override(40.dp, 40.dp)
            fitCenter()
        }
        binding.ivEmoji6.setImageResource(chosenIconPack[7]) {
            override(40.dp, 40.dp)
            fitCenter()
        }
        binding.ivEmoji7.setImageResource(chosenIconPack[8]) {
            override(40.dp, 40.dp)
            fitCenter()
        }
    }

    override fun pause() {
        super.pause()
    }

    override fun resume() {
        super.resume()
        // After a pick this re-posts pickTask; before any pick it is the initial no-op.
        post(pendingOnResumeTask)
    }

    private fun getIconImageResource(tag: String): ImageResource {
        // Tag "1" reads position 1; a non-numeric tag would throw NumberFormatException.
        val position = tag.toInt()
        return chosenIconPack[position]
    }

    /**
     * Clears the background of all eight image views.
     */
    private fun clearBackgroundIconImageView() {
        binding.ivEmoji0.background = null
        binding.ivEmoji1.background = null
        binding.ivEmoji2.background = null
        binding.ivEmoji3.background = null
        binding.ivEmoji4.background = null
        binding.ivEmoji5.background = null
        binding.ivEmoji6.background = null
        binding.ivEmoji7.background = null
    }

    override fun inflateOutput(captureImage: List<Bitmap>): Bitmap {
        return LayoutPreviewEmojiAfterFilterBinding.inflate(LayoutInflater.from(context)).run {
            val galleryImageList = captureImage.toMutableList()
            // One bitmap per picked tag, in pick order, drawn from this view's image views.
            val listIconCombineWithCircle = chosenEmoji.map {
                val imageView = when (it) {
                    "1" -> binding.ivEmoji0
                    "2" -> binding.ivEmoji1
                    "3" -> binding.ivEmoji2
                    "4" -> binding.ivEmoji3
                    "5" -> binding.ivEmoji4
                    "6" -> binding.ivEmoji5
                    "7" -> binding.ivEmoji6
                    else -> binding.ivEmoji7
                }
                imageView.drawToBitmap()
            }
            // Output is as wide as this view and 1.9 times as tall, built from the captures and
            // the emoji bitmaps.
            CircleEmojiOutputDrawer(galleryImageList, listIconCombineWithCircle.toMutableList(), width, (width * 1.90f).toInt(), context).draw()
        }
    }

    override fun setOutputBackground(imageResource: ImageResource) {
        outputBackground = imageResource
    }

    /**
     * Wraps the bitmap in a circular drawable; a given radius is applied after the circular flag
     * is set.
     */
    fun Bitmap.toCircular(context: Context, newCornerRadius: Float? = null): RoundedBitmapDrawable {
        return RoundedBitmapDrawableFactory.create(context.resources, this).apply {
            isCircular = true
            newCornerRadius?.let {
                cornerRadius = it
            }
        }
    }
}
