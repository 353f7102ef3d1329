package com.lorvofen.core.feature.bean.community

import com.lorvofen.liaoba.bean.PageData

/**
 * One page of posts. cursor is the cursor the page was asked with; 0 asks for the first page.
 */
class PostsInfoListBean {
    var data: MutableList<PostsInfoBean>? = null
    var cursor: Long = 0

    /**
     * The first page replaces the list shown for the user, later pages are appended.
     */
    fun toPageData(userId: String?): PageData<PostsInfoBean> =
        PageData(if (cursor == 0L) 1 else 2, data ?: mutableListOf())
}
