/*
 * Turns a chat room notice into a room switch change. The payload is parsed into
 * SendToChatRoomNoticeBean, and its type and status are passed to onRoomSwitchChanged.
 */
package app.socket.handler2

import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.receive.SendToChatRoomNoticeBean
import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import app.socket.json.GsonProvider

/**
 * 聊天消息发送结果通知处理器
 */
class SendToChatRoomNoticeHandler : BeanMessageHandler("SendToChatRoomNotice") {

    override fun handle(
        message: MessageBean,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?,
    ) {
        // There is no try block, so a malformed payload throws out of handle to its caller.
        val sendToChatRoomNoticeBean = GsonProvider.gson.fromJson(
            message.data,
            SendToChatRoomNoticeBean::class.java
        )
        // The third argument is fixed here; only type and status come from the message.
        eventListener?.onRoomSwitchChanged(sendToChatRoomNoticeBean.type, sendToChatRoomNoticeBean.status, "")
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
