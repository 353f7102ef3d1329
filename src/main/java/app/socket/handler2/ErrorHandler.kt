/*
 * Handles messages routed under the "error" name by sending the fixed text "no find handler" to
 * the room event listener's raw message callback. The payload itself is never read. createResponse
 * always returns WAIT.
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
 * 错误处理器
 */
class ErrorHandler : BeanMessageHandler("error") {
    
    override fun handle(
        message: MessageBean,
        roomEventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ) {
        // A message whose id is "MessageRet" is dropped without any callback; every other id
        // produces the notice.
        if (message.message_id != "MessageRet") {
            roomEventListener?.onRawMessage("no find handler")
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
