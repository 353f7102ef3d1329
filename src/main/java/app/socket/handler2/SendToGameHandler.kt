/*
 * Filters game messages before dispatch. The payload is read with org.json, and messages whose
 * game_type fails GameRunningChecker.isBaseGameType are dropped. The extension string is decoded
 * into GameBase. Matching-game notices go out through EventBusHelper as MatchInfoEvent, and all
 * other types go to the room event listener. createResponse always returns WAIT.
 */
package app.socket.handler2

import app.chatroom.game.GameRunningChecker
import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import app.users.EventBusHelper
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameBase
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.velrelin.libs.utils.GsonUtils
import com.velrelin.lite.event.MatchInfoEvent

/**
 * 玩家加入匹配游戏消息处理器
 */
class SendToGameHandler : BeanMessageHandler("SendToGame") {

    companion object {
    }

    override fun handle(
        message: MessageBean,
        roomEventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ) {
        try {
            val messageData = message.data ?: ""
            val jsonObject = org.json.JSONObject(messageData)
            // Missing type or game_type fields default to 0.
            val type = jsonObject.optInt("type", 0)
            val gameType = jsonObject.optInt("game_type", 0)

            // 仅处理支持的游戏类型
            if (!GameRunningChecker.isBaseGameType(gameType)) {
                return
            }

            val extensionStr = jsonObject.optString("extension", "")
            // An empty extension makes Gson return null, and the check below then skips dispatch.
            val gameBase = GsonUtils.gson.fromJson(extensionStr, GameBase::class.java)
            if (gameBase != null) {
                // The outer game_type overwrites whatever the extension carried, so every receiver
                // sees the type that passed the filter.
                gameBase.gameType = gameType
                if (type == 25) { // 匹配游戏
                    EventBusHelper.post(MatchInfoEvent(gameType, gameBase))
                } else {
                    roomEventListener?.onGameMessage(gameType, gameBase)
                }
            }
        } catch (e: Exception) {
            // Any parse or dispatch error is printed and swallowed, so handle does not throw.
            e.printStackTrace()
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
