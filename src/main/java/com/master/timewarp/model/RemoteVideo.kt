/*
 * Describes a video item that Android can pass between components as a Parcelable, with two
 * derived values: a numeric id parsed from importId and an overlay style chosen from filter.
 * writeToParcel writes all nine fields as strings in constructor order, and createFromParcel reads
 * them back in that same order, rebuilding typeVideo from its enum name.
 */
package com.master.timewarp.model

import android.os.Parcel
import android.os.Parcelable

import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.view.scan.FilterType

data class RemoteVideo(
    val id: String = "",
    val credit: String = "",
    val title: String = "",
    val thumbnail: String = "",
    val linkVideo: String = "",
    val importId: String = "",
    var typeVideo: FilterType = FilterType.SCAN,
    var level: String = "",
    val filter: String
) : Parcelable {

    val videoId: Int? get() {
        // Removes the "ID", "id" and "Id" markers and parses what is left, so "ID12" gives 12,
        // while "vid12" becomes "v12" and gives null.
        return importId.replace("ID", "").replace("id", "").replace("Id", "").toIntOrNull()
    }

    val overlayType: OverlayType get() {
        // Only these two exact strings select TALK or CIRCLE; any other value, including a
        // different case, gives WORD.
        return when (filter) {
            "Emoji_Talk" -> OverlayType.TALK
            "Fun_Cycle" -> OverlayType.CIRCLE
            else -> OverlayType.WORD
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(credit)
        parcel.writeString(title)
        parcel.writeString(thumbnail)
        parcel.writeString(linkVideo)
        parcel.writeString(importId)
        parcel.writeString(typeVideo.name)
        parcel.writeString(level)
        parcel.writeString(filter)
    }

    companion object CREATOR : Parcelable.Creator<RemoteVideo> {
        override fun createFromParcel(parcel: Parcel): RemoteVideo {
            return RemoteVideo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                FilterType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<RemoteVideo?> {
            return arrayOfNulls(size)
        }
    }
}
