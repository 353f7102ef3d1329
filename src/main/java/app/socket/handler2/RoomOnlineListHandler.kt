/*
 * Parses the room's online list and splits it over two listener calls. First come the member list
 * and its count, then online_users as seat user ids.
 */
package app.socket.handler2

import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.receive.RoomOnlineListBean
import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import app.socket.json.GsonProvider

class RoomOnlineListHandler : BeanMessageHandler(RoomOnlineListBean.MessageName) {

    override fun handle(
        message: MessageBean,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?,
    ) {
        try {
            val bean = GsonProvider.gson.fromJson(message.data, RoomOnlineListBean::class.java)
            // Members are reported before seat ids. If the first callback throws, the second is
            // skipped and the error text goes to onRawMessage.
            eventListener?.onOnlineMembers(bean.online_list, bean.online_number)
            eventListener?.onSeatUserIds(bean.online_users)
        } catch (e: Exception) {
            // Uses the exception's message, or its toString when the message is null.
            eventListener?.onRawMessage(e.message ?: e.toString())
        }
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
