package com.lorvofen.core.feature.bean.community

import com.lorvofen.core.feature.bean.UserInfoBean

/**
 * A user who liked a post, and whether the current user follows them.
 */
class PostsLikeBean {
    var user: UserInfoBean? = null
    var isFollowUser: Boolean = false
}
