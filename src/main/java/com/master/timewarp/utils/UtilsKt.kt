/*
 * Shared helpers for debug logging under a fixed tag, creating and updating LiveData, copying a
 * file and visiting the head of a list.
 */
@file:JvmName("UtilsKt")

package com.master.timewarp.utils

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

val TAG = "Funmojii"

fun Any.logd() {
    Log.d(TAG, this.toString())
}

fun Any.logd(tag: String) {
    Log.d(tag, this.toString())
}

@JvmName("logdMessage")
fun logd(message: Any?) {
    Log.d(TAG, message.toString())
}

inline fun <T> mutableLiveDataOf(value: T? = null): MutableLiveData<T> {
    // A null value gives a MutableLiveData with no value set, so observers receive nothing until
    // one is set.
    return if (value == null) {
        MutableLiveData()
    } else {
        MutableLiveData(value)
    }
}

inline fun <T> MutableLiveData<T>.postValue(block: (T & Any).() -> Unit) {
    // Changes the current value in place and posts the same instance again. Nothing happens while
    // the value is null.
    value?.let {
        it.block()
        postValue(value)
    }
}

/**
 * Returns the same object upcast, so callers still see updates but cannot set values through the
 * LiveData type.
 */
inline fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> {
    return this
}

inline fun copyFile(sourceLocation: File, targetLocation: File) {
    try {
        FileInputStream(sourceLocation).use { input: InputStream ->
            FileOutputStream(targetLocation).use { out: OutputStream ->
                // Copy the bits from input stream to output stream
                val buf = ByteArray(1024)
                var len: Int
                // Stops when read returns -1 at end of file. Each pass writes only the len bytes
                // read.
                while (input.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
            }
        }
    } catch (e: java.lang.Exception) {
        // Errors are printed, not thrown, so callers get no sign that the target may be missing or
        // partial.
        e.printStackTrace()
    }
}

/**
 * Runs block on the first count items. A count of 0 or less visits none, and a count above the
 * size visits all.
 */
inline fun <T> List<T>.first(count: Int, block: (T) -> Unit) {
    forEachIndexed { index, t ->
        if (index < count) {
            block(t)
        }
    }
}
