package com.brinedor.proxads.utils

import java.util.Locale

/** "INSTALL now" -> "Install Now": each word capitalised, the rest lower case, spaces kept. */
fun convertToCamelCase(text: String): String =
    text.split(" ").joinToString(" ") { word ->
        word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }
