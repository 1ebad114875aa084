/*
 * Receives level resets and emoji choices; only the lifecycle hooks default to no-ops.
 */
package com.master.timewarp.camera.base

interface ParentOverlay {
    fun preview() {}
    fun start() {}
    fun finish() {}
    fun onResetLevel()

    fun onEmojiChosen(emoji: String, overlayName: String)

    fun onFinishChooseEmoji()
}
