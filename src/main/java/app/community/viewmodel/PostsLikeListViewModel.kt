/*
 * Loads pages of likes for one post and publishes each page through a LiveData that accepts null.
 * Request errors go to a handler with an empty body, so a failed load leaves likeList unchanged.
 */
package app.community.viewmodel

import androidx.lifecycle.viewModelScope
import app.livedata.NullAllowedLiveData
import app.viewmodel2.MessageViewModel
import com.velrelin.libs.net.exception.ApiErrorException
import app.network.flowRequest
import app.network.startIn
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.core.feature.api.community.impl.ApiCommunityPostsImpl
import com.lorvofen.core.feature.bean.community.PostsLikeBean
import kotlinx.coroutines.flow.onEach

class PostsLikeListViewModel : MessageViewModel() {

    /**
     * Must be assigned before loadLikeList, which sends it with every request.
     */
    var postId: String = ""

    val likeList = NullAllowedLiveData<PageData<PostsLikeBean>>()

    fun loadLikeList(page: String) {
        // page must be a decimal integer string, otherwise toInt throws NumberFormatException; the
        // original string is also passed to toPageData.
        ApiCommunityPostsImpl.postsLikeList(postId, page.toInt()).flowRequest(onError = LikeListErrorIgnorer::ignoreError)
            .onEach { likeList.setValue(it.toPageData(page = page)) }
            .startIn(viewModelScope)
    }

    private object LikeListErrorIgnorer {
        fun ignoreError(@Suppress("UNUSED_PARAMETER") apiErrorException: ApiErrorException) {
        }
    }
}
