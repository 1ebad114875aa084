package com.master.timewarp.camera.face

import android.graphics.Rect
import android.graphics.RectF
import kotlin.math.hypot

/** Width times height in px², e.g. 100×100 gives 10000. */
val RectF.area: Float
    get() = width() * height()

/** Width times height in px² of an integer rect, such as a detected face's bounding box. */
val Rect.area: Int
    get() = width() * height()

/** Straight-line distance in px between the centres of the two rects. */
fun RectF.distanceToCenterOf(other: RectF): Float =
    hypot(centerX() - other.centerX(), centerY() - other.centerY())
