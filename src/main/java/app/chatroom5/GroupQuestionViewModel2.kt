package app.chatroom5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.FamilyService
import app.network.flowRequest
import app.network.lifecycleScope
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach

class GroupQuestionViewModel2 : BaseViewModel() {
    val questionsLiveData = MutableLiveData<List<GroupQuestionBean>>()
    val answersLiveData = MutableLiveData<List<GroupQuestionBean>>()
    val submitStateLiveData = MutableLiveData<Boolean>()
    /**
     * Text fields start empty rather than null.
     */
    var title: String = ""
    var content: String = ""
    var keyword: String = ""
    /**
     * Holds "" from the start, so observers get a value at once.
     */
    val keywordLiveData = MutableLiveData("")

    fun loadQuestions() {
        
    }

    /** Deletes the question being edited (title holds its id, content its qid). */
    fun refresh() {
        save(questionsLiveData.value.orEmpty().filterNot { isEdited(it) })
    }

    fun selectQuestion(question: GroupQuestionBean) {
        keywordLiveData.value = question.question
    }

    /** Saves the typed question: it replaces the one being edited, or is added as a new one. */
    fun submitAnswer() {
        val text = keywordLiveData.value.orEmpty().trim()
        if (text.isEmpty()) return
        val list = questionsLiveData.value.orEmpty().toMutableList()
        val edited = list.firstOrNull { isEdited(it) }
        if (edited != null) edited.question = text else list.add(GroupQuestionBean().apply { question = text })
        save(list)
    }

    /** The group's questions (keyword holds its id) are saved on the server; the screen closes then. */
    private fun save(list: List<GroupQuestionBean>) {
        FamilyService.setGroupQuestions(keyword, list)
            .flowRequest(onLoading = { setLoading(it) }, onError = { onError(it) })
            .onEach {
                questionsLiveData.value = list
                submitStateLiveData.value = true
            }.lifecycleScope(viewModelScope)
    }

    private fun isEdited(bean: GroupQuestionBean) =
        (title.isNotEmpty() || content.isNotEmpty()) && bean.id.orEmpty() == title && bean.qid.orEmpty() == content
}
