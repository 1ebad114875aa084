/*
 * Holds the application context for later lookups, hands camel-casing to the ads library's helper,
 * and logs Firebase Analytics events.
 */
package com.google.ads.pro.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** The application context, set once by com.brinedor.ads.AdsUtils.init. */
object Utils {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * If init has not run yet, this throws, because the lateinit property is still unset.
     */
    fun getContext(): Context = context
}

fun convertToCamelCase(text: String): String = com.brinedor.proxads.utils.convertToCamelCase(text)

fun logFirebaseEvent(name: String, bundle: Bundle? = null) {
    Firebase.analytics.logEvent(name, bundle)
}
