package com.lorvofen.core.feature.bean.community

import com.lorvofen.core.feature.bean.UserInfoBean

/**
 * A post of the community square, with its poster (user).
 */
data class PostsInfoBean(
    val id: String? = null,
    val content: String? = null,
    val mediaList: List<PostsInfoMediaBean>? = null,
    val userId: String? = null,
    val user: UserInfoBean? = null,
    val createTime: Long = 0,
    val status: Int = 0,
) {
    var isLike: Boolean = false
    var likeCount: Int = 0
}
