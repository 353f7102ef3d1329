package app.chatroom5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.FamilyService
import app.network.flowRequest
import app.network.lifecycleScope
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray

/**
 * Holds the question list plus the custom-question input state: hint, input text, error text and
 * allowed character count.
 */
class GroupQuestionViewModel : BaseViewModel() {

    var keyword = ""

    /**
     * 问题列表
     */
    val questions = MutableLiveData<List<GroupQuestionBean>>()

    /**
     * 自定义问题输入提示
     */
    val hint = MutableLiveData("")

    /**
     * 自定义问题输入框文案
     */
    val inputText = MutableLiveData("")

    /**
     * 自定义问题提示文案
     */
    val errorText = MutableLiveData("")

    /**
     * 允许自定义字数
     */
    val count = MutableLiveData<Int>()

    /** Sends the application to the group (keyword holds its id) with the answers; 200 once it is sent. */
    fun parseQuestions(array: JSONArray) {
        FamilyService.applyJoinGroup(keyword, array)
            .flowRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach { count.value = 200 }
            .lifecycleScope(viewModelScope)
    }
}
