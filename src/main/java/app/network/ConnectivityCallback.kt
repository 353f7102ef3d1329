package app.network

import android.net.ConnectivityManager
import android.net.Network
import app.chat.socket.ChatSocketClient

/**
 * Follows the network for the socket: a network that comes up reconnects the socket and marks the
 * room channel active; a lost one marks it inactive.
 */
class ConnectivityCallback : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // The reconnect sleeps before connecting, so it runs off the callback thread.
        Thread {
            ChatSocketClient.isReconnecting = false
            ChatSocketClient.instance.reconnect()
        }.start()
        ChatSocketClient.instance.setChannelActive(true)
    }

    override fun onLost(network: Network) {
        ChatSocketClient.instance.setChannelActive(false)
    }
}
