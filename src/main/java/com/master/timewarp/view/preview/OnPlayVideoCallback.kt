/*
 * Declares a play and pause contract with no state of its own.
 */
package com.master.timewarp.view.preview

interface OnPlayVideoCallback {
    fun play()
    fun pause()
}
