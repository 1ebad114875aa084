/*
 * Forwards emoji choice and output requests to the filter and pauses the overlay while an emoji is
 * chosen. overlay must be assigned before onEmojiChosen, and onEmojiChosenDone resumes what
 * onEmojiChosen paused.
 */
package com.master.timewarp.camera.filter

import android.graphics.Bitmap
import com.master.timewarp.camera.base.BaseEmojiFilterBehavior
import com.master.timewarp.camera.base.OverlayEmojiBehavior
import com.master.timewarp.camera.base.ParentOverlayCallback
import com.master.timewarp.camera.base.PausedOverlayEmojiBehavior
import com.master.timewarp.utils.ImageResource

class EmojiPreviewController(private val filter: EmojiHasOverlayFilter) :
    BaseEmojiFilterBehavior, ParentOverlayCallback {
    lateinit var overlay: OverlayEmojiBehavior

    /**
     * Overlays that are not PausedOverlayEmojiBehavior keep running; the safe cast simply skips
     * them.
     */
    override fun onEmojiChosen(imageResource: ImageResource, overlayName: String) {
        filter.onEmojiChosen(imageResource, overlayName)
        (overlay as? PausedOverlayEmojiBehavior)?.pause()
    }

    override fun onFinishChooseEmoji() {
        filter.onFinishChooseEmoji()
    }

    override fun inflateOutput(): Bitmap? {
        return filter.inflateOutput()
    }

    fun onEmojiChosenDone() {
        (overlay as? PausedOverlayEmojiBehavior)?.resume()
    }
}
