/*
 * Loads a family's members page by page and changes member roles through FamilyService, publishing
 * results as LiveData. getMemberList computes each user's wealth, charm and active levels, then
 * posts the page to memberList, or to searchList when a keyword is given. Each role call posts
 * roleState as (userId, code, index) on success. Call setPageSize before getMemberList, because
 * every request reads pageSize.
 */
package family

import android.text.TextUtils
import api.FamilyService
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.users.LevelHelper
import androidx.lifecycle.viewModelScope
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class FamilyMembersViewModel : BaseViewModel() {

    val memberList = NullAllowedLiveData<PageData<User>>()
    val searchList = NullAllowedLiveData<PageData<User>>()
    val roleState = NullAllowedLiveData<Triple<Int, Int, Int>>()


    /**
     * Stays 0 until setPageSize is called, and is sent to getMemberList as is.
     */
    private var pageSize = 0


    fun getMemberList(familyId: Int, page: Int = 1, keyword: String = "") {
        flowRequest(FamilyService.getMemberList(familyId, 0, page, pageSize, keyword)) {
            onError(it)
            // On failure, page -1 with an empty list is posted to memberList, even for a keyword
            // search; searchList is left unchanged.
            memberList.value = PageData(-1, mutableListOf())
        }.map {
            it.forEach { info ->
                info.wealth_level = LevelHelper.getWealthIndex(info.contribution_value)
                info.charm_level = LevelHelper.getCharmIndex(info.charm_value)
                info.active_level = LevelHelper.getActiveIndex(info.active_value)
            }
            it
        }.onEach {
            // A keyword means the result belongs to a search, not the plain member list
            if (TextUtils.isEmpty(keyword)) {
                memberList.value = PageData(page, it)
            } else {
                searchList.value = PageData(page, it)
            }
        }.logErrors(viewModelScope)
    }

    fun removeAdmin(familyId: Int, userId: Int, index: Int) {
        flowRequest(FamilyService.setFamilySettings(familyId, 1, userId)) {
            onError(it)
        }.onEach {
            // Code 1 matches the setting sent to setFamilySettings; removeMem posts 0 and
            // setAsAdmin posts 2.
            roleState.value = Triple(userId, 1, index)
            showToast(com.velrelin.lite.R.string.action_success_tips)
        }.logErrors(viewModelScope)
    }

    fun removeMem(familyId: Int, userId: Int, index: Int) {
        flowRequest(FamilyService.removeFamilyMember(familyId, userId)) {
            onError(it)
        }.onEach {
            roleState.value = Triple(userId, 0, index)
            showToast(com.velrelin.lite.R.string.action_success_tips)
        }.logErrors(viewModelScope)
    }

    fun setAsAdmin(familyId: Int, userId: Int, index: Int) {
        flowRequest(FamilyService.setFamilySettings(familyId, 2, userId)) {
            onError(it)
        }.onEach {
            roleState.value = Triple(userId, 2, index)
            showToast(com.velrelin.lite.R.string.action_success_tips)
        }.logErrors(viewModelScope)
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }
}
