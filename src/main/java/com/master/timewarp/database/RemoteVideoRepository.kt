/*
 * Fetches the emoji and scan video lists from the remote API, keeping each result in a shared
 * singleton state so later callers get it without another request. Each getter first reports
 * Loading, enqueues a Retrofit call, then tags the returned videos with their filter type, sorts
 * them by videoId and reports Success or Failure through the caller's callback. After a success it
 * warms Glide's thumbnail cache and the ExoPlayer data source cache on an IO coroutine.
 */
package com.master.timewarp.database

import com.bumptech.glide.Glide
import com.master.timewarp.TimeWarpApplication
import com.master.timewarp.api.RetrofitService
import com.master.timewarp.cache.ExoDataSourceManager
import com.master.timewarp.dto.ScanVideoResponse
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.utils.DataState
import com.master.timewarp.utils.first
import com.master.timewarp.view.scan.FilterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit.Call
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

object RemoteVideoRepository {
    /**
     * Only a Success value is reused; Loading or Failure makes the next getter call start a new
     * request, and calls made while one is in flight each enqueue their own.
     */
    var remoteEmojiVideo: DataState<List<RemoteVideo>> = DataState.Loading
    var remoteScanVideo: DataState<List<RemoteVideo>> = DataState.Loading

    fun getEmojiVideo(onChangeState: (DataState<List<RemoteVideo>>) -> Unit) {
        // A cached hit calls back synchronously on the caller's thread, with no Loading step.
        if (remoteEmojiVideo is DataState.Success) {
            onChangeState(remoteEmojiVideo)
        } else {
            // Loading is passed to the callback only and is not stored.
            onChangeState(DataState.Loading)
            val call: Call<ScanVideoResponse> = RetrofitService.api.getEmojiVideo()
            call.enqueue(object : Callback<ScanVideoResponse> {
                override fun onResponse(
                    response: Response<ScanVideoResponse>,
                    retrofit: Retrofit
                ) {
                    if (response.isSuccess) {
                        // also mutates and returns the same RemoteVideo objects, so the type tag
                        // is set on the response items themselves.
                        val videos = response.body()?.data?.map { it.also { it.typeVideo = FilterType.EMOJI } }
                            ?.sortedWith { video1: RemoteVideo, video2: RemoteVideo -> video1.videoId!!.compareTo(video2.videoId!!) }
                        if (videos != null) {
                            remoteEmojiVideo = DataState.Success(data = videos)
                            onChangeState(remoteEmojiVideo)
                            // Preloading starts only after the callback has the list, so display
                            // does not wait on cache warm-up.
                            GlobalScope.launch(Dispatchers.IO) {
                                // Warm up thumbnails of the first videos and the video cache
                                videos.first(10) {
                                    Glide.with(TimeWarpApplication.instance).load(it.thumbnail)
                                        .preload()
                                }
                                ExoDataSourceManager.getInstance().preload(videos)
                            }
                        } else {
                            // This failure is not stored, so remoteEmojiVideo keeps its earlier
                            // value and the next call requests again.
                            onChangeState(DataState.Failure("Unknown error occurred"))
                        }
                    } else {
                        // Non-success HTTP status, as opposed to onFailure's transport errors.
                        remoteEmojiVideo = DataState.Failure()
                        onChangeState(remoteEmojiVideo)
                    }
                }
                override fun onFailure(t: Throwable?) {
                    t?.printStackTrace()
                    remoteEmojiVideo = DataState.Failure()
                    onChangeState(remoteEmojiVideo)
                }
            })
        }
    }

    fun getScanVideo(onChangeState: (DataState<List<RemoteVideo>>) -> Unit) {
        if (remoteScanVideo is DataState.Success) {
            onChangeState(remoteScanVideo)
        } else {
            onChangeState(DataState.Loading)
            val call: Call<ScanVideoResponse> = RetrofitService.api.getScanVideo()
            call.enqueue(object : Callback<ScanVideoResponse> {
                override fun onResponse(
                    response: Response<ScanVideoResponse>,
                    retrofit: Retrofit
                ) {
                    if (response.isSuccess) {
                        val videos = response.body()?.data?.mapNotNull {
                            // Items whose importId is ID46 or ID27 are dropped before tagging and
                            // sorting; the list is rebuilt for each item.
                            val invalidImportIds = listOf("ID46", "ID27")
                            if (invalidImportIds.contains(it.importId)) null else it
                        }?.map { it.also { it.typeVideo = FilterType.SCAN } }
                            ?.sortedWith { video1: RemoteVideo, video2: RemoteVideo -> video1.videoId!!.compareTo(video2.videoId!!) }
                        if (videos != null) {
                            remoteScanVideo = DataState.Success(data = videos)
                            onChangeState(remoteScanVideo)
                            GlobalScope.launch(Dispatchers.IO) {
                                // Warm up thumbnails of the first videos and the video cache
                                videos.first(10) {
                                    Glide.with(TimeWarpApplication.instance).load(it.thumbnail)
                                        .preload()
                                }
                                ExoDataSourceManager.getInstance().preload(videos)
                            }
                        } else {
                            // Unlike the emoji path, a null body here is stored as Failure.
                            remoteScanVideo = DataState.Failure()
                            onChangeState(remoteScanVideo)
                        }
                    } else {
                        remoteScanVideo = DataState.Failure()
                        onChangeState(remoteScanVideo)
                    }
                }
                override fun onFailure(t: Throwable?) {
                    // The throwable may be null, so it is printed only when present.
                    t?.printStackTrace()
                    remoteScanVideo = DataState.Failure()
                    onChangeState(remoteScanVideo)
                }
            })
        }
    }
}
