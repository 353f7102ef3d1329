/*
 * Handles a group's join applications. It loads them page by page and sends accept (2), ignore (3)
 * or refuse (4) through FamilyService.handleGroupApply. A single action carries the row's position
 * and reports the changed notice through noticeChangeLiveData. A batch passes -1 and only sets
 * successLiveData, so the list can be reloaded. Batches include only notices with type 1, status 1
 * and a non-empty id, and the same type and status test counts the waiting ones on page 1.
 */
package app.chatroom5

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import api.FamilyService
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.lifecycleScope
import com.lorvofen.liaoba.bean.group.GroupNoticeBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach

class GroupNoticeViewModel : BaseViewModel() {
    val noticeListLiveData = NullAllowedLiveData<kotlin.Pair<Int, List<GroupNoticeBean>>>()
    val noticeChangeLiveData = NullAllowedLiveData<kotlin.Pair<GroupNoticeBean, Int>>()
    val successLiveData = NullAllowedLiveData<Boolean>()
    val countLiveData = NullAllowedLiveData<Int>()

    /**
     * handleCount is the row's position, sent back with the changed notice.
     */
    fun refuseNotice(id: String, handleCount: Int) {
        sendNoticeAction(4, listOf(id), handleCount)
    }

    fun ignoreNotice(id: String, handleCount: Int) {
        sendNoticeAction(3, listOf(id), handleCount)
    }

    fun ignoreNoticeList(datas: List<GroupNoticeBean>) {
        val noticeIdList = collectNoticeIds(datas)
        // If no notice qualifies, no request is sent and no LiveData changes.
        if (noticeIdList.isNotEmpty()) {
            // -1 marks a batch, so the reply only sets successLiveData.
            sendNoticeAction(3, noticeIdList, -1)
        }
    }

    fun acceptNoticeList(datas: List<GroupNoticeBean>) {
        val noticeIdList = collectNoticeIds(datas)
        if (noticeIdList.isNotEmpty()) {
            sendNoticeAction(2, noticeIdList, -1)
        }
    }

    fun acceptNotice(id: String, handleCount: Int) {
        sendNoticeAction(2, listOf(id), handleCount)
    }

    /**
     * Only actions report loading through setLoading; page loads do not.
     */
    private fun sendNoticeAction(type: Int, ids: List<String>, handleCount: Int) {
        FamilyService.handleGroupApply(ids, type)
            .flowRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach { notices ->
                // a batch reloads the list; a single notice changes its row (handleCount is its position)
                if (handleCount == -1) successLiveData.value = true
                else notices.firstOrNull()?.let { noticeChangeLiveData.value = Pair(it, handleCount) }
            }.lifecycleScope(viewModelScope)
    }

    /** Loads a page of applications (count is the page); the first page also gives the number still waiting. */
    fun handleCount(count: Int) {
        // count is the page number, and it is sent back with the notices.
        FamilyService.getGroupApplyList(count)
            .flowRequest(onError = { onError(it) })
            .onEach { notices ->
                if (count == 1) countLiveData.value = notices.count { it.type == 1 && it.status == 1 }
                // The page is posted after the waiting count, so an observer of the list sees the
                // updated count.
                noticeListLiveData.value = Pair(count, notices)
            }.lifecycleScope(viewModelScope)
    }

    /**
     * Example: notices (type 1, status 1, id "a"), (type 1, status 2, id "b") and (type 1, status
     * 1, empty id) give ["a"].
     */
    private fun collectNoticeIds(datas: List<GroupNoticeBean>): List<String> {
        val noticeIdList: MutableList<String> = java.util.ArrayList<String>()
        datas.forEach { data ->
            if (data.type == 1 && data.status == 1) {
                val noticeId: String? = data.id
                if (!TextUtils.isEmpty(noticeId)) {
                    // TextUtils.isEmpty is true for null, so noticeId is non-null here.
                    noticeIdList.add(noticeId!!)
                }
            }
        }
        return noticeIdList
    }
}
