package app.chatroom5

import app.livedata.NullAllowedLiveData
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.velrelin.libs.base.viewmodel.BaseViewModel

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

    /**
     * Always requests type 2 and passes on the keyword argument rather than the keyword property.
     */
    fun loadRecords(page: Int = 1, keyword: String = "") {
        fetchRecords(page, keyword, 2)
    }

    fun fetchRecords(page: Int = 1, keyword: String = "", type: Int = 1) {
    }
}
