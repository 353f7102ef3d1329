/*
 * Retrofit declaration of the community endpoints. Each method sends a form-encoded POST whose
 * body comes from the field map and whose headers come from the header map, and it returns the
 * reply as a Flow. Four methods decode into list or count beans; the rest return the raw JSON. A
 * Flow return type needs a call adapter for Flow on the Retrofit instance that builds this
 * interface.
 */
package com.lorvofen.core.feature.api.community;

import com.google.gson.JsonElement;
import com.lorvofen.core.feature.bean.community.PostsInfoListBean;
import com.lorvofen.core.feature.bean.community.PostsLikeListBean;
import com.lorvofen.core.feature.bean.community.PostsNoticeListBean;
import com.lorvofen.core.feature.bean.community.PostsTotalBean;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The community (plaza) backend: form posts under /community/, the user authenticated by the
 * header map, answers in the api envelope.
 */
public interface CommunityApi {
    /**
     * Every path starts with a slash, so Retrofit resolves it from the host root and drops any
     * path that the base URL carries.
     */
    @FormUrlEncoded
    @POST("/community/posts/create")
    Flow<JsonElement> postsCreate(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * Retrofit rejects a null key or value in a FieldMap; ApiCommunityPostsImpl sends empty
     * strings in place of missing ids.
     */
    @FormUrlEncoded
    @POST("/community/posts/list")
    Flow<PostsInfoListBean> postsList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("/community/posts/like")
    Flow<JsonElement> postsLike(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("/community/posts/likes")
    Flow<PostsLikeListBean> postsLikes(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("/community/posts/total")
    Flow<PostsTotalBean> postsTotal(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("/community/notice/list")
    Flow<PostsNoticeListBean> noticeList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("/community/notice/read")
    Flow<JsonElement> noticeRead(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("/community/follow/read")
    Flow<JsonElement> followRead(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("/community/view/show")
    Flow<JsonElement> viewShow(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * ApiCommunityPostsImpl calls this with an empty field map, which gives an empty form body.
     */
    @FormUrlEncoded
    @POST("/community/unread")
    Flow<JsonElement> unread(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);
}
