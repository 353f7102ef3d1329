/*
 * Hands seat position data to the event listener as the raw payload string, without parsing it
 * here.
 */
package app.socket.handler2

import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.receive.SeatInfoBean
import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener

class SeatInfoHandler : BeanMessageHandler(SeatInfoBean.MessageName) {

    override fun handle(
        message: MessageBean,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?,
    ) {
        // The try also covers the listener's own code, so an exception thrown inside
        // onSeatPosition is reported through onRawMessage instead of reaching the caller.
        try {
            eventListener?.onSeatPosition(message.data)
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
