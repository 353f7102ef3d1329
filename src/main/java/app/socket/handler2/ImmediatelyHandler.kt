/*
 * Unpacks an immediate message in two stages and hands the resulting crystal struct to both
 * listeners. The outer payload is decoded into ImmediatelyBean, and its message_content string is
 * then decoded again into CrystalMessageStructBean. createResponse always returns WAIT.
 */
package app.socket.handler2

import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.json.GsonProvider
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.ImmediatelyBean
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean

/**
 * 即时消息处理器
 */
class ImmediatelyHandler : BeanMessageHandler(ImmediatelyBean.MessageName) {
    
    override fun handle(
        message: MessageBean,
        roomEventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ) {
        val immediatelyBean = GsonProvider.gson.fromJson(message.data, ImmediatelyBean::class.java)
        // Nothing here catches exceptions, so a parse failure at either stage leaves handle before
        // any listener is called.
        val crystal = GsonProvider.gson.fromJson(immediatelyBean.message_content, CrystalMessageStructBean::class.java)
        // The same decoded object goes to the room listener first and then to the result listener.
        roomEventListener?.onCrystalResult(crystal)
        resultListener?.onCrystalMessage(crystal)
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
