package com.master.timewarp.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push: Firebase Cloud Messaging hands a notification message to the service that the manifest declares. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun aNotificationMessageIsPostedOnTheFirebaseChannel() {
        val app = RuntimeEnvironment.getApplication()
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val name = app.packageManager.resolveService(event, 0)!!.serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<FirebaseMessagingService>, event).create().get()
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m1")
            .putExtra("gcm.n.e", "1").putExtra("gcm.notification.title", "Hello").putExtra("gcm.notification.body", "A new challenge"))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(FIREBASE_NOTIFICATION_ID)
        assertEquals(FIREBASE_NOTIFICATION_CHANNEL_ID, posted.channelId)
        assertEquals("Hello", posted.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals("A new challenge", posted.extras.getCharSequence(Notification.EXTRA_TEXT))
    }
}
