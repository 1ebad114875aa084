/*
 * Lists the one-off events of the choose-sound screen: a toast message, an unlock dialog for a
 * Sound, pausing or playing a track, and a saved signal.
 */
package com.master.timewarp.view.scan.sound

import com.master.timewarp.model.Sound

sealed class ChooseSoundSideEffect {
    data class Toast(val message: String) : ChooseSoundSideEffect()
    class ShowUnlockSoundDialog(val sound: Sound) : ChooseSoundSideEffect()
    class PauseTrack(val track: SoundItemUiState) : ChooseSoundSideEffect()
    class PlayTrack(val track: SoundItemUiState) : ChooseSoundSideEffect()
    object SavedSound : ChooseSoundSideEffect()
}
