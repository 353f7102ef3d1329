package app.chatroom5

import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.velrelin.libs.base.viewmodel.BaseViewModel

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

    fun refresh() {
        
    }

    fun selectQuestion(question: GroupQuestionBean) {
        
    }

    fun submitAnswer() {
        
    }
}
