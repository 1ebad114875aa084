// Stands in for the download library Fetch2 (com.tonyodev.fetch2), which the registry does not serve:
// the members downloader/FetchManager calls. It really downloads over HTTP, a few at a time, and tells
// its listeners on the main thread.
package com.tonyodev.fetch2

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class FetchConfiguration private constructor(val context: Context, val downloadConcurrentLimit: Int) {
    class Builder(context: Context) {
        private val context = context.applicationContext
        private var limit = 1

        fun setDownloadConcurrentLimit(limit: Int): Builder = apply { this.limit = limit }

        fun build() = FetchConfiguration(context, limit)
    }
}

fun interface Func<R> {
    fun call(result: R)
}

abstract class AbstractFetchListener {
    open fun onCompleted(download: Download) {}
    open fun onError(download: Download, error: Error, throwable: Throwable?) {}
}

class Fetch private constructor(configuration: FetchConfiguration) {
    /**
     * Downloads run on a fixed pool sized by the limit, with no database, pause, resume or retry,
     * unlike Fetch2, which stores each request and can resume it later.
     */
    private val executor = Executors.newFixedThreadPool(configuration.downloadConcurrentLimit)
    private val listeners = CopyOnWriteArrayList<AbstractFetchListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun addListener(listener: AbstractFetchListener): Fetch = apply { listeners.add(listener) }

    /** func hears that the request is queued; func2 would hear a refusal, which never comes here. */
    fun enqueue(request: Request, func: Func<Request>? = null, func2: Func<Error>? = null): Fetch {
        executor.execute { download(request) }
        // func is called at once on the caller's thread, possibly before or while the download
        // runs; Fetch2 posts this callback to the main thread.
        func?.call(request)
        return this
    }

    private fun download(request: Request) {
        val download = Download(request.id, request.url, request.file, request.headers)
        try {
            val connection = URL(request.url).openConnection() as HttpURLConnection
            try {
                request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
                if (connection.responseCode !in 200..299) {
                    throw IOException("HTTP ${connection.responseCode} for ${request.url}")
                }
                val file = File(request.file)
                file.parentFile?.mkdirs()
                connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
            mainHandler.post { listeners.forEach { it.onCompleted(download) } }
        } catch (e: IOException) {
            val error = Error(e)
            mainHandler.post { listeners.forEach { it.onError(download, error, e) } }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(configuration: FetchConfiguration) = Fetch(configuration)
    }
}
