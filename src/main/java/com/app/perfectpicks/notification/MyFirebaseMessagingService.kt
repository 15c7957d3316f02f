/*
 * Receives Firebase push messages and refreshed device tokens, and acts on them only while an
 * access token is stored. A data message becomes a system notification that opens EntryActivity.
 * NotificationHelper builds and posts it, and any unread count goes on the notification and the
 * launcher badge. A new token is sent to the server through RemoteDataSource inside a coroutine.
 */
package com.app.perfectpicks.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationCompat
import com.app.perfectpicks.activity.EntryActivity
import com.app.perfectpicks.api.request.FCMReqModel
import com.app.perfectpicks.network.RemoteDataSource
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.util2.logDebug
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.leolin.shortcutbadger.ShortcutBadger
import org.koin.android.ext.android.inject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Both dependencies come lazily from Koin, so they are resolved on first access, not when the
     * service is created.
     */
    val prefUtil : PrefsStore by inject()
    val apiService : RemoteDataSource by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        logDebug("onMessageReceived")
        val token = prefUtil.getAccessToken()
        // Without a stored access token the message is dropped and nothing is shown.
        if (!token.isNullOrEmpty()) {
            val notificationType = remoteMessage.data.get("notificationType")
            val unreadNotifications = remoteMessage.data.get("unreadNotifications")
            val bundle = Bundle()
            // EntryActivity gets the notification type under this key, and the value is null when
            // the message has no notificationType.
            bundle.putString("12", notificationType)
            val intent = Intent(this, EntryActivity::class.java)
            // NEW_TASK is needed to start an activity from a service context, and CLEAR_TOP
            // removes activities above an existing EntryActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            intent.putExtras(bundle)
            // The current time as request code gives each notification its own PendingIntent, so a
            // later message's extras don't overwrite an earlier one's.
            val pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, 0)
            val notificationHelper = NotificationHelper(this)
            val notificationBuilder: NotificationCompat.Builder = notificationHelper.buildNotification(remoteMessage.data.get("title"), remoteMessage.data.get("body"), pendingIntent)
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL)
            // The value must be an integer string, because toInt throws NumberFormatException
            // otherwise. For example, "3" sets both the notification number and the badge to 3.
            if (!unreadNotifications.isNullOrEmpty()) {
                logDebug("unreadNotificationCount-".plus(unreadNotifications.toInt()))
                // Show the unread count on the notification and the launcher icon badge
                notificationBuilder.setNumber(unreadNotifications.toInt())
                ShortcutBadger.applyCount(this, unreadNotifications.toInt())
            }
            notificationHelper.sendNotification(notificationBuilder)
        }

    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        Log.d("FIREBASE", "Refreshed token")
        val token = prefUtil.getAccessToken()
        // With no access token the refreshed FCM token is not registered here.
        if (!token.isNullOrEmpty()) {
            // registerToken suspends, so it runs in a coroutine that is not tied to the service's
            // lifecycle.
            GlobalScope.launch {
                registerToken(s)
            }
        }


    }

    /**
     * Sends the FCM token with this device's ANDROID_ID and source "android", and the call's
     * result is not examined.
     */
    suspend fun registerToken(token: String) {
        apiService.updateFcmToken(
            FCMReqModel(
                fcmToken = token,
                deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                source = "android"
            )
        )
    }

}
