/*
 * Fetches the user-center User from LiaobaApi.getUserCenter as a flow and sets each value on
 * userCenterInfo. The chain is ended by logErrors, which is given viewModelScope, so the request
 * lives only as long as this view model.
 */
package app.user.viewmodel

import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.bean.User
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach

open class UserCenterViewModel : BaseViewModel() {

    /**
     * 用户中心用户信息
     */
    val userCenterInfo = NullAllowedLiveData<User>()

    /**
     * 获取用户中心用户信息
     */
    fun loadUserCenterInfo() {
        LiaobaApi.getUserCenter().flowRequest().onEach {
            userCenterInfo.value = it
        }.logErrors(viewModelScope)
    }
}
