/*
 * Calls a callback with a running count of elapsed time while the calling coroutine stays active,
 * starting at 0. A main-looper Handler drives the ticks, and each tick launches the callback in a
 * child coroutine.
 */
package com.master.timewarp.utils

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

suspend fun CoroutineScope.timerLoop(
    callback: suspend (elapsedMs: Long) -> Unit,
    interval: Long,
) {
    var currentTime = 0L
    var handlerRunnable = Runnable {}
    val handler = Handler(Looper.getMainLooper())
    handlerRunnable = Runnable {
        if (isActive) {
            // Elapsed time is counted rather than read from a clock: three ticks of 500 report
            // 1500.
            currentTime += interval
            launch {
                callback(currentTime)
            }
            handler.postDelayed(handlerRunnable, interval)
        }
    }

    callback(currentTime)
    handler.postDelayed(handlerRunnable, interval)

    // Keep the coroutine alive while the handler drives the ticks
    while (isActive) {
    }
}
