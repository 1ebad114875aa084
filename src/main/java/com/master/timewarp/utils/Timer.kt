package com.master.timewarp.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Runs a block in the scope every interval ms, the first run after one interval, until the job
 * that launch returns is cancelled.
 */
class Timer(private val scope: CoroutineScope) {
    fun launch(interval: Long, block: suspend CoroutineScope.() -> Unit): Job = scope.launch {
        while (isActive) {
            delay(interval)
            block()
        }
    }
}
