/*
 * Routes the error code of a chat send reply. Codes 5 and 6 go to the login result listener, as in
 * the join reply handler, and every other code goes to onSocketStatus. No pending message is
 * looked up or removed.
 */
package app.socket.handler2

import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.receive.SendToChatRoomRetBean
import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener

/**
 * 聊天消息发送错误处理器
 */
class SendToChatRoomRetHandler : BeanMessageHandler(SendToChatRoomRetBean.MessageName) {

    override fun handle(
        message: MessageBean,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?,
    ) {
        try {
            when (message.error_code) {
                // The code is passed on unchanged, so both callbacks receive the raw value. A null
                // code falls to the else branch.
                6, 5 -> resultListener?.onLoginResult(message.error_code)
                else -> eventListener?.onSocketStatus(message.error_code)
            }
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
