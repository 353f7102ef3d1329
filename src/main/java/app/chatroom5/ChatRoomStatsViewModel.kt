package app.chatroom5

import androidx.lifecycle.MutableLiveData
import app.livedata.NullAllowedLiveData
import app.util2.AppUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.group.AVChatRoomStatisticsBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R

class ChatRoomStatsViewModel : BaseViewModel() {
    /**
     * This is kept apart from conditionText; setting it does not change the displayed text.
     */
    private var selectedCondition: String = ""

    private val conditionText = MutableLiveData<String>()
    private val introText = MutableLiveData<String>()
    private val titleText = MutableLiveData<String>()
    private val statistics = NullAllowedLiveData<AVChatRoomStatisticsBean>()

    fun getConditionText() = conditionText

    fun getSelectedCondition(): String = selectedCondition

    fun getTitleText() = titleText

    fun getIntroText() = introText

    fun getStatistics() = statistics

    fun applyLimits(goldLimit: Int, levelLimit: Int = 1) {

    }

    fun onLevelSelected(level: Int) {
    }

    /** 更新条件文本 */
    fun updateConditionText(level: Int) {
        // Levels 1 and 2 put level limits 7 and 15 into need_level_limit. Levels 3 and 4 use fixed
        // strings, and any other value leaves the text unchanged.
        when (level) {
            1 -> conditionText.setValue(StringFormatter.getFormattedString(R.string.need_level_limit, 7))
            2 -> conditionText.setValue(StringFormatter.getFormattedString(R.string.need_level_limit, 15))
            3 -> conditionText.setValue(AppUtils.getStringRes(R.string.group_chat_setting_condition_2))
            4 -> conditionText.setValue(AppUtils.getStringRes(R.string.all_user))
        }
    }

    fun uploadImage(path: String, success: (String) -> Unit) {}

    fun setIntroduce(introduce: String) {}

    fun setTitle(title: String) {}

    fun setSelectedCondition(condition: String) {
        this.selectedCondition = condition
    }
}
