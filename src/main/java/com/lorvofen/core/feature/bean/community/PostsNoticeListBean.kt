package com.lorvofen.core.feature.bean.community

import com.lorvofen.liaoba.bean.PageData

/**
 * One page of community notices and the unread count.
 */
class PostsNoticeListBean {
    var data: List<PostsNoticeBean>? = null
    var unRead: UnRead? = null

    class UnRead {
        var totalCnt: Int = 0
    }

    /**
     * A page asked without lastId is the first page.
     */
    fun toPageData(lastId: String?): PageData<PostsNoticeBean> =
        PageData(if (lastId.isNullOrEmpty()) 1 else 2, data ?: emptyList())
}
