/*
 * Loads one page of system or activity messages and posts it to messagePages, tagged with its page
 * number; failures go to the base view model's onError.
 */
package systemmessage

import androidx.lifecycle.viewModelScope
import api.MessageApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.startIn
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.news.SystemMessage
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach

/**
 * The pages of the system (type 1) or activity (type 2) message feed.
 */
class SystemMessageViewModel : BaseViewModel() {
    val messagePages = NullAllowedLiveData<PageData<SystemMessage>>()

    /**
     * Each call starts its own request, so the page number in PageData tells results of separate
     * calls apart.
     */
    fun loadMessages(type: Int, page: Int) {
        MessageApi.messageList(type, page)
            .flowRequest(onError = { onError(it) })
            .onEach { messagePages.setValue(PageData(page, it)) }
            .startIn(viewModelScope)
    }
}
