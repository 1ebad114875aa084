/*
 * Holds one Gson-parsed emoji group: JSON "group" fills packName and "data" fills its image links.
 */
package com.master.timewarp.model

import com.google.gson.annotations.SerializedName

data class EmojiPack(
    @SerializedName("group")
    var packName: String = "",
    @SerializedName("data")
    var imageLink: List<String> = emptyList()
)
