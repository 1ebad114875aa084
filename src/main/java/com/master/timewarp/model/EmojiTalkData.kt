/*
 * Carries a named, numbered set of string lists that Gson reads from JSON and that Android can
 * pass between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep
 * the same order: list count, each inner list, id, then name.
 */
package com.master.timewarp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmojiTalkData(
    @SerializedName("data")
    var data: List<List<String>> = emptyList(),
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many inner lists to read before id.
        parcel.writeInt(data.size)
        data.forEach {
            parcel.writeStringList(it)
        }
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<EmojiTalkData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) =
            EmojiTalkData(
                parcel.let {
                    val size = it.readInt()
                    val data = ArrayList<List<String>?>(size)
                    for (n in 0 until size) {
                        data.add(it.createStringArrayList())
                    }
                    data as List<List<String>>
                },
                parcel.readInt(),
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<EmojiTalkData?> = arrayOfNulls(size)
    }
}
