/*
 * Builds ExoPlayer media sources for remote videos that read through a shared on-disk cache, and
 * pre-downloads the start of videos into that same cache. One process-wide instance, made by init
 * or by getInstance with a context, lazily opens a SimpleCache in filesDir/cached_video. Playback
 * and downloads share entries because both key them by video.id. Each started download is kept in
 * mapCacheWriter, so a repeat request is skipped and a running one can be cancelled.
 */
package com.master.timewarp.cache

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.master.timewarp.model.RemoteVideo
import java.io.File

class ExoDataSourceManager private constructor(
    context: Context,
) {

    companion object {
        private var instance: ExoDataSourceManager? = null

        @JvmStatic
        fun init(context: Context) {
            if (instance == null) {
                instance = ExoDataSourceManager(context)
            }
        }

        /**
         * Returns the existing instance and uses the context only when none exists yet. With
         * neither an instance nor a context it throws NullPointerException.
         */
        @JvmStatic
        @JvmOverloads
        fun getInstance(
            context: Context? = null,
        ): ExoDataSourceManager {
            if (instance == null) {
                instance = context?.let { ExoDataSourceManager(it) }
                    ?: throw NullPointerException("No instance of ExoDataSourceManager found. Please provide context to init this")
            }
            return instance!!
        }
    }

    private var cacheInstance: Cache? = null
    /**
     * Opened on first use and capped at 90 * 1024 * 1024 = 94,371,840 bytes. Past that cap, the
     * least recently used spans are evicted.
     */
    private val cache: Cache by lazy {
        cacheInstance ?: let {
            val cacheEvictor = LeastRecentlyUsedCacheEvictor(90 * 1024 * 1024)
            val cacheDir = File(context.filesDir, "cached_video")
            SimpleCache(
                cacheDir, cacheEvictor, ExoDatabaseProvider(context)
            ).also {
                cacheInstance = it
            }
        }
    }

    private val upstreamDataSourceFactory: DefaultHttpDataSource.Factory by lazy {
        DefaultHttpDataSource.Factory()
    }
    private val cacheReadDataSourceFactory: FileDataSource.Factory by lazy {
        FileDataSource.Factory()
    }
    private val cacheWriteDataSinkFactory: CacheDataSink.Factory by lazy {
        CacheDataSink.Factory()
            .setCache(cache)
    }

    /**
     * The key factory ignores the request and always returns video.id, so every range of this
     * video is stored under one key. FLAG_IGNORE_CACHE_ON_ERROR makes a failed cache read fall
     * back to the HTTP upstream.
     */
    private fun getCacheDataSourceFactory(
        video: RemoteVideo,
    ): CacheDataSource.Factory {
        return CacheDataSource.Factory().setCache(cache)
            .setCacheKeyFactory { video.id }.setUpstreamDataSourceFactory(upstreamDataSourceFactory)
            .setCacheReadDataSourceFactory(cacheReadDataSourceFactory)
            .setCacheWriteDataSinkFactory(cacheWriteDataSinkFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    fun toMediaSource(
        video: RemoteVideo,
    ): ProgressiveMediaSource {
        val mediaItem = MediaItem.Builder().setUri(Uri.parse(video.linkVideo))
            .setCustomCacheKey(video.id)
            .build()
        return ProgressiveMediaSource.Factory(getCacheDataSourceFactory(video))
            .createMediaSource(mediaItem)
    }

    /**
     * Entries are removed only when cache() throws, which includes cancellation. A download that
     * finishes keeps its entry, so later cache() calls for that video return early.
     */
    val mapCacheWriter = HashMap<RemoteVideo, CacheWriter>()
    /**
     * Because CacheWriter.cache() blocks, the videos are fetched one after another on the calling
     * thread, from last to first.
     */
    fun preload(
        trendingVideos: List<RemoteVideo>,
    ) {

        trendingVideos.reversed().forEach { video ->
            cache(video, 30)
        }
    }

    fun cache(
        video: RemoteVideo,
        percent: Int,
    ) {
        // Skips a video that already has more than 350 * 1024 = 358,400 bytes cached from offset
        // 0.
        if (cache.getCachedBytes(video.id, 0, C.LENGTH_UNSET.toLong()) > 350 * 1024) return

        if (mapCacheWriter[video] != null) {
            return

        }

        try {
            val uri = Uri.parse(video.linkVideo)
            val dataSpec = DataSpec(uri)

            // Declared before the listener so the lambda can cancel the writer. The lambda reads
            // the variable at callback time, after the assignment below.
            var cacheWriter: CacheWriter? = null
            // Stops caching once the requested percentage of the video is downloaded
            val progressListener =
                CacheWriter.ProgressListener { requestLength, bytesCached, newBytesCached ->
                    val downloadPercentage = bytesCached.toFloat() / requestLength * 100
                    // With requestLength 10,000,000 and percent 30, caching
                    // stops at 3,000,000 bytes.
                    if (downloadPercentage >= percent) {
                        cacheWriter?.cancel()
                    }
                }
            cacheWriter = mapCacheWriter[video] ?: CacheWriter(
                getCacheDataSourceFactory(video).createDataSource(), dataSpec, null, progressListener
            )
            mapCacheWriter[video] = cacheWriter
            // Blocks until the resource is cached or cancelled. Cancelling makes this call throw,
            // and the catch then clears the map entry.
            cacheWriter.cache()
        } catch (e: Exception) {
            mapCacheWriter.remove(video)
        }

    }

    /**
     * Only signals the writer; the blocked cache() call then throws and removes its own entry.
     */
    fun cancelCaching(video: RemoteVideo) {
        mapCacheWriter[video]?.cancel()
    }

    /**
     * Deletes every cached span under video.id; failures are only printed.
     */
    fun removeCache(video: RemoteVideo) {
        try {
            cache.removeResource(video.id)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
