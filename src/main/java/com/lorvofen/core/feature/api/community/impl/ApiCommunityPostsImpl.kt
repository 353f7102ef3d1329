/*
 * Turns the app's community calls into CommunityApi requests. Each function puts its arguments
 * into a string field map, adds the base headers from CommunityParamsMapUtils, and returns the
 * API's Flow unchanged. Nullable ids go as empty strings, and numbers and flags go as decimal
 * text.
 */
package com.lorvofen.core.feature.api.community.impl

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lorvofen.core.feature.api.community.CommunityApi
import com.lorvofen.core.feature.bean.community.PostsCreateMediaBean
import com.lorvofen.core.feature.bean.community.PostsInfoListBean
import com.lorvofen.core.feature.bean.community.PostsLikeListBean
import com.lorvofen.core.feature.bean.community.PostsNoticeListBean
import com.lorvofen.core.feature.bean.community.PostsTotalBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.velrelin.libs.net.HttpUtils
import kotlinx.coroutines.flow.Flow

/**
 * Calls of the community backend for posts, likes and notices.
 */
object ApiCommunityPostsImpl {

    /**
     * This is a custom getter, so each access asks HttpUtils for a new instance and builds the
     * service again, keeping none between calls.
     */
    private val api: CommunityApi
        get() = HttpUtils.getNewInstance().build(CommunityApi::class.java)

    private fun headers() = CommunityParamsMapUtils.getBaseHeader()

    fun postsCreate(type: Int, mediaList: List<PostsCreateMediaBean>, content: String): Flow<JsonElement> {
        val media = JsonArray()
        // Only pictures with a non-empty uploadedPath go in, yet the URL sent is
        // uploadedPathAbsolute. Three picked pictures with one not uploaded give a two-entry
        // array.
        mediaList.filter { !it.uploadedPath.isNullOrEmpty() }.forEach {
            media.add(JsonObject().apply {
                addProperty("url", it.uploadedPathAbsolute)
                addProperty("width", it.width)
                addProperty("height", it.height)
                addProperty("size", it.size)
            })
        }
        // The media array goes as one JSON text field, for example
        // [{"url":"...","width":1080,"height":720,"size":204800}]; an empty pick list sends [].
        return api.postsCreate(headers(), mapOf("type" to type.toString(), "content" to content, "media" to media.toString()))
    }

    /**
     * A cursor of 0 goes as "0"; PostsInfoListBean reads a reply carrying cursor 0 as the first
     * page.
     */
    fun getPostsInfoList(userId: String?, type: String, cursor: Long): Flow<PostsInfoListBean> =
        api.postsList(headers(), mapOf("type" to type, "user_id" to (userId ?: ""), "cursor" to cursor.toString()))

    fun postsLikes(postsId: String?, like: Boolean): Flow<JsonElement> =
        api.postsLike(headers(), mapOf("posts_id" to (postsId ?: ""), "like" to if (like) "1" else "0"))

    fun postsLikeList(postsId: String?, page: Int): Flow<PostsLikeListBean> =
        api.postsLikes(headers(), mapOf("posts_id" to (postsId ?: ""), "page" to page.toString()))

    fun getUserPostsTotal(cursor: String, userId: String?): Flow<PostsTotalBean> =
        api.postsTotal(headers(), mapOf("cursor" to cursor, "user_id" to (userId ?: "")))

    fun getNoticeList(lastId: String?): Flow<PostsNoticeListBean> =
        api.noticeList(headers(), mapOf("last_id" to (lastId ?: "")))

    fun readNotice(id: String?): Flow<JsonElement> = api.noticeRead(headers(), mapOf("id" to (id ?: "")))

    fun readFollowPostsList(userId: String): Flow<JsonElement> = api.followRead(headers(), mapOf("user_id" to userId))

    fun reportViewShow(): Flow<JsonElement> = api.viewShow(headers(), mapOf())

    fun getUnread(): Flow<JsonElement> = api.unread(headers(), mapOf())
}
