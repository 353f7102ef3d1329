/*
 * Wraps user-related server calls as Kotlin flows and adds side effects to each value, such as
 * caching users and filling in level fields. Most public functions build RequestParams with an
 * "op" name and send them through postRequest, which calls UserApi.fetchJson and parses each JSON
 * response with Gson into the requested type. onEach or map steps then run, and the results are
 * re-emitted from an outer flow moved to Dispatchers.IO. The hand-written Flow classes each
 * forward collect to their upstream through a mapper collector that changes or records every
 * value. Shared state written here is UserCache and AppStore's common config.
 */
package api

import android.os.Build
import android.text.TextUtils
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
import kotlinx.coroutines.flow.flowOf
import com.lorvofen.liaoba.bean.CommonConfigBean
import com.lorvofen.liaoba.bean.CountryBean
import com.velrelin.lite.bean.AgentCountryIdsRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import request.RequestParams
import app.api.UserApi
import app.socket.json.GsonProvider
import com.google.gson.reflect.TypeToken
import com.velrelin.libs.net.HttpUtils
import app.state.AppStore

object ApiUserServiceImp {

    /**
     * Collecting this collects the upstream through UserInfoFlowMapper, so UserCache already holds
     * each user before downstream receives it. It adds no buffering and no dispatcher change.
     */
    private class UserInfoFlow(private val upstream: Flow<User>) : Flow<User> {
        override suspend fun collect(collector: FlowCollector<User>) {
            upstream.collect(UserInfoFlowMapper(collector))
        }
    }

    // Caches every user that passes through before handing it on.
    private class UserInfoFlowMapper(
        private val collector: FlowCollector<User>,
    ) : FlowCollector<User> {
        override suspend fun emit(value: User) {
            UserCache.saveUser(value)
            collector.emit(value)
        }
    }

