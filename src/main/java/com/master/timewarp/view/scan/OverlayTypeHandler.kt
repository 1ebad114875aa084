/*
 * Updates the emoji overlay button, then stores the type, so during that update the fragment still
 * holds the previous type.
 */
package com.master.timewarp.view.scan

import com.master.timewarp.camera.filter.OverlayType

internal class OverlayTypeHandler(private val fragment: CameraControlFragment) : (OverlayType) -> Unit {
    override fun invoke(overlayType: OverlayType) {
        fragment.handleOverlayEmojiButton(overlayType)
        fragment.overlayType = overlayType
    }
}
