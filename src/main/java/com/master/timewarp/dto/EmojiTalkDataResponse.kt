/*
 * Emoji talk response; Gson fills data from the JSON key result, not data.
 */
package com.master.timewarp.dto

import com.google.gson.annotations.SerializedName
import com.master.timewarp.model.EmojiTalkData

data class EmojiTalkDataResponse(
    val status: String = "",
    val code: Int = 0,
    @SerializedName("result")
    val data: List<EmojiTalkData> = emptyList()
)
