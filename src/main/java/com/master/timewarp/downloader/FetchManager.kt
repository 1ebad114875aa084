/*
 * Downloads a URL to a local file path through one shared Fetch instance and routes each finished
 * download to the callbacks given for it. init must be called before download, because it assigns
 * both lateinit fields and installs the single global listener. download stores a listener under
 * the request id, and that global listener looks it up, removes it and calls its success or
 * failure method.
 */
package com.master.timewarp.downloader

import android.content.Context
import android.util.Log
import com.tonyodev.fetch2.AbstractFetchListener
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import kotlin.jvm.JvmStatic

object FetchManager {

    private lateinit var fetch: Fetch
    private lateinit var configuration: FetchConfiguration
    /**
     * Pending listeners keyed by Fetch request id; an entry lives from download until that request
     * completes or fails.
     */
    private val observableRequests = HashMap<Int, SimpleOnFetchDownloadListener>()

    interface SimpleOnFetchDownloadListener {
        fun onSuccess() {}
        fun onFailure() {}
        fun onProgress(progress: Float) {}
    }

    @JvmStatic
    fun init(context: Context) {
        // At most three downloads run at once; later requests wait in the queue.
        configuration = FetchConfiguration.Builder(context)
            .setDownloadConcurrentLimit(3)
            .build()

        fetch = Fetch.getInstance(configuration)
        fetch.addListener(object : AbstractFetchListener() {
            override fun onCompleted(download: Download) {
                super.onCompleted(download)
                // Removing rather than reading drops the entry once the download finishes;
                // downloads with no entry are skipped.
                val requestListener = observableRequests.remove(download.id)
                requestListener?.let {
                    Log.d("downloadsound", "onCompleted: $it")
                    it.onSuccess()
                }
            }

            override fun onError(download: Download, error: Error, throwable: Throwable?) {
                super.onError(download, error, throwable)
                Log.d("downloadsound", "onError: ${download.headers}")
                error.throwable?.printStackTrace()
                observableRequests.remove(download.id)?.onFailure()
            }
        })
    }

    fun download(
        downloadPath: String,
        url: String,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {},
        onProgress: (Float) -> Unit = {}
    ) {
        val request = Request(url, downloadPath).apply {
            priority = Priority.HIGH
            networkType = NetworkType.ALL
            addHeader("id", url)
        }

        // The enqueue failure callback drops the pending listener and reports the failure to the
        // caller directly.
        fetch.enqueue(request, {
        }, {
            observableRequests.remove(request.id)
            onFailure.invoke()
        })

        observableRequests[request.id] = object : SimpleOnFetchDownloadListener {

            override fun onSuccess() {
                onSuccess.invoke()
            }

            override fun onFailure() {
                onFailure.invoke()
            }
        }
    }

}
