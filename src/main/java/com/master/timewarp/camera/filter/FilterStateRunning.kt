package com.master.timewarp.camera.filter

/** The function form of FilterState.isRunning, which some callers use. */
fun FilterState.isRunning(): Boolean = isRunning
