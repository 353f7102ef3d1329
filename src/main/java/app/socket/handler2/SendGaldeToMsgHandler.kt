/*
 * Dispatches messages of this name on the integer "type" of their JSON payload. Type 61 is
 * re-tagged and broadcast through the result listener, and every other type goes to the
 * GaldeToManager singleton. Errors are logged rather than passed to a listener.
 */
package app.socket.handler2

import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import app.galdeto.GaldeToManager
import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import android.util.Log
import org.json.JSONObject

/**
 * PK 消息处理器
 */
class SendGaldeToMsgHandler : BeanMessageHandler("SendGaldeToMsg") {

    override fun handle(
        message: MessageBean,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?,
    ) {
        try {
            val jsonObject = JSONObject(message.data)
            val typeValue = jsonObject.optInt("type")
            // For type 61 the object's type is overwritten with 4002 before serialising, so the
            // broadcast JSON carries 4002 with all other fields unchanged. A missing type reads as
            // 0 and takes the manager branch.
            if (typeValue == 61) {
                jsonObject.put("type", 4002)
                resultListener?.onBroadcastMessage(jsonObject.toString())
            } else {
                // Every other type reaches GaldeToManager with only the "extension" string, which
                // optString gives as "" when it is missing. Parse failures are logged.
                GaldeToManager.instance.handlePkMessage(
                    typeValue,
                    jsonObject.optString("extension")
                )
            }

        } catch (e: Exception) {
            Log.e("SendGaldeToMsgHandler", "Failed to handle PK message", e)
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
