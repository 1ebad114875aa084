/*
 * A custom View that builds one composite bitmap: a frame drawable stretched over the whole area,
 * then four source images placed in two rows, then optional emoji bitmaps on top. Emoji bitmaps
 * are resized to squares in the constructor. draw() creates the backing bitmap and canvas on its
 * first call and reuses them afterwards, painting the frame, the images (each passed through
 * modify()) and the emojis again on every call. onDraw() copies that result onto the view's
 * canvas.
 */
package com.master.timewarp.camera.overlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.master.timewarp.R
import com.master.timewarp.utils.getDp
import com.master.timewarp.utils.getSp

/**
 * Draws a 2x2 grid of images, each with an emoji centred on its top edge, over a frame drawable
 * into an mWidth x mHeight bitmap. draw() reads indices 0 to 3 of listItemImage; missing emojis
 * are skipped.
 */
class CircleEmojiOutputDrawer @JvmOverloads constructor(
    private val listItemImage: MutableList<Bitmap> = mutableListOf(),
    private val listEmoji: MutableList<Bitmap> = mutableListOf(),
    private val mWidth: Int = 1080 ,
    private val mHeight: Int = 2340,
    private val context: Context,
    attrs: AttributeSet? = null
): View(context, attrs) {
    /**
     * The canvas and bitmap are created together on the first draw() call, and later calls paint
     * over the same pixels.
     */
    private lateinit var mCanvas: Canvas
    private lateinit var bitmap: Bitmap
    val drawable: Int = R.drawable.img_wordmoji_thumbnail
    /**
     * This value is both the side length of the scaled emoji squares and the textHeight used for
     * layout in draw().
     */
    private val emojiTextSize = 50.getDp()
    private val emojiPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = 38.getSp()
    }

    init {
        // Only an empty list is filled with four default images, so that draw() can read indices 0
        // to 3. A list that is not empty is used as given.
        if (listItemImage.isEmpty()) {
            listItemImage.addAll(
                listOf(
                    BitmapFactory.decodeResource(context.resources, R.drawable.img_wordmoji_thumbnail),
                    BitmapFactory.decodeResource(context.resources, R.drawable.img_wordmoji_thumbnail),
                    BitmapFactory.decodeResource(context.resources, R.drawable.img_wordmoji_thumbnail),
                    BitmapFactory.decodeResource(context.resources, R.drawable.img_wordmoji_thumbnail)
                )
            )
        }
        // Each emoji is replaced in place by an emojiTextSize square, so the list must be mutable.
        listEmoji.forEachIndexed { index, bitmap ->
            listEmoji[index] = Bitmap.createScaledBitmap(bitmap, emojiTextSize, emojiTextSize, false)
        }
    }

    fun draw(): Bitmap {
        if (!this::bitmap.isInitialized) {
            this.bitmap = Bitmap.createBitmap( mWidth, mHeight,  Bitmap.Config.ARGB_8888)
            this.mCanvas = Canvas(bitmap)
        }
        // The frame is drawn first, so the images and emojis end up on top of it.
        ContextCompat.getDrawable(context, R.drawable.ic_frame_in_preview)!!.apply {
            setBounds(0, 0,bitmap.width, bitmap.height)
            draw(mCanvas)
        }

        val spacing = 20.getDp()
        val textHeight = emojiTextSize
        val textSpacing = 10.getDp()
        val padding = 16.getDp()
        // For example, if 20 dp gives 60 px and 11 dp gives 33 px, then width = (1080 - 93*2)/2 =
        // 447 and height = 447*185/128 = 646.
        val width =  (this.mWidth - (spacing + 11.getDp())*2)/2
        val height = (width*185f/128).toInt()

        // Vertical step from the first row to the second: image height plus the emoji gap
        val rowOffset = (height + padding + textHeight / 2).toFloat()
        // The top of the first row is chosen so that both rows and the gap between them sit
        // centred vertically in mHeight.
        val imageY = (this.mHeight - 2* height - (padding + textHeight / 2)) / 2f
        // Lifting the emoji by half its height puts its centre on the image's top edge.
        val startY = imageY - textHeight / 2
        // This is the first column's horizontal centre minus half the emoji width.
        val emojiX = spacing + (width / 2).toFloat() - textHeight / 2

        mCanvas.apply {
            drawBitmap(modify(listItemImage[0], padding, 0.6918919f, width, height), spacing.toFloat(), imageY, null)
            drawBitmap(modify(listItemImage[1], padding, 0.6918919f, width, height), spacing + width + textSpacing.toFloat(), imageY, null)
            drawBitmap(modify(listItemImage[2], padding, 0.6918919f, width, height), spacing.toFloat(), imageY + rowOffset, null)
            drawBitmap(modify(listItemImage[3], padding, 0.6918919f, width, height), spacing + width + textSpacing.toFloat(), imageY + rowOffset, null)
            listEmoji.getOrNull(0)?.let { drawBitmap(it, emojiX, startY, emojiPaint) }
            listEmoji.getOrNull(1)?.let { drawBitmap(it, emojiX + (width + textSpacing), startY, emojiPaint) }
            // Index 3 goes bottom-right and index 2 bottom-left, which matches the image order
            // above.
            listEmoji.getOrNull(3)?.let { drawBitmap(it, emojiX + (width + textSpacing), startY + rowOffset, emojiPaint) }
            listEmoji.getOrNull(2)?.let { drawBitmap(it, emojiX, startY + rowOffset, emojiPaint) }
        }

        return bitmap
    }

    /**
     * Returns a new width x height bitmap clipped to a rounded rectangle of the given radius. The
     * source is scaled uniformly to fit inside it and centred, and any uncovered area stays
     * transparent.
     */
    private fun modify(bitmap: Bitmap, radius: Int, ratio: Float, width: Int = bitmap.width, height: Int = bitmap.height): Bitmap {

        val temp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(temp)

        val path = Path().apply {
            addRoundRect(0f, 0f, temp.width.toFloat(), temp.height.toFloat(),
                FloatArray(8) { radius.toFloat() }, Path.Direction.CW)
        }
        // The clip is set before drawing, so the rounded corners stay transparent.
        canvas.clipPath(path)

        val bitmapRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
        val canvasRatio = width.toFloat() / height.toFloat()
        val scale: Float
        val translateX: Float
        val translateY: Float

        // For example, a 100x200 source drawn into 447x646: 0.5 < 0.692, so scale = 3.23, the
        // drawn width is 323, and translateX = 62.
        if (bitmapRatio < canvasRatio) {
            // Image is narrower, scale to fit the height
            scale = height.toFloat() / bitmap.height.toFloat()
            translateX = (width.toFloat() - bitmap.width.toFloat() * scale) * 0.5f
            translateY = 0f
        } else {
            // Image is wider, scale to fit the width
            scale = width.toFloat() / bitmap.width.toFloat()
            translateX = 0f
            translateY = (height.toFloat() - bitmap.height.toFloat() * scale) * 0.5f
        }
        val matrix = Matrix().apply { postScale(scale, scale) }
        // postTranslate is applied after the scale, so the offsets are in destination pixels.
        matrix.postTranslate(translateX, translateY)
        canvas.drawBitmap(bitmap, matrix, null)

        return temp
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Every view redraw runs the whole draw() composition again.
        canvas.drawBitmap(draw(), 0f, 0f, null)
    }
}
