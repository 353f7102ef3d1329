package com.lorvofen.core.feature.bean.community

/**
 * A community notice: type 1 a comment, 2 a like; targetType 1 a comment, 3 a post.
 */
class PostsNoticeBean {
    var id: String? = null
    var type: Int = 0
    var targetType: Int = 0
    var content: String? = null

    /**
     * Text shown for the notice, filled in from type and targetType.
     */
    var contentShow: String = ""

    /**
     * Marks the first notice that was already read.
     */
    var firstHistory: Boolean = false
}
