package app.chatroom5

import android.text.TextUtils
import app.livedata.NullAllowedLiveData
import com.lorvofen.liaoba.bean.group.GroupNoticeBean
import com.velrelin.libs.base.viewmodel.BaseViewModel

/**
 * Accept, ignore and refuse pass action codes 2, 3 and 4 to sendNoticeAction.
 */
class GroupNoticeViewModel : BaseViewModel() {
    val noticeListLiveData = NullAllowedLiveData<kotlin.Pair<Int, List<GroupNoticeBean>>>()
    val noticeChangeLiveData = NullAllowedLiveData<kotlin.Pair<GroupNoticeBean, Int>>()
    val successLiveData = NullAllowedLiveData<Boolean>()
    val countLiveData = NullAllowedLiveData<Int>()

    fun refuseNotice(id: String, handleCount: Int) {
        sendNoticeAction(4, listOf(id), handleCount)
    }

    fun ignoreNotice(id: String, handleCount: Int) {
        sendNoticeAction(3, listOf(id), handleCount)
    }

    /**
     * Batch actions pass -1 as handleCount, while single ones pass the caller's count.
     */
    fun ignoreNoticeList(datas: List<GroupNoticeBean>) {
        val noticeIdList = collectNoticeIds(datas)
        // No request is sent when no notice qualifies.
        if (noticeIdList.isNotEmpty()) {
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

    private fun sendNoticeAction(type: Int, ids: List<String>, handleCount: Int) {
    }

    fun handleCount(count: Int) {
    }

    /**
     * Keeps ids of notices with type 1 and status 1, skipping null or empty ids.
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
