/*
 * Holds one emoji record; every property has a default, so an instance can be built with no
 * arguments.
 */
package com.master.timewarp.model

data class DataEmoji(
    val id: String = "",
    val createAt: Long = 0L,
    val unicode1: String = "",
    val unicode2: String = "",
    val unicode3: String = "",
    val unicode4: String = "",
    val unicode5: String = "",
    val text: String = "",
    val importId: String = "",
    val linkVideo: String = "",
    val linkThumb: String = "",
    val level: String = "",
) {
    /**
     * Rebuilt on each access from the current field values.
     */
    val listEmojiUnicode get() = listOf(unicode1, unicode2, unicode4, unicode5)
}
