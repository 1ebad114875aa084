/*
 * Sends events to Firebase Analytics, including screen views as SCREEN_VIEW events whose
 * SCREEN_NAME parameter holds the name; the String extension forwards to the same call.
 */
package com.master.timewarp.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

@JvmOverloads
fun logFirebaseEvent(event: String, params: Bundle? = null) {
    Firebase.analytics.logEvent(event, params)
}

fun logFirebaseScreen(screen: String) {
    Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
        putString(FirebaseAnalytics.Param.SCREEN_NAME, screen)
    })
}

@JvmName("logFirebaseScreenOf")
fun String.logFirebaseScreen() = logFirebaseScreen(this)
