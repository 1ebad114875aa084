/*
 * Applies camera side effects to the filter preview. A saved emoji pack is set on the view, and a
 * saved frame becomes its background, loaded from the frame's URL. Other effects are ignored.
 */
package com.master.timewarp.view.scan

import com.master.timewarp.utils.ImageResource
import com.master.timewarp.view.scan.event.CameraSideEffect

internal class SideEffectObserver(
    private val activity: GPUCameraActivity,
) : (CameraSideEffect) -> Unit {

    override fun invoke(t: CameraSideEffect) {
        if (t is CameraSideEffect.OnEmojiPackSaved) {
            activity.binding.previewFilter.setEmojiPack(t.pack)
        } else if (t is CameraSideEffect.OnFrameSaved) {
            activity.binding.previewFilter.setFrameBackground(ImageResource.Url(t.frame.url))
        }
    }

}
