/*
 * Sealed set of one-off camera events: each carries what was just saved (a frame, emoji pack,
 * overlay type or a possibly null sound), while OnShowed carries nothing.
 */
package com.master.timewarp.view.scan.event

import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.model.DataFile
import com.master.timewarp.model.EmojiPack
import com.master.timewarp.model.Sound

sealed class CameraSideEffect {
    class OnFrameSaved(val frame: DataFile) : CameraSideEffect()
    class OnEmojiPackSaved(val pack: EmojiPack) : CameraSideEffect()
    class OnFilterSaved(val type: OverlayType) : CameraSideEffect()
    class OnNewSoundSaved(val sound: Sound?) : CameraSideEffect()
    object OnShowed : CameraSideEffect()
}
