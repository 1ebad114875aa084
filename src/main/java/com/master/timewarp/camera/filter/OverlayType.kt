/*
 * Kinds of overlay; each Gson serialized name equals its constant name.
 */
package com.master.timewarp.camera.filter

import com.google.gson.annotations.SerializedName

enum class OverlayType {
    @SerializedName("WORD")
    WORD,
    @SerializedName("CIRCLE")
    CIRCLE,
    @SerializedName("TALK")
    TALK
}
