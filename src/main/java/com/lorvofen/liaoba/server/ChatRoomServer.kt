/*
 * A bound service whose binder lets a client move it into or out of the foreground.
 * setForeground(true) shows the chat-room notification as foreground notification 1, with the
 * service type chosen by whether ChatRoomManager has local audio enabled. setForeground(false)
 * leaves foreground mode and removes the notification.
 */
package com.lorvofen.liaoba.server

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.app.ServiceCompat
import app.chatroom3.ChatRoomManager
import app.chatroom4.ChatRoomNotifications
import java.lang.ref.WeakReference
import kc.ForegroundServiceBinder

class ChatRoomServer : Service() {

    override fun onBind(intent: Intent): IBinder? {
        // Return binder here
        return LocalBinder(this)
    }

    private class LocalBinder constructor(server: ChatRoomServer) : Binder(), ForegroundServiceBinder {
        /**
         * A weak reference, so clients holding the binder don't keep the service alive; once it is
         * cleared, setForeground does nothing.
         */
        private val serverRef: WeakReference<ChatRoomServer?> = WeakReference(server)
        override fun setForeground(handleCamera: Boolean) {
            if (handleCamera) {
                val server: ChatRoomServer? = serverRef.get()
                server?.startForegroundNotification()
            } else {
                val server: ChatRoomServer? = serverRef.get()
                server?.stopForeground(true)
            }
        }
    }

    fun startForegroundNotification() {
        try {
            val builder = this.let { ChatRoomNotifications.buildChatRoomNotification(it) }
            ServiceCompat.startForeground(
                this,
                1,
                builder,
                if (ChatRoomManager.getInstance().isLocalAudioEnabled) 130 else 2
            )
        } catch (e: Exception) {
        }
    }
}
