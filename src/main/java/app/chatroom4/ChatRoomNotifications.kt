/*
 * Builds and posts the app's notifications for an ongoing chat room and an incoming video call.
 * The chat-room notification is only built and returned, with a tap target back into the room that
 * ChatRoomManager currently holds. The video-call notification is posted directly under id 1002,
 * the same id cancelNotification removes. On Android 8.0 and later, each builder registers its own
 * channel before the notification can show: channel "2" is silent at default importance, and
 * channel "3" is high importance with vibration.
 */
package app.chatroom4

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.view.videochat.activity.VideoChatActivity
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import app.util2.AndroidVersion
import app.util2.StringFormatter
import app.chatroom3.ChatRoomManager

/** 聊天室和视频通话提醒通知管理 */
class ChatRoomNotifications {

    companion object {
        /** 清除通知 */
        fun cancelNotification(context: Context) {
            val notificationManager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.cancel(1002)
        }

        /** 创建聊天室通知 */
        fun buildChatRoomNotification(context: Context): Notification {
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager
            // With no current room, no content intent is attached and the text receives an empty
            // room name.
            val chatRoom = ChatRoomManager.getInstance().chatRoom
            val notificationIntent = if (chatRoom != null) Intent(context, ChatRoomActivity::class.java).apply {
                putExtra("CHAT_ROOM_ID", chatRoom.room_id)
                putExtra("CHANNEL_NAME", chatRoom.text_room)
                // NEW_TASK lets the activity start from a context that may not be an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            } else null

            // The builder and the channel created below share this id.
            val id = "2"

            val notificationBuilder = NotificationCompat.Builder(context, id)
                .setTicker(context.getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(context.getString(R.string.notification_title))
                .setContentText(StringFormatter.getString(R.string.notification_des, chatRoom?.room_name ?: ""))
                .setOngoing(true)
                .setNotificationSilent()
            if (notificationIntent != null) {
                // Request code 0 with FLAG_UPDATE_CURRENT makes each call refresh the extras of
                // the existing PendingIntent for ChatRoomActivity. FLAG_IMMUTABLE is added from
                // Android 12 (S) on.
                val pendingIntent = PendingIntent.getActivity(
                    context, 0, notificationIntent,
                    if (AndroidVersion.isAtLeast(Build.VERSION_CODES.S))
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
                notificationBuilder.setContentIntent(pendingIntent)
            }
            // 适配 8.0 及以上版本
            // O = 8.0 Build.VERSION_CODES.O = 26
            if (AndroidVersion.isAtLeast(Build.VERSION_CODES.O)) {
                // The null sound matches setNotificationSilent. On 8.0+ the channel's settings
                // take effect rather than the builder's.
                val notificationChannel = NotificationChannel(id, "Other", NotificationManager.IMPORTANCE_DEFAULT)
                notificationChannel.setSound(null, null)
                notificationChannel.description = "Room status"
                notificationManager.createNotificationChannel(notificationChannel)
            }
            return notificationBuilder.build()
        }

        fun showVideoCallNotification(context: Context, callInfo: VideoChatInfoBean) {
            // No call notification is posted while VideoChatActivity reports itself active.
            if (VideoChatActivity.isActive) return  // 视频通话中就不通知了

            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager

            val notificationIntent = Intent(context, VideoChatActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("channel_name", callInfo.channelId)
                putExtra("channel_token", callInfo.targetToken)
                // Inviter extras are added only when inviterInfo is non-null. The title likewise
                // falls back to the app name.
                callInfo.inviterInfo?.let {
                    putExtra("targetId", it.userId)
                    putExtra("user_name", it.nickname)
                    putExtra("user_avatar", it.avatar)
                }
            }

            // The pattern is a 0 ms delay, then four 2000 ms buzzes each followed by a 1000 ms
            // pause, 12000 ms in total. It is set on both the builder and the channel.
            val pattern = longArrayOf(0L, 2000L, 1000L, 2000L, 1000L, 2000L, 1000L, 2000L, 1000L)

            val id = "3"

            val notificationBuilder = NotificationCompat.Builder(context, id)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(callInfo.inviterInfo?.nickname ?: context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.video_call_wait_hint2))
                .setDefaults(2)
                .setVibrate(pattern)
                .setVisibility(1)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())

            // This shares request code 0 with the chat-room intent, but it targets a different
            // activity, so the two PendingIntents stay separate.
            val activityIntent = PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                if (AndroidVersion.isAtLeast(Build.VERSION_CODES.S))
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
            // The same intent serves as the full-screen intent, so the call screen can open at
            // once instead of only showing a banner.
            notificationBuilder.setContentIntent(activityIntent)
                .setFullScreenIntent(activityIntent, true)  // 立即弹出弹窗;

            // 适配 8.0 及以上版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name: CharSequence = "Video Call"
                val description = "Video Call"
                // High importance on the channel is what lets the heads-up or full-screen display
                // happen on 8.0+.
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel(id, name, importance).apply {
                    setSound(null, null)
                    enableVibration(true)
                    vibrationPattern = pattern
                    this.description = description
                    this.importance = importance
                }
                notificationManager.createNotificationChannel(notificationChannel)
            }
            val notification = notificationBuilder.build()
            // This sets the flags to FLAG_ONGOING_EVENT alone, so the user cannot swipe the call
            // away. Only cancelNotification or a new notify with id 1002 replaces it.
            notification.flags = Notification.FLAG_ONGOING_EVENT
            notificationManager.notify(1002, notification)
        }
    }
}
