/*
 * Tracks a request sent under a given message id. handle does nothing, and createResponse uses the
 * elapsed time and data.requestCount to decide whether to wait, resend or give up.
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
 * 消息ID处理器
 */
class MessageIdHandler(messageId: String) : BeanMessageHandler(messageId) {
    
    override fun handle(
        message: MessageBean,
        roomEventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ) {
        // 空实现，不进行任何处理
    }
    
    override fun createResponse(
        data: BaseBeanData?,
        roomEventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ): HandleResult {
        val currentTime = System.currentTimeMillis()
        // data must be non-null. Its time is compared with currentTimeMillis, so the time is in
        // milliseconds.
        val messageTime = data!!.time.toLong()
        val timeDiff = currentTime - messageTime
        
        // An attempt is due once requestCount × 10000 ms have passed since data.time, which this
        // method never changes. With a count of 0 the first call resends at once and sets the
        // count to 1. Later resends come after 10000 ms, then 20000 ms, and so on.
        return if (timeDiff >= data.requestCount * 10000) {
            // After six resends the count is 6, so at 60000 ms the listener gets join result 300
            // with room 0 and the request is removed.
            if (data.requestCount >= 6) {
                roomEventListener?.onJoinResult(300, 0)
                return HandleResult.REMOVE
            } else {
                data.requestCount++
                HandleResult.RESEND
            }
        } else {
            HandleResult.WAIT
        }
    }
}
