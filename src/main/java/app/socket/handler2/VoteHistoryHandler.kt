/*
 * Decodes a vote history payload into VoteHistoryBean with the shared Gson instance and passes it
 * to the room event listener's onVote. createResponse always returns WAIT.
 */
package app.socket.handler2

import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.json.GsonProvider
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

/**
 * 投票历史处理器（VoteHistory）
 */
class VoteHistoryHandler : BeanMessageHandler(VoteHistoryBean.MessageName) {
    
    override fun handle(
        message: MessageBean,
        roomEventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ) {
        // Decoding runs even with no room listener, and its exceptions are not caught here, so a
        // malformed payload throws out of handle.
        val bean = GsonProvider.gson.fromJson(message.data, VoteHistoryBean::class.java)
        roomEventListener?.onVote(bean)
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
