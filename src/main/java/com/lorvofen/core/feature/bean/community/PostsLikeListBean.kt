package com.lorvofen.core.feature.bean.community

import com.lorvofen.liaoba.bean.PageData

/**
 * One page of the users who liked a post.
 */
class PostsLikeListBean {
    var data: List<PostsLikeBean>? = null

    /**
     * page is the page number the list was asked with; an unreadable one counts as the first page.
     */
    fun toPageData(page: String?): PageData<PostsLikeBean> =
        PageData(page?.toIntOrNull() ?: 1, data ?: emptyList())
}
