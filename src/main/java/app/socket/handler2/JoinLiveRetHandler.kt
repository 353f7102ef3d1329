/*
 * Handles the reply to a join-room request by matching it, through its time value, to an entry in
 * the client's shared pendingMessages map under that map's lock. Error codes 5 and 6 go to the
 * login listener. Any other code parses the payload, reports room success or failure and records
 * the room id on ChatSocketClient. The matching entry is removed after a handled reply or after a
 * payload parse failure. A reply with no matching entry and a code other than 5 or 6 is ignored.
 */
package app.socket.handler2

import com.google.gson.JsonSyntaxException
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.JoinLiveRetBean
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import app.chat.socket.ChatSocketClient
import app.socket.json.GsonProvider

class JoinLiveRetHandler : BeanMessageHandler("JoinLiveRet") {

    override fun handle(
        message: MessageBean,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?,
    ) {
        val clientInstance = ChatSocketClient.instance
        val messages = clientInstance.pendingMessages
        try {
            synchronized(messages) {

                // 错误处理
                when (message.error_code) {
                    // Codes 5 and 6 reach onLoginResult whether or not a pending entry exists;
                    // only the removal depends on the match.
                    5,6 -> {
                        resultListener?.onLoginResult(message.error_code)
                        if (messages.contains(message.time)) {
                            messages.remove(message.time)
                        }
                    }
                    else -> {
                        if (messages.contains(message.time)) {
                            val loginRetBean = GsonProvider.gson.fromJson(message.data, JoinLiveRetBean::class.java)
                            // Command 1 records room_id as the current room. Any other command
                            // resets roomId to 0, so after a failed join roomId is 0 even if a
                            // room was set earlier.
                            if (loginRetBean.command == 1) {
                                ChatSocketClient.roomId = loginRetBean.room_id
                                roomResultListener?.onSuccess(message.error_code!!, loginRetBean.room_id)
                            }else {
                                ChatSocketClient.roomId = 0
                                roomResultListener?.onFailure(message.error_code!!, loginRetBean.room_id)
                            }
                            messages.remove(message.time)
                        }
                    }

                }
            }
        } catch (e: JsonSyntaxException) {
            // A malformed payload still drops its pending entry, so it cannot be matched again.
            // Other exceptions are reported as raw text through onRawMessage.
            messages.remove(message.time)
        } catch (e: Exception) {
            eventListener?.onRawMessage(e.message ?: e.toString())
        }

    }

    /**
     * Replies of this kind are never resent or expired here; the result is always WAIT.
     */
    override fun createResponse(
        data: BaseBeanData?,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?,
    ): HandleResult {
        return HandleResult.WAIT
    }
}
