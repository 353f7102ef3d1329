package com.lorvofen.core.feature.community

/**
 * How the app dresses the plaza's post list: the follow icon, the icon for an unknown sex and
 * whether comments show a progress bar while loading.
 */
data class CommunityMomentUiConfig(
    val followIconRes: Int = 0,
    val defaultSexIconRes: Int = 0,
    val showCommentLoadProgressBar: Boolean = false,
)
