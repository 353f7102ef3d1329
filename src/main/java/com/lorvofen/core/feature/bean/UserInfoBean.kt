package com.lorvofen.core.feature.bean

/**
 * A user as the community pages show it: the poster of a post, a liker, the current user.
 */
data class UserInfoBean(
    val id: Int = 0,
    val user_name: String? = null,
    val nick_name: String? = null,
    val avatar: String? = null,
    val sex: Int = 0,
    /**
     * 1 while the user sits on a seat of a room.
     */
    val online: Int = 0,
    val roomId: String? = null,
    val age: Int = 0,
    val country_id: Int = 0,
    val noble_level: Int = 0,
    val vip_level: Int = 0,
    val headerUrl: String? = null,
    val country: Int = 0,
    val isSuperAdmin: Boolean = false,
    val isAreaAdmin: Boolean = false,
)
