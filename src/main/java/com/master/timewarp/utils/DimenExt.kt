/*
 * Converts dp or sp values into pixels using the system display metrics. Results are truncated to
 * Int, and the other helpers all build on these two conversions.
 */
package com.master.timewarp.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * Resources.getSystem gives the system's metrics rather than those of a given context; toInt
 * truncates, so 1.5 px becomes 1.
 */
val Number.dp: Int
    get() {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                this.toFloat(),
                Resources.getSystem().displayMetrics
        ).toInt()
    }

val Number.sp: Int
    get() {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                this.toFloat(),
                Resources.getSystem().displayMetrics
        ).toInt()
    }

val Number.dpf: Float
    get() {
        // Converts the already truncated Int, so the fraction lost in dp is not regained: 1.5 px
        // still gives 1.0.
        return this.dp.toFloat()
    }

val Number.spf: Float
    get() {
        return this.sp.toFloat()
    }

val Int.getDp: Int
    get() = dp

@JvmName("getDpOf")
fun Int.getDp(): Int = dp

fun getDp(value: Int): Int = value.dp

fun Int.getSp(): Float = spf
