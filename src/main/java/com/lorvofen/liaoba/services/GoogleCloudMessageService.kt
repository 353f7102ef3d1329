package com.lorvofen.liaoba.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velrelin.lite.view.home.main.MainActivity
import api.ApiUserServiceImp
import com.velrelin.lite.R
import app.users.UserCache
import app.util2.AndroidVersion as ApiLevel
import app.network.logErrors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Receives push-token refreshes and incoming messages. A message's notification part, or its data
 * part (title and body), produces a notification whose tap opens MainActivity with the message's
 * data, which MainActivity.handlePushIntent reads.
 */
class GoogleCloudMessageService : FirebaseMessagingService() {
    /**
     * Called when the registration token is refreshed.
     *
     * @param token The new token.
     */
    override fun onNewToken(token: String) {
        Log.d("FireMessageService", "Refreshed token: $token")
        // Runs on every refresh, so the stored token always follows the latest one.
        uploadToken(token)
    }

    private fun uploadToken(token: String) {
        // Stores the token, then hands the API call to a new scope.
        UserCache.setGooglePushToken(token)
        // Creates a new scope for each refresh; nothing here keeps or cancels it.
        val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
        logErrors(ApiUserServiceImp.fetchAll(), scope)
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("FireMessageService", "From: " + remoteMessage.getFrom())

        // Check if message contains a data payload.
        if (remoteMessage.getData().size > 0) {
            Log.d("FireMessageService", "Message data payload: " + remoteMessage.getData())
            handleDataPayload(remoteMessage.getData())
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(
                "FireMessageService",
                "Message Notification Body: " + remoteMessage.getNotification()!!.body
            )
            showNotification(remoteMessage.getNotification()!!.title, remoteMessage.getNotification()!!.body, remoteMessage.getData())
        }
    }

    /** A data-only message is shown from its own title and body. */
    private fun handleDataPayload(data: Map<String, String>) {
        showNotification(data["title"], data["body"], data)
    }

    private fun showNotification(title: String?, body: String?, data: Map<String, String>) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The data goes on as extras, as the system hands them to the launcher for a message it shows.
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        // Request code 0 with the same intent resolves to one shared PendingIntent for every
        // notification; UPDATE_CURRENT gives it this message's data. The IMMUTABLE flag is used
        // from API 31 on; below that the intent is ONE_SHOT and can be sent only once.
        val resultPendingIntent: PendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT or
                if (ApiLevel.isAtLeast(31)) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
        )
        // Must match the id of the channel created below, or the notification is not shown on Oreo
        // and later.
        val channelId = "com.velrelin.lite"
        val ringtoneManager: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(com.velrelin.lite.R.drawable.ic_stat_name)
                .setContentTitle(if (!TextUtils.isEmpty(title)) title else getString(R.string.app_name))
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(ringtoneManager)
                .setContentIntent(resultPendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not reset it, so this is safe to repeat
            // on every message.
            val channel = NotificationChannel(
                channelId,
                "StarLite Notification", NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 makes each new notification replace the previous one.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    companion object

}
