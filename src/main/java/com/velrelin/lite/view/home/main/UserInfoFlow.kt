/*
 * Maps each User from the source flow to the view model's user LiveData: it stores the user there,
 * may start home-config or user-data loads, posts a country update event, then emits that same
 * LiveData instance downstream. Because the value is set before emitting, collectors see the
 * current user.
 */
package com.velrelin.lite.view.home.main

import app.livedata.NullAllowedLiveData
import app.users.EventBusHelper
import app.users.KeyValueStore
import app.users.LevelHelper
import app.users.UserCache
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.User
import com.velrelin.lite.event.UserUpdateCountryEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 *描述   : 处理用户信息的Flow : Flow<NullAllowedLiveData<User>>
 */
class UserInfoFlow(
    private val source: Flow<User>,
    private val viewModel: MainViewModel
) : Flow<NullAllowedLiveData<User>> {

    class UserInfoMapCollector(
        private val downstream: FlowCollector<NullAllowedLiveData<User>>,
        private val viewModel: MainViewModel
    ) : FlowCollector<User> {
        override suspend fun emit(value: User) {
            viewModel.userLiveData.value = value
            // Home config loads only for agents while the cached id list is empty.
            if (value.isAgent && UserCache.idList.isEmpty()) {
                viewModel.runLoadHomeConfig()
            }
            // Needs SVIP level 7 or more and the notice flag unset; a missing flag reads as false.
            if (LevelHelper.getSvipLevel() >= 7 && !KeyValueStore.instance.getBoolean("is_svip_online_notice", false)) {
                viewModel.runLoadUserData()
            }
            EventBusHelper.post(UserUpdateCountryEvent(CountryBean(value.countryId, value.countryNameTranslate, value.country_url)))
            downstream.emit(viewModel.userLiveData)
        }
    }

    override suspend fun collect(collector: FlowCollector<NullAllowedLiveData<User>>) {
        source.collect(UserInfoMapCollector(collector, viewModel))
    }
}
