package api

import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.CommonConfigBean
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.User
import com.velrelin.lite.bean.AgentCountryIdsRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import request.RequestParams
import app.state.AppStore
import app.users.LevelHelper
import app.users.UserCache
import app.utils.AppMonitor

object ApiUserServiceImp {
    fun adminOperateRoomRecommend(roomId: String, type: Int) = flow {
        apiService().postRequest<JsonElement>(
            RequestParams().put("op", "adminOperateRoomRecommend").put("room_id", roomId)
                .put("type", type).build()
        ).map { it }.collect { emit(it) }
    }.flowOn(Dispatchers.IO)

    fun userLogin(userName: String, pass: String, cliToken: String, cliUserId: String, type: Int) = flow {
        // Device info is read on the IO dispatcher because flowOn applies to this whole builder
        // block.
        val deviceInfo = AppMonitor.instance.getDeviceInfo();
        // The user is saved to UserCache before it is emitted, so collectors already see the cache
        // updated.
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
                    // When country_ids is null the cached ids stay as they were and collectors get
                    // an empty list.
                    UserCache.idList.clear()
                    UserCache.idList.addAll(it)
                } ?: ArrayList()
            }.collect { it -> emit(it) }
    }.flowOn(Dispatchers.IO)

    fun searchUser(userIdEncode: String) = flow {
        apiService().postRequest<User>(
            RequestParams().put("op", "searchUser").put("user_id_encode", userIdEncode).build()
        ).flatMapConcat {
            it.computeUserLevel()
        }.collect { emit(it) }
    }.flowOn(Dispatchers.IO)

    /**
     * Mutates this User rather than copying it, setting levels from contribution_value,
     * charm_value and active_value.
     */
    private fun User.computeUserLevel() = flow {
        this@computeUserLevel.apply {
            wealth_level = LevelHelper.getWealthIndex(contribution_value)
            charm_level = LevelHelper.getCharmIndex(charm_value)
            active_level = LevelHelper.getActiveIndex(active_value)
        }.let { emit(it) }
    }

    fun searchUserList(userIdEncode: String) = flow {
        apiService().postRequest<MutableList<User>>(
            RequestParams().put("op", "searchUser").put("user_id_encode", userIdEncode).build()
        ).flatMapConcat { it.computeUserLevel() }.flowOn(Dispatchers.IO)
            .collect { emit(it) }
    }.flowOn(Dispatchers.IO)

    /**
     * Levels are written into each User in place and the same list is emitted once, also when it
     * is empty.
     */
    private fun MutableList<User>.computeUserLevel() = flow {
        forEach {
            it.wealth_level = LevelHelper.getWealthIndex(it.contribution_value)
            it.charm_level = LevelHelper.getCharmIndex(it.charm_value)
            it.active_level = LevelHelper.getActiveIndex(it.active_value)
        }.let { emit(this@computeUserLevel) }
    }


    fun getAppConfig() = flow {
        // The config is stored in AppStore before collectors receive it.
        apiService().postRequest<CommonConfigBean>(RequestParams().put("op", "getCommonConfig").build()).onEach {
            AppStore.getInstance().setCommonConfig(it)
        }.collect { emit(it) }
    }.flowOn(Dispatchers.IO)

    fun getCountryList() = flow<List<CountryBean>> {
        emit(countryList)
    }.flowOn(Dispatchers.IO)
}
