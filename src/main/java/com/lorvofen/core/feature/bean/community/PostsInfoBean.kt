package com.lorvofen.core.feature.bean.community

/**
 * A post of the community square.
 */
data class PostsInfoBean(
    val id: String? = null,
    val content: String? = null,
    val mediaList: List<PostsInfoMediaBean>? = null,
    val userId: String? = null,
    val createTime: Long = 0,
    val status: Int = 0,
) {
    var isLike: Boolean = false
    var likeCount: Int = 0
}
