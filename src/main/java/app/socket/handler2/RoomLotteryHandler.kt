/*
 * Passes the raw lottery payload straight to the room event listener. Nothing is parsed or
 * tracked, and createResponse always answers WAIT.
 */
package app.socket.handler2

import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener

class RoomLotteryHandler : BeanMessageHandler("RoomLottery") {
    override fun createResponse(
        data: BaseBeanData?,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ): HandleResult {
        return HandleResult.WAIT
    }

    override fun handle(
        message: MessageBean,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ) {
        // A null payload is sent as an empty string, so onLottery always receives a non-null
        // value.
        eventListener?.onLottery(message.data ?: "")
    }
}
