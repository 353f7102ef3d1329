package app.socket.handler2

import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.receive.SeatInfoBean
import app.socket.handler.BeanMessageHandler
import mc.HandleResult
import oc.ResultListener
import oc.RoomEventListener
import oc.RoomResultListener

class SeatInfoHandler : BeanMessageHandler(SeatInfoBean.MessageName) {

    override fun handle(
        message: MessageBean,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?,
    ) {
        try {
            // The raw data is forwarded unparsed. An exception thrown by the listener is reported
            // back to the same listener through onError.
            eventListener?.onSeatInfo(message.data)
        } catch (e: Exception) {
            eventListener?.onError(e.message!!)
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
