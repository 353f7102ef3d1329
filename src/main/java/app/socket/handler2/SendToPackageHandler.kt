/*
 * Dispatches treasure box messages by the payload's type field. The extension string is decoded
 * into TreasureBean and passed to one of four room event callbacks. For type 1, the raw extension
 * text is also sent to the result listener. createResponse always returns WAIT.
 */
package app.socket.handler2

import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.json.GsonProvider
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import org.json.JSONObject

/**
 * 宝箱消息处理器
 */
class SendToPackageHandler : BeanMessageHandler("SendToPackage") {
    
    override fun handle(
        message: MessageBean,
        roomEventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ) {
        val messageData = message.data ?: ""
        // Nothing here catches exceptions, so a null or non-JSON payload makes the JSONObject
        // constructor throw out of handle.
        val jsonObject = JSONObject(messageData)
        val type = jsonObject.optInt("type", 0)

        val extensionStr = jsonObject.optString("extension", "")
        // The bean is decoded before the type is checked, so it is built even for types that no
        // branch handles.
        val treasureBean = GsonProvider.gson.fromJson(extensionStr, TreasureBean::class.java)

        // Types outside 1 to 4 produce no callback.
        when (type) {
            1 -> {
                // Only type 1 stamps createTime, taken from the message's timeToLong, before the
                // bean reaches onTreasureShown.
                treasureBean.createTime = message.timeToLong
                roomEventListener?.onTreasureShown(treasureBean)
                resultListener?.onTreasureMessage(extensionStr)
            }
            2 -> roomEventListener?.onTreasureWin(treasureBean)
            3 -> roomEventListener?.onTreasureClaimed(treasureBean)
            4 -> roomEventListener?.onTreasureFinished(treasureBean)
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
