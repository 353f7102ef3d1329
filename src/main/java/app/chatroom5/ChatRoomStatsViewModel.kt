/*
 * Backs a chat room's settings and statistics screens. Every server call is keyed by the group id
 * held in selectedCondition, so setSelectedCondition must run before any request. Requests go
 * through FamilyService or the FamilyApi endpoint and are collected in viewModelScope through
 * logErrors; on success they update the LiveData the screen observes. Name and introduction are
 * saved together through saveRoomInfo, so each save also resends the other field's currently shown
 * value.
 */
package app.chatroom5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiCommon
import api.FamilyService
import app.api.FamilyApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.network.onApiError
import app.util2.GsonUtils2
import app.util2.AppUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.group.AVChatRoomStatisticsBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.HttpUtils
import com.velrelin.lite.R
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import request.RequestParams

class ChatRoomStatsViewModel : BaseViewModel() {
    /**
     * Starts empty; every request below sends it as the room's group id.
     */
    private var selectedCondition: String = ""

    private val conditionText = MutableLiveData<String>()
    private val introText = MutableLiveData<String>()
    private val titleText = MutableLiveData<String>()
    /**
     * Set only by applyLimits, and only when a response parses; a failed call leaves the last
     * statistics in place.
     */
    private val statistics = NullAllowedLiveData<AVChatRoomStatisticsBean>()

    fun getConditionText() = conditionText

    fun getSelectedCondition(): String = selectedCondition

    fun getTitleText() = titleText

    fun getIntroText() = introText

    fun getStatistics() = statistics

    /** Loads a page of this week's (type 1) or last week's (type 2) statistics of the room. */
    fun applyLimits(type: Int, page: Int = 1) {
        // The page number goes to the server as given; this class keeps no paging state of its
        // own.
        val request = RequestParams().put("op", "arena").put("operate", "statistics")
            .put("tencent_group_id", selectedCondition).put("type", type).put("page", page).build()
        HttpUtils.getNewInstance().build(FamilyApi::class.java).familyActionW(request)
            .onApiError { onError(it) }
            .onEach {
                // A new Gson instance parses the whole response element into one statistics bean
                // on each success.
                statistics.value = GsonUtils2.createGson().fromJson(it, AVChatRoomStatisticsBean::class.java)
            }.logErrors(viewModelScope)
    }

    /** Sets who may speak in the room (1-4), as the group settings do, then shows it. */
    fun onLevelSelected(level: Int) {
        // conditionText changes only after the server accepts the level, so a failed call keeps
        // the old text on screen.
        FamilyService.setGroupSpeakType(selectedCondition, level)
            .flowRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach { updateConditionText(level) }
            .logErrors(viewModelScope)
    }

    /** 更新条件文本 */
    fun updateConditionText(level: Int) {
        // Levels 1 and 2 both format need_level_limit, with 7 and 15 as the argument; any level
        // outside 1-4 leaves conditionText as it was.
        when (level) {
            1 -> conditionText.setValue(StringFormatter.getFormattedString(R.string.need_level_limit, 7))
            2 -> conditionText.setValue(StringFormatter.getFormattedString(R.string.need_level_limit, 15))
            3 -> conditionText.setValue(AppUtils.getStringRes(R.string.group_chat_setting_condition_2))
            4 -> conditionText.setValue(AppUtils.getStringRes(R.string.all_user))
        }
    }

    /** Uploads the picked picture and saves it as the room's avatar; success gets its url. */
    fun uploadImage(path: String, success: (String) -> Unit) {
        // The upload runs inside the flow, so its failure also reaches onError. flatMapConcat then
        // saves the url as the avatar, together with the current name and introduction, and map
        // passes the url on; success is called only if both steps succeed.
        flow { emit(ApiCommon.uploadPhotoFile(path, "guild/image/")) }
            .flatMapConcat { url -> saveRoomInfo(introText.value ?: "", titleText.value ?: "", url).map { url } }
            .flowRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach { success(it) }
            .logErrors(viewModelScope)
    }

    // introText holds the room's name and titleText its introduction, as the settings screen shows them.
    fun setIntroduce(introduce: String) {
        // The current name from introText is resent with the new introduction and an empty avatar;
        // titleText is updated only after the save succeeds.
        saveRoomInfo(introText.value ?: "", introduce, "")
            .flowRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach { titleText.value = introduce }
            .logErrors(viewModelScope)
    }

    fun setTitle(title: String) {
        // Mirrors setIntroduce: the new title is sent as the name, and the current introduction
        // from titleText is resent.
        saveRoomInfo(title, titleText.value ?: "", "")
            .flowRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach { introText.value = title }
            .logErrors(viewModelScope)
    }

    // An empty avatar keeps the room's own.
    private fun saveRoomInfo(name: String, introduction: String, avatar: String) =
        FamilyService.updateGroupInfo(selectedCondition, name, introduction, avatar)

    fun setSelectedCondition(condition: String) {
        this.selectedCondition = condition
    }
}
