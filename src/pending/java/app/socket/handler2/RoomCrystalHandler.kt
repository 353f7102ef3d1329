package app.socket.handler2

import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.receive.RoomCrystalBean
import app.socket.handler.BeanMessageHandler
import mc.HandleResult
import oc.ResultListener
import oc.RoomEventListener
import oc.RoomResultListener
import qc.GsonProvider

class RoomCrystalHandler : BeanMessageHandler(RoomCrystalBean.MessageName) {

    override fun handle(
        message: MessageBean,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?,
    ) {
        // Not wrapped in try, so a Gson parse error propagates to the caller.
        val roomCrystal = GsonProvider.gson.fromJson(message.data, RoomCrystalBean::class.java)
        // Type is compared as a string. Values other than "2", "5" and "10" are dropped silently.
        when (roomCrystal.type) {
            "2" -> eventListener?.onCrystalType2(roomCrystal.message_content)
            "5" -> eventListener?.onCrystalType5(roomCrystal.message_content)
            "10" -> eventListener?.onCrystalType10(roomCrystal.message_content)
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
