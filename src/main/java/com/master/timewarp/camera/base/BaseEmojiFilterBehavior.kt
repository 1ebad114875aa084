/*
 * Extends FilterBehavior with emoji-choice callbacks and a method that renders the result bitmap,
 * or null.
 */
package com.master.timewarp.camera.base

import android.graphics.Bitmap
import com.master.timewarp.utils.ImageResource

interface BaseEmojiFilterBehavior : FilterBehavior {
    fun onEmojiChosen(imageResource: ImageResource, overlayName: String)

    fun onFinishChooseEmoji()
    fun inflateOutput(): Bitmap?

}
