/*
 * Completes a login by matching the reply, through its time value, to a pending request in
 * ChatSocketClient.pendingMessages. Under that map's lock it sets or clears the session fields
 * sendUserId and token, then removes the entry. The result listener is told the error code
 * afterwards, outside the lock.
 */
package app.socket.handler2

import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.LoginRetBean
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import app.chat.socket.ChatSocketClient
import app.socket.json.GsonProvider

class LoginRetHandler : BeanMessageHandler(LoginRetBean.MessageName) {

    override fun handle(
        message: MessageBean,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?,
    ) {
        val clientInstance = ChatSocketClient.instance
        val messages = clientInstance.pendingMessages
        synchronized(messages) {
            if (messages.contains(message.time)) {
                // The bean is read from the stored pending entry's data, not from the incoming
                // message's data.
                val loginRetBean =
                    GsonProvider.gson.fromJson(messages[message.time]?.data, LoginRetBean::class.java)

                // Code 1 stores the user id, converted to Int, and the token. Code 6 clears both,
                // and any other code leaves them unchanged.
                when (message.error_code) {
                    1 -> {
                        ChatSocketClient.sendUserId = loginRetBean.user_id.toInt()
                        ChatSocketClient.token = loginRetBean.token
                    }
                    6 -> {
                        ChatSocketClient.sendUserId = 0
                        ChatSocketClient.token = ""
                    }
                }
                messages.remove(message.time)
            }
        }
        // Called for every reply, including replies that had no matching pending entry.
        resultListener?.onLoginResult(message.error_code)
    }

    override fun createResponse(
        data: BaseBeanData?,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?,
    ): HandleResult {
        return HandleResult.WAIT
    }
}
