/*
 * Holds one shared, mutable empty RectF that serves as an invalid-rectangle marker.
 */
package com.master.timewarp.camera.face

import android.graphics.RectF

object RectFExt {
    val INVALID_RECTF = RectF()
}
