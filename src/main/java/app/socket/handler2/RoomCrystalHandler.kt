/*
 * Routes a room's crystal events to the event listener. The payload is parsed into a
 * RoomCrystalBean whose message_content string is itself JSON, and that string is parsed a second
 * time into the struct that is passed on.
 */
package app.socket.handler2

import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.receive.RoomCrystalBean
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import app.socket.json.GsonProvider

class RoomCrystalHandler : BeanMessageHandler(RoomCrystalBean.MessageName) {

    override fun handle(
        message: MessageBean,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?,
    ) {
        val roomCrystal = GsonProvider.gson.fromJson(message.data, RoomCrystalBean::class.java)
        // The second parse runs before the type check, so the content is parsed even for types
        // that are then dropped.
        val crystal = GsonProvider.gson.fromJson(roomCrystal.message_content, CrystalMessageStructBean::class.java)
        // The type is compared as a string; only "2", "5" and "10" reach a callback, and other
        // values are ignored. There is no try block, so a parse failure propagates to the caller
        // of handle.
        when (roomCrystal.type) {
            "2" -> eventListener?.onCrystalProgress(crystal)
            "5" -> eventListener?.onCrystalRoomUpdate(crystal)
            "10" -> eventListener?.onCrystalLevels(crystal)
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
