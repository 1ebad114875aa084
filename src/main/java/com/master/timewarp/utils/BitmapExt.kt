/*
 * Writes a bitmap as PNG to the given path or, when the path is null, to a new temp file named
 * with the current millis. Write and close errors are only printed, so the returned File may be
 * empty or missing.
 */
package com.master.timewarp.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun Bitmap.toFile(path: String? = null): File {
    val f: File
    with(path) {
        if (this != null) {
            f = File(this)
        } else {
            f = File.createTempFile("image_${(System.currentTimeMillis())}", ".png")
        }
    }
    val bos = ByteArrayOutputStream()
    // PNG is lossless, so the quality of 100 has no effect; the whole image is held in memory
    // before it is written.
    compress(Bitmap.CompressFormat.PNG, 100, bos)
    val bitmapData = bos.toByteArray()

    //write the bytes in file
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(f)
        fos.write(bitmapData)
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            fos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return f
}
