/*
 * Drives a chat room skill panel and the sharing of the room to chosen members. Every skill call
 * goes through propsRequest, which adds the ids held in shareTitle and shareCover, so both setters
 * must run first. The skill actions also need selectedProp to hold an item with mineInfo;
 * otherwise they return without sending a request. clearSelection fills memberCount, buff and
 * propsList from a single response, while the skill actions report through callbacks instead of
 * LiveData.
 */
package app.chatroom5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.FamilyApi
import app.network.flowRequest
import app.network.logErrors
import app.network.onApiError
import app.util2.AppUtils
import app.util2.GsonUtils2
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsDetailBean
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsUserBean
import com.lorvofen.liaoba.bean.group.BuffBean
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.HttpUtils
import com.velrelin.lite.R
import kotlinx.coroutines.flow.onEach
import request.RequestParams

class PropsViewModel : BaseViewModel() {
    private var shareTitle: String = ""
    private var shareCover: String = ""
    private val memberCount = MutableLiveData<Int>()
    private val propsList = MutableLiveData<List<AVChatRoomPropsDetailBean>>()
    private val selectedProp = MutableLiveData<AVChatRoomPropsDetailBean>()
    private val buff = MutableLiveData<BuffBean>()


    fun setShareTitle(title: String) {
        this.shareTitle = title
    }

    fun setShareCover(cover: String) {
        this.shareCover = cover
    }

    /** 分享给指定成员IM */
    fun shareToMembers(ids: List<String>) {
        // Loading stays on until an emitted count equals ids.size or the send fails.
        isLoading().setValue(true)
        // Room name and avatar are read by key through AppUtils, with empty strings as defaults.
        val name = AppUtils.getString("av_chat_room_group_name", "")
        val avatar = AppUtils.getString("av_chat_room_group_avatar", "")
        // The message carries type 2 and shareTitle; each count the send emits is compared with
        // ids.size.
        TIMManager.instance.sendCustomMessage(ids, GroupShareMessage(2, "", shareTitle, "", name, avatar))
            .flowRequest { isLoading().setValue(false) }
            .onEach { count ->
                // 全部发送完成后结束加载并提示
                if (count == ids.size) {
                    isLoading().setValue(false)
                    showToast(R.string.share_success)
                }
            }
            .logErrors(viewModelScope)
    }

    // Raises the proficiency of the selected skill by one; success gets the server's message.
    fun loadShareCover(success: (String) -> Unit) {
        // Returns without a request when no skill is selected or the skill has no mineInfo. The
        // raw response element is turned into a string for success.
        val prop = selectedProp.value?.mineInfo ?: return
        propsRequest("skill_proficiency", "type" to prop.type).onEach { success(it.toString()) }.logErrors(viewModelScope)
    }

    // Upgrades the selected skill; success gets the skill at its new level.
    fun selectProp(success: (AVChatRoomPropsUserBean) -> Unit) {
        val prop = selectedProp.value?.mineInfo ?: return
        propsRequest("skill_upgrade", "type" to prop.type).onEach {
            success(gson.fromJson(it, AVChatRoomPropsUserBean::class.java))
        }.logErrors(viewModelScope)
    }

    // Uses the selected skill on the target user; success gets the result code (2 is a hit) and
    // the skill as it stands after the use.
    fun selectBuff(success: (type: Int, bean: AVChatRoomPropsUserBean) -> Unit) {
        val prop = selectedProp.value?.mineInfo ?: return
        propsRequest("skill_use", "type" to prop.type).onEach {
            // The response must be a JSON object holding code and info; otherwise parsing throws
            // inside onEach and success is not called.
            val result = it.asJsonObject
            success(result.get("code").asInt, gson.fromJson(result.get("info"), AVChatRoomPropsUserBean::class.java))
        }.logErrors(viewModelScope)
    }

    fun getMemberCount() = memberCount

    fun getShareTitle() = shareTitle
    fun getPropsList() = propsList
    // Loads the skills of this user against the target, the target's status and this user's own
    // chat limit.
    fun clearSelection() {
        propsRequest("props_list").onEach {
            val result = it.asJsonObject
            // A missing user_status becomes 0 and a missing buff becomes an empty BuffBean, so
            // those observers get non-null values; list gets no default.
            memberCount.value = result.get("user_status")?.asInt ?: 0
            buff.value = gson.fromJson(result.get("buff"), BuffBean::class.java) ?: BuffBean()
            propsList.value = gson.fromJson(result.get("list"), object : TypeToken<List<AVChatRoomPropsDetailBean>>() {}.type)
        }.logErrors(viewModelScope)
    }

    private val gson = GsonUtils2.createGson()

    // shareTitle holds the room's group id and shareCover the target user's id.
    private fun propsRequest(operate: String, vararg params: Pair<String, Any>) = HttpUtils.getNewInstance()
        .build(FamilyApi::class.java).familyActionW(
            params.fold(RequestParams().put("op", "arena").put("operate", operate).put("tencent_group_id", shareTitle)
                .put("other_id", shareCover)) { r, p -> r.put(p.first, p.second) }.build()
        ).onApiError { onError(it) }
    fun getSelectedProp() = selectedProp

    fun getBuff() = buff
}
