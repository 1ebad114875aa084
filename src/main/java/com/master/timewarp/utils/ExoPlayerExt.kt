/*
 * Formats milliseconds as m:ss, or as h:mm:ss once an hour is reached: 65000 gives 1:05 and
 * 3725000 gives 1:02:05.
 */
package com.master.timewarp.utils

fun Long.timePositionToString():String {
    val seconds = this / 1000 % 60
    val minutes = this / 1000 / 60 % 60
    val hour = this / 1000 / 60 / 60
    return if (hour > 0)
        String.format("%d:%02d:%02d", hour, minutes, seconds)
    else String.format("%d:%02d", minutes, seconds)
}
