package com.master.timewarp.view.language

import androidx.annotation.DrawableRes

/** A language row: its flag, its name in that language, its code, and whether it is chosen. */
data class LanguageWrapper(
    @DrawableRes val flag: Int,
    val countryName: String,
    val countryCode: String,
    val isSelected: Boolean = false
)