    /**
     * The caching happens once per collection, so collecting the returned flow twice saves each
     * user twice.
     */
    fun Flow<User>.toUserFlow(): Flow<User> {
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
            // A null list becomes a new empty list, so downstream never receives null, and each
            // response yields exactly one emission.
            val list = value.list ?: ArrayList()
            collector.emit(list)
        }
    }

    private fun Flow<BaseListRsp<SimpleUserDetail>>.toMicUserListFlow(): Flow<List<SimpleUserDetail>> {
        return MicUserListFlow(this)
    }

    /**
     * The timestamp is fixed when the flow is built, so every upstream response emits that same
     * number; with timestamp 1000 and two responses, downstream gets 1000 twice.
     */
    private class ReceiveSvipWeeklyGoldFlow(
        private val upstream: Flow<JsonElement>,
        private val timestamp: Long,
    ) : Flow<Long> {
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

    /**
     * This goes straight to flowOf and not through SearchUserFlow, so the list is emitted exactly
     * as passed in.
     */
    private fun searchUserFlow(users: List<User>): Flow<List<User>> {
        return users.toUserListFlow()
    }

    private fun activeTokenFlow(): Flow<String> {
        return flow {
            // The device info is read when the flow is collected, not when it is created, so each
            // collection picks up the current value.
            emit(AppMonitor.getInstance().getDeviceInfo())
        }
    }

    /**
     * Builds an "active" request carrying the OS release, device model and the given device info,
     * and returns the raw JSON response without parsing it.
     */
    private fun reportActiveRequest(deviceInfo: String): Flow<JsonElement> {
        val params = RequestParams()
            .put("op", "active")
            .put("phone_version", Build.VERSION.RELEASE)
            .put("phone_name", Build.MODEL)
            .put("device_info", deviceInfo)
        val token = UserCache.getGooglePushToken()
        // TextUtils.isEmpty treats null and "" alike, so in either case the push_token key is left
        // out instead of being sent empty.
        if (!TextUtils.isEmpty(token)) {
            params.put("push_token", token)
        }
        return api().fetchJson(params.build())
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
            // The level fields are set on the member objects themselves, so the caller's items are
            // changed too; an empty list is still emitted once, as empty.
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
            // Removal goes through the iterator because removing from the list while looping over
            // it would throw ConcurrentModificationException. The list passed in is changed in
            // place, and every entry whose id matches is dropped, duplicates included.
            val iterator = value.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (AppUtils.getUserIdText() == item.id) {
                    iterator.remove()
                }
            }
            collector.emit(value)
        }
    }

    /**
     * The map step passes each value through unchanged, so callers get the raw JSON response.
     */
    fun adminOperateRoomRecommend(roomId: String, type: Int) = flow {
        apiService().postRequest<JsonElement>(
            RequestParams().put("op", "adminOperateRoomRecommend").put("room_id", roomId)
                .put("type", type).build()
        ).map { it }.collect { emit(it) }
    }.flowOn(Dispatchers.IO)

    /**
     * The device info is read on each collection, and the logged-in user is saved to UserCache
     * before it is emitted.
     */
    fun userLogin(userName: String, pass: String, cliToken: String, cliUserId: String, type: Int) = flow {
        val deviceInfo = AppMonitor.instance.getDeviceInfo();
        apiService().postRequest<User>(
            RequestParams().put("op", "login").put("operate", userName)
                .put("password", pass).put("cli_token", cliToken)
                .put("cli_user_id", cliUserId).put("type", type)
                .put("device_info", deviceInfo).build()
        ).onEach { user ->
            UserCache.saveUser(user)
        }.collect { it -> emit(it) }
    }.flowOn(Dispatchers.IO)

    fun getAgentCountryList() = flow {
        apiService().postRequest<AgentCountryIdsRsp>(RequestParams().put("op", "getAgentCountryIds").build())
            .map { rsp ->
                // Only a returned id list replaces the cached one
                rsp.country_ids?.also {
                    // For a response with ids [3, 5], the cache becomes [3, 5] and that same list
                    // is emitted. With null ids the cache keeps its old contents and an empty list
                    // is emitted.
                    UserCache.idList.clear()
                    UserCache.idList.addAll(it)
                } ?: ArrayList()
            }.collect { it -> emit(it) }
    }.flowOn(Dispatchers.IO)

    /**
     * Parses the response as a single User, then fills in its level fields before emitting that
     * same object.
     */
    fun searchUser(userIdEncode: String) = flow {
        apiService().postRequest<User>(
            RequestParams().put("op", "searchUser").put("user_id_encode", userIdEncode).build()
        ).flatMapConcat {
            it.computeUserLevel()
        }.collect { emit(it) }
    }.flowOn(Dispatchers.IO)

    /**
     * Overwrites the three level fields on the receiver from its raw values, then emits the
     * receiver itself, not a copy.
     */
    private fun User.computeUserLevel() = flow {
        this@computeUserLevel.apply {
            wealth_level = LevelHelper.getWealthIndex(contribution_value)
            charm_level = LevelHelper.getCharmIndex(charm_value)
            active_level = LevelHelper.getActiveIndex(active_value)
        }.let { emit(it) }
    }

    /**
     * Same "searchUser" op as searchUser, but the response is parsed as a list, so each user's
     * levels are set and the whole list is emitted once.
     */
    fun searchUserList(userIdEncode: String) = flow {
        apiService().postRequest<MutableList<User>>(
            RequestParams().put("op", "searchUser").put("user_id_encode", userIdEncode).build()
        ).flatMapConcat { it.computeUserLevel() }.flowOn(Dispatchers.IO)
            .collect { emit(it) }
    }.flowOn(Dispatchers.IO)

    /**
     * Every user's levels are set first, and the list is emitted once afterwards; an empty list is
     * emitted empty.
     */
    private fun MutableList<User>.computeUserLevel() = flow {
        forEach {
            it.wealth_level = LevelHelper.getWealthIndex(it.contribution_value)
            it.charm_level = LevelHelper.getCharmIndex(it.charm_value)
            it.active_level = LevelHelper.getActiveIndex(it.active_value)
        }.let { emit(this@computeUserLevel) }
    }


    /**
     * The config is stored in AppStore before downstream sees it, so collectors can read it from
     * there as soon as it arrives.
     */
    fun getAppConfig() = flow {
        apiService().postRequest<CommonConfigBean>(RequestParams().put("op", "getCommonConfig").build()).onEach {
            AppStore.getInstance().setCommonConfig(it)
        }.collect { emit(it) }
    }.flowOn(Dispatchers.IO)

    /**
     * countryList is a getter, so LiaobaApi.countryList is read at collection time, not when the
     * flow is created.
     */
    fun getCountryList() = flow<List<CountryBean>> {
        emit(countryList)
    }.flowOn(Dispatchers.IO)

    /**
     * Reports this device as active, with its push token when there is one.
     */
    fun fetchAll(): Flow<JsonElement> = activeTokenFlow().flatMapConcat { reportActiveRequest(it) }

    /**
     * Each call asks HttpUtils for a new instance and builds a fresh UserApi, so no client object
     * is shared between requests here.
     */
    private fun api(): UserApi = HttpUtils.getNewInstance().build(UserApi::class.java)

    private fun apiService(): UserApi = api()

    /**
     * Being inline and reified lets the TypeToken keep the full generic type, such as
     * MutableList<User>. A response Gson cannot parse throws inside the map step, which ends the
     * collecting flow.
     */
    private inline fun <reified T> UserApi.postRequest(params: Map<String, String>): Flow<T> {
        // taken here, where T is known: inside map's lambda the token would only see T's bound
        val type = object : TypeToken<T>() {}.type
        return fetchJson(params).map { GsonProvider.gson.fromJson<T>(it, type) }
    }

    private val countryList: List<CountryBean>
        get() = LiaobaApi.countryList

    /**
     * flowOf gives a single emission of the same object, then completes.
     */
    private fun User.toFlow(): Flow<User> = flowOf(this)

    private fun List<User>.toUserListFlow(): Flow<List<User>> = flowOf(this)
}
