package com.master.timewarp.utils

import android.graphics.Bitmap

/**
 * Shared bitmaps: EMPTY stands for "no frame yet" and is compared by identity.
 */
object Bitmaps {
    val EMPTY: Bitmap by lazy { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) }
}
