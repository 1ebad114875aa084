package com.master.timewarp.model

class TrendingVideo : MediaItem() {
    var downloadSuccess = false
    var youtubeExtractedUrl = ""
    val thumbnail: String
    private fun getRandomThumbnail(): String {
        val list = arrayListOf(
            "http://203.0.113.10/wcdata/VD6.mp4",
            "http://203.0.113.10/wcdata/VD27.mp4",
            "http://203.0.113.10/wcdata/VD11.mp4",
            "http://203.0.113.10/wcdata/VD15.mp4"
        )
        // Math.random() is below 1, so the index stays within 0 until list.size.
        return list[(Math.random() * list.size).toInt()]
    }

    override fun toString(): String {
        return "TrendingVideo(downloadSuccess=$downloadSuccess) ${super.toString()}"
    }

    /**
     * Chosen once per instance, so each video keeps the same thumbnail afterwards.
     */
    init {
        thumbnail = getRandomThumbnail()
    }
}
