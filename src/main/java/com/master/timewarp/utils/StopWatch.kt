/*
 * Runs a stopwatch that reports elapsed milliseconds through callbacks until a total time has
 * passed. Each launch cancels the job of the previous run, then starts a coroutine on
 * Dispatchers.Default. A Handler on the main looper re-posts a runnable every intervalTime ms.
 * Each tick launches a child coroutine that calls onIntervalCallback or, once elapsed time exceeds
 * totalTime, clears the handler, calls onFinishCallback with the stored job and cancels it. The
 * launchJob field links the runs, so starting a new one stops the old one.
 */
package com.master.timewarp.utils

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class StopWatch : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    private var launchJob: Job = Job()

    fun launch(
        scope: CoroutineScope = this,
        totalTime: Long,
        intervalTime: Long = 200,
        onIntervalCallback: suspend (lapseTime: Long) -> Unit,
        onFinishCallback: suspend (Job) -> Unit,
    ): Job {
        // On the first call this cancels the unused Job from the field initializer.
        launchJob.cancel()
        val scopeLaunch = scope.launch(Dispatchers.Default) {
            delay(1) {}
            var handlerRunnable = Runnable {}
            val startTime = System.currentTimeMillis()
            val handler = Handler(Looper.getMainLooper())
            // The placeholder declared above lets this runnable post itself again.
            handlerRunnable = Runnable {
                if (isActive) {
                    val lapseTime = System.currentTimeMillis() - startTime
                    // With totalTime 1000 and interval 200, readings near 200 to 1000 go to
                    // onIntervalCallback, and the first reading above 1000 finishes.
                    if (lapseTime > totalTime) {
                        launch {
                            "onInterval finish time = $lapseTime".logd()
                            handler.removeCallbacksAndMessages(null)
                            onFinishCallback.invoke(launchJob)
                            launchJob.cancel()
                        }
                    } else {
                        launch {
                            "onInterval time = $lapseTime".logd()
                            onIntervalCallback.invoke(lapseTime)
                        }
                    }
                    handler.postDelayed(handlerRunnable, intervalTime)
                } else {
                    handler.removeCallbacksAndMessages(null)
                    cancel()
                }
            }
            // Reports 0 at once, so listeners see the start before the first tick.
            onIntervalCallback.invoke(0)
            handler.postDelayed(handlerRunnable, intervalTime)
            // Keep the coroutine alive while the handler drives the intervals
            while (isActive) {
            }
        }
        // Stored so the next launch can cancel this run.
        launchJob = scopeLaunch
        return launchJob
    }
}
