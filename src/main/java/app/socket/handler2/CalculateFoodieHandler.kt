/*
 * Forwards the payload of a "calculateFoodie" message to the room event listener's onDrawFoodie,
 * and does nothing when no room listener is given. createResponse always returns WAIT without
 * reading its arguments.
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
 * 计算结果消息处理器
 */
class CalculateFoodieHandler : BeanMessageHandler("calculateFoodie") {
    
    override fun handle(
        message: MessageBean,
        roomEventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ) {
        // A null payload is passed on as an empty string, so the listener always receives a
        // non-null value.
        roomEventListener?.onDrawFoodie(message.data ?: "")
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
