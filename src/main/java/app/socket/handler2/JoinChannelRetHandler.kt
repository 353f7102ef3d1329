/*
 * Matches a join-channel reply to the client's pending request table, which is keyed by the
 * message time. A reply with a matching entry sets the shared ChatSocketClient.roomId, reports
 * success or failure to the room event listener, and then removes its entry. Replies without an
 * entry are ignored. Error codes 5 and 6 go to the login result callback instead. createResponse
 * always returns WAIT.
 */
package app.socket.handler2

import app.chat.socket.ChatSocketClient
import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.json.GsonProvider
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import com.google.gson.JsonSyntaxException
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.JoinChannelRetBean
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

/**
 * 加入频道返回消息处理器
 */
class JoinChannelRetHandler : BeanMessageHandler(JoinChannelRetBean.MessageName) {
    
    override fun handle(
        message: MessageBean,
        roomEventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ) {
        val chatSocketClient = ChatSocketClient.instance
        val pendingMessages = chatSocketClient.pendingMessages
        try {
            // The table is locked for the whole check, decode and removal, so other code
            // synchronizing on it never sees a half-handled entry. The early return below also
            // releases the lock.
            synchronized(pendingMessages) {
                // These codes are checked before the pending lookup, so onLoginResult fires even
                // when no request is pending for this time.
                if (message.error_code == 5 || message.error_code == 6) {
                    resultListener?.onLoginResult(message.error_code)
                    // 移除消息
                    if (pendingMessages.containsKey(message.time)) {
                        pendingMessages.remove(message.time)
                    }
                    return
                }
                
                // 检查是否包含消息
                if (pendingMessages.containsKey(message.time)) {
                    // A payload that fails to decode raises JsonSyntaxException, which drops the
                    // pending entry without any listener call.
                    val joinChannelRet = GsonProvider.gson.fromJson(message.data, JoinChannelRetBean::class.java)
                    
                    // Any command other than 1 counts as a failure, and the stored room id is
                    // cleared to 0 before onJoinFailed is called.
                    if (joinChannelRet.command != 1) {
                        ChatSocketClient.roomId = 0
                        roomEventListener?.onJoinFailed(message.error_code, joinChannelRet.room_id.toInt())
                    } else {
                        // The room id is stored before the callback, so a listener reading
                        // ChatSocketClient.roomId already sees the joined room.
                        ChatSocketClient.roomId = joinChannelRet.room_id.toInt()
                        roomEventListener?.onJoinResult(message.error_code, joinChannelRet.room_id.toInt())
                        
                        // 处理水晶信息
                        val crystalBean = joinChannelRet.crystal
                        if (crystalBean != null) {
                            // The crystal bean is stamped with the room id as a string before it
                            // is passed on.
                            crystalBean.roomId = joinChannelRet.room_id.toString()
                            roomEventListener?.onCrystalInfo(crystalBean)
                        }
                    }
                    // 移除消息
                    pendingMessages.remove(message.time)
                }
            }
        } catch (e: JsonSyntaxException) {
            // 移除消息
            pendingMessages.remove(message.time)
        } catch (e: Exception) {
            // Any other failure is reported as raw text, using the exception message or its
            // toString.
            roomEventListener?.onRawMessage(e.message ?: e.toString())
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
