/*
 * Fetches one page of FAQ entries of a given type and posts it to faqPages. A failed request posts
 * PageData.error() instead, so observers get a value either way.
 */
package app.user.viewmodel

import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchIn
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.FAQBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach

class FaqViewModel : BaseViewModel() {

    val faqPages = NullAllowedLiveData<PageData<FAQBean>>()

    fun loadFaqs(faqType: Int, pageNum: Int) {
        LiaobaApi.getFaqList(faqType, pageNum).flowRequest {
            faqPages.postValue(PageData.error())
        }.onEach {
            // The page is tagged with the requested pageNum.
            faqPages.postValue(PageData(pageNum, it))
        }.launchIn(viewModelScope)
    }
}
