/*
 * Feeds a push through AppDriver, then reads the posted notification from Robolectric's shadow
 * NotificationManager. It checks that the notification went to the Firebase channel under the
 * Firebase id, with title and text unchanged.
 */
package com.master.timewarp.fcm

import android.app.Notification
import android.app.NotificationManager
import com.master.timewarp.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push: Firebase Cloud Messaging hands a notification message to the service that the manifest declares. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun aNotificationMessageIsPostedOnTheFirebaseChannel() {
        val driver = AppDriver()
        driver.push("Hello", "A new challenge")
        // The lookup uses FIREBASE_NOTIFICATION_ID, so a notification posted under any other id is
        // not found.
        val posted = shadowOf(driver.app.getSystemService(NotificationManager::class.java)).getNotification(FIREBASE_NOTIFICATION_ID)
        assertEquals(FIREBASE_NOTIFICATION_CHANNEL_ID, posted.channelId)
        assertEquals("Hello", posted.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals("A new challenge", posted.extras.getCharSequence(Notification.EXTRA_TEXT))
    }
}
