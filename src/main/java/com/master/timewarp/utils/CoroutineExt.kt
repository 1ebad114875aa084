/*
 * Runs a callback after a delay in a new coroutine of this scope; if the scope is cancelled first,
 * the callback never runs.
 */
package com.master.timewarp.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.delay(time:Long, then:()->Unit){
    launch {
        delay(time)
        then.invoke()
    }
}
