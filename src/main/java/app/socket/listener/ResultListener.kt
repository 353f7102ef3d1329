package app.socket.listener

import com.lorvofen.liaoba.socket.bean.send.UnicastBean
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean

/**
 * Socket results for the whole app: the login state and the messages that are not tied to the
 * room on screen.
 */
interface ResultListener {
    fun onLoginResult(code: Int)

    fun onHeartbeat()

    fun onError(error: String)

    fun onVideoMessage(message: String)

    fun onUnicastMessage(unicastBean: UnicastBean)

    fun onCrystalMessage(message: CrystalMessageStructBean)

    fun onTreasureMessage(message: String)

    fun onBroadcastMessage(broadcastMessage: String)
}
