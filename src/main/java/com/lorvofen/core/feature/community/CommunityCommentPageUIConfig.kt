package com.lorvofen.core.feature.community

/**
 * How the app dresses the comment page: title and button colours, the input's background and the
 * corner radius.
 */
data class CommunityCommentPageUIConfig(
    val titleTextColor: Int = 0,
    val buttonBackgroundColor: IntArray? = null,
    val buttonTextColor: Int = 0,
    val inputBackgroundColor: IntArray? = null,
    val inputCornerRadius: Float = 0f,
)
