package com.master.timewarp.model

import androidx.annotation.DrawableRes

/** A row of the language dialog: its flag (0 for none), name, tick image and language code. */
data class ItemLanguage(
    @DrawableRes var flag: Int,
    var name: String,
    @DrawableRes var imgSelect: Int,
    var languageToLoad: String
)
