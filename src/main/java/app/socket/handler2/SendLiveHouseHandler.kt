/*
 * Passes the payload of a "SendLiveHouse" message, as received, to the room result listener's
 * onLiveHouseMessage. This is the only handler shown that uses that listener. createResponse
 * always returns WAIT without reading its arguments.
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
 * 聊天室收到直播间消息处理器
 */
class SendLiveHouseHandler : BeanMessageHandler("SendLiveHouse") {

    override fun handle(
        message: MessageBean,
        roomEventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ) {
        roomResultListener?.onLiveHouseMessage(message.data)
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
