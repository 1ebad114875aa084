/*
 * Builds and posts the app's notifications. The private createNotification registers the channel
 * and builds the Notification; showNotification posts it with NotificationManager.notify, while
 * startNotificationForeground hands it to Service.startForeground. The constants pair channel IDs
 * with notification IDs, and posting again under an ID already on screen replaces that
 * notification.
 */
package com.master.timewarp.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.master.timewarp.R

const val SERVER_DOWN_CHANNEL_NOTIFICATION_ID = "server_down_channel_noti_id"
const val SERVER_DOWN_NOTIFICATION_ID = 20

const val TIMEOUT_SERVER_CHANNEL_NOTIFICATION_ID = "timeout_server_channel_noti_id"
const val TIMEOUT_SERVER_NOTIFICATION_ID = 19

const val YOUTUBE_LINK_NOTIFICATION_ID = 18
const val GEN_SUCCESS_CHANNEL_NOTIFICATION_ID = "gen_success_channel_noti_id"
const val GEN_SUCCESS_NOTIFICATION_ID = 21

const val FIREBASE_NOTIFICATION_CHANNEL_ID = "firebase_notification_channel_id"
const val FIREBASE_NOTIFICATION_ID = 22

private fun Context.createNotification(
    title: String,
    channelId: String,
    content: String,
    remoteViews: RemoteViews? = null,
    notificationForegroundBehavior: Int? = null,
    timeoutShow: Long = 0L,
): Notification {
    val notificationManager = getSystemService(NotificationManager::class.java)

    // Runs on every call; registering an existing channel ID again does not raise its importance,
    // so the first registration's settings hold.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val name: CharSequence = "AI Music"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(channelId, name, importance)
        notificationManager.createNotificationChannel(channel)
    }

    val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationCompat.Builder(this, channelId)
    } else {
        // Before O there are no channels, so channelId has no effect there.
        NotificationCompat.Builder(this)
    }
    // Empty strings are skipped rather than set, so a blank title or text line is simply left out.
    if (title.isNotEmpty()) {
        builder.setContentTitle(title)
    }
    if (content.isNotEmpty()) {
        builder.setContentText(content)
    }
    builder.setSmallIcon(R.mipmap.ic_launcher)
    // On O and later the channel's high importance decides how it is shown; this priority only
    // takes effect on older versions.
    builder.priority = NotificationCompat.PRIORITY_DEFAULT
    if (notificationForegroundBehavior != null) {
        builder.setForegroundServiceBehavior(notificationForegroundBehavior)
    }
    // Custom RemoteViews are wrapped in the decorated style so the system header and icon are
    // still drawn around them.
    remoteViews?.run {
        val decoratedCustomViewStyle = NotificationCompat.DecoratedCustomViewStyle()
        builder.setStyle(decoratedCustomViewStyle)
        builder.setContent(this)
    }
    // The timeout is in milliseconds: 5000 removes the notification after five seconds, while 0 or
    // a negative value leaves it until dismissed.
    if (timeoutShow > 0L) {
        builder.setTimeoutAfter(timeoutShow)
    }
    return builder.build()
}

fun Context.showNotification(
    title: String = "AI Music",
    channelId: String,
    content: String,
    idNotification: Int = YOUTUBE_LINK_NOTIFICATION_ID,
    timeoutShow: Long = 0,
    remoteViews: RemoteViews? = null
) {
    val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // showNotification never passes a foreground behavior, so that setting is only applied on the
    // startNotificationForeground path.
    notificationManager.notify(
        idNotification,
        createNotification(title, channelId, content, remoteViews = remoteViews, timeoutShow = timeoutShow)
    )
}

fun Service.startNotificationForeground(
    notificationId: Int,
    title: String = "",
    channelId: String,
    content: String = "",
    remoteViews: RemoteViews? = null,
    notificationForegroundBehavior: Int = NotificationCompat.FOREGROUND_SERVICE_DEFAULT,
    foregroundServiceType: Int = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
) {
    // The startForeground overload that takes a service type exists from Q on; older versions drop
    // foregroundServiceType, which defaults to media playback.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        startForeground(
            notificationId,
            createNotification(title, channelId, content, remoteViews, notificationForegroundBehavior),
            foregroundServiceType
        )
    } else {
        startForeground(
            notificationId,
            createNotification(title, channelId, content, remoteViews, notificationForegroundBehavior)
        )
    }
}
