/*
 * Adds download state, an extracted URL and a thumbnail to a MediaItem; the thumbnail is chosen at
 * construction from four fixed server video paths.
 */
package com.master.timewarp.model

import com.master.timewarp.api.RetrofitService

class TrendingVideo : MediaItem() {
    var downloadSuccess = false
    var youtubeExtractedUrl = ""
    val thumbnail: String
    private fun getRandomThumbnail(): String {
        val list = arrayListOf(
            "${RetrofitService.SERVER_URL}wcdata/VD6.mp4",
            "${RetrofitService.SERVER_URL}wcdata/VD27.mp4",
            "${RetrofitService.SERVER_URL}wcdata/VD11.mp4",
            "${RetrofitService.SERVER_URL}wcdata/VD15.mp4"
        )
        // Math.random() is below 1, so the scaled value floors to an index from 0 to 3.
        return list[(Math.random() * list.size).toInt()]
    }

    override fun toString(): String {
        return "TrendingVideo(downloadSuccess=$downloadSuccess) ${super.toString()}"
    }

    init {
        thumbnail = getRandomThumbnail()
    }
}
