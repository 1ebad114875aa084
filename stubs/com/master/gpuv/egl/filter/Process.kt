// Stand-in for the maker's unpublished GL camera recorder (com.master.gpuv): the run state of a
// filter step, with isRunning in both the property and the function form the callers use.
package com.master.gpuv.egl.filter

enum class Process {
    IDLE,
    START,
    RUNNING,
    FINISH
}

/** True while the step has started and not finished. */
val Process.isRunning: Boolean
    get() = this == Process.START || this == Process.RUNNING

@JvmName("isRunningNow")
fun Process.isRunning(): Boolean = isRunning
