/*
 * Loads and searches users by an op string through LiaobaApi. Page results are posted to
 * pageResult, paired with their page number, and search results are posted to users.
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

class UserListViewModel:BaseViewModel() {
    val pageResult = NullAllowedLiveData<Pair<Int,List<User>>>()
    val users= NullAllowedLiveData<List<User>>()
    fun loadDataList(page: Int,content:String?,op:String){
        // The error branch is empty, so a failed request posts nothing to pageResult.
        LiaobaApi.getUsersByOp(page,content,op).flowRequest {
        }.onEach {
            pageResult.value = Pair(page,it)
        }.logErrors(viewModelScope)
    }

    fun searchUser(op: String, nickname:String?, uid: String?, sex: Boolean){
        // A failed search posts an empty list, which replaces any earlier results.
        LiaobaApi.searchUsersByOp(op,nickname, uid, sex).flowRequest {
            users.value = arrayListOf()
        }
            .onEach {
                users.value = it
            }.logErrors(viewModelScope)
    }
}
