/*
 * Decodes a chat room payload into ChatRoomBean with the shared Gson instance. The bean's command
 * becomes a join or leave callback on the room event listener, which receives the user id and room
 * id from the bean. createResponse always returns WAIT.
 */
package app.socket.handler2

import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.json.GsonProvider
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.ChatRoomBean
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

/**
 * 聊天室消息处理器
 */
class ChatRoomHandler : BeanMessageHandler(ChatRoomBean.MessageName) {
    
    override fun handle(
        message: MessageBean,
        roomEventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ) {
        // Parsing runs before the listener check, so a malformed payload throws out of handle even
        // when no room listener is set.
        val chatRoomBean = GsonProvider.gson.fromJson(message.data, ChatRoomBean::class.java)
        
        if (roomEventListener != null) {
            // Commands other than 1 and 2 are ignored without any callback.
            when (chatRoomBean.command) {
                1 -> { // 用户加入
                    roomEventListener.onUserJoinedRoom(chatRoomBean.user_id, chatRoomBean.room_id)
                }
                2 -> { // 用户离开
                    roomEventListener.onUserLeftRoom(chatRoomBean.user_id, chatRoomBean.room_id)
                }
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
