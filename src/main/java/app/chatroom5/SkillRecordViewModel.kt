/*
 * Pages through a room's skill order records, sending one request per page and parsing the
 * returned JSON into a list. loadRecords fixes the type at 2. fetchRecords picks records or
 * recordsPage by whether a search text is given. On an API error it puts PageData.error() into
 * that same target, so observers see the failure where the data would have gone.
 */
package app.chatroom5

import androidx.lifecycle.viewModelScope
import app.api.FamilyApi
import app.livedata.NullAllowedLiveData
import app.network.logErrors
import app.network.onApiError
import app.util2.GsonUtils2
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.flow.onEach
import request.RequestParams

/**
 * 用户和主播专属技能接单记录viewModel
 */
class SkillRecordViewModel : BaseViewModel() {

    var keyword = ""

    /**
     * 练习技能接单记录
     */
    val records = NullAllowedLiveData<PageData<SkillRecordBean>>()

    /**
     * 练习技能接单记录 下一页数据
     */
    val recordsPage = NullAllowedLiveData<PageData<SkillRecordBean>>()

    fun loadRecords(page: Int = 1, keyword: String = "") {
        fetchRecords(page, keyword, 2)
    }

    // The keyword property holds the room's group id; an empty keyword argument loads the default
    // list into records, a search text loads into recordsPage.
    fun fetchRecords(page: Int = 1, keyword: String = "", type: Int = 1) {
        val target = if (keyword.isEmpty()) records else recordsPage
        // The group id comes from the property and the search text from the argument. Both are
        // sent, even when the search is empty.
        val request = RequestParams().put("op", "arena").put("operate", "skill_records")
            .put("tencent_group_id", this.keyword).put("search", keyword).put("type", type).put("page", page).build()
        HttpUtils.getNewInstance().build(FamilyApi::class.java).familyActionW(request)
            .onApiError { target.value = PageData.error() }
            .onEach {
                // A TypeToken makes Gson build a List of SkillRecordBean. The page number is kept
                // so observers can tell a first page from later ones.
                target.value = PageData(page, GsonUtils2.createGson().fromJson(it, object : TypeToken<List<SkillRecordBean>>() {}.type))
            }.logErrors(viewModelScope)
    }
}
