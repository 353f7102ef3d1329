/*
 * Loads pages of community posts for one of three feeds into postsData and toggles likes.
 * getPostsList maps tabType to a feed name, requests a page at cursor, drops posts whose ids are
 * in the local read table on the IO dispatcher, then publishes the page. For the follow feed with
 * no userId it also passes the first post's id to followPostsListRead, which clears the unread
 * state once that request emits.
 */
package app.community.viewmodel

import androidx.lifecycle.viewModelScope
import app.community2.PostsHelper
import app.community2.CommunityUserManager
import app.livedata.NullAllowedLiveData
import app.viewmodel2.MessageViewModel
import chat.events.PostsEvent
import app.network.flowRequest
import app.network.startIn
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.core.feature.api.community.impl.ApiCommunityPostsImpl
import com.lorvofen.core.feature.bean.community.PostsInfoBean
import com.lorvofen.core.feature.bean.community.PostsInfoListBean
import com.lorvofen.core.feature.community.data.room.CommunityRoomLocalDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PostsSquareViewModel : MessageViewModel() {

    companion object

    /**
     * 1：推荐列表 2：关注列表 3：用户主页动态
     */
    var tabType = 1
    /**
     * Sent unchanged with each request; this class never changes it.
     */
    var cursor : Long = 0
    val postsData = NullAllowedLiveData<PageData<PostsInfoBean>>()
    private val countData = NullAllowedLiveData<Int>()

    private fun followPostsListRead(userId: String?) {
        // An empty or null id sends no request.
        if (userId.isNullOrEmpty()) return
        ApiCommunityPostsImpl.readFollowPostsList(userId).flowRequest(onError = {}).onEach {
            CommunityUserManager.clearUnread()
        }.startIn(viewModelScope)
    }

    fun getPostsList(userId: String?) {
        // Any value besides 2 or 3, including the default 1, maps to "recommend".
        val type = when (tabType) {
            2 -> "follow"
            3 -> "user"
            else -> "recommend"
        }
        val postsInfoFlow = ApiCommunityPostsImpl.getPostsInfoList(userId, type = type, cursor = cursor)
        postsInfoFlow.map{
            // Read ids are looked up for the signed-in user, not for the userId argument.
            val readPostsList = CommunityRoomLocalDB.ins.postsReadDao().queryReadIds(CommunityUserManager.userId)
            // Drop posts that were already read
            val iterator = it.data?.iterator()
            if (iterator != null) {
                // The iterator's remove lets posts be deleted during traversal; every post is
                // prepared, even one that is then dropped.
                while (iterator.hasNext()) {
                    val bean = iterator.next()
                    PostsHelper.preparePosts(bean)
                    if (readPostsList.contains(bean.id)) {
                        iterator.remove()
                    }
                }
            }
            // The same page comes back shortened, e.g. 10 posts with 3 already read leaves 7.
            it
        }.flowOn(Dispatchers.IO).flowRequest(
            onError = { postsData.value = PageData.error() }
        ).onEach { page ->
            if (tabType == 2 && userId.isNullOrEmpty()) {
                // Checking the size first ensures getOrNull(0) finds a post.
                if ((page.data?.size ?: 0) > 0) {
                    val firstId = page.data?.getOrNull(0)?.id
                    followPostsListRead(firstId)
                }
            }
            postsData.value = page.toPageData(userId = userId)
        }.startIn(viewModelScope)
    }

    fun postsLike(item: PostsInfoBean, pos: Int) {
        ApiCommunityPostsImpl.postsLikes(item.id, !item.isLike).flowRequest(onLoading = {}, onError = {
            onApiError(it)
        }).onEach {

            // Local state flips only after the request emits, so it then matches the flag that was
            // sent.
            item.isLike = !item.isLike
            if (item.isLike) {
                item.likeCount += 1
            } else {
                item.likeCount -= 1
            }
            CommunityUserManager.postEvent(PostsEvent(4098, item.id, postsInfo = item))
        }.startIn(viewModelScope)
    }
}
