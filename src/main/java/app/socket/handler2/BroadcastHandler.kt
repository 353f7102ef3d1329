/*
 * Sends the payload of each "Broadcast" message, unchanged, to the result listener. If that
 * listener throws, the exception is reported back to the same listener's onError. createResponse
 * ignores its arguments and always returns WAIT, unlike MessageIdHandler, which chooses between
 * RESEND, REMOVE and WAIT.
 */
package app.socket.handler2

import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

/**
 * 广播消息处理器
 */
class BroadcastHandler : BeanMessageHandler("Broadcast") {
    
    override fun handle(
        message: MessageBean,
        roomEventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ) {
        try {
            resultListener?.onBroadcastMessage(message.data)
        } catch (e: Exception) {
            // The exception message is used when present and toString otherwise, so onError never
            // receives null.
            resultListener?.onError(e.message ?: e.toString())
        }
    }
    
    override fun createResponse(
        data: BaseBeanData?,
        roomEventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ): HandleResult {
        return HandleResult.WAIT
    }
}
