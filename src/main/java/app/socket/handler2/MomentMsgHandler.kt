/*
 * Decodes a "MomentMsg" payload into CommentPush and hands it to CommunityModule.onCommentPushed;
 * none of the listener arguments is used. createResponse always returns WAIT.
 */
package app.socket.handler2

import app.community.CommunityModule
import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.json.GsonProvider
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.velrelin.lite.community.CommentPush

/**
 * 朋友圈推送消息处理器（MomentMsg）
 */
class MomentMsgHandler : BeanMessageHandler("MomentMsg") {

    companion object {
    }

    override fun handle(
        message: MessageBean,
        roomEventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ) {
        // Any exception from decoding or from onCommentPushed is swallowed, so a bad push is
        // dropped silently and handle never throws.
        try {
            val push = GsonProvider.gson.fromJson(message.data, CommentPush::class.java)
            CommunityModule.onCommentPushed(push)
        } catch (e: Exception) {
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
