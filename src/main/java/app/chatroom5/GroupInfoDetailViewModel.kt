/*
 * Holds a group's detail screen state in LiveData fields and sends share cards for that group.
 * clearState fetches the group for groupId and stores it in groupInfo. shareC2C and shareGroup
 * read groupInfo, so they return at once until a load has delivered a group. Both share paths
 * build the same GroupShareMessage from the loaded group and turn loading on. They turn it off on
 * error, or once the sent count matches the number of targets.
 */
package app.chatroom5

import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import api.FamilyService
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchIn
import app.ui.util.getStringRes
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import kotlinx.coroutines.flow.onEach

class GroupInfoDetailViewModel : BaseViewModel() {

    var remark = ""

    /**
     * Must be set before clearState, since it is the only id passed to the group request.
     */
    var groupId = ""

    val groupInfo = NullAllowedLiveData<GroupBean>()

    val maxMembers = NullAllowedLiveData(8)

    val memberCount = NullAllowedLiveData(8)

    val joinHint = NullAllowedLiveData(getStringRes(R.string.family_apply_join))

    val status = NullAllowedLiveData(0)

    val capacity = NullAllowedLiveData(8)

    val toast = NullAllowedLiveData<String>()

    fun shareMessage(text: String? = "", uri: Uri? = null, hint: String = "") {
    }

    /** Loads the group's details (again after a report). */
    fun clearState() {
        // Each call starts a new request in viewModelScope, so calling it again after a change
        // reloads groupInfo.
        FamilyService.setGroupInfo(groupId)
            .flowRequest(onError = { onError(it) })
            .onEach {
                groupInfo.value = it
                // memberCount holds the description's visibility, shown for an introduction as
                // after an edit of it.
                if (!it.introduction.isNullOrEmpty()) memberCount.value = View.VISIBLE
            }
            .launchIn(viewModelScope)
    }

    fun reset() {

    }

    fun shareC2C(ids: List<String>) {
        // Returns before setLoading when nothing is loaded, so the spinner is never switched on
        // without a request behind it.
        val bean: GroupBean = groupInfo.value ?: return
        setLoading(true)
        val msg = GroupShareMessage(
            type = 1,
            shareGroupId = bean.id,
            shareTIMGroupId = bean.groupId,
            shareGroupNo = bean.groupNo,
            shareGroupName = bean.name,
            shareGroupAvatar = bean.groupAvatar
        )
        flowRequest(TIMManager.getInstanceLazy().sendCustomMessage(ids, msg), onError = {
            setLoading(false)
        }).onEach {
            // The emitted count is compared with the number of targets. For example, sharing to 3
            // users shows the success toast only when the flow emits 3.
            if (it == ids.size) {
                setLoading(false)
                showToast(R.string.share_success)
            }
        }.launchIn(viewModelScope)
    }

    fun shareGroup(ids: List<GroupBean>) {
        val bean: GroupBean = groupInfo.value ?: return
        setLoading(true)
        val msg = GroupShareMessage(
            type = 1,
            shareGroupId = bean.id,
            shareTIMGroupId = bean.groupId,
            shareGroupNo = bean.groupNo,
            shareGroupName = bean.name,
            shareGroupAvatar = bean.groupAvatar
        )
        flowRequest(
            TIMManager.getInstanceLazy().sendGroupCustomMessage(ids, msg),
            onError = {
                setLoading(false)
            }
        ).onEach {
            // The same completion rule as shareC2C, with the count measured against the list of
            // target groups instead of user ids.
            if (it == ids.size) {
                setLoading(false)
                showToast(R.string.share_success)
            }
        }.launchIn(viewModelScope)
    }
}
