/*
 * Decodes an "InviteChangeRole" payload into ChatRoomOperationMessage. Two of its operation codes
 * are mapped onto seat events for the room event listener, which also receives the sender id.
 * createResponse always returns WAIT.
 */
package app.socket.handler2

import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.json.GsonProvider
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

/**
 * 聊天室人员操作消息处理器
 */
class InviteChangeRoleHandler : BeanMessageHandler("InviteChangeRole") {
    
    override fun handle(
        message: MessageBean,
        roomEventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ) {
        // Decoding runs even when no room listener is set, so a malformed payload throws out of
        // handle either way.
        val objectBean = GsonProvider.gson.fromJson(message.data, ChatRoomOperationMessage::class.java)
        
        // Operation 6 becomes seat event code 1 and operation 7 becomes code 2; every other
        // operation is ignored.
        when (objectBean.operation) {
            6 -> { // 邀请上麦
                roomEventListener?.onSeatEvent(1, objectBean.sender_id)
            }
            7 -> { // 邀请下麦
                roomEventListener?.onSeatEvent(2, objectBean.sender_id)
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
