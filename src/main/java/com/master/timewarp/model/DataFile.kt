/*
 * Describes one file entry that Gson fills from the JSON keys named in @SerializedName; @Parcelize
 * lets it travel in a Bundle or Intent, and missing keys keep their defaults.
 */
package com.master.timewarp.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataFile(
    @SerializedName("description")
    var description: String = "",
    @SerializedName("group")
    var group: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("size")
    var size: Int = 0,
    @SerializedName("type")
    var type: String = "",
    @SerializedName("url")
    var url: String = ""
) : Parcelable
