/*
 * Creates the app's notification channel on construction (Android O and later), then builds and
 * posts notifications on that channel. Callers get a builder from buildNotification and may adjust
 * it. They then pass it to sendNotification, which posts it under a random id. The
 * NotificationManager is looked up once and cached.
 */
package com.app.perfectpicks.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.app.PerfectPicks.R
import java.util.Random

class NotificationHelper(base: Context) : ContextWrapper(base) {

    /**
     * Cached system service, filled on the first getManager call.
     */
    private var notificationManager: NotificationManager? = null

    init {
        // Channels exist only from API 26, and below that the channel id given to the builder is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
    }

    private fun getManager(): NotificationManager? {
        if (notificationManager == null) {
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        return notificationManager
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val notificationChannelName = "Perfect Pick"
        // buildNotification must use the same channel_id string, or notifications on O and later
        // have no channel. Creating a channel that already exists does not duplicate it, so a new
        // helper per message is allowed.
        val channel = NotificationChannel(getString(R.string.channel_id), notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT)
        channel.setDescription("Notifications are sent to notify users for different events from server.")
        channel.enableLights(true)
        channel.enableVibration(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.setShowBadge(true)
        if (getManager() != null) {
            getManager()!!.createNotificationChannel(channel)
        }
    }

    fun buildNotification(title: String?, body: String?, pendingIntent: PendingIntent): NotificationCompat.Builder {
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // On O and later the channel decides sound and importance, so the sound set here and
        // callers' defaults apply only below API 26. BigTextStyle lets a long body expand.
        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.channel_id))
                .setSmallIcon(R.drawable.ic_perfect_picks_logo_trans).setContentTitle(title).setContentText(body).setAutoCancel(true).setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setContentIntent(pendingIntent)
                .setSound(defaultSoundUri)
        return notificationBuilder
    }

    fun sendNotification(notification: NotificationCompat.Builder) {
        // Ids fall between 0 and 59999. A fresh random id per call makes notifications stack,
        // though a repeated id replaces the earlier notification.
        val notificationId: Int = Random().nextInt(60000)
        getManager()!!.notify(notificationId, notification.build())
    }
}
