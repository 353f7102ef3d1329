package com.lorvofen.core.feature.bean.community

/**
 * A comment together with the replies under it.
 */
class PostsCommentFloorBean
