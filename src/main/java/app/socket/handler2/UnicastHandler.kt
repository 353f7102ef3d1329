/*
 * Decodes a "Unicast" payload into UnicastBean and delivers it to the result listener. Decode or
 * listener exceptions are reported to that listener's onError. createResponse always returns WAIT.
 */
package app.socket.handler2

import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.json.GsonProvider
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.send.UnicastBean

/**
 * 单播消息处理器
 */
class UnicastHandler : BeanMessageHandler("Unicast") {

    override fun handle(
        message: MessageBean,
        roomEventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ) {
        // Without a result listener the payload is never decoded, so nothing can fail or be
        // reported.
        if (resultListener != null) {
            try {
                val unicastBean = GsonProvider.gson.fromJson(message.data, UnicastBean::class.java)
                resultListener.onUnicastMessage(unicastBean)
            } catch (e: Exception) {
                // The exception message is preferred, with toString as the fallback when the
                // message is null.
                resultListener.onError(e.message ?: e.toString())
            }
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
