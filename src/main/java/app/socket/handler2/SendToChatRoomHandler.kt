/*
 * Delivers chat room broadcast messages to the event listener as the raw payload string. Nothing
 * is parsed, and createResponse always answers WAIT.
 */
package app.socket.handler2

import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.send.SendToChatRoomBean
import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener

/**
 * 聊天广播消息处理器
 */
class SendToChatRoomHandler : BeanMessageHandler(SendToChatRoomBean.MessageName) {

    override fun handle(
        message: MessageBean,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?,
    ) {
        // Exceptions thrown by onSocketMessage are caught here and passed back as text through
        // onRawMessage.
        try {
            eventListener?.onSocketMessage(message.data)
        } catch (e: Exception) {
            eventListener?.onRawMessage(e.message ?: e.toString())
        }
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
