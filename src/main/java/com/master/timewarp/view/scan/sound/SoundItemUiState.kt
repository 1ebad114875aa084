package com.master.timewarp.view.scan.sound

import com.master.timewarp.model.Sound

/**
 * One row of the sound list: the sound, whether it is the chosen one, whether it is playing, and
 * whether it is the one loaded for preview listening.
 */
data class SoundItemUiState(
    val sound: Sound,
    var isChosen: Boolean = false,
    var isPlaying: Boolean = false,
    var isChosenForPreviewAudio: Boolean = false
)
