package com.lorvofen.core.feature.community

/**
 * How the app dresses the page that creates a post: its title, the send button's colours when it
 * can and cannot send, and the button's corner radius. 0 or empty keeps the page's own default.
 */
data class CommunityCreatePageUIConfig(
    val title: String? = null,
    val sendTextColorEnable: Int = 0,
    val sendBgEnable: Int = 0,
    val sendTextColorUnEnable: Int = 0,
    val sendBgUnEnable: Int = 0,
    val bgRadio: Float = 0f,
)
