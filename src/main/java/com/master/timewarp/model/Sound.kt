/*
 * Holds a sound entry that Gson parses and Java serialization can store, with runtime-only fields
 * for songs on the device. Because isLock depends on the purchase check, equality between two
 * Sounds can change after a purchase.
 */
package com.master.timewarp.model

import com.google.gson.annotations.SerializedName
import com.master.timewarp.ads.PurchaseHelper
import java.io.Serializable

data class Sound(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("thumb")
    var thumb: String? = "",
    @SerializedName("sound")
    var sound: String? = "",
    @SerializedName("name")
    val name: String = "Happy New Year",
    @SerializedName("createdAt")
    val createdAt: Long = 0,
    @SerializedName("lock")
    var lock: Boolean? = null,
) : Serializable {

    var localId: Long = -1
    var artistName: String? = null

    fun isLocalSong(): Boolean {
        // -1 marks a sound with no device id; any other value counts as local.
        return localId != -1L
    }

    fun isDummy(): Boolean {
        return sound?.isBlank() == true
    }

    fun isLock(): Boolean {
        return lock == true && !PurchaseHelper.checkPurchased()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Sound) {
            id == other.id && isLock() == other.isLock() && isDummy() == other.isDummy()
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Uses only id, which equal Sounds always share, so equal objects always get equal hashes.
        return id.hashCode()
    }

    companion object {
        val DUMMY = Sound(id = "dummy")
    }
}
