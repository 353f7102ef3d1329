package api

import android.os.Build
import android.text.TextUtils
import app.request.RequestParams
import app.users.LevelHelper
import app.users.UserCache
import app.util2.AppUtils
import app.utils.AppMonitor
import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.velrelin.lite.bean.BaseListRsp
import com.velrelin.lite.bean.SimpleUserDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

object ApiUserServiceImp {

    private class UserInfoFlow(private val upstream: Flow<User>) : Flow<User> {
        override suspend fun collect(collector: FlowCollector<User>) {
            // Each collect wraps the collector in a new mapper, so the wrapper stays cold and
            // collections share no state.
            upstream.collect(UserInfoFlowMapper(collector))
        }
    }

    // Caches every user that passes through before handing it on.
    private class UserInfoFlowMapper(
        private val collector: FlowCollector<User>,
    ) : FlowCollector<User> {
        override suspend fun emit(value: User) {
            // The user is cached before the collector runs, so downstream code that reads
            // UserCache already sees this value.
            UserCache.saveUser(value)
            collector.emit(value)
        }
    }

    private fun Flow<User>.toUserFlow(): Flow<User> {
        return UserInfoFlow(this)
    }

    private class MicUserListFlow(
        private val upstream: Flow<BaseListRsp<SimpleUserDetail>>,
    ) : Flow<List<SimpleUserDetail>> {
        override suspend fun collect(collector: FlowCollector<List<SimpleUserDetail>>) {
            upstream.collect(MicUserListFlowMapper(collector))
        }
    }

    private class MicUserListFlowMapper(
        private val collector: FlowCollector<List<SimpleUserDetail>>,
    ) : FlowCollector<BaseListRsp<SimpleUserDetail>> {
        override suspend fun emit(value: BaseListRsp<SimpleUserDetail>) {
            // A null list from the response becomes an empty list, so collectors never receive
            // null.
            val list = value.list ?: ArrayList()
            collector.emit(list)
        }
    }

    private fun Flow<BaseListRsp<SimpleUserDetail>>.toMicUserListFlow(): Flow<List<SimpleUserDetail>> {
        return MicUserListFlow(this)
    }

    private class ReceiveSvipWeeklyGoldFlow(
        private val upstream: Flow<JsonElement>,
        private val timestamp: Long,
    ) : Flow<Long> {
        /**
         * The timestamp is fixed when the flow is built, not when it is collected; every emission
         * from upstream repeats the same value.
         */
        override suspend fun collect(collector: FlowCollector<Long>) {
            upstream.collect(ReceiveSvipWeeklyGoldFlowMapper(collector, timestamp))
        }
    }

    // Ignores the response body and emits the captured value instead.
    private class ReceiveSvipWeeklyGoldFlowMapper(
        private val collector: FlowCollector<Long>,
        private val timestamp: Long,
    ) : FlowCollector<JsonElement> {
        override suspend fun emit(value: JsonElement) {
            collector.emit(timestamp)
        }
    }

    private fun Flow<JsonElement>.toReceiveSvipWeeklyGoldFlow(
        timestamp: Long,
    ): Flow<Long> {
        return ReceiveSvipWeeklyGoldFlow(this, timestamp)
    }

    private fun getUserInfoFlow(user: User): Flow<User> {
        return user.toFlow()
    }

    private fun getUserListFlow(users: List<User>): Flow<List<User>> {
        return users.toUserListFlow()
    }

    private fun Flow<MutableList<User>>.toSearchUserFlow(): Flow<List<User>> {
        return SearchUserFlow(this)
    }

    private fun searchUserFlow(users: List<User>): Flow<List<User>> {
        return users.toUserListFlow()
    }

    private fun activeTokenFlow(): Flow<String> {
        return flow {
            // The token is read when the flow is collected, not when it is created, so each
            // collection picks up the current token.
            emit(AppMonitor.getInstance().getToken())
        }
    }

    private fun reportActiveRequest(deviceInfo: String): Flow<JsonElement> {
        val params = RequestParams()
            .put("op", "active")
            .put("phone_version", Build.VERSION.RELEASE)
            .put("phone_name", Build.MODEL)
            .put("device_info", deviceInfo)
        val token = UserCache.getGooglePushToken()
        // TextUtils.isEmpty covers both null and "", so push_token is sent only when a token
        // exists.
        if (!TextUtils.isEmpty(token)) {
            params.put("push_token", token)
        }
        return api().reportActive(params.build())
    }

    private class SearchRoomUserFlow(
        private val upstream: Flow<List<ChatRoomOnlineMember>>,
    ) : Flow<List<ChatRoomOnlineMember>> {
        override suspend fun collect(collector: FlowCollector<List<ChatRoomOnlineMember>>) {
            upstream.collect(SearchRoomUserFlowMapper(collector))
        }
    }

    private class SearchRoomUserFlowMapper(
        private val collector: FlowCollector<List<ChatRoomOnlineMember>>,
    ) : FlowCollector<List<ChatRoomOnlineMember>> {
        override suspend fun emit(value: List<ChatRoomOnlineMember>) {
            // Level indices are written onto each member in place before the list goes downstream,
            // so collectors see them already filled in.
            value.forEach { item ->
                item.activeLevel = LevelHelper.getActiveIndex(item.active_value)
                item.charmLevel = LevelHelper.getCharmIndex(item.charm_value)
                item.wealthLevel = LevelHelper.getWealthIndex(item.contribution_value)
            }
            collector.emit(value)
        }
    }

    private fun Flow<List<ChatRoomOnlineMember>>.toSearchRoomUserFlow(): Flow<List<ChatRoomOnlineMember>> {
        return SearchRoomUserFlow(this)
    }

    private class SearchUserFlow(
        private val upstream: Flow<MutableList<User>>,
    ) : Flow<List<User>> {
        override suspend fun collect(collector: FlowCollector<List<User>>) {
            upstream.collect(SearchUserFlowMapper(collector))
        }
    }

    // Removes the current user from the search results.
    private class SearchUserFlowMapper(
        private val collector: FlowCollector<List<User>>,
    ) : FlowCollector<MutableList<User>> {
        override suspend fun emit(value: MutableList<User>) {
            val iterator = value.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // The current user is matched by id and removed through the iterator, which avoids
                // a ConcurrentModificationException; the upstream list itself is modified, and
                // that same list is emitted.
                if (AppUtils.getUserIdText() == item.id) {
                    iterator.remove()
                }
            }
            collector.emit(value)
        }
    }
}
