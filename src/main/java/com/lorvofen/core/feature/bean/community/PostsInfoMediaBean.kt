package com.lorvofen.core.feature.bean.community

/**
 * A picture or video of a post; type 1 is a picture.
 */
data class PostsInfoMediaBean(
    val type: Int = 1,
    var url: String? = null,
    val size: Long = 0,
    val width: Int = 0,
    val height: Int = 0,
)
