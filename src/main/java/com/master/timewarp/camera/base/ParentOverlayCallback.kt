/*
 * Callback through which a chosen emoji image and the end of choosing are reported.
 */
package com.master.timewarp.camera.base

import com.master.timewarp.utils.ImageResource

interface ParentOverlayCallback {
    fun onEmojiChosen(imageResource: ImageResource, overlayName: String)

    fun onFinishChooseEmoji()
}
