/*
 * Requests CP privilege data about another user with fixed op and operate parameters plus the
 * other user's id, and posts the bean to cpPrivilege. On failure only the message goes to
 * onErrorAction, so cpPrivilege keeps whatever value it held before.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.livedata.NullAllowedLiveData
import request.RequestParams
import app.network.flowRequest
import app.network.logErrors
import app.util.IdUtils
import com.lorvofen.liaoba.bean.mine.CpPrivilegeBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.flow.onEach

class CpPrivilegeViewModel : BaseViewModel() {
    val cpPrivilege = NullAllowedLiveData<CpPrivilegeBean>()

    fun getCpPrivilegeData(otherId: String?) {
        flowRequest(
            HttpUtils.getInstance().build(UserApi::class.java)
                .cpPrivilege(RequestParams().put("op", "cp").put("operate", "cp_privilege").put("other_id", IdUtils.toParam(otherId)).build()),
            onError = { onErrorAction.postValue(it.msg) }
        ).onEach {
            cpPrivilege.postValue(it)
        }.logErrors(viewModelScope)
    }
}
