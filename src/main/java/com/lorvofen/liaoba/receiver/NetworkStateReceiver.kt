/*
 * Reacts to connectivity broadcasts by checking for an active network. When there is one, it
 * restarts the chat socket on a background thread and marks the channel active. When there is
 * none, it only marks the channel inactive. On mobile data it also posts CheckResourceEvent(false)
 * on the default EventBus.
 */
package com.lorvofen.liaoba.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.member.CheckResourceEvent
import org.greenrobot.eventbus.EventBus
import app.chat.socket.ChatSocketClient
import toast.ToastUtils

class NetworkStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val cManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cManager.activeNetworkInfo
        if (netInfo != null) {
            ToastUtils.logDebug("=====","网络状态变化，socket重连")
            // A new thread keeps onReceive from waiting on the reconnect, so the reconnect may
            // start before or after setChannelActive(true) below.
            Thread { reconnectSocket() }.start()
            ChatSocketClient.instance.setChannelActive(true)
            if (netInfo.type == ConnectivityManager.TYPE_MOBILE) {
                EventBus.getDefault().post(CheckResourceEvent(false))
            }
        } else {
            ToastUtils.logDebug("=====","网络状态变化(lose)，socket重连")
            ChatSocketClient.instance.setChannelActive(false)
        }
    }

    private fun reconnectSocket() {
        ChatSocketClient.isReconnecting = false
        ChatSocketClient.instance.reconnect()
    }
}
