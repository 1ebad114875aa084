package com.master.timewarp.view.language

import androidx.annotation.DrawableRes

/** A language row: its flag, its name in that language, its code, and whether it is chosen. */
data class LanguageWrapper(
    @DrawableRes val flag: Int,
    val languageName: String,
    val languageCode: String,
    val isSelected: Boolean = false
)
