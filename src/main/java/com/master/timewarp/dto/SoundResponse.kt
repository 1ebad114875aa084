/*
 * Sound list response whose fields default to empty values or zero.
 */
package com.master.timewarp.dto

import com.master.timewarp.model.Sound

data class SoundResponse(
    val status: String = "",
    val code: Int = 0,
    val data: List<Sound> = emptyList()
)
