/*
 * Builds message, call, feedback and account-destroy requests and returns the Flow that a freshly
 * built UserApi method gives back. Params start either from messageParams, which sets module
 * "message", or from bare RequestParams with only an op. messageList also post-processes its
 * results. It drops messages whose level is not unlocked. For page 1 it saves the first remaining
 * message and a count of newer ones, measured against a timestamp read from KeyValueStore, to
 * PayloadCountBox or PayloadCountCache.
 */
package api

import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.liaoba.bean.mine.AccountInfo
import com.lorvofen.liaoba.bean.news.SystemMessage
import com.velrelin.libs.net.HttpUtils
import app.api.UserApi
import app.member.MemberInfo
import app.store.PayloadCountBox
import app.store.PayloadCountCache
import app.users.KeyValueStore
import app.users.LevelHelper
import request.RequestParams
import app.util.IdUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

object MessageApi {

    /**
     * Each read of service calls build again, so every request method gets a freshly built
     * UserApi.
     */
    private val service: UserApi
        get() = HttpUtils.getNewInstance().build(UserApi::class.java)

    /**
     * Only some requests below use this; the call requests build bare RequestParams with just an
     * op.
     */
    private fun messageParams(): RequestParams {
        return RequestParams().setModule("message")
    }

    fun sendMessage(type: Int, content: String, roomId: Int, id: Int): Flow<JsonElement?> {
        return service.updateUserInfo(messageParams().setOp("send_message").put("type", type).put("content", content).put("room_id", roomId)
                .put("id", id).build())
    }

    fun callList(page: Int): Flow<ResponseListBean<FriendGreetBean>> {
        return service.getGreetMessages(RequestParams()
                .put("op", "call_list").put("page", page).build())
    }

    fun callHistory(receiver: Int): Flow<ResponseListBean<FriendGreetBean>> {
        return service.getUnreadGreetMessagesReceived(RequestParams()
                .put("op", "call_history").put("other_id", receiver).build())
    }

    fun sendCall(id: Int, content: String, type: Int): Flow<String?> {
        return service.getPayToken(RequestParams().put("op", "send_call").put("other_id", id)
                .put("type", type).put("content", content).build())
    }

    fun callCheck(otherId: Int, action: Int): Flow<Any?> {
        return service.checkGreetMessage(RequestParams()
                .put("op", "call_check").put("id", otherId).put("status", action).build())
    }

    fun messageList(type: Int, page: Int, filterByTime: Boolean = false): Flow<List<SystemMessage>> {
        val params = messageParams().setOp("message_list").put("type", type).put("page", page)
                .build()
        // flowOn(Dispatchers.IO) moves only the upstream request to IO; the filtering map below
        // runs in the collector's context.
        return service.getVisitorMessages(params).flowOn(Dispatchers.IO).map {
            // The cast requires the returned list to support removal; a read-only list would make
            // iterator.remove throw UnsupportedOperationException. Messages whose level is not
            // unlocked are removed in place.
            val iterator = (it as MutableList<SystemMessage>).iterator()
            while (iterator.hasNext()) {
                if (!LevelHelper.isLevelUnlocked(iterator.next().level)) {
                    iterator.remove()
                }
            }
            // 第一页：缓存最新一条消息及比上次记录时间更新的消息数
            if (page == 1) {
                // type 1 maps to the system key and every other type to the activity key; the same
                // split picks the store further down.
                val preferenceKey = if (type == 1) "system_message_broadcast"
                else "activity_message_broadcast"
                // MemberInfo fields are reused: password holds the first title, roomName its
                // content and level the count. With an empty list, a MemberInfo with default
                // fields is still saved.
                val messageInfo = MemberInfo().apply {
                    if (it.isNotEmpty()) {
                        password = it.first().title
                        roomName = it.first().content
                        val record = KeyValueStore.getLazyHolder().getLong(preferenceKey)
                        var msgN = 0
                        if (filterByTime) {
                            // Counts messages newer than the stored time; for example, record 1000
                            // with createTimes 1200, 900 and 1100 gives 2. Without filterByTime
                            // the count stays 0, and the stored time is only read here.
                            msgN = it.count { m -> m.createTime > record }
                        }
                        level = msgN
                    }
                }
                if (type == 1) {
                    PayloadCountBox.getInstance().save(messageInfo)
                } else {
                    PayloadCountCache.getInstance().save(messageInfo)
                }
            }
            it
        }
    }

    fun feedBack(type: String, content: String, desc: String, phone: String, username: String, imagePath: String):
            Flow<Any?> {
        // type, phone and username each go through IdUtils.toId and are sent as receiver, other id
        // and room id; imagePath is sent as thumb.
        return service.updateUserInfo(RequestParams().setModule("message").setOp("feed_back")
                .setReceiver(IdUtils.toId(type)).setOtherId(IdUtils.toId(phone))
                .setRoomId(IdUtils.toId(username)).setContent(content)
                .put("thumb", imagePath).build())
    }

    fun destroyInfo(): Flow<AccountInfo> {
        val params = messageParams().setOp("destroy_info").build()
        return service.getPayAccountInfo(params)
    }

    fun destroyApply(): Flow<JsonElement?> {
        val params = messageParams().setOp("destroy_apply").build()
        return service.updateUserInfo(params)
    }

    fun destroyCancel(id: Int): Flow<JsonElement?> {
        // Unlike the other destroy calls, this sets the module to destroy_cancel with no op and
        // sends id as the other id.
        val params = RequestParams().setModule("destroy_cancel").setOtherId(id).build()
        return service.updateUserInfo(params)
    }
}
