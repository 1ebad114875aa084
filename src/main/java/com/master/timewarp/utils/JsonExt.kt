package com.master.timewarp.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.master.timewarp.model.DataEmoji
import com.master.timewarp.rate.RateConfig

/** Parses a JSON array of rate configs. */
fun String.toRateConfigList(): List<RateConfig> = Gson().fromJson(this, object : TypeToken<List<RateConfig>>() {}.type)

/** Parses a JSON array of emoji data; null when the text is blank. */
fun toListDataEmoji(json: String): List<DataEmoji>? =
    if (json.isBlank()) null else Gson().fromJson(json, object : TypeToken<List<DataEmoji>>() {}.type)
