/*
 * Loads the account's deletion conditions and submits a deletion request. Each request runs as a
 * flow that drives the loading state, passes errors to onError and publishes its result to live
 * data for the screen.
 */
package app.accountbind

import androidx.lifecycle.viewModelScope
import api.MessageApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.bean.mine.AccountInfo
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach

class AccountDelViewModel : BaseViewModel() {
    val accountInfo = NullAllowedLiveData<AccountInfo>()
    /**
     * This class only sets it to 200, after the deletion request succeeds.
     */
    val statusCode = NullAllowedLiveData<Int>()

    /**
     * 注销条件
     */
    fun fetchAccountInfo() =
        flowRequest(MessageApi.destroyInfo(), onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach { accountInfo.value = it }
            .logErrors(viewModelScope)

    /**
     * 申请注销账号
     */
    fun deleteAccount() =
        flowRequest(MessageApi.destroyApply(), onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach { statusCode.value = 200 }
            .logErrors(viewModelScope)
}
