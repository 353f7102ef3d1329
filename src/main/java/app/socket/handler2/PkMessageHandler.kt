/*
 * Forwards PK room messages to PkManager. The payload is parsed as JSON and dispatched on its
 * integer "type" field, together with the whole object.
 */
package app.socket.handler2

import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import pk.PkManager
import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import org.json.JSONObject

/**
 * PK 消息处理器
 */
class PkMessageHandler : BeanMessageHandler("PkMessage") {

    override fun handle(
        message: MessageBean,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?,
    ) {
        // Any parse or dispatch exception stops here, with no listener callback and no log.
        try {
            val jsonObject = JSONObject(message.data)
            // optInt yields 0 when "type" is missing or not numeric, so such messages still reach
            // PkManager with type 0.
            val typeValue = jsonObject.optInt("type")
            PkManager.handlePkMessage(typeValue, jsonObject)
        } catch (e: Exception) {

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
