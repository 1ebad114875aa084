/*
 * Handles Firebase Cloud Messaging callbacks: new registration tokens are only logged, and
 * incoming messages that carry a notification payload are reposted through showNotification.
 */
package com.master.timewarp.fcm

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessageService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("MyFirebase", "onNewToken: $token")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val notification = message.notification
        // Data-only messages have no notification part and are dropped; the ID is always 22, so
        // each new message replaces the last one shown.
        notification?.let { notif ->
            val title = notif.title.orEmpty()
            val body = notif.body.orEmpty()
            showNotification(title, FIREBASE_NOTIFICATION_CHANNEL_ID, body, FIREBASE_NOTIFICATION_ID)
        }
    }
}
